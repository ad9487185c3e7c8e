/*
 * Content lambda that draws one text button whose click runs the captured content action. The
 * variant picks its label from the close, sheet, lock action, lock dismiss, panel, panel dialog
 * and launcher singletons. The seven branches differ only in the label passed to TextButton and
 * otherwise share the same skip check and arguments.
 */
package app.launcher.actions;

import J.ComposerImpl;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import app.launcher3.LauncherButtonContent;
import app.lock.LockButtonContent;
import app.panels.PanelButtonContent;
import app.panels.PanelDialogButtonContent;
import app.sheets.SheetButtonContent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextButtonLambda implements Function2 {

    public final int variant;
    public final Function0 content;

    /**
     * The constructor takes the action first and the variant last. The same action is used as
     * onClick whatever label the variant picks.
     */
    public TextButtonLambda(Function0 contentIn, int variantIn) {
        this.variant = variantIn;
        this.content = contentIn;
    }

    @Override
    public final Object invoke(Object src, Object keyState) {
        // Variant 0 uses the close label, and any variant above 5 or below 0 falls through to the
        // launcher label.
        switch (variant) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) src;
                // Flags 2 give 2 & 3 = 2, so a skipping composer emits nothing. Flags 3 always
                // draw the button.
                if ((((Number) keyState).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // closeButtonContent is built once in the static initializer of
                    // ComposableSingletons, so every close button shares that wrapper.
                    ComposableLambdaImpl label = ComposableSingletons.closeButtonContent;
                    ButtonKt.TextButton(content, null, false, null, null, null, null, null, null, label, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerImpl composer = (ComposerImpl) src;
                if ((((Number) keyState).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposableLambdaImpl label = SheetButtonContent.label;
                    ButtonKt.TextButton(content, null, false, null, null, null, null, null, null, label, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ComposerImpl composer = (ComposerImpl) src;
                if ((((Number) keyState).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Variants 2 and 3 take the action and dismiss labels from the same
                    // LockButtonContent holder. The two lock buttons therefore differ only by
                    // label and by the action each lambda captures.
                    ComposableLambdaImpl label = LockButtonContent.actionLabel;
                    ButtonKt.TextButton(content, null, false, null, null, null, null, null, null, label, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ComposerImpl composer = (ComposerImpl) src;
                if ((((Number) keyState).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposableLambdaImpl label = LockButtonContent.dismissLabel;
                    ButtonKt.TextButton(content, null, false, null, null, null, null, null, null, label, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ComposerImpl composer = (ComposerImpl) src;
                if ((((Number) keyState).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposableLambdaImpl label = PanelButtonContent.label;
                    ButtonKt.TextButton(content, null, false, null, null, null, null, null, null, label, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ComposerImpl composer = (ComposerImpl) src;
                if ((((Number) keyState).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposableLambdaImpl label = PanelDialogButtonContent.label;
                    ButtonKt.TextButton(content, null, false, null, null, null, null, null, null, label, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl composer = (ComposerImpl) src;
                if ((((Number) keyState).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The default branch also catches out-of-range variants and draws a launcher
                    // button rather than failing.
                    ComposableLambdaImpl label = LauncherButtonContent.label;
                    ButtonKt.TextButton(content, null, false, null, null, null, null, null, null, label, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
