package pl.brisavik.dlaciebie2.app.auth

import android.app.Activity

interface Lock {

    /**
     * Aktywuje blokadę na powrót z innej aktywności
     */
    fun activate()

    /**
     * Aktywuje natychmiastową blokadę na powrót z innej aktywności
     */
    fun forceLock() {
        forceLock()
    }

    /**
     * Wyłącza blokadę na powrót z innej aktywności
     */
    fun stopLock()

    /**
     * Sprawdza czas blokady
     */
    fun validate(activity: Activity)

    companion object {
        // Idle time in milliseconds before validate asks for the code: 60 * 1000 = 60000.
        const val PIN_LOCK_TIME = 60L * 1000L // 60 sekund
    }
}
