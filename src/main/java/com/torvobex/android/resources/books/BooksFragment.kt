/*
 * Shows the books available to a profile as a list, or an empty-state view when there are none.
 * onViewCreated sets up the list, the empty view and a purchase message whose leading link text is
 * coloured and underlined; parents never see that message. It then observes the view model's state
 * and switches between the list and the empty group. onResume starts a single fetch in the view
 * model's scope and writes a Loaded state into mutableState, which the observer then renders.
 */
package com.torvobex.android.resources.books

import app.profile.adapter.MultiTypeAdapter
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.events.ClickHandler
import com.torvobex.android.R
import com.torvobex.android.api.model.Response
import com.torvobex.android.base.BaseFragment
import com.torvobex.android.databinding.FragmentBookBinding
import com.torvobex.android.login.UserType
import com.torvobex.android.resources.model.Books
import com.torvobex.android.util.Settings
import com.torvobex.android.util.viewBinding
import extensions.hide
import extensions.show
import app.payment.directions.PaymentsViewModelFactory
import kotlinx.coroutines.launch
import resourcelist.ResourcesListener
import resourcelist.ResourcesState

class BooksFragment : BaseFragment<BooksViewModel>(), ResourcesListener {
	override val binding by viewBinding(FragmentBookBinding::inflate)
	/**
	 * The factory is built from the activity-level user profile the first time viewModel is
	 * accessed.
	 */
	override val viewModel by viewModels<BooksViewModel> {
		val profile = activityViewModel.userProfile
		PaymentsViewModelFactory(profile, 3)
	}
	override val title = Settings.getString("Books", null)

	override fun onResume() {
		super.onResume()
		requireContext()
		// The books are only reloaded once per view model
		if (!viewModel.initialLoad) {
			// The flag is set before the coroutine starts, so a second onResume during an
			// in-flight request does not start another one.
			viewModel.initialLoad = true
			viewModel.viewModelScope.launch {
				// Without a selected profile nothing is requested, and the flag stays set, so
				// later resumes will not try again.
				val profile = viewModel.currentProfile ?: return@launch
				val response = viewModel.repository.retrieveBooks("student", profile.userId.toString())
				when (response) {
					is Response.Success -> if (!response.data.resources.isEmpty()) {
						viewModel.mutableState.value = ResourcesState.Loaded(Books(response.data.resources))
					}

					is Response.Failure -> Unit
				}
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.filesRecyclerView.setLayoutManager(LinearLayoutManager(context))

		val messageLink = Settings.getString("RegistrationStatusClickHere", null)
		// The message begins with the link text, so the indexOf searches below find the link at
		// the start of the message.
		val message = "$messageLink ${Settings.getString("toPurchaseAdditional", null)}"
		val spannableString = SpannableString(message)

		// Colour and underline the link part of the message
		val colorSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.open_icon_tint))
		val startIndex = message.indexOf(messageLink)
		val endIndex = message.indexOf(messageLink)
		// Span ends are exclusive, so start plus the link's length covers exactly the link text;
		// flags of 0 are passed.
		spannableString.setSpan(colorSpan, startIndex, endIndex + messageLink.length, 0)
		val underlineSpan = UnderlineSpan()
		val startIndex2 = message.indexOf(messageLink)
		val endIndex2 = message.indexOf(messageLink)
		spannableString.setSpan(underlineSpan, startIndex2, endIndex2 + messageLink.length, 0)

		binding.filesEmptyImage.setImageResource(R.drawable.ic_download)
		binding.filesEmptyText.setText(Settings.getString("NoBooksFound", null))
		binding.purchaseMessage.setText(spannableString)
		// The listener is on the whole message view, not just the styled span.
		binding.purchaseMessage.setOnClickListener(ClickHandler(6, this))

		if (activityViewModel.userProfile?.profile?.userType == UserType.PARENT) {
			binding.purchaseMessage.setVisibility(View.GONE)
		}

		val context = requireContext()
		binding.filesRecyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

		// Each Loaded emission installs a new adapter over its resources; any state other than
		// Loaded or Empty leaves the views as they are.
		viewModel.state.observe(viewLifecycleOwner) { state ->
			if (state is ResourcesState.Loaded) {
				binding.filesEmptyGroup.hide()
				binding.filesRecyclerView.show()
				binding.filesRecyclerView.setAdapter(MultiTypeAdapter(state.books.resources, this))
			} else if (state == ResourcesState.Empty) {
				binding.filesEmptyGroup.show()
				binding.filesRecyclerView.hide()
			}
		}
	}
}
