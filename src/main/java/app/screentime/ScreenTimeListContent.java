/*
 * Fills the screen-time LazyColumn from the current ScreenTimeState, checking three states in
 * order. Not yet loaded shows the reading hint, and loaded without usage access shows the allow
 * prompt. Otherwise a header, an optional Accessibility prompt, one hint and one item per row
 * follow. All row items share one maxMillis, so each ScreenTimeRowItem sizes its bar against the
 * busiest app. ScreenTimePanel builds and remembers this object and hands it to LazyList.column.
 */
package app.screentime;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.actions.ListLambda;
import app.launcher.IconLoader;
import app.common.ArgBoundAction;
import app.launcher.BoundLambda;
import app.settings.LazyKeyFactory;
import app.theme.LauncherStyle;
import ke.co.primegramx.launcher.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import kotlin.ranges.RangesKt;

public final class ScreenTimeListContent implements Function1 {
    public final boolean accessibilityEnabled;
    public final MutableState state;
    public final MainActivity activity;
    public final LauncherStyle style;
    public final Function0 onTurnOnClick;
    public final IconLoader iconLoader;
    /**
     * Not read here; it is passed on to each ScreenTimeRowItem for its row click actions.
     */
    public final MutableState selectedRow;

    public ScreenTimeListContent(IconLoader iconLoader, MutableState state, MutableState selectedRow, LauncherStyle style, Function0 onTurnOnClick, MainActivity activity, boolean accessibilityEnabled) {
        this.accessibilityEnabled = accessibilityEnabled;
        this.state = state;
        this.activity = activity;
        this.style = style;
        this.onTurnOnClick = onTurnOnClick;
        this.iconLoader = iconLoader;
        this.selectedRow = selectedRow;
    }

    @Override
    public final Object invoke(Object scope) {
        t.j_2 lazyColumn = (t.j_2) scope;
        Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
        J.V0_2 state = this.state;
        Long maxOrNull = null;
        // isLoaded is checked before hasAccess, so an unloaded state shows only the reading hint
        // whatever its access flag says.
        if (!((ScreenTimeState) state.getValue()).isLoaded) {
            t.j_2.q(lazyColumn, null, ScreenTimeHints.readingUsageHint, 3);
        } else if (!((ScreenTimeState) state.getValue()).hasAccess) {
            PermissionPromptItem allowPrompt = new PermissionPromptItem(0, this.activity);
            t.j_2.q(lazyColumn, null, new ComposableLambdaImpl(-1129396195, allowPrompt, true), 3);
        } else {
            BoundLambda header = new BoundLambda(this.style, 5, state);
            t.j_2.q(lazyColumn, null, new ComposableLambdaImpl(1250706365, header, true), 3);
            // The Accessibility prompt is added only when the service is off, the row list is
            // non-empty and at least one row has a non-null limitMinutes.
            if (!this.accessibilityEnabled) {
                List rows = ((ScreenTimeState) state.getValue()).rows;
                if (rows == null || !rows.isEmpty()) {
                    // Only ask for the accessibility service once some app has a limit.
                    boolean anyLimit = false;
                    Iterator it = rows.iterator();
                    while (it.hasNext()) {
                        if (((ScreenTimeRow) it.next()).limitMinutes != null) {
                            anyLimit = true;
                            break;
                        }
                    }
                    if (anyLimit) {
                        PermissionPromptItem turnOnPrompt = new PermissionPromptItem(1, this.onTurnOnClick);
                        t.j_2.q(lazyColumn, null, new ComposableLambdaImpl(245921944, turnOnPrompt, true), 3);
                    }
                }
            }
            // Exactly one of the two hints is added: noUsageHint for an empty row list and
            // tapToLimitHint otherwise.
            if (((ScreenTimeState) state.getValue()).rows.isEmpty()) {
                t.j_2.q(lazyColumn, null, ScreenTimeHints.noUsageHint, 3);
            } else {
                t.j_2.q(lazyColumn, null, ScreenTimeHints.tapToLimitHint, 3);
            }
            // Finds the largest millis by a linear scan; with an empty list, maxOrNull stays null.
            Iterator rowIterator = ((ScreenTimeState) state.getValue()).rows.iterator();
            if (rowIterator.hasNext()) {
                Long largest = ((ScreenTimeRow) rowIterator.next()).millis;
                while (rowIterator.hasNext()) {
                    Long next = ((ScreenTimeRow) rowIterator.next()).millis;
                    if (largest.compareTo(next) < 0) {
                        largest = next;
                    }
                }
                maxOrNull = largest;
            }
            // maxMillis is at least 1, so the division in ScreenTimeRowItem never divides by zero.
            // For example, no rows or a largest value of 0 both give 1, while a largest value of
            // 5400000 stays 5400000.
            long maxMillis = maxOrNull != null ? RangesKt.coerceAtLeast(maxOrNull.longValue(), 1L) : 1L;
            List rows = ((ScreenTimeState) state.getValue()).rows;
            LazyKeyFactory lazyKeyFactory = new LazyKeyFactory(2);
            // The size, key lambda, content-type lambda and row item all take this same rows list,
            // which keeps the item count and the per-index lookups in step.
            int size = rows.size();
            ArgBoundAction itemKey = new ArgBoundAction(lazyKeyFactory, 27, rows);
            ListLambda itemContentType = new ListLambda(7, rows);
            ScreenTimeRowItem rowItem = new ScreenTimeRowItem(rows, maxMillis, this.iconLoader, this.selectedRow);
            lazyColumn.r(size, itemKey, itemContentType, new ComposableLambdaImpl(-632812321, rowItem, true));
        }
        return Unit.INSTANCE;
    }
}
