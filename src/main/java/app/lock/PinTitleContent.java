/*
 * Draws one of two fixed titles for the PIN screens: variant 0 shows "Choose a PIN" and every
 * other variant shows "Enter your PIN". Both shared instances are wrapped as composable lambdas in
 * PinLockComposables.
 */
package app.lock;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.TextLabel;

public final class PinTitleContent implements Function2 {
    /**
     * CHOOSE_PIN carries 0, and ENTER_PIN carries 1, which falls to the default branch.
     */
    public static final PinTitleContent CHOOSE_PIN = new PinTitleContent(0);
    public static final PinTitleContent ENTER_PIN = new PinTitleContent(1);
    public final int variant;

    public PinTitleContent(int variant) {
        this.variant = variant;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The mask here is 3 with value 2: bit 1 set and bit 0 clear. Only then, with
                // composer.getSkipping(), is the title skipped.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextLabel.text("Choose a PIN", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            // Reached by ENTER_PIN and by any variant other than 0, using the same skip test as
            // the first branch.
            default:
                Composer enterComposer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && enterComposer.getSkipping()) {
                    enterComposer.skipToGroupEnd();
                } else {
                    TextLabel.text("Enter your PIN", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, enterComposer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
