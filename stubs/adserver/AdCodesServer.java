// Stand-in for the app's ad-codes API host (not reachable here): a small HTTP server on 127.0.0.1
// answering GET /codes.json with test unit ids in the AdsCodesResponse shape.
package adserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class AdCodesServer {
    public static final String CODES = "{\"status\":\"ok\",\"response\":{"
            + "\"banner\":\"test-banner\",\"banner2\":\"test-banner-2\","
            + "\"interstitial\":\"test-interstitial\",\"interstitial2\":\"test-interstitial-2\","
            + "\"native\":\"test-native\",\"native2\":\"test-native-2\",\"pub\":\"pub-test\"}}";

    private static HttpServer server;

    /** Starts on the port (0 picks a free one) and returns the port it listens on. */
    public static synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/codes.json", exchange -> {
            byte[] body = CODES.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }
}
