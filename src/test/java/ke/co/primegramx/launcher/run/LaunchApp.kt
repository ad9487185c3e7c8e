package ke.co.primegramx.launcher.run

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeRight
import androidx.compose.ui.test.swipeUp
import androidx.test.espresso.Espresso
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import weather.WeatherService

/**
 * Not a test (the name matches no surefire include): the program for a person, run by
 * Launch.main through JUnitCore so that Robolectric hosts the app. It starts the manifest's
 * launcher activity, writes target/launch.png and prints the element tree, then runs
 * commands:  tree | click TEXT | type LABEL=TEXT | swipe up|down|left|right | back | shot [FILE] | quit
 * from -Dlaunch.script="cmd;cmd" or, when that is "interactive", from stdin until "quit".
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun shot(path: String) {
        val bitmap = compose.onRoot().captureToImage().asAndroidBitmap()
        val out = File(path)
        out.absoluteFile.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot ${bitmap.width}x${bitmap.height} -> ${out.absolutePath}")
    }

    @Test
    fun run() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: error("no launcher activity in the manifest")
        val activityClass = intent.component!!.className
        println("launch: $activityClass")
        // The weather card talks to the stand-in weather service on this machine.
        val weather = WeatherService(0)
        System.setProperty("aurora.weather.url", weather.url())
        ActivityScenario.launch<Activity>(intent).use {
            var shots = 0
            fun tree() = println(compose.onRoot().printToString())
            shot("target/launch.png"); tree()
            val script = System.getProperty("launch.script", "interactive")
            val lines: Iterator<String> =
                if (script == "interactive") generateSequence { print("> "); System.out.flush(); readlnOrNull() }.iterator()
                else script.split(';').map { it.trim() }.filter { it.isNotEmpty() }.iterator()
            while (lines.hasNext()) {
                val line = lines.next().trim()
                if (script != "interactive") println("> $line")
                val (cmd, arg) = line.split(" ", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                try {
                    when (cmd) {
                        "quit", "exit" -> break
                        "tree" -> tree()
                        "click" -> { compose.onNodeWithText(arg).performClick(); compose.waitForIdle(); tree() }
                        "type" -> { compose.onNodeWithText(arg.substringBefore('=')).performTextInput(arg.substringAfter('=')); tree() }
                        "swipe" -> {
                            compose.onRoot().performTouchInput {
                                when (arg) { "up" -> swipeUp(); "down" -> swipeDown(); "left" -> swipeLeft(); else -> swipeRight() }
                            }
                            compose.waitForIdle(); tree()
                        }
                        "back" -> { Espresso.pressBack(); compose.waitForIdle(); tree() }
                        "shot" -> shot(arg.ifEmpty { "target/launch-${++shots}.png" })
                        "" -> {}
                        else -> println("commands: tree | click TEXT | type LABEL=TEXT | swipe up|down|left|right | back | shot [FILE] | quit")
                    }
                } catch (e: Throwable) {
                    println("error: $e")
                }
            }
        }
    }
}
