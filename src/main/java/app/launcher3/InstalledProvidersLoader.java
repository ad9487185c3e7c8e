/*
 * Runs as a coroutine body that asks the host's AppWidgetManager for every installed widget
 * provider and returns them as a new sorted list. The order comes from a ChainedComparator built
 * with 3 and the host. create copies only the host, so each run starts fresh.
 */
package app.launcher3;

import android.appwidget.AppWidgetProviderInfo;

import java.util.List;

import app.launcher.ChainedComparator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class InstalledProvidersLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WidgetHost host;

    public InstalledProvidersLoader(WidgetHost host, Continuation continuation) {
        super(2, continuation);
        this.host = host;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InstalledProvidersLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InstalledProvidersLoader(this.host, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        List<AppWidgetProviderInfo> installedProviders = this.host.appWidgetManager.getInstalledProviders();
        // Fails at once with a named null-check error if the platform returns null instead of a
        // list; an empty list simply sorts to an empty result.
        Intrinsics.checkNotNullExpressionValue(installedProviders, "getInstalledProviders(...)");
        return CollectionsKt.sortedWith(installedProviders, new ChainedComparator(3, this.host));
    }
}
