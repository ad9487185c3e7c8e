package listutil

/** kotlin.collections' collectionSizeOrDefault, which is internal to the standard library. */
object Sizes {
    /** The size of a Collection, else 10. */
    @JvmStatic fun sizeOrDefault(iterable: Iterable<*>): Int = if (iterable is Collection<*>) iterable.size else 10
}
