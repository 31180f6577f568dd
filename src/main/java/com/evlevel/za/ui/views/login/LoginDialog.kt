/*
 * Shows a sign-in dialog with a mobile-number and password form, colours it from the shared active
 * colour, and signs in through either SportsBookFun.synapseLogin or a LoginViewModel, depending on
 * the stored isSynapse preference. onCreateView inflates the binding that every later step reads.
 * onViewCreated then wires the clicks, the colouring and the biometric option, and observes
 * Data.isLoggedIn so the dialog closes once it reports true. The isSynapse preference is read
 * again at each decision point rather than cached. Each dismissal tells JsInterface that the login
 * is no longer visible.
 */
package com.evlevel.za.ui.views.login

import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.DialogInterface

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.evlevel.za.R
import com.evlevel.za.classes.AddQueryParams
import com.evlevel.za.classes.ChangeColour
import com.evlevel.za.classes.Data
import com.evlevel.za.classes.GetContext
import com.evlevel.za.classes.JsInterface
import com.evlevel.za.classes.Popups
import com.evlevel.za.classes.SportsBookFun
import com.evlevel.za.databinding.FragmentLoginBinding
import com.evlevel.za.dialogs.BiometricsEnable
import com.evlevel.za.enums.BiometricsEnabled
import com.evlevel.za.objects.Preferences
import com.evlevel.za.ui.views.home.HomeFragment
import com.evlevel.za.ui.views.home.UrlType
import com.evlevel.za.ui.views.resetpassword.ResetPasswordDialog
import com.evlevel.za.utils.BiometricLogin
import com.evlevel.za.utils.Utils
import com.evlevel.za.utils.getDp
import com.evlevel.za.utils.setDialingCode

class LoginDialog : DialogFragment() , HomeFragment.SportsBookListener {
    override fun onStart() {
        super.onStart()
        // Runs on every start, once the dialog exists; the tablet flag from resources decides the
        // size Utils.dialogSizeChanger applies.
        Utils.dialogSizeChanger(dialog!!, resources.getBoolean(R.bool.isTablet))
    }

    /**
     * Assigned in onCreateView; every other method here reads it, so none of them may run before
     * the view is created.
     */
    private lateinit var dataBind: FragmentLoginBinding

    /**
     * Opened in onViewCreated and read once there to pick the biometric button's state.
     */
    private var sharedPrefs: SharedPreferences? = null
    /**
     * The same string names both the preferences file and the key read from it.
     */
    private val BIOMETRICS_ENABLED = "BIOMETRICS_ENABLED"

    companion object {
        const val TAG = "LoginDialog"
        private const val LOAD_URL = "LOAD_URL"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment LoginDialog.
         */
        @JvmStatic
        fun newInstance(url: String?): LoginDialog {
            // Passing the url through arguments lets the fragment manager recreate the fragment
            // with the same value; a null url is stored as a null entry.
            val newFragment = LoginDialog()
            val newBundle = Bundle()
            newBundle.putString(LOAD_URL, url)
            newFragment.arguments = newBundle
            return newFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        dataBind = DataBindingUtil.inflate(inflater, R.layout.fragment_login, null, false)
        // The isSynapse flag becomes a layout variable, so the layout can vary on it before
        // onViewCreated runs.
        dataBind.isSynapse = Preferences.isSynapse(Preferences.customPreference(requireActivity(), "isSynapse"))
        return dataBind.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBind.apply {
            setDialingCode(loginMobileMain,loginMobileNumber,loginDialingCode)

            // The dialing code sits over the number field, so the field's left padding needs the
            // code's measured width. That width exists only after layout, so the padding is set
            // now if layout is done, or else on the next layout. For example, a 60px code with
            // 10.getDp() at 30px gives 90px left padding.
            if (loginDialingCode.isLaidOut && !loginDialingCode.isLayoutRequested) {
                loginMobileNumber.setPadding(
                    loginDialingCode.measuredWidth + 10.getDp(),
                    10.getDp(),
                    0,
                    10.getDp()
                )
            } else {
                loginDialingCode.addOnLayoutChangeListener(object :
                    View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed first so the padding is set once, on the first layout, and not
                        // again on later changes.
                        v!!.removeOnLayoutChangeListener(this)
                        loginMobileNumber.setPadding(
                            v.measuredWidth + 10.getDp(),
                            10.getDp(),
                            0,
                            10.getDp()
                        )
                    }
                })
            }
        }

        sharedPrefs = requireContext().getSharedPreferences(BIOMETRICS_ENABLED, Context.MODE_PRIVATE)
       dataBind.loginClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        dataBind.loginSignIn.setOnClickListener {
            // The loader is shown before either login path starts; nothing in this class hides it.
            Popups(requireActivity()).displayLoader()
           
            val isSynapse = Preferences.isSynapse(Preferences.customPreference(requireActivity(), "isSynapse"))
            if (isSynapse){
                val sportsBookFun = SportsBookFun()
                // The number joins the dialing_code resource, minus its plus sign, to the typed
                // digits. For example, "+27" and "821234567" give "27821234567"; if the resource
                // has no plus, substringAfter returns it whole.
                val loginMobileNumber = requireContext().resources.getString(R.string.dialing_code).substringAfter("+") + dataBind.loginMobileNumber.text.toString()
                sportsBookFun.synapseLogin(loginMobileNumber, dataBind.loginPassword.text.toString(),requireActivity().resources.getString(R.string.region_code))
            }else{
                // Built directly with the dialog rather than through a provider, so each click
                // creates a new model.
                val model = LoginViewModel(dialog)
                val loginMobileNumber = requireContext().resources.getString(R.string.dialing_code).substringAfter("+") + dataBind.loginMobileNumber.text.toString()
                model.playerLogin(loginMobileNumber, dataBind.loginPassword.text.toString())
            }

        }
        // Tied to viewLifecycleOwner, so it stops with the view. LiveData delivers its current
        // value on observe, so a login that is already true closes the dialog at once.
        Data.isLoggedIn().observe(viewLifecycleOwner, {
            if (it){
                dismissAllowingStateLoss()
            }
        })
        dataBind.loginSignUp.setOnClickListener {
            val sportsBookFun = SportsBookFun()
            sportsBookFun.handleScript(SportsBookFun.ScriptToFire.REG)
            dismissAllowingStateLoss()
        }
        // Any exception here, such as an unparseable colour or a background that is not a
        // StateListDrawable, silently skips the rest of the colouring and leaves the layout's own
        // colours.
        try {
            // A null value becomes the string "null", which Color.parseColor rejects, so an unset
            // colour also lands in the catch.
            val active =Data.activeColor.value.toString()
            // Android uses the first state set that matches, so focused, hovered and enabled hints
            // all take the active colour, and any other hint the grey.
            val textViewColoredState = ColorStateList(
                arrayOf(
                    intArrayOf(
                        android.R.attr.state_focused
                    ),
                    intArrayOf(
                        android.R.attr.state_hovered
                    ),
                    intArrayOf(
                        android.R.attr.state_enabled
                    ),
                    intArrayOf()
                ),
                intArrayOf(
                    Color.parseColor(active),
                    Color.parseColor(active),
                    Color.parseColor(active),
                    ContextCompat.getColor(requireContext(),R.color.colorMedGrey)
                )
            )
            val isSynapse = Preferences.isSynapse(Preferences.customPreference(requireActivity(), "isSynapse"))
            // Only outside Synapse mode does the dialing code background take the active colour
            // and the title the same colour; Synapse mode makes the title white.
            if (!isSynapse){
                val changeColour =
                    ChangeColour()
                val dialingCodeDrawable = dataBind.loginDialingCode.background as StateListDrawable
                changeColour.changeSolidOrStroke(dialingCodeDrawable, active, false)
                dataBind.loginTitle.setTextColor(Color.parseColor(active))
            }else{
                dataBind.loginTitle.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorWhite
                    )
                )
            }

            val changeColour =
                ChangeColour()
            val drawable = dataBind.loginSignIn.background as StateListDrawable
            // Sign-in and sign-up backgrounds both take the active colour, with the final flag
            // false for sign-in and true for sign-up.
            changeColour.changeSolidOrStroke(drawable, active, false)

            val changeColour2 =
                ChangeColour()
            val drawable2 = dataBind.loginSignUp.background as StateListDrawable
            changeColour2.changeSolidOrStroke(drawable2, active, true)
            dataBind.loginSignUp.setTextColor(Color.parseColor(active))

            dataBind.loginForgotPassword.setTextColor(Color.parseColor(active))
            dataBind.loginBiometric.setTextColor(Color.parseColor(active))
            // The biometric icon is tinted with the active colour and placed on the button's start
            // side.
            val unwrappedDrawable = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_biometric)
            val wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable!!)
            DrawableCompat.setTint(wrappedDrawable, Color.parseColor(active))
            dataBind.loginBiometric.setCompoundDrawablesRelativeWithIntrinsicBounds(wrappedDrawable, null, null, null)
            dataBind.loginMobileMain.boxStrokeColor =
                Color.parseColor(active)
            // Both input boxes share the hint colour list and the active stroke colour.
            dataBind.loginMobileMain.setHintTextColor(textViewColoredState)
            dataBind.passwordInputLayout.boxStrokeColor =
                Color.parseColor(active)
            dataBind.passwordInputLayout.setHintTextColor(textViewColoredState)
        } catch (e: Exception) {
        }

        dataBind.loginForgotPassword.setOnClickListener {
            // The dialog closes before the next step opens. Synapse mode shows ResetPasswordDialog
            // through the activity's fragment manager; other modes pass Data.managePassword
            // through AddQueryParams to sportsBookListener as a LoadUrl request.
            dismissAllowingStateLoss()
            val isSynapse = Preferences.isSynapse(
                Preferences.customPreference(
                    requireActivity(),
                    "isSynapse"
                )
            )
            if (isSynapse){
                val resetPasswordDialog = ResetPasswordDialog.newInstance()
                resetPasswordDialog.show(requireActivity().supportFragmentManager, "ResetPasswordDialog")
            }else{
                sportsBookListener(UrlType.LoadUrl, AddQueryParams().addQueryParams(Data.managePassword))
            }
        }
        // The stored string is compared with the enum names through toString; a missing value or
        // any other string hides the button.
        when (sharedPrefs?.getString(BIOMETRICS_ENABLED, null)) {
            BiometricsEnabled.Enabled.toString() -> {
               dataBind.loginBiometric.visibility = View.VISIBLE
                dataBind.loginBiometric.text = getString(R.string.biometric_login)

               dataBind.loginBiometric.setOnClickListener {
                    // Closes this dialog, then starts the biometric check.
                    dismissAllowingStateLoss()
                    BiometricLogin().checkBiometricAuthentication()
                }
            }
            BiometricsEnabled.Skipped.toString() -> {
               dataBind.loginBiometric.visibility = View.VISIBLE
               dataBind.loginBiometric.text = getString(R.string.biometric_login_enable)

               dataBind.loginBiometric.setOnClickListener {
                    dismissAllowingStateLoss()
                    val enableBioMetrics = BiometricsEnable.newInstance()
                    // Uses the fragment manager of GetContext.context, which must be non-null here
                    // or the !! throws.
                    enableBioMetrics.show(GetContext.context!!.supportFragmentManager, "BiometricEnable")
                }
            }
            else -> {
               dataBind.loginBiometric.visibility = View.GONE
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {

        // Re-reads each label and hint from resources when a configuration change reaches this
        // fragment, so the texts follow the new configuration without rebuilding the view.
        dataBind.loginMobileNumber.hint = getString(R.string.sport_mobile_number)
        dataBind.loginPassword.hint = getString(R.string.sport_password)
        dataBind.loginForgotPassword.text =getString(R.string.sport_forgot_your_password)
        dataBind.loginSignIn.text  =getString(R.string.login)
        dataBind.loginNoAccountTitle .text  =getString(R.string.don_t_have_an_account_yet)
        dataBind.loginSignUp.text  =getString(R.string.sign_up)
        super.onConfigurationChanged(newConfig)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
       // Runs on every dismissal, whether from the close button, a successful login or any button
       // that closes the dialog first.
       JsInterface.setLoginVisible(false)
    }
}
