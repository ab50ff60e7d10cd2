// Stand-in for the app's settings server (the address that AppSettings.serverUrl names by default),
// which can't be had: a small HTTP server on the JDK's com.sun.net.httpserver, on 127.0.0.1 and a
// free port, that answers from the data files in stubs/settingsserver/data:
//   POST <base>settings.php, form field data=<package name>: {"setting":[...]} holding the entry
//        that settings.json keeps for that package (none for a package it doesn't know);
//   GET  <base>moreapp.php: {"moreapp":[...]} from moreapp.json, each appimage made an address on
//        this server;
//   GET  <base><file>: a file of the data folder (the app icons, the web page).
// The start and the tests run it and point AppSettings.serverUrl at the base address it returns.
package settingsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsServer {
    /** The data files that this server ships. */
    public static final File DATA = new File("stubs/settingsserver/data");

    private static final String PATH = "/MoreApp/";
    private final File data;
    private HttpServer server;

    public SettingsServer(File data) {
        this.data = data;
    }

    /** Starts the server and returns its base address, http://127.0.0.1:port/MoreApp/. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(PATH, this::handle);
        server.start();
        return base();
    }

    public void stop() {
        server.stop(0);
    }

    private String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(PATH.length());
        try {
            if (name.equals("settings.php") && exchange.getRequestMethod().equals("POST")) {
                send(exchange, 200, "application/json; charset=utf-8", settings(packageName(exchange)));
            } else if (name.equals("moreapp.php")) {
                send(exchange, 200, "application/json; charset=utf-8", moreApps());
            } else {
                File file = new File(data, name);
                if (name.contains("..") || !file.isFile()) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, name.endsWith(".png") ? "image/png" : "text/html; charset=utf-8",
                            Files.readAllBytes(file.toPath()));
                }
            }
        } catch (JSONException e) {
            send(exchange, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The form field data of the POST body. */
    private static String packageName(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        for (String field : new String(body, StandardCharsets.UTF_8).split("&")) {
            String[] pair = field.split("=", 2);
            if (pair.length == 2 && URLDecoder.decode(pair[0], "UTF-8").equals("data")) {
                return URLDecoder.decode(pair[1], "UTF-8");
            }
        }
        return "";
    }

    private byte[] settings(String packageName) throws IOException, JSONException {
        JSONObject all = new JSONObject(read("settings.json"));
        JSONArray setting = new JSONArray();
        if (all.has(packageName)) {
            setting.put(all.getJSONObject(packageName));
        }
        return new JSONObject().put("setting", setting).toString().getBytes(StandardCharsets.UTF_8);
    }

    private byte[] moreApps() throws IOException, JSONException {
        JSONArray apps = new JSONObject(read("moreapp.json")).getJSONArray("moreapp");
        for (int i = 0; i < apps.length(); i++) {
            JSONObject app = apps.getJSONObject(i);
            app.put("appimage", URI.create(base()).resolve(app.getString("appimage")).toString());
        }
        return new JSONObject().put("moreapp", apps).toString().getBytes(StandardCharsets.UTF_8);
    }

    private String read(String name) throws IOException {
        return new String(Files.readAllBytes(new File(data, name).toPath()), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
