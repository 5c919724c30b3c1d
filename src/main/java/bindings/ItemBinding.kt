package bindings

import android.view.View

/**
 * The row binding CallbackViewHolder keeps (only its root view is
 * read; no adapter builds that holder).
 */
class ItemBinding(@JvmField val root: View)
