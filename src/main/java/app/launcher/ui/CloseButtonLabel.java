/*
 * A stateless composable lambda, shared through INSTANCE, that draws the label Close via
 * renderLabelText and throws on a null receiver.
 */
package app.launcher.ui;

import androidx.compose.runtime.Composer;
import app.home.ui.HomeComposablesKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CloseButtonLabel implements kotlin.jvm.functions.Function3 {
    public static final CloseButtonLabel INSTANCE = new CloseButtonLabel();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        s.d0_2 TextButton = (s.d0_2) obj;
        Composer $composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Bit 16 set and bit 1 clear, together with x returning true, calls L instead of drawing;
        // for example 16 can lead to L, while 17 or 0 always draw.
        if ((intValue & 17) == 16 && $composer.x()) {
            $composer.L();
        } else {
            HomeComposablesKt.renderLabelText("Close", $composer, 6);
        }
        return Unit.INSTANCE;
    }
}
