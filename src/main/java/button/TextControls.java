/*
 * Gives Java callers that pass the Composer and change flags by hand two things: packed sp font
 * sizes, and a text button drawn through WidgetLibraryCalls.
 */
package button;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;
import app.launcher3.WidgetLibraryCalls;
import kotlin.jvm.functions.Function0;

/** sp sizes as packed values and the material3 TextButton, for code that passes the Composer itself. */
public final class TextControls {
    /** n.sp, as its packed value. */
    public static long fontSize(int size) {
        // getSp packs the number and its sp unit into one Long, the JVM form of a TextUnit.
        return TextUnitKt.getSp(size);
    }

    /** TextButton(onClick) { Text(label) }; the modifier and enabled arguments are left at their defaults. */
    public static void textButton(String label, Function0 onClick, Object modifier, boolean enabled, Composer composer, int changed) {
        // Only the label, onClick and composer are passed on.
        WidgetLibraryCalls.textButton(label, onClick, composer, 0);
    }
}
