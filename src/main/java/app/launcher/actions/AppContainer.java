/*
 * Builds the launcher's shared services from one Context and hands them out to the rest of the
 * app. Eager services are constructed in the constructor in dependency order, all on the
 * application context and one coroutine scope. Six others (database, weather cache, widget host,
 * home items, screen time, calendar) are Kotlin Lazy values whose ServiceFactory, chosen by index,
 * runs on the first getValue. The app list manager is wired to the icon loader's evict method and
 * to a MultiLambda that launches removal coroutines in the shared scope, and the drawer apps wrap
 * that manager.
 */
package app.launcher.actions;

import kotlin.Lazy;
import android.content.Context;
import android.media.AudioManager;
import app.screentime.ScreenTimeTracker;
import app.common.FunctionReferenceAdapter;
import app.common.AudioManagerHolder;
import app.core.SwitchHolder;
import app.icons.DrawerApps;
import app.launcher.AppListManager;
import app.launcher.IconLoader;
import app.launcher3.WeatherLocator;
import app.launcher3.WeatherCache;
import app.launcher3.WidgetHost;
import app.system.ActivityLauncher;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import ke.co.primegramx.launcher.data.db.LauncherDatabase;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class AppContainer {
    public final Context appContext;
    public final CoroutineScope appScope;
    /**
     * Private, so it is reached only through getDatabase, whose first call runs the factory.
     */
    private final Lazy database;
    public final SwitchHolder settingsStore;
    public final ActivityLauncher activityLauncher;
    public final SwitchHolder iconPacks;
    public final IconLoader iconLoader;
    public final SwitchHolder deviceContent;
    public final WeatherLocator weatherLocator;
    public final AudioManagerHolder audioController;
    public final ActivityLauncher cacheStore;
    public final Lazy lazyWeatherCache;
    public final Lazy widgetHost;
    public final Lazy homeItemsSource;
    public final Lazy screenTimeTracker;
    public final AppListManager appListManager;
    public final DrawerApps drawerApps;
    public final Lazy calendarSource;

    public AppContainer(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context.getApplicationContext();
        // SupervisorJob with no parent means a failing child coroutine does not cancel its
        // siblings or the scope. No code here cancels the scope, so it lasts as long as this
        // container.
        this.appScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
        // The factory receives `this` before most fields are set. That works only because Lazy
        // runs the factory on the first getValue, not at this point.
        this.database = LazyKt.lazy(new ServiceFactory(this, 0));

        // Throws NullPointerException if getApplicationContext returned null, before any eager
        // service is built from it.
        Intrinsics.checkNotNullExpressionValue(this.appContext, "appContext");
        this.settingsStore = new SwitchHolder(this.appContext, 4);
        this.activityLauncher = new ActivityLauncher(this.appContext);
        this.iconPacks = new SwitchHolder(this.appContext, 2);
        // Must follow `iconPacks`, which it receives as a dependency.
        this.iconLoader = new IconLoader(this.appContext, this.iconPacks);
        this.deviceContent = new SwitchHolder(this.appContext, 11);
        this.weatherLocator = new WeatherLocator(this.appContext);
        AudioManagerHolder audio = new AudioManagerHolder();
        // The holder is filled with the platform AudioManager before it is published in the field.
        audio.audioManager = (AudioManager) this.appContext.getSystemService(AudioManager.class);
        this.audioController = audio;
        this.cacheStore = new ActivityLauncher(this.appContext);
        // Indexes 1 to 5 pick the weather cache, widget host, home items, screen time tracker and
        // calendar factories. The getters cast each result, so an index that yields another type
        // throws ClassCastException at the first call.
        this.lazyWeatherCache = LazyKt.lazy(new ServiceFactory(this, 1));
        this.widgetHost = LazyKt.lazy(new ServiceFactory(this, 2));
        this.homeItemsSource = LazyKt.lazy(new ServiceFactory(this, 3));
        this.screenTimeTracker = LazyKt.lazy(new ServiceFactory(this, 4));
        // Needs `iconLoader` for evictions and `appScope`. Passing `this` is fine here because
        // MultiLambda(0) only reads `appScope` when invoked, and that field is already assigned.
        this.appListManager = new AppListManager(
                this.appContext, this.appScope,
                new FunctionReferenceAdapter(1,
                        this.iconLoader, IconLoader.class,
                        "evict", "evict(Ljava/lang/String;)V", 0, 1),
                new MultiLambda(0, this)
        );
        // Must come after `appListManager` and `settingsStore`, which it wraps.
        this.drawerApps = new DrawerApps(this.appListManager, this.settingsStore, this.appScope);
        this.calendarSource = LazyKt.lazy(new ServiceFactory(this, 5));
    }

    public final LauncherDatabase getDatabase() {
        // Kotlin's default lazy runs the factory once under synchronization, so concurrent first
        // callers get the same database instance.
        return (LauncherDatabase) this.database.getValue();
    }

    public final ScreenTimeTracker usage() {
        return (ScreenTimeTracker) this.screenTimeTracker.getValue();
    }

    public final WidgetHost widgetHost() {
        return (WidgetHost) this.widgetHost.getValue();
    }

    public final ActivityLauncher getLauncher() {
        return this.activityLauncher;
    }

    public final IconLoader getIcons() {
        return this.iconLoader;
    }

    public final AppListManager getAppListManager() {
        return this.appListManager;
    }

    public final WeatherCache getWeatherCache() {
        return (WeatherCache) this.lazyWeatherCache.getValue();
    }
}
