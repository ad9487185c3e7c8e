/*
 * Restart lambda for the name dialogs. It stores the two callbacks, the caller's changed flags and
 * a variant. When the composer invokes it with (Composer, Integer), it calls NewFolderDialog or
 * NameInputDialog again with the stored callbacks. The Integer argument is only unboxed; the flags
 * passed on always come from the stored value.
 */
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
public final class NameDialogRestart implements Function2 {
    /**
     * Chooses the dialog: 0 gives NewFolderDialog, every other value gives NameInputDialog.
     */
    public final int variant;
    public final Function1 onSubmit;
    public final Function0 onDismiss;
    /**
     * Changed flags captured at the original call and reused on each restart in place of the
     * invoke argument.
     */
    public final int changed;

    public NameDialogRestart(Function1 onSubmit, Function0 onDismiss, int changed, int variant) {
        this.variant = variant;
        this.onSubmit = onSubmit;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override // Function2
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.variant) {
            case 0:
                // A first argument that is not a Composer, or a second that is not an Integer,
                // fails with ClassCastException.
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // changed | 1 sets bit 0 before updateChangedFlags; for example, changed 6 becomes 7.
                int updated = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LauncherScreenKt.NewFolderDialog(this.onSubmit, this.onDismiss, composer, updated);
                return Unit.INSTANCE;
            default:
                Composer nameComposer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // Same flag update as variant 0: a stored 4 becomes 5 before updateChangedFlags.
                int nameUpdated = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LauncherScreenKt.NameInputDialog(this.onSubmit, this.onDismiss, nameComposer, nameUpdated);
                return Unit.INSTANCE;
        }
    }
}
