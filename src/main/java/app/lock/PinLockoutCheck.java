package app.lock;

import J.c0_2;

/**
 * Unlock click handler. While the limiter reports time left, it shows a wait message and starts
 * nothing. Otherwise it marks a check as running and launches UnlockAttemptCoroutine in scope.
 */
public final class PinLockoutCheck implements c2.a_2 {
    public final PinAttemptLimiter limiter;
    public final s2.c_2 scope;
    public final c0_2 errorText;
    public final c0_2 checking;
    public final c2.a_2 onUnlock;
    public final String storedHash;
    public final c0_2 pinText;

    public PinLockoutCheck(PinAttemptLimiter pinAttemptLimiter, c0_2 errorText, c0_2 checking, c0_2 pinText, c2.a_2 onUnlock, String storedHash, s2.c_2 scope) {
        this.limiter = pinAttemptLimiter;
        this.scope = scope;
        this.errorText = errorText;
        this.checking = checking;
        this.onUnlock = onUnlock;
        this.storedHash = storedHash;
        this.pinText = pinText;
    }

    @Override // c2.a_2
    public final Object a() {
        PinAttemptLimiter pinAttemptLimiter = this.limiter;
        int remainingSeconds = pinAttemptLimiter.getRemainingSeconds();
        if (remainingSeconds > 0) {
            this.errorText.setValue("Too many tries. Wait " + remainingSeconds + " seconds.");
        } else {
            // checking is set before the launch, so UnlockScreenContent disables the button while
            // the attempt runs.
            this.checking.setValue(Boolean.TRUE);
            UnlockAttemptCoroutine attempt = new UnlockAttemptCoroutine(pinAttemptLimiter, this.onUnlock, this.storedHash, this.pinText, this.checking, this.errorText, null);
            n2.x_2.r(this.scope, null, null, attempt, 3);
        }
        return P1.o_2.a;
    }
}
