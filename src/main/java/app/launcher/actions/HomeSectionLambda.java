/*
 * One Function2 class that, depending on variant, recomposes the home action buttons, the search
 * panel or the PIN screen from arguments held in four untyped slots. Each branch casts its slots
 * to the types its composable needs, so the slot order set at construction must match the branch.
 * A wrong type fails with ClassCastException only when the lambda is invoked. The stored changed
 * value is re-flagged on every call before it is passed on.
 */
package app.launcher.actions;

import J.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import app.home.ui.HomeComposablesKt;
import app.launcher.search.SearchViewModel;
import app.lock.PinAttemptLimiter;
import app.ui2.LauncherScreenKt;
import app.widgets.ComposeUtilsKt;
import ke.co.primegramx.launcher.MainActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HomeSectionLambda implements Function2 {

    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;

    /**
     * Stores the slots as given. Variant 0 reads them as four Function0 actions, and variant 1
     * reads them as a string, a string array, a search view model and an activity.
     */
    public HomeSectionLambda(int changedIn, int variantIn, Object firstIn, Object secondIn, Object thirdIn, Object fourthIn) {
        this.variant = variantIn;
        this.first = firstIn;
        this.second = secondIn;
        this.third = thirdIn;
        this.fourth = fourthIn;
        this.changed = changedIn;
    }

    /**
     * This always selects PinScreen. The stored hash, limiter and actions go into the third,
     * fourth, first and second slots, the same order the default branch reads them back in.
     */
    public HomeSectionLambda(String storedHashIn, PinAttemptLimiter limiterIn, Function0 onUnlockIn, Function0 onDismissIn, int changedIn) {
        this.variant = 2;
        this.third = storedHashIn;
        this.fourth = limiterIn;
        this.first = onUnlockIn;
        this.second = onDismissIn;
        this.changed = changedIn;
    }

    @Override
    public final Object invoke(Object composerIn, Object flagsIn) {
        // Any variant other than 0 and 1, including the 2 set by the PIN constructor, falls
        // through to PinScreen.
        switch (variant) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) composerIn;
                ((Integer) flagsIn).intValue();
                // Only the stored value is used: changed 6 becomes 6 | 1 = 7 before
                // updateChangedFlags. The incoming flags are only unboxed, so a non-Integer
                // argument throws.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                HomeComposablesKt.ActionButtons((Function0) first, (Function0) second, (Function0) third, (Function0) fourth, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerImpl composer = (ComposerImpl) composerIn;
                ((Integer) flagsIn).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ComposeUtilsKt.SearchPanel((String) first, (String[]) second, (SearchViewModel) third, (MainActivity) fourth, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl composer = (ComposerImpl) composerIn;
                ((Integer) flagsIn).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                LauncherScreenKt.PinScreen((String) third, (PinAttemptLimiter) fourth, (Function0) first, (Function0) second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
