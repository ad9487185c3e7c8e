/*
 * Adapts a Kotlin MergeMergeFunction for use as a java.util.function.BiFunction, as
 * ConcurrentHashMap.merge needs. Kind 0 casts the result to Integer, any other kind to Long.
 */
package app.launcher;

import java.util.function.BiFunction;

public final class MergeAdapter implements BiFunction {
    public final int kind;
    public final kotlin.jvm.functions.Function2 operator;

    public MergeAdapter(kotlin.jvm.functions.Function2 function, int kind) {
        this.kind = kind;
        this.operator = function;
    }

    @Override
    public final Object apply(Object oldValue, Object value) {
        switch (this.kind) {
            case 0:
                // operator must be a MergeFunction, else the cast throws ClassCastException.
                return (Integer) ((MergeFunction) operator).invoke(oldValue, value);
            default:
                return (Long) ((MergeFunction) operator).invoke(oldValue, value);
        }
    }
}
