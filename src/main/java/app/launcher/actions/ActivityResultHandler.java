package app.launcher.actions;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import ke.co.primegramx.launcher.MainActivity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Kind 0 ignores the result contents and only refreshes status. Other kinds expect a Boolean
 * permission result.
 */
public final class ActivityResultHandler implements ActivityResultCallback {
    public final int $kind;
    public final MainActivity this$0;

    public ActivityResultHandler(MainActivity mainActivity, int i) {
        this.$kind = i;
        this.this$0 = mainActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch ($kind) {
            case 0:
                ActivityResult resultData = (ActivityResult) obj;
                int i = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(resultData, "it");
                this.this$0.refreshStatus();
                return;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i2 = MainActivity.DEFAULT_VALUE;
                MainActivity mainActivity = this.this$0;
                // The location lookup is launched only when permission is granted. A denial just
                // tells the user to type the city instead.
                if (booleanValue) {
                    mainActivity.toast("Finding your location");
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocateUserCoroutine(mainActivity, null));
                    return;
                } else {
                    mainActivity.toast("Location not allowed. You can type your city instead.");
                    return;
                }
        }
    }
}
