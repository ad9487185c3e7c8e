package app.lock;

import android.hardware.biometrics.BiometricPrompt;

import kotlin.jvm.functions.Function0;

import d2.i_2;

/**
 * Success always runs onSuccess. Errors run onError, except the two cancel codes, which return
 * silently.
 */
public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final Function0 onSuccess;
    public final Function0 onError;

    public BiometricAuthCallback(Function0 onSuccess, Function0 onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final void onAuthenticationError(int i, CharSequence charSequence) {
        i_2.e(charSequence, "errString");
        // 10 and 5: the prompt was cancelled by the user or by the system
        if (i == 10 || i == 5) {
            return;
        }
        this.onError.invoke();
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authenticationResult) {
        i_2.e(authenticationResult, "result");
        this.onSuccess.invoke();
    }
}
