package factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.navigation.FormDefaults
import com.torvobex.android.util.deleteUser.DeleteViewModel

/**
 * FormFragment's deletion view model (kind 4): builds DeleteViewModel on the app's form
 * repository.
 */
class DeleteUserFactory(private val kind: Int) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = DeleteViewModel(FormDefaults.repository) as T
}
