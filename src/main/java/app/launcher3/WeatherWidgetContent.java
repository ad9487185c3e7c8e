package app.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback that redraws one infoLine using the arguments captured when it was
 * created.
 */
public final class WeatherWidgetContent implements Function2 {
    public final int defaults;
    public final boolean emphasized;
    public final String text;
    public final int changed;

    public WeatherWidgetContent(String text, boolean emphasized, int changed, int defaults) {
        this.text = text;
        this.emphasized = emphasized;
        this.changed = changed;
        this.defaults = defaults;
    }

    public final Object invoke(Object o1, Object o2) {
        // The int argument is only cast. The captured changed bits are used in its place.
        Composer composer = (Composer) o1;
        ((Number) o2).intValue();
        // Setting bit 1 marks the call as forced, so the restarted composable is not skipped.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeWidgets.infoLine(this.text, this.emphasized, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
