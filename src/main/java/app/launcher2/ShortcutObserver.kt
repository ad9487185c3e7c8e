/*
 * Collects the mapped home-screen flow, as returned by q2.J_2.i, and hands each value to an
 * ActionHandler holding the view model.
 */
package app.launcher2

import app.core.ActionHandler
import app.launcher.home.MappedFlow
import kotlinx.coroutines.CoroutineScope

class ShortcutObserver(private val viewModel: AppViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        q2.J_2.i(MappedFlow(viewModel.services.homeScreen.flow, 2)).collect(ActionHandler(2,viewModel))
    }
}
