/*
 * Holds one shared logger created with a fixed tag.
 */
package app.update.ipc;

public abstract class UpdateLogHolder {
    public static final PlayCoreLogger LOG = new PlayCoreLogger("PhoneskyVerificationUtils", 0);
}
