package binding

import android.view.View

/**
 * A view binding: the root view of an inflated layout.
 */
interface RootBinding {
    /**
     * The view the whole inflated layout hangs from.
     */
    val root: View
}
