/*
 * Updates an action bar's title when a bound view model reports a change to its title property.
 */
package pl.brisavik.dlaciebie2.app.ui.vm

import androidx.appcompat.app.ActionBar
import androidx.databinding.Observable

class ActionBarObserver(private val bar: ActionBar) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        // binding property id of the toolbar title
        if (propertyId == 99)
            // The sender must be an ActionBarViewModel, or the cast throws.
            bar.title = (sender as ActionBarViewModel).toolBarTitle
    }
}
