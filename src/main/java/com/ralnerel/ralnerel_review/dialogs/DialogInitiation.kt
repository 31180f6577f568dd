package com.ralnerel.ralnerel_review.dialogs

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ralnerel.ralnerel_review.model.ErrorResponse
import com.ralnerel.ralnerel_review.network.ApiErrorPopup

class DialogInitiation {

    companion object {
        var isLoading = false
    }

    fun displayError(errorResponse: ErrorResponse? = null, errorMessage: String? = null) {

        // Callers create a new DialogInitiation each time, so state shared between calls lives
        // only in the companion isLoading flag.
        val fragmentManager: FragmentManager = GetContext.context!!.supportFragmentManager
        val errorPopup =
            ApiErrorPopup(
                errorResponse,
                errorMessage
            )

        if (GetContext.context!!.isDestroyed && GetContext.context!!.isFinishing)
            return
        // commitAllowingStateLoss lets the popup be added after the host has saved its state,
        // where commit would throw.
        fragmentManager.beginTransaction().apply {
            // This tag differs from "MainLoader", so hideLoader never looks up or dismisses the
            // error popup.
            add(errorPopup, "MainLoaderError")
            commitAllowingStateLoss()
        }
    }

    fun displayLoader() {
        if (!isLoading) {
            val fragmentManager: FragmentManager = GetContext.context!!.supportFragmentManager
            val newLoader = ProgressDialog()
            // The loader is marked as shown even when the activity is already gone
            if (!(GetContext.context!!.isDestroyed && GetContext.context!!.isFinishing)) {
                fragmentManager.beginTransaction().apply {
                    add(newLoader, "MainLoader")
                    commitAllowingStateLoss()
                }
            }
            // Set even when the add was skipped, so a later displayLoader is a no-op until
            // hideLoader resets the flag.
            isLoading = true
        }
    }

    fun hideLoader() {
        val activity = GetContext.context!!
        if (activity.isFinishing && activity.isDestroyed) return
        // Dismissing allows state loss, so it also runs while the app is in the background. A
        // loader whose add was skipped has no fragment to dismiss.
        if (isLoading) {
            val fragment = activity.supportFragmentManager
                .findFragmentByTag("MainLoader") as DialogFragment?
            fragment?.dismissAllowingStateLoss()
            isLoading = false
        }
    }
}
