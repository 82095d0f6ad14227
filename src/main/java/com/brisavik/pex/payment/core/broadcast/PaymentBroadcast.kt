/*
 * Defines three compile-time string constants, kept in a companion object, that name the payment
 * done, error and credentials-required events.
 */
package com.brisavik.pex.payment.core.broadcast

class PaymentBroadcast {
    companion object {
        const val DONE = "com.brisavik.pex.payment.done"
        const val ERROR = "com.brisavik.pex.payment.error"
        const val CREDENTIALS_REQUIRED = "com.brisavik.pex.payment.credentialsRequired"
    }
}
