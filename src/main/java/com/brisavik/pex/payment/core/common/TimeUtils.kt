/*
 * Splits a millisecond count into whole minutes and leftover seconds.
 */
package com.brisavik.pex.payment.core.common

object TimeUtils {
    fun milliToMinutes(mTimeLeftInMillis: Long): Long {
        return (mTimeLeftInMillis / 1000 / 60)
    }

    fun milliToSeconds(mTimeLeftInMillis: Long): Long {
        return (mTimeLeftInMillis / 1000 % 60)
    }

    /**
     * 125000 ms gives "02:05"; minutes are not capped, so 3600000 ms gives "60:00".
     */
    fun minutesAndSeconds(mTimeLeftInMillis: Long): String {
        return String.format(
            "%02d:%02d",
            milliToMinutes(mTimeLeftInMillis),
            milliToSeconds(mTimeLeftInMillis)
        )
    }
}
