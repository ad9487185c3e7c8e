package material;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Invented name of androidx.compose.material3.TypographyKt: each member hands on to the real library. */
public final class TypographyLocal {
    public static final ProvidableCompositionLocal<Typography> LOCAL = TypographyKt.getLocalTypography();
}
