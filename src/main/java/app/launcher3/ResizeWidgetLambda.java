package app.launcher3;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.State;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

/**
 * Accessibility hooks for resizing. Kind 0 fills the semantics block, and any other kind handles
 * the progress action raised from it.
 */
public final class ResizeWidgetLambda implements Function1 {
    public final ClosedFloatingPointRange range;
    public final MutableFloatState heightState;
    public final State currentSave;

    public ResizeWidgetLambda(ClosedFloatingPointRange range, MutableFloatState heightState, State currentSave, int kind) {
        this.kind = kind;
        this.range = range;
        this.heightState = heightState;
        this.currentSave = currentSave;
    }

    public final int kind;

    @Override
    public final Object invoke(Object o1) {
        switch (kind) {
            case 0: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) o1;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics, "Resize widgets");
                ProgressBarRangeInfo rangeInfo = new ProgressBarRangeInfo(heightState.getFloatValue(), range, 0);
                SemanticsPropertiesKt.setProgressBarRangeInfo(semantics, rangeInfo);
                // The action reuses the same range, heightState and callback, so a value set
                // through accessibility lands in the same state as a drag.
                SemanticsPropertiesKt.setProgress(semantics, null, new ResizeWidgetLambda(range, heightState, currentSave, 1));
                return Unit.INSTANCE;
            }
            default: {
                Float value = (Float) o1;
                // This is clamped through coerceIn, the same helper WidgetDragLambda uses, so both
                // input paths share one range. The height is stored before the save action runs.
                float coerced = ((Number) RangesKt.coerceIn(value, range)).floatValue();
                heightState.setFloatValue(coerced);
                ((Function0) currentSave.getValue()).invoke();
                return true;
            }
        }
    }
}
