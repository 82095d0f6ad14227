/*
 * A dialog anchored to the bottom of the screen that shows a title, an optional description, a
 * fingerprint icon and a status line, all from one inflated layout. Callers drive the icon and
 * status through animateIcon, which picks fallback text by the current theme. animateIcon can also
 * defer the change by two seconds on a shared Handler. That Handler's pending work is cleared when
 * a new delayed change is queued and when the dialog leaves its window. Dismissals, including back
 * press and outside touch, reach dismissCallback through the dismiss listener.
 */
package com.brisavik.pex.payment.core.common

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.presentation.view.components.FingerprintIconView
import com.brisavik.pex.payment.presentation.view.theme.Theme
import com.brisavik.pex.payment.presentation.view.theme.ThemeChooser

class BiometricPromptCompatDialog(context: Context, title: String, message: String) :
    Dialog(context, R.style.Theme_BiometricPromptDialog) {

    var dismissCallback: (() -> Unit)? = null
    var usePinCallback: (() -> Unit)? = null

    /**
     * Created with no Looper argument, so it binds to the looper of the thread that builds the
     * dialog, and delayed icon updates run on that thread.
     */
    private val handler = Handler()
    /**
     * Assigned in init before animateIcon and setTitle run, because both look up views inside it.
     */
    private val rootView: View

    init {
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        // Full width and content height, pinned to the bottom, give the dialog its sheet-like
        // placement.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)

        val inflater: LayoutInflater = LayoutInflater.from(getContext())
        // It is inflated without a parent, so the window layout set above, not the root's own
        // layout params, decides the size.
        rootView = inflater.inflate(R.layout.biometric_dialog, null)

        // With animate = false the icon jumps straight to ON, and the status line gets the theme's
        // immediate fallback message.
        animateIcon(FingerprintIconView.State.ON, animate = false)

        // This resolves to the class's own String overload, so it writes into tv_title rather than
        // the window title.
        setTitle(title)
        // usePinCallback runs before the dialog closes. dismissCallback runs from the dismiss
        // listener below.
        rootView.findViewById<Button>(R.id.tv_cancel).setOnClickListener {
            usePinCallback?.invoke()
            dismiss()
        }

        // Tapping the status text acts exactly like the cancel button.
        rootView.findViewById<TextView>(R.id.tv_status).setOnClickListener {
            usePinCallback?.invoke()
            dismiss()
        }

        setOnDismissListener {
            dismissCallback?.invoke()
        }

        setContentView(rootView)
    }

    fun setTitle(title: String) {
        rootView.findViewById<TextView>(R.id.tv_title).text = title
    }

    fun setDescription(description: String) {
        // The description is made visible each time it is set, and nothing in this class hides it
        // again.
        rootView.findViewById<TextView>(R.id.tv_description).visibility = View.VISIBLE
        rootView.findViewById<TextView>(R.id.tv_description).text = description
    }

    fun setStatus(status: String) {
        rootView.findViewById<TextView>(R.id.tv_status).text = status
    }

    /**
     * A delayed call cancels any pending delayed update before posting its own, so only the latest
     * one fires. An immediate call cancels nothing, so a pending delayed update can overwrite it
     * two seconds later. A null status falls back to a *_title string when delayed and to a *_msg
     * string when immediate.
     */
    fun animateIcon(state: FingerprintIconView.State, status: String? = null, delay: Boolean = false, animate: Boolean = true) {
        when (ThemeChooser.getCurrentTheme()) {
            Theme.CODENAME -> {
                if (delay) {
                    handler.removeCallbacksAndMessages(null)
                    handler.postDelayed({
                        rootView.findViewById<FingerprintIconView>(R.id.iv_fingerprint).setState(state, animate)
                        setStatus(status ?: getContext().getString(R.string.sdx_payment_auth_required_clickable_title))
                    }, 2000)
                } else {
                    rootView.findViewById<FingerprintIconView>(R.id.iv_fingerprint).setState(state, animate)
                    setStatus(status ?: getContext().getString(R.string.sdx_payment_auth_required_clickable_msg))
                }
            }
            else -> {
                if (delay) {
                    handler.removeCallbacksAndMessages(null)
                    handler.postDelayed({
                        rootView.findViewById<FingerprintIconView>(R.id.iv_fingerprint).setState(state, animate)
                        setStatus(status ?: getContext().getString(R.string.plx_payment_auth_required_clickable_title))
                    }, 2000)
                } else {
                    rootView.findViewById<FingerprintIconView>(R.id.iv_fingerprint).setState(state, animate)
                    setStatus(status ?: getContext().getString(R.string.plx_payment_auth_required_clickable_msg))
                }
            }
        }
    }

    /**
     * Pending posts are dropped so a delayed icon update never runs after the dialog has left its
     * window.
     */
    override fun onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    /**
     * An IllegalArgumentException from the platform dismissal is printed and does not propagate to
     * the caller.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (illegalArgumentException: IllegalArgumentException) {
            illegalArgumentException.printStackTrace()
        }
    }
}
