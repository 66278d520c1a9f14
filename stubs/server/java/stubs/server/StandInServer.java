// Stand-in for the web servers the app calls (the API host, the site host, the image hosts and the
// *.example hosts): one HTTPS and HTTP server on 127.0.0.1 that answers from a data folder and logs
// every request. It has no per-endpoint logic except the site's login.
//
// Data folder layout:
//   <data>/<host>/<path segments>/index.<ext>   the document at https://<host>/<path> (one index.*
//                                               file; its extension gives the Content-Type)
//   <data>/<host>/<path>                        or a plain file there (e.g. an image)
//   <data>/<host>/<path>/meta.json              optional: {"status": 302, "headers": {"Location": "…"}}
//                                               for GET/HEAD, and per method, e.g. {"POST": {"status": 204}},
//                                               for the answer to that method at this path; a method's
//                                               entry may also give the answer's body: "body" (a JSON
//                                               value, sent as JSON) or "file" (the name of a file beside
//                                               meta.json, sent with its extension's Content-Type)
//   <data>/<host>/<path>/?<query>/index.<ext>   a query variant: used when the request's query holds
//                                               every name=value of <query> (the variant with most wins)
//   <data>/<host pattern>/…                     a host folder name may hold '*' for any run of
//                                               characters without a dot; an exact folder wins
//   <data>/users.json                           the accounts the login accepts:
//                                               [{"username": "…", "password": "…", other fields…}]
//   <data>/requests.log                         written: one JSON line per request
// GET/HEAD answer the stored document (404 when there is none and meta.json gives no status).
// PUT stores the body at the path (200 with the document); PATCH merges the JSON body into the
// stored JSON document (RFC 7386, 200 with the result); POST adds the body as a new document
// <path>/<n>/index.json with "id": n added to a JSON object (201 with the document and a
// Location); DELETE removes the document (204). A meta.json body or file for the method replaces
// the answer's body (the store is changed as without it). POST https://bellefen.com/login/api/v1 is the
// login: a JSON body holding "username" and "password" (at any depth) of a user in users.json gets
// 200 with that user's fields but the password, and a SessionID cookie; anything else gets 401
// with {"errors": {"message": "Invalid username or password."}}.
package stubs.server;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

public final class StandInServer {
    static final String LOGIN_HOST = "bellefen.com";
    static final String LOGIN_PATH = "/login/api/v1";
    static final String SESSION_COOKIE = "SessionID";

    private final Path dataDir;
    private final HttpsServer https;
    private final HttpServer http;
    private final ExecutorService executor;
    private final List<RecordedRequest> requests = new ArrayList<>();
    private final Object storeLock = new Object();
    private final SecureRandom random = new SecureRandom();

    /**
     * Starts on the ports of the system properties standin.httpsPort (default 443) and
     * standin.httpPort (default 80); 0 picks a free port, -1 leaves that server out. It listens on
     * the address of system property standin.address (default 127.0.0.1).
     */
    public static StandInServer start(Path dataDir) throws IOException {
        return start(dataDir, Integer.getInteger("standin.httpsPort", 443), Integer.getInteger("standin.httpPort", 80));
    }

    public static StandInServer start(Path dataDir, int httpsPort, int httpPort) throws IOException {
        return new StandInServer(dataDir, httpsPort, httpPort);
    }

    private StandInServer(Path dataDir, int httpsPort, int httpPort) throws IOException {
        this.dataDir = dataDir.toAbsolutePath();
        Files.createDirectories(this.dataDir);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        });
        InetAddress loopback = InetAddress.getByName(System.getProperty("standin.address", "127.0.0.1"));
        if (httpsPort >= 0) {
            https = HttpsServer.create(new InetSocketAddress(loopback, httpsPort), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            https.createContext("/", exchange -> handle(exchange, "https"));
            https.setExecutor(executor);
            https.start();
        } else {
            https = null;
        }
        if (httpPort >= 0) {
            try {
                http = HttpServer.create(new InetSocketAddress(loopback, httpPort), 0);
            } catch (IOException e) {
                if (https != null) https.stop(0);
                throw e;
            }
            http.createContext("/", exchange -> handle(exchange, "http"));
            http.setExecutor(executor);
            http.start();
        } else {
            http = null;
        }
    }

    /**
     * The key store that make-cert.sh wrote: system property standin.keystore, else keystore.p12 in
     * the folder of system property standin.dir, else beside the trust store.
     */
    private static SSLContext sslContext() throws IOException {
        String path = System.getProperty("standin.keystore");
        if (path == null && System.getProperty("standin.dir") != null) {
            path = Path.of(System.getProperty("standin.dir"), "keystore.p12").toString();
        }
        if (path == null && System.getProperty("javax.net.ssl.trustStore") != null) {
            path = Path.of(System.getProperty("javax.net.ssl.trustStore")).resolveSibling("keystore.p12").toString();
        }
        if (path == null) throw new IllegalStateException("Set -Dstandin.dir to the folder that make-cert.sh wrote");
        char[] password = System.getProperty("standin.keystore.password", "changeit").toCharArray();
        try (InputStream in = Files.newInputStream(Path.of(path))) {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(in, password);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, password);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(kmf.getKeyManagers(), null, null);
            return context;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("Cannot load the stand-in key store " + path, e);
        }
    }

    public int httpsPort() {
        return https == null ? -1 : https.getAddress().getPort();
    }

    public int httpPort() {
        return http == null ? -1 : http.getAddress().getPort();
    }

    /** Every request so far, oldest first. */
    public List<RecordedRequest> requests() {
        synchronized (requests) {
            return List.copyOf(requests);
        }
    }

    public void stop() {
        if (https != null) https.stop(0);
        if (http != null) http.stop(0);
        executor.shutdownNow();
    }

    /** Runs the server on the data folder given as the only argument until the process ends. */
    public static void main(String[] args) throws Exception {
        if (args.length != 1) {
            System.err.println("usage: StandInServer <data folder>");
            System.exit(2);
        }
        StandInServer server = start(Path.of(args[0]));
        System.out.println("Stand-in server: https on " + server.httpsPort() + ", http on " + server.httpPort() + ", data " + server.dataDir);
        Thread.currentThread().join();
    }

    private record Reply(int status, Map<String, List<String>> headers, byte[] body) {
        static Reply json(int status, Object value) {
            Map<String, List<String>> headers = new LinkedHashMap<>();
            headers.put("Content-Type", List.of(contentType("json")));
            return new Reply(status, headers, Json.write(value).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void handle(HttpExchange exchange, String scheme) {
        try (exchange) {
            String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            Headers requestHeaders = exchange.getRequestHeaders();
            byte[] body = unzip(exchange.getRequestBody().readAllBytes(), requestHeaders.getFirst("Content-Encoding"));
            String hostHeader = requestHeaders.getFirst("Host");
            String host = (hostHeader == null ? "localhost" : hostHeader.replaceFirst(":\\d+$", "")).toLowerCase(Locale.ROOT);
            URI uri = exchange.getRequestURI();
            String rawPath = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
            String rawQuery = uri.getRawQuery();
            int port = exchange.getLocalAddress().getPort();
            boolean defaultPort = port == ("https".equals(scheme) ? 443 : 80);
            String url = scheme + "://" + host + (defaultPort ? "" : ":" + port) + rawPath + (rawQuery == null ? "" : "?" + rawQuery);
            Map<String, List<String>> headerCopy = new LinkedHashMap<>();
            requestHeaders.forEach((name, values) -> headerCopy.put(name, List.copyOf(values)));
            record(new RecordedRequest(method, url, headerCopy, new String(body, StandardCharsets.UTF_8)));

            Reply reply;
            try {
                reply = answer(method, scheme, host, rawPath, rawQuery, requestHeaders.getFirst("Content-Type"), body);
            } catch (IllegalArgumentException e) {
                reply = Reply.json(400, Map.of("error", String.valueOf(e.getMessage())));
            } catch (Exception e) {
                reply = Reply.json(500, Map.of("error", String.valueOf(e)));
            }
            reply.headers().forEach((name, values) -> exchange.getResponseHeaders().put(name, new ArrayList<>(values)));
            boolean noBody = "HEAD".equals(method) || reply.status() == 204 || reply.status() == 304 || reply.body().length == 0;
            exchange.sendResponseHeaders(reply.status(), noBody ? -1 : reply.body().length);
            if (!noBody) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(reply.body());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static byte[] unzip(byte[] body, String contentEncoding) {
        if (contentEncoding == null || !contentEncoding.toLowerCase(Locale.ROOT).contains("gzip")) return body;
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(body))) {
            return in.readAllBytes();
        } catch (IOException e) {
            return body;
        }
    }

    private void record(RecordedRequest request) throws IOException {
        synchronized (requests) {
            requests.add(request);
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("method", request.method());
            line.put("url", request.url());
            line.put("headers", request.headers());
            line.put("body", request.body());
            Files.writeString(dataDir.resolve("requests.log"), Json.write(line) + "\n", StandardCharsets.UTF_8,
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        }
    }

    private Reply answer(String method, String scheme, String host, String rawPath, String rawQuery,
                         String contentType, byte[] body) throws IOException {
        if ("POST".equals(method) && LOGIN_HOST.equals(host) && LOGIN_PATH.equals(rawPath.replaceFirst("/$", ""))) {
            return login(new String(body, StandardCharsets.UTF_8));
        }
        List<String> segments = segments(rawPath);
        synchronized (storeLock) {
            Path hostDir = hostDir(host);
            if (hostDir == null) {
                if ("GET".equals(method) || "HEAD".equals(method) || "DELETE".equals(method)) return notFound();
                hostDir = dataDir.resolve(host);
            }
            Path dir = hostDir;
            for (String segment : segments) dir = dir.resolve(segment);
            switch (method) {
                case "GET":
                case "HEAD":
                    return read(chooseVariant(dir, rawQuery));
                case "PUT":
                    return withMeta(dir, method, put(dir, contentType, body));
                case "PATCH":
                    return withMeta(dir, method, patch(dir, body));
                case "POST":
                    return withMeta(dir, method, post(dir, scheme + "://" + host + rawPath.replaceFirst("/$", ""), contentType, body));
                case "DELETE":
                    return withMeta(dir, method, delete(dir));
                default:
                    return Reply.json(405, Map.of("error", "Method not allowed"));
            }
        }
    }

    private static Reply notFound() {
        return Reply.json(404, Map.of("error", "Not found"));
    }

    private Reply login(String body) throws IOException {
        Object request = Json.tryParse(body);
        Object username = find(request, "username");
        Object password = find(request, "password");
        Path usersFile = dataDir.resolve("users.json");
        if (username instanceof String && password instanceof String && Files.exists(usersFile)) {
            Object users = Json.parse(Files.readString(usersFile, StandardCharsets.UTF_8));
            if (users instanceof List) {
                for (Object user : (List<?>) users) {
                    if (!(user instanceof Map)) continue;
                    Map<?, ?> account = (Map<?, ?>) user;
                    if (((String) username).equalsIgnoreCase(String.valueOf(account.get("username")))
                            && password.equals(account.get("password"))) {
                        Map<String, Object> answer = new LinkedHashMap<>();
                        account.forEach((key, value) -> {
                            if (!"password".equals(key)) answer.put(String.valueOf(key), value);
                        });
                        Reply reply = Reply.json(200, answer);
                        byte[] token = new byte[16];
                        random.nextBytes(token);
                        reply.headers().put("Set-Cookie", List.of(SESSION_COOKIE + "=" + HexFormat.of().formatHex(token) + "; Path=/; HttpOnly"));
                        return reply;
                    }
                }
            }
        }
        return Reply.json(401, Map.of("errors", Map.of("message", "Invalid username or password.")));
    }

    /** The first value under name at any depth of a parsed JSON value. */
    private static Object find(Object value, String name) {
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            if (map.containsKey(name)) return map.get(name);
            for (Object child : map.values()) {
                Object found = find(child, name);
                if (found != null) return found;
            }
        } else if (value instanceof List) {
            for (Object child : (List<?>) value) {
                Object found = find(child, name);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static List<String> segments(String rawPath) {
        List<String> segments = new ArrayList<>();
        for (String raw : rawPath.split("/")) {
            if (raw.isEmpty()) continue;
            String segment = URLDecoder.decode(raw.replace("+", "%2B"), StandardCharsets.UTF_8);
            if (segment.equals(".") || segment.equals("..") || segment.contains("/") || segment.contains("\0")
                    || segment.startsWith("?") || segment.equals("meta.json") || segment.startsWith("index.")) {
                throw new IllegalArgumentException("Path segment not served: " + segment);
            }
            segments.add(segment);
        }
        return segments;
    }

    /** The host's folder: its exact name, else the most specific folder name with '*' that matches. */
    private Path hostDir(String host) throws IOException {
        Path exact = dataDir.resolve(host);
        if (Files.isDirectory(exact)) return exact;
        Path best = null;
        try (DirectoryStream<Path> children = Files.newDirectoryStream(dataDir)) {
            for (Path child : children) {
                String name = child.getFileName().toString();
                if (!name.contains("*") || !Files.isDirectory(child)) continue;
                String regex = ("\\Q" + name.toLowerCase(Locale.ROOT) + "\\E").replace("*", "\\E[^.]*\\Q");
                if (host.matches(regex) && (best == null || name.length() > best.getFileName().toString().length()
                        || (name.length() == best.getFileName().toString().length() && name.compareTo(best.getFileName().toString()) < 0))) {
                    best = child;
                }
            }
        }
        return best;
    }

    private static Path chooseVariant(Path dir, String rawQuery) throws IOException {
        if (rawQuery == null || !Files.isDirectory(dir)) return dir;
        List<String> asked = params(rawQuery);
        Path best = dir;
        int bestSize = 0;
        try (DirectoryStream<Path> children = Files.newDirectoryStream(dir, "?*")) {
            for (Path child : children) {
                String name = child.getFileName().toString();
                if (!name.startsWith("?") || !Files.isDirectory(child)) continue;
                List<String> variant = params(name.substring(1));
                if (variant.isEmpty() || !asked.containsAll(variant)) continue;
                if (variant.size() > bestSize || (variant.size() == bestSize && name.compareTo(best.getFileName().toString()) < 0)) {
                    best = child;
                    bestSize = variant.size();
                }
            }
        }
        return best;
    }

    /** Each name=value of a query, decoded. */
    private static List<String> params(String query) {
        List<String> params = new ArrayList<>();
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.add(URLDecoder.decode(name, StandardCharsets.UTF_8) + "=" + URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    /** The stored document at dir: its index.* file, or dir itself when that is a plain file. */
    private static Path indexFile(Path dir) throws IOException {
        if (Files.isRegularFile(dir)) return dir;
        if (!Files.isDirectory(dir)) return null;
        Path json = dir.resolve("index.json");
        if (Files.isRegularFile(json)) return json;
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dir, "index.*")) {
            for (Path file : files) {
                if (Files.isRegularFile(file)) return file;
            }
        }
        return null;
    }

    private static void removeIndexFiles(Path dir) throws IOException {
        Path file;
        while ((file = indexFile(dir)) != null) Files.delete(file);
    }

    private static Map<?, ?> meta(Path dir) throws IOException {
        Path file = dir.resolve("meta.json");
        if (!Files.isRegularFile(file)) return Map.of();
        Object meta = Json.parse(Files.readString(file, StandardCharsets.UTF_8));
        return meta instanceof Map ? (Map<?, ?>) meta : Map.of();
    }

    private static Reply read(Path dir) throws IOException {
        Map<?, ?> meta = meta(dir);
        Path file = indexFile(dir);
        if (file == null && !(meta.get("status") instanceof Number)) return notFound();
        Map<String, List<String>> headers = new LinkedHashMap<>();
        byte[] body = new byte[0];
        if (file != null) {
            body = Files.readAllBytes(file);
            String name = file.getFileName().toString();
            headers.put("Content-Type", List.of(contentType(name.substring(name.indexOf('.') + 1))));
        }
        int status = meta.get("status") instanceof Number ? ((Number) meta.get("status")).intValue() : 200;
        return override(new Reply(status, headers, body), meta);
    }

    /** The reply with the status, headers and body that meta.json gives for this method, if any. */
    private static Reply withMeta(Path dir, String method, Reply reply) throws IOException {
        Object forMethod = meta(dir).get(method);
        if (!(forMethod instanceof Map)) return reply;
        Map<?, ?> entry = (Map<?, ?>) forMethod;
        String file = entry.get("file") instanceof String ? (String) entry.get("file") : null;
        if (entry.containsKey("body") || file != null) {
            Map<String, List<String>> headers = new LinkedHashMap<>(reply.headers());
            headers.put("Content-Type", List.of(contentType(file == null ? "json" : file.substring(file.lastIndexOf('.') + 1))));
            byte[] body = file == null ? Json.write(entry.get("body")).getBytes(StandardCharsets.UTF_8) : Files.readAllBytes(dir.resolve(file));
            reply = new Reply(reply.status(), headers, body);
        }
        return override(reply, entry);
    }

    private static Reply override(Reply reply, Map<?, ?> meta) {
        int status = meta.get("status") instanceof Number ? ((Number) meta.get("status")).intValue() : reply.status();
        Map<String, List<String>> headers = new LinkedHashMap<>(reply.headers());
        if (meta.get("headers") instanceof Map) {
            ((Map<?, ?>) meta.get("headers")).forEach((name, value) -> {
                List<String> values = new ArrayList<>();
                if (value instanceof List) ((List<?>) value).forEach(v -> values.add(String.valueOf(v)));
                else values.add(String.valueOf(value));
                headers.put(String.valueOf(name), values);
            });
        }
        return new Reply(status, headers, reply.body());
    }

    private static Reply put(Path dir, String contentType, byte[] body) throws IOException {
        removeIndexFiles(dir);
        Files.createDirectories(dir);
        Object json = Json.tryParse(new String(body, StandardCharsets.UTF_8));
        String ext = json != Json.NOT_JSON ? "json" : extension(contentType);
        Files.write(dir.resolve("index." + ext), body);
        Map<String, List<String>> headers = new LinkedHashMap<>();
        headers.put("Content-Type", List.of(contentType(ext)));
        return new Reply(200, headers, body);
    }

    private static Reply patch(Path dir, byte[] body) throws IOException {
        Object patch = Json.tryParse(new String(body, StandardCharsets.UTF_8));
        if (patch == Json.NOT_JSON) return Reply.json(400, Map.of("error", "PATCH needs a JSON body"));
        Path file = indexFile(dir);
        Object stored = null;
        if (file != null && file.getFileName().toString().endsWith(".json")) {
            stored = Json.parse(Files.readString(file, StandardCharsets.UTF_8));
        }
        Object merged = Json.merge(stored, patch);
        Files.createDirectories(dir);
        removeIndexFiles(dir);
        Files.writeString(dir.resolve("index.json"), Json.write(merged), StandardCharsets.UTF_8);
        return Reply.json(200, merged);
    }

    @SuppressWarnings("unchecked")
    private static Reply post(Path dir, String collectionUrl, String contentType, byte[] body) throws IOException {
        Files.createDirectories(dir);
        long id = 1;
        try (DirectoryStream<Path> children = Files.newDirectoryStream(dir)) {
            for (Path child : children) {
                String name = child.getFileName().toString();
                if (name.matches("\\d{1,18}") && Files.isDirectory(child)) id = Math.max(id, Long.parseLong(name) + 1);
            }
        }
        Path item = dir.resolve(Long.toString(id));
        Files.createDirectories(item);
        Object json = Json.tryParse(new String(body, StandardCharsets.UTF_8));
        Reply reply;
        if (json instanceof Map) {
            Map<String, Object> document = new LinkedHashMap<>((Map<String, Object>) json);
            document.putIfAbsent("id", id);
            Files.writeString(item.resolve("index.json"), Json.write(document), StandardCharsets.UTF_8);
            reply = Reply.json(201, document);
        } else {
            String ext = json != Json.NOT_JSON ? "json" : extension(contentType);
            Files.write(item.resolve("index." + ext), body);
            Map<String, List<String>> headers = new LinkedHashMap<>();
            headers.put("Content-Type", List.of(contentType(ext)));
            reply = new Reply(201, headers, body);
        }
        reply.headers().put("Location", List.of(collectionUrl + "/" + id));
        return reply;
    }

    private static Reply delete(Path dir) throws IOException {
        if (indexFile(dir) == null) return notFound();
        removeIndexFiles(dir);
        return new Reply(204, new LinkedHashMap<>(), new byte[0]);
    }

    private static String extension(String contentType) {
        String type = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
        if (type.contains("json")) return "json";
        if (type.contains("html")) return "html";
        if (type.startsWith("text/")) return "txt";
        if (type.contains("xml")) return "xml";
        if (type.contains("png")) return "png";
        if (type.contains("jpeg")) return "jpg";
        if (type.contains("x-www-form-urlencoded")) return "form";
        return "bin";
    }

    private static String contentType(String ext) {
        switch (ext.toLowerCase(Locale.ROOT)) {
            case "json": return "application/json; charset=utf-8";
            case "html": case "htm": return "text/html; charset=utf-8";
            case "txt": return "text/plain; charset=utf-8";
            case "xml": return "application/xml; charset=utf-8";
            case "form": return "application/x-www-form-urlencoded";
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            case "gif": return "image/gif";
            case "webp": return "image/webp";
            case "svg": return "image/svg+xml";
            case "css": return "text/css; charset=utf-8";
            case "js": return "text/javascript; charset=utf-8";
            default: return "application/octet-stream";
        }
    }
}
