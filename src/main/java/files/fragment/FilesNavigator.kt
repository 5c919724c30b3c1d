package files.fragment

/** The files screen, as the file list's callback; a file's click reaches it through FileClickListener. */
interface FilesNavigator
