/*
 * A function object that builds a LauncherViewModel from the application's container when a
 * ViewModelProvider factory hands it the CreationExtras.
 */
package factory

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.launcher3.LauncherViewModel
import ke.co.primegramx.launcher.AuroraApp

/** View-model initializers merged by kind: 6 builds the widget stack's LauncherViewModel on the app's one container. */
class ViewModelFactoryInit(@JvmField val kind: Int) : (CreationExtras) -> LauncherViewModel {
    /**
     * The extras must carry the Application under APPLICATION_KEY, and that Application must be an
     * AuroraApp, or the cast fails.
     */
    override fun invoke(extras: CreationExtras): LauncherViewModel =
        LauncherViewModel((extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as AuroraApp).container())
}
