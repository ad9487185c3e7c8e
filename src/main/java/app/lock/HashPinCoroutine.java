package app.lock;

import androidx.compose.runtime.MutableState;

import app.launcher.PinHasher;
import app.launcher.actions.StatelessLambda;

import java.security.SecureRandom;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hashes the current PIN from pinState with a fresh salt and returns the "salt:hash" string.
 */
public final class HashPinCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState pinState;

    public HashPinCoroutine(MutableState pinState, Continuation continuation) {
        super(2, continuation);
        this.pinState = pinState;
    }

    @Override // Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((HashPinCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // BaseContinuationImpl
    public final Continuation create(Object scope, Continuation continuation) {
        // Each start gets a new instance bound to the same pinState.
        return new HashPinCoroutine(this.pinState, continuation);
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String pin = (String) this.pinState.getValue();
        Intrinsics.checkNotNullParameter(pin, "pin");
        // A random 16-byte salt and the salted hash, joined by ':'
        byte[] salt = new byte[16];
        // A new salt is drawn on every call, so the same PIN hashed twice gives different strings.
        new SecureRandom().nextBytes(salt);
        // Both byte arrays are turned to text by StatelessLambda(1) with an empty separator.
        // VerifyPinCoroutine decodes both parts with PinHasher.hexToBytes, so the two encodings
        // must match.
        return ArraysKt.joinToString(salt, "", "", "", -1, "...", new StatelessLambda(1)) + ":" + ArraysKt.joinToString(PinHasher.pbkdf2(pin, salt), "", "", "", -1, "...", new StatelessLambda(1));
    }
}
