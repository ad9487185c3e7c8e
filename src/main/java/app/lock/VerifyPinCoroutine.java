/*
 * Checks an entered PIN against a stored "salt:hash" value in a coroutine body with no suspension
 * points, returning a boxed Boolean. The PIN is rehashed with the decoded salt through
 * PinHasher.pbkdf2, and the result is compared with the decoded stored hash.
 */
package app.lock;

import androidx.compose.runtime.MutableState;

import app.launcher.PinHasher;

import java.security.MessageDigest;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VerifyPinCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String stored;
    public final MutableState pinState;

    public VerifyPinCoroutine(String stored, MutableState pinState, Continuation continuation) {
        super(2, continuation);
        this.stored = stored;
        this.pinState = pinState;
    }

    @Override // Function2
    public final Object invoke(Object scope, Object continuation) {
        // Each call makes a fresh copy bound to the given continuation and runs its body
        // immediately with Unit.
        return ((VerifyPinCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // BaseContinuationImpl
    public final Continuation create(Object scope, Continuation continuation) {
        return new VerifyPinCoroutine(this.stored, this.pinState, continuation);
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String pin = (String) this.pinState.getValue();
        Intrinsics.checkNotNullParameter(pin, "pin");
        Intrinsics.checkNotNullParameter(this.stored, "stored");
        // The stored value is "salt:hash"; the hashes are compared with MessageDigest.isEqual
        List parts = StringsKt.split(this.stored, new char[]{':'}, false, 0);
        // Any stored value that does not split into exactly two parts (no colon, or two colons),
        // or an empty PIN, gives false without hashing; "ab:cd" splits into salt "ab" and hash
        // "cd".
        return parts.size() == 2 && pin.length() != 0 ? MessageDigest.isEqual(PinHasher.pbkdf2(pin, PinHasher.hexToBytes((String) parts.get(0))), PinHasher.hexToBytes((String) parts.get(1))) : false;
    }
}
