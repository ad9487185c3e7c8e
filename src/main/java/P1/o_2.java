package P1;

import kotlin.Unit;

/** Shrunk name of kotlin.Unit, read for its one instance: hands it on from the real library. */
public final class o_2 {
    public static final Unit a = Unit.INSTANCE;
}
