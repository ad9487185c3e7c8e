/*
 * Value for one contact match: its numeric id, display name, lookup URI and whether it has at
 * least one phone number. Equality compares all four fields. The hash combines them in the same
 * order with the usual 31 multiplier, so equal results hash alike.
 */
package app.launcher.search;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class ContactResult {
    public final long contactId;
    public final String name;
    public final Uri lookupUri;
    public final boolean hasPhone;

    public ContactResult(long contactId, String name, Uri lookupUri, boolean hasPhone) {
        this.contactId = contactId;
        this.name = name;
        this.lookupUri = lookupUri;
        this.hasPhone = hasPhone;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ContactResult)) return false;
        ContactResult contactResult = (ContactResult) obj;
        if (this.contactId != contactResult.contactId) return false;
        if (!Intrinsics.areEqual(this.name, contactResult.name)) return false;
        if (!Intrinsics.areEqual(this.lookupUri, contactResult.lookupUri)) return false;
        return this.hasPhone == contactResult.hasPhone;
    }

    /**
     * Calls hashCode on name and lookupUri directly, so both must be non-null. ContactSearchTask
     * only builds results after skipping null names and checking the lookup URI.
     */
    public int hashCode() {
        return (((((Long.hashCode(this.contactId) * 31) + this.name.hashCode()) * 31) + this.lookupUri.hashCode()) * 31) + Boolean.hashCode(this.hasPhone);
    }

    public String toString() {
        return "ContactResult(id=" + this.contactId + ", name=" + this.name + ", lookupUri=" + this.lookupUri + ", hasPhone=" + this.hasPhone + ')';
    }
}
