package app.lock;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui2.LauncherScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls a dialog composable again with the same callbacks. Variant 0 uses NewFolderDialog; any
 * other value uses NameInputDialog.
 */
public final class PinDialogWrapper implements Function2 {
    public final int variant;
    public final Function1 onSubmit;
    public final Function0 onDismiss;
    public final int changed;

    public PinDialogWrapper(Function1 onSubmit, Function0 onDismiss, int i, int i2) {
        this.variant = i2;
        this.onSubmit = onSubmit;
        this.onDismiss = onDismiss;
        this.changed = i;
    }

    @Override // Function2
    public final Object j(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // changed | 1 sets bit 0 before updateChangedFlags; for example, changed 6 becomes 7.
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LauncherScreenKt.NewFolderDialog(this.onSubmit, this.onDismiss, composer, i);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LauncherScreenKt.NameInputDialog(this.onSubmit, this.onDismiss, composer2, i2);
                return Unit.INSTANCE;
        }
    }
}
