/*
 * Stand-in for the app's API server, which is not available: plain Java on the JDK's HttpServer,
 * on this machine's loopback. Each answer is computed from the request and the data file (by
 * default stubs/api-data.json); links that start with "/" are answered with this server's
 * address, and /files/ serves the files/ folder beside the data file. Purchases and VIP answer
 * unpaid. Run alone: mvn -q exec:java -Dexec.mainClass=apistub.ApiServer [-Dexec.args="port data"]
 */
package apistub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class ApiServer {
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        start(port, new File(args.length > 1 ? args[1] : "stubs/api-data.json"));
        System.out.println("API stand-in on http://localhost:" + port);
    }

    public static HttpServer start(int port, File dataFile) throws IOException {
        JsonObject data;
        try (FileReader reader = new FileReader(dataFile, StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        File files = new File(dataFile.getAbsoluteFile().getParentFile(), "files");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                answer(exchange, data, files);
            } catch (Exception e) {
                send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, JsonObject data, File files) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] keyValue = pair.split("=", 2);
            query.put(keyValue[0], keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
        }
        String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
        switch (path) {
            case "/api/sys/version/update": {
                JsonElement version = data.getAsJsonObject("versions").get(query.get("type"));
                if (version == null) {
                    reply(exchange, 404, "no version for type " + query.get("type"), null);
                    return;
                }
                JsonObject answer = version.getAsJsonObject().deepCopy();
                answer.addProperty("link", resolve(host, answer.get("link").getAsString()));
                reply(exchange, 200, "success", answer);
                return;
            }
            case "/api/video/box/recentUp":
                reply(exchange, 200, "success", select(data, "recentUp", "type", query.get("type"), false));
                return;
            case "/api/user/info": {
                JsonObject params = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
                String deviceId = params.has("deviceId") ? params.get("deviceId").getAsString() : "";
                JsonArray users = select(data, "users", "deviceId", deviceId, false);
                JsonObject user = users.size() > 0 ? users.get(0).getAsJsonObject().deepCopy() : new JsonObject();
                user.addProperty("deviceId", deviceId);
                user.addProperty("vip", false);
                reply(exchange, 200, "success", user);
                return;
            }
            case "/api/search/other": {
                JsonObject answer = new JsonObject();
                answer.add("data", select(data, "videos", "title", query.get("keyword"), true));
                reply(exchange, 200, "success", answer);
                return;
            }
            case "/api/search/pic": {
                JsonObject answer = new JsonObject();
                answer.add("list", select(data, "portrays", "title", query.get("keyword"), true));
                reply(exchange, 200, "success", answer);
                return;
            }
            case "/api/portray/pic": {
                JsonArray found = select(data, "portrays", "portrayPicId", query.get("portrayPicId"), false);
                if (found.size() == 0) {
                    reply(exchange, 404, "no portray " + query.get("portrayPicId"), null);
                    return;
                }
                JsonObject answer = found.get(0).getAsJsonObject().deepCopy();
                JsonArray images = new JsonArray();
                for (JsonElement image : answer.getAsJsonArray("imgList")) images.add(resolve(host, image.getAsString()));
                answer.add("imgList", images);
                answer.addProperty("imgNum", images.size());
                answer.addProperty("bought", false);
                reply(exchange, 200, "success", answer);
                return;
            }
            case "/service":
                send(exchange, 200, "text/html; charset=utf-8", "<html><body><h3>在线客服</h3></body></html>".getBytes(StandardCharsets.UTF_8));
                return;
            default:
                File file = new File(files, path.replaceFirst("^/files/", ""));
                if (path.startsWith("/files/") && !path.contains("..") && file.isFile()) {
                    send(exchange, 200, "application/octet-stream", Files.readAllBytes(file.toPath()));
                } else {
                    send(exchange, 404, "text/plain", ("no " + path).getBytes(StandardCharsets.UTF_8));
                }
        }
    }

    /**
     * The items of the data's list whose field equals the value, or contains it when partial.
     */
    private static JsonArray select(JsonObject data, String list, String field, String value, boolean partial) {
        JsonArray found = new JsonArray();
        for (JsonElement item : data.has(list) ? data.getAsJsonArray(list) : new JsonArray()) {
            JsonElement own = item.getAsJsonObject().get(field);
            String text = own == null ? null : own.getAsString();
            if (text != null && value != null && (partial ? text.contains(value) : text.equals(value))) found.add(item);
        }
        return found;
    }

    private static String resolve(String host, String link) {
        return link.startsWith("/") ? host + link : link;
    }

    private static void reply(HttpExchange exchange, int code, String msg, JsonElement body) throws IOException {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        answer.add("data", body);
        send(exchange, 200, "application/json; charset=utf-8", new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
