/*
 * Loads an image from a URL into an ImageView through Picasso at a fixed size and reports the
 * outcome through two callbacks. A null URL skips Picasso and calls onError at once. A failed load
 * logs and then calls onError, while a successful load calls onSuccess one second later on the
 * main thread.
 */
package com.brisavik.pex.payment.presentation.customviews.extensions

import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

/**
 * Delay in milliseconds, applied through a posted Handler delay, not by sleeping a thread.
 */
private const val THREAD_SLEEP = 1000L
private const val TARGET_WIDTH = 100
private const val TARGET_HEIGHT = 45

fun ImageView.tryLoadUrlImage(
    urlImage: String?,
    onSuccess: () -> Unit,
    onError: () -> Unit
) {
    urlImage?.let {
        // Picasso resizes the decoded image to exactly 100 by 45 pixels before it is set on this
        // view.
        Picasso.get().load(it).resize(TARGET_WIDTH, TARGET_HEIGHT).into(this, object : Callback {
            override fun onSuccess() {
                // Waits 1000 ms, without blocking the thread delivering the callback, before onSuccess runs.
                Handler(Looper.getMainLooper()).postDelayed({ onSuccess() }, THREAD_SLEEP)
            }

            override fun onError(e: Exception) {
                logInfoWithTag("CHARGING IMAGE", "Error")
                onError()
            }
        })
    } ?: onError()
}
