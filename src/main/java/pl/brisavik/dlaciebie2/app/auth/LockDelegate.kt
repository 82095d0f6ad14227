/*
 * Implements a lock shown on return from another activity as a two-state machine: calls go to the
 * current state, LockPassive or LockActive, and each state replaces lockDelegate to switch.
 * activate records a start time, and validate then decides whether to launch security code
 * validation before always falling back to passive.
 */
package pl.brisavik.dlaciebie2.app.auth

import android.app.Activity
import android.os.Looper
import java.util.Date
import pl.brisavik.dlaciebie2.app.domain.token.Keyring
import pl.brisavik.dlaciebie2.app.ui.auth.SecurityCodeOperation
import pl.brisavik.dlaciebie2.app.utils.startSecurityCodeValidation

class LockDelegate(private val keyring: Keyring) : Lock {

    private val main = Looper.getMainLooper().thread
    private var lockDelegate: Lock = LockPassive()

    /**
     * All state changes are confined to the main thread, and any other caller gets a
     * RuntimeException.
     */
    private inline fun mainThreadOnly(action: () -> Unit) {
        if (main != Thread.currentThread()) {
            throw RuntimeException("Access only from main thread allowed")
        }
        action()
    }

    override fun activate() {
        mainThreadOnly {
            lockDelegate.activate()
        }
    }

    override fun validate(activity: Activity) {
        mainThreadOnly {
            lockDelegate.validate(activity)
        }
    }

    override fun stopLock() {
        mainThreadOnly {
            lockDelegate.stopLock()
        }
    }

    /**
     * Jumps straight to an immediate LockActive, so the next validate prompts without checking
     * elapsed time, provided a security code exists.
     */
    override fun forceLock() {
        mainThreadOnly {
            lockDelegate = LockActive(Date(), true)
        }
    }

    private inner class LockPassive : Lock {
        override fun activate() {
            lockDelegate = LockActive(Date(), false)
        }

        override fun validate(activity: Activity) {
        }

        override fun stopLock() {
        }
    }

    private inner class LockActive(private val startDate: Date, private val immediate: Boolean) : Lock {

        override fun activate() {
            lockDelegate = LockActive(Date(), immediate)
        }

        override fun validate(activity: Activity) {
            if (lockDelegate is LockActive && keyring.hasSecurityCode()) {
                if (immediate) {
                    activity.startSecurityCodeValidation(SecurityCodeOperation.VALIDATE, false, true)
                } else {
                    // Example: a validate 65000 ms after activate exceeds PIN_LOCK_TIME of 60000,
                    // so the prompt starts; exactly 60000 ms does not.
                    if (Date().time - (lockDelegate as LockActive).startDate.time > Lock.PIN_LOCK_TIME) {
                        activity.startSecurityCodeValidation(SecurityCodeOperation.VALIDATE, false, true)
                    }
                }
            }
            // Runs whether or not a prompt started, so one activation gives at most one check.
            lockDelegate = LockPassive()
        }

        override fun stopLock() {
            lockDelegate = LockPassive()
        }
    }
}
