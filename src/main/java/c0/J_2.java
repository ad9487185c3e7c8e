package c0;

import androidx.compose.ui.graphics.ColorKt;

/** Shrunk name of androidx.compose.ui.graphics.ColorKt: each member hands on to the real library. */
public final class J_2 {
    public static long d(long argb) {
        return ColorKt.Color(argb);
    }
}
