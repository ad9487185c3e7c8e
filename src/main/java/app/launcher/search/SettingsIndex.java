/*
 * A fixed index of settings the search can match. The first three entries open in-app pages and
 * carry no action. The rest are built by settingOf and hold an android.settings action with no
 * page. The search branch scores every entry by title and by keyword prefix.
 */
package app.launcher.search;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class SettingsIndex {
  /**
   * The list is built once when the class loads and is read again on every query of two or more
   * characters.
   */
  public static final List settings =
      CollectionsKt.listOf(
          new SettingEntry[]{
              new SettingEntry("Launcher settings", "aurora theme icons gestures widgets", null,
                  SettingsTarget.Settings, 4),
              new SettingEntry("Screen time", "usage limit digital wellbeing", null,
                  SettingsTarget.ScreenTime, 4),
              new SettingEntry("Hidden apps", "private vault pin", null,
                  SettingsTarget.HiddenApps, 4),
              settingOf("Wi-Fi", "WIFI_SETTINGS", "wifi internet network wlan"),
              settingOf("Bluetooth", "BLUETOOTH_SETTINGS", "pair devices headphones"),
              settingOf("Mobile network", "DATA_ROAMING_SETTINGS", "roaming sim cellular"),
              settingOf("Data usage", "DATA_USAGE_SETTINGS", "mobile data bundles"),
              settingOf("Airplane mode", "AIRPLANE_MODE_SETTINGS", "flight"),
              settingOf("Network and internet", "WIRELESS_SETTINGS", "hotspot tethering vpn"),
              settingOf("Display", "DISPLAY_SETTINGS", "brightness screen dark mode font"),
              settingOf("Sound", "SOUND_SETTINGS", "volume ringtone vibration"),
              settingOf("Battery saver", "BATTERY_SAVER_SETTINGS", "power"),
              settingOf("Storage", "INTERNAL_STORAGE_SETTINGS", "space memory"),
              settingOf("Apps", "APPLICATION_SETTINGS", "applications uninstall permissions"),
              settingOf("Default apps", "MANAGE_DEFAULT_APPS_SETTINGS", "browser launcher home"),
              settingOf("Home app", "HOME_SETTINGS", "default launcher"),
              settingOf("Location", "LOCATION_SOURCE_SETTINGS", "gps"),
              settingOf("Security", "SECURITY_SETTINGS", "lock password fingerprint"),
              settingOf("Privacy", "PRIVACY_SETTINGS", "permissions"),
              settingOf("Accessibility", "ACCESSIBILITY_SETTINGS", "talkback services"),
              settingOf("Usage access", "USAGE_ACCESS_SETTINGS", "screen time permission"),
              settingOf("Date and time", "DATE_SETTINGS", "clock timezone"),
              settingOf("Language", "LOCALE_SETTINGS", "region"),
              settingOf("Keyboard", "INPUT_METHOD_SETTINGS", "typing input"),
              settingOf("NFC", "NFC_SETTINGS", "contactless"),
              settingOf("About phone", "DEVICE_INFO_SETTINGS", "version model")
          });

  /**
   * The arguments come in the order title, action, keywords, unlike the constructor. Example:
   * "WIFI_SETTINGS" becomes the action "android.settings.WIFI_SETTINGS", and mask 8 leaves page
   * null.
   */
  public static SettingEntry settingOf(String title, String action, String keywords) {
    return new SettingEntry(
        title, keywords, "android.settings.".concat(action), null, 8);
  }
}
