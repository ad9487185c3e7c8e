/*
 * Runs an action for a contact search result when called with no arguments. Kind 0 starts a
 * coroutine in the activity's lifecycle scope that dials the contact. Any other kind builds a VIEW
 * intent for the contact's lookup URI and shows a toast when the activity launcher reports that no
 * app can open it.
 */
package app.launcher.ui;

import android.content.Intent;

import androidx.lifecycle.LifecycleOwnerKt;

import ke.co.primegramx.launcher.MainActivity;

import app.launcher.actions.DialNumberCoroutine;
import app.launcher.search.ContactResult;

import app.system.ActivityLauncher;

import tasks.CoroutineLauncher;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class OpenActionCallback implements Function0 {
    public final int kind;
    public final MainActivity activity;
    public final ContactResult item;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    MainActivity mainActivity = this.activity;
                    ContactResult contactResult = this.item;
                    // Tying the coroutine to the lifecycle scope cancels it with the activity's
                    // lifecycle instead of letting it outlive the screen.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), null, null, new DialNumberCoroutine(mainActivity, contactResult, null), 3);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ActivityLauncher activityLauncher = this.activity.getAppContainer().activityLauncher;
                    // Throws at once if the app container has no activity launcher.
                    activityLauncher.getClass();
                    // A false result from canOpen is the only case that produces the "No app can
                    // open contacts" toast.
                    if (!activityLauncher.canOpen(new Intent("android.intent.action.VIEW", this.item.lookupUri))) {
                        this.activity.toast2("No app can open contacts");
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public OpenActionCallback(MainActivity activity, ContactResult item, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.item = item;
    }
}
