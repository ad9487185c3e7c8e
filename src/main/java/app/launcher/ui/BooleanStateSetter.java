package app.launcher.ui;

import J.c0_2;
import kotlin.Unit;

/**
 * Sets state to true for kind 0 and to false for every other kind.
 */
public final class BooleanStateSetter implements c2.a_2 {
    public final int kind;
    public final c0_2 state;

    public BooleanStateSetter(c0_2 state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }

}
