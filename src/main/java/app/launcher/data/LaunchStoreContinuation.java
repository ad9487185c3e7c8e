/*
 * Suspension frame for storeLaunchCount that keeps dao, appKey and timestamp across a suspension.
 * On resume, invokeSuspend saves the result, sets the top bit of flags and calls storeLaunchCount
 * again with null arguments and this frame, so that function continues from the state saved here.
 */
package app.launcher.data;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.home.ui.HomeComposablesKt;

public final class LaunchStoreContinuation extends ContinuationImpl {
    public LaunchCountDao dao;
    public String appKey;
    public long timestamp;
    public Object result;
    public int flags;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is set on every resume before re-entering storeLaunchCount.
        this.flags |= 0x80000000;
        return HomeComposablesKt.storeLaunchCount(null, null, 0L, this);
    }

    public LaunchStoreContinuation(Continuation completion) {
        super(completion);
    }
}
