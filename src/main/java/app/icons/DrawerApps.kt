/*
 * Builds the drawer's two app lists as hot StateFlows from the installed-app list and the settings
 * flow. apps joins the installed apps with the folder choices. visibleApps joins apps with the
 * hidden set and the Focus Mode flag, so any change to either input recomputes it. Both flows
 * start eagerly in scope and hold an empty list until every input has emitted once, so readers
 * must handle an empty list at first.
 */
package app.icons

import app.core.SwitchHolder
import app.launcher.AppCategoryMapper
import app.launcher.AppInfo
import app.launcher.AppListManager
import app.launcher.HiddenAppsFilter
import app.launcher.data.EssentialsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The drawer's apps: [apps] is every app with the user's folder choices applied (AppCategoryMapper
 * kind 0); [visibleApps] leaves out hidden apps and, in Focus Mode, all but work and essential apps
 * (HiddenAppsFilter).
 */
class DrawerApps(appListManager: AppListManager, settingsStore: SwitchHolder, scope: CoroutineScope) {
    /** The essential packages, looked up once for the drawer filter and the dock. */
    @JvmField
    val essentials = EssentialsStore(appListManager)

    @JvmField
    val apps: StateFlow<List<AppInfo>>

    @JvmField
    val visibleApps: StateFlow<List<AppInfo>>

    init {
        val settings = settingsStore.flow
        val installed = appListManager.state as Flow<List<AppInfo>>
        val folders = settings.map { it.folderChoices as Map<String, Any?> }
        // combine waits until both inputs have emitted, then reruns the mapper whenever either one
        // changes.
        apps = combine(installed, folders, AppCategoryMapper(3, null, 0) as suspend (List<AppInfo>, Map<String, Any?>) -> List<AppInfo>)
            .stateIn(scope, SharingStarted.Eagerly, emptyList())
        // Pairing the two settings lets one combine rerun the filter when the hidden set or Focus
        // Mode changes.
        val hiding = settings.map { Pair(it.hiddenApps, it.focusMode) }
        val filter = HiddenAppsFilter(essentials, null)
        visibleApps = combine(apps, hiding, filter as suspend (List<AppInfo>, Pair<Set<*>, Boolean>) -> List<AppInfo>)
            .stateIn(scope, SharingStarted.Eagerly, emptyList())
    }
}
