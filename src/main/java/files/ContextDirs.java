package files;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.io.File;

/**
 * Stand-in for androidx.core's ContextCompat.getNoBackupFilesDir under the name the FCM
 * instance-id store (app.json.MultiCallback(Context)) calls.
 */
public final class ContextDirs {
    private ContextDirs() {
    }

    public static File noBackupDir(Context context) {
        // Files in this directory are left out of Android auto backup, so they stay on this
        // device.
        return ContextCompat.getNoBackupFilesDir(context);
    }
}
