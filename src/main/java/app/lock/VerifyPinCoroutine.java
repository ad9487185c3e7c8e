package app.lock;

import J.c0_2;

import app.launcher.PinHasher;

import java.security.MessageDigest;
import java.util.List;

import n2.v_2;

/**
 * Checks the current PIN against a stored "salt:hash" value and returns a Boolean.
 */
public final class VerifyPinCoroutine extends V1.i_2 implements c2.e_2 {
    public final String stored;
    public final c0_2 pinState;

    public VerifyPinCoroutine(String str, c0_2 pinState, T1.d_2 continuation) {
        super(2, continuation);
        this.stored = str;
        this.pinState = pinState;
    }

    @Override // c2.e_2
    public final Object j(Object obj, Object obj2) {
        return ((VerifyPinCoroutine) p((T1.d_2) obj2, (v_2) obj)).r(P1.o_2.a);
    }

    @Override // V1.i_2
    public final T1.d_2 p(T1.d_2 continuation, Object obj) {
        return new VerifyPinCoroutine(this.stored, this.pinState, continuation);
    }

    @Override // V1.i_2
    public final Object r(Object obj) {
        O1.h_2.U(obj);
        i2.d_2 pinLengths = PinHasher.hashParams;
        String str = (String) this.pinState.getValue();
        d2.i_2.e(str, "pin");
        String str2 = this.stored;
        d2.i_2.e(str2, "stored");
        // The stored value is "salt:hash"; the hashes are compared with MessageDigest.isEqual
        List list = l2.f_2.t0(str2, new char[]{':'});
        // A stored value that does not split into exactly two parts, or an empty PIN, yields false
        // without hashing.
        return list.size() == 2 && str.length() != 0 ? MessageDigest.isEqual(PinHasher.pbkdf2(str, PinHasher.hexToBytes((String) list.get(0))), PinHasher.hexToBytes((String) list.get(1))) : false;
    }
}
