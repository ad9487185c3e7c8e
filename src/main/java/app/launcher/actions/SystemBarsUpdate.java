package app.launcher.actions;

import app.launcher.ThemeMode;

import ke.co.primegramx.launcher.MainActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Applies edge-to-edge system bar styles that match the selected theme.
public final class SystemBarsUpdate extends V1.i_2 implements Function2 {
    public final ThemeMode theme;
    public final MainActivity activity;

    public SystemBarsUpdate(ThemeMode theme, MainActivity activity, T1.d_2 continuation) {
        super(2, continuation);
        this.theme = theme;
        this.activity = activity;
    }

    @Override
    public final Object j(Object receiver, Object continuation) {
        n2.v_2 scope = (n2.v_2) receiver;
        // A fresh instance is built through p and run with Unit.INSTANCE. The scope is handed to p,
        // which ignores it.
        return ((SystemBarsUpdate) p((T1.d_2) continuation, scope)).r(Unit.INSTANCE);
    }

    @Override
    public final T1.d_2 p(T1.d_2 continuation, Object obj) {
        // Only theme and activity carry over; obj is unused.
        return new SystemBarsUpdate(theme, activity, continuation);
    }

    @Override
    public final Object r(Object receiver) {
        ResultKt.throwOnFailure(receiver);
        b.E_2 style = theme == ThemeMode.Light
                ? new b.E_2(0, 0, 1, b.D_2.h) // Light
                : new b.E_2(0, 0, 2, b.D_2.g); // any other theme
        // The same style object is passed for both arguments.
        b.m_2.a(activity, style, style);
        return Unit.INSTANCE;
    }
}
