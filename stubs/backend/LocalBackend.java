package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backends (JSON/API hosts, JSON-RPC service, statistics collectors,
 * advert and media hosts), which can't be had here. It listens on 127.0.0.1 and serves what a
 * data folder holds; the app reaches it through the {@code backend.url} setting
 * ({@link pl.prinodex.commonutils.BackendHost}), which maps {@code https://host/path} to
 * {@code /host/path} here.
 * <ul>
 * <li>GET (and any other method) of {@code /host/path}: the file {@code <data>/host/path}, or
 * {@code path.json}, {@code path.xml}, or {@code path/index.json}; a file {@code <name>.headers} beside it adds
 * its "Name: value" lines to the answer ({@code {{backend}}} in a value becomes this server's address;
 * {@code Status: 500} sets the status; {@code Cut-At: N} drops the connection once byte N of the file
 * has gone, a broken download). A HEAD answer carries the body's Content-Length; {@code Range: bytes=N-}
 * is answered 206 with the bytes from N on. In text answers
 * {@code {{backend}}} becomes this server's address and {@code {{now}}}, {@code {{now+N}}},
 * {@code {{now-N}}} the current time in milliseconds (plus or minus N ms). A JSON answer to a
 * request with a {@code text} query parameter keeps, in each of its arrays, only the elements
 * that hold that text in a string value or as a whole number (a search). A missing file answers
 * 404 with a short text, as a server's 404 has a body; but a method other than GET (what is sent is
 * recorded) or a {@code .gif} (the statistics collectors' hit pixels) answers 200 with no body.</li>
 * <li>a JSON-RPC 2.0 POST: the result is the file {@code <data>/host/path/<method>.json}, or the
 * error is the file {@code <method>.error.json}; a {@code .headers} file beside either adds its
 * lines as above; no file gives error -32601. Errors made here carry their code and message in
 * {@code data} too.</li>
 * <li>every path or JSON-RPC method that names a licence is refused (HTTP 403 / JSON-RPC error):
 * this stand-in gives no licence.</li>
 * <li>every request is recorded ({@link #hits()}).</li>
 * </ul>
 */
public class LocalBackend {

    /** One request as it arrived. */
    public static class Hit {
        public final String method;
        public final String path;
        public final String query;
        public final Map<String, String> headers;
        public final byte[] body;

        Hit(String method, String path, String query, Map<String, String> headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query);
        }
    }

    private static LocalBackend running;

    private final File data;
    private final HttpServer server;
    private final List<Hit> hits = new ArrayList<>();

    public LocalBackend(File data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
    }

    /** Starts a server on the data folder and points the app's hosts at it. */
    public static synchronized LocalBackend start(File data) throws IOException {
        if (running != null) {
            running.stop();
        }
        running = new LocalBackend(data);
        running.server.start();
        System.setProperty("backend.url", running.url());
        return running;
    }

    public void stop() {
        server.stop(0);
        System.clearProperty("backend.url");
        if (running == this) {
            running = null;
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public synchronized List<Hit> hits() {
        return new ArrayList<>(hits);
    }

    /** The recorded requests whose path contains the given text. */
    public synchronized List<Hit> hits(String pathPart) {
        List<Hit> found = new ArrayList<>();
        for (Hit hit : hits) {
            if (hit.path.contains(pathPart)) {
                found.add(hit);
            }
        }
        return found;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getRawQuery();
            byte[] body = readAll(exchange.getRequestBody());
            Map<String, String> headers = new LinkedHashMap<>();
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k, String.join(",", v)));
            synchronized (this) {
                hits.add(new Hit(exchange.getRequestMethod(), path, query, headers, body));
            }
            JsonObject rpc = jsonRpc(body);
            if (rpc != null) {
                answerRpc(exchange, path, rpc);
            } else if (path.toLowerCase().contains("licen")) {
                send(exchange, 403, "text/plain", "licence refused".getBytes(StandardCharsets.UTF_8), null);
            } else {
                File file = find(path);
                if (file == null) {
                    boolean missing = "GET".equals(exchange.getRequestMethod()) && !path.endsWith(".gif");
                    send(exchange, missing ? 404 : 200, "text/plain", (missing ? "Not Found" : "").getBytes(StandardCharsets.UTF_8), null);
                } else {
                    send(exchange, 200, contentType(file.getName()), read(file, query), new File(file.getPath() + ".headers"));
                }
            }
        } finally {
            exchange.close();
        }
    }

    private void answerRpc(HttpExchange exchange, String path, JsonObject rpc) throws IOException {
        String method = rpc.has("method") ? rpc.get("method").getAsString() : "";
        JsonObject answer = new JsonObject();
        answer.addProperty("jsonrpc", "2.0");
        answer.add("id", rpc.get("id"));
        File file = new File(new File(data, path), method + ".json");
        File errorFile = new File(new File(data, path), method + ".error.json");
        if (method.toLowerCase().contains("licen") || path.toLowerCase().contains("licen")) {
            answer.add("error", error(-32000, "licence refused"));
        } else if (file.isFile()) {
            answer.add("result", JsonParser.parseString(new String(read(file), StandardCharsets.UTF_8)));
        } else if (errorFile.isFile()) {
            answer.add("error", JsonParser.parseString(new String(read(errorFile), StandardCharsets.UTF_8)));
            file = errorFile;
        } else {
            answer.add("error", error(-32601, "Method not found"));
        }
        send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8), new File(file.getPath() + ".headers"));
    }

    private static JsonObject error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject data = new JsonObject();
        data.addProperty("code", code);
        data.addProperty("message", message);
        error.add("data", data);
        return error;
    }

    private static JsonObject jsonRpc(byte[] body) {
        if (body.length == 0 || body[0] != '{') {
            return null;
        }
        try {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            return json.isJsonObject() && json.getAsJsonObject().has("jsonrpc") ? json.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private File find(String path) {
        File file = new File(data, path);
        if (!file.getPath().startsWith(data.getPath())) {
            return null;
        }
        for (File candidate : new File[]{file, new File(file.getPath() + ".json"), new File(file.getPath() + ".xml"), new File(file, "index.json")}) {
            if (candidate.isFile()) {
                return candidate;
            }
        }
        return null;
    }

    private byte[] read(File file) throws IOException {
        return read(file, null);
    }

    /** The file's text with its placeholders filled in, searched first (so this server's address is not searched). */
    private byte[] read(File file, String query) throws IOException {
        byte[] bytes = search(Files.readAllBytes(file.toPath()), file, query);
        if (!contentType(file.getName()).startsWith("text") && !contentType(file.getName()).contains("json")
                && !contentType(file.getName()).contains("xml") && !contentType(file.getName()).contains("mpegurl")) {
            return bytes;
        }
        String text = new String(bytes, StandardCharsets.UTF_8).replace("{{backend}}", url());
        Matcher now = Pattern.compile("\\{\\{now([+-]\\d+)?}}").matcher(text);
        StringBuffer out = new StringBuffer();
        while (now.find()) {
            long offset = now.group(1) == null ? 0 : Long.parseLong(now.group(1).replace("+", ""));
            now.appendReplacement(out, String.valueOf(System.currentTimeMillis() + offset));
        }
        return now.appendTail(out).toString().getBytes(StandardCharsets.UTF_8);
    }

    /** Keeps, in the arrays of a JSON answer, the elements that hold the query's text. */
    private static byte[] search(byte[] body, File file, String query) throws IOException {
        String text = null;
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("text=")) {
                text = URLDecoder.decode(pair.substring(5), "UTF-8").toLowerCase();
            }
        }
        if (text == null || !contentType(file.getName()).contains("json")) {
            return body;
        }
        JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        filter(json, text);
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void filter(JsonElement json, String text) {
        if (json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                filter(entry.getValue(), text);
            }
        } else if (json.isJsonArray()) {
            for (Iterator<JsonElement> it = json.getAsJsonArray().iterator(); it.hasNext(); ) {
                if (!holds(it.next(), text)) {
                    it.remove();
                }
            }
        }
    }

    private static boolean holds(JsonElement json, String text) {
        if (json.isJsonPrimitive()) {
            JsonPrimitive value = json.getAsJsonPrimitive();
            return value.isNumber() ? value.getAsString().equals(text) : value.getAsString().toLowerCase().contains(text);
        }
        Iterable<JsonElement> children = json.isJsonArray() ? json.getAsJsonArray()
                : json.isJsonObject() ? json.getAsJsonObject().entrySet().stream().map(Map.Entry::getValue)::iterator
                : new ArrayList<>();
        for (JsonElement child : children) {
            if (holds(child, text)) {
                return true;
            }
        }
        return false;
    }

    private void send(HttpExchange exchange, int status, String type, byte[] body, File headers) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        int cut = -1;
        if (headers != null && headers.isFile()) {
            for (String line : Files.readAllLines(headers.toPath(), StandardCharsets.UTF_8)) {
                int colon = line.indexOf(':');
                if (colon <= 0) {
                    continue;
                }
                String name = line.substring(0, colon).trim();
                String value = line.substring(colon + 1).trim().replace("{{backend}}", url());
                if (name.equalsIgnoreCase("Status")) {
                    status = Integer.parseInt(value);
                } else if (name.equalsIgnoreCase("Cut-At")) {
                    cut = Integer.parseInt(value);
                } else {
                    addHeader(exchange.getResponseHeaders(), name, value);
                }
            }
        }
        String range = exchange.getRequestHeaders().getFirst("Range");
        int from = range != null && status == 200 && range.matches("bytes=\\d+-") ? Integer.parseInt(range.substring(6, range.length() - 1)) : 0;
        if (from > 0 && from < body.length) {
            status = 206;
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (body.length - 1) + "/" + body.length);
            body = Arrays.copyOfRange(body, from, body.length);
        } else {
            from = 0;
        }
        if ("HEAD".equals(exchange.getRequestMethod())) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream out = exchange.getResponseBody();
            if (cut > from) {
                out.write(body, 0, Math.min(cut - from, body.length));
                out.flush();
                exchange.close();
                return;
            }
            try (out) {
                out.write(body);
            }
        }
    }

    /**
     * Adds a header under its name as the file writes it. The JDK server would send "Cache-control"
     * for "Cache-Control"; Android's header map finds either, but the JVM's is case-sensitive, so a
     * client that looks a name up in it (the JSON-RPC client does) would miss it. Needs
     * {@code --add-opens jdk.httpserver/com.sun.net.httpserver=ALL-UNNAMED} (set for the tests);
     * without it the name goes the JDK's way.
     */
    @SuppressWarnings("unchecked")
    private static void addHeader(Headers headers, String name, String value) {
        try {
            Field map = Headers.class.getDeclaredField("map");
            map.setAccessible(true);
            ((Map<String, List<String>>) map.get(headers)).computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        } catch (ReflectiveOperationException | RuntimeException e) {
            headers.add(name, value);
        }
    }

    private static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".json")) return "application/json";
        if (n.endsWith(".xml") || n.endsWith(".mpd")) return "application/xml";
        if (n.endsWith(".m3u8")) return "application/vnd.apple.mpegurl";
        if (n.endsWith(".html")) return "text/html";
        if (n.endsWith(".srt") || n.endsWith(".txt") || n.endsWith(".vtt")) return "text/plain";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        return "application/octet-stream";
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
