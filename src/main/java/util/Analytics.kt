package util

import android.os.Bundle
import tracking.FirebaseTracker

/**
 * Reports a tap in the resource files tree (FileClickListener, ResourcesStateObserver). The event
 * and parameter names are guesses.
 */
object Analytics {
    /** level: the depth tapped at; path: the folder names down to the item; icon: a file's icon. */
    @JvmStatic
    fun logFileClick(level: Int, path: List<String>, isFile: Boolean, icon: String) =
        FirebaseTracker.get().logEvent("resource_file_click", Bundle().apply {
            putInt("level", level)
            // The folder names are sent as one slash-joined string, so ["a", "b"] becomes "a/b".
            putString("path", path.joinToString("/"))
            putBoolean("file", isFile)
            putString("icon", icon)
        })
}
