/*
 * Holds one outcome: a result of any type, or an exception.
 */
package com.brisavik.pex.payment.core.common

sealed class Promise {
    class Successful(val result: Any) : Promise()
    class Failure(val exception: Exception) : Promise()
}
