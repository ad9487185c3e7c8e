package Q1;

import kotlin.collections.MapsKt;

/** Shrunk name of kotlin.collections.MapsKt: each member hands on to the real library. */
public final class y_2 {
    /** mapCapacity(expectedSize). */
    public static int e0(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
