/*
 * Builds a StartupViewModel around the login repository the factory was given.
 */
package viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torvobex.android.login.LoginRepository
import com.torvobex.android.startup.StartupViewModel

/**
 * Makes the StartupViewModel with its login repository.
 */
class StartupViewModelFactory(private val repository: LoginRepository) : ViewModelProvider.Factory {
    /**
     * The class asked for is not checked; a StartupViewModel is made and cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = StartupViewModel(repository) as T
}
