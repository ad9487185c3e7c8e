/*
 * Wraps two ints packed into one long and offers static arithmetic, equality and formatting that
 * work directly on the packed form, so callers can pass raw longs without creating an IntOffset.
 * Instances compare and hash by the packed long alone.
 */
package app.density;

import app.common.ComposeNodeHelper;

// x is packed into the high 32 bits, y into the low 32 bits
public final class IntOffset {
    public final long packedValue;

    public IntOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean areEqual(long p_areEqual, long packedValueP_areEqual) {
        return p_areEqual == packedValueP_areEqual;
    }

    /**
     * Subtracts each half separately in int arithmetic, so an overflow wraps within that half;
     * masking the low result stops its sign bits from spilling into x.
     */
    public static final long minus(long p_minus, long packedValueMinus) {
        return (long) ((int) (p_minus >> 32) - (int) (packedValueMinus >> 32)) << 32
                | (int) (p_minus & 0xffffffffL) - (int) (packedValueMinus & 0xffffffffL) & 0xffffffffL;
    }

    /**
     * Uses the same per-half wrap as minus; for example (1, -1) plus (2, 3) gives (3, 2).
     */
    public static final long plus(long p_plus, long packedValuePlus) {
        int xPlus = (int) (p_plus >> 32) + (int) (packedValuePlus >> 32);
        int yPlus = (int) (p_plus & 0xffffffffL) + (int) (packedValuePlus & 0xffffffffL);
        return (long) xPlus << 32 | yPlus & 0xffffffffL;
    }

    public static String asString(long j) {
        StringBuilder sb = new StringBuilder("(");
        sb.append((int) (j >> 32));
        sb.append(", ");
        return ComposeNodeHelper.appendIntAndClose(sb, (int) (j & 0xffffffffL), ')');
    }

    public final boolean equals(Object obj) {
        return (obj instanceof IntOffset) && this.packedValue == ((IntOffset) obj).packedValue;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return asString(this.packedValue);
    }
}
