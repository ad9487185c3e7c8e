package hidden

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.launcher.AppInfo
import app.launcher.IconLoader
import app.launcher2.HomeUiState
import app.lock.HiddenAppsPanel
import ke.co.primegramx.launcher.MainActivity

/**
 * The Hidden apps page: the apps whose keys are in settings.hiddenApps, drawn by HiddenAppsPanel
 * (header with back, hint, list: tap opens, hold unhides). resetCounter goes to the list as its
 * reset key.
 */
@Composable
fun HiddenAppsScreen(state: HomeUiState, icons: IconLoader, resetCounter: Int, activity: MainActivity) {
    val hidden = remember(state) {
        state.allApps.filterTo(ArrayList()) { (it as AppInfo).key in state.settings.hiddenApps }
    }
    Column(Modifier.fillMaxSize().systemBarsPadding()) {
        HiddenAppsPanel(activity, hidden, icons, state, resetCounter).invoke(this, currentComposer, 0)
    }
}
