/*
 * Turns on main screen data updates in the activity's view model, then returns a new acceptance
 * points map fragment.
 */
package pl.brisavik.dlaciebie2.app.ui.main

import androidx.fragment.app.Fragment

import pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsMapFragment

class PointsMapFragmentFactory(private val activity: MainScreenActivity) : () -> Fragment {
    override fun invoke(): Fragment {
        // Runs before the fragment is created, so the update flag is already set when the fragment
        // exists.
        activity.mainScreenViewModel.enableMainScreenDataUpdate(true)
        return AcceptancePointsMapFragment.newInstance()
    }
}
