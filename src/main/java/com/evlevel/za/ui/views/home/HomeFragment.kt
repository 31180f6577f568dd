package com.evlevel.za.ui.views.home

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.evlevel.za.classes.AddQueryParams
import com.evlevel.za.classes.Data
import com.evlevel.za.classes.GetContext
import com.evlevel.za.classes.JsInterface
import com.evlevel.za.classes.SportsBookFun
import com.evlevel.za.databinding.FragmentHomeBinding
import com.evlevel.za.ui.views.activities.LaunchGame
import com.evlevel.za.ui.views.activities.MainActivity

/**
 * The sportsbook site in a WebView (content_main holds this fragment). The page talks to the app
 * through JsInterface, added as the JavaScript bridge "Android"; the app drives the page through
 * SportsBookListener and SportsBookFun.
 */
class HomeFragment : Fragment() {

    private lateinit var dataBind: FragmentHomeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBind = FragmentHomeBinding.inflate(inflater, container, false)
        return dataBind.root
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val web = dataBind.homeWebView
        webView = web
        web.settings.javaScriptEnabled = true
        web.settings.domStorageEnabled = true
        web.addJavascriptInterface(JsInterface(requireActivity(), requireActivity()), BRIDGE_NAME)
        web.webViewClient = SiteClient()

        // A push or app link that opened the app is loaded instead of the home page.
        val start = when {
            !MainActivity.pushUrl.isNullOrEmpty() -> MainActivity.pushUrl.toString()
            !MainActivity.appLinkData.isNullOrEmpty() -> MainActivity.appLinkData.toString()
            else -> Data.baseUrl()
        }
        web.loadUrl(AddQueryParams().addQueryParams(start))
    }

    override fun onDestroyView() {
        if (webView == dataBind.homeWebView) {
            webView = null
        }
        super.onDestroyView()
    }

    /**
     * Keeps pages of the whitelisted domains in the web view; any other link opens outside the app.
     */
    class SiteClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return leaveApp(view, request.url)
        }

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return leaveApp(view, Uri.parse(url))
        }

        private fun leaveApp(view: WebView, uri: Uri): Boolean {
            if (isWhitelisted(uri)) {
                return false
            }
            try {
                view.context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (_: Exception) {
            }
            return true
        }
    }

    /**
     * Implemented by the screens and dialogs that drive the page; nothing needs overriding.
     */
    interface SportsBookListener : LaunchGame {
        fun sportsBookListener(type: UrlType, url: String?) {
            onWebView { web ->
                when (type) {
                    UrlType.LoadUrl -> web.loadUrl(url.toString())
                    UrlType.GoHome -> web.loadUrl(AddQueryParams().addQueryParams(url.toString()))
                    UrlType.GoBack -> {
                        if (web.canGoBack()) {
                            web.goBack()
                        } else {
                            GetContext.context?.moveTaskToBack(true)
                        }
                    }
                    UrlType.Reload -> web.reload()
                    UrlType.LaunchChat -> SportsBookFun().handleScript(SportsBookFun.ScriptToFire.CHAT)
                }
            }
        }
    }

    companion object {
        const val BRIDGE_NAME = "Android"

        /** The web view of the HomeFragment on screen, if any. */
        var webView: WebView? = null

        /**
         * Runs block with the web view on the main thread (the page's bridge calls arrive on
         * another thread).
         */
        fun onWebView(block: (WebView) -> Unit) {
            val web = webView ?: return
            if (Looper.myLooper() == Looper.getMainLooper()) {
                block(web)
            } else {
                web.post { block(web) }
            }
        }

        /** True when the url's host is one of Data's whitelisted domains or a subdomain of one. */
        fun isWhitelisted(uri: Uri): Boolean {
            val host = uri.host?.lowercase() ?: return false
            return Data.whitelistedDomains.any { domain ->
                val d = domain.trim().lowercase().removePrefix("https://").removePrefix("http://").substringBefore("/")
                d.isNotEmpty() && (host == d || host.endsWith(".$d") || host == d.substringBefore(":"))
            }
        }
    }
}
