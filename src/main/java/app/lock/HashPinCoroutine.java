package app.lock;

import J.c0_2;

import app.launcher.PinHasher;
import app.launcher.actions.ClickHandlerFactory;

import java.security.SecureRandom;

import n2.v_2;

/**
 * Hashes the current PIN from pinState with a fresh salt and returns the "salt:hash" string.
 */
public final class HashPinCoroutine extends V1.i_2 implements c2.e_2 {
    public final c0_2 pinState;

    public HashPinCoroutine(c0_2 pinState, T1.d_2 continuation) {
        super(2, continuation);
        this.pinState = pinState;
    }

    @Override // c2.e_2
    public final Object j(Object obj, Object obj2) {
        return ((HashPinCoroutine) p((T1.d_2) obj2, (v_2) obj)).r(P1.o_2.a);
    }

    @Override // V1.i_2
    public final T1.d_2 p(T1.d_2 continuation, Object obj) {
        // Each start gets a new instance bound to the same pinState.
        return new HashPinCoroutine(this.pinState, continuation);
    }

    @Override // V1.i_2
    public final Object r(Object obj) {
        O1.h_2.U(obj);
        i2.d_2 pinLengths = PinHasher.hashParams;
        String str = (String) this.pinState.getValue();
        d2.i_2.e(str, "pin");
        // A random 16-byte salt and the salted hash, joined by ':'
        byte[] bArr = new byte[16];
        // A new salt is drawn on every call, so the same PIN hashed twice gives different strings.
        new SecureRandom().nextBytes(bArr);
        // Both byte arrays are turned to text by ClickHandlerFactory(1) with an empty separator.
        // VerifyPinCoroutine decodes both parts with PinHasher.hexToBytes, so the two encodings
        // must match.
        return Q1.l_2.i0(bArr, "", null, null, new ClickHandlerFactory(1), 30) + ":" + Q1.l_2.i0(PinHasher.pbkdf2(str, bArr), "", null, null, new ClickHandlerFactory(1), 30);
    }
}
