/*
 * Bundles the AppWidgetHost and AppWidgetManager used for widgets, created once from a context,
 * and builds the system intent that asks the user to allow binding a provider to an id. The host
 * is built on the application context, so it does not keep the passed context alive, while the
 * manager is obtained from the passed context itself.
 */
package app.launcher3;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetHost {
    public final AppWidgetHost appWidgetHost;
    public final AppWidgetManager appWidgetManager;
    public final Context context;

    public WidgetHost(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Widget ids allocated through this host belong to host id 16725, so any other host object
        // meant to manage the same widgets needs the same id.
        this.appWidgetHost = new AppWidgetHost(context.getApplicationContext(), 16725);
        this.appWidgetManager = AppWidgetManager.getInstance(context);
    }

    /**
     * Builds the system request asking the user to allow binding the provider to widgetId. The profile
     * extra lets providers from other user profiles bind.
     */
    public static Intent createBindIntent(int widgetId, AppWidgetProviderInfo provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intent intent = new Intent("android.appwidget.action.APPWIDGET_BIND").putExtra("appWidgetId", widgetId).putExtra("appWidgetProvider", provider.provider)
                .putExtra("appWidgetProviderProfile", provider.getProfile());
        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
        return intent;
    }
}
