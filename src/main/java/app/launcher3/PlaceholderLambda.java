package app.launcher3;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.widgets.ComposeUtilsKt;
import kotlin.Unit;

/**
 * Both kinds do the same thing: they re-invoke PlaceholderContent with the captured flags.
 */
public final class PlaceholderLambda implements c2.e_2 {
    public final int changed;

    public PlaceholderLambda(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    public final int kind;

    @Override
    public final Object j(Object o1, Object o2) {
        J.p_2 composer;
        int flags;
        switch (kind) {
            case 0: {
                composer = (J.p_2) o1;
                ((Integer) o2).intValue();
                // The second argument is unboxed only to check its type, and its value is ignored.
                flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ComposeUtilsKt.PlaceholderContent(flags, composer);
                return Unit.INSTANCE;
            }
            default: {
                composer = (J.p_2) o1;
                ((Integer) o2).intValue();
                flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ComposeUtilsKt.PlaceholderContent(flags, composer);
                return Unit.INSTANCE;
            }
        }
    }
}
