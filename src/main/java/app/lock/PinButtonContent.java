/*
 * Supplies the label drawn in a text button's row scope for the PIN screens, picked by variant: 0
 * shows Save PIN, 1 shows Cancel, 2 shows Unlock, and any other value shows Cancel. Each branch
 * first checks that the row scope is non-null, then either skips to the group end or draws its
 * label through renderLabelText.
 */
package app.lock;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.RowScope;

import app.home.ui.HomeComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;


public final class PinButtonContent implements Function3 {
    /**
     * These are four shared instances. CANCEL and CANCEL_DEFAULT differ only in variant and render
     * the same text, because 3 lands in the default branch.
     */
    public static final PinButtonContent SAVE_PIN = new PinButtonContent(0);
    public static final PinButtonContent CANCEL = new PinButtonContent(1);
    public static final PinButtonContent UNLOCK = new PinButtonContent(2);
    public static final PinButtonContent CANCEL_DEFAULT = new PinButtonContent(3);
    public final int variant;

    public PinButtonContent(int variant) {
        this.variant = variant;
    }

    @Override // Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                // A null row scope makes checkNotNullParameter throw before the composer is used.
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                // (flags & 17) == 16 means bit 4 is set and bit 0 is clear, since 17 is 0b10001.
                // Only then, and if composer.getSkipping() holds, is the label skipped.
                if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    HomeComposablesKt.renderLabelText("Save PIN", composer, 6);
                }
                return Unit.INSTANCE;
            case 1:
                RowScope cancelScope = (RowScope) scopeArg;
                Composer cancelComposer = (Composer) composerArg;
                Intrinsics.checkNotNullParameter(cancelScope, "$this$TextButton");
                // For example, flags 48 give 48 & 17 = 16 and may skip, while 49 gives 17 and
                // always draws the label.
                if ((((Number) changedArg).intValue() & 17) == 16 && cancelComposer.getSkipping()) {
                    cancelComposer.skipToGroupEnd();
                } else {
                    HomeComposablesKt.renderLabelText("Cancel", cancelComposer, 6);
                }
                return Unit.INSTANCE;
            case 2:
                RowScope unlockScope = (RowScope) scopeArg;
                Composer unlockComposer = (Composer) composerArg;
                Intrinsics.checkNotNullParameter(unlockScope, "$this$TextButton");
                if ((((Number) changedArg).intValue() & 17) == 16 && unlockComposer.getSkipping()) {
                    unlockComposer.skipToGroupEnd();
                } else {
                    HomeComposablesKt.renderLabelText("Unlock", unlockComposer, 6);
                }
                return Unit.INSTANCE;
            // Reached by CANCEL_DEFAULT and by any variant outside 0 to 2.
            default:
                RowScope otherScope = (RowScope) scopeArg;
                Composer otherComposer = (Composer) composerArg;
                Intrinsics.checkNotNullParameter(otherScope, "$this$TextButton");
                if ((((Number) changedArg).intValue() & 17) == 16 && otherComposer.getSkipping()) {
                    otherComposer.skipToGroupEnd();
                } else {
                    HomeComposablesKt.renderLabelText("Cancel", otherComposer, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
