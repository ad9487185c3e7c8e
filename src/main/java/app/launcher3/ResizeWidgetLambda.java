package app.launcher3;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.State;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

/**
 * Accessibility hooks for resizing. Kind 0 fills the semantics block, and any other kind handles
 * the progress action raised from it.
 */
public final class ResizeWidgetLambda implements Function1 {
    public final ClosedFloatingPointRange density;
    public final MutableFloatState widthState;
    public final State onResizeFinished;

    public ResizeWidgetLambda(ClosedFloatingPointRange density, MutableFloatState widthState, State onResizeFinished, int kind) {
        this.kind = kind;
        this.density = density;
        this.widthState = widthState;
        this.onResizeFinished = onResizeFinished;
    }

    public final int kind;

    @Override
    public final Object invoke(Object o1) {
        switch (kind) {
            case 0: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) o1;
                d2.i_2.e(semantics, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics, "Resize widgets");
                ProgressBarRangeInfo setProgress = new ProgressBarRangeInfo(widthState.getFloatValue(), density, 0);
                SemanticsPropertiesKt.setProgressBarRangeInfo(semantics, setProgress);
                // The action reuses the same density, widthState and callback, so a value set
                // through accessibility lands in the same state as a drag.
                SemanticsPropertiesKt.setProgress(semantics, null, new ResizeWidgetLambda(density, widthState, onResizeFinished, 1));
                return P1.o_2.a;
            }
            default: {
                Float value = (Float) o1;
                // This is clamped through coerceIn, the same helper WidgetDragLambda uses, so both
                // input paths share one range. The width is stored before onResizeFinished runs.
                float coerced = ((Number) RangesKt.coerceIn(value, density)).floatValue();
                widthState.setFloatValue(coerced);
                ((Function0) onResizeFinished.getValue()).invoke();
                return true;
            }
        }
    }
}
