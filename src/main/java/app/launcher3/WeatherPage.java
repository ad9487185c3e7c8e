/*
 * Singleton marker for the weather card page; only INSTANCE exists.
 */
package app.launcher3;

/** Widget-stack page: the weather card. */
public final class WeatherPage implements WidgetStackPage {
    public static final WeatherPage INSTANCE = new WeatherPage();

    private WeatherPage() {
    }
}
