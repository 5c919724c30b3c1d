package reporting;

import tasks.DataCollectionSettings;

/**
 * Missing from the first commit: Crashlytics' DataCollectionArbiter as MultiTaskCallable uses it:
 * settings completes once sending reports is explicitly approved.
 */
public final class DataCollectionHelper {
    public final DataCollectionSettings settings = new DataCollectionSettings();
}
