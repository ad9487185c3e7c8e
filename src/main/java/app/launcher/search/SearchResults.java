/*
 * Snapshot of one search: the query, the app, contact, file and settings lists, an optional
 * calculation text, and the flags canAskContacts and canAskFiles. The no-argument constructor
 * gives the empty state: blank query, empty lists, null calculation and both flags false. Equality
 * and hashing cover all eight fields in declaration order.
 */
package app.launcher.search;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SearchResults {
    public final String calculation;
    public final List apps;
    public final List contacts;
    public final List files;
    public final String query;
    public final List settings;
    public final boolean canAskContacts;
    public final boolean canAskFiles;

    public SearchResults() {
        this("", EmptyList.INSTANCE, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, false, false);
    }

    /**
     * The query and every list are null-checked and throw on null; calculation is the only field
     * that may be null.
     */
    public SearchResults(String query, List apps, String calculation, List contacts, List files, List settings, boolean canAskContacts, boolean canAskFiles) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(apps, "apps");
        Intrinsics.checkNotNullParameter(contacts, "contacts");
        Intrinsics.checkNotNullParameter(files, "files");
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.query = query;
        this.apps = apps;
        this.calculation = calculation;
        this.contacts = contacts;
        this.files = files;
        this.settings = settings;
        this.canAskContacts = canAskContacts;
        this.canAskFiles = canAskFiles;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SearchResults)) return false;
        SearchResults searchResults = (SearchResults) obj;
        if (!Intrinsics.areEqual(this.query, searchResults.query)) return false;
        if (!Intrinsics.areEqual(this.apps, searchResults.apps)) return false;
        if (!Intrinsics.areEqual(this.calculation, searchResults.calculation)) return false;
        if (!Intrinsics.areEqual(this.contacts, searchResults.contacts)) return false;
        if (!Intrinsics.areEqual(this.files, searchResults.files)) return false;
        if (!Intrinsics.areEqual(this.settings, searchResults.settings)) return false;
        if (this.canAskContacts != searchResults.canAskContacts) return false;
        return this.canAskFiles == searchResults.canAskFiles;
    }

    public int hashCode() {
        int result = this.query.hashCode() * 31;
        result = (result + this.apps.hashCode()) * 31;
        // A null calculation hashes as 0, so the empty state still hashes without error.
        int calculationHash = this.calculation == null ? 0 : this.calculation.hashCode();
        // Continues the 31-based chain over contacts, files, settings and then the two flags,
        // matching the field order that equals compares.
        return Boolean.hashCode(this.canAskFiles) + ((this.settings.hashCode() + ((this.files.hashCode() + ((this.contacts.hashCode() + (((result + calculationHash)) * 31)) * 31)) * 31)) * 31 + Boolean.hashCode(this.canAskContacts)) * 31;
    }

    public String toString() {
        return "SearchResults(query=" + this.query + ", apps=" + this.apps + ", calculation=" + this.calculation + ", contacts=" + this.contacts + ", files=" + this.files + ", settings=" + this.settings + ", canAskContacts=" + this.canAskContacts + ", canAskFiles=" + this.canAskFiles + ')';
    }
}
