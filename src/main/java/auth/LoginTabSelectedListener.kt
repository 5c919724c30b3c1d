/*
 * Switches the login form between two modes when a tab is picked: the email, password,
 * forgot-password and login views on one side, the Google sign-in container on the other.
 */
package auth

import androidx.core.view.isVisible
import com.google.android.material.tabs.TabLayout
import com.torvobex.android.login.LoginActivity

/**
 * Tab 0 shows the parent's email login, tab 1 the student's Google login.
 */
class LoginTabSelectedListener(private val activity: LoginActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        // Any position other than 0 counts as the Google tab, so a tab added at position 2 would
        // also hide the email form.
        val parent = tab.position == 0
        with(activity.getContentBinding()) {
            listOf(loginEmailInputLayout, loginPasswordInputLayout, forgotPasswordOutlinedButton, loginButton)
                .forEach { it.isVisible = parent }
            googleLoginContainer.isVisible = !parent
        }
    }

    /**
     * Unselect and reselect change nothing; re-tapping the current tab leaves the views as they
     * are.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
