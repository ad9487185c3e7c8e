// The app theme (AuroraTheme): provides the launcher style and the look spec, and wraps
// MaterialTheme. Also the Brush factories that the Java theme code can't name (value-class parameters).

package app.theme

import android.os.Build
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.launcher.LauncherSettings
import app.launcher.ThemeMode

/** The app's Material shapes, rounder than the defaults to match the glass panels. */
@JvmField
val shapes = Shapes(
    extraSmall = RoundedCornerShape(8.dp),
    small = RoundedCornerShape(12.dp),
    medium = RoundedCornerShape(20.dp),
    large = RoundedCornerShape(24.dp),
    extraLarge = RoundedCornerShape(32.dp),
)

/**
 * The launcher theme for [mode] and [settings]: LauncherStyles.LocalLauncherStyle gets the style of
 * the theme and look, LookSpecs.LocalLookSpecs the look's spec, and MaterialTheme a matching colour
 * scheme. With Material You on (Android 12+), the wallpaper colours give the scheme and the accent.
 */
@Composable
fun AuroraTheme(mode: ThemeMode, settings: LauncherSettings, content: @Composable () -> Unit) {
    // This is a var because the Material You branch below replaces it with a copy whose accent is
    // the dynamic primary colour.
    var style = LauncherStyles.launcherStyle(mode, settings)
    // Dynamic schemes need Android 12 (VERSION_CODES.S). On older versions the materialYou setting
    // has no effect, and the style's own colours build the scheme.
    val dynamic = settings.materialYou && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    val colorScheme = if (dynamic) {
        // LocalContext is read only in this branch, so the wallpaper-based schemes come from the
        // composition's context.
        val context = LocalContext.current
        if (style.isLight) dynamicLightColorScheme(context) else dynamicDarkColorScheme(context)
    } else if (style.isLight) {
        // The built light and dark schemes take the same five roles from the style: the accent as
        // primary, the panel as both background and surface, and the text colour for content on
        // them. Every other role keeps the Material default.
        lightColorScheme(primary = color(style.accentColor), background = color(style.panel),
            surface = color(style.panel), onBackground = color(style.textColor), onSurface = color(style.textColor))
    } else {
        darkColorScheme(primary = color(style.accentColor), background = color(style.panel),
            surface = color(style.panel), onBackground = color(style.textColor), onSurface = color(style.textColor))
    }
    if (dynamic) {
        // Copies the style with the dynamic primary as its accent, so launcher drawing that reads
        // the style matches the Material scheme. Color.value is the packed ULong, reinterpreted as
        // a Long, which is the same form color() reads back. The panel and glass values pass
        // through unchanged.
        style = LauncherStyle.copy(style, colorScheme.primary.value.toLong(), style.panel, style.glassFill, style.glassEdge)
    }
    // Both locals wrap MaterialTheme, so content sees the launcher style, the look spec and the
    // Material theme together.
    CompositionLocalProvider(
        LauncherStyles.LocalLauncherStyle provides style,
        LookSpecs.LocalLookSpecs provides LookSpecs.forLook(settings.look),
    ) {
        // The colour scheme chosen above and the rounder shapes apply to every Material component
        // inside content.
        MaterialTheme(colorScheme = colorScheme, shapes = shapes, content = content)
    }
}

/**
 * The Long is read as Compose Color's packed 64-bit value, not as an ARGB int. toULong keeps the
 * bits unchanged.
 */
private fun color(packed: Long) = Color(packed.toULong())

/**
 * Turns Java-friendly (fraction, packed colour) pairs into the Pair<Float, Color> varargs that
 * Brush.verticalGradient expects. The fractions are passed on as given.
 */
private fun stops(stops: Array<Pair<Float, Long>>) = stops.map { (at, c) -> at to color(c) }.toTypedArray()

/** Brush.verticalGradient from [top] to [bottom]. */
fun verticalGradient(top: Long, bottom: Long): Brush = Brush.verticalGradient(listOf(color(top), color(bottom)))

/** Brush.verticalGradient over colour stops (fraction to colour), from [startY] to [endY]. */
@JvmOverloads
fun verticalGradient(stops: Array<Pair<Float, Long>>, startY: Float = 0f, endY: Float = Float.POSITIVE_INFINITY): Brush =
    Brush.verticalGradient(*stops(stops), startY = startY, endY = endY)

/** Brush.linearGradient over [colors], from the top left to the bottom right. */
fun linearGradient(colors: List<Long>): Brush = Brush.linearGradient(colors.map(::color))

/** Brush.radialGradient over [colors] around [center] (a packed Offset). */
fun radialGradient(colors: List<Long>, center: Long, radius: Float): Brush =
    Brush.radialGradient(colors.map(::color), Offset(center), radius)

/** Shadow(color, offset (a packed Offset), blurRadius). */
fun shadow(color: Long, offset: Long, blurRadius: Float): Shadow = Shadow(color(color), Offset(offset), blurRadius)

/** Modifier.border(width.dp, brush, shape). */
fun border(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier = modifier.border(width.dp, brush, shape)
