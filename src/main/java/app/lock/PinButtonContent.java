package app.lock;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.RowScope;

import app.home.ui.HomeComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;


/**
 * Button label content for the PIN dialogs, chosen by variant: 0 is Save PIN, 1 is Cancel, 2 is
 * Unlock, and 3 or any other value is Cancel.
 */
public final class PinButtonContent implements Function3 {
    public static final PinButtonContent SAVE_PIN = new PinButtonContent(0);
    public static final PinButtonContent CANCEL = new PinButtonContent(1);
    public static final PinButtonContent UNLOCK = new PinButtonContent(2);
    public static final PinButtonContent CANCEL_DEFAULT = new PinButtonContent(3);
    public final int variant;

    public PinButtonContent(int variant) {
        this.variant = variant;
    }

    @Override // c2.f_2
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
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
                RowScope rowScope2 = (RowScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                Intrinsics.checkNotNullParameter(rowScope2, "$this$TextButton");
                if ((((Number) changedArg).intValue() & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    HomeComposablesKt.renderLabelText("Cancel", composer2, 6);
                }
                return Unit.INSTANCE;
            case 2:
                RowScope rowScope3 = (RowScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                Intrinsics.checkNotNullParameter(rowScope3, "$this$TextButton");
                if ((((Number) changedArg).intValue() & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    HomeComposablesKt.renderLabelText("Unlock", composer3, 6);
                }
                return Unit.INSTANCE;
            default:
                RowScope rowScope4 = (RowScope) scopeArg;
                Composer composer4 = (Composer) composerArg;
                Intrinsics.checkNotNullParameter(rowScope4, "$this$TextButton");
                if ((((Number) changedArg).intValue() & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    HomeComposablesKt.renderLabelText("Cancel", composer4, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
