/*
 * Lets data add its own extras to an Intent; PARCELABLE_KEY names the extra used for Parcelable
 * data.
 */
package pl.brisavik.dlaciebie2.app.ui.vm

import android.content.Intent

interface Intentional {
    fun addExtras(intent: Intent): Intent
    companion object {
        const val PARCELABLE_KEY: String = "pl.brisavik.dlaciebie2.parcelable_key"
    }
}
