package app.launcher3;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class WidgetDragLambda implements Function2 {
    public final PointerInputScope pointerScope;
    public final ClosedFloatingPointRange range;
    public final MutableFloatState heightState;

    public WidgetDragLambda(PointerInputScope pointerScope, ClosedFloatingPointRange range, MutableFloatState heightState) {
        this.pointerScope = pointerScope;
        this.range = range;
        this.heightState = heightState;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        PointerInputChange change = (PointerInputChange) o1;
        float delta = (Float) o2;
        change.consume();
        float current = heightState.getFloatValue();
        // The delta is divided by the density before it is added. A delta of 30 at density 3
        // grows the height by 10, then coerceIn clamps the result.
        heightState.setFloatValue(((Number) RangesKt.coerceIn(delta / pointerScope.getDensity() + current, range)).floatValue());
        return Unit.INSTANCE;
    }
}
