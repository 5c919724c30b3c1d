package app.update.ipc;

/**
 * Combines the binder stub with the service interface.
 */
public abstract class BinderStubBase extends BinderStub implements AppUpdateServiceInterface {
}
