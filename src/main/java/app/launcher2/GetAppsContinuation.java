/*
 * A continuation frame for a suspending FlowAdapter call that stores the resume result and hands
 * control back to the owner's invoke.
 */
package app.launcher2;

import app.launcher.FlowAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetAppsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowAdapter owner;

    public GetAppsContinuation(FlowAdapter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while keeping the lower bits, then passes this same frame back to
        // owner.invoke with a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
