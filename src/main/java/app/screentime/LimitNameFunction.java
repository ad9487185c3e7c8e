/*
 * Exposes ScreenTimeScreensKt.limitName as a one-argument Kotlin function reference, and invoke
 * forwards its argument to it.
 */
package app.screentime;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LimitNameFunction extends FunctionReferenceImpl implements Function1 {
    public static final LimitNameFunction LIMIT_NAME_REF = new LimitNameFunction(1, ScreenTimeScreensKt.class, "limitName", "limitName(Ljava/lang/Integer;)Ljava/lang/String;", 1);

    public LimitNameFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object minutes) {
        // A non-Integer argument fails this cast with ClassCastException, while null passes
        // through to limitName.
        return ScreenTimeScreensKt.limitName((Integer) minutes);
    }
}
