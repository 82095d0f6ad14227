/*
 * Shows the message as an Android Toast, short by default, from the given context.
 */
package com.brisavik.pex.payment.core.common

import android.content.Context
import android.widget.Toast

object Alert {

    fun alert(context: Context, msg: String, length: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(context, msg, length).show()
    }
}
