/*
 * Builds per-app lambdas: one sets an accessibility label in a semantics block, and two return a
 * LauncherSettings copy with the app's key taken out of or put into hiddenApps. The settings
 * transforms never modify the set they read. Each builds a fresh LinkedHashSet and passes it as
 * the eleventh argument of LauncherSettings.copy.
 */
package app.launcher2;

import app.launcher.AppInfo;
import app.launcher.LauncherSettings;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0, and any kind besides 1 and 2, sets app.label as the content description of a semantics
 * receiver. Kind 1 removes app.key from hiddenApps and kind 2 adds it.
 */
public final class AppSetUpdater implements Function1 {
    /**
     * A kind other than 1 or 2 casts its argument to SemanticsPropertyReceiver, so passing it a
     * LauncherSettings fails with ClassCastException.
     */
    public final int kind;
    public final AppInfo app;

    public AppSetUpdater(AppInfo app, int kind) {
        this.kind = kind;
        this.app = app;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)arg;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(receiver, this.app.label);
                return Unit.INSTANCE;
            }
            case 1: {
                LauncherSettings settings = (LauncherSettings)arg;
                Intrinsics.checkNotNullParameter(settings, "it");
                String key = this.app.key;
                Set<String> hiddenApps = settings.hiddenApps;
                Intrinsics.checkNotNullParameter(hiddenApps, "<this>");
                // Presized from the current size so the copy does not need to grow while it is
                // filled.
                LinkedHashSet remaining = new LinkedHashSet(MapsKt.mapCapacity(hiddenApps.size()));
                boolean removed = false;
                // Copies the set without the first element equal to the key
                for (Object hiddenKey : hiddenApps) {
                    boolean keep = true;
                    // Because hiddenApps is a set, at most one element can match. For {a, b, c}
                    // and key b the result is {a, c}, kept in the original order, and an absent
                    // key yields an equal copy.
                    if (!removed && Intrinsics.areEqual(hiddenKey, key)) {
                        removed = true;
                        keep = false;
                    }
                    if (keep) {
                        remaining.add(hiddenKey);
                    }
                }
                // Only the hidden-apps argument carries a new value, and the same trailing int is
                // passed as in kind 2.
                return LauncherSettings.copy(settings, null, false, false, null, null, null, 0, null, false, null, remaining, null, false, null, false, false, 0, null, null, false, 1047551);
            }
            case 2: {
                LauncherSettings settings = (LauncherSettings)arg;
                Intrinsics.checkNotNullParameter(settings, "it");
                String key = this.app.key;
                Set<String> hiddenApps = settings.hiddenApps;
                Intrinsics.checkNotNullParameter(hiddenApps, "<this>");
                // One extra slot of capacity leaves room for the added key.
                LinkedHashSet withKey = new LinkedHashSet(MapsKt.mapCapacity(hiddenApps.size() + 1));
                withKey.addAll(hiddenApps);
                // Adding keeps insertion order and ignores a key that is already present. {a, b}
                // plus c gives {a, b, c}, while {a, b} plus a stays {a, b}.
                withKey.add(key);
                return LauncherSettings.copy(settings, null, false, false, null, null, null, 0, null, false, null, withKey, null, false, null, false, false, 0, null, null, false, 1047551);
            }
        }
        SemanticsPropertyReceiver semanticsReceiver = (SemanticsPropertyReceiver)arg;
        Intrinsics.checkNotNullParameter(semanticsReceiver, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(semanticsReceiver, this.app.label);
        return Unit.INSTANCE;
    }
}
