/*
 * Checks the weather fetch against a local WeatherService that answers on a real URL, together
 * with WeatherCache's preferences and WeatherParser on a fixed forecast. FetchWeather is cast to a
 * suspend lambda and run inside runBlocking, and the cache's age rules are tested by editing the
 * stored fetched time rather than by waiting. The parser tests show which step of the time series
 * counts as the current one and which steps form the day's range. A city search whose geocoder
 * finds nothing is also shown to return null.
 */
package app.launcher3

import androidx.test.core.app.ApplicationProvider
import app.launcher.Place
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import weather.WeatherService

@RunWith(RobolectricTestRunner::class)
class WeatherTest {
    private val service = WeatherService(0)
    private val cache = WeatherCache(ApplicationProvider.getApplicationContext())
    /**
     * The coordinates already have two decimals, so the query built from them can be checked to
     * the exact text.
     */
    private val oslo = Place("Oslo", 59.91, 10.75)

    @Before fun pointAtStub() { System.setProperty(WeatherCache.SERVICE_URL_PROPERTY, service.url()) }
    @After fun stop() { service.close(); System.clearProperty(WeatherCache.SERVICE_URL_PROPERTY) }

    @Suppress("UNCHECKED_CAST")
    private fun fetch(place: Place) = runBlocking { (FetchWeather(place, cache, null) as suspend CoroutineScope.() -> Weather)(this) }

    @Test
    fun fetchReadsTheServiceAnswerForThePlaceAndCachesIt() {
        val weather = fetch(oslo)
        // The expected value is parsed from the stub's own forecast for the same coordinates and
        // moment, so the fetch must return the answer unchanged.
        val expected = WeatherParser.parseWeather(WeatherService.forecast(59.91, 10.75, Instant.now()), System.currentTimeMillis())
        assertEquals(expected, weather)
        // The cache keeps the query it was filled for, so an answer stored for one place is not
        // returned for another.
        assertEquals("lat=59.91&lon=10.75", cache.prefs.getString("query", null))
        // Quito gives a different query than the one cached for Oslo, so it must lead to a new
        // request and different weather.
        assertNotEquals(weather, fetch(Place("Quito", -0.18, -78.47)))
    }

    @Test
    fun freshCacheIsUsedWithoutTheServiceAndStaleCacheOnlyWhenTheServiceFails() {
        fetch(oslo)
        service.close()
        fetch(oslo) // younger than an hour: no request
        val fetched = cache.prefs.getLong("fetched", 0)
        // Moving the stored time back by just over MAX_AGE_MS makes the entry stale without
        // reaching the MAX_STALE_MS cutoff.
        cache.prefs.edit().putLong("fetched", fetched - WeatherCache.MAX_AGE_MS - 1).commit()
        fetch(oslo) // over an hour old, service down: the stale answer stands in
        cache.prefs.edit().putLong("fetched", fetched - WeatherCache.MAX_STALE_MS - 1).commit()
        assertThrows(Exception::class.java) { fetch(oslo) } // over a day old: no weather
    }

    @Test
    fun parserTakesTheStepUnderwayAndTheDaysRange() {
        val json = """{"properties":{"timeseries":[
            {"time":"2026-01-01T10:00:00Z","data":{"instant":{"details":{"air_temperature":1.0}},"next_1_hours":{"summary":{"symbol_code":"fog"}}}},
            {"time":"2026-01-01T11:00:00Z","data":{"instant":{"details":{"air_temperature":4.5}},"next_6_hours":{"summary":{"symbol_code":"rain"}}}},
            {"time":"2026-01-01T12:00:00Z","data":{"instant":{"details":{"air_temperature":-2.0}},"next_1_hours":{"summary":{"symbol_code":"snow"}}}}]}}"""
        // At 11:30 the 11:00 step is underway, so it supplies the current temperature of 4.5 and
        // the rain symbol from its next_6_hours block.
        val now = Instant.parse("2026-01-01T11:30:00Z").toEpochMilli()
        // The range covers only 4.5 and -2.0 from the 11:00 and 12:00 steps; the 1.0 reading at
        // 10:00 is already past and left out.
        assertEquals(Weather(4.5, 4.5, -2.0, "rain"), WeatherParser.parseWeather(json, now))
        // At 08:30 no step has begun yet, so the parser finds no current step and throws.
        assertThrows(IllegalStateException::class.java) { WeatherParser.parseWeather(json, now - 3 * 3_600_000L) }
        // At 16:30 the series ended hours earlier, so this also throws.
        assertThrows(IllegalStateException::class.java) { WeatherParser.parseWeather(json, now + 5 * 3_600_000L) }
        // JSON with no properties object is rejected with a different exception type than a series
        // with no usable step.
        assertThrows(IllegalArgumentException::class.java) { WeatherParser.parseWeather("{\"error\":1}", now) }
    }

    @Test
    fun citySearchWithoutAMatchGivesNoPlace() {
        val locator = WeatherLocator(ApplicationProvider.getApplicationContext())
        // No address is set on the geocoder, so the search finds no match and yields null instead
        // of throwing.
        assertEquals(null, runBlocking { CitySearchTask(locator, "Nowhere").invoke(this) })
    }
}
