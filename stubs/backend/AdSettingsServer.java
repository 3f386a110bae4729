// Stand-in for the app's ad-settings backend (GET /index.php/Home/Index/getApi), which can't be
// had: a small server on the JDK's HttpServer, bound to 127.0.0.1, that answers with the settings
// a JSON file (by default stubs/backend/ad-settings.json) holds for the appid asked for, and 404
// for an appid it does not hold.
package backend;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class AdSettingsServer {
    public static final String SETTINGS = "stubs/backend/ad-settings.json";

    public final HttpServer server;

    public AdSettingsServer(String settingsFile) throws IOException, JSONException {
        JSONObject settings = new JSONObject(new String(Files.readAllBytes(Paths.get(settingsFile)), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/index.php/Home/Index/getApi", exchange -> {
            String appid = null;
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                if (pair.startsWith("appid=")) {
                    appid = URLDecoder.decode(pair.substring(6), "UTF-8");
                }
            }
            JSONObject app = appid == null ? null : settings.optJSONObject(appid);
            byte[] body = (app == null ? "{\"error\":\"unknown appid\"}" : app.toString()).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(app == null ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** The host and port to put in the app's "api_host" setting. */
    public String host() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
