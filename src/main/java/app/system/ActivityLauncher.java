/*
 * Wraps one Context and turns an activity start into a yes-or-no result. canOpen adds the new-task
 * flag when it is needed, starts the intent, and maps the two expected start failures to false.
 */
package app.system;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

/**
 * Starts activities for the launcher and reports whether one could be started, so callers can
 * show a message instead of crashing.
 */
public final class ActivityLauncher {
    public final Context context;

    public ActivityLauncher(Context context) {
        this.context = context;
    }

    /**
     * Starts the activity for intent, in a new task when the context is not an Activity. Returns
     * false when no activity handles the intent or starting it is not allowed.
     */
    public final boolean canOpen(Intent intent) {
        // A non-Activity context, such as the application context, needs FLAG_ACTIVITY_NEW_TASK to
        // start an activity. The flag is added to the caller's own intent, so it stays set after
        // the call.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }
}
