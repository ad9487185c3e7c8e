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
    public final Object invoke(Object obj, Object obj2) {
        return ((HashPinCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // V1.i_2
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a new instance bound to the same pinState.
        return new HashPinCoroutine(this.pinState, continuation);
    }

    @Override // V1.i_2
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String str = (String) this.pinState.getValue();
        Intrinsics.checkNotNullParameter(str, "pin");
        // A random 16-byte salt and the salted hash, joined by ':'
        byte[] bArr = new byte[16];
        // A new salt is drawn on every call, so the same PIN hashed twice gives different strings.
        new SecureRandom().nextBytes(bArr);
        // Both byte arrays are turned to text by StatelessLambda(1) with an empty separator.
        // VerifyPinCoroutine decodes both parts with PinHasher.hexToBytes, so the two encodings
        // must match.
        return ArraysKt.joinToString(bArr, "", "", "", -1, "...", new StatelessLambda(1)) + ":" + ArraysKt.joinToString(PinHasher.pbkdf2(str, bArr), "", "", "", -1, "...", new StatelessLambda(1));
    }
}
