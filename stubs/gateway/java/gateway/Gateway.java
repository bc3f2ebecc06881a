/*
 * Stand-in for the fund centre's gateway, which can't be had here: a small HTTP server on a loopback
 * port that serves the calls of the app's INetService (form POSTs to miapp/app00024001.<code>./gateway)
 * from an in-memory store seeded from stubs/gateway/data.json. Written for this project from the
 * app's own callers; it is not the real gateway.
 */
package gateway;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Gateway {

    /** One call of the gateway: the form fields of the request and its parsed ybmapMessage. */
    public interface Handler {
        JsonObject handle(Map<String, String> form, JsonObject message) throws Exception;
    }

    private static final Pattern CALL = Pattern.compile("/miapp/app00024001\\.(A\\d+)\\./gateway");

    public final Store store;
    private final HttpServer server;
    private final Map<String, Handler> handlers = new HashMap<>();

    public Gateway(Store store, int port) throws IOException {
        this.store = store;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        Calls.register(this);
    }

    public static Gateway start(int port) throws IOException {
        Gateway gateway = new Gateway(Store.load(), port);
        gateway.server.start();
        return gateway;
    }

    public void on(String code, Handler handler) {
        handlers.put(code, handler);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        byte[] body;
        String type = "application/json;charset=UTF-8";
        try {
            String path = exchange.getRequestURI().getPath();
            Matcher matcher = CALL.matcher(path);
            if (path.equals(Calls.DOWNLOAD)) {
                body = store.apk();
                type = "application/vnd.android.package-archive";
            } else if (matcher.matches() && handlers.containsKey(matcher.group(1))) {
                Map<String, String> form = parseForm(read(exchange.getRequestBody()));
                String message = form.get("ybmapMessage");
                JsonObject json = message == null || message.isEmpty()
                        ? new JsonObject() : new Gson().fromJson(message, JsonObject.class);
                body = new Gson().toJson(handlers.get(matcher.group(1)).handle(form, json)).getBytes(StandardCharsets.UTF_8);
            } else {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
        } catch (Exception e) {
            body = new Gson().toJson(Calls.answer("999999", "请求有误：" + e.getMessage())).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> parseForm(byte[] body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    /** Starts the stand-in alone: java gateway.Gateway [port] */
    public static void main(String[] args) throws IOException {
        Gateway gateway = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("gateway stand-in at " + gateway.baseUrl());
    }
}
