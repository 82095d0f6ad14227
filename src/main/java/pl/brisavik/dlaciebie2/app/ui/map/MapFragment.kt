/*
 * Abstract base for map screens. On view creation it places a new SupportMapFragment into the
 * subclass's container and requests the map asynchronously. When the map arrives, onMapReady
 * configures it and builds the location handler. Until then, map and locationHandler stay null, so
 * locate does nothing. Subclasses supply the container id and onLocationEnabled.
 */
package pl.brisavik.dlaciebie2.app.ui.map

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import pl.brisavik.dlaciebie2.app.ui.map.utils.show
import pl.brisavik.dlaciebie2.app.ui.points.location.LocationHandler
import pl.brisavik.dlaciebie2.app.ui.vm.BackPressedListener
import pl.brisavik.dlaciebie2.app.utils.permission.FragmentPermissionManager
import pl.brisavik.dlaciebie2.app.utils.permission.PermissionManager

abstract class MapFragment : Fragment(), OnMapReadyCallback, OnLocationEnabledListener, BackPressedListener {

    protected val fragmentActivity: FragmentActivity
        get() = requireActivity()

    protected val fragmentContext: Context
        get() = requireContext()

    /**
     * Assigned in onViewCreated, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var permissionManager: PermissionManager

    private var locationHandler: LocationHandler? = null

    protected var map: GoogleMap? = null

    @IdRes
    abstract fun mapContainer(): Int

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val mapFragment = SupportMapFragment.newInstance()

        // The id must exist in the subclass's view. Replace swaps out whatever fragment already
        // sits in that container.
        childFragmentManager.beginTransaction()
            .replace(mapContainer(), mapFragment)
            .commit()

        // The map is delivered later to onMapReady on this fragment, not returned here.
        mapFragment.getMapAsync(this)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        permissionManager = FragmentPermissionManager(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        googleMap.uiSettings.isMapToolbarEnabled = false

        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(fragmentContext)
        locationHandler = LocationHandler(fragmentActivity, fusedLocationClient)
        map = googleMap
    }

    /**
     * Animates to the handler's location at zoom 15 with no completion callback. Both null checks
     * make this a no-op before onMapReady.
     */
    protected fun locate() {
        locationHandler?.withLocation { location ->
            map?.show(location, LAST_LOCATION_ZOOM)
        }
    }

    companion object {
        private const val LAST_LOCATION_ZOOM: Float = 15f
    }

}
