// Stand-in for the hotel backend's object storage (where the app's uploads will go):
// PUT/GET/HEAD/DELETE /cos/<bucket>/<key...>, bytes kept in memory. Not wrapped in the JSON envelope.
package com.brarenia.backendstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ObjectStore implements HttpHandler {
    public static final String PREFIX = "/cos/";

    public record StoredObject(byte[] bytes, String contentType, String etag) {}

    private final Map<String, StoredObject> objects = new ConcurrentHashMap<>();

    public void put(String bucket, String key, byte[] bytes, String contentType) {
        objects.put(bucket + "/" + key, new StoredObject(bytes, contentType == null ? "application/octet-stream" : contentType, md5(bytes)));
    }

    public StoredObject get(String bucket, String key) { return objects.get(bucket + "/" + key); }

    public Set<String> keys() { return Set.copyOf(objects.keySet()); }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(PREFIX.length());
            int slash = path.indexOf('/');
            if (slash <= 0 || slash == path.length() - 1) {
                send(ex, 400, "text/plain", "expected /cos/<bucket>/<key>".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String bucket = path.substring(0, slash), key = path.substring(slash + 1);
            switch (ex.getRequestMethod().toUpperCase()) {
                // POST stores the raw request body exactly as PUT does; COS's own POST Object
                // upload instead takes an HTML form sent as multipart/form-data.
                case "PUT", "POST" -> {
                    byte[] bytes = ex.getRequestBody().readAllBytes();
                    put(bucket, key, bytes, ex.getRequestHeaders().getFirst("Content-Type"));
                    ex.getResponseHeaders().set("ETag", "\"" + get(bucket, key).etag() + "\"");
                    send(ex, 200, "text/plain", new byte[0]);
                }
                case "GET", "HEAD" -> {
                    StoredObject o = get(bucket, key);
                    if (o == null) {
                        // A missing key is answered with 404 and the bare text NoSuchKey; COS
                        // itself returns that error code inside an XML error document.
                        send(ex, 404, "text/plain", "NoSuchKey".getBytes(StandardCharsets.UTF_8));
                        return;
                    }
                    ex.getResponseHeaders().set("ETag", "\"" + o.etag() + "\"");
                    if (ex.getRequestMethod().equalsIgnoreCase("HEAD")) {
                        ex.getResponseHeaders().set("Content-Type", o.contentType());
                        ex.getResponseHeaders().set("Content-Length", String.valueOf(o.bytes().length));
                        ex.sendResponseHeaders(200, -1);
                    } else {
                        send(ex, 200, o.contentType(), o.bytes());
                    }
                }
                case "DELETE" -> {
                    objects.remove(bucket + "/" + key);
                    ex.sendResponseHeaders(204, -1);
                }
                default -> send(ex, 405, "text/plain", new byte[0]);
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    private static String md5(byte[] bytes) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
