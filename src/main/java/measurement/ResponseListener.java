package measurement;

import java.util.Map;

/**
 * Stand-in for GMS measurement's network response listener (zzen).
 */
public interface ResponseListener {
    /**
     * Takes the same arguments as ResponseHandler.handle, in the same order.
     */
    void logResponse(String method, int responseCode, Throwable exc, byte[] responseBody, Map headersFromResponse);
}
