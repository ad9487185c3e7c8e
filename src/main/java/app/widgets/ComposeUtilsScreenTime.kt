/*
 * Cuts milliseconds down to whole minutes, dropping any remainder, and words the result by size;
 * zero or negative input reads as under a minute.
 */
@file:JvmName("ComposeUtilsKt")
@file:JvmMultifileClass

package app.widgets

/** Screen time as "2 h 5 min", "12 min" or "Under a minute". */
fun formatDuration(millis: Long): String {
    val minutes = millis / 60_000
    return when {
        minutes < 1 -> "Under a minute"
        minutes < 60 -> "$minutes min"
        else -> "${minutes / 60} h ${minutes % 60} min"
    }
}
