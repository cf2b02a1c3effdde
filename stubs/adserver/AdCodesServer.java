// Stand-in for the app's ad-codes API host (not reachable here): a small HTTP server on 127.0.0.1
// answering GET /codes.json with the codes.json file (AdsCodesResponse shape) of the folder that
// the system property "adcodes.root" names (default "stubs/adcodes"), or 404 when it is missing.
package adserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class AdCodesServer {
    private static HttpServer server;

    /** Starts on the port (0 picks a free one) and returns the port it listens on. */
    public static synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/codes.json", exchange -> {
            File codes = new File(System.getProperty("adcodes.root", "stubs/adcodes"), "codes.json");
            if (!codes.isFile()) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            byte[] body = Files.readAllBytes(codes.toPath());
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
