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
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Compares the negated flags, so with false ordered before true, shortcuts
                // declared in the manifest come first.
                return ComparisonsKt.compareValues(!((ShortcutInfo) obj).isDeclaredInManifest(), !((ShortcutInfo) obj2).isDeclaredInManifest());
            case 1:
                IconPackInfo iconPackInfo = (IconPackInfo) obj;
                // Lower-casing with Locale.ROOT keeps the order the same whatever the device
                // language.
                Locale locale = Locale.ROOT;
                String lowerCase = iconPackInfo.label.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String lowerCase2 = ((IconPackInfo) obj2).label.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                return ComparisonsKt.compareValues(lowerCase, lowerCase2);
            case 2:
                // The arguments are swapped, so pairs sort by their second value from high to low.
                return ComparisonsKt.compareValues((Integer) ((kotlin.Pair) obj2).getSecond(), (Integer) ((kotlin.Pair) obj).getSecond());
            case 3:
                return ComparisonsKt.compareValues((Integer) ((kotlin.Pair) obj2).getSecond(), (Integer) ((kotlin.Pair) obj).getSecond());
            default:
                // No other kind is built.
                throw new IllegalArgumentException("AppComparator kind " + this.kind);
        }
    }
}
