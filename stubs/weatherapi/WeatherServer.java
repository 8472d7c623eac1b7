// Stand-in for the weather API the app calls at AppConstants.API_URL (no public one is named by the
// code): a JDK HTTP server on 127.0.0.1 answering from weather-data.txt, shipped beside it. POST
// /weather with {"areacode": ...} answers the city's current weather, first warning and forecast;
// POST /warning with {"a": ...} answers its warnings. An area code it does not hold gets 404 with
// {"msg":"unknown area code"}. Point the app at it with the system property "weather.api.url".
package weatherapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each start() reads the data file again and builds a new server. Replies are copied verbatim from
 * a tab-separated line keyed by its first column: column 1 for /weather, column 2 for /warning.
 * The request body is not parsed as JSON; a regex picks out the first quoted value of the field.
 */
public class WeatherServer {
    private static HttpServer server;

    /** Starts a server on port (0: a free one) and returns its base URL, e.g. http://127.0.0.1:PORT. */
    public static synchronized String start(int port) throws IOException {
        Map<String, String[]> cities = load();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/weather", exchange -> answer(exchange, cities, "areacode", 1));
        server.createContext("/warning", exchange -> answer(exchange, cities, "a", 2));
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Area code -> that line's columns. */
    private static Map<String, String[]> load() throws IOException {
        Map<String, String[]> cities = new HashMap<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                WeatherServer.class.getResourceAsStream("weather-data.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (!line.startsWith("#") && !line.isEmpty()) {
                    String[] columns = line.split("\t");
                    cities.put(columns[0], columns);
                }
            }
        }
        return cities;
    }

    private static void answer(HttpExchange exchange, Map<String, String[]> cities, String field, int column) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Matcher code = Pattern.compile("\"" + field + "\"\\s*:\\s*\"([^\"]*)\"").matcher(body);
        String[] city = code.find() ? cities.get(code.group(1)) : null;
        byte[] answer = (city != null ? city[column] : "{\"msg\":\"unknown area code\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(city != null ? 200 : 404, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}
