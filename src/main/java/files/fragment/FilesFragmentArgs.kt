/*
 * Carries the navigation arguments for a files screen; fromBundle rebuilds them from a Bundle,
 * requires title and level, and leaves files, filter and category null when their keys are absent.
 */
package files.fragment

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torvobex.android.resources.model.File

data class FilesFragmentArgs(
    val title: String,
    val level: Int,
    val files: Array<File>?,
    val filter: String?,
    val category: Array<String>?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FilesFragmentArgs {
            // Setting the class loader before reading lets the parcelable array be unmarshalled
            // into File objects.
            bundle.classLoader = FilesFragmentArgs::class.java.classLoader
            val files = if (bundle.containsKey("files"))
                // Each element is cast to File, so an element of another type throws
                // ClassCastException.
                bundle.getParcelableArray("files")?.map { it as File }?.toTypedArray()
            else null
            val filter = if (bundle.containsKey("filter")) bundle.getString("filter") else null
            // A missing title throws here, and a present but null title throws on the next
            // statement, since title is non-null.
            if (!bundle.containsKey("title")) {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val title = bundle.getString("title")
                ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            // containsKey is checked first because getInt returns 0 for an absent key, which would
            // hide a missing level.
            if (!bundle.containsKey("level")) {
                throw IllegalArgumentException("Required argument \"level\" is missing and does not have an android:defaultValue")
            }
            val level = bundle.getInt("level")
            val category = if (bundle.containsKey("category")) bundle.getStringArray("category") else null
            return FilesFragmentArgs(title, level, files, filter, category)
        }
    }
}
