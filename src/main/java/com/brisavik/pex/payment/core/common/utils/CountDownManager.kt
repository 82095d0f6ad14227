package com.brisavik.pex.payment.core.common.utils

import android.os.CountDownTimer
import com.brisavik.pex.payment.callback.CountDownCallback

/**
 * A single object, so one timer and its remaining time are shared by all callers.
 */
object CountDownManager {
    private var countDownTimer: CountDownTimer? = null

    // this will be used to save the remaining time in millis, so only this object will retain it
    private var mRemainingTimeInMillis: Long = 0

    val remainingTimeInMillis: Long
        get() = mRemainingTimeInMillis

    fun startCountDown(
        remainingTimeInMillis: Long,
        COUNTDOWN_INTERVAL: Long,
        callback: CountDownCallback
    ) {
        // Remaining time updates only on ticks, and onFinish keeps the last ticked value. For
        // example, 10000 ms at 1000 ms intervals stores about 1000.
        countDownTimer = object : CountDownTimer(remainingTimeInMillis, COUNTDOWN_INTERVAL) {
            // we set the new remaining time in onTick method which will be called in each defined interval.
            override fun onTick(millisUntilFinished: Long) {
                mRemainingTimeInMillis = millisUntilFinished
                callback.onTick(millisUntilFinished)
            }

            override fun onFinish() {
                callback.onFinish()
            }
        }.start()
    }

    /**
     * Cancelling keeps remainingTimeInMillis at its last ticked value, so a later start can resume
     * from it.
     */
    fun cancelCountDown() {
        if (countDownTimer != null) countDownTimer?.cancel()
    }
}
