package d2;

/** Another name of the shim d2.i_2 (kotlin.jvm.internal.Intrinsics) that some callers import. */
public final class Intrinsics extends i_2 {
}
