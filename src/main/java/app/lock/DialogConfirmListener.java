/*
 * Runs the stored action on every click, ignoring both the dialog and which button was pressed.
 */
package app.lock;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final Function0 action;

    public DialogConfirmListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.action.invoke();
    }
}
