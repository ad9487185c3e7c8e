package app.launcher3

import android.content.Intent
import android.os.BatteryManager
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.performScrollToIndex
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import ke.co.primegramx.launcher.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WidgetStackTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun firstPageShowsTheStickyBatteryState() {
        val battery = Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 40)
            .putExtra(BatteryManager.EXTRA_SCALE, 50).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
        @Suppress("DEPRECATION")
        ApplicationProvider.getApplicationContext<Context>().sendStickyBroadcast(battery)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        rule.waitForIdle()
        rule.onNode(hasText("80%")).assertExists()
        rule.onNode(hasText("Charging")).assertExists()
        rule.onNode(hasContentDescription("Widget 1 of 5")).assertExists()
    }

    @Test
    fun fourthPageIsTheMusicCard() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        rule.waitForIdle()
        rule.onNode(hasScrollToIndexAction()).performScrollToIndex(3)
        rule.waitForIdle()
        rule.onNode(hasText("Nothing playing")).assertExists()
        rule.onNode(hasContentDescription("Widget 4 of 5")).assertExists()
    }
}
