/*
 * Drives the login, reset-password and biometrics flows of MainActivity against the stub server.
 * Each test taps the real views to open dialogs and types into their fields, then waits on
 * Data.isLoggedIn or on a popup's text. The Synapse tests check the script handed to the page and
 * feed the page's answer back, instead of logging in over the network. The private extensions
 * shorten view lookups, taps and sign-in. Helpers such as launchMain, dialogText, lastScript, page
 * and accounts are used as given.
 */
package com.evlevel.za.accounts

import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.arch.core.internal.SafeIterableMap
import androidx.lifecycle.LiveData
import com.appsflyer.AppsFlyerProperties
import com.evlevel.za.R
import com.evlevel.za.classes.Data
import com.evlevel.za.dialogs.BiometricsEnable
import com.evlevel.za.ui.views.activities.MainActivity
import com.evlevel.za.ui.views.login.LoginDialog
import com.evlevel.za.ui.views.login.LoginViewModel
import com.evlevel.za.ui.views.resetpassword.ResetPasswordDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/** Login dialog, player login API, reset password, biometrics. */
@RunWith(RobolectricTestRunner::class)
class AccountsTest : AccountsTestBase() {

    private fun View.edit(id: Int) = findViewById<AppCompatEditText>(id)
    private fun View.tap(id: Int) = findViewById<View>(id).performClick()

    private fun MainActivity.openLogin(): LoginDialog {
        // idle runs the click's fragment transaction so the dialog can be found by its tag.
        dataBind.activityMainBar.toolbarLogin.performClick(); idle()
        // The cast throws if no LoginDialog was added under that tag.
        return supportFragmentManager.findFragmentByTag("LoginDialog") as LoginDialog
    }

    private fun LoginDialog.signIn(number: String, password: String) {
        requireView().edit(R.id.loginMobileNumber).setText(number)
        requireView().edit(R.id.loginPassword).setText(password)
        requireView().tap(R.id.loginSignIn)
    }

    /**
     * Reads LiveData's private mObservers map by reflection and returns its size. The first test
     * compares the count before and after a dialog to catch a leftover observer.
     */
    private fun observers(data: LiveData<*>) =
        (LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(data) as SafeIterableMap<*, *>).size()

    @Test
    fun vuvuzelaLoginLogsInWithRightCredentialsAndShowsTheServersErrorOtherwise() {
        // synapse = false takes the Vuvuzela path, where login goes to the player login API.
        val main = launchMain(synapse = false)
        // Closed again, the dialog leaves no observer of the login state behind.
        val observing = observers(Data.isLoggedIn)
        main.openLogin().requireView().tap(R.id.loginClose); idle()
        assertEquals(observing, observers(Data.isLoggedIn))

        // A wrong password shows the server's message as it is and leaves isLoggedIn false.
        main.openLogin().signIn("8012345678", "wrong")
        waitFor("the error popup") { dialogText(R.id.apiMessage) != null }
        assertEquals("The mobile number or password is incorrect", dialogText(R.id.apiMessage))
        assertEquals(false, Data.isLoggedIn.value)

        main.openLogin().signIn("", "")                   // sent as typed, refused by the server
        waitFor("the second error popup") { dialogText(R.id.apiMessage) != null && Data.isLoggedIn.value == false }

        val login = main.openLogin()
        login.signIn("8012345678", "Secret123")
        waitFor("the login") { Data.isLoggedIn.value == true }
        assertEquals("100001", Data.playerId)
        // The stored token carries no "Bearer" prefix.
        assertTrue(Data.accessToken.isNotEmpty() && !Data.accessToken.startsWith("Bearer"))
        idle()
        // After idle the login dialog has been removed, the toolbar login is gone, and the left
        // navigation shows three groups.
        assertFalse(login.isAdded)
        assertEquals(View.GONE, main.dataBind.activityMainBar.toolbarLogin.visibility)
        assertEquals(3, main.dataBind.leftNavItems.expandableListAdapter.groupCount)
    }

    @Test
    fun synapseLoginRunsThePageScriptWithDialingCodeAndNumber() {
        val main = launchMain(synapse = true)
        main.openLogin().signIn("8012345678", "Secret123")
        idle()
        val script = lastScript()!!
        // The dialing code is joined to the typed number, so 8012345678 becomes 2348012345678; the
        // password and region code go into the script too.
        assertTrue(script, script.contains("Login") && script.contains("2348012345678") && script.contains("Secret123"))
        assertTrue(script.contains(main.getString(R.string.region_code)))

        // The page's answer on a first login: the dialog closes and the player is named to AppsFlyer.
        page("""{"message":"Login","data":{"login":true,"playerId":"p-518","token":"Bearer t"}}""")
        // The playerId from the page's answer becomes AppsFlyer's user id.
        assertEquals("p-518", AppsFlyerProperties.getInstance().getString(AppsFlyerProperties.APP_USER_ID))
        assertNull(main.supportFragmentManager.findFragmentByTag("LoginDialog"))
    }

    @Test
    fun forgotPasswordRequestsACodeThenResetsWithItAndTheNewPasswordLogsIn() {
        val main = launchMain(synapse = true)
        val login = main.openLogin()
        login.requireView().tap(R.id.loginForgotPassword); idle()
        val reset = main.supportFragmentManager.findFragmentByTag("ResetPasswordDialog") as ResetPasswordDialog
        val v = reset.requireView()
        // The dialog opens on the request step; the reset step stays hidden until a code has been
        // sent.
        assertTrue(v.findViewById<View>(R.id.resetStepRequest).shown())
        assertFalse(v.findViewById<View>(R.id.resetStepReset).shown())

        v.edit(R.id.resetMobileNumber).setText("8099999999")
        v.tap(R.id.resetRequestCode)
        // An unregistered number shows the server's error and keeps the request step.
        waitFor("the unknown-number error") { dialogText(R.id.errorMessage) != null }
        assertEquals("No account is registered with this mobile number", dialogText(R.id.errorMessage))

        v.edit(R.id.resetMobileNumber).setText("8012345678")
        v.tap(R.id.resetRequestCode)
        waitFor("step 3") { v.findViewById<View>(R.id.resetStepReset).shown() }
        assertFalse(v.findViewById<View>(R.id.resetStepRequest).shown())
        // sentCode reads the code the stub server issued for the full number.
        val code = accounts.sentCode("2348012345678")!!

        val fields = v.findViewById<View>(R.id.resetStepReset)
        fields.findViewById<View>(R.id.resetNewPassword).findViewById<AppCompatEditText>(R.id.passwordInput).setText("NewPass1")
        fields.findViewById<View>(R.id.resetConfirmPassword).findViewById<AppCompatEditText>(R.id.passwordInput).setText("NewPass1")
        // Picks a code sure to differ from the real one: "000000", or "111111" if "000000" is the
        // real code.
        v.edit(R.id.resetOtpCode).setText("000000".takeIf { it != code } ?: "111111")
        v.tap(R.id.resetSubmit)
        waitFor("the wrong-code error") { dialogText(R.id.errorMessage) == "The code is not valid" }
        // A wrong code leaves the dialog open for another try; the right code closes it with the
        // success popup.
        assertTrue(reset.isAdded)

        v.edit(R.id.resetOtpCode).setText(code)
        v.tap(R.id.resetSubmit)
        waitFor("the success popup") { dialogText(R.id.errorMessage) == main.getString(R.string.password_reset_success_label) }
        assertFalse(reset.isAdded)

        // A fresh LoginViewModel logs in directly, showing that the server accepts the new
        // password.
        LoginViewModel(null).playerLogin("2348012345678", "NewPass1")
        waitFor("the login with the new password") { Data.isLoggedIn.value == true }
    }

    private fun LoginDialog.biometricText() = requireView().findViewById<android.widget.TextView>(R.id.loginBiometric).text.toString()

    private fun MainActivity.answerBiometrics(button: Int) {
        // Shows the biometrics prompt directly and taps the given button by id.
        BiometricsEnable.newInstance().show(supportFragmentManager, "BiometricEnable"); idle()
        supportFragmentManager.findFragmentByTag("BiometricEnable")!!.requireView().findViewById<View>(button).performClick(); idle()
    }

    @Test
    fun biometricsAllowStoresEnabledAndPromptsSkipStoresSkippedAndLoginOffersThem() {
        val main = launchMain(synapse = false)
        // The shadow BiometricManager reports that authentication is possible.
        Shadow.extract<ShadowBiometricManager>(main.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val prefs = main.getSharedPreferences("BIOMETRICS_ENABLED", Context.MODE_PRIVATE)

        main.answerBiometrics(R.id.biometricSkip)
        // Skip stores "Skipped" under BIOMETRICS_ENABLED, and the login dialog then offers to
        // enable biometrics.
        assertEquals("Skipped", prefs.getString("BIOMETRICS_ENABLED", null))
        var login = main.openLogin()
        assertEquals(main.getString(R.string.biometric_login_enable), login.biometricText())
        login.dismissAllowingStateLoss(); idle()

        main.answerBiometrics(R.id.biometricAllow)
        assertEquals("Enabled", prefs.getString("BIOMETRICS_ENABLED", null))
        // Allow stores "Enabled" and adds androidx.biometric's prompt fragment, and the login
        // dialog then offers biometric login.
        assertNotNull(main.supportFragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment"))
        login = main.openLogin()
        assertEquals(main.getString(R.string.biometric_login), login.biometricText())
    }
}
