/*
 * Draws one of three fixed hint lines in the screen-time list, picked by type. 0 gives the
 * reading-usage hint, 1 the no-use-yet hint, and any other value the tap-to-limit hint. Each
 * branch checks the item scope, then either draws its text through ScreenTimeScreensKt.showText or
 * skips to the group end. The three constants are wrapped as composable lambdas by
 * ScreenTimeHints.
 */
package app.screentime;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class UsageHintItem implements Function3 {
    /**
     * Types 0, 1 and 2 map to the three switch branches, and the hint text depends only on type.
     */
    public static final UsageHintItem READING_USAGE = new UsageHintItem(0);
    public static final UsageHintItem NO_USAGE_YET = new UsageHintItem(1);
    public static final UsageHintItem TAP_TO_LIMIT = new UsageHintItem(2);
    public final int type;

    public UsageHintItem(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        // Only a changed value with the 16 bit set and the 1 bit clear reaches composer.getSkipping().
        // For example, 16 asks composer.getSkipping(), while 0 or 17 always draw the text.
        switch (this.type) {
            case 0: {
                LazyItemScope item = (LazyItemScope) itemScope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // A null item scope makes checkNotNullParameter throw before anything is drawn.
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Skip when the inputs are unchanged and the composer may skip.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // All three branches pass flag 6 to showText unchanged.
                    ScreenTimeScreensKt.showText("Reading today's usage", composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                LazyItemScope item = (LazyItemScope) itemScope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    ScreenTimeScreensKt.showText("No app use yet today", composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Reached for type 2 and for any type other than 0 or 1.
            default: {
                LazyItemScope item = (LazyItemScope) itemScope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    ScreenTimeScreensKt.showText("Tap an app to set a daily limit", composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
