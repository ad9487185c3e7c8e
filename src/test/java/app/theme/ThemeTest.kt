/*
 * Compose tests run under Robolectric that check AuroraTheme and ClockPanel. The first test
 * composes the theme in both Aurora and Light modes inside one content block and captures the
 * LauncherStyle each one provides. It then compares their lightness, text colour and panel. The
 * second test renders ClockPanel under the Aurora theme and looks for the current time and the
 * evening greeting. show builds a ComponentActivity directly and sets the content, and the empty
 * compose rule then finds nodes in whatever that activity shows.
 */
package app.theme

import android.text.format.DateFormat
import androidx.compose.ui.test.hasText
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import app.launcher.LauncherSettings
import app.launcher.Look
import app.launcher.ThemeMode
import app.launcher2.DayPeriod
import home.ClockPanel
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThemeTest {
    @get:Rule val rule = createEmptyComposeRule()

    // ui-test-manifest's ComponentActivity isn't in the manifest, so the activity is built directly.
    private fun show(content: @Composable () -> Unit) =
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent(content = content)

    @Test fun lightAndAuroraProvideDifferentStyles() {
        val styles = mutableMapOf<ThemeMode, LauncherStyle>()
        show {
            for (mode in listOf(ThemeMode.Aurora, ThemeMode.Light)) {
                // Each mode reads LocalLauncherStyle from inside its own AuroraTheme, so the map
                // holds the style that mode provides and not one shared value.
                AuroraTheme(mode, LauncherSettings()) { styles[mode] = LauncherStyles.LocalLauncherStyle.current }
            }
        }
        // The composition runs asynchronously, so the map is filled only once the UI is idle.
        rule.waitForIdle()
        assertTrue(styles.getValue(ThemeMode.Light).isLight)
        assertNotEquals(styles.getValue(ThemeMode.Aurora).textColor, styles.getValue(ThemeMode.Light).textColor)
        assertNotEquals(styles.getValue(ThemeMode.Aurora).panel, styles.getValue(ThemeMode.Light).panel)
    }

    @Test fun clockShowsTheCurrentTime() {
        val is24 = DateFormat.is24HourFormat(ApplicationProvider.getApplicationContext())
        val time = { LocalDateTime.now().format(DateTimeFormatter.ofPattern(if (is24) "H:mm" else "h:mm")) }
        // The time is read before composing and again in the assertion, so a minute that turns
        // over during rendering still matches one of the two strings, e.g. 9:59 before and 10:00
        // after.
        val before = time()
        show {
            AuroraTheme(ThemeMode.Aurora, LauncherSettings()) { ClockPanel(ThemeMode.Aurora, DayPeriod.Evening, Look.Aurora) }
        }
        rule.onNode(hasText(before) or hasText(time())).assertExists()
        // DayPeriod.Evening is passed in, so the greeting does not depend on the real time of day.
        rule.onNode(hasText("Good evening")).assertExists()
    }
}
