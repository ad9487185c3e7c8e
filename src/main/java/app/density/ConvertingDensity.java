/*
 * Holds a fixed density, font scale and FontScaleConverter, and sends sp conversions through that
 * converter instead of the table lookup that Density does by default. Conversions between dp and
 * px still come from the interface defaults through getDensity. Equality, hashing and the text
 * form cover all three fields.
 */
package app.density;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;
import kotlin.jvm.internal.Intrinsics;

public final class ConvertingDensity implements Density {
    public final FontScaleConverter converter;
    public final float density;
    public final float fontScale;

    public ConvertingDensity(float density, float fontScale, FontScaleConverter converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    /**
     * Overrides the default, so the stored converter alone decides the sp value and fontScale is
     * not consulted; the result is tagged with the Sp unit type.
     */
    public final long dpToSp(float dp) {
        return l0.c_2.W(this.converter.convertDpToSp(dp), 4294967296L);
    }

    public final float getDensity() {
        return this.density;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ConvertingDensity)) {
                return false;
            }
            ConvertingDensity convertingDensity = (ConvertingDensity) obj;
            if (Float.compare(this.density, convertingDensity.density) != 0 || Float.compare(this.fontScale, convertingDensity.fontScale) != 0 || !Intrinsics.areEqual(this.converter, convertingDensity.converter)) {
                return false;
            }
        }
        return true;
    }

    public final float getFontScale() {
        return this.fontScale;
    }

    public final int hashCode() {
        return this.converter.hashCode() + (((Float.hashCode(this.density) * 31) + Float.hashCode(this.fontScale)) * 31);
    }

    /**
     * Rejects any text unit whose type is not Sp. An Sp value goes through the converter, so a
     * LinearFontScaleConverter with scale 1.5 turns 10 sp into 15.
     */
    public final float spToPxScaled(long longValue) {
        if (!TextUnitKind.areEqual(TextUnit.typeOf(longValue), 4294967296L)) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        return this.converter.convertSpToDp(TextUnit.valueOf(longValue));
    }

    public final String toString() {
        return "DensityWithConverter(density=" + this.density + ", fontScale=" + this.fontScale + ", converter=" + this.converter + ')';
    }
}
