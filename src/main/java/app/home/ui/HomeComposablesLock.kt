/*
 * Part of the HomeComposablesKt facade: a plain Material 3 Text with no styling of its own.
 */
@file:JvmName("HomeComposablesKt")
@file:JvmMultifileClass

package app.home.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A button's label (the PIN dialogs' Save PIN, Unlock and Cancel). */
@Composable
fun renderLabelText(text: String) {
    Text(text)
}
