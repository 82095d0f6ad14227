/*
 * An observable view model that exposes an editable toolbar title.
 */
package pl.brisavik.dlaciebie2.app.ui.vm

import androidx.databinding.Observable

interface ActionBarViewModel : Observable {
    var toolBarTitle: String
}
