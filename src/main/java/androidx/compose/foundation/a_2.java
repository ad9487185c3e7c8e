package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import app.launcher3.WidgetLibraryCalls;
import kotlin.jvm.functions.Function0;

/** Shrunk name of androidx.compose.foundation.BackgroundKt and ClickableKt: each member hands on to the real library. */
public final class a_2 {
    /** background(color, shape). */
    public static Modifier b(Modifier modifier, long color, Shape shape) {
        return WidgetLibraryCalls.background(modifier, color, shape);
    }

    /** clickable(enabled, onClickLabel, role, onClick); defaults bit 1 leaves enabled true, bit 2 the label null. */
    public static Modifier e(Modifier modifier, boolean enabled, String label, Object role, Function0 onClick, int defaults) {
        return WidgetLibraryCalls.clickable(modifier, (defaults & 1) != 0 || enabled, (defaults & 2) != 0 ? null : label, onClick);
    }
}
