/*
 * Stores a density and a font scale as plain values and relies entirely on the Density defaults
 * for conversion, so sp handling goes through the font-scale threshold and factory lookup there.
 * The constructor takes density first, then font scale. Two instances are equal only when both
 * floats compare equal under Float.compare, which treats NaN as equal to itself and 0.0 as
 * different from -0.0.
 */
package app.density;

import app.common.ComposeNodeHelper;

public final class SimpleDensity implements Density {
    public final float density;
    public final float fontScale;

    public SimpleDensity(float f, float f2) {
        this.density = f;
        this.fontScale = f2;
    }

    public final float getDensity() {
        return this.density;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SimpleDensity)) {
                return false;
            }
            SimpleDensity simpleDensity = (SimpleDensity) obj;
            if (Float.compare(this.density, simpleDensity.density) != 0 || Float.compare(this.fontScale, simpleDensity.fontScale) != 0) {
                return false;
            }
        }
        return true;
    }

    public final float getFontScale() {
        return this.fontScale;
    }

    public final int hashCode() {
        return Float.hashCode(this.fontScale) + (Float.hashCode(this.density) * 31);
    }

    public final String toString() {
        return ComposeNodeHelper.appendFloatAndClose(new StringBuilder("DensityImpl(density=").append(this.density).append(", fontScale="), this.fontScale, ')');
    }
}
