package app.launcher3

import android.content.Context
import android.content.SharedPreferences
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

class WeatherCache(context: Context) {

    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("weather", Context.MODE_PRIVATE)

    fun readUrl(url: String): String {
        val conn = URL(url).openConnection() as HttpURLConnection
        try {
            // Connecting and reading each wait at most 10 seconds.
            conn.connectTimeout = 10_000
            conn.readTimeout = 10_000
            // Any status other than 200 throws, and the finally block still disconnects.
            if (conn.responseCode != HttpURLConnection.HTTP_OK) error("HTTP ${conn.responseCode}")
            return conn.inputStream.bufferedReader().use { it.readText() }
        } finally {
            conn.disconnect()
        }
    }

    companion object {
        /** A cached response is fresh for an hour. */
        @JvmField
        val MAX_AGE_MS = TimeUnit.HOURS.toMillis(1)

        /** A stale response stands in for a failed fetch for a day. */
        @JvmField
        val MAX_STALE_MS = TimeUnit.DAYS.toMillis(1)

        /** The system property holding the weather service address, up to and including the "?". */
        const val SERVICE_URL_PROPERTY = "aurora.weather.url"

        /** The weather service address: the property above, else the public service's address. */
        @JvmStatic
        fun serviceUrl(): String = System.getProperty(SERVICE_URL_PROPERTY) ?: "https://weather-api.example/api/weather?"
    }
}
