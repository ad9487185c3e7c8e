package app.launcher.data

import app.launcher.AppListManager

/** The essential packages (phone, Settings) that Focus Mode keeps, read once on first use. */
class EssentialsStore(appListManager: AppListManager) {
    @JvmField
    val essentialPackages: Lazy<Set<String>> = lazy { appListManager.getEssentialPackages() as Set<String> }
}
