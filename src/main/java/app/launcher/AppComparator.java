/*
 * Orders launcher items in one of four ways chosen by kind: shortcuts by whether they are declared
 * in the manifest, icon packs by label ignoring case, and kotlin Pairs by their Integer second
 * value from high to low (kinds 2 and 3 behave the same). compareValues places a null before any
 * non-null value.
 */
package app.launcher;

import android.content.pm.ShortcutInfo;

import java.util.Comparator;
import java.util.Locale;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AppComparator implements Comparator {
    public final int kind;

    public AppComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                // The flags are negated because false sorts before true, which puts
                // manifest-declared shortcuts first.
                return ComparisonsKt.compareValues(!((ShortcutInfo) first).isDeclaredInManifest(), !((ShortcutInfo) second).isDeclaredInManifest());
            case 1:
                IconPackInfo iconPackInfo = (IconPackInfo) first;
                // Locale.ROOT keeps the lower-casing the same on every device locale.
                Locale locale = Locale.ROOT;
                String firstLabel = iconPackInfo.label.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(firstLabel, "toLowerCase(...)");
                String secondLabel = ((IconPackInfo) second).label.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(secondLabel, "toLowerCase(...)");
                return ComparisonsKt.compareValues(firstLabel, secondLabel);
            case 2:
                // The arguments are swapped, so pairs sort by their second value from high to low.
                return ComparisonsKt.compareValues((Integer) ((kotlin.Pair) second).getSecond(), (Integer) ((kotlin.Pair) first).getSecond());
            case 3:
                // Same ordering as kind 2.
                return ComparisonsKt.compareValues((Integer) ((kotlin.Pair) second).getSecond(), (Integer) ((kotlin.Pair) first).getSecond());
            default:
                // No other kind is built.
                throw new IllegalArgumentException("AppComparator kind " + this.kind);
        }
    }
}
