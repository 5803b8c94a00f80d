// Stands in for the resource server behind http://api.example/api/tag/getTagResourceList/<tag>: an in-process
// HTTP server on a free local port that serves pages (pageNo, pageSize) of the items in StkResServer.json
// (beside this file, read from the working directory) for each tag there.
package stark.common.api;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class StkResServer {
    private static final String DATA_FILE = "stubs/stark/common/api/StkResServer.json";
    private static final String PATH = "/api/tag/getTagResourceList/";
    private HttpServer server;

    public void start() throws IOException {
        JsonObject tags;
        try (InputStreamReader reader = new InputStreamReader(new FileInputStream(DATA_FILE), StandardCharsets.UTF_8)) {
            tags = new Gson().fromJson(reader, JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(PATH, exchange -> {
            String tag = exchange.getRequestURI().getPath().substring(PATH.length());
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) query.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
            JsonObject answer = new JsonObject();
            int status = 200;
            if (!tags.has(tag)) {
                status = 404;
                answer.addProperty("code", 404);
                answer.addProperty("msg", "no such tag: " + tag);
            } else {
                JsonArray items = tags.getAsJsonArray(tag);
                int page = Integer.parseInt(query.getOrDefault("pageNo", "1"));
                int size = Integer.parseInt(query.getOrDefault("pageSize", "10"));
                JsonArray data = new JsonArray();
                for (int i = Math.max(0, (page - 1) * size); i < Math.min(items.size(), page * size); i++) {
                    data.add(items.get(i));
                }
                answer.addProperty("code", 0);
                answer.addProperty("msg", "ok");
                answer.add("data", data);
            }
            byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
