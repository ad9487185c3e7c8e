package V;

import androidx.compose.ui.Alignment;

/** Shrunk name of androidx.compose.ui.Alignment.Companion: each member hands on to the real library. */
public final class b_2 {
    public static final Alignment d = Alignment.Companion.getTopStart();
    public static final Alignment.Horizontal p = Alignment.Companion.getStart();
}
