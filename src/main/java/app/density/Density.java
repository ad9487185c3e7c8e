/*
 * Converts between px, dp and sp for a given display density and font scale, and every conversion
 * is built on the two getters that implementers supply. Px to dp divides by density and dp to px
 * multiplies. Sp steps scale linearly below a font scale of 1.03; otherwise they ask
 * FontScaleConverterFactory for a converter and fall back to linear scaling when it returns none.
 * Composite calls chain these: pxToSp goes px to dp to sp, and spToPx goes sp to dp to px.
 */
package app.density;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory;
import app.launcher3.ComposeWidgets;

public interface Density {
    public float getDensity();

    // 4294967296L is the Sp unit type of a packed text unit
    public default long dpToSp(float p_dpToSp) {
        float[] fontScaleTable = FontScaleConverterFactory.a;
        // A font scale of 1.0 takes this branch, so 16 dp becomes 16 sp; at 2.0 the factory lookup
        // below decides instead.
        if (getFontScale() < 1.03f) {
            return l0.c_2.W(p_dpToSp / getFontScale(), 4294967296L);
        }
        FontScaleConverter converterFor = FontScaleConverterFactory.forScale(getFontScale());
        return l0.c_2.W(converterFor != null ? converterFor.convertDpToSp(p_dpToSp) : p_dpToSp / getFontScale(), 4294967296L);
    }

    public float getFontScale();

    public default float pxToDp(float p_pxToDp) {
        return p_pxToDp / getDensity();
    }

    public default float spToPxScaled(long longValue) {
        if (!TextUnitKind.areEqual(TextUnit.typeOf(longValue), 4294967296L)) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        float[] fontScaleTable = FontScaleConverterFactory.a;
        if (getFontScale() >= 1.03f) {
            FontScaleConverter converterFor = FontScaleConverterFactory.forScale(getFontScale());
            return converterFor == null ? getFontScale() * TextUnit.valueOf(longValue) : converterFor.convertSpToDp(TextUnit.valueOf(longValue));
        }
        return getFontScale() * TextUnit.valueOf(longValue);
    }

    public default long pxToSp(float p_pxToSp) {
        return dpToSp(pxToDp(p_pxToSp));
    }

    public default float spToPx(long longValue) {
        if (!TextUnitKind.areEqual(TextUnit.typeOf(longValue), 4294967296L)) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        return toPx(spToPxScaled(longValue));
    }

    public default float toPx(float p_toPx) {
        return getDensity() * p_toPx;
    }

    // 9205357640488583168L is the sentinel for an unspecified size and is passed through unchanged
    public default long toPxSize(long p_toPxSize) {
        return p_toPxSize != 9205357640488583168L ? ComposeWidgets.packFloatPair(toPx(PackedSize.height(p_toPxSize)), toPx(PackedSize.width(p_toPxSize))) : 9205357640488583168L;
    }

    /**
     * Infinite results, positive or negative, clamp to Integer.MAX_VALUE, and NaN rounds to 0.
     * Finite results round to nearest, so 1.5 dp at density 2.0 gives 3.
     */
    public default int roundToPx(float p_roundToPx) {
        float px = toPx(p_roundToPx);
        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(px);
    }

    public default float toDp(int i) {
        return i / getDensity();
    }

    public default long toDpSize(long p_toDpSize) {
        return p_toDpSize != 9205357640488583168L ? f2.a_2.g(pxToDp(b0.f_2.d(p_toDpSize)), pxToDp(b0.f_2.b(p_toDpSize))) : 9205357640488583168L;
    }
}
