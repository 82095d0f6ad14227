package pl.brisavik.dlaciebie2.app.utils.oauth

import android.content.Context
import android.net.Uri
import net.openid.appauth.connectivity.ConnectionBuilder
import net.openid.appauth.connectivity.DefaultConnectionBuilder
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

/**
 * The sign-in provider settings: client, scope, redirect and the provider's endpoints. The provider
 * address is the system property dlaciebie.auth.url (default: the address the sign-in helper
 * names; the terms manager is under it too), so a local stand-in can take its place. The two clear flags are set while the stored
 * discovery result was made for other settings or an older provider version, and are cleared by
 * their update calls after a new discovery.
 */
class Configuration private constructor(context: Context) {

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    val baseUrl: String = System.getProperty(AUTH_URL_PROPERTY, DEFAULT_AUTH_URL)!!.trimEnd('/')

    val clientId: String = System.getProperty(CLIENT_ID_PROPERTY, DEFAULT_CLIENT_ID)!!
    val scope: String = "openid profile email"
    val redirectUri: Uri = Uri.parse(REDIRECT_URI)
    val discoveryUri: Uri = Uri.parse("$baseUrl/.well-known/openid-configuration")
    val endSessionEndpoint: Uri = Uri.parse("$baseUrl/connect/endSession")
    val registrationEndpointUri: Uri = Uri.parse("$baseUrl/register")
    val additionalRefreshParameters: Map<String, String> = emptyMap()
    val additionalRegisterParameters: Map<String, String> = mapOf("action" to "register")

    /** HTTPS through AppAuth's default builder; a plain http provider (the local stand-in) directly. */
    val connectionBuilder: ConnectionBuilder =
        if (baseUrl.startsWith("http://")) ConnectionBuilder { uri ->
            (URL(uri.toString()).openConnection() as HttpURLConnection).apply {
                connectTimeout = TimeUnit.SECONDS.toMillis(15).toInt()
                readTimeout = TimeUnit.SECONDS.toMillis(10).toInt()
                instanceFollowRedirects = false
            }
        } else DefaultConnectionBuilder.INSTANCE

    private val configHash: String get() = "$baseUrl|$clientId|$scope|$REDIRECT_URI".hashCode().toString()

    val isClearAppAuthConfigurationNeeded: Boolean
        get() = prefs.getString(KEY_CONFIG_HASH, null) != configHash

    val isClearBrisavikConfigurationNeeded: Boolean
        get() = prefs.getInt(KEY_PROVIDER_VERSION, 0) != PROVIDER_VERSION

    fun updateClearAppAuthConfigurationNeededStatus() {
        prefs.edit().putString(KEY_CONFIG_HASH, configHash).apply()
    }

    fun updateClearBrisavikAuthConfigurationNeededStatus() {
        prefs.edit().putInt(KEY_PROVIDER_VERSION, PROVIDER_VERSION).apply()
    }

    companion object {
        const val AUTH_URL_PROPERTY = "dlaciebie.auth.url"
        const val CLIENT_ID_PROPERTY = "dlaciebie.auth.clientId"
        private const val DEFAULT_AUTH_URL = "https://connect.provider.example/am/pl"
        private const val DEFAULT_CLIENT_ID = "dlaciebie-mobile"
        private const val REDIRECT_URI = "pl.brisavik.dlaciebie2.app:/oauth2redirect"
        private const val PREFS_NAME = "auth_config"
        private const val KEY_CONFIG_HASH = "config_hash"
        private const val KEY_PROVIDER_VERSION = "provider_version"
        private const val PROVIDER_VERSION = 1
        private var instance: Configuration? = null

        @Synchronized
        fun getInstance(context: Context): Configuration =
            instance ?: Configuration(context.applicationContext).also { instance = it }
    }
}
