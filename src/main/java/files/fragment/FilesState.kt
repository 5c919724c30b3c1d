package files.fragment

import com.torvobex.android.resources.model.File

/** The files screen's state (FilesViewModel.loadState). */
sealed interface FilesState

class Loaded(val files: Array<File>) : FilesState

/**
 * An object, since an empty result carries no files.
 */
object Empty : FilesState
