/*
 * Runs the screen where the user types a confirmation code to turn on 3DS authorisation for this
 * device, and sizes the six-field code view to the screen width. On creation it asks the shared
 * DevicesViewModel for the device list. fetchDevicesObserver stores that list and maps the
 * keyring's device id to the backend id in currentDeviceId, which the check button sends with the
 * code. After a valid code it refetches, waits on the main looper and checks
 * activate3dsChangeStatus and the refreshed list before closing. Observers attach in onViewCreated
 * and are removed in onDestroyView.
 */
package pl.brisavik.dlaciebie2.app.ui.profile.devices

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.device.dto.Device
import pl.brisavik.dlaciebie2.app.data.device.dto.DeviceResponse
import pl.brisavik.dlaciebie2.app.databinding.FragmentActivateMobileAuthBinding
import pl.brisavik.dlaciebie2.app.domain.token.Keyring
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.common.NonNullObserver
import pl.brisavik.dlaciebie2.app.ui.vm.NavTarget
import pl.brisavik.dlaciebie2.app.ui.vm.ToolbarFragment
import pl.brisavik.dlaciebie2.app.utils.displayMessage
import pl.brisavik.dlaciebie2.app.utils.getScreenWidth
import pl.brisavik.dlaciebie2.app.utils.hideProgressDialog
import pl.brisavik.dlaciebie2.app.utils.showProgressDialogWithTimeOut

class ActivateMobileAuthFragment : ToolbarFragment() {
    private lateinit var binding: FragmentActivateMobileAuthBinding
    private val keyring: Keyring by inject()
    private val devicesViewModel: DevicesViewModel by sharedViewModel()
    /**
     * Backend id (device.id as text) of this device. It stays "" until a successful fetch finds a
     * device whose deviceId matches the keyring value.
     */
    private var currentDeviceId = ""

    /**
     * Replaced only by a successful fetch whose devices field is non-null, so a null list keeps
     * the previous devices.
     */
    private var fetchedDevices: List<Device> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_activate_mobile_auth,
            container,
            false
        )
        binding.devicesViewModel = devicesViewModel
        // Clears any code left in the field each time the view is recreated.
        binding.confirmationCodeView.text?.clear()
        // The request starts here, but its observer is attached later in onViewCreated.
        devicesViewModel.fetchDevices()
        setupView()
        return binding.root
    }

    private fun setupView() {
        // The layout is skipped when the fragment has no activity.
        activity?.let { activity ->
            val screenWidth = requireActivity().getScreenWidth()
            val margin = resources.getDimension(R.dimen.margin)
            // Worked example with a 1000 px screen and a 40 px margin: each field is 120 px wide
            // and the six fields take 720 px. Spacing is (1000 - 80 - 720) / 5 = 40 px, and the
            // height is 170 px.
            val itemWidth = CODE_VIEW_FIELD_WIDTH_SCALE * screenWidth
            val itemSpacing =
                (screenWidth - margin - margin - (ITEM_COUNT * itemWidth)) / (ITEM_SPACING_COUNT)
            binding.confirmationCodeView.itemSpacing = itemSpacing.toInt()
            binding.confirmationCodeView.itemWidth = itemWidth.toInt()
            binding.confirmationCodeView.itemHeight = (screenWidth * CODE_VIEW_FIELD_HEIGHT_SCALE).toInt()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar()
        observeEvents()
        binding.checkAuthCodeValidityButton.setOnClickListener {
            // Sends the code check with currentDeviceId, which is still "" if no fetch has yet
            // resolved this device.
            devicesViewModel.confirm3dcActivationCode(currentDeviceId)
        }
        binding.generateNewAuthCodeButton.setOnClickListener {
            // Asks the view model to issue a new activation code.
            devicesViewModel.request3dcActivation()

        }
    }

    private fun closeFragment() {
        view?.let { hideKeyboard(it) }
        // The back stack pops after this returns, so the binding is still valid for clearing the
        // code on the next line.
        activity?.supportFragmentManager?.popBackStack()
        binding.confirmationCodeView.text?.clear()
    }

    private fun hideKeyboard(view: View) {
        val imm: InputMethodManager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    // Waits for the activation to settle, refreshes the device list and then checks
    // whether 3DS got enabled on this device before closing the screen.
    private fun checkActivate3dsStatus() {
        // A non-null status means the outcome is already known, so the screen closes at once. Only
        // null starts the delayed recheck.
        if (devicesViewModel.activate3dsChangeStatus == null) {
            showProgressDialogWithTimeOut()
            // Timeline from a valid code: the observer waits 1 s, this waits 10 s, the refetch
            // then gets 1 s before the list is read. So about 12 s pass in total.
            Handler(Looper.getMainLooper()).postDelayed({
                // The refreshed list reaches fetchedDevices through fetchDevicesObserver. If it
                // arrives after the next 1 s delay, the check below reads the older list.
                devicesViewModel.fetchDevices()
                Handler(Looper.getMainLooper()).postDelayed({
                    if (devicesViewModel.activate3dsChangeStatus == null) {
                        if (!is3dsEnabledOnCurrentDevice(currentDeviceId)) {
                            hideProgressDialog()
                            // getString needs an attached fragment, so the error text is shown
                            // only while attached.
                            if (checkIfFragmentAttached()) {
                                this@ActivateMobileAuthFragment.displayMessage(getString(R.string.profile_device_3ds_auth_error_general))
                            }
                            // Closing waits 1 s so the error message is visible before the screen
                            // pops.
                            Handler(Looper.getMainLooper()).postDelayed({
                                closeFragment()
                            }, DEFAULT_DELAY)
                        } else {
                            hideProgressDialog()
                            closeFragment()
                        }
                    } else {
                        hideProgressDialog()
                        closeFragment()
                    }
                }, DEFAULT_DELAY)
            }, ACTIVATE_STATUS_DELAY)
        } else {
            closeFragment()
        }
    }

    private fun checkIfFragmentAttached(): Boolean {
        return isAdded && context != null
    }

    /**
     * This matches on the backend id (device.id) held in currentDeviceId, not on deviceId. Before
     * any list has come, fetchedDevices is empty and this returns false.
     */
    private fun is3dsEnabledOnCurrentDevice(currentDeviceId: String): Boolean {
        // The first device whose id matches decides the result.
        for (device in fetchedDevices) {
            if (device.id.toString() == currentDeviceId) {
                return device.authDevice3ds
            }
        }
        return false
    }

    private fun getCurrentDeviceId(deviceId: String): String {
        var currentDeviceId = ""
        // Every device is scanned, so when several share the deviceId the last match wins. No
        // match or an empty list gives "".
        fetchedDevices.forEach { device ->
            if (device.deviceId == deviceId) {
                currentDeviceId = device.id.toString()
            }
        }
        return currentDeviceId
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // These removals mirror the four observe calls in observeEvents.
        devicesViewModel.check3dsAuthEnableCodeValidityEvent.removeObserver(
            check3dsAuthEnableCodeValidityObserver
        )
        devicesViewModel.activate3dsSuccessEvent.removeObserver(activate3dsSuccessObserver)
        devicesViewModel.activate3dsErrorEvent.removeObserver(activate3dsErrorObserver)
        devicesViewModel.fetchDevicesEvent.removeObserver(fetchDevicesObserver)
        binding.unbind()
    }

    private fun setToolbar() {
        toolbar = binding.fragmentToolbar
        setScreenTitleRes(R.string.profile_mobile_authorizations)
        setNavigationIcon(R.drawable.plx_ic_arrow_back)
    }

    override fun onBackPressed(): Boolean {
        // Two back-stack entries are popped, not just this screen.
        activity?.supportFragmentManager?.popBackStack()
        activity?.supportFragmentManager?.popBackStack()
        // Returning true reports the back press as handled.
        return true
    }

    private fun observeEvents() {
        devicesViewModel.check3dsAuthEnableCodeValidityEvent.observe(
            viewLifecycleOwner,
            check3dsAuthEnableCodeValidityObserver
        )
        devicesViewModel.activate3dsSuccessEvent.observe(
            viewLifecycleOwner,
            activate3dsSuccessObserver
        )
        devicesViewModel.activate3dsErrorEvent.observe(viewLifecycleOwner, activate3dsErrorObserver)
        devicesViewModel.fetchDevicesEvent.observe(viewLifecycleOwner, fetchDevicesObserver)
    }

    private val fetchDevicesObserver =
        NonNullObserver<OperationState<DeviceResponse, String>> { state ->
            when (state) {
                // In-progress states are ignored here. The progress dialog is managed by the other
                // observers.
                !is OperationInProgress -> {
                    when (state) {
                        is OperationError -> {
                            displayMessage(state.error)
                        }
                        is OperationSuccess -> {
                            state.result.devices?.let {
                                fetchedDevices = it
                            }
                            // Recomputed after every successful fetch, even when devices was null
                            // and the old list was kept.
                            currentDeviceId = getCurrentDeviceId(keyring.getDeviceIdValue())
                            hideProgressDialog()
                        }
                        else -> Unit
                    }
                }
                else -> Unit
            }
        }

    private val check3dsAuthEnableCodeValidityObserver =
        NonNullObserver<OperationState<Unit, String>> { it ->
            when (it) {
                is OperationInProgress -> {
                    // A timed progress dialog covers the server check.
                    showProgressDialogWithTimeOut()
                }
                is OperationSuccess -> {
                    hideProgressDialog()
                    // Refetches so the recheck reads a fresh authDevice3ds value.
                    devicesViewModel.fetchDevices()
                    Handler(Looper.getMainLooper()).postDelayed({
                        checkActivate3dsStatus()
                    }, DEFAULT_DELAY)
                }
                is OperationError -> {
                    closeFragment()
                    hideProgressDialog()
                    displayMessage(it.error)
                }
            }
        }

    /**
     * Any emission counts as success and the Boolean value is not read. The list is refetched
     * before leaving so the previous screen sees the change.
     */
    private val activate3dsSuccessObserver = Observer<Boolean> {
        devicesViewModel.fetchDevices()
        closeFragment()
        hideProgressDialog()
        displayMessage(getString(R.string.profile_device_3ds_authorisation_status_active_for_this_device_info))
    }

    /**
     * Like the success observer, any emission triggers it and the value is ignored, but a general
     * error message is shown instead.
     */
    private val activate3dsErrorObserver = Observer<Boolean> {
        devicesViewModel.fetchDevices()
        closeFragment()
        hideProgressDialog()
        displayMessage(getString(R.string.profile_device_3ds_auth_error_general))
    }

    companion object {
        const val ACTIVATE_STATUS_DELAY = 10000L
        const val DEFAULT_DELAY = 1000L
        /**
         * The code view is laid out as six fields with five gaps between them.
         */
        private const val ITEM_COUNT = 6
        private const val ITEM_SPACING_COUNT = 5
        /**
         * Field height and width are fractions of the screen width: 17% and 12%.
         */
        private const val CODE_VIEW_FIELD_HEIGHT_SCALE = 0.17F
        private const val CODE_VIEW_FIELD_WIDTH_SCALE = 0.12F
        @JvmStatic
        val ACTIVATE_3DS = NavTarget("profile.mobile.3dsActivate")

        fun newInstance(): ActivateMobileAuthFragment {
            return ActivateMobileAuthFragment()
        }
    }
}
