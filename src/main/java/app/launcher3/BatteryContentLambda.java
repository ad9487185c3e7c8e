/*
 * A Function2 that a Composer can call to restart the BatteryContent composable with the flags
 * captured when the lambda was made. Both invoke paths cast the first argument to Composer and the
 * second to Integer, so other types throw ClassCastException.
 */
package app.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.widgets.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Both kinds do the same thing: they re-invoke BatteryContent with the captured flags.
 */
public final class BatteryContentLambda implements Function2 {
    /**
     * Changed flags from the composable that created this lambda; invoke ORs 1 into them before
     * passing them through updateChangedFlags.
     */
    public final int changed;

    public BatteryContentLambda(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    public final int kind;

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer;
        int flags;
        switch (kind) {
            case 0: {
                composer = (Composer) o1;
                ((Integer) o2).intValue();
                // The second argument is unboxed only to check its type, and its value is ignored.
                flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // BatteryContent runs in the composer passed to invoke, not in one captured at
                // construction.
                ComposeUtilsKt.BatteryContent(flags, composer);
                return Unit.INSTANCE;
            }
            default: {
                composer = (Composer) o1;
                ((Integer) o2).intValue();
                flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ComposeUtilsKt.BatteryContent(flags, composer);
                return Unit.INSTANCE;
            }
        }
    }
}
