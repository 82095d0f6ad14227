/*
 * Keeps the user's credentials, device identity and a few app flags in memory, mirrored to
 * SharedPreferences. The init block loads every field from its key once. After that, each setter
 * updates the field and then writes its key with a synchronous commit, while the getters only
 * return the fields. getTokenOrUpdate asks the AppAuth state for fresh tokens and stores them
 * through setIdToken and setToken before completing the caller's future.
 */
package pl.brisavik.dlaciebie2.app.domain.token

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationService
import pl.brisavik.dlaciebie2.app.utils.oauth.AuthStateManager
import pl.brisavik.dlaciebie2.app.utils.oauth.Configuration
import pl.brisavik.dlaciebie2.app.utils.removeAll
import java.util.concurrent.CompletableFuture

class Keyring(private val prefs: SharedPreferences, private val context: Context) {

    /**
     * Has no initializer; init assigns it from prefs, with an empty string as the default.
     */
    private var login: String
    /**
     * Loaded from the PASS key in init and emptied by clearCredentials; no getter returns it.
     */
    private var password: CharArray
    private var securityCode : Boolean = false
    /**
     * Every write sets it to hasSecurityCode() or clears it together with securityCode, so it
     * always equals securityCode after init or any setter.
     */
    private var autoLogin : Boolean = false
    private var deviceId : String = ""
    private var devicePin : String = ""
    /**
     * An empty string stands for no value here and in the other String fields; deviceIdExists and
     * devicePinExists test exactly that.
     */
    private var token : String = ""
    private var userID: Int = 0
    private var _idToken : String = ""
    private var isAppLocked : Boolean = false
    private var sdxNotificationEnabled: Boolean = false
    private var entrustWalletStartTimeMs: Long = 0
    private var appReviewWindowStartTimeMs: Long = 0
    /**
     * Lazy, so these objects are created on first use rather than when Keyring is constructed.
     */
    val authStateManager: AuthStateManager by lazy {
        AuthStateManager.getInstance(context)
    }
    private val authorizationService: AuthorizationService by lazy {
        AuthorizationService(context)
    }
    private val mConfiguration: Configuration by lazy {
        Configuration.getInstance(context)
    }
    /**
     * Private monitor taken only by setSecurityCode, setIdToken, setPin and setAppLocked; the
     * other setters, clearCredentials and the getters do not take it.
     */
    private val lock = object {}
    val auto: Boolean
        get() = autoLogin

    fun setSecurityCode(pinExists: Boolean) {
        synchronized(lock) {
            securityCode = pinExists
            // Example: setSecurityCode(true) makes auto true, and setSecurityCode(false) makes it
            // false.
            autoLogin = hasSecurityCode()
            // Here and in the other setters, commit = true writes synchronously before returning;
            // its boolean result is ignored.
            prefs.edit(commit = true) {
                putBoolean(PIN, pinExists)
            }
        }
    }

    fun setIdToken(idToken: String) {
        synchronized(lock) {
            _idToken = idToken
            prefs.edit(commit = true) {
                putString(ID_TOKEN, idToken)
            }
        }
    }

    fun setPin(pin: String) {
        synchronized(lock) {
            devicePin = pin
            prefs.edit(commit = true) {
                putString(DEVICE_PIN, pin)
            }
        }
    }

    fun setAppLocked(pinExists: Boolean) {
        synchronized(lock){
            isAppLocked = pinExists
            // Recomputes autoLogin from securityCode, not from the argument, so locking or
            // unlocking the app leaves auto unchanged.
            autoLogin = hasSecurityCode()
            prefs.edit(commit = true) {
                putBoolean(APP_LOCKED, pinExists)
            }
        }
    }

    /**
     * Resets the session values in memory and removes their keys; deviceId, userID and the
     * app-locked flag are kept, along with their keys.
     */
    fun clearCredentials() {
        autoLogin = false
        login = ""
        password = "".toCharArray()
        securityCode = false
        devicePin = ""
        token = ""
        _idToken = ""
        sdxNotificationEnabled = false
        entrustWalletStartTimeMs = 0
        appReviewWindowStartTimeMs = 0

        prefs.edit(commit = true) {
            removeAll(
                LOGIN,
                PASS,
                PIN,
                TOKEN,
                DEVICE_PIN,
                ID_TOKEN,
                SDX_NOTIFICATION_ENABLED,
                ENTRUST_WALLET_START_TIME_MS,
                APP_REVIEW_WINDOW_START_TIME_MS
            )
        }
    }

    fun setDeviceId(deviceId: String) {
        this.deviceId = deviceId
        prefs.edit(commit = true) {
            putString(DEVICE_ID, deviceId)
        }
    }

    /**
     * Clearing the field to an empty string makes deviceIdExists() return false.
     */
    fun removeDeviceId()
    {
        this.deviceId = ""
        prefs.edit(commit = true) {
            remove(DEVICE_ID)
        }
    }

    fun setToken(token: String) {
        this.token = token
        prefs.edit(commit = true) {
            putString(TOKEN, token)
        }
    }

    fun setUserID(id: Int)
    {
        userID = id
        prefs.edit(commit = true) {
            putInt(USER_ID, id)
        }
    }

    fun setSdxNotificationEnabled(enabled: Boolean) {
        sdxNotificationEnabled = enabled
        prefs.edit(commit = true) {
            putBoolean(SDX_NOTIFICATION_ENABLED, enabled)
        }
    }

    fun setEntrustWalletStartTimeMs(timeMillis: Long) {
        entrustWalletStartTimeMs = timeMillis
        prefs.edit(commit = true) {
            putLong(ENTRUST_WALLET_START_TIME_MS, timeMillis)
        }
    }

    fun setAppReviewWindowStartTimeMs(timeMillis: Long) {
        appReviewWindowStartTimeMs = timeMillis
        prefs.edit(commit = true) {
            putLong(APP_REVIEW_WINDOW_START_TIME_MS, timeMillis)
        }
    }

    fun hasSecurityCode(): Boolean {
        return securityCode
    }

    fun deviceIdExists(): Boolean {
        return deviceId.isNotEmpty()
    }

    fun devicePinExists(): Boolean {
        return devicePin.isNotEmpty()
    }

    fun getUser(): String {
        return login
    }

    /**
     * Returns 0 when no user id was ever stored.
     */
    fun getUserId(): Int {
        return userID
    }

    fun getDeviceIdValue(): String {
        return deviceId
    }

    fun getDevicePinValue(): String {
        return devicePin
    }

    val authToken: String
        get() = token

    val idToken: String
        get() = _idToken

    val isAppLockedValue: Boolean
        get() = isAppLocked

    val sdxNotificationEnabledValue: Boolean
        get() = sdxNotificationEnabled

    val entrustWalletLastStartTimeMs: Long
        get() = entrustWalletStartTimeMs

    val appReviewWindowLastStartTimeMs: Long
        get() = appReviewWindowStartTimeMs

    /**
     * futureToken completes with the access token after both tokens are stored, or exceptionally
     * with the refresh error. If neither a token nor an exception comes back, the future is left
     * incomplete.
     */
    fun getTokenOrUpdate(futureToken: CompletableFuture<String>) {
        // AppAuth refreshes the tokens if needed, then invokes the action with either the tokens
        // or an exception.
        authStateManager.current.performActionWithFreshTokens(authorizationService,
                mConfiguration.additionalRefreshParameters, AuthState.AuthStateAction { accessToken, idToken, exception ->
            when {
                accessToken != null -> {
                    // A missing id token is stored as an empty string.
                    setIdToken(idToken ?: "")
                    // Both tokens are saved before the future completes, so a caller woken by it
                    // reads the new value from authToken.
                    setToken(accessToken)
                    authStateManager.replace(authStateManager.current)
                    futureToken.complete(accessToken)
                }
                // Checked only when accessToken is null.
                exception != null -> {
                    // Passed to the caller through futureToken.
                    futureToken.completeExceptionally(exception)
                }
            }
        })
    }

    /**
     * Runs after the property initializers above and replaces their defaults with stored values; a
     * missing key yields the same default, for example userID 0.
     */
    init {
        // The ?: turns a possible null from the platform-typed getString into an empty string.
        login = prefs.getString(LOGIN, "") ?: ""
        password = (prefs.getString(PASS, "") ?: "").toCharArray()
        securityCode = prefs.getBoolean(PIN, false)
        autoLogin = hasSecurityCode()
        deviceId = prefs.getString(DEVICE_ID, "") ?: ""
        devicePin = prefs.getString(DEVICE_PIN, "") ?: ""
        token = prefs.getString(TOKEN, "") ?: ""
        userID = prefs.getInt(USER_ID, 0)
        _idToken = prefs.getString(ID_TOKEN, "") ?: ""
        isAppLocked = prefs.getBoolean(APP_LOCKED, false)
        sdxNotificationEnabled = prefs.getBoolean(SDX_NOTIFICATION_ENABLED, false)
        entrustWalletStartTimeMs = prefs.getLong(ENTRUST_WALLET_START_TIME_MS, 0)
        appReviewWindowStartTimeMs = prefs.getLong(APP_REVIEW_WINDOW_START_TIME_MS, 0)

        // Drop keys left over from older versions
        prefs.edit(commit = true) {
            remove("pl.brisavik.dlaciebie2.autoLogin")
            remove("pl.brisavik.dlaciebie2.securityCode")
        }
    }

    companion object {
        private const val LOGIN = "pl.brisavik.dlaciebie2.login"
        private const val PASS = "pl.brisavik.dlaciebie2.pass"
        private const val PIN = "pl.brisavik.dlaciebie2.pin"
        private const val DEVICE_ID = "pl.brisavik.dlaciebie2.device_id"
        private const val DEVICE_PIN = "pl.brisavik.dlaciebie2.device_pin"
        private const val TOKEN = "pl.brisavik.dlaciebie2.token"
        private const val ID_TOKEN = "pl.brisavik.dlaciebie2.id_token"
        private const val APP_LOCKED = "pl.brisavik.dlaciebie2.app_locked"
        /**
         * Public, unlike the other keys, so code outside this class can name the stored user id
         * key.
         */
        const val USER_ID = "pl.brisavik.dlaciebie2.user_id"
        private const val SDX_NOTIFICATION_ENABLED = "pl.brisavik.dlaciebie2.sdx_notification_enabled"
        private const val ENTRUST_WALLET_START_TIME_MS =
            "pl.brisavik.dlaciebie2.entrust_wallet_start_time_ms"
        private const val APP_REVIEW_WINDOW_START_TIME_MS =
            "pl.brisavik.dlaciebie2.app_review_window_start_time_ms"
    }
}
