/*
 * Part of the HomeComposablesKt facade. If first throws, second never runs.
 */
@file:JvmName("HomeComposablesKt")
@file:JvmMultifileClass

package app.home.ui

/** Runs first, then second (a menu item's action and the menu's dismiss). */
fun runBothActions(first: () -> Any?, second: () -> Any?) {
    first()
    second()
}
