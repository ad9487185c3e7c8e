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

/**
 * Loads weather for a place. A cached response is reused when its query matches and it is younger
 * than MAX_AGE_MS.
 */
public final class FetchWeather extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Place location;
    public final WeatherCache repository;

    public FetchWeather(Place place, WeatherCache weatherCache, Continuation continuation) {
        super(2, continuation);
        this.location = place;
        this.repository = weatherCache;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchWeather) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FetchWeather(this.location, this.repository, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        long currentTimeMillis = System.currentTimeMillis();
        // Locale.US keeps the decimal point as '.', and rounding to two decimals lets nearby
        // places share the cache. For example, 51.5074 and -0.1278 give lat=51.51&lon=-0.13.
        String str = String.format(Locale.US, "lat=%.2f&lon=%.2f", new Object[]{Double.valueOf(this.location.latitude), Double.valueOf(this.location.longitude)});

        WeatherCache weatherCache = this.repository;
        SharedPreferences sharedPreferences = weatherCache.prefs;
        String str2 = null;
        String string = sharedPreferences.getString("json", null);
        // a cached response only counts for the same query
        if (string != null && Intrinsics.areEqual(sharedPreferences.getString("query", null), str)) {
            str2 = string;
        }
        // A missing timestamp reads as 0, which makes the age huge. A clock moved backwards gives
        // a negative age, which the freshness check rejects.
        long j2 = currentTimeMillis - sharedPreferences.getLong("fetched", 0L);
        if (str2 != null && 0 <= j2 && j2 < WeatherCache.MAX_AGE_MS) {
            return ThrowableMerger.parseWeather(str2, currentTimeMillis);
        }

        Object weather;

        try {
            String str3 = WeatherCache.serviceUrl().concat(str);
            String responseBody = WeatherCache.readUrl(weatherCache, str3);
            weather = ThrowableMerger.parseWeather(responseBody, currentTimeMillis);
            // The cache is written only after parsing succeeds, so an unparsable response never
            // replaces the stored one.
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString("query", str);
            edit.putLong("fetched", currentTimeMillis);
            edit.putString("json", responseBody);
            edit.apply();
        } catch (Exception e) {
            // fall back to the cached response unless it is too old
            if (str2 == null || j2 > WeatherCache.MAX_STALE_MS) {
                throw e;
            }
            // The stale response is parsed again against the current time.
            weather = ThrowableMerger.parseWeather(str2, currentTimeMillis);
        }
        return weather;
    }
}
