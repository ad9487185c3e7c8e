/*
 * Singleton page marker: the private constructor leaves INSTANCE as the only value.
 */
package app.launcher3;

/** Widget-stack page: the battery card. */
public final class BatteryPage implements WidgetStackPage {
    public static final BatteryPage INSTANCE = new BatteryPage();

    private BatteryPage() {
    }
}
