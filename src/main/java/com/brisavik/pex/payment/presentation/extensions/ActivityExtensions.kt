/*
 * Sets the activity's result code, 100 by default, then finishes it.
 */
package com.brisavik.pex.payment.presentation.extensions

import android.app.Activity

internal fun Activity.setResultAndFinish(code: Int = 100) {
    setResult(code)
    finish()
}
