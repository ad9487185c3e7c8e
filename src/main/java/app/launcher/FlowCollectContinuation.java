/*
 * Saved state for a suspended FlowAdapter.h call: r stores the resumed value, sets the top bit of
 * label and re-enters h with this object.
 */
package app.launcher;

public final class FlowCollectContinuation extends V1.c_2 {
    public final FlowAdapter owner;
    public Object result;
    public int label;

    public FlowCollectContinuation(FlowAdapter flowAdapter, T1.d_2 continuation) {
        super(continuation);
        this.owner = flowAdapter;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.h(null, this);
    }
}
