package measurement;

import java.util.Map;

/**
 * Stand-in for the GMS measurement component a network response is handed to.
 */
public interface ResponseHandler {
    /**
     * responseCode, exc and the body together describe one finished request.
     */
    void handle(String method, int responseCode, Throwable exc, byte[] responseBody, Map headersFromResponse);
}
