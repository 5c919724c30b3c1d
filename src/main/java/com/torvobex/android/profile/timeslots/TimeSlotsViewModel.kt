/*
 * Drives the time slot screen by posting outcomes to one LiveData. loadTimeslots fetches the user
 * profile and the slots, stores whether payment is complete and posts either the slots or the
 * profile. chooseTimeslot reads that flag: until payment is complete it checks the balance for a
 * deposit URL and asks for payment. Once payment is complete it saves the slot, then either
 * navigates back or re-enters the deposit check. Because of this, loadTimeslots should succeed
 * before chooseTimeslot, or the flag stays false.
 */
package com.torvobex.android.profile.timeslots

import analytics.TimeslotAnalytics
import app.ui.events.BaseViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torvobex.android.api.model.Response
import com.torvobex.android.login.LoginRepository
import com.torvobex.android.payments.PaymentsRepository
import com.torvobex.android.payments.webview.PaymentMode
import com.torvobex.android.profile.ProfileRestClient
import com.torvobex.android.profile.model.Profile
import com.torvobex.android.profile.model.Slot
import com.torvobex.android.profile.model.UserProfile
import app.timeslots.ShowUserProfileAction as ProfileLoaded
import app.timeslots.PaymentAction as ShowPayment
import com.torvobex.android.profile.timeslots.TimeSlotsCallback as TimeSlotSelectionListener
import app.timeslots.ShowTimeSlotsAction as TimeSlotsLoaded
import kotlinx.coroutines.launch

class TimeSlotsViewModel(
    private val profile : Profile,
    private val mode: TimeSlotsMode,
    private val profileRepository: ProfileRestClient,
    private val paymentsRepository: PaymentsRepository,
    private val loginRepository: LoginRepository
) : BaseViewModel(), TimeSlotSelectionListener {

    /**
     * The same object as result. Observers receive TimeSlotsLoaded, ProfileLoaded, ShowPayment or
     * null.
     */
    @JvmField val mutableResult = MutableLiveData<Any?>()
    /**
     * Set only by a successful loadTimeslots. While it is false, choosing a slot runs the deposit
     * check instead of saving the slot.
     */
    private var paymentComplete = false
    val result : MutableLiveData<Any?> = mutableResult

    private suspend fun getProfile() : UserProfile? {
        // On failure the error is shown and null is returned, so callers either stop or post null.
        return when (val it = loginRepository.retrieveProfile()) {
            is Response.Success -> {
                it.data
            }
            is Response.Failure -> {
                showError(it.apiError.errorMessage)
                null
            }
        }
    }

    private suspend fun proceedWithRegistration(slot: Slot?) {
        val depositUrl: String? = when (val it = paymentsRepository.retrieveBalance(profile.userId)) {
            is Response.Success -> {
                it.data.depositUrl
            }
            is Response.Failure -> {
                // Without the balance it is not known whether a deposit is owed: the error is
                // shown and the slot is neither paid for nor saved.
                showError(it.apiError.errorMessage)
                return
            }
        }?.let { if (it.isNotEmpty()) it else null }
        depositUrl?.let {
            // Any mode other than REGISTRATION maps to the logged-in payment mode.
            val paymentMode = if (mode == TimeSlotsMode.REGISTRATION) PaymentMode.REGISTRATION else PaymentMode.LOGGED_IN
            // The chosen slot is carried in the action. It is null when this runs after the slot
            // has already been saved.
            mutableResult.value = ShowPayment(paymentMode, depositUrl, slot)
        } ?: run {
            getProfile()?.let {
                mutableResult.value = ProfileLoaded(it)
            } ?: let {
                // The profile fetch failed and getProfile has already shown the error, so null is
                // posted.
                mutableResult.value = null
            }
        }
    }

    override fun chooseTimeslot(slot: Slot) {
        viewModelScope.launch {
            showProgress()
            TimeslotAnalytics.logTimeslotChosen(slot, profile)
            if (paymentComplete.not()) {
                // Payment not completed yet, so continue with the deposit flow
                proceedWithRegistration(slot)
            } else {
                when (val response = profileRepository.setTimeslot(profile.userId, slot)) {
                    is Response.Success -> {
                        // Logged-in users simply go back. In registration mode the flow re-enters
                        // the deposit check with no slot, which ends in payment, the profile or
                        // null.
                        if (mode == TimeSlotsMode.LOGGED_IN) {
                            navigateBack()
                        }  else {
                            proceedWithRegistration(null)
                        }
                    }
                    is Response.Failure -> {
                        hideProgress()
                        showError(response.apiError.errorMessage)
                    }
                }
            }
        }

    }

    fun loadTimeslots() {
        viewModelScope.launch {
            showProgress()
            // Stops here when the user profile is unavailable, because getProfile has already
            // shown the error.
            val user = getProfile() ?: return@launch

            // Uses the linked account whose userId matches this screen's profile, else the user's
            // own profile. For example, passing a linked account's id shows that account rather
            // than the owner.
            val finalProfile : Profile = user.linkedAccounts.firstOrNull { it.userId == profile.userId } ?: user.profile

            when (val response = profileRepository.retrieveTimeslots(profile.userId)) {
                is Response.Success -> {
                    paymentComplete = response.data.paymentComplete
                    mutableResult.value = TimeSlotsLoaded(response.data, finalProfile)
                }
                is Response.Failure -> {
                    // On failure the user profile is still posted, before the error is shown.
                    mutableResult.value = ProfileLoaded(user)
                    showError(response.apiError.errorMessage)
                }
            }
            hideProgress()
        }
    }
}
