/*
 * Receives results from two MainActivity launchers. Kind 0 takes an ActivityResult and only
 * refreshes status. Any other kind takes a Boolean grant and either starts a location lookup on
 * the activity's lifecycle scope or asks the user to type a city.
 */
package app.launcher.actions;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import ke.co.primegramx.launcher.MainActivity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ActivityResultHandler implements ActivityResultCallback {
    public final int kind;
    public final MainActivity activity;

    public ActivityResultHandler(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 0:
                ActivityResult resultData = (ActivityResult) result;
                // Only the non-null check reads the result; its code and data are ignored.
                Intrinsics.checkNotNullParameter(resultData, "it");
                this.activity.refreshStatus();
                return;
            default:
                // Unboxing throws NullPointerException if the result is null rather than a
                // Boolean.
                boolean granted = ((Boolean) result).booleanValue();
                MainActivity mainActivity = this.activity;
                if (granted) {
                    mainActivity.toast("Finding your location");
                    // The lookup runs in the activity's lifecycle scope, so it is cancelled when
                    // that lifecycle is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocateUserCoroutine(mainActivity, null));
                    return;
                } else {
                    mainActivity.toast("Location not allowed. You can type your city instead.");
                    return;
                }
        }
    }
}
