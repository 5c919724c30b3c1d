package reporting;

import com.google.firebase.crashlytics.internal.settings.a_2;

/**
 * Missing from the first commit: the Crashlytics settings fetch that MultiTaskCallable's kind 4
 * runs: requestSettings asks the loader for the settings of the given SettingsController.
 */
public abstract class CrashSettingsLoader {
    protected abstract Object load(a_2 settingsController);

    public static Object requestSettings(CrashSettingsLoader loader, a_2 settingsController) {
        return loader.load(settingsController);
    }
}
