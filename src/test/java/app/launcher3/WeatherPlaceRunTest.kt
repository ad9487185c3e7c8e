/*
 * Runs the launcher's Settings page in a Robolectric activity, with a local WeatherService
 * standing in for the forecast endpoint. It drives the page through Compose test nodes and reads
 * the chosen place back from the home view model. One test feeds a geocoder result to the city
 * search and then checks that the home weather card shows that place. The other grants the coarse
 * location permission by hand, checks the stored place and then clears it. Settings are wiped and
 * the service URL property is set before each test, and both are undone afterwards so no state
 * carries over.
 */
package app.launcher3

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.location.Address
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.launcher.clearStoredSettings
import app.launcher.idleUntil
import app.launcher.setNetworkLocation
import app.launcher2.LauncherPage
import java.util.Locale
import ke.co.primegramx.launcher.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import weather.WeatherService

/** Settings → weather: city search, approximate location and forget, from the running app with the stub weather service. */
@RunWith(RobolectricTestRunner::class)
class WeatherPlaceRunTest {
    /**
     * An empty rule is used because each test builds MainActivity itself through Robolectric
     * instead of letting the rule launch it.
     */
    @get:Rule val rule = createEmptyComposeRule()
    private val service = WeatherService(0)
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before fun setUp() {
        clearStoredSettings()
        // WeatherCache reads this system property for its endpoint, so every fetch in the test
        // goes to the stub.
        System.setProperty(WeatherCache.SERVICE_URL_PROPERTY, service.url())
    }

    /**
     * The property is cleared as well as the service closed, so a later test never points at a
     * closed port.
     */
    @After fun tearDown() { service.close(); System.clearProperty(WeatherCache.SERVICE_URL_PROPERTY) }

    /**
     * Builds a fresh activity, moves it to the Settings page and waits for composition, so the
     * nodes looked up next exist.
     */
    private fun settingsPage(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigateTo(LauncherPage.Settings)
        rule.waitForIdle()
        return activity
    }

    /**
     * The current place is read straight from the view model state; it is null while no place is
     * set.
     */
    private fun place(activity: MainActivity) = activity.homeViewModel.state.value.settings.place

    @Test fun citySearchSetsThePlaceAndTheWeatherCardFollowsIt() {
        val activity = settingsPage()
        val oslo = Address(Locale.UK).apply { locality = "Oslo"; latitude = 59.9133; longitude = 10.7389 }
        // The shadow geocoder answers any lookup with this single address, so the typed text only
        // has to start the search.
        shadowOf(activity.appContainer.weatherLocator.geocoder).setFromLocation(listOf(oslo))
        rule.onNodeWithText("City").performScrollTo().performClick()
        rule.onNode(hasSetTextAction()).performTextInput("Oslo")
        // A plain Search text match is not unique; leaving out the clickable node that also
        // carries the Swipe left text keeps exactly one match, which onNode requires.
        rule.onNode(hasText("Search") and hasClickAction() and !hasText("Swipe left")).performClick()
        idleUntil(rule::waitForIdle) { place(activity)?.name == "Oslo" }
        // The geocoder gave 59.9133 and the exact match with 59.91 shows the stored latitude is
        // rounded to two decimals.
        assertEquals(59.91, place(activity)!!.latitude, 0.0)
        activity.showScreen(LauncherPage.Home)
        rule.waitForIdle()
        // Index 2 of the widget pager is the page whose weather card the following lines wait for.
        rule.onNode(hasScrollToIndexAction()).performScrollToIndex(2)
        // The attribution line appears only once the card has weather from the stub, so it marks
        // the end of the fetch.
        idleUntil(rule::waitForIdle) { rule.onAllNodes(hasText("Data from MET Norway")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasText("Oslo")).assertExists()
    }

    @Test fun approximateLocationAsksForThePermissionThenSetsThePlaceAndForgetClearsIt() {
        // The network location is set before the activity exists, so it is ready when the
        // permission is granted.
        setNetworkLocation(-1.2864, 36.8172)
        val activity = settingsPage()
        rule.onNodeWithText("Use my approximate location").performScrollTo().performClick()
        val request = shadowOf(activity).lastRequestedPermission
        // Only coarse location is requested, never fine.
        assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idleUntil(rule::waitForIdle) { place(activity) != null }
        // The stored place takes the fixed name My location, and -1.2864 and 36.8172 are rounded
        // to -1.29 and 36.82.
        assertEquals(listOf("My location", -1.29, 36.82), place(activity)!!.let { listOf(it.name, it.latitude, it.longitude) })
        rule.onNodeWithText("Forget my city").performScrollTo().performClick()
        idleUntil(rule::waitForIdle) { place(activity) == null }
    }
}
