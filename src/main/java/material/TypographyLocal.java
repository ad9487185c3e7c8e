/*
 * Exposes the material3 typography CompositionLocal as a static field read once when the class
 * loads, so every caller gets the same key.
 */
package material;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** androidx.compose.material3's LocalTypography, which Kotlin code outside material3 can't name. */
public final class TypographyLocal {
    public static final ProvidableCompositionLocal<Typography> LOCAL = TypographyKt.getLocalTypography();
}
