package app.update.ipc;

/**
 * Any read of FLAG runs the static initializer first.
 */
public abstract class ClassLoaderHolder {
    // Not a compile-time constant, so reading it forces this class to initialize.
    public static final int FLAG;

    static {
        FLAG = 0;
        ClassLoaderHolder.class.getClassLoader();
    }
}
