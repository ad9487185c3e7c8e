/*
 * Supplies the label content for TextButton rows. The three shared instances differ only by kind.
 * invoke casts its three arguments to the row scope, the composer and the change flags, then
 * either skips or emits a label through LabelText. Kind 0 shows "Add task"; kind 1 and every other
 * kind show "Cancel".
 */
package app.launcher3;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import app.home.ui.HomeComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonLabelLambda implements Function3 {
    public static final ButtonLabelLambda ADD_TASK_BUTTON = new ButtonLabelLambda(0);
    public static final ButtonLabelLambda CANCEL_BUTTON = new ButtonLabelLambda(1);
    public static final ButtonLabelLambda CANCEL_BUTTON_ALT = new ButtonLabelLambda(2);

    /**
     * The shared instances use 0, 1 or 2; invoke treats any value other than 0 and 1 the same way
     * as 2.
     */
    public final int kind;

    public ButtonLabelLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        switch (kind) {
            case 0: {
                RowScope rowScope = (RowScope) o1;
                Composer composer = (Composer) o2;
                // The third argument must be a Number. With changed 16 the test (16 & 17) == 16
                // passes and the label may be skipped, while with 17 or 0 the test fails and the
                // label is emitted.
                int changed = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                // Skips only when the bits show no change and composer.getSkipping() allows it. Otherwise
                // the label is emitted again.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    HomeComposablesKt.LabelText("Add task", composer, 6);
                }
                // Both the skip path and the emit path reach this return, so every kind returns
                // Unit.INSTANCE.
                return Unit.INSTANCE;
            }
            case 1: {
                RowScope rowScope = (RowScope) o1;
                Composer composer = (Composer) o2;
                int changed = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    HomeComposablesKt.LabelText("Cancel", composer, 6);
                }
                return Unit.INSTANCE;
            }
            default: {
                RowScope rowScope = (RowScope) o1;
                Composer composer = (Composer) o2;
                int changed = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    HomeComposablesKt.LabelText("Cancel", composer, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
