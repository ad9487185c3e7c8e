package O1;

import kotlin.ResultKt;

/** Shrunk name of Kotlin stdlib functions merged into one class: each member hands on to the real library. */
public final class h_2 {
    public static void U(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
