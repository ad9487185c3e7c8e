/*
 * A shared composable lambda that draws the fixed search hint text with TextLabel.text.
 */
package app.launcher.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.TextLabel;

public final class SearchHintContent implements Function2 {
    public static final SearchHintContent INSTANCE = new SearchHintContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the low two bits are tested: value 2 with x returning true calls L, while 0, 1 or 3
        // draw the text.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            TextLabel.text("Search apps, contacts, files and settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
