/*
 * Plays one of two roles, chosen by constructor. With (url, queryParams), kind is 0 and execute
 * sends a GET: it appends the encoded parameters, adds each header and reads the body. The Uri
 * constructor only carries a content URI, its description, a link URI and the given kind, and
 * leaves the HTTP fields null. execute reads url and queryParams, so it needs the first form.
 */
package request;

import android.content.ClipDescription;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * An R8-merged class. With (url, queryParams) it is Crashlytics'
 * HttpGetRequest: headers are sent with the GET, execute gives the response. With kind 6 it is
 * androidx.core's InputContentInfoCompat.InputContentInfoCompatBaseImpl (content URI, description, link).
 */
public final class HttpRequest {
    public final int kind;
    public final String url;
    public final Map<String, String> queryParams;
    /**
     * Fill this before calling execute; each entry becomes one request property.
     */
    public final HashMap<String, String> headers = new HashMap<>();
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public HttpRequest(String url, HashMap queryParams) {
        this.kind = 0;
        this.url = url;
        this.queryParams = queryParams;
        this.contentUri = null;
        this.description = null;
        this.linkUri = null;
    }

    public HttpRequest(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.kind = kind;
        this.url = null;
        this.queryParams = null;
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }

    public HttpResponse execute() throws IOException {
        StringBuilder target = new StringBuilder(url);
        // Example: host/p with {a=1, b="x y"} gives host/p?a=1&b=x+y, and host/p?q=1 with {a=1}
        // gives host/p?q=1&a=1. Parameters follow the map's iteration order.
        String separator = url.contains("?") ? "&" : "?";
        for (Map.Entry<String, String> param : queryParams.entrySet()) {
            // String.valueOf turns a null value into the text "null" instead of throwing.
            target.append(separator).append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
            separator = "&";
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(target.toString()).openConnection();
        try {
            // Both timeouts are 10000 ms, so a stalled connect or read fails with an IOException
            // after ten seconds.
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.addRequestProperty(header.getKey(), header.getValue());
            }
            connection.connect();
            int code = connection.getResponseCode();
            // Codes of 400 and above read the error stream, which can be null; the body then stays
            // null.
            InputStream stream = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            String body = null;
            if (stream != null) {
                // try-with-resources closes the stream even when a read throws.
                try (InputStream in = stream) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                    body = out.toString("UTF-8");
                }
            }
            return new HttpResponse(code, body);
        } finally {
            // Runs after the response is built, and also when any step above throws.
            connection.disconnect();
        }
    }
}
