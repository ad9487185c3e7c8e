/*
 * Represents the weather state in which a place name and its Weather are both known, as one
 * implementation of WeatherState. Both constructor arguments are null-checked, so a ready state
 * always carries a place and a reading. Equality and hashing use place and weather together, and
 * the text form reads Ready(place=..., weather=...).
 */
package app.launcher3;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherReadyState implements WeatherState {
    public final String place;
    public final Weather weather;

    public WeatherReadyState(String place, Weather weather) {
        Intrinsics.checkNotNullParameter(place, "place");
        Intrinsics.checkNotNullParameter(weather, "weather");
        this.place = place;
        this.weather = weather;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof WeatherReadyState)) {
                return false;
            }
            WeatherReadyState state = (WeatherReadyState) other;
            if (!Intrinsics.areEqual(this.place, state.place) || !Intrinsics.areEqual(this.weather, state.weather)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.weather.hashCode() + (this.place.hashCode() * 31);
    }

    public final String toString() {
        return "Ready(place=" + this.place + ", weather=" + this.weather + ')';
    }
}
