package settings;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for the app's settings server: serves stubs/settings/settings.json (read from the
 * project folder) at the host, port and path of the given settings address.
 */
public final class SettingsServer {

    public static HttpServer start(String address) throws IOException {
        URI uri = URI.create(address);
        byte[] body = Files.readAllBytes(Paths.get("stubs", "settings", "settings.json"));
        HttpServer server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        server.createContext(uri.getPath(), exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }
}
