/*
 * Builds the sky draw block that ComposeHandler returns for kind 3 in the Evening period and draws
 * it over a 120 by 200 dp box in a Robolectric activity. It then captures the root as an image.
 * The test passes only if the sampled pixels hold more than one colour, so a sky drawn as one flat
 * fill fails.
 */
package app.launcher.actions

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.unit.dp
import app.launcher2.DayPeriod
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ComposeHandlerSkyTest {
    @get:Rule val rule = createEmptyComposeRule()

    @Test fun kind3DrawsTheSky() {
        @Suppress("UNCHECKED_CAST")
        val sky = ComposeHandler(3, DayPeriod.Evening) as CacheDrawScope.() -> DrawResult
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            .setContent { Box(Modifier.size(120.dp, 200.dp).drawWithCache(sky)) }
        val pixels = rule.onRoot().captureToImage().toPixelMap()
        // Every tenth pixel in each direction is sampled. That is enough to see a gradient while
        // keeping the set of colours small.
        val colours = (0 until pixels.height step 10).flatMap { y -> (0 until pixels.width step 10).map { x -> pixels[x, y] } }.toSet()
        assertTrue("sky is one flat colour", colours.size > 1)
    }
}
