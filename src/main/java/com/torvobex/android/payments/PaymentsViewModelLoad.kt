/*
 * Builds the payments tab for one profile and publishes it as an Event on mutableState.
 * loadPayments, started by load in viewModelScope, picks the profile and fetches payments, then
 * the balance. It appends rows to one list in that order and publishes PaymentsLoaded. A parent
 * without linked accounts, or a failed fetch, publishes RestrictedState instead.
 */
package com.torvobex.android.payments

import com.torvobex.android.api.model.Response
import com.torvobex.android.login.UserType
import com.torvobex.android.payments.model.Payment
import com.torvobex.android.util.Settings
import androidx.lifecycle.viewModelScope
import events.Event
import kotlinx.coroutines.launch
import app.payment.directions.DepositRow
import app.payment.directions.BalanceRow
import app.payment.directions.BuyCreditsRow
import app.payment.directions.PaymentsStaticRow
import app.payment.directions.PaymentsViewType
import app.payment.directions.PaymentRow
import app.payment.directions.PaymentsLoaded
import app.payment.directions.PaymentsViewModel
import app.payment.directions.RestrictedState

/** Loads the tab in the view model's scope (PaymentsFragment.onStart, ProfileUpdateReceiver). */
fun PaymentsViewModel.load() {
    viewModelScope.launch { loadPayments() }
}

     suspend fun PaymentsViewModel.loadPayments() {
         showProgress()
         // With no profile there is nothing to load, and loading stops here.
         if (userProfile == null) hideProgress()
         val myProf = userProfile ?: return

         // A parent with no linked accounts has no student to show, so no request is made.
         if (myProf.profile.userType == UserType.PARENT && myProf.linkedAccounts.isEmpty()) {
             mutableState.value = (
                 Event(RestrictedState))
             hideProgress()

             return
         } else if (myProf.profile.userType == UserType.STUDENT) {
             selectedProfile = myProf.profile
         } else if (selectedProfile == null) {
             selectedProfile = myProf.linkedAccounts.first()
         }

         val profile = selectedProfile ?: return

         val eventList = mutableListOf<PaymentsViewType>().apply {
             add(PaymentsStaticRow.header)
         }

         when (val response = paymentsRepository.retrievePayments(studentId = profile.userId)) {
             is Response.Success -> {
                 // The full list is kept on the view model, and only its first entries become
                 // history rows.
                 payments = response.data.payments
                 var paymentHistory: List<Payment>? = payments.take(Settings.getInt(
                     3, "MaxPaymentHistory"))
                 // An empty result becomes null, so the let block is skipped and no history title
                 // appears.
                 if (paymentHistory!!.isEmpty()) paymentHistory = null
                 paymentHistory?.let {
                     eventList.add(PaymentsStaticRow.historyTitle)
                     val history = mutableListOf<PaymentsViewType>().apply {
                         // Each payment adds a row and a divider, so 2 payments give row, divider,
                         // row, divider, which is trimmed to three entries below.
                         paymentHistory!!.forEach { payment ->
                             addAll(listOf(PaymentRow(payment), PaymentsStaticRow.divider))
                         }
                     }
                     // no divider after the last payment
                     history.removeAt(history.lastIndex)
                     eventList.addAll(history)
                 }
             }
             is Response.Failure -> {
                 // A failure discards the rows built so far and shows the restricted state.
                 mutableState.value = (
                     Event(RestrictedState))
                 hideProgress()

                 return
             }
         }

         when (val response = paymentsRepository.retrieveBalance(studentId = profile.userId)) {
             is Response.Success -> {
                 val balance = response.data

                 // Each balance section adds a title and then its row, in the order registration,
                 // balance, buy credits, deposit.
                 if (!balance.registrationComplete) {
                     eventList.add(PaymentsStaticRow.registrationIncompleteTitle)
                     eventList.add(PaymentsStaticRow.registrationIncompleteCta)
                 }

                 if (balance.balance != null) {
                     eventList.add(PaymentsStaticRow.balanceTitle)
                     eventList.add(BalanceRow(balance))
                 }

                 if (balance.canBuyCredits) {
                     eventList.add(PaymentsStaticRow.buyCreditsTitle)
                     eventList.add(BuyCreditsRow(balance))
                 }

                 // The deposit section needs a depositUrl that is present and not empty.
                 balance.depositUrl?.takeIf { it.isNotEmpty() }?.let {
                     eventList.add(PaymentsStaticRow.depositTitle)
                     eventList.add(DepositRow(balance))
                 }
             }
             is Response.Failure -> {
                 mutableState.value = (
                     Event(RestrictedState))
                 hideProgress()

                 return
             }
         }

         // The rows are published together with the profile they were loaded for.
         mutableState.value = (
             Event(PaymentsLoaded(eventList, profile)))
         hideProgress()

     }
