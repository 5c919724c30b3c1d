/*
 * Opens the navigation argument's url in the binding's WebView and turns MappingMatchEvent events
 * from its MappingWebViewClient into in-app navigation. The client publishes load state and
 * mapping events as two observable streams, both observed against the view lifecycle so they stop
 * when the view is destroyed. The back button steps through WebView history before leaving the
 * screen. The clients and observers are all set up before the url loads.
 */
package com.torvobex.android.webview

import analytics.Analytics
import app.webview.MappingWebViewClient as ObservableWebViewClient
import app.webview.PageFinishedEvent
import app.webview.MappingMatchEvent
import web.WebViewArgs
import app.webview.WebViewModel
import com.torvobex.android.databinding.FragmentWebViewBinding
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import com.torvobex.android.base.BaseFragment
import com.torvobex.android.util.viewBinding

class WebViewFragment : BaseFragment<WebViewModel>() {

    private val navArgs: WebViewArgs by navArgs()

    override val binding by viewBinding(FragmentWebViewBinding::inflate)

    override val viewModel: WebViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Tied to the fragment's lifecycle, so it is removed when the fragment is destroyed; it
        // goes back one WebView page while history remains and navigates up only when none is
        // left.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (binding.genericWebView.canGoBack()) {
                binding.genericWebView.goBack()
            } else {
                findNavController().navigateUp()
            }
        }

        val observableWebViewClient = ObservableWebViewClient()

        Analytics.configureWebView(binding.genericWebView, "GenericWebViewConfig")

        binding.genericWebView.webViewClient = observableWebViewClient
        binding.genericWebView.webChromeClient = WebChromeClient()

        observableWebViewClient.loadStateView.observe(viewLifecycleOwner, progressObserver)
        observableWebViewClient.mappingStateView.observe(viewLifecycleOwner, Observer { event ->
            when (event) {
                is MappingMatchEvent -> {
                    // Leaves the WebView for the destination carried by the event; a
                    // PageFinishedEvent falls to the empty branch and changes nothing.
                    findNavController().navigate(event.destination)
                }
                is PageFinishedEvent -> {

                }
            }
        })

        // Loaded last so the client and both observers are already in place for the first page's
        // events.
        binding.genericWebView.loadUrl(navArgs.url)

    }

}
