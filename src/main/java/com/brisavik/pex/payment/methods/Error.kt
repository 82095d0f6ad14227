/*
 * Holds a numeric error code together with its message text.
 */
package com.brisavik.pex.payment.methods

data class Error(
    var code: Int,
    var message: String
)
