package auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torvobex.android.login.LoginRepository

/**
 * Builds the login screen's AuthViewModel on the given repository.
 */
class AuthViewModelFactory(private val repository: LoginRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AuthViewModel(repository) as T
}
