package request;

/**
 * Stand-in for Crashlytics' HttpResponse (status code and body of a request).
 */
public final class HttpResponse {
    public final int code;
    /**
     * Null when the response gave no stream to read.
     */
    public final String body;

    public HttpResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
