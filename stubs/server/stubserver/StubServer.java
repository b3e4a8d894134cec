// Replacement for the app's back ends, which can't be had here: one small HTTP server on this
// machine for the painting API (/api/v1/sd/...), the account API (/api/user/..., /api/post/...)
// and the library's sample API (/api/banner/popUp), plus the files they name (/files/...).
// Everything is kept in memory; fixed data comes from stubs/server/data. The app reaches it
// through the system property aipaint.server (see RetrofitManager).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

public class StubServer {
    static final Gson GSON = new Gson();
    private final HttpServer http;
    private final Properties settings = new Properties();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private volatile Map<String, String> lastHeaders = new HashMap<>();
    public final PaintBackend paint;
    public final AccountBackend account;

    private StubServer(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        File data = new File(System.getProperty("stub.data", "stubs/server/data"));
        try (Reader reader = new InputStreamReader(new FileInputStream(new File(data, "settings.properties")), StandardCharsets.UTF_8)) {
            settings.load(reader);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        account = new AccountBackend(this);
        try (Reader reader = new InputStreamReader(new FileInputStream(new File(data, "paint.json")), StandardCharsets.UTF_8)) {
            paint = new PaintBackend(this, GSON.fromJson(reader, JsonObject.class));
        }
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on the given port of 127.0.0.1; 0 picks a free one. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server listening at " + server.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** A setting from settings.properties, or the system property stub.name when set. */
    public String setting(String name) {
        return System.getProperty("stub." + name, settings.getProperty(name));
    }

    public void setSetting(String name, String value) {
        settings.setProperty(name, value);
    }

    /** A header of the last request that came in, or null. */
    public String lastRequestHeader(String name) {
        return lastHeaders.get(name.toLowerCase(Locale.ROOT));
    }

    /** Hosts bytes under /files/name and returns their URL. */
    String host(String name, byte[] bytes) {
        files.put(name, bytes);
        return baseUrl() + "/files/" + name;
    }

    /** The bytes hosted under /files/name, or null. */
    byte[] hosted(String name) {
        return files.get(name);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = readAll(exchange.getRequestBody());
        Map<String, String> headers = new HashMap<>();
        exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(Locale.ROOT), String.join(",", values)));
        lastHeaders = headers;
        try {
            if (path.startsWith("/files/")) {
                byte[] file = files.get(path.substring("/files/".length()));
                String type = path.endsWith(".png") ? "image/png" : path.endsWith(".jpg") ? "image/jpeg" : "application/vnd.android.package-archive";
                send(exchange, file == null ? 404 : 200, file == null ? new byte[0] : file, type);
                return;
            }
            Object reply;
            if (path.startsWith("/api/v1/sd/")) {
                reply = paint.handle(path.substring("/api/v1/sd/".length()), form(body), token(exchange));
            } else if (path.equals("/api/banner/popUp")) {
                Map<String, Object> sample = new HashMap<>();
                sample.put("name", setting("sample_name"));
                reply = AccountBackend.reply(0, "success", sample);
            } else if (path.startsWith("/api/")) {
                reply = account.handle(path.substring("/api/".length()), exchange, body);
            } else {
                send(exchange, 404, new byte[0], "text/plain");
                return;
            }
            send(exchange, 200, GSON.toJson(reply).getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    static String token(HttpExchange exchange) {
        String token = exchange.getRequestHeaders().getFirst("Authorization");
        return token == null ? "" : token;
    }

    static Map<String, String> form(byte[] body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
