/*
 * Drives the launcher by hand inside one Robolectric test: it boots the app, fakes device state
 * through shadows and an in-memory provider, then turns each input line into Compose gestures,
 * shadow calls or provider rows. Every command runs inside the same run() call, so its locals
 * carry over from one command to the next: the pending request, the permission request already
 * seen, the service controller and its count of shown actions. After each successful command
 * report() drains what the app started, and allow or deny can only answer what an earlier report
 * recorded. settle() comes before every tree and screenshot so posted work has landed.
 */
package ke.co.primegramx.launcher.run

import android.accessibilityservice.AccessibilityService
import android.app.Activity
import android.app.role.RoleManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.LauncherApps
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ShortcutInfo
import android.graphics.Bitmap
import android.location.Address
import android.location.Geocoder
import android.media.AudioManager
import android.os.BatteryManager
import android.os.Looper
import android.os.Process
import android.provider.CalendarContract
import android.provider.ContactsContract
import android.provider.MediaStore
import android.view.accessibility.AccessibilityEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.TouchInjectionScope
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.doubleClick
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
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
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import app.launcher.IconPackResources
import app.launcher.ManifestShortcuts
import app.launcher.addTodaysUsage
import app.launcher.installLauncherApp
import app.launcher.setNetworkLocation
import app.launcher.widgetProvider
import app.launcher3.AppWidgetRunTest
import device.DeviceData
import java.io.File
import java.net.URLConnection
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import kotlin.math.abs
import ke.co.primegramx.launcher.MainActivity
import ke.co.primegramx.launcher.system.AuroraAccessibilityService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowPackageManager
import org.robolectric.util.ReflectionHelpers
import weather.WeatherService

/**
 * The first word of an input line picks the command and the rest, spaces and all, is its one
 * argument: "type Name=Ada Lovelace" gives type with Name=Ada Lovelace; any unknown word prints
 * this text.
 */
private const val HELP = "tree | click TEXT | type LABEL=TEXT | enter | hold [TEXT] | doubletap | pinch | swipe up|down|left|right [TEXT] | back | home" +
    " | allow | deny | install PACKAGE LABEL | usage PACKAGE MINUTES | battery PERCENT [charging] | place CITY LAT LON | music on|off" +
    " | widget LABEL | event HH:MM TITLE | contact NAME=NUMBER | file NAME | shortcut PACKAGE LABEL | iconpack LABEL | accessibility on|off | open PACKAGE" +
    " | shot [FILE] | quit"

/**
 * Not a test (the name matches no surefire include): the program for a person, run by
 * Launch.main through JUnitCore so that Robolectric hosts the app. It starts the manifest's
 * launcher activity, writes target/launch.png and prints the element tree, then runs
 * commands (see HELP) from -Dlaunch.script="cmd;cmd" or, when that is "interactive", from stdin until "quit".
 * After each command it prints the activities the app started and the accessibility service's global actions. It plays the device's part through Robolectric's shadows:
 * a battery, a geocoder and location, audio, app widgets, calendar, contacts and files (stubs/device), shortcuts,
 * icon packs, the accessibility service, and the user's answer to the app's last request to the system.
 * 320dp wide: wider, a Material3 AlertDialog with a text field never gets idle under Robolectric; 760dp tall, so the home grid's labels read whole.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h760dp-xhdpi",
    shadows = [AppWidgetRunTest.Manager::class, AppWidgetRunTest.Host::class, ManifestShortcuts::class, LaunchApp.Places::class])
class LaunchApp {
    /** The host's geocoder: it knows the places given with `place`, by name and (the nearest within half a degree) by position. */
    @Implements(Geocoder::class)
    class Places {
        /**
         * Compares the trimmed query with each locality ignoring case, in the order places were
         * added, and keeps at most max; an unknown name still calls the listener, with an empty
         * list. Example: after place Nairobi -1.29 36.82, the query " nairobi " yields that one
         * address.
         */
        @Implementation
        protected fun getFromLocationName(name: String, max: Int, listener: Geocoder.GeocodeListener) =
            listener.onGeocode(known.filter { it.locality.equals(name.trim(), ignoreCase = true) }.take(max).toMutableList())

        /**
         * Keeps places strictly within 0.5 degrees on both axes and orders them by the sum of the
         * two differences. Example: for -1.0, 36.9 a place at -1.29, 36.82 scores 0.29 + 0.08 =
         * 0.37 and is kept, while one at -1.6 differs by 0.6 and is dropped.
         */
        @Implementation
        protected fun getFromLocation(lat: Double, lon: Double, max: Int): List<Address> =
            known.filter { abs(it.latitude - lat) < 0.5 && abs(it.longitude - lon) < 0.5 }.sortedBy { abs(it.latitude - lat) + abs(it.longitude - lon) }.take(max)

        /**
         * Held in the companion, so every Places instance sees the same list; place appends to it
         * and nothing here removes entries, so adding a name twice makes it answer with two
         * addresses.
         */
        companion object { val known = mutableListOf<Address>() }
    }

    /**
     * Kotlin needs the get: target so JUnit finds the Rule on the public getter. The empty rule
     * sets no content of its own; it finds the Compose hierarchy of whatever activity
     * ActivityScenario starts.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /** One root per window: the activity's first, then dialogs and menus. */
    private fun roots() = compose.onAllNodes(isRoot())

    /** A gesture low on the activity's window (below the widget stack), as the home gesture tests make it. */
    private fun onHome(gesture: TouchInjectionScope.(Float) -> Unit) = roots().onFirst().performTouchInput { gesture(height * 0.85f) }

    /** Before each tree and shot: work off the main thread (settings, database, PIN hashing) posts back to the main looper, which runs for a second. */
    private fun settle() {
        // Idling runs only what is already posted; each 20 ms sleep lets background threads post
        // more, and repeating the pair catches results that arrive late, which a single idle would
        // miss.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // Only then does Compose recompose and lay out what those results changed.
        compose.waitForIdle()
    }

    /** The element showing [text] in the topmost window that shows it: a dialog or menu before the activity behind it. */
    private fun top(text: String): SemanticsNodeInteraction {
        // Only matches inside a dialog or popup window count here, so a label shown both in a
        // dialog and on the home screen behind it resolves to the dialog.
        val above = compose.onAllNodes(hasText(text) and hasAnyAncestor(isDialog() or isPopup()))
        // onLast takes the newest window, since roots come activity first; onNodeWithText fails on
        // zero or several matches, which the command loop prints as an error.
        return if (above.fetchSemanticsNodes().isEmpty()) compose.onNodeWithText(text) else above.onLast()
    }

    /** A battery as the system reports it: the sticky ACTION_BATTERY_CHANGED broadcast. */
    @Suppress("DEPRECATION")
    private fun battery(context: Context, percent: Int, charging: Boolean) = context.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_LEVEL, percent).putExtra(BatteryManager.EXTRA_SCALE, 100)
        .putExtra(BatteryManager.EXTRA_PLUGGED, if (charging) BatteryManager.BATTERY_PLUGGED_AC else 0)
        .putExtra(BatteryManager.EXTRA_STATUS, if (charging) BatteryManager.BATTERY_STATUS_CHARGING else BatteryManager.BATTERY_STATUS_DISCHARGING))

    /** The topmost dialog or menu (a window of its own, captured through its IsDialog/IsPopup node), else the activity's root. */
    private fun shot(path: String) {
        // Settling first makes the image show the results of work posted by the last command.
        settle()
        val windows = compose.onAllNodes(isDialog() or isPopup())
        // A dialog or popup is captured from its own node, so the image holds only that window,
        // not the activity behind it.
        val bitmap = (if (windows.fetchSemanticsNodes().isEmpty()) roots().onFirst() else windows.onLast()).captureToImage().asAndroidBitmap()
        val out = File(path)
        // absoluteFile first because a bare name such as shot.png has no parent; mkdirs creates
        // target when it does not exist yet.
        out.absoluteFile.parentFile.mkdirs()
        // PNG is lossless, so the quality argument 100 has no effect.
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Sizes are in pixels: at xhdpi one dp is two pixels, so the full 320dp-wide activity
        // prints as 640 wide, a dialog less.
        println("screenshot ${bitmap.width}x${bitmap.height} -> ${out.absolutePath}")
    }

    /**
     * The only test; Launch runs it through JUnitCore, and the whole session lives inside this one
     * call so its locals persist from command to command.
     */
    @Test
    fun run() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The shadow package manager resolves the MAIN/LAUNCHER activity declared in the manifest;
        // without one the run stops here with an error.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: error("no launcher activity in the manifest")
        val activityClass = intent.component!!.className
        println("launch: $activityClass")
        // The weather card talks to the stand-in weather service on this machine.
        val weather = WeatherService(0)
        // Set before the activity starts, so code that reads the property while starting already
        // sees the service's url.
        System.setProperty("aurora.weather.url", weather.url())
        // The device: a charging battery, a Home role to ask for, and one calendar, contacts and media store (stubs/device).
        battery(context, 100, charging = true)
        // Home only becomes available here; it is held only after allow answers a role request.
        shadowOf(context.getSystemService(RoleManager::class.java)).addAvailableRole(RoleManager.ROLE_HOME)
        // setupContentProvider creates DeviceData, runs its onCreate and registers it under the
        // calendar authority; the next two lines put the same instance under contacts and media,
        // so all three read the one database that event, contact and file fill.
        val device = Robolectric.setupContentProvider(DeviceData::class.java, CalendarContract.AUTHORITY)
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, device)
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, device)
        val launcherApps = context.getSystemService(LauncherApps::class.java)
        // The shadow lets widget providers be installed and ids bound as the system would.
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        var accessibility: ServiceController<AuroraAccessibilityService>? = null
        // report skips this many so each action prints once; it restarts at zero whenever the
        // service is replaced.
        var actionsShown = 0 // of the running service's global actions
        // use closes the scenario when the session ends, which destroys the activity.
        ActivityScenario.launch<Activity>(intent).use { scenario ->
            lateinit var activity: Activity
            // onActivity runs the block on the main thread before returning, so activity is set by
            // the next line.
            scenario.onActivity { activity = it }
            // The system hands out widget ids from 1 up, never twice.
            val widgetHost = Shadow.extract<AppWidgetRunTest.Host>((activity as MainActivity).appContainer.widgetHost().appWidgetHost)
            widgetHost.setAppWidgetIdToAllocate(1)
            // Counts unnamed screenshots, giving target/launch-1.png, launch-2.png and so on; a
            // shot given a name leaves it unchanged.
            var shots = 0
            var request: Any? = null // the app's last request to the system: a permission request or a screen started for a result
            // The permission request already reported: lastRequestedPermission keeps returning the
            // same object until the app asks again, so report compares against it by identity.
            var asked: ShadowActivity.PermissionsRequest? = null
            // Int.MAX_VALUE as depth prints every node of every window, however deep.
            fun tree() { settle(); println(roots().printToString(Int.MAX_VALUE)) }
            /** The user leaves the launcher (a system screen or dialog comes over it) while [step] runs, then comes back. */
            fun away(step: () -> Unit) { scenario.moveToState(Lifecycle.State.STARTED); step(); scenario.moveToState(Lifecycle.State.RESUMED) }
            // Order matters: plain starts, then a shortcut start, then starts for a result, then
            // service actions, then a permission request, which runs last and so becomes the
            // pending request when both kinds arrive in one command.
            fun report() {
                // Each nextStartedActivity call removes an intent from the queue and null ends the
                // sequence, so every start prints exactly once; trimEnd drops the trailing spaces
                // left when the component is absent.
                generateSequence { shadowOf(activity).nextStartedActivity }
                    .forEach { println("started: ${it.action} ${it.dataString ?: ""} ${it.component?.flattenToShortString() ?: ""}".trimEnd()) }
                // The shortcut started since the last report, cleared once printed.
                ManifestShortcuts.started?.let { println("started shortcut: $it"); ManifestShortcuts.started = null }
                // Every start for a result becomes the pending request in turn, so the last one in
                // the queue is what allow or deny answers.
                generateSequence { shadowOf(activity).nextStartedActivityForResult }.forEach {
                    request = it
                    // A positive widget id in the request moves the next allocation past it: a
                    // bind request for id 3 makes the next id 4, so ids are not reused; a missing
                    // extra reads 0 and is skipped.
                    it.intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0).takeIf { id -> id > 0 }?.let { id -> widgetHost.setAppWidgetIdToAllocate(id + 1) }
                }
                // The shadow's list grows with every action, so dropping the count already shown
                // prints only new ones; the name is the public static GLOBAL_ACTION_ field of
                // AccessibilityService with that value, such as GLOBAL_ACTION_HOME, and an
                // unmatched value prints as a number.
                accessibility?.let { shadowOf(it.get()).globalActionsPerformed }?.drop(actionsShown)?.forEach { action ->
                    actionsShown++
                    println("service: " + (AccessibilityService::class.java.fields.firstOrNull { it.name.startsWith("GLOBAL_ACTION_") && it.getInt(null) == action }?.name ?: action))
                }
                // The identity check against asked keeps a request reported before from printing
                // or becoming pending again.
                shadowOf(activity).lastRequestedPermission?.takeIf { it !== asked }?.let { asked = it; request = it; println("asks for: ${it.requestedPermissions.joinToString()}") }
            }
            // Runs with the launcher only started, as behind a system dialog; request is cleared
            // afterwards, so a second allow or deny prints nothing to answer.
            fun answer(allow: Boolean) = away {
                when (val last = request) {
                    is ShadowActivity.PermissionsRequest -> {
                        val permissions = last.requestedPermissions
                        // Granting or denying in the shadow makes later permission checks agree
                        // with the answer.
                        if (allow) shadowOf(activity).grantPermissions(*permissions) else shadowOf(activity).denyPermissions(*permissions)
                        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
                        // Every requested permission gets the same result: deny for two
                        // permissions delivers DENIED twice.
                        activity.onRequestPermissionsResult(last.requestCode, permissions, IntArray(permissions.size) { result })
                    }
                    is ShadowActivity.IntentForResult -> {
                        val asking = last.intent
                        // 0 when the request carries no widget id.
                        val id = asking.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
                        // Only a bind request, and only on allow, binds the id to the provider
                        // named in the request.
                        if (allow && asking.action == AppWidgetManager.ACTION_APPWIDGET_BIND)
                            widgets.bindAppWidgetId(id, asking.getParcelableExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, ComponentName::class.java))
                        // A request carrying EXTRA_ROLE_NAME asks for a role; allowing it makes
                        // the role held, so a later role check reports it held.
                        if (allow && asking.hasExtra(Intent.EXTRA_ROLE_NAME))
                            shadowOf(context.getSystemService(RoleManager::class.java)).addHeldRole(asking.getStringExtra(Intent.EXTRA_ROLE_NAME))
                        // receiveResult delivers the result to the activity for the request it
                        // matches; the data always carries the widget id, 0 for requests that had
                        // none.
                        shadowOf(activity).receiveResult(asking, if (allow) Activity.RESULT_OK else Activity.RESULT_CANCELED,
                            Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
                    }
                    else -> println("nothing to answer")
                }
                request = null
            }
            // The first screenshot and tree show the start screen before any command.
            shot("target/launch.png"); tree()
            // Without the property the session reads stdin.
            val script = System.getProperty("launch.script", "interactive")
            // The prompt is flushed before each read; at end of input readlnOrNull gives null,
            // which ends the sequence and the loop as quit would. A script splits on semicolons
            // with blanks dropped: "click Apps; ;back" runs click Apps, then back.
            val lines: Iterator<String> =
                if (script == "interactive") generateSequence { print("> "); System.out.flush(); readlnOrNull() }.iterator()
                else script.split(';').map { it.trim() }.filter { it.isNotEmpty() }.iterator()
            while (lines.hasNext()) {
                val line = lines.next().trim()
                // Script lines are echoed after a prompt so the output reads like a typed session.
                if (script != "interactive") println("> $line")
                // Splits at the first space only; a bare word gets an empty argument, and an empty
                // line matches the empty branch.
                val (cmd, arg) = line.split(" ", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                // Any Throwable, from a missing node to a bad number, prints and the loop goes on;
                // report is skipped for that line, so what the command started shows after the
                // next one that succeeds.
                try {
                    // break in quit leaves the while loop at once, without a report.
                    when (cmd) {
                        "quit", "exit" -> break
                        "tree" -> tree()
                        "click" -> {
                            // A row below the fold of a scrollable list is scrolled into view first.
                            top(arg).apply { if (hasAnyAncestor(hasScrollAction()).matches(fetchSemanticsNode())) performScrollTo() }.performClick()
                            tree()
                        }
                        "type" -> { compose.onNode(hasText(arg.substringBefore('=')) and hasSetTextAction()).performTextInput(arg.substringAfter('=')); tree() }
                        "enter" -> { compose.onNode(isFocused()).performImeAction(); tree() }
                        "hold" -> { if (arg.isEmpty()) onHome { longClick(Offset(width / 2f, it)) } else top(arg).performTouchInput { longClick() }; tree() }
                        "doubletap" -> { onHome { doubleClick(Offset(width / 2f, it)) }; tree() }
                        "pinch" -> {
                            // Two fingers start at 45% and 55% of the width and end at 10% and
                            // 90%, so they spread apart at the home gesture height; at 640 pixels
                            // wide that is 288 and 352 out to 64 and 576.
                            onHome { pinch(Offset(width * 0.45f, it), Offset(width * 0.1f, it), Offset(width * 0.55f, it), Offset(width * 0.9f, it)) }
                            tree()
                        }
                        "install" -> {
                            // Both parts are required: install without a label fails at the
                            // destructuring and prints as an error.
                            val (pkg, label) = arg.split(" ", limit = 2)
                            installLauncherApp(pkg) { nonLocalizedLabel = label }
                            // Tells the LauncherApps callbacks the app registered that the package
                            // was added, as the system would on an install.
                            shadowOf(launcherApps).notifyPackageAdded(pkg)
                            // Settling lets the app's reaction finish before the next command.
                            settle(); println("installed $pkg")
                        }
                        "usage" -> {
                            val (pkg, minutes) = arg.split(" ", limit = 2)
                            // A non-numeric minute count throws here and prints as an error.
                            addTodaysUsage(pkg, minutes.toLong())
                            println("usage $pkg $minutes min")
                        }
                        "swipe" -> {
                            // With TEXT: across the pager or list that holds the element showing it (the innermost), else across the element.
                            val (direction, text) = arg.split(" ", limit = 2).let { it[0] to it.getOrNull(1) }
                            // The lists found all contain the text and so lie on one ancestor
                            // chain; nodes come in tree order, so the last is the innermost. With
                            // no such list, the element itself is swiped.
                            val target = if (text == null) roots().onFirst()
                            else compose.onAllNodes((hasScrollAction() or hasScrollToIndexAction()) and hasAnyDescendant(hasText(text)))
                                .let { lists -> if (lists.fetchSemanticsNodes().isEmpty()) top(text) else lists.onLast() }
                            target.performTouchInput {
                                // Any word but up, down or left swipes right.
                                when (direction) { "up" -> swipeUp(); "down" -> swipeDown(); "left" -> swipeLeft(); else -> swipeRight() }
                            }
                            tree()
                        }
                        "back" -> { Espresso.pressBack(); tree() }
                        "home" -> { away { InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)) }; tree() }
                        "allow", "deny" -> { answer(cmd == "allow"); tree() }
                        "battery" -> { battery(context, arg.substringBefore(' ').toInt(), arg.endsWith("charging")); settle(); println("battery $arg") }
                        "place" -> {
                            // The last two words are latitude and longitude, the rest the place's
                            // name, so names may have spaces: place San Jose 9.93 -84.08 adds
                            // locality San Jose.
                            val words = arg.split(" ")
                            val (lat, lon) = words.takeLast(2).map { it.toDouble() }
                            // The new address joins Places.known and so answers both geocoder
                            // lookups.
                            Places.known += Address(java.util.Locale.getDefault()).apply { locality = words.dropLast(2).joinToString(" "); latitude = lat; longitude = lon }
                            setNetworkLocation(lat, lon)
                            println("place $arg")
                        }
                        "music" -> { shadowOf(context.getSystemService(AudioManager::class.java)).setIsMusicActive(arg == "on"); println("music $arg") }
                        "widget" -> { widgets.addInstalledProvider(widgetProvider(arg)); println("widget provider $arg") }
                        "event" -> {
                            // The time must be ISO HH:MM (09:30, not 9:30); it becomes today's
                            // date at that local time in the system zone, in epoch milliseconds.
                            val (time, title) = arg.split(" ", limit = 2)
                            device.addEvent(title, LocalDate.now().atTime(LocalTime.parse(time)).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli())
                            println("event $arg")
                        }
                        "contact" -> { device.addContact(arg.substringBefore('='), arg.substringAfter('=')); println("contact $arg") }
                        "file" -> { device.addFile(arg, URLConnection.guessContentTypeFromName(arg) ?: "application/octet-stream"); println("file $arg") }
                        "shortcut" -> {
                            val (pkg, label) = arg.split(" ", limit = 2)
                            // Grants the shortcut-host permission so LauncherApps lets the
                            // launcher query shortcuts.
                            shadowOf(launcherApps).setHasShortcutHostPermission(true)
                            // The label also serves as the shortcut id, so two shortcuts with the
                            // same label share an id.
                            ManifestShortcuts.shortcuts += ShortcutInfo.Builder(context, label).setShortLabel(label).setIntent(Intent(Intent.ACTION_VIEW).setPackage(pkg))
                                .setActivity(ComponentName(pkg, "$pkg.Main")).build()
                            println("shortcut $arg")
                        }
                        "iconpack" -> {
                            // An app answering the theme intent, whose appfilter gives each installed app a square of its own colour.
                            val pkg = "iconpack." + arg.lowercase().filter(Char::isLetterOrDigit)
                            val themes = ComponentName(pkg, "$pkg.Themes")
                            shadowOf(context.packageManager).apply {
                                // Installs the package with the given label, then an activity with
                                // an intent filter for the themes action, so a query for that
                                // action finds this pack.
                                installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = arg } })
                                addActivityIfNotPresent(themes)
                                addIntentFilterForActivity(themes, IntentFilter("org.adw.launcher.THEMES"))
                            }
                            // Registers these Resources for pkg in the shadow package manager's
                            // per-package map; the lambda reads the activity list anew each time
                            // it is called.
                            ShadowPackageManager.resources[pkg] = IconPackResources(context.resources) {
                                launcherApps.getActivityList(null, Process.myUserHandle()).map { it.componentName }
                            }
                            println("icon pack $arg")
                        }
                        "accessibility" -> away {
                            // create runs only onCreate; onServiceConnected is protected, so it is
                            // called reflectively. Any argument other than on unbinds and destroys
                            // the running service, if there is one.
                            accessibility = if (arg == "on") Robolectric.buildService(AuroraAccessibilityService::class.java).create()
                                .also { ReflectionHelpers.callInstanceMethod<Unit>(it.get(), "onServiceConnected") }
                            else { accessibility?.unbind()?.destroy(); null }
                            // A new or removed service starts with no actions shown.
                            actionsShown = 0
                            println("accessibility $arg")
                        }
                        "open" -> {
                            // PACKAGE's window comes to the front; the service checks its limit on its own IO scope.
                            val service = accessibility?.get()
                            if (service == null) println("open $arg: no accessibility service is listening")
                            else {
                                service.onAccessibilityEvent(AccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED).apply { packageName = arg })
                                // The service's scope field is read reflectively; its job's
                                // children are the checks still running.
                                val checks = ReflectionHelpers.getField<CoroutineScope>(service, "scope").coroutineContext.job
                                val until = System.currentTimeMillis() + 10_000
                                // Polls every 20 ms until none remain or ten seconds pass, so the
                                // next report sees a home action the check performed.
                                while (checks.children.any() && System.currentTimeMillis() < until) Thread.sleep(20)
                                println("open $arg")
                            }
                        }
                        "shot" -> shot(arg.ifEmpty { "target/launch-${++shots}.png" })
                        "" -> {}
                        else -> println("commands: $HELP")
                    }
                    report()
                } catch (e: Throwable) {
                    println("error: $e")
                }
            }
        }
    }
}
