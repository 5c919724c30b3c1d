/*
 * Shows a payment page in a web view and turns its events into navigation. The view model is built
 * from the navigation arguments. The web client reports two kinds of event: mapped links, which
 * navigate at once, and finished page loads, whose URL is checked against the view model's success
 * prefixes. The view model replies through its result LiveData, which opens the main activity,
 * shows an abandon dialog or leaves the screen. Registration mode adds analytics, a progress step,
 * a background and a skip item.
 */
package com.torvobex.android.payments.webview

import analytics.Analytics
import tracking.FirebaseTracker
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.webview.LambdaObserver
import app.ui.events.ClickHandler
import app.webview.MappingMatchEvent
import app.webview.MappingWebViewClient
import app.webview.PageFinishedEvent
import com.torvobex.android.R
import com.torvobex.android.MainActivity
import com.torvobex.android.base.BaseFragment
import com.torvobex.android.databinding.FragmentPaymentsWebViewBinding
import com.torvobex.android.login.LoginRepository
import com.torvobex.android.login.UserType
import com.torvobex.android.util.Settings
import com.torvobex.android.util.viewBinding
import dialogs.showAlert
import payments.OpenMainScreen
import payments.PaymentsWebViewFragmentArgs
import payments.PaymentsWebViewViewModelFactory
import payments.ShowAbandonWarning
import result.ProfileLoaded
import app.registration.RegistrationProgressViewModel
import app.registration.RegistrationStep5State

class PaymentsWebViewFragment : BaseFragment<PaymentsWebViewViewModel>() {

    val navArgs by navArgs<PaymentsWebViewFragmentArgs>()
    override val binding: FragmentPaymentsWebViewBinding by viewBinding(FragmentPaymentsWebViewBinding::inflate)

    /**
     * Built lazily on first access, so navArgs is read only once the fragment has its arguments;
     * every constructor value except the login repository comes from those arguments.
     */
    override val viewModel: PaymentsWebViewViewModel by viewModels {
        PaymentsWebViewViewModelFactory(
            navArgs.userType,
            navArgs.paymentMode,
            navArgs.slot,
            navArgs.profile,
            LoginRepository.instance
        )
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        if (navArgs.paymentMode == PaymentMode.REGISTRATION) {
            // analytics
            val tagName = when (navArgs.userType) {
                UserType.PARENT -> "TagRegistrationPaymentParent"
                UserType.STUDENT -> "TagRegistrationPaymentStudent"
            }
            // The tag name is only a key: the event logged is the string Settings returns for it,
            // sent with no parameters.
            FirebaseTracker.get().logEvent(Settings.getString(tagName), null)

            // Scoped to the activity, so the progress set here is seen by other fragments of that
            // activity.
            val registrationViewModel: RegistrationProgressViewModel by activityViewModels()
            registrationViewModel.setProgress(RegistrationStep5State.step)

            binding.root.setBackgroundResource(R.drawable.reg_bckg_5)

            // The fragment's own options menu holds the skip item.
            setHasOptionsMenu(true)
        }

        // Back presses go back inside the web view first.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (binding.paymentsWebView.canGoBack()) {
                binding.paymentsWebView.goBack()
            } else if (navArgs.paymentMode == PaymentMode.LOGGED_IN) {
                // Leaving a logged-in payment asks first (the abandon warning below).
                viewModel.result.value = ShowAbandonWarning
            }
        }

        viewModel.result.observe(viewLifecycleOwner, LambdaObserver({ result: Any? ->
            when (result) {
                is OpenMainScreen -> {
                    activity?.let {
                        startActivity(MainActivity.newIntent(it, result.destination))
                    }
                }

                // Matched by equality rather than by type. Confirming pops this screen when logged
                // in and hands over to the view model otherwise; the cancel button has no action
                // attached.
                ShowAbandonWarning -> {
                    context?.let { showAlert(it, "",
                        message = Settings.getString("AbandonPaymentWarningMessage"),
                        positiveButton = Settings.getString("AbandonPaymentWarningConfirm") to {
                            if (navArgs.paymentMode == PaymentMode.LOGGED_IN) {
                                findNavController().popBackStack()
                            } else {
                                viewModel.onAbandonContinue()
                            }
                        },
                        negativeButton = Settings.getString("AbandonPaymentWarningCancel") to null
                    ) }?.show()
                }

                // The profile is fetched again once the payment is done or skipped: logged in, the
                // screen is left; in registration the main screen opens.
                is ProfileLoaded -> {
                    // Logged in, the screen is popped; otherwise the main activity opens with no
                    // destination, unlike OpenMainScreen, which passes one.
                    if (navArgs.paymentMode == PaymentMode.LOGGED_IN) {
                        findNavController().popBackStack()
                    } else activity?.let {
                        startActivity(MainActivity.newIntent(it))
                    }
                }
            }
        }, 0))

        val webClient = MappingWebViewClient()
        Analytics.configureWebView(binding.paymentsWebView, "PaymentsWebViewConfig")
        binding.paymentsWebView.webViewClient = webClient
        binding.paymentsWebView.webChromeClient = WebChromeClient()

        webClient.loadStateView.observe(viewLifecycleOwner, progressObserver)
        webClient.mappingStateView.observe(viewLifecycleOwner, LambdaObserver({ action: Any? ->
            when (action) {
                is MappingMatchEvent -> {
                    // A mapped link leaves the web view and goes to the navigation destination the
                    // client matched.
                    findNavController()
                        .navigate(action.destination)
                }

                is PageFinishedEvent -> {
                    action.url?.let {
                        // we are filtering out interactions that don't appear to be complete payments.
                        if (viewModel.paymentSuccessUrls.any { urlText: String -> it.startsWith(urlText) }) {
                            viewModel.onPaymentComplete()
                        }
                    }
                }
            }
        }, 0))

        // Loaded only after the clients and both observers are set up, so the first page's events
        // reach them.
        binding.paymentsWebView.loadUrl(navArgs.url)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Only called after setHasOptionsMenu(true), which runs in registration mode alone; the
        // title is a fixed string, not taken from Settings.
        menu.add(Menu.NONE, R.id.skipPayment, Menu.NONE, "Skip")
    }

    /** Skipping leaves the payment step; other items, such as Up, keep the default handling. */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.skipPayment) {
            ClickHandler(4, this).onClick(null)
            true
        } else false
    }
}
