package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Shrunk name of androidx.compose.foundation.layout.BoxScopeInstance: each member hands on to the real library. */
public final class a_2 {
    public static final a_2 a = new a_2();

    /** Modifier.align(alignment) in a Box. */
    public Modifier a(Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(Modifier.Companion, alignment);
    }
}
