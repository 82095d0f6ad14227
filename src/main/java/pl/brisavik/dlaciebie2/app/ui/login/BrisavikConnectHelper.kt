/*
 * Wraps AppAuth for the app's OpenID Connect sign-in. It discovers or reuses the provider
 * configuration, builds browser intents for login, registration, logout, account management and
 * terms, exchanges and refreshes tokens, and changes the app language. initializeAppAuth must run
 * first: it rebuilds the AuthorizationService, stores the configuration in the Keyring's auth
 * state and sets the client ID, and the intent builders read those values. Token results flow from
 * the AppAuth callbacks into the Keyring, which holds the shared AuthState, ID token and access
 * token. The Context is fetched through the constructor lambda each time it is needed, and the
 * companion's codes let callers route activity results to the matching check method.
 */
package pl.brisavik.dlaciebie2.app.ui.login

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.EndSessionRequest
import net.openid.appauth.ResponseTypeValues
import org.koin.java.KoinJavaComponent
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.domain.token.Keyring
import pl.brisavik.dlaciebie2.app.ui.main.MainScreenActivity
import pl.brisavik.dlaciebie2.app.utils.DeviceInfo
import pl.brisavik.dlaciebie2.app.utils.lingver.Lingver
import pl.brisavik.dlaciebie2.app.utils.oauth.Configuration
import timber.log.Timber

/**
 * Brisavik Connect helper. This chunk common duplicated use cases that must be called before
 * login or register process.
 */
class BrisavikConnectHelper(private val getContext: () -> Context) {
    private val mConfiguration: Configuration by lazy {
        Configuration.getInstance(getContext())
    }
    private val keyring: Keyring by KoinJavaComponent.inject(Keyring::class.java)
    /**
     * Empty until initializeClient runs; loginIntent and registerIntent return null while it is
     * empty, but the account and terms requests read it without any check.
     */
    private val mClientId = AtomicReference<String>()
    private val mAuthRequest = AtomicReference<AuthorizationRequest>()
    private val mAuthIntent = AtomicReference<CustomTabsIntent>()
    /**
     * Replaced with a fresh count of one on every warmUpBrowser call and released only when a
     * pending request was present to build a tab intent from.
     */
    private var mAuthIntentLatch = CountDownLatch(1)
    /**
     * Account pages open at the base URL instead of the discovered authorization endpoint, and the
     * same base URL is used as the registration endpoint; token and end-session endpoints come
     * from the stored discovery result. If the auth state has no configuration the initializer
     * throws, and because Kotlin's lazy does not cache a thrown exception, the next access tries
     * again.
     */
    private val accountManagerServiceConfig: AuthorizationServiceConfiguration by lazy {
        var request: AuthorizationServiceConfiguration? = null
        keyring.authStateManager.current.authorizationServiceConfiguration?.let {
            request = AuthorizationServiceConfiguration(
                Uri.parse(mConfiguration.baseUrl),
                it.tokenEndpoint,
                Uri.parse(mConfiguration.baseUrl),
                it.endSessionEndpoint
            )
        }
        request ?: throw UninitializedPropertyAccessException("request")
    }

    /**
     * Terms pages use a services URL under the base URL as authorization endpoint; unlike the
     * account config, the end-session endpoint comes from the local configuration, and a missing
     * stored configuration throws NullPointerException from the !! on first access.
     */
    private val termsServiceConfig: AuthorizationServiceConfiguration by lazy {
        val uri =
            Uri.parse("${mConfiguration.baseUrl}/apps-and-services/services?serviceId=SERVICE_ID_PLACEHOLDER")
        AuthorizationServiceConfiguration(
            uri,
            keyring.authStateManager.current.authorizationServiceConfiguration!!.tokenEndpoint,
            Uri.parse(mConfiguration.baseUrl),
            mConfiguration.endSessionEndpoint
        )
    }
    /**
     * Built during construction, so the Context lambda and mConfiguration must already resolve at
     * that point; initializeAppAuth disposes this instance and replaces it.
     */
    private var authorizationService: AuthorizationService = createAuthorizationService()

    //region Use cases
    fun changeLanguage(activity: Activity, language: String) =
        setNewLocale(activity, language, language)

    /**
     * Marks the current auth state as needing a refresh, so the next performActionWithFreshTokens
     * call refreshes tokens even if the access token has not yet expired.
     */
    fun disableTokenRefresh() =
        keyring.authStateManager.current.setNeedsTokenRefresh(true)

    /**
     * AppAuth refreshes tokens first when needed, sending the extra refresh parameters, then calls
     * back with the tokens; the exception argument is never read, so any failure becomes onFailure
     * after the stored credentials are wiped.
     */
    fun performActionWithFreshTokens(onSuccess: () -> Unit, onFailure: () -> Unit) {
        keyring.authStateManager.current.performActionWithFreshTokens(
            authorizationService,
            mConfiguration.additionalRefreshParameters
        ) { accessToken, idToken, ex ->
            if (accessToken != null) {
                // A missing ID token is stored as an empty string, and the refreshed current state
                // is handed back to the manager through replace before onSuccess runs.
                keyring.setIdToken(idToken ?: "")
                keyring.setToken(accessToken)
                keyring.authStateManager.replace(keyring.authStateManager.current)
                onSuccess()
            } else {
                keyring.clearCredentials()
                onFailure()
            }
        }
    }

    /**
     * A null response does nothing. onTokenPerformed is called when a token response arrives, and
     * onFailure when the exchange fails.
     */
    fun performTokenRequest(resp: AuthorizationResponse?, onTokenPerformed: () -> Unit, onFailure: () -> Unit) {
        resp?.let {
            // Builds the code-for-token exchange from the authorization response with the same
            // extra parameters used for refresh; the callback receives either a token response or
            // an exception.
            authorizationService.performTokenRequest(
                it.createTokenExchangeRequest(mConfiguration.additionalRefreshParameters)
            ) { response, ex ->
                Timber.i(
                    "Response data: scope: %s, token type: %s",
                    response?.scope, response?.tokenType
                )
                // Logged on every callback, including successful ones where the exception is null.
                Timber.i("AuthorizationException data %s", ex)
                if (response != null) {
                    // Null token fields are stored as empty strings, and the auth state is updated
                    // before onTokenPerformed runs.
                    keyring.setIdToken(response.idToken ?: "")
                    keyring.setToken(response.accessToken ?: "")
                    keyring.authStateManager.updateAfterTokenResponse(response, ex)
                    onTokenPerformed()
                } else {
                    Timber.i("Perform token exception data %s", ex)
                    onFailure()
                }
            }
        }
    }

    /**
     * Returns null until both discovery and initializeClient have run; a missing configuration is
     * checked and logged before a missing client ID.
     */
    fun loginIntent(): Intent? {
        val config = getAuthorizationServiceConfiguration()
        val clientId = mClientId.get()
        return when {
            config == null -> {
                Timber.e("Invalid login intent: configuration=null")
                null
            }
            clientId == null -> {
                Timber.e("Invalid login intent: clientId=null")
                null
            }
            else -> getLoginIntent(createLoginRequest(config, clientId))
        }
    }

    /**
     * Same checks as loginIntent, but the request carries the registration extra parameters
     * instead of the refresh ones.
     */
    fun registerIntent(): Intent? {
        val config = getAuthorizationServiceConfiguration()
        val clientId = mClientId.get()
        return when {
            config == null -> {
                Timber.e("Invalid registration intent: configuration=null")
                null
            }
            clientId == null -> {
                Timber.e("Invalid registration intent: clientId=null")
                null
            }
            else -> getRegistrationIntent(createRegistrationRequest(config, clientId))
        }
    }


    /**
     * Returns null without a stored configuration; the ?: let branch runs on the helper itself and
     * only logs.
     */
    fun logOutIntent() =
        getAuthorizationServiceConfiguration()?.let {
            getLogOutIntent(createEndSessionRequest(it))
        } ?: let {
            Timber.e("Invalid logout intent: configuration=null")
            null
        }

    /**
     * Unlike login and registration, neither this nor termsManagerIntent checks for a missing
     * configuration or client ID, so both rely on initializeAppAuth having completed; a missing
     * configuration surfaces as an exception from the lazy service config.
     */
    fun accountManagerIntent() = getAccountManagerIntent(createAccountManagerRequest())

    fun termsManagerIntent() = getTermsManagerIntent(createTermsManagerRequest())

    fun isLoggedIn() = keyring.authStateManager.current.isAuthorized

    fun getAccessToken(): String? = keyring.authStateManager.current.accessToken

    /**
     * Copies the discovered endpoints but swaps in the locally configured registration endpoint,
     * so registration goes to the app's own URI whatever the discovery document lists. Returns
     * null when no discovery result is stored.
     */
    private fun getAuthorizationServiceConfiguration(): AuthorizationServiceConfiguration? {
        return keyring.authStateManager.current.authorizationServiceConfiguration?.let { config ->
            AuthorizationServiceConfiguration(
                config.authorizationEndpoint,
                config.tokenEndpoint,
                mConfiguration.registrationEndpointUri,
                config.endSessionEndpoint
            )
        }
    }

    /**
     * Releases the current AuthorizationService; a later initializeAppAuth call creates a fresh
     * one.
     */
    fun onDestroy() {
        authorizationService.dispose()
    }

    /**
     * Discovery is skipped only when a configuration is stored and neither clear flag is set;
     * otherwise the discovery document is fetched through the configured connection builder.
     */
    fun initializeAppAuth(runOnUiThread: (Runnable) -> Unit) {
        Timber.i("Initializing AppAuth")
        recreateAuthorizationService()

        if (keyring.authStateManager.current.authorizationServiceConfiguration != null
            && !mConfiguration.isClearAppAuthConfigurationNeeded && !mConfiguration.isClearBrisavikConfigurationNeeded) {
            // configuration is already created, skip to client initialization
            Timber.i("auth config already established. authorizationEndpoint: %s",
                keyring.authStateManager.current.authorizationServiceConfiguration?.authorizationEndpoint)
            initializeClient(runOnUiThread)
            return
        }

        Timber.i("Retrieving OpenID discovery doc")
        // The callback reaches initializeClient even after a failed fetch, so the client ID is set
        // regardless; with no configuration stored, loginIntent still returns null.
        AuthorizationServiceConfiguration.fetchFromUrl(
            mConfiguration.discoveryUri,
            { config, ex ->
                if (ex != null) {
                    Timber.e("failed to fetch $ex")
                } else {
                    handleConfigurationRetrievalResult(config, runOnUiThread)
                    // The clear flags are updated only after a fetch that returned without
                    // exception, which lets the next initialization take the shortcut above.
                    mConfiguration.updateClearAppAuthConfigurationNeededStatus()
                    mConfiguration.updateClearBrisavikAuthConfigurationNeededStatus()
                    Timber.d("Retrieved configuration - authorizationEndpoint: %s, registrationEndpoint: %s, tokenEndpoint: %s, endSessionEndpoint %s",
                        config?.authorizationEndpoint,
                        config?.registrationEndpoint,
                        config?.tokenEndpoint,
                        config?.endSessionEndpoint
                    )
                }

                initializeClient(runOnUiThread)
            },
            mConfiguration.connectionBuilder
        )
    }

    private fun handleConfigurationRetrievalResult(
        config: AuthorizationServiceConfiguration?,
        runOnUiThread: (Runnable) -> Unit
    ) {
        if (config == null) {
            Timber.e("Failed to retrieve discovery document")
            return
        }
        Timber.i("Discovery document retrieved")
        // The new AuthState holds only the configuration, so any tokens from the previous state
        // are dropped and isLoggedIn turns false after a re-discovery.
        keyring.authStateManager.replace(AuthState(config))
        initializeClient(runOnUiThread)
    }

    /**
     * Sets the static client ID from configuration, then posts browser warm-up to the UI thread
     * through the caller's callback.
     */
    private fun initializeClient(runOnUiThread: (Runnable) -> Unit) {
        Timber.i("Using static client ID: %s", mConfiguration.clientId)
        // initialize app configuration with the static client ID
        mClientId.set(mConfiguration.clientId)
        // initialization complete, initialize the authorization request
        runOnUiThread(Runnable { initializeAuthRequest() })
    }

    private fun initializeAuthRequest() {
        //noinspection WrongThread
        warmUpBrowser()
    }

    private fun createRegistrationRequest(
        config: AuthorizationServiceConfiguration,
        clientId: String
    ): AuthorizationRequest {
        return AuthorizationRequest
            .Builder(
                config,
                clientId,
                ResponseTypeValues.CODE,
                mConfiguration.redirectUri
            )
            .setScope(mConfiguration.scope)
            .setAdditionalParameters(mConfiguration.additionalRegisterParameters)
            .setUiLocales(getBrisavikLangLocale())
            .build()
    }

    /**
     * Login, registration, account and terms requests all use the authorization-code flow with the
     * same redirect URI, scope and UI locale; only the service configuration and extra parameters
     * differ.
     */
    private fun createLoginRequest(
        config: AuthorizationServiceConfiguration,
        clientId: String
    ): AuthorizationRequest {
        return AuthorizationRequest
            .Builder(
                config,
                clientId,
                ResponseTypeValues.CODE,
                mConfiguration.redirectUri
            )
            .setScope(mConfiguration.scope)
            .setAdditionalParameters(mConfiguration.additionalRefreshParameters)
            .setUiLocales(getBrisavikLangLocale())
            .build()
    }

    /**
     * The stored ID token is sent as hint, and the configured end-session endpoint doubles as the
     * post-logout redirect URI.
     */
    private fun createEndSessionRequest(config: AuthorizationServiceConfiguration): EndSessionRequest {
        return EndSessionRequest
            .Builder(config)
            .setIdTokenHint(keyring.idToken)
            .setPostLogoutRedirectUri(Uri.parse(mConfiguration.endSessionEndpoint.toString()))
            .setUiLocales(getBrisavikLangLocale())
            .setAdditionalParameters(mConfiguration.additionalRefreshParameters)
            .build()
    }

    private fun createAccountManagerRequest(): AuthorizationRequest {
        return AuthorizationRequest
            .Builder(
                accountManagerServiceConfig,
                mClientId.get(),
                ResponseTypeValues.CODE,
                mConfiguration.redirectUri
            )
            .setScope(mConfiguration.scope)
            .setAdditionalParameters(mConfiguration.additionalRefreshParameters)
            .setUiLocales(getBrisavikLangLocale())
            .build()
    }

    private fun createTermsManagerRequest(): AuthorizationRequest {
        return AuthorizationRequest
            .Builder(
                termsServiceConfig,
                mClientId.get(),
                ResponseTypeValues.CODE,
                mConfiguration.redirectUri
            )
            .setScope(mConfiguration.scope)
            .setAdditionalParameters(mConfiguration.additionalRefreshParameters)
            .setUiLocales(getBrisavikLangLocale())
            .build()
    }

    /**
     * Builds a themed Custom Tabs intent for the pending request and releases the latch; when
     * mAuthRequest is empty nothing is built and the fresh latch stays closed.
     */
    private fun warmUpBrowser() {
        mAuthIntentLatch = CountDownLatch(1)
        Timber.i("Warming up browser instance for auth request")
        mAuthRequest.get()?.let {
            val intentBuilder = authorizationService.createCustomTabsIntentBuilder(it.toUri())
            val customTabColorSchemeParams =
                CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(
                        ContextCompat.getColor(
                            getContext(),
                            R.color.colorPrimary
                        )
                    )
                    .build()
            // The primary-color toolbar is applied to the dark color scheme only.
            intentBuilder?.setColorSchemeParams(
                CustomTabsIntent.COLOR_SCHEME_DARK, customTabColorSchemeParams
            )
            mAuthIntent.set(intentBuilder?.build())
            mAuthIntentLatch.countDown()
        }
    }

    /**
     * Removes customer session.
     */
    fun signOut() {
        val currentState: AuthState = keyring.authStateManager.current
        // The new state keeps the configuration and the last registration response but no tokens,
        // so isLoggedIn becomes false; the !! throws if no configuration is stored.
        val clearedState = AuthState(currentState.authorizationServiceConfiguration!!)
        if (currentState.lastRegistrationResponse != null) {
            clearedState.update(currentState.lastRegistrationResponse)
        }

        keyring.authStateManager.replace(clearedState)
    }

    private fun getLoginIntent(loginRequest: AuthorizationRequest): Intent {
        return authorizationService.getAuthorizationRequestIntent(loginRequest)
    }

    private fun getRegistrationIntent(registrationRequest: AuthorizationRequest): Intent {
        return authorizationService.getAuthorizationRequestIntent(registrationRequest)
    }

    private fun getAccountManagerIntent(accountManagerRequest: AuthorizationRequest): Intent {
        return authorizationService.getAuthorizationRequestIntent(accountManagerRequest)
    }

    private fun getTermsManagerIntent(termsRequest: AuthorizationRequest): Intent {
        return authorizationService.getAuthorizationRequestIntent(termsRequest)
    }

    private fun getLogOutIntent(endSessionRequest: EndSessionRequest): Intent {
        return authorizationService.getEndSessionRequestIntent(endSessionRequest)
    }

    /**
     * Disposes the old service before creating the new one and clears the cached request and tab
     * intent that belonged to it.
     */
    private fun recreateAuthorizationService() {
        Timber.i("### Discarding existing AuthService instance")
        authorizationService.dispose()
        authorizationService = createAuthorizationService()
        mAuthRequest.set(null)
        mAuthIntent.set(null)
    }

    /**
     * Assigns the field itself as well as returning it, so both the property initializer and
     * recreateAuthorizationService end up holding the new instance.
     */
    private fun createAuthorizationService(): AuthorizationService {
        Timber.i("### Creating authorization service")
        // The token and end-session calls go through the same connection builder as discovery.
        authorizationService = AuthorizationService(getContext(),
            AppAuthConfiguration.Builder().setConnectionBuilder(mConfiguration.connectionBuilder).build())
        return authorizationService
    }

    /**
     * Method for updating the current state of login or register.
     */
    fun updateAuthorization(
        authResponse: AuthorizationResponse?,
        authException: AuthorizationException?
    ) {
        // Updates the current AuthState object in place, whereas updateAfterAuthorization goes
        // through the state manager instead.
        keyring.authStateManager.current.update(authResponse, authException)
    }

    fun updateAfterAuthorization(
        authResponse: AuthorizationResponse?,
        authException: AuthorizationException?
    ) {
        Timber.d("### update after auth: $authResponse")
        keyring.authStateManager.updateAfterAuthorization(authResponse, authException)
    }

    fun showNoCustomTabsAlertDialog() {
        // Offers the Play Store listing for Chrome: the market URI is tried first and, when no app
        // handles it, the web listing opens; the second start is not guarded.
        AlertDialog.Builder(getContext())
            .setTitle(getContext().getString(R.string.profile_no_custom_tabs_alert_dialog_title))
            .setMessage(getContext().getString(R.string.profile_no_custom_tabs_alert_dialog_message))
            .setPositiveButton("PlayStore") { dialog, which ->
                try {
                    getContext().startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.android.chrome")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    getContext().startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.android.chrome")
                        )
                    )
                }
            }
            .setNegativeButton(android.R.string.no, null)
            .setIcon(android.R.drawable.ic_dialog_alert)
            .show()
    }

    fun isAccountManagerCode(requestCode: Int): Boolean {
        return requestCode == RC_ACCOUNT_MANAGER
    }

    fun isRcAuthRequestCode(requestCode: Int): Boolean {
        return requestCode == RC_AUTH
    }

    fun isRcEndSessionRequestCode(requestCode: Int): Boolean {
        return requestCode == RC_END_SESSION
    }

    /**
     * RC_LOGOUT_SUCCESS is -1, the value of Activity.RESULT_OK, so any OK result counts as a
     * successful logout.
     */
    fun isRcLogoutSuccess(resultCode: Int): Boolean {
        return resultCode == RC_LOGOUT_SUCCESS
    }

    fun isRcRegistrationRequestCode(requestCode: Int): Boolean {
        return requestCode == RC_REGISTRATION
    }

    //endregion

    //region Configuration
    companion object {
        /**
         * Each code differs from the others, so a returned request code matches at most one of the
         * request-code checks.
         */
        const val RC_AUTH = 100
        const val RC_END_SESSION = 1001
        const val RC_REGISTRATION = 101
        const val RC_ACCOUNT_MANAGER = 102
        const val RC_LOGOUT_SUCCESS = -1
    }

    /**
     * Maps the first two letters of the system locale to a tag fixed to Poland: "uk_UA" gives
     * "uk", so "uk-PL", while "de_DE" falls to the default "pl-PL". A locale string shorter than
     * two characters makes subSequence throw.
     */
    fun getBrisavikLangLocale(): String =
        when (DeviceInfo.getSystemLocale().subSequence(0, 2).toString().lowercase(Locale.ROOT)) {
            "en" -> "en-PL"
            "uk" -> "uk-PL"
            else -> "pl-PL"
        }

    /**
     * changeLanguage passes the language as both language and country, so "pl" becomes language
     * "pl" with country "pl".
     */
    private fun setNewLocale(activity: Activity, language: String, country: String) {
        Lingver.getInstance().setLocale(activity.applicationContext, language, country)
        restart(activity)
    }

    /**
     * Clearing the task and starting a new one leaves the main screen as the only activity, so
     * screens are rebuilt with the new locale.
     */
    private fun restart(activity: Activity) {
        val intent = Intent(activity, MainScreenActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }
    //endregion
}
