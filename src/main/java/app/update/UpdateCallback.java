package app.update;

/**
 * Stand-in for Play Core's callback for a complete-update request (the binder
 * AppUpdateServiceInterface.requestUpdate sends); its subclass handles the result.
 */
public abstract class UpdateCallback extends CallbackStub {
}
