/*
 * Shows the user's registered devices in a list and lets them remove one. When the view is
 * created, the fragment hides the activity's bottom navigation, sets up the toolbar and adapter,
 * subscribes to the view model's fetch, remove and alert events, and then requests the device
 * list. A successful removal shows a message and starts a new fetch, so the list is reloaded
 * rather than edited locally. The adapter marks the current device by comparing each row's id with
 * the id stored in the keyring.
 */
package pl.brisavik.dlaciebie2.app.ui.profile.devices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.device.dto.DeviceResponse
import pl.brisavik.dlaciebie2.app.databinding.FragmentProfileDevicesBinding
import pl.brisavik.dlaciebie2.app.domain.token.Keyring
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.common.NonNullObserver
import pl.brisavik.dlaciebie2.app.ui.profile.devices.adapter.DeviceClickedCallback
import pl.brisavik.dlaciebie2.app.ui.profile.devices.adapter.DevicesAdapter
import pl.brisavik.dlaciebie2.app.ui.vm.MainScreenViewModel
import pl.brisavik.dlaciebie2.app.ui.vm.NavTarget
import pl.brisavik.dlaciebie2.app.ui.vm.ToolbarFragment
import pl.brisavik.dlaciebie2.app.utils.displayMessage
import pl.brisavik.dlaciebie2.app.utils.hideProgressDialog
import pl.brisavik.dlaciebie2.app.utils.showProgressDialogWithTimeOut

class DevicesFragment : ToolbarFragment() {

  companion object {
    fun newInstance() = DevicesFragment()
    /**
     * Navigation target key for this screen.
     */
    @JvmStatic
    val USER_DEVICES = NavTarget("profile.user.devices")
  }

  private val devicesViewModel by viewModel<DevicesViewModel>()
  private val mainScreenViewModel by activityViewModel<MainScreenViewModel>()
  private val keyring by inject<Keyring>()

  /**
   * Fetch states drive the progress dialog: in-progress shows it, and both error and success hide
   * it.
   */
  private val fetchDevicesObserver = NonNullObserver<OperationState<DeviceResponse, String>> {
    when (it) {
      is OperationInProgress -> showProgressDialogWithTimeOut()
      is OperationError -> {
        hideProgressDialog()
        displayMessage(it.error)
      }
      is OperationSuccess -> {
        hideProgressDialog()
        // A null device list leaves the adapter's current contents unchanged instead of clearing
        // them.
        it.result.devices?.let { devices ->
          devicesAdapter.submitList(devices)
        }
      }
    }
  }

  /**
   * Removal has no progress dialog; in-progress and any other states fall to the else branch and
   * are ignored.
   */
  private val removeDeviceObserver = NonNullObserver<OperationState<Unit, String>> {
    when (it) {
      is OperationError -> displayMessage(it.error)
      is OperationSuccess -> {
        displayMessage(getString(R.string.profile_devices_remove_success))
        devicesViewModel.fetchDevices()
      }
      else -> Unit
    }
  }

  /**
   * The emitted value is ignored; each emission shows the same fixed title and content strings.
   */
  private val showAlertObserver = Observer<Unit> {
    alerter.showAlert(
        title = getString(R.string.profile_devices_remove_alert_title),
        message = getString(R.string.profile_devices_remove_alert_content)
    )
  }

  /**
   * Assigned in setAdapter, which runs before observeEvents and loadData, so fetch results always
   * find an adapter.
   */
  private lateinit var devicesAdapter: DevicesAdapter

  private lateinit var binding: FragmentProfileDevicesBinding

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View {
    binding = DataBindingUtil
        .inflate(layoutInflater, R.layout.fragment_profile_devices, container, false)
    // Gives the layout's binding expressions access to the view model.
    binding.viewModel = devicesViewModel
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    mainScreenViewModel.setBottomNavigationVisible(false)

    setToolbar()
    setAdapter()

    // Observers are registered before loadData so the in-progress and result states of the first
    // fetch are received.
    observeEvents()

    loadData()
  }

  private fun setToolbar() {
    // Sets the inherited toolbar field to this layout's toolbar before the title and icon are
    // applied.
    toolbar = binding.fragmentToolbar

    setScreenTitleRes(R.string.profile_devices_title)
    setNavigationIcon(R.drawable.plx_ic_arrow_back)
  }

  private fun setAdapter() {
    devicesAdapter = DevicesAdapter(object : DeviceClickedCallback {
      override fun onRemoveClicked(deviceId: String) {
        devicesViewModel.removeDevice(deviceId)
      }

      // True only when the row's id equals the device id held in the keyring, e.g. to treat the
      // running device differently.
      override fun isActualDevice(deviceId: String): Boolean = keyring.getDeviceIdValue() == deviceId
    })

    binding.recyclerDevices.adapter = devicesAdapter
  }

  private fun loadData() {
    devicesViewModel.fetchDevices()
  }

  private fun observeEvents() {
    devicesViewModel.apply {
      // Bound to viewLifecycleOwner so observers are removed with the view and registered again
      // once when it is recreated.
      fetchDevicesEvent.observe(viewLifecycleOwner, fetchDevicesObserver)
      removeDeviceEvent.observe(viewLifecycleOwner, removeDeviceObserver)
      showAlertEvent.observe(viewLifecycleOwner, showAlertObserver)
    }
  }
}
