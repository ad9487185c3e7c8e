/*
 * Forwards pager calls from Java with an explicit Composer.
 */
package pagerui;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.launcher3.WidgetLibraryCalls;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** androidx.compose.foundation.pager.PagerKt and PagerStateKt, for code that passes the Composer itself. */
public final class Pagers {
    /** HorizontalPager(state, modifier, key = key, pageContent = content); the other arguments keep their defaults. */
    public static void horizontalPager(float pageSpacing, int beyondViewportPageCount, int defaults0, int changed, Composer composer,
            Function4 content, Object contentPadding, Modifier modifier, Function1 key, Object pageSize, Object alignment,
            Object fling, Object nestedScroll, PagerState state, Object snapPosition, boolean flag1, boolean flag2) {
        // Only state, modifier, key and content reach the callee, with changed 0, so it compares
        // those arguments itself; the spacing, padding, sizing, fling and flag arguments don't
        // affect the pager.
        WidgetLibraryCalls.horizontalPager(state, modifier, key, content, composer, 0);
    }

    /** rememberPagerState(initialPage, initialPageOffsetFraction, pageCount). */
    public static PagerState rememberPagerState(int initialPage, float offsetFraction, Function0 pageCount, Composer composer) {
        // initialPage and the offset fraction count only when the state is first created;
        // pageCount is a function so the state can read a count that changes later.
        return PagerStateKt.rememberPagerState(initialPage, offsetFraction, pageCount, composer, 0, 0);
    }
}
