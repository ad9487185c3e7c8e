/*
 * Turns a full Text call, with a bit mask of defaulted parameters, into the shorter
 * WidgetLibraryCalls.text call.
 */
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import app.launcher3.WidgetLibraryCalls;

/** androidx.compose.material3.TextKt's Text, for code that passes the Composer itself. */
public final class TextLabel {
    /**
     * Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration, align,
     * lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style); each set bit of defaults leaves that
     * parameter at its default. Only the parameters this project sets are handed on.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            FontFamily fontFamily, long letterSpacing, Object decoration, Object align, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        // Each set bit swaps in a fixed fallback for its argument: defaults 2 | 8192 = 8194 gives
        // Modifier.Companion and maxLines Integer.MAX_VALUE. A null modifier also falls back, bit
        // 4096 forces softWrap to true, and the callee's changed mask is always 0.
        WidgetLibraryCalls.text(text,
                (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier,
                (defaults & 4) != 0 ? 0x10L : color,
                (defaults & 8) != 0 ? 0L : fontSize,
                (defaults & 64) != 0 ? null : fontFamily,
                (defaults & 2048) != 0 ? 1 : overflow,
                (defaults & 4096) != 0 || softWrap,
                (defaults & 8192) != 0 ? Integer.MAX_VALUE : maxLines,
                (defaults & 65536) != 0 ? null : style,
                composer, 0);
    }
}
