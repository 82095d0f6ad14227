/*
 * Pushes a card into the Google Pay wallet on the device. startPushProvisioning reads the issuer
 * id and card scheme from shared preferences and asks the repository for a Mastercard or Visa
 * provisioning response. It then hands the returned opaque payment card to the TapAndPay client,
 * which runs its own flow from the given activity. Failures reach observers only as State.Error on
 * the state live data. getActiveWalletId checks for a wallet and starts wallet creation when there
 * is none. Both TapAndPay calls report back through the activity's result handling, tagged by
 * their request codes.
 */
package com.brisavik.pex.payment.googlepay.viewmodel

import android.app.Activity
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.TapAndPayClient
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import com.brisavik.pex.payment.base.BaseViewModel
import com.brisavik.pex.payment.core.api.ApiFactory
import com.brisavik.pex.payment.core.common.AppNetWorkStatus
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.SingleLiveData
import com.brisavik.pex.payment.core.common.Toaster
import com.brisavik.pex.payment.core.domain.SDXGPayCard
import com.brisavik.pex.payment.core.domain.Schema
import com.brisavik.pex.payment.core.domain.StartProvisionGPayResponseMdes
import com.brisavik.pex.payment.core.domain.StartProvisionGPayResponseVts
import com.brisavik.pex.payment.core.extensions.logErrorWithTag
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import com.brisavik.pex.payment.repository.ProvisioningRepository
import kotlinx.coroutines.launch

class GooglePayViewModel(val context: Context) :
    BaseViewModel<GooglePayViewModel.Listener>() {

    /**
     * API client built from the context and shared with the repository below.
     */
    val api = ApiFactory.get(context)

    /**
     * Lazy, so the TapAndPay client is created only on the first provisioning or wallet call.
     */
    private val tapAndPayClient: TapAndPayClient by lazy {
        TapAndPay.getClient(context)
    }
    /**
     * The repository gets its own SharedPreferencesHelper, apart from the ones created on each
     * call below.
     */
    private val repository: ProvisioningRepository =
        ProvisioningRepository(api, SharedPreferencesHelper(context))

    /**
     * Observers watch this for outcomes, and every path in this class that posts a value posts
     * State.Error.
     */
    val state: SingleLiveData<State> = SingleLiveData()

    interface Listener {}

    sealed class State {
        object Finish : State()
        object CreateWallet : State()
        object GoToGooglePay : State()
        object Error : State()
    }

    fun startPushProvisioning(activity: Activity, sdxGPayCard: SDXGPayCard) {
        viewModelScope.launch {
            try {
                // A missing issuer id ends the coroutine quietly, with no state posted, so
                // observers see nothing.
                val issuerId = SharedPreferencesHelper(context).getString("issuerId") ?: return@launch
                val appNetWorkStatus = AppNetWorkStatus.getInstance(context)
                // Being offline likewise drops the call without posting Error.
                if (!appNetWorkStatus.isOnline) return@launch
                // The stored scheme int is compared with each Schema entry's card value, and a
                // value that matches neither does nothing.
                val scheme = SharedPreferencesHelper(context).getInt("G_PAY_SCHEME")
                    if (scheme == Schema.mastercard.card) {
                        val liveData = repository.startGooglePayMdes(
                            sdxGPayCard.cardId,
                            issuerId,
                            context
                        )
                        // The observer stays attached, so each value the repository emits runs
                        // this block again. A Mastercard response pushes a tokenize request, and
                        // anything else posts Error.
                        liveData.observeForever {
                            if (it is StartProvisionGPayResponseMdes) {
                                // The opaque payment card string is sent as its UTF-8 bytes.
                                val pushTokenizeRequest = PushTokenizeRequest.Builder()
                                    .setOpaquePaymentCard(it.opc.toByteArray())
                                    .setNetwork(TapAndPay.CARD_NETWORK_MASTERCARD)
                                    .setTokenServiceProvider(TapAndPay.TOKEN_PROVIDER_MASTERCARD)
                                    .setDisplayName(sdxGPayCard.displayName) // A name to identify the card in the wallet app.
                                    .setLastDigits(sdxGPayCard.cardLastDigits)
                                    .build()

                                logInfoWithTag("GOOGLE PAY", "Push Tokenize")
                                // Request code 3 identifies this call when the activity receives
                                // the result of the Google Pay flow.
                                @Suppress("DEPRECATION")
                                tapAndPayClient.pushTokenize(
                                    activity,
                                    pushTokenizeRequest,
                                    3
                                )
                            } else {
                                logErrorWithTag("GOOGLE PAY PUSH PROVISIONING | RESPONSE MDES | ERROR ", State.Error.toString())
                                state.postValue(State.Error)
                            }
                        }
                    } else if (scheme == Schema.visa.card) {
                        val liveData = repository.startGooglePayVts(
                            sdxGPayCard.cardId,
                            issuerId,
                            context
                        )
                        // Same handling as the Mastercard branch, but with the VTS response type
                        // and the Visa network and token provider constants.
                        liveData.observeForever {
                            if (it is StartProvisionGPayResponseVts) {
                                val pushTokenizeRequest = PushTokenizeRequest.Builder()
                                    .setOpaquePaymentCard(it.opc.toByteArray())
                                    .setNetwork(TapAndPay.CARD_NETWORK_VISA)
                                    .setTokenServiceProvider(TapAndPay.TOKEN_PROVIDER_VISA)
                                    .setDisplayName(sdxGPayCard.displayName) // A name to identify the card in the wallet app.
                                    .setLastDigits(sdxGPayCard.cardLastDigits)
                                    .build()

                                logInfoWithTag("GOOGLE PAY", "Push Tokenize")
                                @Suppress("DEPRECATION")
                                tapAndPayClient.pushTokenize(
                                    activity,
                                    pushTokenizeRequest,
                                    3
                                )
                            } else {
                                logErrorWithTag("GOOGLE PAY PUSH PROVISIONING | RESPONSE VTS | ERROR ", State.Error.toString())
                                state.postValue(State.Error)
                            }
                        }
                    }
            } catch (ex: Exception) {
                // Only a non-null message is logged, with its tag chosen by re-reading the scheme;
                // Error is posted for every caught exception either way.
                ex.message?.let {
                    val scheme = SharedPreferencesHelper(context).getInt("G_PAY_SCHEME")
                    if (scheme == Schema.mastercard.card) {
                        logErrorWithTag("GOOGLE PAY PUSH PROVISIONING | RESPONSE MDES | ERROR ", it)
                    } else if (scheme == Schema.visa.card) {
                        logErrorWithTag("GOOGLE PAY PUSH PROVISIONING | RESPONSE VTS | ERROR ", it)
                    }
                }
                state.postValue(State.Error)
            }
        }
    }

    private fun createWallet(activity: Activity) {
        // Request code 4 tags the wallet creation result delivered to the activity.
        @Suppress("DEPRECATION")
        tapAndPayClient.createWallet(activity, 4)
    }

    /**
     * On success the active wallet id is shown as a toast. Status 15002 starts wallet creation; the
     * activity re-queries when that creation reports success. Other failure codes are ignored. The
     * cast expects every failure to be an ApiException.
     */
    fun getActiveWalletId(activity: Activity){
        tapAndPayClient.activeWalletId.addOnCompleteListener {
            if (it.isSuccessful) {
                val activeWalletId = it.result
                Toaster.release(context, activeWalletId)
            } else {
                val apiException = it.exception as ApiException
                val statusCode = apiException.statusCode
                // 15002: no active wallet on the device
                if (statusCode == 15002) {
                    createWallet(activity)
                }
            }
        }
    }
}
