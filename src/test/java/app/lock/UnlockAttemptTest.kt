/*
 * Runs the PIN unlock coroutines against Compose state holders: HashPinCoroutine stores a PIN,
 * UnlockAttemptCoroutine checks a typed PIN against it, and PinLockoutCheck guards the unlock
 * button. All attempts share one PinAttemptLimiter, so failures pile up from one call to the next.
 * The unlock callback only counts calls, which shows whether an attempt let the user in.
 */
package app.lock

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnlockAttemptTest {
    private val limiter = PinAttemptLimiter()
    private val pin = mutableStateOf("")
    private val checking = mutableStateOf(true)
    private val error = mutableStateOf("")
    private var unlocked = 0

    private fun hashOf(value: String): String = runBlocking {
        @Suppress("UNCHECKED_CAST")
        (HashPinCoroutine(mutableStateOf(value), null) as suspend CoroutineScope.() -> String)(this)
    }

    private fun attempt(stored: String, typed: String) = runBlocking {
        pin.value = typed
        UnlockAttemptCoroutine(limiter, { unlocked++ }, stored, pin, checking, error, null)(this)
    }

    @Test fun rightPinUnlocksAndWrongPinIsRefused() {
        val stored = hashOf("4321")
        // The stored form is 32 hex digits, a colon and 64 hex digits, which is the 32-byte hash.
        assertTrue(stored.matches(Regex("[0-9a-f]{32}:[0-9a-f]{64}")))
        attempt(stored, "1234")
        assertEquals(0, unlocked)
        assertEquals("Wrong PIN", error.value)
        // A refused attempt clears the typed PIN and turns checking off, so the user can type
        // again.
        assertEquals("", pin.value)
        assertFalse(checking.value)
        attempt(stored, "4321")
        assertEquals(1, unlocked)
        // A right PIN resets the failure count left by the earlier wrong try.
        assertEquals(0, limiter.failedCount)
    }

    @Test fun fifthWrongPinLocksOutAndTheUnlockButtonWaits() {
        val stored = hashOf("4321")
        // The fifth wrong PIN in a row starts a 30-second lockout.
        repeat(5) { attempt(stored, "0000") }
        assertEquals("Too many tries. Wait 30 seconds.", error.value)
        assertEquals(30, limiter.remainingSeconds)
        error.value = ""
        checking.value = false
        // While the lockout runs, the check restores the wait message, keeps checking off and does
        // not call unlock.
        PinLockoutCheck(limiter, error, checking, pin, { unlocked++ }, stored, CoroutineScope(kotlin.coroutines.EmptyCoroutineContext)).invoke()
        assertEquals("Too many tries. Wait 30 seconds.", error.value)
        assertFalse(checking.value)
        assertEquals(0, unlocked)
    }
}
