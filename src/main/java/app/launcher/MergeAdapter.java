package app.launcher;

import java.util.function.BiFunction;

public final class MergeAdapter implements BiFunction {
    public final int kind;
    public final c2.e_2 operator;

    public MergeAdapter(c2.e_2 function, int kind) {
        this.kind = kind;
        this.operator = function;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Lets a MergeFunction serve as the BiFunction for Map.merge. Kind 0 casts the result to
        // Integer and any other kind to Long, so the operator must match.
        switch (this.kind) {
            case 0:
                return (Integer) ((MergeFunction) operator).j(obj, obj2);
            default:
                return (Long) ((MergeFunction) operator).j(obj, obj2);
        }
    }
}
