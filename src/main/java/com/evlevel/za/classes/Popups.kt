package com.evlevel.za.classes

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentActivity
import com.evlevel.za.databinding.PopupErrorBinding
import com.evlevel.za.databinding.RetroPopupBinding
import com.evlevel.za.databinding.SynapseLoaderBinding
import com.evlevel.za.enums.Platform

/**
 * The app's popups over [activity]: the loader (synapse_loader) shown while a login runs, and the
 * error/message popup (popup_error on Synapse, retro_popup on Vuvuzela). The loader is kept in the
 * companion, so any Popups instance can hide the loader another one showed.
 */
class Popups(private val activity: FragmentActivity?) {

    fun displayLoader() {
        val activity = activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        hideLoader()
        val binding = SynapseLoaderBinding.inflate(LayoutInflater.from(activity))
        loader = newDialog(activity, binding.root).apply {
            setCancelable(false)
            show()
        }
    }

    fun hideLoader() {
        try {
            loader?.dismiss()
        } catch (_: Exception) {
        }
        loader = null
    }

    fun displayError(title: String, message: String?) {
        val activity = activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        val inflater = LayoutInflater.from(activity)
        if (Data.currentPlatform == Platform.Synapse) {
            val binding = PopupErrorBinding.inflate(inflater)
            val dialog = newDialog(activity, binding.root)
            binding.errorTitle.text = title
            binding.errorMessage.text = message ?: ""
            binding.errorNo.visibility = View.GONE
            binding.errorClose.setOnClickListener { dialog.dismiss() }
            dialog.show()
        } else {
            val binding = RetroPopupBinding.inflate(inflater)
            val dialog = newDialog(activity, binding.root)
            binding.apiTitle.text = title
            binding.apiMessage.text = message ?: ""
            binding.apiClose.setOnClickListener { dialog.dismiss() }
            dialog.show()
        }
    }

    private fun newDialog(activity: FragmentActivity, view: View): Dialog =
        Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(view)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

    companion object {
        private var loader: Dialog? = null
    }
}
