/*
 * Drives a 3-D Secure confirmation screen. It starts a push authentication request, turns each
 * state the request reports into a State or a value on the live-data fields, and feeds the
 * customer's PIN or biometric cipher back into the process the request hands over. authenticate
 * must run first and must reach OnCustomerCredentialsRequired before setCustomerCredentials or
 * initBiometricAuth, because both read the process and method list saved in that branch. Reading
 * those lateinit fields earlier throws. The view watches three SingleLiveData streams for
 * navigation States, while remainingAttempts and loading carry plain values.
 */
package com.brisavik.pex.payment.auth3ds.confirmtransaction.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.base.BaseViewModel
import com.brisavik.pex.payment.callback.BiometricListener
import com.brisavik.pex.payment.core.common.PLXPushAuthenticationRequest
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.SingleLiveData
import com.brisavik.pex.payment.core.common.Toaster
import com.brisavik.pex.payment.core.common.contracts.IPLXPushAuthenticationRequest
import com.brisavik.pex.payment.core.common.contracts.ISDXWelvivikWalletManager
import com.brisavik.pex.payment.core.domain.Biometric
import com.brisavik.pex.payment.presentation.view.theme.Theme
import com.brisavik.pex.payment.presentation.view.theme.ThemeChooser
import fr.welvivik.sdk.authentication.CustomerAuthenticatedProcess
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethod
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType
import fr.welvivik.sdk.authentication.CustomerAuthenticationPasscode
import fr.welvivik.sdk.authentication.CustomerDeviceBiometricAuthenticationCredentials

class Auth3dsViewModel (
    val context: Context,
    val pushAuthenticationRequest: IPLXPushAuthenticationRequest,
    val walletManager: ISDXWelvivikWalletManager
) : BaseViewModel<Auth3dsViewModel.Listener>() {

    val three3DsState = SingleLiveData<State>()
    val timerState = SingleLiveData<State>()
    val pinState = SingleLiveData<State>()
    val remainingAttempts = MutableLiveData<Int>()
    val loading = MutableLiveData<Boolean>()
    var lastPinCode = ""

    private lateinit var customerAuthenticatedProcess: CustomerAuthenticatedProcess
    private lateinit var authenticationMethods: List<CustomerAuthenticationMethod>
    private lateinit var authenticationPasscode: CustomerAuthenticationPasscode
    private lateinit var biometricCredentials: CustomerDeviceBiometricAuthenticationCredentials

    /**
     * True only after the biometric overload of setCustomerCredentials runs. It goes back to false
     * on a PIN submission, on usePin or on the negative button.
     */
    var isBiometric = false
    var isError = false

    /**
     * Takes the first Pin method, which throws NoSuchElementException if there is none. It
     * subtracts the current attempts from the maximum, publishes the difference to
     * remainingAttempts, and returns true unless the difference is exactly zero. For example, a
     * maximum of 3 with 1 used posts 2 and returns true.
     */
    private fun hasRemainingAttempts(): Boolean {
        return authenticationMethods.first { it.type == CustomerAuthenticationMethodType.Pin }.run {
            maximumAttemptsCount - currentAttemptsCount
        }.apply {
            remainingAttempts.postValue(this)
        } != 0
    }

    /**
     * Cancels the constructor-injected request, not the one that authenticate creates.
     */
    fun cancel() { pushAuthenticationRequest.cancel() }

    fun timerExpired() { timerState.postValue(State.GoToTimeoutScreen) }

    fun authenticate(owner: LifecycleOwner) {
        // Each call builds a fresh request, shadowing the injected property, so every retry
        // observes its own state stream.
        val pushAuthenticationRequest = PLXPushAuthenticationRequest(context)

        pushAuthenticationRequest.state.observe(owner) {
            when(it) {
                is PLXPushAuthenticationRequest.CustomerAuthenticationState.OnCustomerCredentialsRequired -> {
                    // Later credential calls depend on these two saved values.
                    authenticationMethods = it.authenticationMethods
                    customerAuthenticatedProcess = it.cap
                    three3DsState.postValue(State.GoToCredentials)
                }
                is PLXPushAuthenticationRequest.CustomerAuthenticationState.OnAuthenticationDeclined -> {
                    three3DsState.postValue(State.Error)
                    // Restarts the flow only while PIN attempts remain. At zero, only the Error
                    // state is posted.
                    if (hasRemainingAttempts()) authenticate(owner)
                }
                is PLXPushAuthenticationRequest.CustomerAuthenticationState.OnCustomerCredentialsInvalid -> {
                    three3DsState.postValue(State.Error)
                }
                is PLXPushAuthenticationRequest.CustomerAuthenticationState.OnProcessStart -> {
                    loading.postValue(true)
                }
                is PLXPushAuthenticationRequest.CustomerAuthenticationState.OnProcessSuccess -> {
                    three3DsState.postValue(State.GoToSuccess)
                }
                is PLXPushAuthenticationRequest.CustomerAuthenticationState.OnError -> {
                    three3DsState.postValue(State.GoToError)
                }
            }
        }
        pushAuthenticationRequest.authenticate()
    }

    fun setCustomerCredentials(pinCode: String) {
        loading.postValue(true)
        isBiometric = false

        // The PIN is encoded with Kotlin's default UTF-8 charset.
        authenticationPasscode = CustomerAuthenticationPasscode(pinCode.toByteArray())

        try {
            customerAuthenticatedProcess.setCustomerCredentials(context, authenticationPasscode)
        } catch (ex: Exception) {
            Toaster.show(context, ex.message.toString())
        }
    }

    fun initBiometricAuth(ctx: Context) {
        val biometric = if (ThemeChooser.getCurrentTheme() != Theme.CODENAME) {
            Biometric(
                    ctx,
                    context.getString(R.string.plx_3ds_fingerprint_title),
                    context.getString(R.string.plx_3ds_fingerprint_cancel)
                )
            } else {
                Biometric(
                    ctx,
                    context.getString(R.string.plx_3ds_fingerprint_title),
                    context.getString(R.string.plx_3ds_fingerprint_cancel)
                )
        }
        // The prompt is bound to the first DeviceBiometric method in the saved list, and first
        // throws if the list has none.
        biometric.authenticate3Ds(object : BiometricListener {
            override fun onSuccess() {
                val sharedPreferencesHelper: SharedPreferencesHelper = SharedPreferencesHelper(context)
                // The WELVIVIK_ACTIVE_AUTH_BIOMETRIC flag is saved true on success and false on
                // error, failure or the negative button. usePin leaves it unchanged.
                sharedPreferencesHelper.save("WELVIVIK_ACTIVE_AUTH_BIOMETRIC", true)
                // Wraps the cipher from the prompt as credentials and closes the prompt before the
                // private overload submits them.
                biometricCredentials = CustomerDeviceBiometricAuthenticationCredentials(biometric.cipher)
                biometric.cancel()
                setCustomerCredentials()
                loading.postValue(true)
            }

            override fun onError(code: Int, message: String) {
                val sharedPreferencesHelper: SharedPreferencesHelper = SharedPreferencesHelper(context)
                sharedPreferencesHelper.save("WELVIVIK_ACTIVE_AUTH_BIOMETRIC", false)
            }

            override fun onFailed() {
                Toaster.show(context, "Auth by biometric failed")
                val sharedPreferencesHelper: SharedPreferencesHelper = SharedPreferencesHelper(context)
                sharedPreferencesHelper.save("WELVIVIK_ACTIVE_AUTH_BIOMETRIC", false)
            }

            override fun usePin() {
                isBiometric = false
            }

            override fun onClickBiometricNegativeButton() {
                isBiometric = false
                val sharedPreferencesHelper: SharedPreferencesHelper = SharedPreferencesHelper(context)
                sharedPreferencesHelper.save("WELVIVIK_ACTIVE_AUTH_BIOMETRIC", false)

            }

            override fun onBiometricShowed() {}

        }, authenticationMethods.first { it.type == CustomerAuthenticationMethodType.DeviceBiometric })
    }

    /**
     * Marks the flow as biometric, then submits the stored cipher credentials. Unlike the PIN
     * overload, it does not catch exceptions.
     */
    private fun setCustomerCredentials() {
        isBiometric = true
        customerAuthenticatedProcess.setCustomerCredentials(context, biometricCredentials)
    }

    interface Listener

    /**
     * Error is posted when credentials are declined or invalid. GoToError follows only the
     * request's OnError, and GoToTimeoutScreen comes only from timerExpired.
     */
    sealed class State {
        object Connected : State()
        object Error : State()
        object GoToCredentials : State()
        object GoToTimeoutScreen : State()
        object GoToSuccess : State()
        object GoToError : State()
    }

}
