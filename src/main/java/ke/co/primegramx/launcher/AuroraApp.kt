/*
 * Holds one AppContainer for the process; by lazy builds it on the first container() call under a
 * lock, and every later call returns that same container.
 */
package ke.co.primegramx.launcher

import android.app.Application
import app.launcher.actions.AppContainer
import app.launcher.actions.ProviderLambda

/** The launcher's Application; it keeps the one AppContainer of the process. */
class AuroraApp : Application() {
    // ProviderLambda kind 0 builds a new container on each call, so it is built once here.
    private val container by lazy { ProviderLambda(0, this).invoke() as AppContainer }

    fun container(): AppContainer = container
}
