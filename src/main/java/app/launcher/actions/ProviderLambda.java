/*
 * Zero-argument callback whose variant picks one fixed action on a captured target. The actions
 * are building the service container, reading the essential packages, clearing a search query,
 * haptic feedback, passing a fixed address to a callback, requesting calendar read permission, or
 * counting a list.
 */
package app.launcher.actions;

import kotlin.Unit;
import app.launcher.AppListManager;
import app.launcher.search.SearchViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.List;
import ke.co.primegramx.launcher.AuroraApp;

public final class ProviderLambda implements Function0 {

    public final int variant;
    public final Object target;

    public ProviderLambda(int variantIn, Object targetIn) {
        this.variant = variantIn;
        this.target = targetIn;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Cases 2 to 5 return Unit, while cases 0, 1 and default return a value. Any variant
        // outside 0 to 5 treats the target as a List and returns its size boxed.
        switch (variant) {
            case 0 -> {
                return new AppContainer((AuroraApp) target);
            }
            case 1 -> {
                return ((AppListManager) target).getEssentialPackages();
            }
            case 2 -> {
                ((SearchViewModel) target).setQuery("");
                return unit;
            }
            case 3 -> {
                app.widgets.ComposeUtilsKt.performHapticFeedback((androidx.compose.ui.hapticfeedback.HapticFeedback) target, 0);
                return unit;
            }
            case 4 -> {
                ((Function1) target).invoke("https://launcher.example/");
                return unit;
            }
            case 5 -> {
                ((androidx.activity.result.ActivityResultLauncher) target).launch("android.permission.READ_CALENDAR");
                return unit;
            }
            default -> {
                return Integer.valueOf(((List) target).size());
            }
        }
    }
}
