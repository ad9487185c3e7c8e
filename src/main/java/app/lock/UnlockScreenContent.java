package app.lock;

import G.E0_2;

import J.c0_2;

import app.launcher.PinHasher;

/**
 * Unlock button for the PIN dialog; its click goes to PinLockoutCheck.
 */
public final class UnlockScreenContent implements c2.e_2 {
    public final PinAttemptLimiter limiter;
    public final s2.c_2 scope;
    public final String storedHash;
    public final c2.a_2 onUnlock;
    public final c0_2 checking;
    public final c0_2 pinText;
    public final c0_2 errorText;

    public UnlockScreenContent(PinAttemptLimiter pinAttemptLimiter, c0_2 checking, c0_2 pinText, c0_2 errorText, c2.a_2 onUnlock, String storedHash, s2.c_2 scope) {
        this.limiter = pinAttemptLimiter;
        this.scope = scope;
        this.storedHash = storedHash;
        this.onUnlock = onUnlock;
        this.checking = checking;
        this.pinText = pinText;
        this.errorText = errorText;
    }

    @Override // c2.e_2
    public final Object j(Object obj, Object obj2) {
        J.p_2 composer = (J.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            // Unlock is enabled when no check is running and the PIN has the minimum length
            boolean enabled = !((Boolean) this.checking.getValue()).booleanValue() && ((String) this.pinText.getValue()).length() >= PinHasher.hashParams.d;
            composer.R(-713361228);
            boolean h = composer.h(this.limiter);
            s2.c_2 coroutineScope = this.scope;
            // The handler is rebuilt only when the limiter, scope, stored hash or onUnlock
            // changes. The three state objects are not checked, so the handler keeps the first
            // ones it received.
            boolean z = h | composer.h(coroutineScope) | composer.f(this.storedHash) | composer.f(this.onUnlock);
            Object G = composer.G();
            if (z || G == J.l_2.a) {
                G = new PinLockoutCheck(this.limiter, this.errorText, this.checking, this.pinText, this.onUnlock, this.storedHash, coroutineScope);
                composer.b0(G);
            }
            c2.a_2 onClick = (c2.a_2) G;
            composer.p(false);
            // The label is the shared UNLOCK_LAMBDA from PinLockComposables.
            E0_2.e(onClick, null, enabled, null, null, null, null, null, null, PinLockComposables.UNLOCK_LAMBDA, composer, 805306368, 506);
        }
        return P1.o_2.a;
    }
}
