package reporting;

import com.google.firebase.crashlytics.internal.settings.SettingsController;

/**
 * The Crashlytics settings fetch that MultiTaskCallable's kind 4
 * runs: requestSettings asks the loader for the settings of the given SettingsController.
 */
public abstract class CrashSettingsLoader {
    protected abstract Object load(SettingsController settingsController);

    /**
     * Static so callers need only the loader; the result is whatever load returns, untyped.
     */
    public static Object requestSettings(CrashSettingsLoader loader, SettingsController settingsController) {
        return loader.load(settingsController);
    }
}
