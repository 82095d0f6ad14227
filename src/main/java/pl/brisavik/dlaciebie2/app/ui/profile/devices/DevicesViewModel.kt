/*
 * Backs a device-management screen: it loads the user's devices, checks for a pending 3ds
 * activation, removes a device, and requests, confirms or cancels 3ds authorization for a device.
 * Each operation keeps its own Disposable, drops any earlier request of the same kind, and reports
 * progress, success or error through its own SingleLiveEvent, with error texts taken from string
 * resources. A successful fetch caches the device list in fetchedDevices, and the 3ds status and
 * the device IDs used by the activation and deactivation requests are worked out from that cache.
 * Two notification-queue subscriptions, opened in init and closed in onCleared, forward 3ds
 * activation results to the UI.
 */
package pl.brisavik.dlaciebie2.app.ui.profile.devices

import android.content.res.Resources

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.device.dto.Device
import pl.brisavik.dlaciebie2.app.data.device.dto.DeviceResponse
import pl.brisavik.dlaciebie2.app.data.device.dto.Pending3ds
import pl.brisavik.dlaciebie2.app.data.device.error.DeviceError
import pl.brisavik.dlaciebie2.app.domain.BackendException
import pl.brisavik.dlaciebie2.app.domain.device.DeviceRepository
import pl.brisavik.dlaciebie2.app.domain.token.Keyring
import pl.brisavik.dlaciebie2.app.messaging.NotificationQueues
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.SingleLiveEvent
import pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField
import pl.brisavik.dlaciebie2.app.ui.profile.devices.model.Status3ds
import pl.brisavik.dlaciebie2.app.ui.vm.MainScreenViewModel
import pl.brisavik.dlaciebie2.app.utils.applyIoScheduler
import pl.brisavik.dlaciebie2.app.utils.validation.validateCode

import timber.log.Timber

/**
 * Resources supplies every user-facing error message and is passed to the confirmation-code form
 * field; the other collaborators come from Koin.
 */
class DevicesViewModel(
    private val deviceRepository: DeviceRepository,
    private val resources: Resources
) : MainScreenViewModel(), KoinComponent {

    /**
     * Each operation has its own slot, so a repeated call cancels only the earlier request of the
     * same kind and leaves the others running.
     */
    private var fetchDevicesDisposable: Disposable? = null
    private var pending3dsDisposable: Disposable? = null
    private var removeDeviceDisposable: Disposable? = null

    private var request3dsAuthEnableDisposable: Disposable? = null
    private var check3dsAuthEnableCodeValidityDisposable: Disposable? = null
    private var request3dsAuthDisableDisposable: Disposable? = null

    /**
     * Resolved lazily on first access, which happens in init when the queue subscriptions are
     * opened.
     */
    private val notificationQueues: NotificationQueues by inject()
    private val keyring: Keyring by inject()

    /**
     * Null until the first successful fetch; the lookup helpers below treat null as "no devices".
     * A failed fetch keeps the previous list.
     */
    private var fetchedDevices: List<Device>? = null

    /**
     * Each operation event goes through OperationInProgress and then OperationSuccess or
     * OperationError, unless an error branch fires a separate alert event instead.
     */
    val request3dsAuthEnableEvent = SingleLiveEvent<OperationState<Unit, String>>()
    val check3dsAuthEnableCodeValidityEvent = SingleLiveEvent<OperationState<Unit, String>>()
    val request3dsAuthDisableEvent: SingleLiveEvent<OperationState<Unit, String>> = SingleLiveEvent()

    val fetchDevicesEvent = SingleLiveEvent<OperationState<DeviceResponse, String>>()
    val pending3dsEvent = SingleLiveEvent<OperationState<Pending3ds, String>>()
    val removeDeviceEvent = SingleLiveEvent<OperationState<Unit, String>>()
    /**
     * Fired by removeDevice in place of an error state when the backend answers with the R3D code.
     */
    val showAlertEvent = SingleLiveEvent<Unit>()

    val activate3dsSuccessEvent = SingleLiveEvent<Boolean>()
    val activate3dsErrorEvent = SingleLiveEvent<Boolean>()
    val showEagleAlertEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    /**
     * Plain MutableLiveData rather than a single-shot event, so an observer that subscribes later
     * still receives the last computed status.
     */
    val status3dsChangedEvent = MutableLiveData<Status3ds>()

    /**
     * Both queue subscriptions write here, so it holds whichever Boolean arrived most recently,
     * success or error.
     */
    var activate3dsChangeStatus: Boolean? = null

    private val activate3dsSuccessDisposable: Disposable

    private val activate3dsErrorDisposable: Disposable

    /**
     * These subscriptions last as long as the ViewModel and are released only in onCleared.
     */
    init {
        activate3dsSuccessDisposable = notificationQueues.activate3dsSuccess.events
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Null items are ignored and do not change either the event or
                // activate3dsChangeStatus.
                it?.let {
                    activate3dsSuccessEvent.value = it
                    activate3dsChangeStatus = it
                }
            }

        activate3dsErrorDisposable = notificationQueues.activate3dsError.events
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                it?.let {
                    activate3dsErrorEvent.value = it
                    activate3dsChangeStatus = it
                }
            }
    }

    /**
     * Only fetchDevices changes this flag: it goes true on subscribe and false on either outcome.
     */
    val refreshing = ObservableBoolean(false)

    /**
     * Starts empty and is checked with validateCode; confirm3dcActivationCode sends its value as
     * it stands at call time.
     */
    val activate3dsConfirmationCode = ValidationFormField(
        "",
        ::validateCode,
        resources
    )

    /**
     * Disposing the earlier fetch means only the latest request can update refreshing, the event
     * and the cached list.
     */
    fun fetchDevices() {
        fetchDevicesDisposable?.dispose()
        fetchDevicesDisposable = deviceRepository.fetchDevices()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                Timber.d("Fetching user devices")
                refreshing.set(true)
                fetchDevicesEvent.value = OperationInProgress()
            }
            .subscribe(
                { response ->
                    Timber.d("User devices successfully fetched")
                    refreshing.set(false)
                    fetchDevicesEvent.value = OperationSuccess(response)
                    // The cache must be stored before update3dsStatus runs, because the status is
                    // computed from it.
                    fetchedDevices = response.devices
                    update3dsStatus()
                },
                { e ->
                    Timber.e(e, "Error while fetching user devices")
                    refreshing.set(false)
                    // The cache is left alone here, so the 3ds status keeps reflecting the last
                    // list that loaded successfully.
                    fetchDevicesEvent.value = OperationError(resources.getString(R.string.profile_devices_error))
                }
            )
    }

    fun checkPending3ds() {
        pending3dsDisposable?.dispose()
        pending3dsDisposable = deviceRepository.checkPending3dsActivation()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                Timber.d("Checking pending 3ds activation")
                pending3dsEvent.value = OperationInProgress()
            }
            .subscribe(
                { result ->
                    Timber.d("Pending 3ds activation checked")
                    pending3dsEvent.value = OperationSuccess(result)
                },
                { e ->
                    Timber.e(e, "Error while checking pending 3ds activation")
                    pending3dsEvent.value = OperationError(resources.getString(R.string.profile_devices_error))
                }
            )
    }

    /**
     * The ID is passed to the repository as given; it is not checked against fetchedDevices.
     */
    fun removeDevice(deviceId: String) {
        removeDeviceDisposable?.dispose()
        removeDeviceDisposable = deviceRepository.removeDevice(deviceId)
            .applyIoScheduler()
            .doOnSubscribe {
                Timber.d("Removing device with ID: $deviceId")
                removeDeviceEvent.value = OperationInProgress()
            }
            .subscribe(
                {
                    Timber.d("Device with ID: $deviceId successfully removed")
                    removeDeviceEvent.value = OperationSuccess(Unit)
                },
                { exception ->
                    val response = exception as? BackendException
                    val error = DeviceError.values()
                        .find { it.name == response?.code }

                    // In the R3D branch only showAlertEvent fires; removeDeviceEvent gets no final
                    // state after its OperationInProgress.
                    if (error == DeviceError.R3D) {
                        showAlertEvent.call()
                    } else {
                        Timber.e(exception, "Error while removing device with ID: $deviceId")
                        removeDeviceEvent.value = OperationError(resources.getString(R.string.profile_devices_remove_error))
                    }
                }
            )
    }

    /**
     * Depends on fetchDevices having filled the cache; the ID sent is the record's id field for
     * the entry whose deviceId equals the keyring's value.
     */
    fun request3dcActivation() {
        val deviceId = getCurrentDeviceId()

        request3dsAuthEnableDisposable?.dispose()
        request3dsAuthEnableDisposable = deviceRepository
            .request3dsActivationCode(deviceId)
            .applyIoScheduler()
            .doOnSubscribe {
                Timber.d("Request to enable 3ds auth for device: $deviceId")
                request3dsAuthEnableEvent.value = OperationInProgress()
            }
            .subscribe(
                {
                    Timber.d("Successfully requested 3ds auth code for device with ID: $deviceId")
                    request3dsAuthEnableEvent.value = OperationSuccess(Unit)
                },
                { exception ->
                    val error = (exception as? BackendException)?.code.run { DeviceError.values().find { it.name == this } }
                    when (error) {
                        DeviceError.U3D, DeviceError.DMUPK -> {
                            request3dsAuthEnableEvent.value = OperationError(resources.getString(R.string.profile_device_3ds_auth_error_device_not_supported))
                        }
                        DeviceError.DPNP -> {
                            request3dsAuthEnableEvent.value = OperationError(resources.getString(R.string.profile_device_3ds_auth_error_device_pin_not_present))
                        }
                        DeviceError.DA3AA -> {
                            request3dsAuthEnableEvent.value = OperationError(resources.getString(R.string.profile_device_3ds_auth_error_device_already_enabled))
                        }
                        DeviceError.DA3IMAV -> {
                            request3dsAuthEnableEvent.value = OperationError(resources.getString(R.string.profile_device_3ds_auth_error_wrong_app_version))
                        }
                        DeviceError.MSIFD -> {
                            request3dsAuthEnableEvent.value = OperationError(resources.getString(R.string.profile_device_3ds_auth_error_missing_session))
                        }
                        // This case sets no value on request3dsAuthEnableEvent; the UI is told
                        // only through showEagleAlertEvent.
                        DeviceError.EAGLE_NA -> {
                            showEagleAlertEvent.call()
                        }

                        else -> {
                            Timber.e(exception, "Error while requesting to enable 3ds auth for device with ID: $deviceId")
                            request3dsAuthEnableEvent.value = OperationError(resources.getString(R.string.profile_device_3ds_auth_error_general))
                        }
                    }
                }
            )
    }

    /**
     * Unlike activation and deactivation, the device ID comes from the caller rather than from the
     * cached list.
     */
    fun confirm3dcActivationCode(deviceId: String) {
        Timber.d("deviceId %s", deviceId)
        check3dsAuthEnableCodeValidityDisposable?.dispose()
        check3dsAuthEnableCodeValidityDisposable = deviceRepository
            .confirm3dsActivationCode(deviceId, activate3dsConfirmationCode.value())
            .applyIoScheduler()
            .doOnSubscribe {
                Timber.d("Confirm 3ds activation for device with ID: $deviceId")
                check3dsAuthEnableCodeValidityEvent.value = OperationInProgress()
            }
            .subscribe(
                {
                    Timber.d("Code for 3ds activation for device with ID: $deviceId successfully confirmed")
                    check3dsAuthEnableCodeValidityEvent.value = OperationSuccess(Unit)
                },
                { exception ->
                    val error = (exception as? BackendException)?.code.run { DeviceError.values().find { it.name == this } }
                    when (error) {
                        DeviceError.DA3PSI -> {
                            check3dsAuthEnableCodeValidityEvent.value = OperationError(resources.getString(R.string.profile_device_3ds_auth_error_state_invalid))
                        }
                        // Shows the same message as the fallback branch, but without logging the
                        // exception.
                        DeviceError.USRNOEXIS -> {
                            check3dsAuthEnableCodeValidityEvent.value = OperationError(resources.getString(R.string.profile_device_3ds_auth_error_general))
                        }
                        // As with activation, this code triggers the shared alert and leaves
                        // check3dsAuthEnableCodeValidityEvent at OperationInProgress.
                        DeviceError.EAGLE_NA -> {
                            showEagleAlertEvent.call()
                        }

                        else -> {
                            Timber.e(exception, "Error while confirming 3ds activation for device with ID: $deviceId")
                            check3dsAuthEnableCodeValidityEvent.value = OperationError(resources.getString(R.string.profile_device_3ds_auth_error_general))
                        }
                    }
                }
            )
    }

    /**
     * Targets the first cached device with 3ds enabled, which need not be the current one; if none
     * is found, an empty string is sent.
     */
    fun request3dcDeactivation() {
        val deviceId = getDeviceIdWith3dsEnabled()

        request3dsAuthDisableDisposable?.dispose()
        request3dsAuthDisableDisposable = deviceRepository
            .request3dsDeactivation(deviceId)
            .applyIoScheduler()
            .doOnSubscribe {
                Timber.d("Deactivating 3ds for the device with ID: $deviceId")
                request3dsAuthDisableEvent.value = OperationInProgress()
            }
            .subscribe(
                {
                    Timber.d("3ds for the device with ID: $deviceId successfully deactivated")
                    request3dsAuthDisableEvent.value = OperationSuccess(Unit)
                },
                { exception ->
                    val error = (exception as? BackendException)?.code.run {
                        DeviceError.values().find { it.name == this }
                    }
                    when (error) {
                        // Both codes mean the target device cannot be found for deactivation and
                        // share one message.
                        DeviceError.DNF,
                        DeviceError.DA3NS -> {
                            request3dsAuthDisableEvent.value = OperationError(resources.getString(R.string.profile_device_3ds_auth_error_device_not_exist))
                        }
                        // Same text as the fallback, but the exception is not logged.
                        DeviceError.USRNOEXIS -> {
                            request3dsAuthDisableEvent.value = OperationError(resources.getString(R.string.profile_device_3ds_auth_error_general))
                        }

                        else -> {
                            Timber.e(exception, "Error while deactivating 3ds for the device with ID: $deviceId")
                            request3dsAuthDisableEvent.value = OperationError(resources.getString(R.string.profile_device_3ds_auth_error_general))
                        }
                    }
                }
            )
    }

    // Yields "null" when the current device is not among the fetched devices
    private fun getCurrentDeviceId(): String =
        fetchedDevices?.find { it.deviceId == keyring.getDeviceIdValue() }?.id.toString()

    /**
     * The checks run in order of precedence. If the current device has 3ds enabled, the status is
     * ACTIVE even when other devices do too. If only another device has it, the status is
     * OTHER_DEVICE. A null or empty cache gives INACTIVE.
     */
    fun update3dsStatus() {
        val status = when {
            is3dsEnabledOnCurrentDevice() -> Status3ds.ACTIVE
            getDeviceIdWith3dsEnabled().isNotEmpty() -> Status3ds.OTHER_DEVICE
            else -> Status3ds.INACTIVE
        }
        status3dsChangedEvent.value = status
    }

    /**
     * Matches on the record's deviceId field against the keyring value, while the IDs sent to the
     * backend use the separate id field.
     */
    private fun is3dsEnabledOnCurrentDevice(): Boolean {
        val device = fetchedDevices?.find { it.deviceId == keyring.getDeviceIdValue() }
        // A current device missing from the cache counts as not enabled.
        return device?.let { it.authDevice3ds } ?: false
    }

    /**
     * Returns the id of the first matching record only, or an empty string when none is enabled or
     * nothing has been fetched; update3dsStatus relies on that empty string.
     */
    private fun getDeviceIdWith3dsEnabled(): String {
        val device = fetchedDevices?.find { it.authDevice3ds }
        return device?.id?.toString().orEmpty()
    }

    /**
     * The operation disposables may still be null if their operation never ran. The two queue
     * subscriptions are always set in init and are disposed directly.
     */
    override fun onCleared() {
        super.onCleared()
        fetchDevicesDisposable?.dispose()
        pending3dsDisposable?.dispose()
        removeDeviceDisposable?.dispose()
        request3dsAuthDisableDisposable?.dispose()
        request3dsAuthEnableDisposable?.dispose()
        check3dsAuthEnableCodeValidityDisposable?.dispose()
        activate3dsSuccessDisposable.dispose()
        activate3dsErrorDisposable.dispose()
    }
}
