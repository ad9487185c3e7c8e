package app.kotlin;

/** Invented name of kotlin.jvm.internal.Intrinsics: each member hands on to the real library. */
public final class Intrinsics {
    public static void checkNotNullParameter(Object value, String parameter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, parameter);
    }
}
