package app.launcher3;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class WidgetDragLambda implements Function2 {
    public final PointerInputScope dragState;
    public final ClosedFloatingPointRange density;
    public final MutableFloatState widthState;

    public WidgetDragLambda(PointerInputScope dragState, ClosedFloatingPointRange density, MutableFloatState widthState) {
        this.dragState = dragState;
        this.density = density;
        this.widthState = widthState;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        PointerInputChange dragScope = (PointerInputChange) o1;
        float delta = (Float) o2;
        dragScope.consume();
        float current = widthState.getFloatValue();
        // The delta is divided by dragState.a() before it is added. A delta of 30 with a divisor
        // of 3 widens by 10, then coerceIn clamps the result.
        widthState.setFloatValue(((Number) RangesKt.coerceIn(delta / dragState.getDensity() + current, density)).floatValue());
        return P1.o_2.a;
    }
}
