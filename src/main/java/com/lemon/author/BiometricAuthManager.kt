/*
 * Wraps the AndroidX biometric APIs behind one shared object. init must run first: it creates the
 * lateinit biometricManager and stores BIOMETRIC_WEAK as the allowed mask only when
 * canAuthenticate accepts it, otherwise the mask stays -1. showPrompt marks the app view model's
 * promptShowing flag true, then builds and starts a prompt with that mask. AuthCallback turns
 * prompt events into calls to the caller's lambda and clears the flag on success or error. When
 * the error is missing biometrics, it shows a toast and opens enrollment settings with request
 * code 88 instead.
 */
package com.lemon.author

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
import androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity

import app.widget.AppHelper

import com.blankj.utilcode.util.ToastUtils

import androidx.core.content.ContextCompat

object BiometricAuthManager {
    private lateinit var biometricManager: BiometricManager
    /**
     * -1 means init found no usable authenticator; isAllAuthenticatorsEnabled is true only after
     * init replaced it with ALL_AUTHENTICATORS.
     */
    private var allowedAuthenticators = -1
    const val ALL_AUTHENTICATORS = BiometricManager.Authenticators.BIOMETRIC_WEAK

    /**
     * Any method that reads biometricManager before this runs throws
     * UninitializedPropertyAccessException, because the field is lateinit.
     */
    fun init(context: Context) {
        biometricManager = BiometricManager.from(context)
        if(canAuthenticate(ALL_AUTHENTICATORS)){
            allowedAuthenticators = ALL_AUTHENTICATORS
        }
    }

    fun isAllAuthenticatorsEnabled(): Boolean{
        return allowedAuthenticators == ALL_AUTHENTICATORS
    }

    /**
     * Success and none-enrolled both count as usable, so a device that has hardware but no
     * enrolled biometrics still passes and gets its prompt. Hardware-unavailable and every other
     * status count as unusable.
     */
    fun canAuthenticate(mask: Int): Boolean {
        return when (biometricManager.canAuthenticate(mask)) {
            BIOMETRIC_SUCCESS -> {
                true
            }
            BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                false
            }
            BIOMETRIC_ERROR_NONE_ENROLLED -> {
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * Checks the mask that init stored rather than a passed-in mask.
     */
    fun isNoneEnrolled(): Boolean{
        return biometricManager.canAuthenticate(allowedAuthenticators) == BIOMETRIC_ERROR_NONE_ENROLLED
    }

    /**
     * activity is used only to start the enrollment settings screen from the error path.
     */
    class AuthCallback(val activity: FragmentActivity, val callBack: (success:Boolean, errorMsg: String)-> Unit) : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)
            // The prompt has closed.
            AppHelper.appViewModel(this).promptShowing().setValue(false)
            // Missing biometrics is handled here instead of being reported: callBack is never
            // called in this case, and the user is sent to enrollment.
            if(errorCode== BiometricPrompt.ERROR_NO_BIOMETRICS){
                ToastUtils.showLong(errString)
                openEnrollSettings(activity, 88)
            }
            else {
                callBack(false, errString.toString())
            }
        }

        /**
         * A rejected attempt leaves the prompt open, so the flag stays true and callBack may get
         * false several times before a final success or error.
         */
        override fun onAuthenticationFailed() {
            super.onAuthenticationFailed()
            callBack(false, "Authentication Failed")
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            // showPrompt sets this to true; success and errors, which close the prompt, set it back.
            AppHelper.appViewModel(this).promptShowing().setValue(false)
            callBack(true, "")
        }
    }


    /**
     * The returned prompt lets the caller cancel authentication; the flag is set before the prompt
     * is built.
     */
    fun showPrompt(context: FragmentActivity, callBack: (success:Boolean, errorMsg: String)-> Unit): BiometricPrompt {
        AppHelper.appViewModel(this).promptShowing().setValue(true)
        // The main executor runs every AuthCallback method, and so callBack, on the main thread.
        val executor = ContextCompat.getMainExecutor(context)
        val biometricPrompt = BiometricPrompt(context, executor, AuthCallback(context, callBack))
        // A negative button text is required here because the allowed mask does not include device
        // credentials. With confirmation not required, passive biometrics such as face finish
        // without an extra tap.
        val biometricPromptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(context.getString(R.string.app_name))
            .setConfirmationRequired(false)
            .setAllowedAuthenticators(allowedAuthenticators)
            .setNegativeButtonText(context.getString(R.string.cancel))
            .build()

        biometricPrompt.authenticate(biometricPromptInfo)
        return biometricPrompt
    }

    // 打开生物识别录入的设置页面
    fun openEnrollSettings(activity: FragmentActivity, requestCode: Int) {
        // ACTION_BIOMETRIC_ENROLL exists only from API 30. On older devices nothing is launched,
        // so the missing-biometrics error ends with just the toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val enrollIntent = Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                putExtra(
                    Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                    allowedAuthenticators
                )
            }
            activity.startActivityForResult(enrollIntent, requestCode)
        }
    }
}
