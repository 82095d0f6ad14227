/*
 * Shared activity base: a back press defers to quit(), which observes QuitAlert and closes the
 * screen only on true. A returning request tagged RESULT_CODE_FOR_FINISH also finishes this screen
 * when the stored "finish" flag holds, and passes that code on as its own result.
 */
package com.brisavik.pex.payment.core.presentation

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.brisavik.pex.payment.core.common.QuitAlert
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.Toaster
import com.brisavik.pex.payment.core.common.close

open class BaseAct : AppCompatActivity() {
    companion object {
        const val RESULT_CODE_FOR_FINISH = 100
    }

    val sharedPref: SharedPreferencesHelper by lazy { SharedPreferencesHelper(this) }

    override fun onBackPressed() {
        quit()
    }

    fun quit() {
        QuitAlert.isQuit(this).observe(this) {
            try {
                if (it) {
                    close(this)
                }
            } catch (exception: Exception) {
                // If closing throws, close is tried once more, and an exception without a message
                // skips the toast.
                exception.message?.let { message -> Toaster.show(this, message) }
                close(this)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code is checked here, and resultCode plays no part.
        if (requestCode == RESULT_CODE_FOR_FINISH && sharedPref.getBoolean("finish")) {
            setResult(RESULT_CODE_FOR_FINISH)
            finish()
        }
    }
}
