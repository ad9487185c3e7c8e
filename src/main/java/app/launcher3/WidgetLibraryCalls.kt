// Library functions with value-class parameters (Color, TextUnit, Dp, TextOverflow), which the Java
// shims can't name: each hands on to the real library, taking the JVM types the shims pass.
@file:JvmName("WidgetLibraryCalls")

package app.launcher3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** Unpacks a TextUnit's packed value: type in the high half (1 sp, 2 em), the float in the low half. */
fun textUnit(packed: Long): TextUnit = when (packed ushr 32) {
    // Example: packed 0x1_4180_0000 has type 1 and low bits 0x41800000, which is 16.0f, so it
    // gives 16.sp; any other high half, zero included, gives Unspecified.
    1L -> Float.fromBits(packed.toInt()).sp
    2L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

/** material3 Text; overflow is TextOverflow's int value (2 ellipsis), a null style is LocalTextStyle. */
@Composable
fun text(text: String, modifier: Modifier, color: Long, fontSize: Long, fontFamily: FontFamily?, overflow: Int,
         softWrap: Boolean, maxLines: Int, style: TextStyle?) {
    // The color long is reinterpreted as the ULong that Color wraps, so callers pass Color's
    // packed bits unchanged. Every overflow value other than 2 becomes Clip.
    // LocalTextStyle.current is read here, in the caller's composition.
    Text(
        text = text, modifier = modifier, color = Color(color.toULong()), fontSize = textUnit(fontSize), fontFamily = fontFamily,
        overflow = if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Clip, softWrap = softWrap,
        maxLines = maxLines, style = style ?: LocalTextStyle.current
    )
}

/** material3 TextButton showing one label. */
@Composable
fun textButton(label: String, onClick: () -> Unit) {
    // The label uses the default Text style inside the button, and onClick is handed on unchanged.
    TextButton(onClick) { Text(label) }
}

/** HorizontalPager with the default paging and fling. */
@Composable
fun horizontalPager(state: PagerState, modifier: Modifier, key: ((Int) -> Any)?, content: @Composable PagerScope.(Int) -> Unit) {
    // State and modifier are passed by position, key and content by name; every other pager
    // parameter keeps its library default, and a null key is passed through as is.
    HorizontalPager(state, modifier, key = key, pageContent = content)
}

/** Modifier.background(color, shape). */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

/** Modifier.clickable(enabled, onClickLabel, role = null, onClick). */
fun clickable(modifier: Modifier, enabled: Boolean, label: String?, onClick: () -> Unit): Modifier =
    modifier.clickable(enabled = enabled, onClickLabel = label, onClick = onClick)
