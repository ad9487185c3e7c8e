/*
 * Content lambda that shows the text Home screen through TextLabel, passing nulls and zeros for
 * its other parameters.
 */
package app.launcher.actions;

import J.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.TextLabel;

public final class HomeScreenLambda implements Function2 {
    public static final HomeScreenLambda INSTANCE = new HomeScreenLambda();

    @Override
    public final Object invoke(Object composerIn, Object flagsIn) {
        ComposerImpl composer = (ComposerImpl) composerIn;
        // Flags 2 give 2 & 3 = 2, so the label is skipped only while the composer is skipping.
        // Flags 0, 1 or 3 always draw it.
        if ((((Number) flagsIn).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextLabel.text("Home screen", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
