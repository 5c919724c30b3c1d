package network

import app.runner.NetworkMetric
import okhttp3.Request

/**
 * A request with its started performance metric; retried is set once it was sent again after a
 * token refresh.
 */
class ApiRequest(val httpRequest: Request, val metric: NetworkMetric) {
    /**
     * Starts false; set once the request was resent after a token refresh.
     */
    var retried = false
}
