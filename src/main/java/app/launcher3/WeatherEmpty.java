/*
 * Singleton weather-card state; the private constructor leaves INSTANCE as its only value.
 */
package app.launcher3;

/** No city is chosen yet. */
public final class WeatherEmpty implements WeatherState {
    public static final WeatherEmpty INSTANCE = new WeatherEmpty();

    private WeatherEmpty() {
    }
}
