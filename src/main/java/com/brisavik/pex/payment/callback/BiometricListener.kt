/*
 * Declares callbacks for biometric results, errors, the prompt showing, and a PIN fallback.
 */
package com.brisavik.pex.payment.callback

interface BiometricListener {
    fun onSuccess()
    fun onFailed()
    fun onClickBiometricNegativeButton()
    fun onError(code: Int, message: String)
    fun onBiometricShowed()
    fun usePin()
}
