package more

import com.torvobex.android.more.model.MoreMenu

/** The More tab's state, its menu loaded or an error. */
sealed class MoreUiState {
    object Error : MoreUiState()

    /**
     * menu is nullable, so a loaded state may carry no menu.
     */
    data class Loaded(val menu: MoreMenu?) : MoreUiState()
}
