/*
 * Suspend lambda that computes a salted PIN hash on the Default dispatcher and passes the result
 * to onSave; the CoroutineScope it receives is not used.
 */
package app.lock

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The Save PIN press (AppMenuAction kind 1): hashes the new PIN with a fresh salt off the main
 * thread (HashPinCoroutine), then hands the "salt:hash" string to onSave. The continuation argument
 * is the null the Java caller passes.
 */
class SavePinCoroutine(
    private val onSave: (String) -> Unit,
    private val pinState: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val hashPin = HashPinCoroutine(pinState, null) as suspend CoroutineScope.() -> String
        // withContext returns to the launching context after hashing, so onSave runs there; if
        // hashing throws, onSave is not called.
        onSave(withContext(Dispatchers.Default, hashPin))
    }
}
