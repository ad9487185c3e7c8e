/*
 * Turns a forecast JSON text and a clock time into a Weather value, keeping no state. parseWeather
 * wraps read so that JSON structure errors surface as IllegalArgumentException. read picks the
 * current step, checks that the forecast still covers now, and scans a 24-hour window for the high
 * and low. stepTime, temperature and symbol each pull a single field out of one step.
 */
package app.launcher3;

import java.time.Instant;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the weather service's answer: a MET-Norway-style forecast, {"properties":{"timeseries":[
 * {"time":"2026-01-01T10:00:00Z","data":{"instant":{"details":{"air_temperature":3.2}},
 * "next_1_hours":{"summary":{"symbol_code":"cloudy"}}}}, ...]}}, hourly steps in time order.
 */
public final class WeatherParser {
    /**
     * One hour, 3,600,000 ms: how long the last step still counts as current, and the unit of the
     * 24-hour window.
     */
    private static final long HOUR_MILLIS = 3_600_000L;
    /**
     * Symbol lookup order, shortest period first; symbol takes the first period that has a
     * summary.
     */
    private static final String[] SYMBOL_PERIODS = {"next_1_hours", "next_6_hours", "next_12_hours"};

    private WeatherParser() {
    }

    /**
     * The weather at nowMillis: the temperature and symbol of the last step that has begun, and
     * the high and low over the 24 hours from that step. Throws IllegalArgumentException for an
     * answer that is not such a forecast, IllegalStateException for one with no step covering now.
     */
    public static Weather parseWeather(String json, long nowMillis) {
        try {
            return read(json, nowMillis);
        } catch (JSONException e) {
            // The JSON exception is kept as the cause; IllegalStateException thrown inside read
            // passes through unwrapped.
            throw new IllegalArgumentException("Unreadable weather answer: " + e.getMessage(), e);
        }
    }

    private static Weather read(String json, long nowMillis) throws JSONException {
        JSONArray series = new JSONObject(json).getJSONObject("properties").getJSONArray("timeseries");
        int current = -1;
        // The scan never stops early, so current ends as the highest index whose time is not after
        // now; with steps in time order that is the latest begun step. Example: steps at 10:00,
        // 11:00 and 12:00 with now at 11:30 give index 1.
        for (int i = 0; i < series.length(); i++) {
            if (stepTime(series.getJSONObject(i)) <= nowMillis) {
                current = i;
            }
        }
        if (current < 0) {
            throw new IllegalStateException("The forecast starts after now");
        }
        JSONObject step = series.getJSONObject(current);
        // Only the last step is tested, because when a later step exists the earlier one still
        // covers now. Example: last step at 10:00 and now at 11:00 is exactly one hour later and
        // throws; 10:59 would use it.
        if (nowMillis - stepTime(step) >= HOUR_MILLIS && current == series.length() - 1) {
            throw new IllegalStateException("The forecast has ended");
        }
        long end = stepTime(step) + 24 * HOUR_MILLIS;
        double high = Double.NEGATIVE_INFINITY;
        double low = Double.POSITIVE_INFINITY;
        // The window starts at the current step, so it always holds at least one temperature and
        // high and low end finite; a step exactly 24 hours later is left out.
        for (int i = current; i < series.length() && stepTime(series.getJSONObject(i)) < end; i++) {
            double t = temperature(series.getJSONObject(i));
            high = Math.max(high, t);
            low = Math.min(low, t);
        }
        return new Weather(temperature(step), high, low, symbol(step));
    }

    private static long stepTime(JSONObject step) throws JSONException {
        return Instant.parse(step.getString("time")).toEpochMilli();
    }

    private static double temperature(JSONObject step) throws JSONException {
        return step.getJSONObject("data").getJSONObject("instant").getJSONObject("details").getDouble("air_temperature");
    }

    private static String symbol(JSONObject step) throws JSONException {
        JSONObject data = step.getJSONObject("data");
        for (String period : SYMBOL_PERIODS) {
            // optJSONObject gives null for a missing period, so a step with only next_6_hours
            // still yields that period's symbol.
            JSONObject next = data.optJSONObject(period);
            if (next != null && next.has("summary")) {
                return next.getJSONObject("summary").getString("symbol_code");
            }
        }
        throw new IllegalStateException("The forecast has no weather symbol for now");
    }
}
