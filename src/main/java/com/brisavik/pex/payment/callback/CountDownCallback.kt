/*
 * Receives countdown progress as the remaining milliseconds on each tick, then a finish signal.
 */
package com.brisavik.pex.payment.callback

interface CountDownCallback {
    fun onTick(millisUntilFinished: Long)
    fun onFinish()
}
