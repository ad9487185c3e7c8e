/*
 * Closed set of weather-card states; Error, like the others, is a singleton with a private
 * constructor.
 */
package app.launcher3;

/** State of the weather card: WeatherEmpty (no city), WeatherLoading, Error, or WeatherReadyState. */
public interface WeatherState {
    /** The weather could not be loaded. */
    final class Error implements WeatherState {
        public static final Error INSTANCE = new Error();

        private Error() {
        }
    }
}
