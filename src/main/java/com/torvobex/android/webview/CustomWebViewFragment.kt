/*
 * Shows the page at the navigation argument's url in a WebView with a progress bar. onCreateView
 * inflates the layout and stores its WebView in genericWebView, and onViewCreated then configures
 * it, so the two must run in that order. JavaScript and DOM storage are turned on, a
 * ProgressWebViewClient gets the layout's progress bar, and the page is loaded last.
 */
package com.torvobex.android.webview

import web.WebViewArgs
import app.webview.ProgressWebViewClient
import app.webview.WebViewModel
import com.torvobex.android.databinding.FragmentWebViewBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import binding.RootBinding as ViewBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import com.torvobex.android.R
import com.torvobex.android.base.BaseFragment
import config.AppSettings
import com.torvobex.android.util.viewBinding

class CustomWebViewFragment : BaseFragment<WebViewModel>() {

    private val navArgs: WebViewArgs by navArgs()

    override val binding: ViewBinding by viewBinding(FragmentWebViewBinding::inflate)

    override val viewModel: WebViewModel by viewModels()

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var genericWebView : WebView

    /**
     * The "Books" setting; onResume reads it again.
     */
    override var title: String = AppSettings.settings.getString("Books", null)

    @JvmField var hasTitle = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val view = inflater.inflate(R.layout.fragment_web_view, container, false)

        // The !! throws a NullPointerException here if the inflated layout has no _webView view.
        genericWebView = view.findViewById<WebView>(R.id._webView)!!

        return view

    }

    override fun onResume() {

        super.onResume()

        // Re-read the title each time the fragment becomes visible
        title = AppSettings.settings.getString("Books", null)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        val progressBar = view.findViewById<ProgressBar>(R.id._progress)

        genericWebView.settings.javaScriptEnabled = true
        genericWebView.settings.domStorageEnabled = true

        // Attached before loadUrl so the first page load already goes through this client.
        genericWebView.webViewClient = ProgressWebViewClient(progressBar, this)

        genericWebView.loadUrl(navArgs.url)

    }

}
