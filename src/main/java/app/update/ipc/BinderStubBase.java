package app.update.ipc;

/**
 * Combines the binder stub with the service interface. BASE_FLAG exists only as an initialization
 * hook.
 */
public abstract class BinderStubBase extends BinderStub implements AppUpdateServiceInterface {
    public static final int BASE_FLAG;

    static {
        BASE_FLAG = 0;
    }
}
