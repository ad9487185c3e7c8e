package app.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.pm.ShortcutInfo;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

import java.util.Comparator;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class ChainedComparator implements Comparator {
    public final int kind;
    public final Object delegate;

    public ChainedComparator(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * With one argument the kind is 4: the comparator first, then c as the tie-breaker.
     */
    public ChainedComparator(Comparator comparator) {
        this.kind = 4;
        this.delegate = comparator;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                int order = ((AppComparator) this.delegate).compare(first, second);
                // Shortcuts tied by the delegate are ordered by rank, low to high.
                return order == 0 ? ComparisonsKt.compareValues(Integer.valueOf(((ShortcutInfo) first).getRank()), Integer.valueOf(((ShortcutInfo) second).getRank())) : order;
            case 1:
                Function1 selector = (Function1) this.delegate;
                // The arguments are swapped, so this sorts from high to low by the selector's
                // value.
                return ComparisonsKt.compareValues((Comparable) selector.invoke(second), (Comparable) selector.invoke(first));
            case 2:
                Function1 keySelector = (Function1) this.delegate;
                return ComparisonsKt.compareValues((Comparable) keySelector.invoke(second), (Comparable) keySelector.invoke(first));
            case 3:
                AppWidgetProviderInfo appWidgetProviderInfo = (AppWidgetProviderInfo) first;
                app.launcher3.WidgetHost widgetHost = (app.launcher3.WidgetHost) this.delegate;
                // The label is loaded through the package manager on every comparison, so sorting
                // n widgets loads labels about 2·n·log n times. Locale.ROOT keeps the order the
                // same across device languages.
                String firstLabel = appWidgetProviderInfo.loadLabel(widgetHost.context.getPackageManager()).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(firstLabel, "toLowerCase(...)");
                String secondLabel = ((AppWidgetProviderInfo) second).loadLabel(widgetHost.context.getPackageManager()).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(secondLabel, "toLowerCase(...)");
                return ComparisonsKt.compareValues(firstLabel, secondLabel);
            case 4:
            /* Kinds 4 and default: copy of androidx.compose.ui semantics-node ordering internals, out of the compile; callers use the real library.
                int iCompare2 = ((Comparator) this.delegate).compare(first, second);
                // A tie from the delegate is broken by t0.D_2.O on field c.
                return iCompare2 == 0 ? t0.D_2.O.compare(((A0.o_2) first).c, ((A0.o_2) second).c) : iCompare2;
            default:
                int iCompare3 = ((ChainedComparator) this.delegate).compare(first, second);
                // The delegate must itself be a ChainedComparator; ties are broken by g, low to
                // high. Wrapping a kind-4 comparator orders by comparator, then c, then g.
                return iCompare3 == 0 ? ComparisonsKt.compareValues(Integer.valueOf(((A0.o_2) first).g), Integer.valueOf(((A0.o_2) second).g)) : iCompare3;
            */
            default:
                throw new UnsupportedOperationException("ChainedComparator kind " + this.kind);
        }
    }
}
