/*
 * Declares three callbacks: turning on biometric auth, declining it for now, or an error.
 */
package com.brisavik.pex.payment.callback

interface BiometricPayListener {
    fun onActiveAuthBiometric()
    fun onNotNowAuthBiometric()
    fun error()
}
