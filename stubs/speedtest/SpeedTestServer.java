// Stand-in for the speed-test server the app measures against (no public one is named by the code):
// a JDK HTTP server on 127.0.0.1. GET /ping answers "pong", GET /download sends DOWNLOAD_BYTES,
// POST /upload reads all it is sent and answers the count. Point the app at it with the system
// property app.ui.model.viewmodel.viewmodel.NetSpeedViewModel.SERVER_URL_PROPERTY.
package speedtest;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Random;

/**
 * Keeps one shared HttpServer in a static field: start() builds it only on its first call and
 * later calls return the same URL, while stop() drops it so the next start() binds a new free
 * port; /download repeats one random 64 KiB chunk 128 times to fill 8 MiB.
 */
public class SpeedTestServer {
    public static final int DOWNLOAD_BYTES = 8 * 1024 * 1024;
    private static HttpServer server;

    /** Starts the server on a free port (once) and returns its base URL, e.g. http://127.0.0.1:PORT. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            byte[] chunk = new byte[64 * 1024];
            new Random().nextBytes(chunk);
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/ping", exchange -> answer(exchange, "pong".getBytes(StandardCharsets.UTF_8)));
            server.createContext("/download", exchange -> {
                exchange.sendResponseHeaders(200, DOWNLOAD_BYTES);
                try (OutputStream out = exchange.getResponseBody()) {
                    for (int sent = 0; sent < DOWNLOAD_BYTES; sent += chunk.length) {
                        out.write(chunk);
                    }
                }
            });
            server.createContext("/upload", exchange -> {
                long count = 0;
                byte[] buffer = new byte[64 * 1024];
                try (InputStream in = exchange.getRequestBody()) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        count += n;
                    }
                }
                answer(exchange, String.valueOf(count).getBytes(StandardCharsets.UTF_8));
            });
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void answer(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
