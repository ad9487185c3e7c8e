/*
 * Declares the host callbacks and composable slots used for overlays, navigation, system screens,
 * app launches and search results.
 */
package app.launcher2

import android.graphics.Rect
import androidx.compose.runtime.Composable
import app.launcher.AppInfo
import app.launcher.actions.OverlayState
import app.launcher.search.SettingEntry

/** What the launcher's pages ask of the activity that shows them. */
interface AppActions {
    fun setOverlay(overlay: OverlayState?)
    fun navigateTo(page: LauncherPage)
    fun showScreen(page: LauncherPage)
    fun toast(message: String)
    fun toggleFocusMode()
    fun openUsageAccess()
    fun openUrl(address: String)
    fun searchWeb(query: String)
    fun requestHomeRole()
    fun pinApp(app: AppInfo)
    /**
     * RunThenLaunchAction passes a fresh empty Rect, so iconBounds can arrive with zero size.
     */
    fun launchAppWithAnimation(app: AppInfo, iconBounds: Rect)
    fun onSearchResultClicked(result: SettingEntry)

    @Composable
    fun HomeContent()

    @Composable
    fun OverlayContent()

    @Composable
    fun ScreenContent(page: LauncherPage, state: HomeUiState)
}
