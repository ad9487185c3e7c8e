/*
 * Value pairing a query string with the contact and file lists found for it. The constructor
 * rejects null for any of the three with a Kotlin null-check exception. Equality and hashing cover
 * query, contacts and files in that order, relying on the lists' own equals and hashCode, and
 * toString labels the value Found.
 */
package app.launcher.search;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FoundResults {
    public final String query;
    public final List contacts;
    public final List files;

    public FoundResults(String query, List contacts, List files) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(contacts, "contacts");
        Intrinsics.checkNotNullParameter(files, "files");
        this.query = query;
        this.contacts = contacts;
        this.files = files;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FoundResults)) return false;
        FoundResults foundResults = (FoundResults) obj;
        if (!Intrinsics.areEqual(query, foundResults.query)) return false;
        if (!Intrinsics.areEqual(contacts, foundResults.contacts)) return false;
        return Intrinsics.areEqual(files, foundResults.files);
    }

    public int hashCode() {
        return files.hashCode() + ((contacts.hashCode() + (query.hashCode() * 31)) * 31);
    }

    public String toString() {
        return "Found(query=" + query + ", contacts=" + contacts + ", files=" + files + ')';
    }
}
