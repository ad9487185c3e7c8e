package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Shrunk name of androidx.compose.foundation.BackgroundKt: each member hands on to the real library. */
public final class a_2 {
    /** background(brush, shape, alpha = 1); defaults bit 2 leaves shape at RectangleShape. */
    public static Modifier a(Modifier modifier, Brush brush, Shape shape, int defaults) {
        return BackgroundKt.background(modifier, brush, (defaults & 2) != 0 ? RectangleShapeKt.getRectangleShape() : shape, 1.0F);
    }
}
