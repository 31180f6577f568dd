/*
 * Asks the user whether to turn on biometric login and stores the answer in private
 * SharedPreferences. `onViewCreated` opens the preferences file and then wires the two buttons.
 * Allow starts the biometric check and saves Enabled, and Skip saves Skipped; both dismiss the
 * dialog before writing. Both buttons and the skip text take the active colour, and the `as
 * String` casts mean that colour must be set.
 */
package com.evlevel.za.dialogs

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.evlevel.za.R
import com.evlevel.za.classes.Data
import com.evlevel.za.classes.GetContext
import com.evlevel.za.databinding.BiometricLoginBinding
import com.evlevel.za.enums.BiometricsEnabled
import com.evlevel.za.utils.BiometricLogin
import com.evlevel.za.utils.Utils

class BiometricsEnable : DialogFragment() {


    private var sharedPrefs: SharedPreferences? = null
    /**
     * Serves as both the preferences file name and the key inside that file.
     */
    private val BIOMETRICS_ENABLED = "BIOMETRICS_ENABLED"
    private lateinit var dataBind: BiometricLoginBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        dataBind = DataBindingUtil.inflate(
            inflater,
            R.layout.biometric_login,
            null,
            false
        )

        return dataBind.root
    }


    override fun onStart() {
        super.onStart()
        Utils.dialogSizeChanger(dialog!!, resources.getBoolean(R.bool.isTablet))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the app-wide `GetContext.context` rather than the fragment's own context; `!!`
        // throws if it is unset.
        sharedPrefs = GetContext.context!!.getSharedPreferences(
            BIOMETRICS_ENABLED, Context.MODE_PRIVATE
        )


        dataBind.biometricAllow.setOnClickListener(View.OnClickListener {
            BiometricLogin().checkBiometricAuthentication()
            dismissAllowingStateLoss()
            // `apply` updates the in-memory preferences at once and writes to disk in the
            // background, so the stored answer can be read straight after the click.
            sharedPrefs?.edit()?.apply {
                this?.putString(
                    BIOMETRICS_ENABLED,
                    BiometricsEnabled.Enabled.toString()
                )
                this?.apply()
            }
        })

        dataBind.biometricSkip.setOnClickListener(View.OnClickListener {
            dismissAllowingStateLoss()
            sharedPrefs?.edit()?.apply {
                this?.putString(
                    BIOMETRICS_ENABLED,
                    BiometricsEnabled.Skipped.toString()
                )
                this?.apply()
            }
        })

        // Each background must be a StateListDrawable for the cast to succeed; both buttons get
        // the same colour with opposite flags.
        Utils.changeSolidOrStroke(
            dataBind.biometricAllow.background as StateListDrawable,
            Color.parseColor(Data.activeColor.value as String),false)
        Utils.changeSolidOrStroke(
            dataBind.biometricSkip.background as StateListDrawable,
            Color.parseColor(Data.activeColor.value as String),true)
        dataBind.biometricSkip.setTextColor(
            Color.parseColor(Data.activeColor.value as String))
    }

    // Intentionally saves no state
    override fun onSaveInstanceState(outState: Bundle) {

    }

    companion object {
        const val TAG: String = "BiometricEnable"

        /**
         * The arguments bundle is empty, but setting it still gives the fragment non-null
         * `arguments`.
         */
        fun newInstance(): BiometricsEnable {
            val args = Bundle()
            val fragment = BiometricsEnable()
            fragment.arguments = args
            return fragment
        }
    }
}
