package ke.co.primegramx.launcher.run

import android.app.Activity
import android.content.Context
import android.content.pm.LauncherApps
import android.graphics.Bitmap
import android.os.Looper
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.TouchInjectionScope
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.doubleClick
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.pinch
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeRight
import androidx.compose.ui.test.swipeUp
import androidx.test.espresso.Espresso
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.launcher.addTodaysUsage
import app.launcher.installLauncherApp
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import weather.WeatherService

private const val HELP = "tree | click TEXT | type LABEL=TEXT | hold [TEXT] | doubletap | pinch | swipe up|down|left|right | back" +
    " | install PACKAGE LABEL | usage PACKAGE MINUTES | shot [FILE] | quit"

/**
 * Not a test (the name matches no surefire include): the program for a person, run by
 * Launch.main through JUnitCore so that Robolectric hosts the app. It starts the manifest's
 * launcher activity, writes target/launch.png and prints the element tree, then runs
 * commands (see HELP) from -Dlaunch.script="cmd;cmd" or, when that is "interactive", from stdin until "quit".
 * 320dp wide: wider, a Material3 AlertDialog with a text field never gets idle under Robolectric.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h640dp-xhdpi")
class LaunchApp {
    @get:Rule
    val compose = createEmptyComposeRule()

    /** One root per window: the activity's first, then dialogs and menus. */
    private fun roots() = compose.onAllNodes(isRoot())

    /** A gesture low on the activity's window (below the widget stack), as the home gesture tests make it. */
    private fun onHome(gesture: TouchInjectionScope.(Float) -> Unit) = roots().onFirst().performTouchInput { gesture(height * 0.85f) }

    /** Before each tree and shot: work off the main thread (settings, database, PIN hashing) posts back to the main looper, which runs for a second. */
    private fun settle() {
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        compose.waitForIdle()
    }

    /** The topmost dialog or menu (a window of its own, captured through its IsDialog/IsPopup node), else the activity's root. */
    private fun shot(path: String) {
        settle()
        val windows = compose.onAllNodes(isDialog() or isPopup())
        val bitmap = (if (windows.fetchSemanticsNodes().isEmpty()) roots().onFirst() else windows.onLast()).captureToImage().asAndroidBitmap()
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
            fun tree() { settle(); println(roots().printToString(Int.MAX_VALUE)) }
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
                        "click" -> {
                            // A row below the fold of a scrollable list is scrolled into view first.
                            compose.onNodeWithText(arg).apply { if (hasAnyAncestor(hasScrollAction()).matches(fetchSemanticsNode())) performScrollTo() }.performClick()
                            tree()
                        }
                        "type" -> { compose.onNode(hasText(arg.substringBefore('=')) and hasSetTextAction()).performTextInput(arg.substringAfter('=')); tree() }
                        "hold" -> { if (arg.isEmpty()) onHome { longClick(Offset(width / 2f, it)) } else compose.onNodeWithText(arg).performTouchInput { longClick() }; tree() }
                        "doubletap" -> { onHome { doubleClick(Offset(width / 2f, it)) }; tree() }
                        "pinch" -> {
                            onHome { pinch(Offset(width * 0.45f, it), Offset(width * 0.1f, it), Offset(width * 0.55f, it), Offset(width * 0.9f, it)) }
                            tree()
                        }
                        "install" -> {
                            val (pkg, label) = arg.split(" ", limit = 2)
                            installLauncherApp(pkg) { nonLocalizedLabel = label }
                            shadowOf(context.getSystemService(LauncherApps::class.java)).notifyPackageAdded(pkg)
                            settle(); println("installed $pkg")
                        }
                        "usage" -> {
                            val (pkg, minutes) = arg.split(" ", limit = 2)
                            addTodaysUsage(pkg, minutes.toLong())
                            println("usage $pkg $minutes min")
                        }
                        "swipe" -> {
                            roots().onFirst().performTouchInput {
                                when (arg) { "up" -> swipeUp(); "down" -> swipeDown(); "left" -> swipeLeft(); else -> swipeRight() }
                            }
                            tree()
                        }
                        "back" -> { Espresso.pressBack(); tree() }
                        "shot" -> shot(arg.ifEmpty { "target/launch-${++shots}.png" })
                        "" -> {}
                        else -> println("commands: $HELP")
                    }
                } catch (e: Throwable) {
                    println("error: $e")
                }
            }
        }
    }
}
