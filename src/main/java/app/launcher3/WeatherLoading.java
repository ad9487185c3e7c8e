/*
 * Singleton weather-card state; the private constructor leaves INSTANCE as its only value.
 */
package app.launcher3;

/** The weather is being loaded. */
public final class WeatherLoading implements WeatherState {
    public static final WeatherLoading INSTANCE = new WeatherLoading();

    private WeatherLoading() {
    }
}
