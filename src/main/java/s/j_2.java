package s;

import androidx.compose.foundation.layout.Arrangement;

import layoutbase.Arrangements;

/** Shrunk name of androidx.compose.foundation.layout.Arrangement: each member hands on to the real library. */
public final class j_2 {
    /** Arrangement.spacedBy(space.dp). */
    public static Arrangement.HorizontalOrVertical g(float space) {
        return Arrangements.spacedBy(space);
    }
}
