/*
 * Shows the login screen, fills its labels and hints from Settings keys, and wires email/password,
 * Google, forgot-password and registration controls to listeners that drive an AuthViewModel. The
 * activity reacts to the view model's state LiveData. A loaded profile navigates onward and closes
 * the screen. Registration settings open a student/parent dialog with optional year choices.
 * Missing-field errors mark the matching input layout. Google sign-in results come back through
 * onActivityResult, which passes the ID token to studentLogin and hides progress on any failure or
 * cancel.
 */
package com.torvobex.android.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsControllerCompat
import auth.AuthViewModel
import auth.AuthViewModelFactory
import auth.LoginFieldError
import auth.LoginFieldWatcher
import auth.LoginTabSelectedListener
import auth.ProfileLoaded
import auth.RegisterSettingLoaded
import auth.RegistrationTypeAction
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.torvobex.android.App
import com.torvobex.android.R
import com.torvobex.android.api.model.ApiError
import com.torvobex.android.base.BaseActivity
import app.bindings.LoginBinding
import com.torvobex.android.register.RegistrationActivity
import com.torvobex.android.tracking.UnexpectedGoogleException
import com.torvobex.android.util.Settings
import helpers.YearFormatter
import logging.EventLogger
import navigation.NavigationHelper
import ui.createDialog
import kotlin.LazyThreadSafetyMode

class LoginActivity : BaseActivity() {
	/**
	 * Created on first access. The NONE mode skips locking, so the binding must only be touched
	 * from one thread.
	 */
	private val binding by lazy(LazyThreadSafetyMode.NONE) { LoginBinding.inflate(layoutInflater) }
	/**
	 * Scoped to this activity and kept across configuration changes; the factory supplies
	 * LoginRepository.instance.
	 */
	private val loginViewModel by viewModels<AuthViewModel> { AuthViewModelFactory(LoginRepository.instance) }

	override fun getContentBinding(): LoginBinding = binding

	override fun getViewModel(): AuthViewModel = loginViewModel

	/**
	 * Clears both credential fields and drops password focus, so they are empty if the user comes
	 * back. selectedYear may be null and is still sent under "selectedYear"; putExtra needs
	 * UserType to be Serializable or Parcelable.
	 */
	fun openRegistration(userType: UserType, selectedYear: String?) {
		binding.loginEmailEditText.text?.clear()
		binding.loginPasswordEditText.text?.clear()
		binding.loginPasswordEditText.clearFocus()
		val intent = Intent(this, RegistrationActivity::class.java).putExtra("userType", userType).putExtra("selectedYear", selectedYear)
		startActivity(intent)
	}

	public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Only a RESULT_OK return for the Google request code is parsed; results for other request
		// codes go only to super.
		if (requestCode == GOOGLE_SIGN_IN_REQUEST && resultCode == RESULT_OK) {
			EventLogger.log { "Completed Google login flow" }
			val task = GoogleSignIn.getSignedInAccountFromIntent(data)
			try {
				// Throws ApiException when the sign-in failed, which the catch below turns into a
				// generic error.
				val account = task.getResult(ApiException::class.java)
				val idToken = account.idToken
				// An account without an ID token cannot be sent to studentLogin, so it is handled
				// like a failed sign-in.
				if (idToken != null) {
					viewModel.studentLogin(idToken)
				} else {
					viewModel.hideProgress()
					val errorMessage = ApiError.unhandledGenericError(UnexpectedGoogleException())
					viewModel.showError(errorMessage.errorMessage)
				}
			} catch (e: ApiException) {
				e.printStackTrace()
				FirebaseCrashlytics.getInstance().recordException(e)
				viewModel.hideProgress()
				val errorMessage = ApiError.unhandledGenericError(UnexpectedGoogleException())
				viewModel.showError(errorMessage.errorMessage)
			}
		} else if (requestCode == GOOGLE_SIGN_IN_REQUEST) {
			EventLogger.log { "Cancelled Google login flow" }
			viewModel.hideProgress()
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		supportActionBar?.hide()

		// False makes the status bar icons light, for a dark header behind them.
		WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false

		binding.loginHeader.welcomeTitle.text = Settings.getString("LoginWelcomeTitle", null)
		binding.loginHeader.welcomeDescription.text = Settings.getString("LoginWelcomeDescription", null)
		binding.loginEmailInputLayout.hint = Settings.getString("LoginEmailPlaceholder", null)
		binding.loginPasswordInputLayout.hint = Settings.getString("LoginPasswordPlaceholder", null)
		binding.forgotPasswordOutlinedButton.text = Settings.getString("ForgotPasswordLabel", null)
		binding.loginButton.text = Settings.getString("ProfileParentSignInButton", null)
		binding.newToTheApp.text = Settings.getString("LoginScreenNoAccount", null)
		binding.btnRegister.text = Settings.getString("LoginScreenRegister", null)
		binding.loginWithGoogleMaterialButton.text = Settings.getString("LoginGoogleButton", null)

        binding.loginEmailEditText.addTextChangedListener(LoginFieldWatcher(this, 0))
        binding.loginPasswordEditText.addTextChangedListener(LoginFieldWatcher(this, 1))

        binding.tabLayout.addOnTabSelectedListener(LoginTabSelectedListener(this))

        // The observer is tied to this activity's lifecycle and only receives states while the
        // activity is started.
        viewModel.state.observe(this) { result ->
            when (result) {
                is ProfileLoaded -> {
                    startActivity(NavigationHelper.createIntent(this, result.profile))
                    // Finishing removes login from the back stack, so back does not return here
                    // after navigation.
                    finish()
                }
                is RegisterSettingLoaded -> {
                    val futureSettings = result.settings

                    val currentYearText = YearFormatter.formatCurrentYear(futureSettings.currentYear)
                    val upcomingYearText = YearFormatter.formatYear(futureSettings.year)
                    // Each text replaces its "{YEAR}" placeholder with a formatted year. A setting
                    // "Register for {YEAR}" with formatted year Y becomes "Register for Y".
                    val currentRegistrationText = Settings.getString("CurrentRegistrationTypeSelectionText", null)
                        .replace("{YEAR}", currentYearText)
                    val futureRegistrationText = Settings.getString("FutureRegistrationTypeSelectionText", null)
                        .replace("{YEAR}", upcomingYearText)

                    // Year options offered in the dialog; null when future registration is not announced
                    val yearOptions: List<String>? =
                        if (
                            futureSettings.showFutureRegistrationNotification == "true"
                        ) {
                            // The notification flag must equal "true" exactly, while the enable
                            // flags match "true" in any case. With both enabled the list is
                            // [current, future]. With only one enabled it holds that one text.
                            // With neither enabled there are no items.
                            if (
                                futureSettings.enableFutureYearRegistration.equals("true", ignoreCase = true) &&
                                futureSettings.enableCurrentYearRegistration.equals("true", ignoreCase = true)
                            ) {
                                listOf(currentRegistrationText, futureRegistrationText)
                            } else if (
                                futureSettings.enableCurrentYearRegistration.equals("true", ignoreCase = true)
                            ) {
                                listOf(currentRegistrationText)
                            } else if (
                                futureSettings.enableFutureYearRegistration.equals("true", ignoreCase = true)
                            ) {
                                listOf(futureRegistrationText)
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    // Positive picks student (index 0) and negative picks parent (index 1), each
                    // given the same year list. The neutral Cancel button has no action.
                    createDialog(
                        this,
                        message = Settings.getString("RegistrationWho", null),
                        items = yearOptions,
                        positiveButton = Pair(
                            Settings.getString("RegistrationWhoStudent", null),
                            RegistrationTypeAction(this, yearOptions, 0)
                        ),
                        negativeButton = Pair(
                            Settings.getString("RegistrationWhoParent", null),
                            RegistrationTypeAction(this, yearOptions, 1)
                        ),
                        neutralButton = Pair(Settings.getString("CancelButton", null), null)
                    ).show()
                }
                else -> {
                    // Only the two missing-field errors are handled; other states are ignored. An
                    // error set here is not cleared by this observer.
                    if (result == LoginFieldError.MISSING_EMAIL) {
                        binding.loginEmailInputLayout.error = Settings.getString("FormRequiredFieldMissing", null)
                    } else if (result == LoginFieldError.MISSING_PASSWORD) {
                        binding.loginPasswordInputLayout.error = Settings.getString("FormRequiredFieldMissing", null)
                    }
                }
            }
        }

		val builder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
		// Asking for an ID token with the web client ID makes account.idToken available in
		// onActivityResult.
		builder.requestIdToken(App.appContext.getString(R.string.google_auth_web_client_id))
		builder.requestEmail().requestProfile()
		val options = builder.build()

		val googleSignInClient = GoogleSignIn.getClient(this, options)

		binding.googleLoginContainer.setOnClickListener(LoginButtonClickListener(this, googleSignInClient))
		binding.forgotPasswordOutlinedButton.setOnClickListener(LoginActionClickListener(this, 0))
		binding.loginButton.setOnClickListener(LoginButtonClickListener(googleSignInClient, this))
		// One shared listener gives "new to the app" and the register button the same action.
		val listener = LoginActionClickListener(this, 1)
		binding.newToTheApp.setOnClickListener(listener)
		binding.btnRegister.setOnClickListener(listener)
	}

	companion object {
		/**
		 * Request code the Google sign-in is started under (LoginButtonClickListener) and matched in
		 * onActivityResult to recognise its result.
		 */
		const val GOOGLE_SIGN_IN_REQUEST = 69

		@JvmField
		var registrationYear: String? = null
	}
}
