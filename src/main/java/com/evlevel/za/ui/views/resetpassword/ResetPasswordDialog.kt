/*
 * Shows a reset-password dialog whose layout is bound to a ResetPasswordViewModel. Code requests
 * and the final submit are handed to that view model. The dialog keeps the full mobile number
 * built when a code is requested and sends it again on submit. So within one dialog, a code
 * request has to come before submit. The shared loader is shown before each call and passed along
 * with it.
 */
package com.evlevel.za.ui.views.resetpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.evlevel.za.R
import com.evlevel.za.databinding.SynapseResetPasswordBinding
import com.evlevel.za.utils.Utils
import com.evlevel.za.utils.setDialingCode

/**
 * Synapse's reset password: step 0 requests a code for the mobile number, step 3 sets the new
 * password with that code. ResetPasswordViewModel.currentStep picks the step shown.
 */
class ResetPasswordDialog : DialogFragment() {

    /**
     * Set in onCreateView, so it is only usable from then until the view is destroyed.
     */
    private lateinit var dataBind: SynapseResetPasswordBinding
    /**
     * Created with each dialog object, not fetched from a ViewModelProvider, so it does not
     * outlive this instance.
     */
    private val viewModel = ResetPasswordViewModel()
    /**
     * Empty until a code is requested; submit sends whatever is held here.
     */
    private var mobileNumber = ""

    override fun onStart() {
        super.onStart()
        // The window is sized here, where the DialogFragment's dialog exists, to 60% width on
        // tablets or full width on phones.
        Utils.dialogSizeChanger(dialog!!, resources.getBoolean(R.bool.isTablet))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBind = SynapseResetPasswordBinding.inflate(inflater, container, false)
        dataBind.resetViewModel = viewModel
        // With a lifecycle owner set, LiveData used in the layout, such as the current step,
        // updates the views.
        dataBind.lifecycleOwner = viewLifecycleOwner
        return dataBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBind.apply {
            setDialingCode(resetMobileMain, resetMobileNumber, resetDialingCode)
            resetNewPassword.passwordInputLayout.hint = getString(R.string.reset_password_new)
            resetConfirmPassword.passwordInputLayout.hint = getString(R.string.reset_password_confirm)

            // Unlike dismiss(), this does not throw if the fragment's state has already been
            // saved.
            resetClose.setOnClickListener { dismissAllowingStateLoss() }

            // For example, a dialing code of +1 with 5550100 typed gives 15550100.
            resetRequestCode.setOnClickListener {
                // The number goes with the dialing code, without its "+", as at login.
                mobileNumber = getString(R.string.dialing_code).substringAfter("+") + resetMobileNumber.text.toString()
                resetLoader.visibility = View.VISIBLE
                viewModel.resetPasswordCodeRequest(mobileNumber, resetLoader)
            }

            resetSubmit.setOnClickListener {
                resetLoader.visibility = View.VISIBLE
                // The loader is made visible first; it is handed over with the inputs so the view
                // model can deal with it when the call ends.
                viewModel.resetPassword(
                    resetNewPassword.passwordInput.text.toString(),
                    resetConfirmPassword.passwordInput.text.toString(),
                    mobileNumber,
                    resetOtpCode.text.toString(),
                    resetLoader,
                    this@ResetPasswordDialog
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): ResetPasswordDialog = ResetPasswordDialog()
    }
}
