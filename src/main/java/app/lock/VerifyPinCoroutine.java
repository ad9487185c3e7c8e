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

/**
 * Checks the current PIN against a stored "salt:hash" value and returns a Boolean.
 */
public final class VerifyPinCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String stored;
    public final MutableState pinState;

    public VerifyPinCoroutine(String stored, MutableState pinState, Continuation continuation) {
        super(2, continuation);
        this.stored = stored;
        this.pinState = pinState;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((VerifyPinCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // V1.i_2
    public final Continuation create(Object obj, Continuation continuation) {
        return new VerifyPinCoroutine(this.stored, this.pinState, continuation);
    }

    @Override // V1.i_2
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String str = (String) this.pinState.getValue();
        Intrinsics.checkNotNullParameter(str, "pin");
        String str2 = this.stored;
        Intrinsics.checkNotNullParameter(str2, "stored");
        // The stored value is "salt:hash"; the hashes are compared with MessageDigest.isEqual
        List list = StringsKt.split(str2, new char[]{':'}, false, 0);
        // A stored value that does not split into exactly two parts, or an empty PIN, yields false
        // without hashing.
        return list.size() == 2 && str.length() != 0 ? MessageDigest.isEqual(PinHasher.pbkdf2(str, PinHasher.hexToBytes((String) list.get(0))), PinHasher.hexToBytes((String) list.get(1))) : false;
    }
}
