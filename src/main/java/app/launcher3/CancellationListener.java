/*
 * Serves as a one-argument callback in two modes set by the constructor. Kind 0 cancels the
 * CancellationSignal it was given. Kind 1, from the no-argument constructor, casts its argument to
 * Boolean and copies it into target's field c, doing nothing while target is still null. Both
 * return Unit.
 */
package app.launcher3;

import android.os.CancellationSignal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancellationListener implements Function1 {
    public final int kind;
    public Object target;

    public CancellationListener() {
        this.kind = 1;
    }

    public CancellationListener(CancellationSignal cancellationSignal) {
        this.kind = 0;
        this.target = cancellationSignal;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                ((CancellationSignal) this.target).cancel();
                return Unit.INSTANCE;
            default:
                Boolean flag = (Boolean) value;
                flag.booleanValue();
                n0.v_2 flagHolder = (n0.v_2) this.target;
                if (flagHolder != null) {
                    flagHolder.c = flag.booleanValue();
                }
                return Unit.INSTANCE;
        }
    }
}
