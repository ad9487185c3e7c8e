/*
 * Forwards biometric prompt outcomes to two callbacks. A successful authentication runs onSuccess.
 * An error runs onError unless its code is one of the two cancellation codes, in which case
 * neither callback runs.
 */
package app.lock;

import android.hardware.biometrics.BiometricPrompt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final Function0 onSuccess;
    public final Function0 onError;

    public BiometricAuthCallback(Function0 onSuccess, Function0 onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence charSequence) {
        // errString is checked for null, but its text is not passed on, so onError gets no detail
        // about which error happened.
        Intrinsics.checkNotNullParameter(charSequence, "errString");
        // The prompt was cancelled by the user or by the system
        if (errorCode == BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED || errorCode == BiometricPrompt.BIOMETRIC_ERROR_CANCELED) {
            return;
        }
        this.onError.invoke();
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authenticationResult) {
        Intrinsics.checkNotNullParameter(authenticationResult, "result");
        this.onSuccess.invoke();
    }
}
