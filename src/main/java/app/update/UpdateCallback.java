package app.update;

/**
 * Missing from the first commit: Play Core's callback for a complete-update request (the binder
 * AppUpdateServiceInterface.requestUpdate sends); its subclass handles the result.
 */
public abstract class UpdateCallback extends CallbackStub {
}
