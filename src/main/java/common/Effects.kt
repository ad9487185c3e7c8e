/*
 * Compose effect helpers: one reruns a block when its keys change, one forwards clock and
 * time-zone broadcasts while it is composed, and one logs failures. Both effects read their
 * callback through rememberUpdatedState, so a lambda from a later recomposition is the one called,
 * and a new lambda does not restart the effect.
 */
package common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.core.content.ContextCompat

/** Runs [block] when the composable enters and whenever one of [keys] changes. */
@Composable
fun RefreshEffect(keys: Array<Any?>, tag: String?, block: () -> Unit) {
    val current = rememberUpdatedState(block)
    // Only a change in keys restarts the effect; a new block on its own does not.
    LaunchedEffect(*keys) { current.value() }
}

/** While in the composition, [onTick] gets each minute tick and time or zone change. */
@Composable
fun TimeTickEffect(context: Context, tag: String?, onTick: (Intent) -> Unit) {
    val current = rememberUpdatedState(onTick)
    // Keyed on context: a new context unregisters the old receiver and registers a fresh one.
    DisposableEffect(context) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                current.value(intent)
            }
        }
        val filter = IntentFilter(Intent.ACTION_TIME_TICK).apply {
            addAction(Intent.ACTION_TIME_CHANGED)
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
        }
        // The receiver is not exported, but broadcasts sent by the system still reach it.
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        // Unregistering when the effect leaves the composition pairs with the registration above;
        // without it, the receiver would outlive the screen.
        onDispose { context.unregisterReceiver(receiver) }
    }
}

/** Logs a failure the launcher carries on after. */
fun reportError(error: Throwable) {
    Log.w("Aurora", "Failure", error)
}
