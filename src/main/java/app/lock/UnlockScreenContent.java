/*
 * Draws the Unlock text button and wires its click to a remembered PinLockoutCheck. Whether the
 * button is enabled comes from the checking and PIN states read during composition. The click
 * handler is rebuilt only when the limiter, scope, stored hash or unlock callback changes, so the
 * MutableStates captured at creation stay in use until then.
 */
package app.lock;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import app.launcher.PinHasher;

public final class UnlockScreenContent implements Function2 {
    public final PinAttemptLimiter limiter;
    public final CoroutineScope scope;
    public final String storedHash;
    public final Function0 onUnlock;
    public final MutableState checking;
    public final MutableState pinText;
    public final MutableState errorText;

    public UnlockScreenContent(PinAttemptLimiter limiter, MutableState checking, MutableState pinText, MutableState errorText, Function0 onUnlock, String storedHash, CoroutineScope scope) {
        this.limiter = limiter;
        this.scope = scope;
        this.storedHash = storedHash;
        this.onUnlock = onUnlock;
        this.checking = checking;
        this.pinText = pinText;
        this.errorText = errorText;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Unlock is enabled when no check is running and the PIN has the minimum length
            boolean enabled = !((Boolean) this.checking.getValue()).booleanValue() && ((String) this.pinText.getValue()).length() >= PinHasher.pinLengths.getFirst();
            composer.startReplaceGroup(-713361228);
            boolean limiterChanged = composer.changedInstance(this.limiter);
            CoroutineScope coroutineScope = this.scope;
            // Joined with | so every changed call runs on each pass, whereas || would stop after
            // the first true result.
            boolean inputsChanged = limiterChanged | composer.changedInstance(coroutineScope) | composer.changed(this.storedHash) | composer.changed(this.onUnlock);
            Object rememberedValue = composer.rememberedValue();
            if (inputsChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new PinLockoutCheck(this.limiter, this.errorText, this.checking, this.pinText, this.onUnlock, this.storedHash, coroutineScope);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.endReplaceGroup();
            // UNLOCK_LAMBDA supplies the label; while enabled is false, taps do not reach onClick.
            ButtonKt.TextButton(onClick, null, enabled, null, null, null, null, null, null, (Function3) PinLockComposables.UNLOCK_LAMBDA, composer, 805306368, 506);
        }
        return Unit.INSTANCE;
    }
}
