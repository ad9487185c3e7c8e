package app.launcher3;

public final class WidgetDragLambda implements c2.e_2 {
    public final n0.D_2 dragState;
    public final i2.a_2 density;
    public final J.f0_2 widthState;

    public WidgetDragLambda(n0.D_2 dragState, i2.a_2 density, J.f0_2 widthState) {
        this.dragState = dragState;
        this.density = density;
        this.widthState = widthState;
    }

    @Override
    public final Object j(Object o1, Object o2) {
        n0.s_2 dragScope = (n0.s_2) o1;
        float delta = (Float) o2;
        dragScope.a();
        float current = widthState.g();
        // The delta is divided by dragState.a() before it is added. A delta of 30 with a divisor
        // of 3 widens by 10, then coerceIn clamps the result.
        widthState.i(((Number) LazyConstants.coerceIn(delta / dragState.a() + current, density)).floatValue());
        return P1.o_2.a;
    }
}
