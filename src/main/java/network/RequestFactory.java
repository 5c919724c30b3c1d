package network;

/**
 * Stand-in for Crashlytics' HttpRequestFactory, as the settings call holds it; the
 * call builds its request.HttpRequest itself, so nothing is asked of it.
 */
public final class RequestFactory {
}
