/*
 * Drives the Search page of MainActivity with two installed apps, Gmail and Mail. It checks what
 * typing shows and what each result row does when tapped or when the keyboard's Go action runs.
 * search installs the apps, starts the activity, waits for both apps to load, opens Search and
 * types. type waits for the web row carrying the exact query, so each check runs against the new
 * query's results. Started intents, toasts, the clipboard and permission requests are read from
 * Robolectric shadows, and each started activity is destroyed after its test.
 */
package app.launcher.search

import app.launcher.ManifestShortcuts
import app.launcher.installLauncherApp
import app.launcher.idleUntil as idleMainLooperUntil

import app.launcher.clearStoredSettings

import org.junit.After
import org.junit.Before
import org.robolectric.android.controller.ActivityController

import android.Manifest
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.ContactsContract
import android.provider.MediaStore
import device.DeviceData
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.launcher2.LauncherPage
import ke.co.primegramx.launcher.AuroraApp
import ke.co.primegramx.launcher.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ManifestShortcuts::class])
@RunWith(RobolectricTestRunner::class)
class SearchRunTest {
    @get:Rule val rule = createEmptyComposeRule()

    @Before
    fun clearSettings() = clearStoredSettings()

    /**
     * Every activity that search starts is kept here for finish to tear down.
     */
    private val controllers = ArrayList<ActivityController<MainActivity>>()

    /** Destroying the activity cancels its view models' searches, so none runs on into the next test. */
    @After
    fun finish() = controllers.forEach { it.pause().stop().destroy() }
    private val app: AuroraApp = ApplicationProvider.getApplicationContext()

    private fun idleUntil(condition: () -> Boolean) = idleMainLooperUntil({ rule.waitForIdle() }, condition)

    private fun shown(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun addApp(label: String) {
        // Label Gmail gives package com.example.gmail, and Mail gives com.example.mail.
        val pkg = "com.example." + label.lowercase()
        installLauncherApp(pkg) { nonLocalizedLabel = label }
    }

    /** Opens the Search page with Gmail and Mail installed and types the query (labels need native graphics: getLabel measures glyphs). */
    private fun search(query: String): MainActivity {
        addApp("Gmail"); addApp("Mail")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controllers += controller
        val activity = controller.get()
        idleUntil { activity.homeViewModel.state.value.allApps.size == 2 }
        activity.navigateTo(LauncherPage.Search)
        rule.waitForIdle()
        type(query)
        return activity
    }

    private fun field() = rule.onNode(hasSetTextAction())

    private fun type(query: String) {
        // Clears first so a second query in the same test replaces the old text rather than
        // extending it.
        field().performTextClearance()
        field().performTextInput(query)
        idleUntil { shown("Search the web for \"$query\"") }
    }

    @Test fun typingUpdatesTheQueryAndRanksApps() {
        val activity = search("mail")
        // ViewModelProvider on the activity returns the activity's existing SearchViewModel, so
        // its query state shows what the field sent.
        assertEquals("mail", ViewModelProvider(activity, SearchViewModel.Factory)[SearchViewModel::class.java].queryState.value)
        idleUntil { shown("Gmail") }
        // Takes every node whose text contains mail, except the input field itself. Tree order
        // puts the exact match Mail before Gmail, with the web row last.
        val labels = rule.onAllNodes(hasText("mail", substring = true, ignoreCase = true) and !hasSetTextAction())
            .fetchSemanticsNodes().map { it.config[SemanticsProperties.Text].joinToString() }
        assertEquals(listOf("Mail", "Gmail", "Search the web for \"mail\""), labels)
    }

    @Test fun theCalculatorRowShowsTheValueAndCopiesIt() {
        search("12*(3+4)")
        // 12*(3+4) evaluates to 84, shown after an equals sign.
        idleUntil { shown("= 84") }
        rule.onNode(hasText("= 84")).performClick()
        assertEquals("84", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        assertEquals("Copied 84", ShadowToast.getTextOfLatestToast())
    }

    @Test fun aSettingsResultOpensItsPage() {
        val activity = search("Screen time")
        rule.onNode(hasText("Screen time") and !hasSetTextAction()).performClick()
        idleUntil { activity.homeViewModel.pageState.value == LauncherPage.ScreenTime }
    }

    @Test fun theWebRowOpensABrowserSearch() {
        search("kittens")
        rule.onNode(hasText("Search the web for \"kittens\"")).performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        // The query is sent as the q parameter of a Google search URL.
        assertEquals("https://www.google.com/search?q=kittens", started.dataString)
    }

    @Test fun goOpensTheFirstAppElseTheFirstSettingElseTheWeb() {
        val activity = search("mail")
        idleUntil { shown("Gmail") }
        // With both Gmail and Mail matching, Go starts Mail, the first app, whose package is
        // com.example.mail.
        field().performImeAction()
        assertEquals("com.example.mail", shadowOf(app).nextStartedActivity.component?.packageName)
        type("bluetooth")
        idleUntil { shown("Bluetooth") }
        // No app matches bluetooth, so Go starts the Bluetooth settings action.
        field().performImeAction()
        assertEquals("android.settings.BLUETOOTH_SETTINGS", shadowOf(app).nextStartedActivity.action)
        type("qqzz")
        // Neither an app nor a setting matches qqzz, so Go falls back to the web search. The
        // launcher stays on the Search page throughout.
        field().performImeAction()
        assertEquals("https://www.google.com/search?q=qqzz", shadowOf(app).nextStartedActivity.dataString)
        assertEquals(LauncherPage.Search, activity.homeViewModel.pageState.value)
    }

    @Test fun theContactsHintAsksForThePermissionThenAContactIsListed() {
        // A contact is seeded in the device contacts provider before the activity starts.
        Robolectric.setupContentProvider(DeviceData::class.java, ContactsContract.AUTHORITY).addContact("Ada Lovelace", "555 0100")
        val activity = search("ada")
        rule.onNode(hasText("Search your contacts too")).performClick()
        // Robolectric records the permission request instead of showing a dialog. The test grants
        // the permission on the shadow, then delivers the result to the activity itself.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_CONTACTS), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idleUntil { shown("Ada Lovelace") && !shown("Search your contacts too") }
        rule.onNode(hasText("Call")).performClick()
        idleUntil { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_DIAL }
        // The space in the number is percent-encoded in the tel URI.
        assertEquals("tel:555%200100", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test fun aRefusalWithNoRationaleLeftSendsTheContactsHintToAppInfo() {
        val activity = search("ada")
        rule.onNode(hasText("Search your contacts too")).performClick()
        val request = shadowOf(activity).lastRequestedPermission
        // A denial with no rationale left to show means the user refused for good. The hint
        // therefore turns into a link to the app's details in Settings.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS, false)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idleUntil { shown("Search your contacts too: allow it in App info") }
        rule.onNode(hasText("Search your contacts too: allow it in App info")).performClick()
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }

    @Test fun aFileIsListedByNameAndOpensInAViewer() {
        // The provider returns the new file's id, which must end the content URI that the viewer
        // receives.
        val file = Robolectric.setupContentProvider(DeviceData::class.java, MediaStore.AUTHORITY).addFile("holiday.jpg", "image/jpeg")
        // The images permission is granted before searching, so files can be listed from the first
        // query.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        search("holiday")
        idleUntil { shown("holiday.jpg") }
        rule.onNode(hasText("holiday.jpg")).performClick()
        val view = shadowOf(app).nextStartedActivity
        assertEquals("content://media/external/file/$file", view.dataString)
        assertEquals("image/jpeg", view.type)
    }
}
