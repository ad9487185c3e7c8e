/*
 * Drives the home widget pager of a Robolectric-built MainActivity through Compose test nodes, one
 * test per card. It covers the battery card, the calendar card behind a permission, the music
 * card's media keys, the to-do list and the drag handle that resizes the stack. Android input is
 * faked through shadows: a sticky battery broadcast, a content provider under the calendar
 * authority, the shadow AudioManager and a permission granted by hand. Several tests destroy the
 * activity and build a new one to check that the data survives a restart. Stored settings are
 * cleared before each test.
 */
package app.launcher3

import android.Manifest
import android.app.Application
import android.content.ContentUris
import android.content.Intent
import android.media.AudioManager
import android.os.BatteryManager
import android.os.Looper
import android.provider.CalendarContract
import android.view.KeyEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.assertIsOn
import androidx.test.core.app.ApplicationProvider
import app.launcher.clearStoredSettings
import app.launcher.idleUntil
import device.DeviceData
import java.time.Duration
import ke.co.primegramx.launcher.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import app.launcher.data.TodoEntity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetStackTest {
    /**
     * The rule launches nothing itself; each test builds MainActivity and the rule only finds its
     * composed nodes.
     */
    @get:Rule
    val rule = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before fun clearSettings() = clearStoredSettings()

    /**
     * Builds a fresh activity, waits for composition, then scrolls the widget pager to the given
     * page and waits again so that page's nodes exist.
     */
    private fun homeOnPage(index: Int): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        rule.waitForIdle()
        rule.onNode(hasScrollToIndexAction()).performScrollToIndex(index)
        rule.waitForIdle()
        return activity
    }

    /**
     * Unlike onNode, which fails when nothing or more than one node matches, this only reports
     * whether the text is on screen, so idleUntil can poll it.
     */
    private fun shown(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun firstPageShowsTheStickyBatteryState() {
        // Level 40 out of a scale of 50 is what the card shows as 80%.
        val battery = Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 40)
            .putExtra(BatteryManager.EXTRA_SCALE, 50).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
        @Suppress("DEPRECATION")
        app.sendStickyBroadcast(battery)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        rule.waitForIdle()
        rule.onNode(hasText("80%")).assertExists()
        rule.onNode(hasText("Charging")).assertExists()
        // The description counts pages, so the stack has five widgets and this is the first of
        // them.
        rule.onNode(hasContentDescription("Widget 1 of 5")).assertExists()
    }

    @Test
    fun calendarPageAsksForThePermissionThenListsTheWeeksEventsATapOpensOneAndARestartListsThem() {
        // The fake provider answers calendar queries and returns the new event's id, which the tap
        // is expected to open an hour from now.
        val event = Robolectric.setupContentProvider(DeviceData::class.java, CalendarContract.AUTHORITY).addEvent("Dentist", System.currentTimeMillis() + 3_600_000)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // Page index 1 is the calendar card, which first offers a permission button instead of
        // events.
        rule.onNode(hasScrollToIndexAction()).performScrollToIndex(1)
        rule.onNodeWithText("Allow calendar").performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_CALENDAR), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR)
        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
        idleUntil(rule::waitForIdle) { shown("Dentist") }
        rule.onNodeWithText("Dentist").performClick()
        // The started activity's data is the event's own URI, built from the events content URI
        // and the returned id.
        assertEquals(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, event), shadowOf(app).nextStartedActivity.data)
        controller.pause().stop().destroy()
        // The new activity already holds the permission, so the events are listed without asking
        // again.
        homeOnPage(1)
        idleUntil(rule::waitForIdle) { shown("Dentist") }
    }

    @Test
    fun fourthPageIsTheMusicCardWhoseKeysReachTheMediaDispatchAndShowThePlayingState() {
        // Page index 3 is the music card, which starts in the nothing-playing state.
        homeOnPage(3)
        rule.onNode(hasText("Nothing playing")).assertExists()
        rule.onNode(hasContentDescription("Widget 4 of 5")).assertExists()
        val audio = shadowOf(app.getSystemService(AudioManager::class.java))
        // Music is marked active first, so the card's later state check finds something playing.
        audio.setIsMusicActive(true)
        rule.onNodeWithText("Play").performClick()
        rule.onNodeWithText("Next").performClick()
        // Advancing the main looper by a second runs work the card has delayed after the key
        // presses.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Each button sends its key twice, once down and once up, Play first and then Next.
        assertEquals(listOf(85, 85, 87, 87), audio.dispatchedMediaKeyEvents.map { it.keyCode })
        assertEquals(listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP), audio.dispatchedMediaKeyEvents.take(2).map { it.action })
        idleUntil(rule::waitForIdle) { shown("Playing") && shown("Pause") }
    }

    @Test
    fun musicStartedElsewhereShowsOnTheNextResume() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        rule.waitForIdle()
        rule.onNode(hasScrollToIndexAction()).performScrollToIndex(3)
        shadowOf(app.getSystemService(AudioManager::class.java)).setIsMusicActive(true)
        // No key is sent here; the card picks up music started elsewhere only when the activity
        // resumes.
        controller.pause().resume()
        idleUntil(rule::waitForIdle) { shown("Playing") }
        controller.pause().stop().destroy()
    }

    @Test
    fun toDosAddedTickedAndDeletedSurviveARestart() {
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Reads the to-do list from the first activity's view model as text and done pairs, so the
        // test checks the stored order, not just what is drawn.
        val todos = { (first.get().widgetViewModel.value.todoItems.value as List<*>).map { (it as TodoEntity).run { text to done } } }
        rule.waitForIdle()
        rule.onNode(hasScrollToIndexAction()).performScrollToIndex(4)
        for (text in listOf("Buy milk", "Call mum")) {
            rule.onNode(hasSetTextAction()).performTextInput(text)
            rule.onNodeWithText("Add").performClick()
            // Waits for each item before typing the next, so the two adds do not overlap.
            idleUntil(rule::waitForIdle) { todos().any { it.first == text } }
        }
        rule.onAllNodes(isToggleable())[0].performClick() // Buy milk is done, and sinks below Call mum
        idleUntil(rule::waitForIdle) { todos() == listOf("Call mum" to false, "Buy milk" to true) }
        rule.onAllNodes(hasScrollToIndexAction())[1].performScrollToIndex(0) // the list keeps Buy milk in view as it moves
        // Once scrolled back to the top, the first Delete belongs to Call mum, which leaves only
        // Buy milk.
        rule.onAllNodes(hasText("Delete"))[0].performClick()
        idleUntil(rule::waitForIdle) { todos() == listOf("Buy milk" to true) }
        first.pause().stop().destroy()
        homeOnPage(4)
        idleUntil(rule::waitForIdle) { shown("Buy milk") }
        // The rebuilt activity shows Buy milk still ticked, so both the item and its done flag
        // were stored.
        rule.onAllNodes(isToggleable())[0].assertIsOn()
    }

    @Test
    fun dragHandleResizesTheStackAndTheHeightIsSaved() {
        val activity = homeOnPage(0)
        // SetProgress with 200 is the drag handle's semantic action; the stack height is then
        // saved in settings as 200.
        rule.onNode(hasContentDescription("Resize widgets")).performSemanticsAction(SemanticsActions.SetProgress) { it(200f) }
        idleUntil(rule::waitForIdle) { activity.homeViewModel.state.value.settings.widgetHeight == 200 }
    }
}
