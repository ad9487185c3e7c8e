/*
 * Reads the settings once and picks one of three unlock paths: set a new PIN, enter the PIN, or
 * show a biometric prompt. onUnlocked is passed to whichever path runs. Every biometric failure
 * ends at the same PIN entry overlay. The activity keeps one cancellation signal, and each new
 * prompt cancels and replaces it.
 */
package app.launcher.actions

import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.CancellationSignal
import app.lock.BiometricAuthCallback
import app.lock.DialogConfirmListener
import ke.co.primegramx.launcher.MainActivity
import kotlinx.coroutines.flow.first

/**
 * Unlocks the hidden apps with biometrics when enabled and available, falling back to the PIN otherwise.
 */
internal suspend fun authenticateHiddenAppsCoroutine(activity: MainActivity, onUnlocked: () -> Unit) {
    val repo = activity.appContainer.settingsStore
    // first() takes a single snapshot, so settings changes made while this runs are not seen.
    val settings = repo.flow.first()
    val pinFallback = { activity.setOverlay(EnterPinOverlay(settings.pinHash, onUnlocked)) }
    // An empty hash means no PIN is stored, so one must be set before any other unlock.
    if (settings.pinHash.length == 0) activity.setOverlay(SetPinOverlay(onUnlocked))
    else if (!settings.biometricUnlock) pinFallback()
    else {
        // Any exception thrown while checking counts as biometrics being unavailable.
        val canAuth = runCatching {
            val manager = activity.getSystemService(BiometricManager::class.java)
                ?: return@runCatching false
            // The overload taking authenticators exists only from API 30; older devices use the
            // no-argument form.
            val status = if (Build.VERSION.SDK_INT >= 30) {
                manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
            } else {
                manager.canAuthenticate()
            }
            status == BiometricManager.BIOMETRIC_SUCCESS
        }.getOrDefault(false)
        if (!canAuth) pinFallback()
        else {
            // Cancelling the previous prompt first keeps only one prompt tied to the activity's
            // signal.
            activity.cancellationSignal?.cancel()
            val cancel = CancellationSignal()
            activity.cancellationSignal = cancel
            val callback = BiometricAuthCallback(onUnlocked, pinFallback)
            try {
                BiometricPrompt.Builder(activity)
                    .setTitle("Hidden apps")
                    .setSubtitle("Confirm it's you")
                    .setNegativeButton("Use PIN", activity.mainExecutor, DialogConfirmListener(pinFallback))
                    .build()
                    .authenticate(cancel, activity.mainExecutor, callback)
            } catch (e: RuntimeException) {
                // If building or showing the prompt throws, the user still gets the PIN overlay.
                pinFallback()
            }
        }
    }
}
