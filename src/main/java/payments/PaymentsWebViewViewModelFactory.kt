/*
 * Carries the payment screen's user type, mode, optional slot, profile and login repository into
 * its view model, and adds the profile repository that ProfileRepositoryHolder keeps, so each view
 * model it builds gets that same client.
 */
package payments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.profile.directions.ProfileRepositoryHolder
import com.torvobex.android.login.LoginRepository
import com.torvobex.android.login.UserType
import com.torvobex.android.payments.webview.PaymentMode
import com.torvobex.android.payments.webview.PaymentsWebViewViewModel
import com.torvobex.android.profile.model.Profile
import com.torvobex.android.profile.model.Slot

/** Builds the payment web view's view model on the shared profile client. */
class PaymentsWebViewViewModelFactory(
    private val userType: UserType,
    private val mode: PaymentMode,
    private val slot: Slot?,
    private val profile: Profile,
    private val loginRepository: LoginRepository
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored and any request gets a PaymentsWebViewViewModel, hence the unchecked
     * cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PaymentsWebViewViewModel(userType, mode, slot, profile, loginRepository, ProfileRepositoryHolder.repository) as T
}
