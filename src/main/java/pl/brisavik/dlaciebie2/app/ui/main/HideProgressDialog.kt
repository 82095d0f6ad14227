/*
 * Dismisses the progress dialog through the activity's fragment manager, then clears the
 * activity's visibility flag.
 */
package pl.brisavik.dlaciebie2.app.ui.main

import pl.brisavik.dlaciebie2.app.ProgressDialogManager

internal suspend fun MainScreenActivity.hideProgressDialog() {
    ProgressDialogManager.hide(supportFragmentManager)
    progressDialogVisible = false
}
