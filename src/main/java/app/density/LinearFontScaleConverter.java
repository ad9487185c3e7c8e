/*
 * Maps between dp and sp with one constant factor: dp to sp divides by fontScale and sp to dp
 * multiplies, so each undoes the other. At 1.3, 13 dp is 10 sp and 10 sp is 13 dp. Equality and
 * hashing depend only on fontScale, and a zero scale makes convertDpToSp return infinity or NaN.
 */
package app.density;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;
import app.common.ComposeNodeHelper;

public final class LinearFontScaleConverter implements FontScaleConverter {
    public final float fontScale;

    public LinearFontScaleConverter(float f) {
        this.fontScale = f;
    }

    public final float convertDpToSp(float f) {
        return f / this.fontScale;
    }

    public final float convertSpToDp(float f) {
        return this.fontScale * f;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof LinearFontScaleConverter) && Float.compare(this.fontScale, ((LinearFontScaleConverter) obj).fontScale) == 0);
    }

    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    public final String toString() {
        return ComposeNodeHelper.appendFloatAndClose(new StringBuilder("LinearFontScaleConverter(fontScale="), this.fontScale, ')');
    }
}
