package app.lock;

import android.content.DialogInterface;

import app.launcher.actions.AppActionLambda;

/**
 * Runs the given action on any dialog button click; the button index is ignored.
 */
public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final AppActionLambda action;

    public DialogConfirmListener(AppActionLambda action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.action.a();
    }
}
