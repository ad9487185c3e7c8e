/*
 * Verifies one PIN attempt off the main thread. It then updates the shared limiter and the PIN
 * field, busy flag and message states. The lockout constants set how often entry is blocked and
 * for how long.
 */
package app.lock

import androidx.compose.runtime.MutableState
import app.launcher.actions.ElapsedRealtimeReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Wrong PINs in a row before entry locks, and how long each lock lasts. */
const val PIN_TRIES_BEFORE_LOCKOUT = 5
/**
 * 30,000 ms, added to the elapsed-realtime reference when a lockout starts.
 */
const val PIN_LOCKOUT_MILLIS = 30_000L

/**
 * One Unlock press (launched by PinLockoutCheck): checks the typed PIN against the stored
 * "salt:hash" off the main thread. The right PIN clears the failure count and runs onUnlock; a wrong
 * one counts, clears the field and says so, and every fifth one in a row locks entry out for 30
 * seconds. The continuation argument is the null the Java caller passes.
 */
class UnlockAttemptCoroutine(
    private val limiter: PinAttemptLimiter,
    private val onUnlock: () -> Unit,
    private val storedHash: String,
    private val pinText: MutableState<String>,
    private val checking: MutableState<Boolean>,
    private val errorText: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val verify = VerifyPinCoroutine(storedHash, pinText, null) as suspend CoroutineScope.() -> Boolean
        val matches = withContext(Dispatchers.Default, verify)
        // Cleared after verification whichever way it went, before onUnlock runs or the error is
        // set.
        checking.value = false
        if (matches) {
            // A success resets both the counter and the lockout, so the next wrong PIN starts a
            // fresh run of five.
            limiter.failedCount = 0
            limiter.lockedUntil = 0L
            errorText.value = ""
            onUnlock()
            return
        }
        limiter.failedCount++
        pinText.value = ""
        // A lockout does not reset the count, so failures 5, 10 and 15 lock again, while the 6th
        // through 9th only say Wrong PIN.
        if (limiter.failedCount % PIN_TRIES_BEFORE_LOCKOUT == 0) {
            // Example: a reference of 100,000 gives lockedUntil 130,000; remainingSeconds is read
            // after it is set.
            limiter.lockedUntil = (ElapsedRealtimeReference.REFERENCE.invoke() as Long) + PIN_LOCKOUT_MILLIS
            errorText.value = "Too many tries. Wait ${limiter.remainingSeconds} seconds."
        } else {
            errorText.value = "Wrong PIN"
        }
    }
}
