/*
 * An immutable searchable settings item with a title, space-separated keywords, and either an
 * intent action or an in-app page. Mask bits 4 and 8 force the action or the page to null.
 * Equality and hashing cover all four fields.
 */
package app.launcher.search;

import kotlin.jvm.internal.Intrinsics;

public final class SettingEntry {
  public final String action;
  public final SettingsTarget page;
  public final String title;
  public final String keywords;

  public SettingEntry(String title, String keywords, String action, SettingsTarget page, int mask) {
    // Bit 4 nulls action and bit 8 nulls page, whatever was passed; mask 4 with a page keeps the
    // page and drops the action.
    action = (mask & 4) != 0 ? null : action;
    page = (mask & 8) != 0 ? null : page;
    this.title = title;
    this.keywords = keywords;
    this.action = action;
    this.page = page;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SettingEntry)) {
      return false;
    }
    SettingEntry settingEntry = (SettingEntry) o;
    if (!Intrinsics.areEqual(this.title, settingEntry.title)) {
      return false;
    }
    return Intrinsics.areEqual(this.keywords, settingEntry.keywords)
        && Intrinsics.areEqual(this.action, settingEntry.action) &&
        this.page == settingEntry.page;
  }

  @Override
  public final int hashCode() {
    // Title and keywords are hashed without a null check, so both must be non-null; action and
    // page hash to 0 when null.
    int titleHash = this.title.hashCode() * 31;
    int keywordsHash = (this.keywords.hashCode() + titleHash) * 31;
    String action = this.action;
    int actionHash = (keywordsHash + (action == null ? 0 : action.hashCode())) * 31;
    SettingsTarget page = this.page;
    return actionHash + (page != null ? page.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "SettingEntry(title=" + this.title + ", keywords=" + this.keywords + ", action=" +
        this.action + ", page=" + this.page + ")";
  }
}
