/*
 * Loads weather for a place as a coroutine body. It reuses a response saved in SharedPreferences
 * when that response is recent and for the same coordinates; otherwise it fetches from the weather
 * service and saves the new response. A failed fetch falls back to the saved response while it is
 * within the stale limit, and past that, or with nothing saved, the error is rethrown. Each result
 * is parsed with the current time.
 */
package app.launcher3;

import android.content.SharedPreferences;

import java.util.Locale;

import app.launcher.Place;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class FetchWeather extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Place place;
    public final WeatherCache cache;

    public FetchWeather(Place place, WeatherCache cache, Continuation continuation) {
        super(2, continuation);
        this.place = place;
        this.cache = cache;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FetchWeather) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FetchWeather(this.place, this.cache, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        long currentTimeMillis = System.currentTimeMillis();
        // Coordinates are rounded to two decimals with Locale.US, so the decimal point is always a
        // dot. For example 12.341 and 6.789 give lat=12.34&lon=6.79, so nearby positions share one
        // cache entry.
        String query = String.format(Locale.US, "lat=%.2f&lon=%.2f", this.place.latitude, this.place.longitude);

        SharedPreferences sharedPreferences = cache.prefs;
        String cached = null;
        String json = sharedPreferences.getString("json", null);
        // a cached response only counts for the same query
        if (json != null && Intrinsics.areEqual(sharedPreferences.getString("query", null), query)) {
            cached = json;
        }
        long age = currentTimeMillis - sharedPreferences.getLong("fetched", 0L);
        // A fetched time in the future gives a negative age, which skips this shortcut.
        if (cached != null && 0 <= age && age < WeatherCache.MAX_AGE_MS) {
            return WeatherParser.parseWeather(cached, currentTimeMillis);
        }

        Object weather;

        try {
            String responseBody = cache.readUrl(WeatherCache.serviceUrl().concat(query));
            weather = WeatherParser.parseWeather(responseBody, currentTimeMillis);
            // The cache is written only after parsing succeeds, so a body that fails to parse is
            // never saved.
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString("query", query);
            edit.putLong("fetched", currentTimeMillis);
            edit.putString("json", responseBody);
            edit.apply();
        } catch (Exception e) {
            // fall back to the cached response unless it is too old
            if (cached == null || age > WeatherCache.MAX_STALE_MS) {
                throw e;
            }
            weather = WeatherParser.parseWeather(cached, currentTimeMillis);
        }
        return weather;
    }
}
