package network;

import java.util.HashMap;
import java.util.Map;

import request.HttpRequest;

/**
 * Missing from the first commit: Crashlytics' HttpRequestFactory (builds the GET requests of the
 * settings call).
 */
public final class RequestFactory {
    public HttpRequest buildHttpGetRequest(String url, Map<String, String> queryParams) {
        return new HttpRequest(url, new HashMap<>(queryParams));
    }
}
