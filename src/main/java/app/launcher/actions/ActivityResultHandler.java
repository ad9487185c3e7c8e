package app.launcher.actions;

import result.ResultCallback;
import result.ResultData;

import intrinsics.Intrinsics;

import androidx.lifecycle.P_2;

import coroutines.CoroutineLauncher;

import ke.co.primegramx.launcher.MainActivity;

/**
 * Kind 0 ignores the result contents and only refreshes status. Other kinds expect a Boolean
 * permission result.
 */
public final class ActivityResultHandler implements ResultCallback {
    public final int $kind;
    public final MainActivity this$0;

    public ActivityResultHandler(MainActivity mainActivity, int i) {
        this.$kind = i;
        this.this$0 = mainActivity;
    }

    @Override // result.ResultCallback
    public final void onResult(Object obj) {
        switch ($kind) {
            case 0:
                ResultData resultData = (ResultData) obj;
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
                    mainActivity.showToast("Finding your location");
                    CoroutineLauncher.launch(P_2.f(mainActivity), null, null, new LocateUserCoroutine(mainActivity, null), 3);
                    return;
                } else {
                    mainActivity.showToast("Location not allowed. You can type your city instead.");
                    return;
                }
        }
    }
}
