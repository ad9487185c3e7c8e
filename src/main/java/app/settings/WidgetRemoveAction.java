/*
 * Tap handler that deletes one app widget id from the activity's AppWidgetHost, then dispatches an
 * IndexStateReducer for the same id to the home view model.
 */
package app.settings;

import android.appwidget.AppWidgetHost;

import app.launcher.actions.IndexStateReducer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import ke.co.primegramx.launcher.MainActivity;

public final class WidgetRemoveAction implements Function0 {

    public final MainActivity activity;
    public final int widgetId;

    public WidgetRemoveAction(MainActivity activity, int widgetId) {
        this.activity = activity;
        this.widgetId = widgetId;
    }

    @Override
    public final Object invoke() {
        // The host is fetched from the activity's container on each call rather than captured.
        AppWidgetHost appWidgetHost = this.activity.getAppContainer().widgetHost().appWidgetHost;
        appWidgetHost.deleteAppWidgetId(this.widgetId);
        this.activity.getHomeViewModel().dispatch(new IndexStateReducer(this.widgetId, 0));
        return Unit.INSTANCE;
    }
}
