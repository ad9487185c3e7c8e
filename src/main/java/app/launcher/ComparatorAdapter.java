package app.launcher;

import app.launcher.actions.MultiLambda;

import java.util.Comparator;

public final class ComparatorAdapter implements Comparator {
    public final int kind;
    public final Object target;

    public ComparatorAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                // The MultiLambda result must be a Number; only its int value is used.
                return ((Number) ((MultiLambda) target).invoke(first, second)).intValue();
            default:
                /* Copy of kotlin.comparisons compareBy(vararg selectors) internals, out of the compile; callers use the real library.
                // The first selector that tells the two apart decides.
                for (Function1 selector : (Function1[]) target) {
                    // Every selector must return a Comparable. When all selectors tie, or the
                    // array is empty, the pair compares equal.
                    Comparable comparable = (Comparable) selector.invoke(first);
                    Comparable comparable2 = (Comparable) selector.invoke(second);
                    int result = ComparisonsKt.compareValues(comparable, comparable2);
                    if (result != 0) {
                        return result;
                    }
                }
                return 0;
                */
                throw new UnsupportedOperationException("ComparatorAdapter kind " + kind);
        }
    }
}
