/*
 * Navigation directions to a folder's files: getActionId names the files-to-files action, and
 * getArguments packs the title, level, files and category under those same keys.
 */
package filelist

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torvobex.android.R
import com.torvobex.android.resources.model.File

/** From a files screen to a folder's files (FileClickListener). */
class FilesFragmentDirections(
    val title: String,
    val level: Int,
    val files: Array<File>,
    val category: Array<String>
) : NavDirections {
    override fun getActionId() = R.id.action_files_to_files

    /**
     * A new Bundle is built on each call.
     */
    override fun getArguments() = Bundle().apply {
        putString("title", title)
        putInt("level", level)
        putParcelableArray("files", files)
        putStringArray("category", category)
    }
}
