package listutil

/** Invented name of kotlin.collections.CollectionsKt.listOf: each member hands on to the real library. */
object ArrayLists {
    @JvmStatic fun <T> listOf(elements: Array<out T>): List<T> = elements.asList()
}

/** Invented name of kotlin.collections.CollectionsKt list functions: each member hands on to the real library. */
object Lists {
    @JvmStatic fun getOrNull(index: Int, list: List<*>): Any? = list.getOrNull(index)
    @JvmStatic fun <T> plus(list: Collection<T>, other: Iterable<T>): List<T> = list + other
}

/** Invented name of kotlin.collections.CollectionsKt.collectionSizeOrDefault: each member hands on to the real library. */
object Sizes {
    /** The size of a Collection, else 10. */
    @JvmStatic fun sizeOrDefault(iterable: Iterable<*>): Int = if (iterable is Collection<*>) iterable.size else 10
}
