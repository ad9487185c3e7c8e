package app.launcher;

import kotlin.Unit;

public final class CollectorWrapper implements q2.f_2 {
    public final int kind;
    public final q2.f_2 source;

    public CollectorWrapper(q2.f_2 flow, int kind) {
        this.kind = kind;
        this.source = flow;
    }

    /**
     * Collects source through a FlowAdapter built with the same kind, so kind selects the
     * adapter's behaviour. The source's result is passed on only when it is COROUTINE_SUSPENDED;
     * otherwise Unit.INSTANCE is returned.
     */
    @Override
    public final Object l(q2.g_2 flowCollector, T1.d_2 continuation) {
        switch (this.kind) {
            case 0:
                Object collect = this.source.l(new FlowAdapter(flowCollector, 0), continuation);
                return collect == U1.a_2.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                Object collect2 = this.source.l(new FlowAdapter(flowCollector, 1), continuation);
                return collect2 == U1.a_2.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            case 2:
                Object collect3 = this.source.l(new FlowAdapter(flowCollector, 2), continuation);
                return collect3 == U1.a_2.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
            default:
                Object collect4 = this.source.l(new FlowAdapter(flowCollector, 3), continuation);
                return collect4 == U1.a_2.COROUTINE_SUSPENDED ? collect4 : Unit.INSTANCE;
        }
    }
}
