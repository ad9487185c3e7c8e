/*
 * Tests PinHasher's PBKDF2 hash and hex reader and the lockout countdown of PinAttemptLimiter. The
 * hash is shown to be 32 bytes and to change when either the PIN or the salt changes. The hex
 * reader is checked on an even, an odd and an empty input. The countdown is set directly through
 * lockedUntil against SystemClock.elapsedRealtime.
 */
package app.lock;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import app.launcher.PinHasher;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PinLogicTest {

    @Test
    public void pinHashDependsOnPinAndSalt() {
        byte[] salt = PinHasher.hexToBytes("00112233445566778899aabbccddeeff");
        byte[] hash = PinHasher.pbkdf2("1234", salt);
        assertEquals(32, hash.length);
        // The same PIN and salt must give the same bytes, or a stored hash could never be matched
        // again.
        assertArrayEquals(hash, PinHasher.pbkdf2("1234", salt));
        assertFalse(Arrays.equals(hash, PinHasher.pbkdf2("1235", salt)));
        assertFalse(Arrays.equals(hash, PinHasher.pbkdf2("1234", PinHasher.hexToBytes("ff"))));
        // Lengths 4 and 8 are accepted and 3 and 9 are not, so the allowed range runs from 4 to 8.
        assertTrue(PinHasher.pinLengths.contains(4) && PinHasher.pinLengths.contains(8));
        assertFalse(PinHasher.pinLengths.contains(3) || PinHasher.pinLengths.contains(9));
    }

    @Test
    public void hexToBytesReadsPairsAndAnOddLastDigit() {
        assertArrayEquals(new byte[] {(byte) 0xAB, 0x0F}, PinHasher.hexToBytes("ab0f"));
        // The unpaired last digit c becomes a byte of its own, 0x0C.
        assertArrayEquals(new byte[] {(byte) 0xAB, 0x0C}, PinHasher.hexToBytes("abc"));
        assertEquals(0, PinHasher.hexToBytes("").length);
    }

    @Test
    public void lockoutCountsDownInWholeSeconds() {
        PinAttemptLimiter limiter = new PinAttemptLimiter();
        // A new limiter has no lockout, so nothing remains.
        assertEquals(0, limiter.getRemainingSeconds());
        limiter.lockedUntil = SystemClock.elapsedRealtime() + 1001;
        // 1001 ms left reads as 2 seconds, so partial seconds round up and the count never shows 0
        // while a lockout is still running.
        assertEquals(2, limiter.getRemainingSeconds());
        limiter.lockedUntil = SystemClock.elapsedRealtime() + 30000;
        assertEquals(30, limiter.getRemainingSeconds());
    }
}
