/*
 * Runs fingerprint authentication through FingerprintManager behind a BiometricPromptCompatDialog
 * and reports outcomes to one BiometricListener. authenticate shows the dialog, and the sensor
 * starts listening only once the dialog is shown. Dismissing the dialog cancels the shared
 * CancellationSignal, which ends the sensor session. A lockout reported by the system is kept in a
 * companion timestamp shared by all instances, so later calls fail at once until it expires.
 * Outcomes are lost while no listener has been set.
 */
package com.brisavik.pex.payment.core.api

import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.os.CancellationSignal
import android.os.Handler
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.callback.BiometricListener
import com.brisavik.pex.payment.core.common.BiometricCompat
import com.brisavik.pex.payment.core.common.BiometricPromptCompatDialog
import com.brisavik.pex.payment.presentation.view.components.FingerprintIconView
import javax.crypto.Cipher

/**
 * Used while [BiometricPrompt] is not support API less 28
 */
@Deprecated("Used while BiometricPrompt is not support API less 28")
internal class FingerprintManagerAPI(val context: Context) : BiometricCompat {
    private val fingerprintManager = context.getSystemService(FingerprintManager::class.java)
    private val keyguardManager = context.getSystemService(KeyguardManager::class.java)
    /**
     * Replaced by a fresh signal in authenticate once canceled, because a canceled signal cannot
     * start another authentication.
     */
    private var cancellationSignal = CancellationSignal()
    /**
     * The no-argument Handler binds to the looper of the thread that constructs this object; it is
     * used for the delayed dismissal after an error.
     */
    private val handler = Handler()
    private var biometricListener: BiometricListener? = null
    private var dialog: BiometricPromptCompatDialog? = null

    companion object {
        /**
         * Length of the lockout window in milliseconds (40 seconds), applied after
         * FINGERPRINT_ERROR_LOCKOUT.
         */
        private const val SENSOR_LOCKOUT_TIMER = 40000L
        private var SENSOR_LOCKOUT_UNTIL_TIMER = 0L
    }

    /**
     * Starts fingerprint authentication and informing observers about the state via [biometricListener]
     * @param cipher that encrypted data will be decrypted via a [CryptoObject]
     * @param title of biometric dialog
     * @param message of biometric dialog
     */
    override fun authenticate(
        cipher: Cipher,
        title: String,
        message: String
    ) {
        // Inside the lockout window the listener gets FINGERPRINT_ERROR_LOCKOUT with an empty
        // message, and no dialog is shown.
        if (SENSOR_LOCKOUT_UNTIL_TIMER > System.currentTimeMillis()) {
            biometricListener?.onError(FingerprintManager.FINGERPRINT_ERROR_LOCKOUT, "")
            return
        }

        if (cancellationSignal.isCanceled) {
            cancellationSignal = CancellationSignal()
        }
        cancellationSignal.setOnCancelListener {
            dialog?.dismiss()
        }

        // The dialog is built once and reused, so the title and message from later calls do not
        // change an existing dialog.
        if (dialog == null) {
            dialog = BiometricPromptCompatDialog(context, title, message)
        }

        // Starting the sensor from the show listener ties each authentication session to the
        // dialog being visible.
        dialog?.setOnShowListener { fingerprintManager.authenticate(FingerprintManager.CryptoObject(cipher), cancellationSignal, 0, getFingerprintAuthCallback(), null) }
        dialog?.dismissCallback = { cancellationSignal.cancel() }
        dialog?.usePinCallback = {
            biometricListener?.usePin()
        }
        dialog?.show()
    }

    /**
     * @return true if fingerprint authentication available otherwise false
     */
    override fun isAvailable(): Boolean = isCompatibleVersion() &&
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT) &&
            keyguardManager.isKeyguardSecure &&
            fingerprintManager.isHardwareDetected &&
            fingerprintManager.hasEnrolledFingerprints()

    /**
     * ApiLess 28 fingerprint authentication dialog is available
     */
    override fun isCompatibleVersion() = true

    /**
     * Observes about AuthenticationCallback state
     * @param biometricListener notified about the authentication results
     */
    override fun setBiometricListener(biometricListener: BiometricListener) {
        this.biometricListener = biometricListener
    }

    override val cancelSignal: CancellationSignal
        get() = cancellationSignal

    /**
     * Dismissing the dialog triggers its dismissCallback, which cancels the signal and so stops
     * the sensor.
     */
    override fun cancel() {
        dialog?.dismiss()
    }

    private fun getFingerprintAuthCallback() =
        object : FingerprintManager.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult?) {
                super.onAuthenticationSucceeded(result)
                biometricListener?.onSuccess()
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                super.onAuthenticationError(errorCode, errString)
                // Example: a lockout at 1,000,000 ms sets the limit to 1,040,000, so authenticate
                // fails immediately until then.
                if (errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT) {
                    SENSOR_LOCKOUT_UNTIL_TIMER = System.currentTimeMillis() + SENSOR_LOCKOUT_TIMER
                }

                // Clearing pending messages first leaves only one delayed dismissal, 1.8 seconds
                // after the latest error, so the error icon and text stay visible until then.
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed({ dialog?.dismiss() }, 1800L)
                dialog?.animateIcon(FingerprintIconView.State.ERROR, errString.toString())
                biometricListener?.onError(errorCode, errString.toString())
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                // A non-matching finger does not end the session. The icon shows the error text,
                // then returns to the ON state while the dialog stays open for another try.
                dialog?.animateIcon(FingerprintIconView.State.ERROR, context.getString(R.string.sdx_payment_biometric_not_recognized))
                dialog?.animateIcon(FingerprintIconView.State.ON, null, true)
                biometricListener?.onFailed()
            }
        }
}
