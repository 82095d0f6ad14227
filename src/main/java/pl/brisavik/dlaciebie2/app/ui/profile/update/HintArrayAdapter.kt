/*
 * ArrayAdapter that marks position 0 disabled; every other position stays enabled for selection.
 */
package pl.brisavik.dlaciebie2.app.ui.profile.update

import android.content.Context
import android.widget.ArrayAdapter

class HintArrayAdapter<T>(context: Context, layout: Int, objects: List<T>) :
    ArrayAdapter<T>(context, layout, objects) {

    override fun isEnabled(position: Int) = (position != 0)
}
