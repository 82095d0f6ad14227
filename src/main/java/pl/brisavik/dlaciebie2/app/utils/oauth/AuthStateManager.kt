package pl.brisavik.dlaciebie2.app.utils.oauth

import android.content.Context
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.TokenResponse
import org.json.JSONException
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Holds the one AppAuth AuthState of the app and keeps it in SharedPreferences as JSON, so the
 * sign-in survives a restart. current reads it once and then serves it from memory.
 */
class AuthStateManager private constructor(context: Context) {

    private val prefs = context.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE)
    private val prefsLock = ReentrantLock()
    private val currentRef = AtomicReference<AuthState?>()

    val current: AuthState
        get() {
            currentRef.get()?.let { return it }
            val state = readState()
            return if (currentRef.compareAndSet(null, state)) state else currentRef.get()!!
        }

    fun replace(state: AuthState): AuthState {
        writeState(state)
        currentRef.set(state)
        return state
    }

    fun updateAfterTokenResponse(response: TokenResponse?, ex: AuthorizationException?): AuthState {
        val state = current
        state.update(response, ex)
        return replace(state)
    }

    /** Stores the browser's authorization result (code or error), as BrisavikConnectHelper hands it over. */
    fun updateAfterAuthorization(response: AuthorizationResponse?, ex: AuthorizationException?): AuthState {
        val state = current
        state.update(response, ex)
        return replace(state)
    }

    private fun readState(): AuthState = prefsLock.withLock {
        val json = prefs.getString(KEY_STATE, null) ?: return AuthState()
        try {
            AuthState.jsonDeserialize(json)
        } catch (e: JSONException) {
            AuthState()
        }
    }

    private fun writeState(state: AuthState?) = prefsLock.withLock {
        val editor = prefs.edit()
        if (state == null) editor.remove(KEY_STATE) else editor.putString(KEY_STATE, state.jsonSerializeString())
        check(editor.commit()) { "Failed to write state to shared prefs" }
    }

    companion object {
        private const val STORE_NAME = "AuthState"
        private const val KEY_STATE = "state"
        private val instanceRef = AtomicReference(WeakReference<AuthStateManager>(null))

        fun getInstance(context: Context): AuthStateManager {
            instanceRef.get().get()?.let { return it }
            val manager = AuthStateManager(context.applicationContext)
            instanceRef.set(WeakReference(manager))
            return manager
        }
    }
}
