/*
 * Hands out the held MainScreenActivity as its Context whenever it is invoked.
 */
package pl.brisavik.dlaciebie2.app.ui.main

import android.content.Context

class ActivityContextProvider(private val activity: MainScreenActivity) : () -> Context {
    override fun invoke(): Context = activity
}
