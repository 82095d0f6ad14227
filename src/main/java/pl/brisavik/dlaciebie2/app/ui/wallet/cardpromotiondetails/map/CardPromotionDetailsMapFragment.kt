/*
 * Shows a promotion's acceptance points as clustered markers on a map. onCreate puts a map
 * fragment into the promotion_map container and asks for the map asynchronously. onMapReady then
 * styles the map, centres it, creates the cluster manager and starts observing the points
 * LiveData. Each time the camera stops moving, a load is requested for the promotion id held by
 * the activity-scoped view model, and each list that arrives replaces the clustered markers.
 * binding is set in onCreateView before onViewCreated reads it, and mClusterManager stays null
 * until the map is ready.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.clustering.ClusterManager

import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionAcceptancePointDto
import pl.brisavik.dlaciebie2.app.databinding.FragmentCardPromotionDetailsMapBinding
import pl.brisavik.dlaciebie2.app.ui.vm.ToolbarFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.CardPromotionDetailsViewModel

class CardPromotionDetailsMapFragment : ToolbarFragment(), OnMapReadyCallback, GoogleMap.OnCameraIdleListener {

    companion object {
        const val TAG = "CardPromotionDetailsMapFragment"
        fun newInstance(): CardPromotionDetailsMapFragment {
            return CardPromotionDetailsMapFragment()
        }

        /**
         * Fallback camera centre, applied at zoom 11 in onMapReady before any points are loaded.
         */
        private val DEFAULT_LOCATION = LatLng(52.2301395, 20.9908702)
    }

    override fun onStart() {
        super.onStart()
        setBackEnabled(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setMap()
    }

    /**
     * The map view model is scoped to this fragment, while the details view model is shared with
     * the activity and supplies the promotion id.
     */
    private val cardPromotionDetailsMapViewModel: CardPromotionDetailsMapViewModel by viewModel()
    private val cardPromotionDetailsViewModel: CardPromotionDetailsViewModel by activityViewModel()

    private lateinit var binding: FragmentCardPromotionDetailsMapBinding

    /**
     * commit() only schedules the transaction, so the promotion_map container must already be in
     * this fragment's inflated layout when the transaction runs.
     */
    private fun setMap() {
        SupportMapFragment.newInstance().also {
            childFragmentManager.beginTransaction()
                .replace(R.id.promotion_map, it).commit()
            it.getMapAsync(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        // Both view models are handed to the layout as binding variables.
        binding = DataBindingUtil.inflate<FragmentCardPromotionDetailsMapBinding>(
            layoutInflater, R.layout.fragment_card_promotion_details_map, container, false
        ).apply {
            cardPromotionDetailsMapViewModel = this@CardPromotionDetailsMapFragment.cardPromotionDetailsMapViewModel
            cardPromotionDetailsViewModel = this@CardPromotionDetailsMapFragment.cardPromotionDetailsViewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbar()
    }

    private fun setToolbar() {
        // Reads binding, so this must run after onCreateView.
        toolbar = binding.fragmentToolbar
        setScreenTitleRes(R.string.card_promotion_details_map)
        setNavigationIcon(R.drawable.plx_ic_arrow_back)
    }

    /**
     * Created in onMapReady, so the points observer, registered after it, always sees a manager.
     */
    private var mClusterManager: ClusterManager<CardPromotionAcceptancePointDto>? = null

    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(
            requireActivity().applicationContext, R.raw.style
        ))

        googleMap.uiSettings.apply {
            isCompassEnabled = true
            isZoomControlsEnabled = true
            isAllGesturesEnabled = true
        }

        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
            DEFAULT_LOCATION,
            11f
        ))

        mClusterManager = ClusterManager<CardPromotionAcceptancePointDto>(context, googleMap)
        // The renderer is given the manager it belongs to.
        mClusterManager?.renderer = RenderClusterInfoWindow(resources, context, googleMap,
            mClusterManager
        )

        // This listener drives loading, so the first request comes from an idle event and not from
        // an explicit call.
        googleMap.setOnCameraIdleListener(this)
        // Marker and info window clicks go to the cluster manager, which passes them on to its own
        // marker collections.
        googleMap.setOnMarkerClickListener(mClusterManager)
        googleMap.setOnInfoWindowClickListener(mClusterManager)

        // Each emitted list replaces the items the manager already holds. A null list is
        // ignored. cluster() must run after adding, or the new items are not drawn.
        cardPromotionDetailsMapViewModel.cardPromotionAcceptancePoints.observe(this, Observer { list ->
            list?.let {
                mClusterManager?.clearItems()
                for (p in list) {
                    mClusterManager?.addItem(p)
                }
                mClusterManager?.cluster()
            }
        })
    }

    /**
     * The request depends only on the promotion id, not on the visible area. Each pan or zoom
     * therefore repeats the same request, and the view model cancels any earlier one still in
     * flight.
     */
    override fun onCameraIdle() {
        cardPromotionDetailsMapViewModel.loadPoints(cardPromotionDetailsViewModel.getPromotionId())
    }
}
