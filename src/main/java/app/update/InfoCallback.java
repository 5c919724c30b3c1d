package app.update;

/**
 * Stand-in for Play Core's callback for an update-info request (the binder
 * AppUpdateServiceInterface.requestInfo sends); its subclass handles the result.
 */
public abstract class InfoCallback extends CallbackStub {
}
