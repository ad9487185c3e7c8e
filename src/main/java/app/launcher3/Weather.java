/*
 * Holds one weather reading, made of a current temperature, a high, a low and a symbol string, as
 * an immutable value; the constructor order is temperature, high, low, symbol. Equality compares
 * the three doubles with Double.compare, so NaN equals NaN and 0.0 differs from -0.0, and compares
 * the symbol with equals. The hash mixes the same fields with multiplier 31.
 */
package app.launcher3;

import kotlin.jvm.internal.Intrinsics;

public final class Weather {
    public final double high;
    public final double low;
    public final String symbol;
    public final double temperature;

    public Weather(double temperature, double high, double low, String symbol) {
        this.temperature = temperature;
        this.high = high;
        this.low = low;
        this.symbol = symbol;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Weather)) {
                return false;
            }
            Weather weather = (Weather) other;
            if (Double.compare(this.temperature, weather.temperature) != 0 || Double.compare(this.high, weather.high) != 0 || Double.compare(this.low, weather.low) != 0 || !Intrinsics.areEqual(this.symbol, weather.symbol)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.symbol.hashCode() + ((Double.hashCode(this.low) + ((Double.hashCode(this.high) + (Double.hashCode(this.temperature) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "Weather(temperature=" + this.temperature + ", high=" + this.high + ", low=" + this.low + ", symbol=" + this.symbol + ')';
    }
}
