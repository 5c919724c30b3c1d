package payload

/**
 * Request tag carrying the size of the request body.
 */
class RequestBodyInfo(val size: Long)
