/*
 * Runs a countdown whose end time is kept in prefs under endTimeKey, so it can be stopped and
 * resumed later. startChronometer reads the saved end time and resumes from whatever time remains.
 * If that time has passed, it starts over from resetMilliseconds. startTimer then recomputes the
 * end time and ticks once a second, reporting mm:ss to delegate. stopChronometer saves the end
 * time and cancels the timer.
 */
package com.brisavik.pex.payment.core.common

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit

/**
 * Helper to handle a countdown whose end time is persisted in [prefs]
 */
class ChronometerHelper(val prefs: SharedPreferencesHelper) {

    var delegate: Delegate? = null

    private var mEndTime: Long = 0
    internal var mTimeLeftInMillis: Long = 0
    private var mCountDownTimer: CountDownTimer? = null

    var endTimeKey: String = "endTimeKey"

    fun startChronometer(resetMilliseconds: Long = 0) {

        mEndTime = prefs.getLong(endTimeKey)

        val growInDuration = mEndTime - System.currentTimeMillis()

        // With a saved end 90 000 ms ahead, the timer resumes at 90 000. Once that end has passed,
        // it uses resetMilliseconds, which defaults to 0.
        mTimeLeftInMillis = if (growInDuration >= 0) {
            growInDuration
        } else {
            resetMilliseconds
        }

        startTimer()
    }

    fun stopChronometer() {
        prefs.save(endTimeKey, mEndTime)
        mCountDownTimer?.cancel()

        mCountDownTimer = null
    }

    private fun startTimer() {
        mEndTime = System.currentTimeMillis() + mTimeLeftInMillis
        val oneSecondInMillis: Long = TimeUnit.SECONDS.toMillis(1)

        mCountDownTimer = object : CountDownTimer(mTimeLeftInMillis, oneSecondInMillis) {
            override fun onTick(millisUntilFinished: Long) {
                val remainingTime: Long = millisUntilFinished % oneSecondInMillis

                // This rounds up to the next whole second, so 4 300 ms becomes 5 000 ms.
                mTimeLeftInMillis = if (remainingTime > 0) {
                    millisUntilFinished + (oneSecondInMillis - remainingTime)
                } else {
                    millisUntilFinished
                }

                val minutes = TimeUtils.milliToMinutes(mTimeLeftInMillis)
                val seconds = TimeUtils.milliToSeconds(mTimeLeftInMillis)

                // No update is sent when both parts are zero. onFinish reports the end instead.
                if (minutes > 0 || seconds > 0) {
                    delegate?.onTimerUpdate(
                        String.format("%02d:%02d", minutes, seconds)
                    )
                }
            }

            override fun onFinish() {
                mTimeLeftInMillis = 0
                delegate?.onTimerFinish()
            }
        }.start()
    }

    /**
     * stopChronometer does not reset the remaining time, so after a stop this reflects the last
     * ticked value.
     */
    fun isNotRunning() = mTimeLeftInMillis <= 0

    interface Delegate {
        fun onTimerUpdate(time: String)

        fun onTimerFinish()
    }
}
