/*
 * Builds the app's HTTP client and its preference storage. buildRetrofit wires an OkHttp client
 * whose interceptors run in the order they are added: the service-status check wraps the
 * header-adding interceptor, which wraps any debug interceptors. Gson and RxJava2 adapters turn
 * the API calls into typed reactive streams. previewHttpRequest and previewHttpResponse format
 * debug log lines. buildSharedPreferences moves any entries from a plain preferences file into an
 * encrypted store and returns that encrypted store.
 */
package pl.brisavik.dlaciebie2.app.module

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import com.google.gson.Gson

import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import okio.Buffer

import pl.brisavik.dlaciebie2.app.domain.token.Keyring
import pl.brisavik.dlaciebie2.app.utils.DeviceInfo

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import timber.log.Timber

/**
 * Each of the connect, write and read timeouts is 50 seconds. The base URL comes from a system
 * property, with a built-in default used when the property is unset. Retrofit rejects a base URL
 * without a trailing slash, so any value set for the property must keep the slash, as the default
 * does.
 */
fun buildRetrofit(gson: Gson, keyring: Keyring): Retrofit = Retrofit.Builder()
    .client(
        OkHttpClient.Builder()
            .connectTimeout(50, TimeUnit.SECONDS)
            .writeTimeout(50, TimeUnit.SECONDS)
            .readTimeout(50, TimeUnit.SECONDS)
            .addInterceptor(ServiceStatusInterceptor())
            .addInterceptor(object : Interceptor {
                // Because this interceptor is added after ServiceStatusInterceptor, the status
                // check sees the response to the request that already carries these headers.
                override fun intercept(chain: Interceptor.Chain): Response {
                    return addHttpRequestHeaders(chain, keyring)
                }
            })
            .addDebugInterceptors()
            .build()
    )
    .addConverterFactory(GsonConverterFactory.create(gson))
    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
    .baseUrl(System.getProperty("dlaciebie.api.url", "https://backend.example/api/")!!)
    .build()

private fun addHttpRequestHeaders(
    chain: Interceptor.Chain,
    keyring: Keyring
): Response {
    // addHeader appends rather than replaces, so a request that already has X-DeviceId would carry
    // two values.
    val requestBuilder = chain.request().newBuilder()
    // The keyring is read again on every request, so a changed device id takes effect on the next
    // call.
    requestBuilder.addHeader("X-DeviceId", keyring.getDeviceIdValue())
    requestBuilder.addHeader("Accept-Language", DeviceInfo.getLocale())
    return chain.proceed(requestBuilder.build())
}

// No extra interceptors are added in this build.
fun OkHttpClient.Builder.addDebugInterceptors(): OkHttpClient.Builder = this

/**
 * Missing pieces are logged as placeholder text instead of null. The body is copied into a buffer
 * and decoded with the charset from its content type, falling back to UTF-8; for example,
 * "text/plain; charset=ISO-8859-1" is decoded as Latin-1.
 */
internal fun previewHttpRequest(request: Request) {
    val requestBody = request.body

    val authorizationHeaderNotFound = "NO AUTHORIZATION HEADER"
    val authorizationHeader = request.header("Authorization") ?: authorizationHeaderNotFound

    val requestBodyNotFound = "NO REQUEST BODY"
    val requestBodyString = requestBody
        ?.let {
            val buffer = Buffer()
            it.writeTo(buffer)
            buffer.readString(it.contentType()?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8)
        }
        ?: requestBodyNotFound

    // %n expands to the platform line separator, which puts the headers block on its own line.
    Timber.d(
        "HTTP preview, REQUEST: %s, method: %s, headers: %n%s, authorization header: %s, request body ->\n%s\n<- request body end.",
        request.url,
        request.method,
        request.headers,
        authorizationHeader,
        requestBodyString
    )
}

/**
 * The body text is passed in separately because the caller has already read the response stream.
 */
internal fun previewHttpResponse(response: Response, responseBodyString: String) {
    Timber.d(
        "\nHTTP preview, RESPONSE: %s, code: %s, response body ->\n%s\n<- response body end.",
        response.request.url,
        response.code,
        responseBodyString
    )
}

/**
 * Runs the migration on every call. After the first run the plain file is empty, so later calls
 * copy nothing and just return the encrypted store.
 */
fun buildSharedPreferences(context: Context): SharedPreferences {
    val oldPreferences = context.getSharedPreferences("pl.brisavik.dlaciebie2.keyring", Context.MODE_PRIVATE)
    return with(SharedPreferencesManager) {
        oldPreferences.rewriteTo(buildEncryptedSharedPreferences(context))
    }
}

/**
 * The master key uses AES256-GCM. Key names use deterministic SIV encryption so that lookups by
 * name still match, and values use GCM.
 */
fun buildEncryptedSharedPreferences(context: Context): SharedPreferences =
    EncryptedSharedPreferences
        .create(
            context,
            "pl.brisavik.dlaciebie2.preferences",
            MasterKey
                .Builder(context)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build(),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
