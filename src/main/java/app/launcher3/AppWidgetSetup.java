package app.launcher3;

import android.appwidget.AppWidgetProviderInfo;
import android.os.Build;

import app.launcher.actions.PickerHandler;
import kotlin.jvm.functions.Function1;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import ke.co.primegramx.launcher.MainActivity;

/**
 * Drives adding a widget once an id is allocated. It either hands the id to the configurator or
 * opens the widget's setup screen.
 */
public final class AppWidgetSetup {
    public final MainActivity activity;
    public final Function1 showMessage;
    public final Function1 configurator;
    public final WidgetHost host;
    public int widgetId;

    public AppWidgetSetup(MainActivity activity, WidgetHost host, Function1 configurator, Function1 showMessage) {
        Intrinsics.checkNotNullParameter(host, "host");
        this.activity = activity;
        this.host = host;
        this.configurator = configurator;
        this.showMessage = showMessage;
    }

    /**
     * A widgetId of 0 means no id is held. Deleting the id from the host keeps it from lingering,
     * and calling this twice is harmless.
     */
    public final void releaseWidget() {
        int widgetId = this.widgetId;
        if (widgetId != 0) {
            this.host.appWidgetHost.deleteAppWidgetId(widgetId);
        }
        this.widgetId = 0;
    }

    public final void configureWidget() {
        AppWidgetProviderInfo appWidgetInfo = this.host.appWidgetManager.getAppWidgetInfo(this.widgetId);
        // A null info means the id has no provider bound. The id is released before the message is
        // shown.
        if (appWidgetInfo == null) {
            releaseWidget();
            this.showMessage.invoke("This widget can't be added");
            return;
        }
        // no setup screen, or the widget marks its setup optional
        boolean setupOptional = appWidgetInfo.configure == null || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && (appWidgetInfo.widgetFeatures & AppWidgetProviderInfo.WIDGET_FEATURE_CONFIGURATION_OPTIONAL) != 0);
        if (setupOptional) {
            int widgetId = this.widgetId;
            // Clearing the field before the handoff stops a later releaseWidget from deleting an
            // id the configurator now owns.
            this.widgetId = 0;
            this.configurator.invoke(Integer.valueOf(widgetId));
            return;
        }
        int widgetId = this.widgetId;
        Object result;
        try {
            // Request code 42 tags the setup result. widgetId stays set, so a failed launch can
            // release it.
            this.host.appWidgetHost.startAppWidgetConfigureActivityForResult(this.activity, widgetId, 0, 42, null);
            result = Unit.INSTANCE;
        } catch (Throwable error) {
            result = kotlin.ResultKt.createFailure(error);
        }
        if (result instanceof Result.Failure) {
            releaseWidget();
            this.showMessage.invoke("This widget's setup screen can't be opened");
        }
    }

    /** The id being set up (0 when none): MainActivity keeps it across recreation. */
    public final int getPendingWidget() {
        return this.widgetId;
    }

    public final void setPendingWidget(int widgetId) {
        this.widgetId = widgetId;
    }

    /** Allocates an id for the chosen provider and binds it: PickerHandler kind 0 (the picker is already dismissed). */
    public final void bind(AppWidgetProviderInfo provider) {
        new PickerHandler(() -> Unit.INSTANCE, this.activity, 0).invoke(provider);
    }

    /** A refused bind or setup step: the id is released. */
    public final void cancel() {
        releaseWidget();
    }

    /** The user allowed the bind (request 41): on to the setup step. */
    public final void onBound() {
        configureWidget();
    }

    /** The setup step finished (request 42): the id goes to the configurator, which adds the page. */
    public final void onWidgetAdded(int widgetId) {
        this.configurator.invoke(Integer.valueOf(widgetId));
    }
}
