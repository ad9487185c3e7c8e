/*
 * Derives a key from a PIN with PBKDF2 and decodes hex strings into bytes. pinLengths holds the
 * allowed PIN lengths, 4 to 8 inclusive.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Iterator;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.text.CharsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class PinHasher {

    public static final IntRange pinLengths = new IntRange(4, 8);

    /**
     * Derives 32 bytes (256 bits) with PBKDF2-HMAC-SHA256, using 60000 iterations over the PIN's
     * chars and the given salt. Any failure, checked or unchecked, is rethrown unchanged through
     * sneakyThrow rather than wrapped.
     */
    public static byte[] pbkdf2(String pin, byte[] salt) {
        try {
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
            char[] charArray = pin.toCharArray();
            Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
            byte[] encoded = keyFactory.generateSecret(new PBEKeySpec(charArray, salt, 60000, 256)).getEncoded();
            Intrinsics.checkNotNullExpressionValue(encoded, "getEncoded(...)");
            return encoded;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Parses pairs of hex digits into bytes, in order. Values above 0x7f wrap to negative, so "ff"
     * gives -1. An odd-length string ends with a one-digit chunk, so "abc" gives {-85, 12}. An
     * empty string gives an empty array, and a non-hex chunk throws NumberFormatException.
     */
    public static byte[] hexToBytes(String hex) {
        Intrinsics.checkNotNullParameter(hex, "<this>");
        int length = hex.length();
        int i = length / 2;
        ArrayList<String> chunks = new ArrayList<>(i + (length % 2 == 0 ? 0 : 1));
        // Split into two-character chunks; the last one may be a single character.
        int end;
        for (int start = 0; start >= 0 && start < length; start = end) {
            end = start + 2;
            CharSequence chunk = hex.subSequence(start, end >= 0 && end <= length ? end : length);
            chunks.add(chunk.toString());
        }
        ArrayList mutableList = new ArrayList(CollectionsKt.collectionSizeOrDefault(chunks, 10));
        for (String chunk : chunks) {
            CharsKt.checkRadix(16);
            mutableList.add(Byte.valueOf((byte) Integer.parseInt(chunk, 16)));
        }
        byte[] bytes = new byte[mutableList.size()];
        Iterator it = mutableList.iterator();
        int index = 0;
        while (it.hasNext()) {
            bytes[index] = ((Number) it.next()).byteValue();
            index++;
        }
        return bytes;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
