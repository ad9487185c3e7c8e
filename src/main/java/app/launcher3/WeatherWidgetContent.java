package app.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback that redraws the styled place text using the arguments captured when it was
 * created.
 */
public final class WeatherWidgetContent implements Function2 {
    public final int flags;
    public final boolean isSelected;
    public final String place;
    public final int modifierBits;

    public WeatherWidgetContent(String str, boolean z, int i, int i3) {
        this.place = str;
        this.isSelected = z;
        this.modifierBits = i;
        this.flags = i3;
    }

    public final Object invoke(Object obj, Object obj2) {
        // The int argument is only cast. The captured modifierBits are used in its place.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting bit 1 marks the call as forced, so the restarted composable is not skipped.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.modifierBits | 1);
        boolean z = this.isSelected;
        int i = this.flags;
        ComposeWidgets.infoLine(this.place, z, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
