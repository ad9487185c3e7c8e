/*
 * Zero-argument callbacks picked by kind. They move the activity between launcher pages, clear or
 * open an overlay, show a toast, dispatch a settings action or open a web page. Several kinds
 * share a target: 4, 7, 8 and any kind outside 0 to 12 go Home, and 5 and 11 go to HiddenApps.
 */
package app.launcher.actions;

import app.launcher2.LauncherPage;

import kotlin.Unit;
import settings.SettingsAction;

import ke.co.primegramx.launcher.MainActivity;

import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0<kotlin.Unit> {
    public final int kind;
    public final MainActivity activity;

    public NavigationAction(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final kotlin.Unit invoke() {
        switch (this.kind) {
            case 0:
                // Passing null removes whatever overlay is shown.
                this.activity.setOverlay(null);
                break;
            case 1:
                this.activity.showScreen(LauncherPage.HiddenApps);
                break;
            case 2:
                MainActivity mainActivity = this.activity;
                // Nests a kind 3 action as the overlay's callback, so the toast from case 3 runs
                // whenever the overlay calls it back.
                mainActivity.setOverlay(new SetPinOverlay(new NavigationAction(mainActivity, 3)));
                break;
            case 3:
                this.activity.toast("PIN saved");
                break;
            case 4:
                this.activity.navigateTo(LauncherPage.Home);
                break;
            case 5:
                this.activity.navigateTo(LauncherPage.HiddenApps);
                break;
            case 6:
                this.activity.navigateTo(LauncherPage.Settings);
                break;
            case 7:
                this.activity.navigateTo(LauncherPage.Home);
                break;
            case 8:
                this.activity.navigateTo(LauncherPage.Home);
                break;
            case 9:
                this.activity.getHomeViewModel().dispatch(new SettingsAction(0));
                break;
            case 10:
                this.activity.navigateTo(LauncherPage.ScreenTime);
                break;
            case 11:
                this.activity.navigateTo(LauncherPage.HiddenApps);
                break;
            case 12:
                // Opens a fixed licence page through the activity's openUrl.
                this.activity.openUrl("https://creativecommons.org/licenses/by/4.0/");
                break;
            default:
                this.activity.navigateTo(LauncherPage.Home);
                break;
        }
        return Unit.INSTANCE;
    }
}
