// Part of the stand-in web server: one request as the server received it.
package stubs.server;

import java.util.List;
import java.util.Map;

/**
 * method, the full URL (scheme://host/path?query, with the port only when it is not the
 * scheme's default), the headers as received, and the body as text (un-gzipped when it was).
 */
public record RecordedRequest(String method, String url, Map<String, List<String>> headers, String body) {
    /** The first value of the named header (any case), or null. */
    public String header(String name) {
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(name) && !entry.getValue().isEmpty()) return entry.getValue().get(0);
        }
        return null;
    }
}
