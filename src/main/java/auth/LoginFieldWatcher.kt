package auth

import android.text.Editable
import android.text.TextWatcher
import com.torvobex.android.login.LoginActivity

/**
 * Clears a login field's error once the user types in it: field 0 is the email, 1 the password.
 */
class LoginFieldWatcher(private val activity: LoginActivity, private val field: Int) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // The error is cleared after every edit, even when none is showing.
        val binding = activity.getContentBinding()
        (if (field == 0) binding.loginEmailInputLayout else binding.loginPasswordInputLayout).error = null
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
