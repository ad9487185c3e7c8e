/*
 * Row-scoped content lambda for a text button that draws a Close label, shared as one stateless
 * INSTANCE.
 */
package app.launcher.actions;

import J.ComposerImpl;
import kotlin.Unit;
import app.home.ui.HomeComposablesKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class CloseButtonContent implements Function3 {
    public static final CloseButtonContent INSTANCE = new CloseButtonContent();

    @Override
    public final Object invoke(Object receiver, Object composerIn, Object changeState) {
        s.d0_2 rowScope = (s.d0_2) receiver;
        ComposerImpl composer = (ComposerImpl) composerIn;
        int changed = ((Number) changeState).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // Worked case: changed 16 gives 16 & 0x11 = 16, so the body is skipped while the composer
        // is skipping. Changed 17 gives 17, and the label is always drawn.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            HomeComposablesKt.ButtonLabel("Close", composer, 6);
        }
        return Unit.INSTANCE;
    }
}
