package app.launcher.search;

import kotlin.jvm.internal.Intrinsics;

/**
 * One searchable settings destination. It has an in-app page, or an action string, or neither.
 */
public final class SettingEntry {
  public final String action;
  public final SettingsTarget page;
  public final String title;
  public final String keywords;

  public SettingEntry(String title, String keywords, String str, SettingsTarget page, int mask) {
    // Mask bit 4 forces action to null and bit 8 forces page to null, whatever was passed.
    // settingOf passes 8, and in-app entries pass 4.
    str = (mask & 4) != 0 ? null : str;
    page = (mask & 8) != 0 ? null : page;
    this.title = title;
    this.keywords = keywords;
    this.action = str;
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
    // page is compared by reference.
    return Intrinsics.areEqual(this.keywords, settingEntry.keywords)
        && Intrinsics.areEqual(this.action, settingEntry.action) &&
        this.page == settingEntry.page;
  }

  @Override
  public final int hashCode() {
    // title and keywords must be non-null or hashing throws. A null action or page adds 0.
    int iHashCode = this.title.hashCode() * 31;
    int iHashCode2 = (this.keywords.hashCode() + iHashCode) * 31;
    String str = this.action;
    int iHashCode3 = (iHashCode2 + (str == null ? 0 : str.hashCode())) * 31;
    SettingsTarget settingsTarget = this.page;
    return iHashCode3 + (settingsTarget != null ? settingsTarget.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "SettingEntry(title=" + this.title + ", keywords=" + this.keywords + ", action=" +
        this.action + ", page=" + this.page + ")";
  }
}
