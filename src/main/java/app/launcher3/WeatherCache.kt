package app.launcher3

import android.content.Context
import android.content.SharedPreferences
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

class WeatherCache(context: Context) {

    val prefs: SharedPreferences = context.getSharedPreferences("weather", Context.MODE_PRIVATE)

    fun readUrl(url: String): String {
        val conn = URL(url).openConnection() as HttpURLConnection
        try {
            // Connecting and reading each wait at most 10 seconds.
            conn.connectTimeout = 10_000
            conn.readTimeout = 10_000
            // Any status other than 200 throws, and the finally block still disconnects.
            if (conn.responseCode != 200) error("HTTP ${conn.responseCode}")
            return conn.inputStream.bufferedReader().use { it.readText() }
        } finally {
            conn.disconnect()
        }
    }

    companion object {
        @JvmField
        val HOUR_MILLIS = TimeUnit.HOURS.toMillis(1)

        @JvmField
        val DAY_MILLIS = TimeUnit.DAYS.toMillis(1)
    }
}
