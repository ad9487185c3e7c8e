package app.settings;

import android.appwidget.AppWidgetHost;

import app.launcher.actions.IndexStateReducer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import ke.co.primegramx.launcher.MainActivity;

public final class WidgetRemoveAction implements Function0 {

    public final MainActivity activity;
    public final int widgetId;

    public WidgetRemoveAction(MainActivity mainActivity, int widgetId) {
        this.activity = mainActivity;
        this.widgetId = widgetId;
    }

    @Override
    public final Object invoke() {
        MainActivity activity = this.activity;
        AppWidgetHost appWidgetHost = activity.getAppContainer().widgetHost().appWidgetHost;
        int widgetId = this.widgetId;
        appWidgetHost.deleteAppWidgetId(widgetId);
        IndexStateReducer reducer = new IndexStateReducer(widgetId, 0);
        activity.getHomeViewModel().dispatch(reducer);
        return Unit.INSTANCE;
    }
}
