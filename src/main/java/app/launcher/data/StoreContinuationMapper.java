package app.launcher.data;

import kotlin.coroutines.Continuation;

import app.home.ui.HomeComposablesKt;
import kotlin.jvm.functions.Function1;

/**
 * Holds dao, appKey and timestamp so storeLaunchCount can later be called with only a continuation.
 */
public final class StoreContinuationMapper
implements Function1 {
    public final LaunchCountDao dao;
    public final String appKey;
    public final long timestamp;

    /**
     * Argument order is timestamp, dao, appKey.
     */
    public StoreContinuationMapper(long timestamp, LaunchCountDao dao, String appKey) {
        this.dao = dao;
        this.appKey = appKey;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object it) {
        Continuation continuation = (Continuation) it;
        LaunchCountDao launchCountDao = this.dao;
        return HomeComposablesKt.storeLaunchCount(launchCountDao, this.appKey, this.timestamp, continuation);
    }
}
