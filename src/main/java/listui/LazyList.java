/*
 * Gives Java callers a LazyColumn with every argument explicit except the overscroll effect,
 * passing the composer and both masks through.
 */
package listui;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** androidx.compose.foundation.lazy.LazyDslKt's LazyColumn, for code that passes the Composer itself. */
public final class LazyList {
    /** LazyColumn; the defaults mask also leaves the overscroll effect at its default. */
    public static void column(Modifier modifier, LazyListState state, PaddingValues padding, boolean reverse,
            Arrangement.Vertical arrangement, Alignment.Horizontal alignment, FlingBehavior fling,
            boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        // 256 is bit 8, the position of the ninth parameter, overscroll; OR-ing it into the
        // caller's defaults marks the null passed there as unset, so LazyColumn uses its own
        // overscroll. Every other bit comes from the caller unchanged.
        LazyDslKt.LazyColumn(modifier, state, padding, reverse, arrangement, alignment, fling, userScrollEnabled,
                (OverscrollEffect) null, content, composer, changed, defaults | 256);
    }
}
