// The drawer's app icon and letter strip.
@file:JvmName("LauncherScreenKt")
@file:JvmMultifileClass

package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.launcher.AppInfo
import app.launcher.IconLoader
import app.launcher.IconStyle
import app.launcher.ui.ItemsDispatcher
import app.launcher2.LoadAppIconTask

/**
 * An app's icon at [sizeDp] in the loader's current style (IconLoader.currentStyle): the cached bitmap,
 * else one rendered on IO by LoadIconCoroutine (LoadAppIconTask). Rendered at 3 px a dp.
 */
@Composable
fun AppIcon(app: AppInfo, icons: IconLoader, sizeDp: Int, modifier: Modifier = Modifier) {
    // The cast requires currentStyle to hold an IconStyle. The style is one of produceState's keys
    // below, so a new style restarts the load.
    val style = icons.currentStyle.value as IconStyle
    // produceState starts at null and reruns LoadAppIconTask when app, style or sizeDp changes,
    // cancelling the previous run. For example, 48 dp asks for a 144 px bitmap.
    val image by produceState<ImageBitmap?>(null, app, style, sizeDp) { LoadAppIconTask(icons, app, sizeDp * 3, style).run(this) }
    // The box keeps its size while the image is null, so the layout does not jump when the bitmap
    // arrives. Its semantics label stands in for the Image's null description.
    Box(modifier.size(sizeDp.dp).semantics { contentDescription = "icon " + app.label }) {
        image?.let { Image(it, null, Modifier.fillMaxSize()) }
    }
}

/**
 * The letter strip: pressing or dragging along it picks the letter under the finger (CharacterPicker,
 * a haptic tick on each new letter) and hands its list position to [onPick].
 */
@Composable
fun LetterIndex(letters: List<Pair<Char, Int>>, onPick: (Int) -> Unit, modifier: Modifier, color: Color) {
    val feedback = LocalHapticFeedback.current
    // last and cursor survive recomposition and are handed to ItemsDispatcher as state objects, so
    // whatever it writes or reads stays current while the pointer handler runs.
    val last = remember { mutableStateOf<Char?>(null) }
    val cursor = remember { mutableStateOf(onPick) }
    // This is reassigned on every recomposition, so the long-lived pointer handler calls the
    // newest onPick rather than the one captured when it started.
    cursor.value = onPick
    // The pointer handler restarts only when letters changes; a new onPick reaches it through
    // cursor.
    Column(modifier.semantics { contentDescription = "letters" }.pointerInput(letters) { ItemsDispatcher(letters, feedback, last, cursor).dispatch(this) }) {
        // Each letter gets an equal weighted share of the column height. For example, 26 letters
        // in 520 px get 20 px each.
        letters.forEach { (letter, _) ->
            Box(Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.Center) {
                Text(letter.toString(), color = color, fontSize = 11.sp, textAlign = TextAlign.Center)
            }
        }
    }
}
