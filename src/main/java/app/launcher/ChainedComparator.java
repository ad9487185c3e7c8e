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
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                int iCompare = ((AppComparator) this.delegate).compare(obj, obj2);
                // Shortcuts tied by the delegate are ordered by rank, low to high.
                return iCompare == 0 ? ComparisonsKt.compareValues(Integer.valueOf(((ShortcutInfo) obj).getRank()), Integer.valueOf(((ShortcutInfo) obj2).getRank())) : iCompare;
            case 1:
                Function1 stateReducer = (Function1) this.delegate;
                // The arguments are swapped, so this sorts from high to low by the reducer's
                // value.
                return ComparisonsKt.compareValues((Comparable) stateReducer.invoke(obj2), (Comparable) stateReducer.invoke(obj));
            case 2:
                Function1 composeHandler = (Function1) this.delegate;
                return ComparisonsKt.compareValues((Comparable) composeHandler.invoke(obj2), (Comparable) composeHandler.invoke(obj));
            case 3:
                AppWidgetProviderInfo appWidgetProviderInfo = (AppWidgetProviderInfo) obj;
                app.launcher3.WidgetHost widgetHost = (app.launcher3.WidgetHost) this.delegate;
                // The label is loaded through the package manager on every comparison, so sorting
                // n widgets loads labels about 2·n·log n times. Locale.ROOT keeps the order the
                // same across device languages.
                String lowerCase = appWidgetProviderInfo.loadLabel(widgetHost.context.getPackageManager()).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String lowerCase2 = ((AppWidgetProviderInfo) obj2).loadLabel(widgetHost.context.getPackageManager()).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                return ComparisonsKt.compareValues(lowerCase, lowerCase2);
            case 4:
            /* Kinds 4 and default: copy of androidx.compose.ui semantics-node ordering internals, out of the compile; callers use the real library.
                int iCompare2 = ((Comparator) this.delegate).compare(obj, obj2);
                // A tie from the delegate is broken by t0.D_2.O on field c.
                return iCompare2 == 0 ? t0.D_2.O.compare(((A0.o_2) obj).c, ((A0.o_2) obj2).c) : iCompare2;
            default:
                int iCompare3 = ((ChainedComparator) this.delegate).compare(obj, obj2);
                // The delegate must itself be a ChainedComparator; ties are broken by g, low to
                // high. Wrapping a kind-4 comparator orders by comparator, then c, then g.
                return iCompare3 == 0 ? ComparisonsKt.compareValues(Integer.valueOf(((A0.o_2) obj).g), Integer.valueOf(((A0.o_2) obj2).g)) : iCompare3;
            */
            default:
                throw new UnsupportedOperationException("ChainedComparator kind " + this.kind);
        }
    }
}
