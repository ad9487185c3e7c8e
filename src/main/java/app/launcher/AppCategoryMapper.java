/*
 * Puts category overrides onto an app list (kind 0) or pairs two lists (any other kind). Each call
 * to invoke builds a fresh instance, stores the two inputs in apps and extra, and runs
 * invokeSuspend at once, so the result is returned without suspending. Kind 0 keeps the list's
 * size and order and replaces only the entries whose key has an override.
 */
package app.launcher;

import android.content.ComponentName;
import android.os.UserHandle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class AppCategoryMapper extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    /**
     * 0 selects the category mapping; every other value selects pairing.
     */
    public final int kind;
    public List apps;
    /**
     * Holds the key-to-category map for kind 0 and the second list for other kinds; invokeSuspend
     * casts it to match.
     */
    public Object extra;

    public AppCategoryMapper(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object completion) {
        switch (this.kind) {
            case 0:
                List<AppInfo> appList = (List) first;
                Map<String, ? extends AppCategory> map = (Map) second;
                Continuation continuation = (Continuation) completion;
                // A new instance per call keeps the inputs of separate invocations apart, since
                // apps and extra are mutable fields.
                AppCategoryMapper appCategoryMapper = new AppCategoryMapper(3, continuation, 0);
                appCategoryMapper.apps = appList;
                appCategoryMapper.extra = map;
                return appCategoryMapper.invokeSuspend(Unit.INSTANCE);
            default:
                List<AppInfo> apps = (List) first;
                List others = (List) second;
                Continuation continuation2 = (Continuation) completion;
                AppCategoryMapper appCategoryMapper2 = new AppCategoryMapper(3, continuation2, 1);
                appCategoryMapper2.apps = apps;
                appCategoryMapper2.extra = others;
                return appCategoryMapper2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                ResultKt.throwOnFailure(result);
                List list = this.apps;
                Map map = (Map) this.extra;
                Iterable iterable = list;
                // The initial capacity is the list's size when it is a Collection, else 10.
                ArrayList categorized = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Object item : iterable) {
                    AppInfo appInfo = (AppInfo) item;
                    // A null lookup means no override, so the entry is added unchanged.
                    AppCategory chosen = (AppCategory) map.get(appInfo.key);
                    if (chosen != null) {
                        String key = appInfo.key;
                        Intrinsics.checkNotNullParameter(key, "key");
                        String label = appInfo.label;
                        ComponentName component = appInfo.component;
                        UserHandle user = appInfo.user;
                        // AppInfo is immutable, so the override is applied by building a copy with
                        // every other field kept. For example, apps [a, b] with map {a → Work}
                        // gives [a with category Work, b unchanged].
                        appInfo = new AppInfo(key, label, component, user, appInfo.isSystemApp, chosen, appInfo.revision);
                    }
                    categorized.add(appInfo);
                }
                return categorized;
            default:
                ResultKt.throwOnFailure(result);
                List apps = this.apps;
                List others = (List) this.extra;
                // Builds a Pair from the two lists in this order, with no filtering.
                return new Pair(apps, others);
        }
    }
}
