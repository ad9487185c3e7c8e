/*
 * Handles the item picked in a picker: each kind null-checks the choice, closes the picker through
 * dismiss, then acts on it. Kind 0 allocates and binds an app widget, and kind 1 starts a city
 * search coroutine. Kinds 2 to 4 dispatch ComposeHandler reducers that copy the settings with the
 * chosen icon pack, icon shape or label colour.
 */
package app.launcher.actions;

import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.os.UserHandle;

import androidx.lifecycle.LifecycleOwnerKt;
import app.launcher.LabelColor;
import app.launcher.IconPackInfo;
import app.launcher.IconShape;

import app.launcher3.AppWidgetSetup;
import app.launcher3.WidgetHost;

import ke.co.primegramx.launcher.MainActivity;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PickerHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 dismiss;
    public final MainActivity activity;

    public PickerHandler(kotlin.jvm.functions.Function0 dismiss, MainActivity activity, int kind) {
        this.kind = kind;
        this.dismiss = dismiss;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                final AppWidgetProviderInfo info = (AppWidgetProviderInfo) obj;
                Intrinsics.checkNotNullParameter(info, "it");
                this.dismiss.invoke();
                AppWidgetSetup appWidgetSetup = this.activity.widgetFlow;
                if (appWidgetSetup == null) {
                    // widgetFlow is a late-initialised property, so picking a widget before it is
                    // set throws UninitializedPropertyAccessException.
                    Intrinsics.throwUninitializedPropertyAccessException("widgetFlow");
                    throw null;
                }
                final WidgetHost widgetHost = appWidgetSetup.host;
                appWidgetSetup.releaseWidget();
                Object result;
                // Bind directly when allowed, otherwise ask the user for permission
                try {
                    // The new id is stored on the setup before binding, and the bind intent later
                    // reads it back from there.
                    int widgetId = appWidgetSetup.widgetId = widgetHost.appWidgetHost.allocateAppWidgetId();
                    UserHandle profile = info.getProfile();
                    ComponentName provider = info.provider;
                    // Binds directly when the launcher already may bind this provider for this
                    // profile. Otherwise the intent from createBindIntent is started for a result
                    // with request code 41.
                    if (widgetHost.appWidgetManager.bindAppWidgetIdIfAllowed(widgetId, profile, provider, null)) {
                        appWidgetSetup.configureWidget();
                    } else {
                        appWidgetSetup.activity.startActivityForResult(WidgetHost.createBindIntent(appWidgetSetup.widgetId, info), 41);
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    // Any Throwable from allocating, binding, configuring or starting the activity
                    // is kept as a Result failure instead of propagating.
                    result = kotlin.ResultKt.createFailure(th);
                }
                if (result instanceof kotlin.Result.Failure) {
                    // On failure, releaseWidget runs again and a fixed message is shown through
                    // showMessage.
                    appWidgetSetup.releaseWidget();
                    appWidgetSetup.showMessage.invoke("This widget can't be added");
                }
                break;
            case 1:
                final String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                this.dismiss.invoke();
                final MainActivity mainActivity = this.activity;
                // getClass only forces a NullPointerException if the activity is null.
                mainActivity.getClass();
                // The search runs in the activity's lifecycle scope, so it is cancelled when the
                // activity is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchCityCoroutine(mainActivity, it, null));
                break;
            case 2:
                IconPackInfo pack = (IconPackInfo) obj;
                Intrinsics.checkNotNullParameter(pack, "pack");
                this.dismiss.invoke();
                this.activity.getHomeViewModel().dispatch(new ComposeHandler(6, pack));
                break;
            case 3:
                IconShape shape = (IconShape) obj;
                Intrinsics.checkNotNullParameter(shape, "shape");
                this.dismiss.invoke();
                this.activity.getHomeViewModel().dispatch(new ComposeHandler(8, shape));
                break;
            default:
                LabelColor colour = (LabelColor) obj;
                Intrinsics.checkNotNullParameter(colour, "colour");
                this.dismiss.invoke();
                this.activity.getHomeViewModel().dispatch(new ComposeHandler(7, colour));
                break;
        }
        return Unit.INSTANCE;
    }
}
