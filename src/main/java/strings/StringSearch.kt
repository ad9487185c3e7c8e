package strings

/** Invented name of kotlin.text.StringsKt search functions: each member hands on to the real library. */
object StringSearch {
    @JvmStatic fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
    @JvmStatic fun substringBefore(text: String, delimiter: Char): String = text.substringBefore(delimiter)
}

/** Invented name of kotlin.text.StringsKt.startsWith: each member hands on to the real library. */
object StringPrefix {
    @JvmStatic fun startsWith(text: String, prefix: String): Boolean = text.startsWith(prefix)
}
