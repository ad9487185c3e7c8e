package Q1;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

/** Shrunk name of kotlin.collections.CollectionsKt (MutableCollections): each member hands on to the real library. */
public final class s_2 {
    public static boolean e0(Collection items, Iterable elements) {
        return CollectionsKt.addAll(items, elements);
    }
}
