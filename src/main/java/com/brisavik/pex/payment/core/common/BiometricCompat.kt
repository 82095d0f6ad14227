package com.brisavik.pex.payment.core.common

import android.os.CancellationSignal
import com.brisavik.pex.payment.callback.BiometricListener
import javax.crypto.Cipher

/**
 * Results of authenticate are delivered only to the listener given to setBiometricListener.
 */
interface BiometricCompat {
    /**
     * Is the cancel signal.
     * @return Cancel signal.
     */
    val cancelSignal: CancellationSignal

    /**
     * Authenticate.
     * @param cipher Transformation algorithms.
     * @param title Title.
     * @param message Message.
     * */
    fun authenticate(
        cipher: Cipher,
        title: String,
        message: String
    )

    /**
     * Check for biometric compatible version.
     * @return True if compatible version.
     */
    fun isCompatibleVersion(): Boolean

    /**
     * Is biometric available.
     * @return true if biometric is enabled.
     */
    fun isAvailable(): Boolean

    /**
     * Cancel authentication.
     */
    fun cancel()

    /**
     * Listener to manage authentication results.
     * @param biometricListener
     */
    fun setBiometricListener(biometricListener: BiometricListener)
}
