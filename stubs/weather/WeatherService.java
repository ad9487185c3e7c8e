// Stands in for the weather HTTP service at https://weather-api.example (FetchWeather's
// GET /api/weather?lat=..&lon=..), which can't be reached here. It answers from its inputs, the
// place and the current time, in the forecast format app.launcher3.WeatherParser.parseWeather reads.
// Run: java -cp target/test-classes weather.WeatherService [port]  (0 or none picks a free port);
// then start the app with -Daurora.weather.url=<the printed address>.
package weather;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Serves GET /api/weather on the loopback address: handle splits the raw query on & and = without
 * decoding, answers 400 with a JSON error when lat or lon is missing, not a number or out of
 * range, and otherwise returns forecast's 48 hourly entries from the start of the current hour.
 * Each entry's symbol comes from a seed built from the position, floored to hundredths, and the
 * six-hour block of the time, so repeated requests agree; main starts the server and prints url().
 */
public final class WeatherService implements AutoCloseable {
    private static final int HOURS = 48;
    private final HttpServer server;

    /** Starts the service on 127.0.0.1 at port (0 picks a free one). */
    public WeatherService(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/weather", this::handle);
        server.start();
    }

    /** The value for the app's aurora.weather.url setting: this service's address up to the "?". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/weather?";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        int status = 200;
        String body;
        try {
            double lat = Double.parseDouble(query.get("lat"));
            double lon = Double.parseDouble(query.get("lon"));
            if (Math.abs(lat) > 90 || Math.abs(lon) > 180) throw new NumberFormatException("out of range");
            body = forecast(lat, lon, Instant.now());
        } catch (NullPointerException | NumberFormatException e) {
            status = 400;
            body = "{\"error\":\"lat and lon are required numbers\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Hourly steps from the start of the current hour: temperature from latitude, season and local solar hour. */
    public static String forecast(double lat, double lon, Instant now) {
        Instant start = now.truncatedTo(ChronoUnit.HOURS);
        StringBuilder json = new StringBuilder("{\"type\":\"Feature\",\"geometry\":{\"type\":\"Point\",\"coordinates\":[")
            .append(lon).append(',').append(lat).append("]},\"properties\":{\"timeseries\":[");
        for (int h = 0; h < HOURS; h++) {
            Instant time = start.plus(h, ChronoUnit.HOURS);
            double solarHour = ((time.getEpochSecond() / 3600.0 + lon / 15.0) % 24 + 24) % 24;
            double dayOfYear = (time.getEpochSecond() / 86400.0) % 365.25;
            // Warmer near the equator and in the hemisphere's summer, warmest at 15:00 solar time.
            double season = Math.cos(2 * Math.PI * (dayOfYear - 196) / 365.25) * Math.signum(lat) * Math.abs(lat) / 5;
            double temperature = 28 - 0.45 * Math.abs(lat) + season + 5 * Math.cos(2 * Math.PI * (solarHour - 15) / 24);
            temperature = Math.round(temperature * 10) / 10.0;
            boolean day = solarHour >= 6 && solarHour < 18;
            // Cloud cover varies with place and time in a fixed way, so the same request gets the same answer.
            long seed = (long) Math.floor(lat * 100) * 31 + (long) Math.floor(lon * 100) * 17 + time.getEpochSecond() / 21600;
            String symbol = symbol((int) Math.floorMod(seed * 2654435761L, 6L), day, temperature);
            if (h > 0) json.append(',');
            json.append("{\"time\":\"").append(time).append("\",\"data\":{\"instant\":{\"details\":{\"air_temperature\":")
                .append(String.format(Locale.US, "%.1f", temperature))
                .append("}},\"next_1_hours\":{\"summary\":{\"symbol_code\":\"").append(symbol).append("\"}}}}");
        }
        return json.append("]}}").toString();
    }

    private static String symbol(int cloud, boolean day, double temperature) {
        String suffix = day ? "_day" : "_night";
        switch (cloud) {
            case 0: return "clearsky" + suffix;
            case 1: return "fair" + suffix;
            case 2: return "partlycloudy" + suffix;
            case 3: return "cloudy";
            case 4: return temperature < 0 ? "snow" : "rain";
            default: return temperature < 0 ? "heavysnow" : "heavyrain";
        }
    }

    public static void main(String[] args) throws IOException {
        WeatherService service = new WeatherService(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Weather stub listening; start the app with -Daurora.weather.url=" + service.url());
    }
}
