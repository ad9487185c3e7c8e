/*
 * Coroutine continuation for SettingsMapCollector's suspending resume. When resumed, it stores the
 * result, sets the sign bit of label, and calls owner.resume again with itself; resume reads label
 * and result to continue.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public int label;
    public final SettingsMapCollector owner;
    public Object result;

    public LoadContinuation(SettingsMapCollector collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
