/*
 * Provides the app's single settings DataStore through a preferencesDataStore property delegate,
 * reached by calling getSettingsStore(context).
 */
package app.launcher;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class SettingsStoreHolder {
    public static final KProperty[] settingsStoreProperties;
    /**
     * Delegate for the store named settings, with no corruption handler and no migrations. Its
     * scope runs on the IO dispatcher under a SupervisorJob, so one failing child job does not
     * cancel the others.
     */
    public static final ReadOnlyProperty settingsStoreSingleton;

    static {
        // Reference to the settingsStore property, passed as the KProperty argument that the
        // delegate's getValue requires.
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(SettingsStoreHolder.class, "settingsStore", "getSettingsStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        settingsStoreProperties = new KProperty[]{propertyReference1Impl};
        // The store's scope gets its own fresh job.
        // The file is files/datastore/settings.preferences_pb.
        settingsStoreSingleton = PreferenceDataStoreDelegateKt.preferencesDataStore("settings", null, context -> CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }

    /**
     * The delegate creates the store on the first call and returns that same instance for every
     * later call, whatever context is passed.
     */
    public static final DataStore<Preferences> getSettingsStore(Context context) {
        return (DataStore<Preferences>) settingsStoreSingleton.getValue(context, settingsStoreProperties[0]);
    }
}
