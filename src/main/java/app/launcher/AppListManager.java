/*
 * Tracks installed-app changes for the launcher. The constructor registers a LauncherApps callback
 * on the main thread, launches AppListLoader on the IO dispatcher and sends one signal on the
 * changes channel. Each package event then goes through notifyPackageChanged, which bumps that
 * package's count, evicts its icons and signals again. The list itself is held in state and
 * exposed read-only as stateFlow.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.UserManager;
import android.telecom.TelecomManager;

import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentHashMap;

import app.launcher.actions.MultiLambda;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

public final class AppListManager {
    public final Context context;
    public final MultiLambda removeHomeItems;
    /**
     * Created with capacity -1, which kotlinx.coroutines treats as CONFLATED: signals sent before
     * a receiver reads them merge into one pending value.
     */
    public final kotlinx.coroutines.channels.Channel changes;
    /**
     * Package name to the number of change events seen for it; only ever incremented through
     * merge.
     */
    public final ConcurrentHashMap packageCounts;
    public final String packageName;
    /**
     * Called with a package name on every change so its cached icons are dropped.
     */
    public final kotlin.jvm.functions.Function1 evictIcons;
    public final LauncherApps launcherApps;
    public final UserManager userManager;
    public final kotlinx.coroutines.flow.MutableStateFlow state;
    public final kotlinx.coroutines.flow.StateFlow stateFlow;

    public AppListManager(Context context, kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.jvm.functions.Function1 evictIcons, MultiLambda removeHomeItems) {
        this.context = context;
        this.evictIcons = evictIcons;
        this.removeHomeItems = removeHomeItems;
        this.packageName = context.getPackageName();
        this.launcherApps = (LauncherApps) context.getSystemService(LauncherApps.class);
        this.userManager = (UserManager) context.getSystemService(UserManager.class);
        this.packageCounts = new ConcurrentHashMap();
        // changes, packageCounts and evictIcons must be set before registerCallback, because
        // every callback goes through notifyPackageChanged, which uses all three.
        this.changes = ChannelKt.Channel(-1, BufferOverflow.SUSPEND, null);
        // The state starts from CollectionsKt.emptyList(), the same value ShortcutLoader returns as its empty list.
        kotlinx.coroutines.flow.MutableStateFlow initialState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.state = initialState;
        this.stateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(initialState);
        // The main-looper Handler makes every package callback run on the main thread.
        launcherApps.registerCallback(new PackageChangeCallback(this), new Handler(Looper.getMainLooper()));
        // Starts AppListLoader in the given scope on Dispatchers.IO.
        BuildersKt.launch(coroutineScope, kotlinx.coroutines.Dispatchers.getIO(), CoroutineStart.DEFAULT, new AppListLoader(this, null));
        // This first signal comes before any package event arrives.
        AppListLoaderKt.signal(changes);
    }

    /**
     * Counts a change of the given package and notifies listeners of the change channel.
     */
    public static final void notifyPackageChanged(AppListManager manager, String packageName) {
        ConcurrentHashMap concurrentHashMap = manager.packageCounts;
        MergeFunction mergeFunction = new MergeFunction(0);
        MergeAdapter mergeAdapter = new MergeAdapter(mergeFunction, 0);
        Integer one = 1;
        // merge stores 1 for a new key and otherwise adds 1 through MergeFunction kind 0,
        // atomically in the ConcurrentHashMap; a package changed twice has count 2.
        concurrentHashMap.merge(packageName, one, mergeAdapter);
        manager.evictIcons.invoke(packageName);
        // The count and icon cache are updated before the signal, so code reacting to it sees
        // both.
        AppListLoaderKt.signal(manager.changes);
    }

    /**
     * Gathers up to four candidates in order: the default dialer, the package handling DIAL, the
     * package handling system settings, and the literal settings package. Nulls are skipped and
     * the LinkedHashSet keeps the first position of each name, so if both DIAL and the default
     * dialer resolve to the same package it appears once.
     */
    public final LinkedHashSet getEssentialPackages() {
        TelecomManager telecomManager = (TelecomManager) this.context.getSystemService(TelecomManager.class);
        // No TelecomManager yields a null candidate, which is skipped below.
        String defaultDialerPackage = telecomManager != null ? telecomManager.getDefaultDialerPackage() : null;
        ResolveInfo dialResolveInfo = this.context.getPackageManager().resolveActivity(new Intent("android.intent.action.DIAL"), 0);
        ActivityInfo activityInfo;
        String dialPackage = (dialResolveInfo == null || (activityInfo = dialResolveInfo.activityInfo) == null) ? null : activityInfo.packageName;
        ResolveInfo settingsResolveInfo = this.context.getPackageManager().resolveActivity(new Intent("android.settings.SETTINGS"), 0);
        ActivityInfo settingsActivityInfo = settingsResolveInfo != null ? settingsResolveInfo.activityInfo : null;
        String[] candidates = {defaultDialerPackage, dialPackage, settingsActivityInfo != null ? settingsActivityInfo.packageName : null, "com.android.settings"};
        LinkedHashSet packages = new LinkedHashSet();
        for (int i = 0; i < candidates.length; i++) {
            String packageName = candidates[i];
            if (packageName != null) {
                packages.add(packageName);
            }
        }
        return packages;
    }
}
