/*
 * Draws one text label for a fixed string, with kind choosing how. Kind 0 draws a padded label in
 * the current LauncherStyle's label colour, with a remembered SemanticsBlock on its modifier.
 * Kinds 1 and 2 delegate to buttonLabel, and any other kind draws a plain TextLabel.text. Every
 * branch runs the same changed-bit check first and calls composer.L() when it skips.
 */
package app.launcher.ui;

import G.M1_2;
import G.N1_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.compose.PaddingModifiers;
import app.launcher.actions.SemanticsBlock;
import app.home.ui.HomeComposablesKt;
import app.theme.LauncherStyle;
import app.theme.LauncherStyles;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import material.TextLabel;

/**
 * scopeArg is never read; each branch uses only the composer and the changed bits.
 */
public final class TextLabelContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final String text;

    public TextLabelContent(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Mask 17 keeps bits 1 and 16. Changed 16 skips only if composer.x() is true,
                // while 0 or 17 always draws.
                if ((changed & 17) != 16 || !composer.x()) {
                    // The colour comes from the LauncherStyle read through LauncherStyles.local,
                    // so the label follows that style rather than a fixed value.
                    long color = ((LauncherStyle) composer.k(LauncherStyles.local)).labelColor;
                    C0.K_2 textStyle = ((M1_2) composer.k(N1_2.a)).i;
                    Modifier paddedModifier = PaddingModifiers.padding(V.n_2.a, 24, 16, 0.0F, 4);
                    composer.R(924802948);
                    Object remembered = composer.G();
                    // There are no keys, so the SemanticsBlock is built only while the slot holds
                    // Composer.Companion.getEmpty() and is reused after that.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new SemanticsBlock(15);
                        composer.b0(remembered);
                    }
                    Function1 semantics = (Function1) remembered;
                    composer.p(false);
                    Modifier modifier = A0.k_2.a(paddedModifier, false, semantics);
                    TextLabel.text(this.text, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
                } else {
                    composer.L();
                }
                return Unit.INSTANCE;
            }
            // Kinds 1 and 2 are identical; both pass the text and 0 to buttonLabel.
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 17) != 16 || !composer.x()) {
                    HomeComposablesKt.buttonLabel(this.text, composer, 0);
                } else {
                    composer.L();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 17) != 16 || !composer.x()) {
                    HomeComposablesKt.buttonLabel(this.text, composer, 0);
                } else {
                    composer.L();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 17) != 16 || !composer.x()) {
                    // Passes no modifier, colour or text style, unlike kind 0, which supplies all
                    // three.
                    TextLabel.text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.L();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
