package app.lock;

import android.hardware.biometrics.BiometricPrompt;

import app.launcher.actions.AppActionLambda;

import c2.a_2;

import d2.i_2;

/**
 * Success always runs onSuccess. Errors run onError, except the two cancel codes, which return
 * silently.
 */
public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final a_2 onSuccess;
    public final AppActionLambda onError;

    public BiometricAuthCallback(a_2 onSuccess, AppActionLambda onError) {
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
        this.onError.a();
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authenticationResult) {
        i_2.e(authenticationResult, "result");
        this.onSuccess.a();
    }
}
