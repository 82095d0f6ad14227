/*
 * Shows acceptance points as clustered markers on a Google map and keeps the map, a point-details
 * bottom sheet, a promotion carousel and a shop-partners strip in step with LiveData events from
 * an activity-scoped AcceptancePointsViewModel. Search, favourite and map-update results are
 * pushed into the ClusterManager, then the camera is moved and a list dialog may open when the
 * animation ends. Promotion lookups end in navigation to card promotion details through a
 * navigator built in onAttach. onAttach must run before onCreateView, which binds that navigator.
 * Until onMapReady creates the cluster manager, any point list sent to the map is dropped.
 */
package pl.brisavik.dlaciebie2.app.ui.points

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.google.maps.android.clustering.ClusterManager
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionDetailsDto
import pl.brisavik.dlaciebie2.app.data.promotion.dto.AcceptancePointsPromotionDto
import pl.brisavik.dlaciebie2.app.databinding.FragmentAcceptancePointsMapBinding
import pl.brisavik.dlaciebie2.app.databinding.ItemAcceptancePointPromotionCarouselBinding
import pl.brisavik.dlaciebie2.app.point.dto.AcceptancePoint
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.common.NonNullObserver
import pl.brisavik.dlaciebie2.app.ui.map.MapFragment
import pl.brisavik.dlaciebie2.app.ui.map.utils.show
import pl.brisavik.dlaciebie2.app.ui.map.utils.showDefaultLocation
import pl.brisavik.dlaciebie2.app.ui.map.utils.showDefaultLocationWithoutAnimation
import pl.brisavik.dlaciebie2.app.ui.map.utils.showLocation
import pl.brisavik.dlaciebie2.app.ui.map.utils.showVoivodeship
import pl.brisavik.dlaciebie2.app.ui.points.cluster.AcceptancePointCallback
import pl.brisavik.dlaciebie2.app.ui.points.cluster.AcceptancePointClusterRenderer
import pl.brisavik.dlaciebie2.app.ui.points.cluster.AcceptancePointViewBasedAlgorithm
import pl.brisavik.dlaciebie2.app.ui.points.cluster.utils.replace
import pl.brisavik.dlaciebie2.app.ui.points.list.AcceptancePointsListFragment
import pl.brisavik.dlaciebie2.app.ui.points.list.FavPointsListFragment
import pl.brisavik.dlaciebie2.app.ui.points.list.adapter.ShopPartnersAdapter
import pl.brisavik.dlaciebie2.app.ui.vm.DelegatingNavContainerActivityNavigator
import pl.brisavik.dlaciebie2.app.ui.vm.MainScreenViewModel
import pl.brisavik.dlaciebie2.app.ui.vm.NavContainerActivity
import pl.brisavik.dlaciebie2.app.ui.vm.Navigator
import pl.brisavik.dlaciebie2.app.ui.vm.NavigatorBuilder
import pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotion.CardPromotionFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotion.CardPromotionViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.CardPromotionDetailsFragment
import pl.brisavik.dlaciebie2.app.utils.DlaCiebieAnalyticsEvent
import pl.brisavik.dlaciebie2.app.utils.DlaCiebieAnalyticsScreen
import pl.brisavik.dlaciebie2.app.utils.displayMessage
import pl.brisavik.dlaciebie2.app.utils.getScreenSizeDp
import pl.brisavik.dlaciebie2.app.utils.hideProgressDialog
import pl.brisavik.dlaciebie2.app.utils.permission.model.PermissionDenied
import pl.brisavik.dlaciebie2.app.utils.permission.model.PermissionGranted
import pl.brisavik.dlaciebie2.app.utils.setProgressDialogActive
import pl.brisavik.dlaciebie2.app.utils.showProgressDialogWithTimeOut
import pl.brisavik.dlaciebie2.app.utils.validation.isValidURL
import timber.log.Timber

/**
 * The fragment is the map's loaded callback (set in onMapReady) and is also passed as the
 * AcceptancePointCallback to the cluster renderer, which can call onPointSelected.
 */
class AcceptancePointsMapFragment : MapFragment(), GoogleMap.OnMapLoadedCallback,
    AcceptancePointCallback {
    private lateinit var binding: FragmentAcceptancePointsMapBinding
    /**
     * Stays null until initClusterManager runs from onMapReady; every use goes through ?., so
     * redraw requests made earlier do nothing.
     */
    private var clusterManager: ClusterManager<AcceptancePoint>? = null

    /**
     * Koin's activityViewModel shares these view models with the host activity, so searchCriteria,
     * selectedPoint and the event streams outlive this fragment's view.
     */
    private val acceptancePointsViewModel: AcceptancePointsViewModel by activityViewModel()
    private val cardPromotionViewModel: CardPromotionViewModel by activityViewModel()
    private val mainScreenViewModel: MainScreenViewModel by activityViewModel()
    /**
     * Built in onAttach; onCreateView reads it into the binding, which works because onAttach
     * always comes first in the fragment lifecycle.
     */
    private lateinit var navigator: Navigator<*>

    /**
     * Ids of favourite points, appended by getFavPointsSimpleObserver and read only by
     * searchPointsObserver on the first successful search.
     */
    private var favPointsList: MutableList<String>? = arrayListOf()

    /**
     * Latest search result, also stored while map updates are off, so the points-list button can
     * redraw it later.
     */
    private var acceptancePointList: List<AcceptancePoint>? = null
    /**
     * Cleared after the first successful search with map updates on; only that result gets its
     * favourite flags from favPointsList.
     */
    private var firstTimeOpen = true

    /**
     * Enum entries whose text is used as the screen name and event names for Firebase logging.
     */
    private var analyticsScreen = DlaCiebieAnalyticsScreen.ACCEPTANCE_POINT
    private var analyticsEventLpClick = DlaCiebieAnalyticsEvent.PARTNER_LP_CLICK
    private var analyticsEventShopPartnerClick = DlaCiebieAnalyticsEvent.SHOP_PARTNERS_CLICK

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * On success, hides the progress dialog and builds the promotion carousel from the list. An
     * empty list hides the carousel.
     */
    private val fetchAcceptancePointsPromotionsObserver =
        NonNullObserver<OperationState<List<AcceptancePointsPromotionDto>, String>> {
            when (it) {
                is OperationSuccess -> {
                    hideProgressDialog()
                    setAcceptancePointsPromotionCarouselListeners(it.result)
                }
                is OperationError -> displayMessage(it.error)
                is OperationInProgress -> Unit
            }
        }
    /**
     * On success, hides the progress dialog and installs a new horizontal ShopPartnersAdapter for
     * the partner list.
     */
    private val fetchShopPartnersObserver =
        NonNullObserver<OperationState<List<AcceptancePointsPromotionDto>, String>> {
            when (it) {
                is OperationSuccess -> {
                    hideProgressDialog()
                    setShopPartnersAdapter(it.result)
                }
                is OperationError -> displayMessage(it.error)
                is OperationInProgress -> Unit
            }
        }

    /**
     * With mapUpdateEnabled, a success redraws the map, moves the camera and opens the points
     * list. Otherwise the result is only kept in acceptancePointList for later use.
     */
    private val searchPointsObserver =
        NonNullObserver<OperationState<List<AcceptancePoint>, String>> {
            if (acceptancePointsViewModel.mapUpdateEnabled) {
                when (it) {
                    is OperationSuccess -> {
                        acceptancePointList = it.result
                        if (firstTimeOpen) {
                            // Example: favPointsList = [a, c] and the points are a, b, c: a and c
                            // get isFavourite true and b gets false. A null favPointsList compares
                            // as not true, so all points get false.
                            acceptancePointList!!.forEach { pointFijm ->
                                pointFijm.isFavourite = favPointsList?.contains(pointFijm.id) == true
                            }
                            firstTimeOpen = false
                        }
                        // Closes the search panel before the new points are drawn.
                        acceptancePointsViewModel.changeSearchIcon(false)
                        // Markers are replaced before the camera moves, so the animation ends on
                        // the new set.
                        replaceAcceptancePoints(acceptancePointList!!)
                        // When a province is given, the camera fits that voivodeship. Otherwise it
                        // centres on the criteria's latitude and longitude. In both cases the
                        // points list dialog opens only after the animation finishes.
                        if (acceptancePointsViewModel.searchCriteria.isProvinceProvided()) {
                            map?.let { map ->
                                map.showVoivodeship(
                                    acceptancePointsViewModel.searchCriteria.province.get(),
                                    onFinish = { showPointsListFragment() },
                                )
                            }
                        } else {
                            map?.let { map ->
                                map.showLocation(
                                    acceptancePointsViewModel.searchCriteria.latitude.get()
                                        .toDouble(),
                                    acceptancePointsViewModel.searchCriteria.longitude.get()
                                        .toDouble(),
                                    onFinish = { showPointsListFragment() },
                                )
                            }
                        }
                        // The progress flag is cleared once the camera animation has started, not
                        // when it ends.
                        setProgressDialogActive(false)
                    }
                    is OperationError -> {
                        setProgressDialogActive(false)
                        displayMessage(it.error)
                    }
                    is OperationInProgress -> setProgressDialogActive(true)
                }
            } else {
                // Map updates are off: only remember the latest result
                when (it) {
                    is OperationSuccess -> acceptancePointList = it.result
                    is OperationError, is OperationInProgress -> Unit
                }
            }
        }

    /**
     * Redraws whatever the view model holds as currentPointsList and returns the camera to the
     * default location, with nothing to do afterwards.
     */
    private val updateMapObserver = Observer<Unit> {
        replaceAcceptancePoints(acceptancePointsViewModel.currentPointsList)
        map?.let { map ->
            map.showDefaultLocation(onFinish = {})
        }
    }

    /**
     * Maps the view model's flag to the sheet state. false hides the sheet completely rather than
     * collapsing it.
     */
    private val pointDetailsSheetVisibilityObserver = Observer<Boolean> { isVisible ->
        BottomSheetBehavior.from(binding.pointDetailsLayout).state = when {
            isVisible -> BottomSheetBehavior.STATE_EXPANDED
            else -> BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * Every point in this result is a favourite, so each is flagged before the map content is
     * replaced with favourites only. The favourites list dialog opens after the camera reaches the
     * default location.
     */
    private val favPointsObserver =
        NonNullObserver<OperationState<List<AcceptancePoint>, String>> {
            when (it) {
                is OperationSuccess -> {
                    it.result.forEach { point ->
                        point.isFavourite = true
                    }
                    replaceAcceptancePoints(it.result)
                    map?.let { map ->
                        map.showDefaultLocation(onFinish = {
                            showFavPointsListFragment()
                        })
                    }
                    hideProgressDialog()
                }
                is OperationError -> {
                    hideProgressDialog()
                    displayMessage(it.error)
                }
                is OperationInProgress -> showProgressDialogWithTimeOut()
            }
        }

    /**
     * Unlike favPointsObserver, this leaves the map alone and only records ids and flags, which
     * the first search result then reads through favPointsList.
     */
    private val getFavPointsSimpleObserver =
        NonNullObserver<OperationState<List<AcceptancePoint>, String>> {
            when (it) {
                is OperationSuccess -> {
                    it.result.forEach { point ->
                        favPointsList?.add(point.id)
                        point.isFavourite = true
                    }
                    hideProgressDialog()
                }
                is OperationError -> {
                    hideProgressDialog()
                    displayMessage(it.error)
                }
                is OperationInProgress -> showProgressDialogWithTimeOut()
            }
        }

    /**
     * Only the first promotion id is used. Example: [42, 7] requests card promotion details for
     * 42L, and [] shows the no-promotion message.
     */
    private val getPromotionForPointObserver =
        NonNullObserver<OperationState<List<Int>, String>> {
            when (it) {
                is OperationSuccess -> {
                    if (it.result.isEmpty()) {
                        displayMessage(getString(R.string.card_promotion_details_no_promotion_availible))
                    } else {
                        acceptancePointsViewModel.getCardPromotionDetails(it.result.first().toLong())
                    }
                    hideProgressDialog()
                }
                is OperationError -> {
                    hideProgressDialog()
                    displayMessage(it.error)
                }
                is OperationInProgress -> showProgressDialogWithTimeOut()
            }
        }

    /**
     * Stores the details in the activity-scoped CardPromotionViewModel and turns off main-screen
     * data updates before navigating to the details screen.
     */
    private val showPromotionObserver =
        Observer<CardPromotionDetailsDto> {
            cardPromotionViewModel.selectedCardPromotionDetails = it
            acceptancePointsViewModel.setPointDetailsSheetRequired()
            mainScreenViewModel.enableMainScreenDataUpdate(false)
            navigator.navigateTo(CardPromotionFragment.CARD_PROMOTION_DETAILS)
        }

    private val showBannerPromotionObserver =
        NonNullObserver<OperationState<CardPromotionDetailsDto, String>> {
            when (it) {
                is OperationSuccess -> {
                    hideProgressDialog()
                    cardPromotionViewModel.selectedCardPromotionDetails = it.result
                    // The sheet is marked as required only when it is currently visible. The
                    // banner flag set next is what onMapLoaded clears later, in place of opening
                    // the search panel.
                    if (acceptancePointsViewModel.pointDetailsSheetVisibilityEvent.value == true) {
                        acceptancePointsViewModel.setPointDetailsSheetRequired()
                    }
                    acceptancePointsViewModel.setBannerPromotionSelected(true)
                    mainScreenViewModel.enableMainScreenDataUpdate(false)
                    navigator.navigateTo(CardPromotionFragment.CARD_PROMOTION_DETAILS)
                }
                is OperationError -> {
                    hideProgressDialog()
                    displayMessage(it.error)
                }
                is OperationInProgress -> showProgressDialogWithTimeOut()
            }
        }

    /**
     * Moves the camera to the point first. After the animation, it selects the point and passes
     * the previous selectedPoint as the old point, so both markers are redrawn.
     */
    private val showOnMapObserver = NonNullObserver<AcceptancePoint> {
        map?.let { map ->
            map.show(it.position, onFinish = {
                onPointSelected(acceptancePointsViewModel.selectedPoint.get(), it)
            })
        }
    }

    /**
     * A partner image either loads in-app banner promotion details or opens its hyperlink in an
     * external viewer. The click is logged on those two paths, and an invalid URL only shows the
     * generic error.
     */
    private val shopPartnersAdapterClickListener = ShopPartnersAdapter.OnClickListener { promoImage ->
        if (acceptancePointsViewModel.isBannerPromotionDetailsEnabled(promoImage)) {
            logShopPartnersClick(promoImage.imageName)
            acceptancePointsViewModel.getBannerPromotionDetails(promoImage)
        } else {
            val bannerUri = Uri.parse(promoImage.hyperlink)
            when {
                isValidURL(bannerUri.toString()) -> {
                    logShopPartnersClick(promoImage.imageName)
                    startActivity(Intent(Intent.ACTION_VIEW, bannerUri))
                }
                else -> displayMessage(getString(R.string.common_error_unknown))
            }
        }
    }

    companion object {
        /**
         * Factory for a fragment with no arguments.
         */
        fun newInstance() = AcceptancePointsMapFragment()

        /**
         * Request code matched in onRequestPermissionsResult for the location permission dialog.
         */
        private const val ACCESS_LOCATION_REQUEST_CODE = 10
    }

    /**
     * Binds the view model into the layout, wires the favourites, promotion and favourite-toggle
     * buttons, and starts the favourite-ids fetch whose result is handled by
     * getFavPointsSimpleObserver.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate<FragmentAcceptancePointsMapBinding>(
            layoutInflater, R.layout.fragment_acceptance_points_map, container, false
        ).also {
            it.acceptancePointsViewModel = acceptancePointsViewModel
        }
        binding.nav = navigator
        binding.favPointsButton.setOnClickListener {
            acceptancePointsViewModel.showFavPoints()
        }
        // INVISIBLE hides the sheet's location button but keeps its space in the layout.
        binding.acceptancePointDetails.merchantpoint.fetchLocationButton.visibility =
            View.INVISIBLE

        binding.acceptancePointDetails.goToPromotionButton.setOnClickListener {
            acceptancePointsViewModel.getPromotionForPoint()
        }
        acceptancePointsViewModel.getListOfFavPoints()
        // The selected point is read once and reused. Its status is switched, the sheet is hidden,
        // and the view model is asked to show the same point on the map again. A null selection
        // skips the switch and the show request, but the sheet is still hidden.
        binding.acceptancePointDetails.merchantpoint.isPointFavImage.setOnClickListener {
            val point = acceptancePointsViewModel.selectedPoint.get()
            switchFavStatus(point)
            hidePointDetailsSheet()
            point?.let { pointFijm ->
                acceptancePointsViewModel.showOnMap(pointFijm)
            }
        }
        return binding.root
    }

    /**
     * Wraps the host activity's navigator with one extra forward route, CARD_PROMOTION_DETAILS to
     * a new CardPromotionDetailsFragment, and shares it with CardPromotionViewModel. The cast
     * throws if the host is not a NavContainerActivity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = requireActivity() as NavContainerActivity
        val builder = NavigatorBuilder().apply {
            navForward(CardPromotionFragment.CARD_PROMOTION_DETAILS) {
                CardPromotionDetailsFragment.newInstance()
            }
        }
        navigator = DelegatingNavContainerActivityNavigator(
            activity.navigator, builder.intentMap, builder.fragmentMap
        )
        cardPromotionViewModel.setNavigator(navigator)
    }

    /**
     * The sheet is set hidden before observeEvents registers its observer. updatePromotions
     * receives the main screen's update flag, which the promotion observers set to false before
     * navigating away.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainScreenViewModel.setBottomNavigationVisible(true)
        hidePointDetailsSheet()
        setupLocationButton()
        setupPointsListButton()
        observeEvents()
        setupFilters()
        // Firebase must be assigned here, before onResume logs the screen view and before any
        // click can log an event.
        setAnalytics()
        acceptancePointsViewModel.updatePromotions(
            mainScreenViewModel.mainScreenDataUpdateEnabled
        )
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on each resume, including returns from the promotion details screen.
        logScreenViewForAnalytics()
    }

    private fun setAnalytics() {
        firebaseAnalytics = Firebase.analytics
    }

    /**
     * Sends Firebase's standard SCREEN_VIEW event with this screen's enum text as the screen name.
     */
    private fun logScreenViewForAnalytics() {
        val screenName: String = analyticsScreen.text
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        }
    }

    /**
     * Logs the custom banner-close event with a fixed Android platform parameter.
     */
    private fun logPromotionBannerCloseAnalytics() {
        val eventName: String = DlaCiebieAnalyticsEvent.PARTNER_BANNER_CLOSE.text
        val platform = "Android"
        firebaseAnalytics.logEvent(eventName) {
            param("Platform", platform)
        }
        Timber.d("Event logged: %s, `Platform: %s`", eventName, platform)
    }

    /**
     * Turns off indoor, traffic and building layers and jumps to the default location without
     * animation. The cluster manager is created before the base class's onMapReady runs.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.isIndoorEnabled = false
        googleMap.isTrafficEnabled = false
        googleMap.isBuildingsEnabled = false
        googleMap.showDefaultLocationWithoutAnimation()
        googleMap.setOnMapLoadedCallback(this)
        initClusterManager(googleMap)
        super.onMapReady(googleMap)
    }

    /**
     * With no banner selected and the sheet flag exactly false, the search panel opens. If a
     * banner was selected, the flag is only cleared. Example: a null sheet value with no banner
     * does nothing.
     */
    override fun onMapLoaded() {
        when {
            !acceptancePointsViewModel.hasBannerPromotionSelected && acceptancePointsViewModel.pointDetailsSheetVisibilityEvent.value == false ->
                acceptancePointsViewModel.changeSearchIcon(true)
            acceptancePointsViewModel.hasBannerPromotionSelected ->
                acceptancePointsViewModel.setBannerPromotionSelected(false)
        }
    }

    /**
     * A new layout manager and adapter are set on each successful fetch, which replaces the
     * previous list.
     */
    private fun setShopPartnersAdapter(partnersDto: List<AcceptancePointsPromotionDto>) {
        binding.shopsRecycler.apply {
            this.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
            this.adapter = ShopPartnersAdapter(shopPartnersAdapterClickListener, partnersDto)
        }
    }

    /**
     * Each page inflates an item bound to promotionDtoList[position]. Its close button hides the
     * whole carousel. pageCount is set after both listeners are installed.
     */
    private fun setAcceptancePointsPromotionCarouselListeners(promotionDtoList: List<AcceptancePointsPromotionDto>) {
        binding.promotionCarouselAcceptancePoints.apply {
            if (promotionDtoList.isEmpty()) {
                this.visibility = View.GONE
            } else {
                setViewListener { position ->
                    ItemAcceptancePointPromotionCarouselBinding.inflate(
                        LayoutInflater.from(binding.promotionCarouselAcceptancePoints.context)
                    ).also { item ->
                        item.promotion = promotionDtoList[position]
                        item.carouselClose.setOnClickListener {
                            this@apply.visibility = View.GONE
                            logPromotionBannerCloseAnalytics()
                        }
                    }.root
                }
                // A click opens in-app banner details when the view model allows it, and otherwise
                // opens a valid hyperlink externally. logClickOnBanner runs on every click,
                // including the invalid-URL path.
                setImageClickListener { position ->
                    val promotion = promotionDtoList[position]
                    when {
                        acceptancePointsViewModel.isBannerPromotionDetailsEnabled(promotion) -> {
                            acceptancePointsViewModel.getBannerPromotionDetails(promotion)
                        }
                        else -> {
                            val bannerUri = Uri.parse(promotion.hyperlink)
                            Timber.d("bannerUri is: %s", bannerUri)
                            when {
                                isValidURL(bannerUri.toString()) ->
                                    startActivity(Intent(Intent.ACTION_VIEW, bannerUri))
                                else -> displayMessage(getString(R.string.common_error_unknown))
                            }
                        }
                    }
                    logClickOnBanner(promotion.imageName)
                }
                pageCount = promotionDtoList.size
                this.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Sends the landing-page click event with a Bundle of Platform and Banner. A null picName is
     * stored as a null string value.
     */
    private fun logClickOnBanner(picName: String?) {
        val eventName: String = analyticsEventLpClick.text
        val platform = "Android"
        val bundle = Bundle()
        bundle.putString("Platform", platform)
        bundle.putString("Banner", picName)
        firebaseAnalytics.logEvent(eventName, bundle)
        Timber.d("Event logged: %s. Banner: %s, Platform: %s", eventName, picName, platform)
    }
    /**
     * Same as logClickOnBanner, but with the shop-partners event and a Slider key.
     */
    private fun logShopPartnersClick(picName: String?) {
        val eventName: String = analyticsEventShopPartnerClick.text
        val platform = "Android"
        val bundle = Bundle()
        bundle.putString("Platform", platform)
        bundle.putString("Slider", picName)
        firebaseAnalytics.logEvent(eventName, bundle)
        Timber.d("Event logged: %s. Slider: %s, Platform: %s", eventName, picName, platform)
    }

    /**
     * Only the location request code is handled. Only grantResults[0] is checked, which matches
     * fine location, the first entry in the requested array. Example: [GRANTED, DENIED] still
     * calls locate().
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            ACCESS_LOCATION_REQUEST_CODE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    locate()
                }
            }
        }
    }

    /**
     * The same locate() call as when permission is granted.
     */
    override fun onLocationEnabled() {
        locate()
    }

    /**
     * The new point is stored in selectedPoint before the markers are redrawn, so rendering that
     * reads the view model sees the new selection. The sheet opens last.
     */
    override fun onPointSelected(oldPoint: AcceptancePoint?, newPoint: AcceptancePoint) {

        acceptancePointsViewModel.selectedPoint.set(newPoint)

        updateSelectedPointOnMap(
            oldPoint = oldPoint,
            newPoint = newPoint
        )
        acceptancePointsViewModel.setPointDetailsSheetVisibility(true)

    }

    /**
     * Both the old and the new item are updated so that both markers are redrawn. cluster() then
     * re-runs clustering. With no cluster manager, nothing happens.
     */
    private fun updateSelectedPointOnMap(oldPoint: AcceptancePoint?, newPoint: AcceptancePoint) {
        oldPoint?.let {
            clusterManager?.updateItem(it)
        }

        clusterManager?.updateItem(newPoint)
        clusterManager?.cluster()
    }

    /* HANDLING LOCATION BUTTON */
    private fun setupLocationButton() {
        binding.locationButton.setOnClickListener {
            when (
                permissionManager.checkFor(
                    listOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            ) {
                is PermissionGranted -> locate()
                is PermissionDenied -> permissionManager.requestFor(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ),
                    ACCESS_LOCATION_REQUEST_CODE
                )
            }
        }
    }

    /**
     * The renderer receives this fragment, the view model and the zoom at creation time. The
     * view-based algorithm and the camera-idle listener are installed only when the activity and
     * its dp screen size are available.
     */
    private fun initClusterManager(googleMap: GoogleMap) {
        val clusterManager = ClusterManager<AcceptancePoint>(fragmentContext, googleMap).also {
            this.clusterManager = it
        }
        clusterManager.renderer = AcceptancePointClusterRenderer(
            fragmentActivity,
            googleMap,
            this,
            clusterManager,
            acceptancePointsViewModel,
            googleMap.cameraPosition.zoom
        )
        this.activity?.let { activity ->
            activity.getScreenSizeDp()?.let { (width, height) ->
                clusterManager.setAlgorithm(AcceptancePointViewBasedAlgorithm(width, height))
                googleMap.setOnCameraIdleListener(clusterManager)
            }
        }
    }

    /**
     * The search button opens the search panel, and tapping the filter layer closes it.
     */
    private fun setupFilters() {
        binding.searchPointsButton.setOnClickListener {
            acceptancePointsViewModel.changeSearchIcon(true)
        }
        binding.filterLayer.setOnClickListener {
            acceptancePointsViewModel.changeSearchIcon(false)
        }
    }

    /**
     * When a search result exists, it is redrawn and the camera returns to the default location
     * before the list opens. Otherwise the list opens at once over whatever the map shows.
     */
    private fun setupPointsListButton() {
        binding.pointsListButton.setOnClickListener {
            when (acceptancePointList != null) {
                true -> {
                    replaceAcceptancePoints(acceptancePointList!!)
                    map?.let { map ->
                        map.showDefaultLocation(onFinish = {
                            showPointsListFragment()
                        })
                    }
                }
                else -> showPointsListFragment()
            }
        }
    }

    /**
     * Swaps the cluster manager's items for the given list. Before onMapReady, this is a no-op.
     */
    private fun replaceAcceptancePoints(acceptancePoints: List<AcceptancePoint>) {
        clusterManager?.replace(acceptancePoints)
    }

    /**
     * Opens the points list as a dialog on the activity's fragment manager.
     */
    fun showPointsListFragment() {
        AcceptancePointsListFragment.newInstance().show(
            fragmentActivity.supportFragmentManager,
            "AcceptancePointsListFragment"
        )
    }

    /**
     * Opens the favourites list. It uses the same tag as the points list dialog.
     */
    fun showFavPointsListFragment() {
        FavPointsListFragment.newInstance().show(
            fragmentActivity.supportFragmentManager,
            "AcceptancePointsListFragment"
        )
    }

    /**
     * Goes through the view model so that pointDetailsSheetVisibilityObserver applies the change
     * to the sheet.
     */
    private fun hidePointDetailsSheet() {
        acceptancePointsViewModel.setPointDetailsSheetVisibility(false)
    }

    /**
     * A null point is ignored.
     */
    private fun switchFavStatus(acceptancePoint: AcceptancePoint?) {
        acceptancePoint?.let {
            acceptancePointsViewModel.switchFavStatus(it)
        }
    }

    /**
     * Each observer is bound to viewLifecycleOwner, so events are handled only while this view
     * exists.
     */
    private fun observeEvents() {
        acceptancePointsViewModel.searchPointsEvent.observe(
            viewLifecycleOwner, searchPointsObserver
        )
        acceptancePointsViewModel.showOnMapEvent.observe(
            viewLifecycleOwner, showOnMapObserver
        )
        acceptancePointsViewModel.favPointsEvent.observe(
            viewLifecycleOwner, favPointsObserver
        )
        acceptancePointsViewModel.getFavPointsSimpleEvent.observe(
            viewLifecycleOwner, getFavPointsSimpleObserver
        )
        acceptancePointsViewModel.fetchAcceptancePointsPromotionsEvent.observe(
            viewLifecycleOwner, fetchAcceptancePointsPromotionsObserver
        )
        acceptancePointsViewModel.fetchShopPartnersEvent.observe(
            viewLifecycleOwner, fetchShopPartnersObserver
        )

        acceptancePointsViewModel.getPromotionForPointEvent.observe(
            viewLifecycleOwner, getPromotionForPointObserver
        )
        acceptancePointsViewModel.showPromotionEvent.observe(
            viewLifecycleOwner, showPromotionObserver
        )
        acceptancePointsViewModel.showBannerPromotionEvent.observe(
            viewLifecycleOwner, showBannerPromotionObserver
        )
        acceptancePointsViewModel.updateMapEvent.observe(
            viewLifecycleOwner, updateMapObserver
        )
        acceptancePointsViewModel.pointDetailsSheetVisibilityEvent.observe(
            viewLifecycleOwner, pointDetailsSheetVisibilityObserver
        )
    }

    override fun mapContainer(): Int {
        return R.id.acceptance_points_map
    }

    /**
     * Clears the progress flag and detaches every observer registered in observeEvents, one by
     * one.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        setProgressDialogActive(false)

        acceptancePointsViewModel.searchPointsEvent.removeObserver(searchPointsObserver)
        acceptancePointsViewModel.showOnMapEvent.removeObserver(showOnMapObserver)

        acceptancePointsViewModel.favPointsEvent.removeObserver(favPointsObserver)
        acceptancePointsViewModel.getFavPointsSimpleEvent.removeObserver(getFavPointsSimpleObserver)
        acceptancePointsViewModel.fetchAcceptancePointsPromotionsEvent.removeObserver(
            fetchAcceptancePointsPromotionsObserver
        )
        acceptancePointsViewModel.fetchShopPartnersEvent.removeObserver(fetchShopPartnersObserver)
        acceptancePointsViewModel.getPromotionForPointEvent.removeObserver(
            getPromotionForPointObserver
        )
        acceptancePointsViewModel.showPromotionEvent.removeObserver(showPromotionObserver)
        acceptancePointsViewModel.showBannerPromotionEvent.removeObserver(
            showBannerPromotionObserver
        )
        acceptancePointsViewModel.updateMapEvent.removeObserver(updateMapObserver)
        acceptancePointsViewModel.pointDetailsSheetVisibilityEvent.removeObserver(
            pointDetailsSheetVisibilityObserver
        )
    }

    /**
     * Back sends the main screen to the wallet tab and reports the press as handled, whatever
     * navigateToScreen returns.
     */
    override fun onBackPressed(): Boolean =
        mainScreenViewModel.navigateToScreen(R.id.nav_wallet)
        .let { true }
}
