/*
 * Hosts a WebView that loads the URL from the dataFreeUrl intent extra, switching between a loader
 * and a network-failure panel. loadPage checks connectivity first, and either shows the loader and
 * loads the page or shows the failure panel. The WebViewClient shows the loader when a page
 * starts, hides it when the page finishes, and shows the failure panel when a main-frame error
 * happens while offline. The retry button calls loadPage again, and the exit button finishes this
 * activity and those below it in the task.
 */
package com.evlevel.za.ui.views.activities

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.evlevel.za.R
import com.evlevel.za.classes.GetContext
import com.evlevel.za.classes.NetworkMonitorUtil
import com.evlevel.za.databinding.ActivityDatafreeBinding

/**
 * Data-free mode: shows the free site (the "dataFreeUrl" extra built by SplashActivity) in a
 * plain WebView, with the loader while a page loads and the network-error view when offline.
 */
class DataFreeView : AppCompatActivity() {

    private lateinit var dataBind: ActivityDatafreeBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dataBind = DataBindingUtil.setContentView(this, R.layout.activity_datafree)
        dataBind.lifecycleOwner = this
        GetContext.setContext(this)

        // JavaScript and DOM storage are enabled so the loaded site's scripts and local storage
        // can run.
        dataBind.dataFreeView.settings.javaScriptEnabled = true
        dataBind.dataFreeView.settings.domStorageEnabled = true
        dataBind.dataFreeView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                dataBind.dataFreeLoader.mainLoader.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                dataBind.dataFreeLoader.mainLoader.visibility = View.GONE
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // Only a main-frame error while the device reports no network shows the failure
                // panel; failed subresources or errors while online leave the page as it is.
                if (request?.isForMainFrame == true && !NetworkMonitorUtil(this@DataFreeView).hasNetwork()) {
                    onNoNetwork()
                }
            }
        }

        dataBind.dataFreeNetwork.networkFailSubmit.setOnClickListener {
            loadPage()
        }
        dataBind.dataFreeNetwork.networkFailExit.setOnClickListener {
            finishAffinity()
        }

        loadPage()
    }

    private fun loadPage() {
        if (NetworkMonitorUtil(this).hasNetwork()) {
            // Hides any earlier failure panel, so a retry starts with only the loader showing.
            dataBind.dataFreeNetwork.networkContainerFail.visibility = View.GONE
            dataBind.dataFreeLoader.mainLoader.visibility = View.VISIBLE
            // A missing extra becomes the string "null", which is then loaded as the URL.
            dataBind.dataFreeView.loadUrl(intent.getStringExtra("dataFreeUrl").toString())
        } else {
            onNoNetwork()
        }
    }

    private fun onNoNetwork() {
        // Hides the loader so it does not sit over the failure panel.
        dataBind.dataFreeLoader.mainLoader.visibility = View.GONE
        dataBind.dataFreeNetwork.networkContainerFail.visibility = View.VISIBLE
    }

}
