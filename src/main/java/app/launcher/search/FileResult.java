/*
 * Value for one file match: its content URI, display name and MIME type. Equality compares all
 * three fields. The hash mixes uri, name and mimeType in that order with factor 31 and calls
 * hashCode on each, so none may be null.
 */
package app.launcher.search;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class FileResult {
    public final Uri uri;
    public final String mimeType;
    public final String name;

    public FileResult(Uri uri, String name, String mimeType) {
        this.uri = uri;
        this.name = name;
        this.mimeType = mimeType;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FileResult)) return false;
        FileResult fileResult = (FileResult) obj;
        if (!Intrinsics.areEqual(this.uri, fileResult.uri)) return false;
        if (!Intrinsics.areEqual(this.name, fileResult.name)) return false;
        return Intrinsics.areEqual(this.mimeType, fileResult.mimeType);
    }

    public int hashCode() {
        return this.mimeType.hashCode() + ((this.name.hashCode() + (this.uri.hashCode() * 31)) * 31);
    }

    public String toString() {
        return "FileResult(uri=" + this.uri + ", name=" + this.name + ", mimeType=" + this.mimeType + ')';
    }
}
