package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class MergeFunction implements kotlin.jvm.functions.Function2 {
    public final int kind;

    public MergeFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Integer old = (Integer) obj;
                Integer add = (Integer) obj2;
                Intrinsics.checkNotNullParameter(old, "old");
                Intrinsics.checkNotNullParameter(add, "add");
                // Adds the new count to the old one; under Map.merge a key's first change stores
                // 1, and later changes give 2, 3 and so on. Past Integer.MAX_VALUE the sum wraps.
                return Integer.valueOf(add.intValue() + old.intValue());
            case 1:
                Long a = (Long) obj;
                Long b = (Long) obj2;
                Intrinsics.checkNotNullParameter(a, "a");
                Intrinsics.checkNotNullParameter(b, "b");
                return Long.valueOf(b.longValue() + a.longValue());
            case 2:
            /* Kinds 2-7 and default: copy of kotlinx.coroutines CoroutineContext / ThreadContext fold internals, out of the compile; callers use the real library.
                return ((T1.i_2) obj).i((T1.g_2) obj2);
            case 3:
                return ((T1.i_2) obj).i((T1.g_2) obj2);
            case 4:
                Boolean bool = (Boolean) obj;
                // Returns the first argument as it is; a null Boolean throws NullPointerException
                // on unboxing.
                bool.booleanValue();
                return bool;
            case 5:
                return Integer.valueOf(((Integer) obj).intValue() + 1);
            case 6:
                Object obj3 = obj;
                T1.g_2 element2 = (T1.g_2) obj2;
                if (element2 instanceof s2.u_2) {
                    // Counts s2.u_2 elements. From 0, one match returns the element itself, a
                    // second gives 2 and a third gives 3.
                    Integer num3 = obj3 instanceof Integer ? (Integer) obj3 : null;
                    int intValue2 = num3 != null ? num3.intValue() : 1;
                    obj3 = intValue2 == 0 ? element2 : Integer.valueOf(intValue2 + 1);
                }
                return obj3;
            case 7:
                s2.u_2 threadContextElement = (s2.u_2) obj;
                T1.g_2 element3 = (T1.g_2) obj2;
                // Keeps the first s2.u_2 found; once it is set, later elements are ignored.
                if (threadContextElement == null) {
                    if (element3 instanceof s2.u_2) {
                        threadContextElement = (s2.u_2) element3;
                    } else {
                        threadContextElement = null;
                    }
                }
                return threadContextElement;
            default:
                s2.x_2 threadState = (s2.x_2) obj;
                T1.g_2 element4 = (T1.g_2) obj2;
                if (element4 instanceof s2.u_2) {
                    s2.u_2 threadContextElement2 = (s2.u_2) element4;
                    // Writes to b and c at the same index d, then moves d on by one; both arrays
                    // need a slot for every s2.u_2 element.
                    Object updateThreadContext = threadContextElement2.g(threadState.a);
                    int i = threadState.d;
                    threadState.b[i] = updateThreadContext;
                    threadState.d = i + 1;
                    threadState.c[i] = threadContextElement2;
                }
                return threadState;
            */
            default:
                throw new UnsupportedOperationException("MergeFunction kind " + kind);
        }
    }
}
