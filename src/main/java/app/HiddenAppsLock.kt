package app

import android.os.CancellationSignal
import app.launcher.actions.authenticateHiddenAppsCoroutine
import ke.co.primegramx.launcher.MainActivity

/** Asks for biometrics or the PIN before the Hidden apps page opens. */
object HiddenAppsLock {
    /**
     * authenticateHiddenAppsCoroutine keeps the biometric prompt's own signal in
     * activity.cancellationSignal (cancelled on stop), so the signal given here is not used.
     */
    suspend fun unlock(activity: MainActivity, signal: CancellationSignal, onUnlocked: () -> Unit) =
        authenticateHiddenAppsCoroutine(activity, onUnlocked)
}
