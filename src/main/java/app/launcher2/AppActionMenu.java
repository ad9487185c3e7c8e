/*
 * Runs one of several menu actions for one app, chosen by kind. Kinds 0 to 2 reach MainActivity
 * through its view model, its lifecycle scope or its app container. Any other kind defers to an
 * UninstallAppAction of kind 0.
 */
package app.launcher2;

import androidx.lifecycle.LifecycleOwnerKt;
import app.home.ui.HomeComposablesKt;
import app.launcher.AppInfo;
import app.launcher.AppListManager;
import app.launcher.actions.HideAppCoroutine;
import ke.co.primegramx.launcher.MainActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Kinds 0 to 2 call dismiss before acting, so the menu closes even if the action fails. Kind 0
 * removes the app from hiddenApps, kind 1 starts HideAppCoroutine, and kind 2 opens app
 * details. Other kinds hand dismiss and the uninstall action to runBothActions.
 */
public final class AppActionMenu implements Function0 {
    public final int kind;
    public final AppActions host;
    public final AppInfo app;
    /**
     * Invoked before the action in kinds 0 to 2, and otherwise handed to runBothActions together
     * with the uninstall action.
     */
    public final Function0 dismiss;

    public AppActionMenu(AppActions host, AppInfo app, Function0 dismiss, int kind) {
        this.kind = kind;
        this.host = host;
        this.app = app;
        this.dismiss = dismiss;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                this.dismiss.invoke();
                // The cast assumes host is a MainActivity. Any other AppActions implementation
                // throws ClassCastException here, after dismiss has already run.
                MainActivity mainActivity = (MainActivity) this.host;
                AppInfo appInfo = this.app;
                Intrinsics.checkNotNullParameter(appInfo, "app");
                AppViewModel viewModel = mainActivity.getHomeViewModel();
                // Unhiding goes through the view model as an AppSetUpdater of kind 1.
                viewModel.dispatch(new AppSetUpdater(appInfo, 1));
                return Unit.INSTANCE;
            }
            case 1: {
                this.dismiss.invoke();
                MainActivity mainActivity = (MainActivity) this.host;
                AppInfo appInfo = this.app;
                Intrinsics.checkNotNullParameter(appInfo, "app");
                // Launched on the activity's lifecycle scope, so invoke returns without waiting
                // for the hide work.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HideAppCoroutine(mainActivity, appInfo, null));
                return Unit.INSTANCE;
            }
            case 2: {
                this.dismiss.invoke();
                MainActivity mainActivity = (MainActivity) this.host;
                AppInfo appInfo = this.app;
                Intrinsics.checkNotNullParameter(appInfo, "app");
                AppListManager appListManager = mainActivity.getAppContainer().appListManager;
                appListManager.getClass();
                // Any Throwable from the system call is caught, and the failure value built from
                // it is dropped. A details screen that fails to open leaves the menu closed and
                // shows no error.
                try {
                    appListManager.launcherApps.startAppDetailsActivity(appInfo.component, appInfo.user, null, null);
                } catch (Throwable t) {
                    ResultKt.createFailure(t);
                }
                return Unit.INSTANCE;
            }
        }
        // Kind 0 of UninstallAppAction builds the package-delete intent for this app.
        UninstallAppAction action = new UninstallAppAction(this.host, this.app, 0);
        HomeComposablesKt.runBothActions(this.dismiss, action);
        return Unit.INSTANCE;
    }
}
