package app.lock;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui2.LauncherScreenKt;
import kotlin.Unit;

/**
 * Calls a dialog composable again with the same callbacks. Variant 0 uses NewFolderDialog; any
 * other value uses NameInputDialog.
 */
public final class PinDialogWrapper implements c2.e_2 {
    public final int variant;
    public final c2.c_2 onSubmit;
    public final c2.a_2 onDismiss;
    public final int changed;

    public PinDialogWrapper(c2.c_2 onSubmit, c2.a_2 onDismiss, int i, int i2) {
        this.variant = i2;
        this.onSubmit = onSubmit;
        this.onDismiss = onDismiss;
        this.changed = i;
    }

    @Override // c2.e_2
    public final Object j(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                J.p_2 composer = (J.p_2) obj;
                ((Integer) obj2).intValue();
                // changed | 1 sets bit 0 before updateChangedFlags; for example, changed 6 becomes 7.
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LauncherScreenKt.NewFolderDialog(this.onSubmit, this.onDismiss, composer, i);
                return Unit.INSTANCE;
            default:
                J.p_2 composer2 = (J.p_2) obj;
                ((Integer) obj2).intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LauncherScreenKt.NameInputDialog(this.onSubmit, this.onDismiss, composer2, i2);
                return Unit.INSTANCE;
        }
    }
}
