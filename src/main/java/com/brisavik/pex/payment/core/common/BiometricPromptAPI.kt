package com.brisavik.pex.payment.core.common

import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.CancellationSignal
import androidx.annotation.RequiresApi
import com.brisavik.pex.payment.callback.BiometricListener
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import javax.crypto.Cipher

/**
 * Implementation of BiometricPrompt class to manage biometric services.
 * @param context
 */
class BiometricPromptAPI(
    val context: Context
) : BiometricCompat {

    private val FEATURE_IRIS = "android.hardware.iris"
    private val FEATURE_FACE = "android.hardware.face"
    private val keyguardManager =
        context.getSystemService(KeyguardManager::class.java)
    /**
     * One signal is shared by authenticate calls until it is cancelled; a CancellationSignal stays
     * cancelled once cancel() is called, so the next authenticate call starts a new one.
     */
    private var cancellationSignal = CancellationSignal()
    var cipher: Cipher? = null
    /**
     * Stays null until setBiometricListener is called, and results are dropped while it is unset.
     */
    private var biometricListener: BiometricListener? = null

    override val cancelSignal: CancellationSignal
        /**
         * Cancel signal.
         * @return Cancellation signal type.
         */
        get() = cancellationSignal

    /**
     * Authenticate.
     * @param cipher Transformation algorithms.
     * @param title Title.
     * @param message Message.
     */
    override fun authenticate(
        cipher: Cipher,
        title: String,
        message: String
    ) {
        if (cancellationSignal.isCanceled) {
            cancellationSignal = CancellationSignal()
        }
        // BiometricPrompt.Builder.build requires a negative button. Its label is the message
        // argument, and taps are handled on the main thread.
        val biometricPrompt =
            BiometricPrompt.Builder(context)
                .setTitle(title)
                .setNegativeButton(
                    message, context.mainExecutor
                ) { _, _ ->
                    biometricListener?.onClickBiometricNegativeButton()
                }
                .build()
        // Wrapping the cipher in a CryptoObject ties it to this authentication, and callbacks run
        // on the main executor.
        biometricPrompt.authenticate(
            BiometricPrompt.CryptoObject(cipher),
            cancellationSignal, context.mainExecutor,
            authenticationCallback
        )
    }

    /**
     * Check for biometric compatible version.
     * @return It will return true if compatible version.
     */
    override fun isCompatibleVersion(): Boolean {
        // The platform BiometricPrompt is used only from API 28 (P).
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
    }

    /**
     * Check for biometric availability.
     * @return True if biometric is enabled.
     */
    override fun isAvailable(): Boolean {
        // This checks hardware features only, not enrolment, so true does not mean a biometric is
        // registered.
        val isCompatibleVersion = isCompatibleVersion()
        val isPackageManagerHasFeature =
            isPackageManagerHasFeature()
        return isCompatibleVersion && isPackageManagerHasFeature
    }

    /**
     * Cancel authentication.
     */
    override fun cancel() {
        cancelSignal.cancel()
    }

    /**
     * Check package manager system features.
     * @return True if PackageManager has system features.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun isPackageManagerHasFeature(): Boolean {
        val packageManager = context.packageManager
        // Any one of fingerprint, iris or face hardware is enough.
        return packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT) ||
            packageManager.hasSystemFeature(
                FEATURE_IRIS
            ) ||
            packageManager.hasSystemFeature(
                FEATURE_FACE
            )
    }

    /**
     * Listener to manage authentication results.
     * @param biometricListener
     */
    override fun setBiometricListener(
        biometricListener: BiometricListener
    ) {
        this.biometricListener = biometricListener
    }

    /**
     * Authentication callback.
     * @return [BiometricPrompt.AuthenticationCallback]
     */
    private val authenticationCallback: BiometricPrompt.AuthenticationCallback
        get() = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                biometricListener?.onSuccess()
            }

            // An error ends the prompt, and each one is logged and forwarded with its code and
            // text.
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                logInfoWithTag(
                    "BIOMETRIC PROMPT API",
                    "On local auth error => ($errorCode) => $errString"
                )
                biometricListener?.onError(errorCode, errString.toString())
            }

            // A rejected attempt leaves the prompt open, so onFailed can fire several times before
            // success or error.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                biometricListener?.onFailed()
            }
        }
}
