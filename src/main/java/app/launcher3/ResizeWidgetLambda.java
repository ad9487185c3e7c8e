package app.launcher3;

/**
 * Accessibility hooks for resizing. Kind 0 fills the semantics block, and any other kind handles
 * the progress action raised from it.
 */
public final class ResizeWidgetLambda implements c2.c_2 {
    public final i2.a_2 density;
    public final J.f0_2 widthState;
    public final J.c0_2 onResizeFinished;

    public ResizeWidgetLambda(i2.a_2 density, J.f0_2 widthState, J.c0_2 onResizeFinished, int kind) {
        this.kind = kind;
        this.density = density;
        this.widthState = widthState;
        this.onResizeFinished = onResizeFinished;
    }

    public final int kind;

    @Override
    public final Object l(Object o1) {
        switch (kind) {
            case 0: {
                A0.i_2 semantics = (A0.i_2) o1;
                d2.i_2.e(semantics, "$this$semantics");
                A0.t_2.d(semantics, "Resize widgets");
                A0.e_2 setProgress = new A0.e_2(widthState.g(), density, 0);
                A0.u_2 progressKey = A0.r_2.c;
                j2.e_2 progressProperty = A0.t_2.a[1];
                progressKey.a(semantics, setProgress);
                // The action reuses the same density, widthState and callback, so a value set
                // through accessibility lands in the same state as a drag.
                A0.a_2 override = new A0.a_2(null, new ResizeWidgetLambda(density, widthState, onResizeFinished, 1));
                semantics.h(A0.h_2.g, override);
                return P1.o_2.a;
            }
            default: {
                Float value = (Float) o1;
                // This is clamped through coerceIn, the same helper WidgetDragLambda uses, so both
                // input paths share one range. The width is stored before onResizeFinished runs.
                float coerced = ((Number) LazyConstants.coerceIn(value, density)).floatValue();
                widthState.i(coerced);
                ((c2.a_2) onResizeFinished.getValue()).a();
                return true;
            }
        }
    }
}
