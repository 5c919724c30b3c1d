package auth

import androidx.lifecycle.MutableLiveData
import app.ui.events.BaseViewModel
import com.torvobex.android.login.LoginRepository

/**
 * The login screen's view model; its requests are the extensions in login/LoginViewModel.kt.
 * state carries ProfileLoaded, RegisterSettingLoaded and LoginFieldError to LoginActivity.
 */
class AuthViewModel(val repository: LoginRepository) : BaseViewModel() {
    @JvmField
    val state = MutableLiveData<Any>()
}
