package app.launcher;

import java.util.List;

import android.content.Context;
import app.util.Action1;
import app.util.CoroutineLauncher;
import app.util.DataStoreCore;
import app.util.DeferredTask;
import app.util.Dispatchers;
import app.util.EmptyContextHolder;
import app.util.FileSystems;
import app.util.ListenerRef;
import app.util.MigrationRunner;
import app.util.ProducerFactory;
import app.util.ProducerStorage;
import app.util.SettingsSerializer;
import app.util.SettingsStoreInstance;
import app.launcher3.ThrowableMerger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public abstract class SettingsStoreHolder {
    public static final KProperty[] settingsStoreProperties;
    public static final SettingsStoreInstance settingsStoreSingleton;

    static {
        d2.n_2 propertyReference1Impl = new d2.n_2(SettingsStoreHolder.class, "settingsStore", "getSettingsStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        settingsStoreProperties = new KProperty[]{propertyReference1Impl};
        Object defaultDispatcher = Dispatchers.DEFAULT;
        // The store's scope gets its own fresh job.
        settingsStoreSingleton = new SettingsStoreInstance(SettingsSerializer.INSTANCE, CoroutineLauncher.createScope(ThrowableMerger.combineWith(EmptyContextHolder.INSTANCE, CoroutineLauncher.createJob())));
    }

    /**
     * Lazily creates one shared store per process, using double-checked locking. The unlocked read
     * skips the lock once the store exists.
     */
    public static final ListenerRef getSettingsStore(Context context) {
        SettingsStoreInstance settingsStoreInstance = settingsStoreSingleton;
        KProperty kProperty = settingsStoreProperties[0];
        settingsStoreInstance.getClass();
        Intrinsics.checkNotNullParameter(kProperty, "property");
        ListenerRef listenerRef = settingsStoreInstance.store;
        if (listenerRef == null) {
            synchronized (settingsStoreInstance.lock) {
                // Rechecks under the lock so that two racing callers never build two stores over
                // the same file.
                if (settingsStoreInstance.store == null) {
                    // Uses the application context so that the store holds no reference to the
                    // caller's context. Migrations are fetched once, at creation.
                    Context applicationContext = context.getApplicationContext();
                    Action1 action1 = settingsStoreInstance.migrationsProvider;
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    List list = (List) action1.invoke(applicationContext);
                    ProducerFactory producerFactory = new ProducerFactory(applicationContext, 6, settingsStoreInstance);
                    Intrinsics.checkNotNullParameter(list, "migrations");
                    settingsStoreInstance.store = new ListenerRef(new ListenerRef(new DataStoreCore(new ProducerStorage(FileSystems.DEFAULT, new DeferredTask(22, producerFactory)), ThrowableMerger.wrapInList(new MigrationRunner(list, null)), new DrawingCompat(19), settingsStoreInstance.scope)));
                }
                listenerRef = settingsStoreInstance.store;
                // Always non-null here, because it was either already set or just assigned under
                // the lock.
                Intrinsics.checkNotNull(listenerRef);
            }
        }
        return listenerRef;
    }
}
