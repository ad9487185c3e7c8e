/*
 * Click handler for the Unlock button that either reports the lockout wait or starts an unlock
 * attempt. While the limiter still has seconds left, it only sets the error text. Otherwise it
 * marks checking true and launches an UnlockAttemptCoroutine in the given scope, passing the
 * states, the stored hash and the unlock callback.
 */
package app.lock;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class PinLockoutCheck implements Function0 {
    public final PinAttemptLimiter limiter;
    public final CoroutineScope scope;
    public final MutableState errorText;
    public final MutableState checking;
    public final Function0 onUnlock;
    public final String storedHash;
    public final MutableState pinText;

    public PinLockoutCheck(PinAttemptLimiter limiter, MutableState errorText, MutableState checking, MutableState pinText, Function0 onUnlock, String storedHash, CoroutineScope scope) {
        this.limiter = limiter;
        this.scope = scope;
        this.errorText = errorText;
        this.checking = checking;
        this.onUnlock = onUnlock;
        this.storedHash = storedHash;
        this.pinText = pinText;
    }

    @Override // Function0
    public final Object invoke() {
        int remainingSeconds = this.limiter.getRemainingSeconds();
        // Example: lockedUntil 4,200 ms ahead gives (4200 + 999) / 1000 = 5, so the message reads
        // "Wait 5 seconds."
        if (remainingSeconds > 0) {
            this.errorText.setValue("Too many tries. Wait " + remainingSeconds + " seconds.");
        } else {
            // Checking is set to true before the coroutine is launched, which turns the Unlock
            // button off in UnlockScreenContent.
            this.checking.setValue(Boolean.TRUE);
            UnlockAttemptCoroutine attempt = new UnlockAttemptCoroutine(this.limiter, this.onUnlock, this.storedHash, this.pinText, this.checking, this.errorText, null);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, attempt);
        }
        return Unit.INSTANCE;
    }
}
