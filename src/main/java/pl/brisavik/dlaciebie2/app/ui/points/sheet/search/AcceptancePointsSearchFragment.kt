/*
 * Builds and drives the search form inside a bottom sheet, where the user picks a product,
 * province, city and range, or uses the device location, before searching for acceptance points.
 * Dropdown clicks and button taps write straight into the shared view model's search criteria, and
 * the fragment redraws its fields from those criteria. Fetched products, provinces and cities come
 * back through view model events that the observer fields below turn into dropdown items or
 * messages. onViewCreated must build the location handler and alerter first, then fill the
 * dropdowns from saved criteria, attach listeners, request data, register observers, hide the
 * sheet and finally listen for sheet state changes.
 */
package pl.brisavik.dlaciebie2.app.ui.points.sheet.search

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.point.dto.ProductDto
import pl.brisavik.dlaciebie2.app.databinding.FragmentAcceptancePointsSearchBinding
import pl.brisavik.dlaciebie2.app.domain.point.model.Range
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.common.NonNullObserver
import pl.brisavik.dlaciebie2.app.ui.common.adapter.addItems
import pl.brisavik.dlaciebie2.app.ui.common.adapter.addProductItems
import pl.brisavik.dlaciebie2.app.ui.common.adapter.addRangeItems
import pl.brisavik.dlaciebie2.app.ui.common.adapter.clearItems
import pl.brisavik.dlaciebie2.app.ui.common.adapter.clearSelection
import pl.brisavik.dlaciebie2.app.ui.common.adapter.setDefault
import pl.brisavik.dlaciebie2.app.ui.map.OnLocationEnabledListener
import pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel
import pl.brisavik.dlaciebie2.app.ui.points.location.LocationHandler
import pl.brisavik.dlaciebie2.app.ui.points.sheet.search.model.ProvinceCityList
import pl.brisavik.dlaciebie2.app.ui.vm.MainScreenViewModel
import pl.brisavik.dlaciebie2.app.utils.displayMessage
import pl.brisavik.dlaciebie2.app.utils.alert.AlerterService
import pl.brisavik.dlaciebie2.app.utils.permission.FragmentPermissionManager
import pl.brisavik.dlaciebie2.app.utils.permission.PermissionManager
import pl.brisavik.dlaciebie2.app.utils.permission.model.PermissionDenied
import pl.brisavik.dlaciebie2.app.utils.permission.model.PermissionGranted

class AcceptancePointsSearchFragment : Fragment(),
    OnLocationEnabledListener {

    /**
     * Both view models are scoped to the activity, so the search criteria and events are shared
     * with the other screens of that activity and outlive this fragment's view.
     */
    private val mainScreenViewModel: MainScreenViewModel by activityViewModel()

    private val acceptancePointsViewModel: AcceptancePointsViewModel by activityViewModel()

    private lateinit var binding: FragmentAcceptancePointsSearchBinding

    private lateinit var permissionManager: PermissionManager

    private lateinit var locationHandler: LocationHandler

    /**
     * Stays null until onViewCreated, and showAlert is reached through a safe call, so an alert
     * asked for before then does nothing.
     */
    private var alerter: AlerterService? = null

    /**
     * The observers are kept as fields so that onDestroyView can remove these exact instances from
     * their events.
     */
    private val fetchProductsObserver: NonNullObserver<OperationState<List<ProductDto>, String>> =
        NonNullObserver { operationState ->
            when (operationState) {
                is OperationInProgress -> {
                    // nothing to do while in progress
                }
                is OperationError -> {
                    // In every fetch observer below, an error is shown as a message and leaves the
                    // dropdown as it was.
                    this.displayMessage(operationState.error)
                }
                is OperationSuccess -> {
                    // Adds the fetched products to the product dropdown; the item click listener
                    // later casts these items back to ProductDto.
                    binding.productDropdown.addProductItems(operationState.result)
                }
            }
        }

    private val fetchProvincesObserver: NonNullObserver<OperationState<Array<String>, String>> =
        NonNullObserver { operationState ->
            when (operationState) {
                is OperationInProgress -> {
                    // nothing to do while in progress
                }
                is OperationError -> {
                    this.displayMessage(operationState.error)
                }
                is OperationSuccess -> {
                    binding.provinceDropdown.addItems(operationState.result)
                }
            }
        }

    private val fetchCitiesObserver: NonNullObserver<OperationState<ProvinceCityList, String>> =
        NonNullObserver { operationState ->
            when (operationState) {
                is OperationInProgress -> {
                    // nothing to do while in progress
                }
                is OperationError -> {
                    this.displayMessage(operationState.error)
                }
                is OperationSuccess -> {

                    // Only the city list of the result is used; its province part is ignored here.
                    binding.cityDropdown.addItems(operationState.result.cities)
                }
            }
        }

    /**
     * Driven by changeSearchIconEvent: true expands the sheet and false hides it, with no
     * collapsed state in between.
     */
    private val isBottomSheetVisible = Observer<Boolean> {
        if (it) BottomSheetBehavior.from(binding.pointsSearchLayout)
            .setState(BottomSheetBehavior.STATE_EXPANDED)
        else BottomSheetBehavior.from(binding.pointsSearchLayout)
            .setState(BottomSheetBehavior.STATE_HIDDEN)
    }

    /**
     * Re-shows the product name held in the search criteria whenever the view model applies a
     * selected card.
     */
    private val applySelectedCardObserver = Observer<Unit> {
        setupProductDropdownMenu()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached to the container here, because the fragment manager attaches
        // the returned root itself.
        binding =
            DataBindingUtil.inflate(
                layoutInflater,
                pl.brisavik.dlaciebie2.app.R.layout.fragment_acceptance_points_search,
                container,
                false
            )

        // Gives the layout's binding expressions the same view model instance the fragment writes
        // criteria into.
        binding.acceptancePointsViewModel = acceptancePointsViewModel

        // Created here, before onViewCreated wires the location button that depends on it.
        permissionManager = FragmentPermissionManager(this)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(requireContext())
        // Must exist before any location button tap or permission result, because setCoordinates
        // calls it without a check.
        locationHandler = LocationHandler(requireActivity(), fusedLocationProviderClient)

        alerter = AlerterService(requireContext())

        setupDropdownMenus()
        setupDropdownListeners()
        setupLocationButton()
        setupClearFiltersButton()
        // Asks the view model to refresh its data, passing the main screen's update flag; the
        // results reach the observers registered by the next calls.
        acceptancePointsViewModel.updateData(mainScreenViewModel.mainScreenDataUpdateEnabled)
        observeEvents()
        setupSearch()
        // Registered after setupSearch has already hidden the sheet.
        setBottomSheetListeners()
    }

    private fun setBottomSheetListeners() {
        BottomSheetBehavior.from(binding.pointsSearchLayout).addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Reports whether the sheet is fully expanded; every other state, including
                    // dragging and settling, counts as not expanded.
                    acceptancePointsViewModel.onBottomSheetStateChanged(newState == BottomSheetBehavior.STATE_EXPANDED)
                    // While the list layer is shown this callback leaves the bottom navigation
                    // alone; otherwise the navigation is visible only when the sheet is fully
                    // hidden.
                    if (!acceptancePointsViewModel.isListLayerVisible) {
                        mainScreenViewModel.setBottomNavigationVisible(newState == BottomSheetBehavior.STATE_HIDDEN)
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }
            })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the first result is checked, which is fine location because it is the first
        // permission requested in setupLocationButton; a denial or an empty result (an interrupted
        // request) does nothing.
        if (requestCode == ACCESS_LOCATION_REQUEST_CODE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            setCoordinates()
        }
    }

    /**
     * Called when location is turned on, so the coordinates are read again.
     */
    override fun onLocationEnabled() {
        setCoordinates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches every observer registered in observeEvents.
        acceptancePointsViewModel.fetchProductsEvent.removeObserver(fetchProductsObserver)
        acceptancePointsViewModel.fetchProvincesEvent.removeObserver(fetchProvincesObserver)
        acceptancePointsViewModel.fetchCitiesEvent.removeObserver(fetchCitiesObserver)
        acceptancePointsViewModel.changeSearchIconEvent.removeObserver(isBottomSheetVisible)
        acceptancePointsViewModel.applySelectedCardEvent.removeObserver(applySelectedCardObserver)
    }

    private fun setupSearch() {
        BottomSheetBehavior.from(binding.pointsSearchLayout)
            .setState(BottomSheetBehavior.STATE_HIDDEN)
        binding.searchButton.setOnClickListener {
            // An invalid form shows an alert naming the missing fields and marks them red instead
            // of searching.
            if (!acceptancePointsViewModel.searchCriteria.isValid.get())
                showAlertRegistrationFormInvalid(createListOfInvalidViews())
            else
                acceptancePointsViewModel.updateCriteriaAndSearchPoints()
        }
    }

    private fun createListOfInvalidViews(): String {
        var listOfInvalidViews = ""
        // Product is always required, while province and city are required only when no
        // coordinates are set; with neither product nor coordinates, all three fields are listed
        // and outlined in red.
        if (!acceptancePointsViewModel.searchCriteria.isProductProvided()) {
            listOfInvalidViews += ", \n" + getString(R.string.acceptance_points_search_product)
            binding.layoutProduct.setBoxStrokeColorStateList(
                AppCompatResources.getColorStateList(
                    requireContext(),
                    R.color.registration_input_error_color
                )
            )
        }
        if (!acceptancePointsViewModel.searchCriteria.isProvinceProvided() && !acceptancePointsViewModel.searchCriteria.isCoordinatesProvided()) {
            listOfInvalidViews += ", \n" + getString(R.string.acceptance_points_search_province)
            binding.layoutProvince.setBoxStrokeColorStateList(
                AppCompatResources.getColorStateList(
                    requireContext(),
                    R.color.registration_input_error_color
                )
            )

        }
        if (!acceptancePointsViewModel.searchCriteria.isCityProvided() && !acceptancePointsViewModel.searchCriteria.isCoordinatesProvided()) {
            listOfInvalidViews += ", \n" + getString(R.string.acceptance_points_search_city)
            binding.layoutCity.setBoxStrokeColorStateList(
                AppCompatResources.getColorStateList(
                    requireContext(),
                    R.color.registration_input_error_color
                )
            )
        }
        // Only the single leading comma is stripped: for missing product and city the result is a
        // space, a line break, the product label, comma, space, line break, then the city label.
        return listOfInvalidViews.removePrefix(REQUIRED_FIELDS_SEPARATOR)
    }

    private fun showAlertRegistrationFormInvalid(nonValidViews: String) {
        alerter?.showAlert(
            getString(R.string.registration_error_fill_all_the_fields_title),
            getString(
                R.string.registration_error_fill_all_the_fields_message,
                nonValidViews
            )
        )
    }

    private fun setupProductDropdownMenu() {
        // Falls back to an empty text when no product is selected.
        binding.productDropdown.setDefault(
            acceptancePointsViewModel.searchCriteria.product.get()?.name ?: ""
        )
    }

    private fun setupDropdownMenus() {
        setupProductDropdownMenu()

        binding.provinceDropdown.setDefault(acceptancePointsViewModel.searchCriteria.province.get())
        // When a province is already saved in the criteria, its cities are fetched again so the
        // city dropdown has items to offer.
        if (acceptancePointsViewModel.searchCriteria.province.get().isNotEmpty()) {
            acceptancePointsViewModel.fetchCities(
                acceptancePointsViewModel.searchCriteria.province.get(),
                mainScreenViewModel.mainScreenDataUpdateEnabled
            )
        }

        binding.cityDropdown.setDefault(acceptancePointsViewModel.searchCriteria.city.get())

        // Offers every Range value and shows the text of the range currently held in the criteria.
        binding.locationRangeDropdown.addRangeItems(Range.values())
        binding.locationRangeDropdown.setDefault(
            getString(acceptancePointsViewModel.searchCriteria.range.get().textResourceId)
        )
    }

    private fun setupDropdownListeners() {
        binding.productDropdown.setOnItemClickListener { adapterView, _, position, _ ->
            val selectedProduct = adapterView.getItemAtPosition(position) as ProductDto
            acceptancePointsViewModel.searchCriteria.product.set(selectedProduct)
            binding.productDropdown.setDefault(selectedProduct.name)
            resetBoxStrokeColor(binding.layoutProduct)
        }

        binding.provinceDropdown.setOnItemClickListener { adapterView, _, position, _ ->
            val selectedProvince = adapterView.getItemAtPosition(position) as String
            // A city belongs to one province, so choosing a different province drops the saved
            // city and its text; choosing the same province again keeps it.
            if (acceptancePointsViewModel.searchCriteria.province.get() != selectedProvince) {
                acceptancePointsViewModel.searchCriteria.city.reset()
                binding.cityDropdown.text.clear()
            }
            acceptancePointsViewModel.searchCriteria.province.set(selectedProvince)
            // Cities are fetched on every selection, even when the same province is chosen again.
            acceptancePointsViewModel.fetchCities(selectedProvince)
            resetBoxStrokeColor(binding.layoutProvince)
        }

        binding.cityDropdown.setOnItemClickListener { adapterView, _, position, _ ->
            val selectedCity = adapterView.getItemAtPosition(position) as String
            acceptancePointsViewModel.searchCriteria.city.set(selectedCity)
            resetBoxStrokeColor(binding.layoutCity)
        }

        binding.locationRangeDropdown.setOnItemClickListener { adapterView, _, position, _ ->
            val range = adapterView.getItemAtPosition(position) as Range
            acceptancePointsViewModel.searchCriteria.range.set(range)
            // Shows the range's text resource rather than the enum value itself.
            binding.locationRangeDropdown.setDefault(getString(range.textResourceId))
            resetBoxStrokeColor(binding.layoutLocationRange)
        }
    }

    private fun resetBoxStrokeColors() {
        resetBoxStrokeColor(binding.layoutProduct)
        resetBoxStrokeColor(binding.layoutProvince)
        resetBoxStrokeColor(binding.layoutCity)
        resetBoxStrokeColor(binding.layoutLocationRange)
    }

    /**
     * Puts back the normal stroke color that createListOfInvalidViews replaces with the error
     * color.
     */
    private fun resetBoxStrokeColor(textInputLayout: TextInputLayout) {
        textInputLayout.setBoxStrokeColorStateList(
            AppCompatResources.getColorStateList(
                requireContext(),
                R.color.registration_input_color
            )
        )
    }

    private fun setupLocationButton() {
        // A tap checks both location permissions before reading the position.
        binding.fetchLocationButton.background.setOnClickListener {
            val result = permissionManager.checkFor(
                listOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
            // Granted reads the position right away; denied asks for both permissions, and the
            // answer returns to onRequestPermissionsResult with the same request code; any other
            // result does nothing.
            if (result is PermissionGranted) {
                setCoordinates()
            }
            if (result is PermissionDenied) {
                permissionManager.requestFor(
                    arrayOf<String>(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ),
                    ACCESS_LOCATION_REQUEST_CODE
                )
            }
        }
    }

    private fun setupClearFiltersButton() {
        binding.clearFiltersButton.setOnClickListener {
            // The criteria are reset first so that the range dropdown below shows whatever range
            // the reset leaves in place.
            acceptancePointsViewModel.searchCriteria.reset()
            binding.productDropdown.clearSelection()
            binding.provinceDropdown.clearSelection()
            // The city dropdown loses its items, not just its selection, because they belonged to
            // the cleared province.
            binding.cityDropdown.clearItems()
            binding.locationRangeDropdown.setDefault(
                getString(
                    acceptancePointsViewModel.searchCriteria.range.get().textResourceId
                )
            )
            resetBoxStrokeColors()
        }
    }

    private fun setCoordinates() {
        // With coordinates enabled, the device position replaces province and city in the
        // criteria, matching createListOfInvalidViews, where coordinates make those two fields
        // optional; otherwise any stored latitude and longitude are cleared.
        locationHandler.withLocation {
            if (acceptancePointsViewModel.searchCriteria.isCoordinatesEnabled.get()) {
                acceptancePointsViewModel.searchCriteria.latitude.set(it.latitude)
                acceptancePointsViewModel.searchCriteria.longitude.set(it.longitude)
                acceptancePointsViewModel.searchCriteria.province.reset()
                acceptancePointsViewModel.searchCriteria.city.reset()
                binding.provinceDropdown.clearSelection()
                binding.cityDropdown.clearItems()
                resetBoxStrokeColor(binding.layoutProvince)
                resetBoxStrokeColor(binding.layoutCity)
            } else {
                acceptancePointsViewModel.searchCriteria.latitude.reset()
                acceptancePointsViewModel.searchCriteria.longitude.reset()
            }
        }
    }

    private fun observeEvents() {
        // All events are bound to the view lifecycle, so updates arriving while no view exists do
        // not touch the binding.
        this.acceptancePointsViewModel.fetchProductsEvent.observe(
            viewLifecycleOwner,
            fetchProductsObserver
        )
        this.acceptancePointsViewModel.fetchProvincesEvent.observe(
            viewLifecycleOwner,
            fetchProvincesObserver
        )
        this.acceptancePointsViewModel.fetchCitiesEvent.observe(
            viewLifecycleOwner,
            fetchCitiesObserver
        )
        this.acceptancePointsViewModel.changeSearchIconEvent.observe(
            viewLifecycleOwner,
            isBottomSheetVisible
        )
        this.acceptancePointsViewModel.applySelectedCardEvent.observe(
            viewLifecycleOwner,
            applySelectedCardObserver
        )
    }

    companion object {
        const val TAG = "AcceptancePointsSearchFragment"
        /**
         * Must match the code checked in onRequestPermissionsResult.
         */
        private const val ACCESS_LOCATION_REQUEST_CODE = 10
        /**
         * Used only to strip the first comma from the list of missing field names.
         */
        private const val REQUIRED_FIELDS_SEPARATOR = ","

        fun newInstance() =
            AcceptancePointsSearchFragment()
    }
}
