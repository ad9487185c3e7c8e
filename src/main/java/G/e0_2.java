package G;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Shrunk name of androidx.compose.material3.MaterialThemeKt: each member hands on to the real library. */
public final class e0_2 {
    /** MaterialTheme(colorScheme, shapes, typography, content); a null typography is left at its default. */
    public static void a(ColorScheme colorScheme, Shapes shapes, Typography typography, Function2 content, Composer composer, int changed) {
        MaterialThemeKt.MaterialTheme(colorScheme, shapes, typography, content, composer, changed, typography == null ? 4 : 0);
    }
}
