/*
 * Drives the login screen. It checks the backend maintenance status and the minimal app version,
 * and decides which screen to open. After login it makes sure a backend user exists and that its
 * device record carries the current push token, then starts the PIN screen. Results reach the UI
 * through SingleLiveEvent fields and the bindable refreshing flag, and each Rx chain keeps its own
 * Disposable slot, so repeating a call cancels the previous run of that chain. onCreate emits a
 * ready signal after a successful status fetch, checkMaintenanceStatus waits for that signal, and
 * checkIfUserCreated stores the callbacks that the later device-data steps rely on.
 */
package pl.brisavik.dlaciebie2.app.ui.login

import android.content.res.Resources
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.domain.BackendException
import pl.brisavik.dlaciebie2.app.domain.maintenance.MaintenanceRepository
import pl.brisavik.dlaciebie2.app.domain.maintenance.model.MaintenanceStatus
import pl.brisavik.dlaciebie2.app.domain.profile.ProfileRepository
import pl.brisavik.dlaciebie2.app.domain.profile.model.Profile
import pl.brisavik.dlaciebie2.app.domain.token.Keyring
import pl.brisavik.dlaciebie2.app.domain.token.RememberPrefs
import pl.brisavik.dlaciebie2.app.messaging.MessageToken
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.SingleLiveEvent
import pl.brisavik.dlaciebie2.app.ui.vm.NavigableViewModel
import pl.brisavik.dlaciebie2.app.utils.Version
import pl.brisavik.dlaciebie2.app.utils.applyIoScheduler
import pl.brisavik.dlaciebie2.app.utils.identity
import pl.brisavik.dlaciebie2.app.utils.unknownError
import timber.log.Timber

class LoginViewModel(
    private val resources: Resources,
    private val keyring: Keyring,
    private val rememberPrefs: RememberPrefs,
    private val maintenanceRepository: MaintenanceRepository,
    private val profileRepository: ProfileRepository,
) : NavigableViewModel() {

    private var checkConnectionDisposable: Disposable? = null

    private var minimalAppVersionDisposable: Disposable? = null

    /**
     * True only when the latest failed maintenance fetch failed with UnknownHostException; any
     * other failure sets it back to false, and successful fetches leave it unchanged.
     */
    var unknownHostConnection: Boolean = false

    private var getMaintenanceStatusDisposable: Disposable? = null

    /**
     * A BehaviorSubject replays its latest item, so a subscriber that arrives after onCreate's
     * ready signal still receives it at once.
     */
    private val initialConnectionReadyEventsSubject: BehaviorSubject<Unit> = BehaviorSubject.create()
    private val initialConnectionReadyEvents: Observable<Unit> = initialConnectionReadyEventsSubject

    private var waitForContentDisposable: Disposable? = null

    private var loginDisposable: Disposable? = null

    /**
     * Shared by the push-token step and every device-data request, so only one of them is active
     * at a time; each step disposes whatever the slot held before it.
     */
    private var updateDeviceDataDisposable: Disposable? = null

    private var checkUserExistDisposable: Disposable? = null

    private var registerNewConnectUserDisposable: Disposable? = null

    private var grayLogsDisposable: Disposable? = null

    private lateinit var startPinActivity: () -> Unit

    /**
     * Starts as a no-op, so a failure before checkIfUserCreated has stored a callback goes
     * unnoticed by the caller.
     */
    private var onFailure: () -> Unit = {}

    val navigateEvent = SingleLiveEvent<String>()

    val createViewEvent = SingleLiveEvent<Unit>()

    val maintenanceStatusChangedEvent = SingleLiveEvent<OperationState<MaintenanceStatus, String>>()

    val browserStartEvent = SingleLiveEvent<String>()

    val goToGoogleStoreEvent = SingleLiveEvent<String>()

    /**
     * Shared by onCreate and checkMaintenanceStatus, and read by getRefreshing for data binding.
     */
    private val isRefreshing = AtomicBoolean(false)

    val contentVisible = ObservableBoolean(false)

    fun showLogin() {
        // Picks the main route when keyring.auto is set, otherwise the login route; both strings
        // come from the companion object.
        navigateEvent.value = if (keyring.auto) MAIN else LOGIN
    }

    fun waitForContent() {
        // Content is hidden at once and shown after one second. Both the success and the error
        // branch make it visible again, and a second call restarts the one-second wait.
        contentVisible.set(false)

        waitForContentDisposable?.dispose()
        waitForContentDisposable = Single.just(true)
            .delay(1000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    contentVisible.set(true)
                },
                {
                    contentVisible.set(true)
                }
            )
    }

    /**
     * Disposes all nine subscription slots, including any remote log report still being sent.
     */
    override fun onCleared() {
        super.onCleared()
        Timber.d("${identity()} onCleared")
        loginDisposable?.dispose()
        updateDeviceDataDisposable?.dispose()
        waitForContentDisposable?.dispose()
        registerNewConnectUserDisposable?.dispose()
        minimalAppVersionDisposable?.dispose()
        checkConnectionDisposable?.dispose()
        getMaintenanceStatusDisposable?.dispose()
        checkUserExistDisposable?.dispose()
        grayLogsDisposable?.dispose()
    }

    private fun isUpdateRequired(minimalAppVersion: String): Boolean {
        // Compares the fixed current version "4.1.9" with the server's minimum through
        // Version.isLessThan; a true result tells the caller to lock the app.
        val currentVersion = Version.parse("4.1.9")
        val minVersion = Version.parse(minimalAppVersion)
        return currentVersion.isLessThan(minVersion)
    }

    fun getMinimalAppVersion(actionLock: () -> Unit) {
        minimalAppVersionDisposable?.dispose()
        // A missing minimalVersion changes nothing, and errors are only logged, so the lock flag
        // then stays as it was. This method itself only ever clears the lock and leaves locking to
        // actionLock.
        minimalAppVersionDisposable = profileRepository.minimalAppVersion()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    response.minimalVersion?.let {
                        if (isUpdateRequired(it)) {
                            actionLock()
                        } else {
                            keyring.setAppLocked(false)
                        }
                    }
                },
                {
                    Timber.e(it, "onError: minimalAppVersion")
                }
            )
    }

    fun onCreate() {
        checkConnectionDisposable?.dispose()
        // The ready signal is emitted inside flatMap, so it fires only after a successful status
        // fetch; after a failure checkMaintenanceStatus keeps waiting. doOnSubscribe marks
        // refreshing and posts OperationInProgress as soon as the subscription starts.
        checkConnectionDisposable = maintenanceRepository.getMaintenanceStatus()
            .flatMap { statusMessage ->
                setInitialConnectionReadyEvent().andThen(Single.just(statusMessage))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                Timber.d("checkConnection - onSubscribe")
                setRefreshing(true)
                maintenanceStatusChangedEvent.value = OperationInProgress()
            }
            .subscribe(
                {
                    Timber.d("checkConnection - onSuccess: status=$it")
                    setRefreshing(false)
                    // createViewEvent fires only on success, so the view is built only after the
                    // backend has answered.
                    createViewEvent.call()
                    maintenanceStatusChangedEvent.value = OperationSuccess(it)
                },
                {
                    Timber.e(it, "checkConnection - onError")
                    setRefreshing(false)
                    unknownHostConnection = (it is UnknownHostException)
                    maintenanceStatusChangedEvent.value = OperationError(resources.unknownError())
                }
            )
    }

    private fun setInitialConnectionReadyEvent(): Completable {
        return Completable.fromAction {
            initialConnectionReadyEventsSubject.onNext(Unit)
        }
    }

    fun checkMaintenanceStatus() {
        getMaintenanceStatusDisposable?.dispose()
        // Each ready signal starts a new status fetch, and because of the replay this starts at
        // once if onCreate has already succeeded. The in-progress state is posted at subscription,
        // even while the chain is still waiting for the signal. An error from any fetch ends the
        // whole subscription, so later signals are ignored until this method is called again.
        getMaintenanceStatusDisposable = initialConnectionReadyEvents
            .flatMapSingle {
                Timber.d("getMaintenanceStatus")
                maintenanceRepository.getMaintenanceStatus()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                Timber.d("getMaintenanceStatus - onSubscribe")
                setRefreshing(true)
                maintenanceStatusChangedEvent.value = OperationInProgress()
            }
            .subscribe(
                {
                    Timber.d("getMaintenanceStatus - onSuccess: status=$it")
                    setRefreshing(false)
                    maintenanceStatusChangedEvent.value = OperationSuccess(it)
                },
                {
                    Timber.e(it, "getMaintenanceStatus - onError")
                    setRefreshing(false)
                    unknownHostConnection = (it is UnknownHostException)
                    maintenanceStatusChangedEvent.value = OperationError(resources.unknownError())
                }
            )
    }

    /**
     * Reads and writes go straight to rememberPrefs, with no copy kept here.
     */
    var shouldShowTerms: Boolean
        get() = rememberPrefs.showTermsValue
        set(value) {
            rememberPrefs.setShowTerms(value)
        }

    @Bindable
    fun getRefreshing(): Boolean = isRefreshing.get()

    /**
     * Resolved on the first selectFaq call and reused afterwards.
     */
    private val faqUrl: String by lazy {
        resources.getString(R.string.card_details_faq_url)
    }

    fun selectFaq() {
        browserStartEvent.value = faqUrl
    }

    private fun setRefreshing(refreshing: Boolean) {
        // Only a real change notifies. For example, setRefreshing(true) while the flag is already
        // true fails the compareAndSet and sends nothing.
        if (isRefreshing.compareAndSet(!refreshing, refreshing)) {
            // 88 is the generated binding id of the "refreshing" property
            notifyChange(88)
        }
    }

    fun goToGooglePlayStore() {
        // Sends a fixed store page address for the view to open.
        goToGoogleStoreEvent.value = "https://play.google.com/store/apps/details?id=pl.brisavik.dlaciebie2.app"
    }

    private fun getFcmToken(onSuccess: (String) -> Unit) {
        updateDeviceDataDisposable?.dispose()
        // The token goes to onSuccess, and a token error goes to the stored onFailure.
        updateDeviceDataDisposable = MessageToken.token()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                Timber.d("token: onSubscribe")
            }.subscribe(
                {
                    Timber.d("token: onSuccess")
                    onSuccess(it)
                },
                { error ->
                    Timber.e(error, "token: onError")
                    onFailure()
                }
            )
    }

    private fun registerDeviceData(fcmToken: String) {
        updateDeviceDataDisposable?.dispose()
        updateDeviceDataDisposable = profileRepository.registerDeviceData(fcmToken)
            .applyIoScheduler()
            .doOnSubscribe {
                Timber.d("registerDeviceData: onSubscribe")
            }
            .subscribe(
                {
                    Timber.d("registerDeviceData: onSuccess")
                    // Ends the register path; an error here goes to onFailure, so this path is the
                    // last fallback.
                    startPinActivity()
                },
                {
                    Timber.e(it, "registerDeviceData: onError")
                    onFailure()
                }
            )
    }

    private fun updateDeviceData(fcmToken: String) {
        updateDeviceDataDisposable?.dispose()
        updateDeviceDataDisposable = profileRepository.updateDeviceData(fcmToken)
            .applyIoScheduler()
            .doOnSubscribe {
                Timber.d("updateDeviceData: onSubscribe")
            }
            .subscribe(
                {
                    Timber.d("updateDeviceData: onSuccess")
                    startPinActivity()
                },
                {
                    Timber.e(it, "updateDeviceData: onError")
                    // A failed update falls back to the register path, which fetches the token
                    // again before registering.
                    registerDeviceData()
                }
            )
    }

    private fun updateDeviceAfterAVNS(fcmToken: String) {
        updateDeviceDataDisposable?.dispose()
        // Unlike updateDeviceData, an error here is only logged, so neither stored callback runs.
        updateDeviceDataDisposable = profileRepository.updateDeviceData(fcmToken)
            .applyIoScheduler()
            .doOnSubscribe {
                Timber.d("updateDeviceDataAfterAVNS: onSubscribe")
            }
            .subscribe(
                {
                    Timber.d("updateDeviceDataAfterAVNS: onSuccess")
                    // Reuses the callbacks stored by an earlier checkIfUserCreated call, so that
                    // call must have run first or the lateinit read throws.
                    checkIfUserCreated(startPinActivity, onFailure)
                },
                {
                    Timber.e(it, "updateDeviceDataAfterAVNS: onError")
                }
            )
    }

    /**
     * The callbacks are kept for the register and update paths, which call startPinActivity once
     * the backend accepts the device data, and onFailure when the push token or the device
     * registration fails.
     */
    fun checkIfUserCreated(startPinActivity: () -> Unit, onFailure: () -> Unit) {
        this.startPinActivity = startPinActivity
        this.onFailure = onFailure
        checkUserExistDisposable?.dispose()
        checkUserExistDisposable = profileRepository.loadProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> onLoadProfileSuccess(response) },
                { error -> onLoadProfileError(error) }
            )
    }

    private fun onLoadProfileSuccess(response: Profile) {
        // user exist,
        keyring.setUserID(response.id)
        // Stores the loaded user id before the device update, which continues through
        // updateDeviceData and, on failure, through the register path.
        updateDeviceData()
    }

    private fun onLoadProfileError(error: Throwable) {
        grayLogs("GetProfile", error.message.toString())
        // Only the backend code "USRNOEXIS" leads to creating a user; every other error is
        // reported through grayLogs alone, and neither stored callback runs.
        if (error is BackendException) {
            if (error.code == "USRNOEXIS") {
                registerNewConnectUser()
            }
        }
    }

    private fun registerNewConnectUser() {
        registerNewConnectUserDisposable?.dispose()
        // On success the new id is stored before device registration starts; errors are only
        // logged, and no callback runs.
        registerNewConnectUserDisposable = profileRepository.registerNewConnectUser()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    keyring.setUserID(it.userId)
                    registerDeviceData()
                },
                {
                    Timber.e(it, "registerNewConnectUser: onError")
                }
            )
    }

    fun grayLogs(shortMessage: String, message: String) {
        // All reports share one slot, so a new report disposes any earlier report still being
        // sent.
        grayLogsDisposable?.dispose()
        grayLogsDisposable = profileRepository.grayLogs(
            shortMessage,
            message
        )
            .applyIoScheduler()
            .subscribe(
                {
                    Timber.d("grayLogs: onSuccess")
                },
                {
                    Timber.e(it, "grayLogs: onError")
                }
            )
    }

    /**
     * Each of these wrappers first fetches a fresh push token and then passes it to the matching
     * request.
     */
    private fun registerDeviceData() {
        getFcmToken { registerDeviceData(it) }
    }

    private fun updateDeviceData() {
        getFcmToken { updateDeviceData(it) }
    }

    /**
     * Public entry for the update path; on success it reruns checkIfUserCreated with the stored
     * callbacks.
     */
    fun updateDeviceAfterAVNS() {
        getFcmToken { updateDeviceAfterAVNS(it) }
    }

    companion object {
        /**
         * Route names that showLogin posts through navigateEvent.
         */
        const val LOGIN = "screen.login"
        const val MAIN = "screen.main"
    }
}
