/*
 * Runs the wallet code reset request and reports its outcome as one-shot states for the activity.
 * resetWalletCode reads the stored wallet, client and issuer ids, checks connectivity, then calls
 * the repository and maps the returned status code to Finish or Error. The repository client is
 * built from the context when the model is created, and every failure path, including a thrown
 * exception, ends in Error.
 */
package com.brisavik.pex.payment.resetWalletCode.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brisavik.pex.payment.base.BaseViewModel
import com.brisavik.pex.payment.core.api.ApiFactory
import com.brisavik.pex.payment.core.api.IApi
import com.brisavik.pex.payment.core.common.AppNetWorkStatus
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.SingleLiveData
import com.brisavik.pex.payment.core.domain.UniqueConsumerId
import com.brisavik.pex.payment.core.extensions.logErrorWithTag
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import com.brisavik.pex.payment.googlepay.viewmodel.GooglePayViewModel
import com.brisavik.pex.payment.repository.ResetWalletCodeRepository
import fr.welvivik.sdk.Wallet
import kotlinx.coroutines.launch

class ResetWalletCodeViewModel(val context: Context) : BaseViewModel<GooglePayViewModel.Listener>() {

    interface Listener

    /**
     * Only two outcomes exist, so the activity's when over them covers every case.
     */
    sealed class State {
        object Finish : State()
        object Error : State()
    }

    val api: Any = ApiFactory.get(context)
    private val repository = ResetWalletCodeRepository(api as IApi)
    var wallet: Wallet? = null

    val state = SingleLiveData<State>()
    val loading = MutableLiveData<Boolean>()

    /**
     * Reads the ids from shared preferences and checks connectivity before calling the reset
     * endpoint. When offline it posts Error. When any id is null, it posts Error.
     */
    fun resetWalletCode() {
        // Runs in viewModelScope, so the work is cancelled when the model is cleared; states are
        // set with postValue, which works from any thread.
        viewModelScope.launch {
            try {
                val sharedPref = SharedPreferencesHelper(context)
                val walletId = sharedPref.getWalletId()
                // The consumer id is stored under the clientId key and is wrapped in
                // UniqueConsumerId for the request.
                val consumerId = sharedPref.getString("clientId")
                val issuerId = sharedPref.getString("issuerId")

                // Connectivity is checked after the preferences are read, so an offline device
                // still reads the ids but never reaches the repository.
                if(AppNetWorkStatus.getInstance(context).isOnline.not()) {
                    state.postValue(State.Error)
                    logErrorWithTag("RESET WALLET CODE ERROR","Network failed")
                }else if (walletId != null && consumerId != null && issuerId != null) {
                    repository.resetWalletCode(
                        walletId,
                        issuerId,
                        UniqueConsumerId(consumerId),
                        context = context
                    ).observeForever {
                        // Both 200 and 204 count as success and post Finish; any other code, for
                        // example 401, is logged and posts Error.
                        when(it) {
                            200 -> {
                                logInfoWithTag("RESET WALLET CODE","Success")
                                loading.postValue(false)
                                state.postValue(State.Finish)
                            }
                            204 -> {
                                logInfoWithTag("RESET WALLET CODE","Success")
                                loading.postValue(false)
                                state.postValue(State.Finish)
                            }
                            else -> {
                                logErrorWithTag("RESET WALLET CODE ERROR | AUTH FAILED", it.toString())
                                loading.postValue(false)
                                state.postValue(State.Error)
                            }
                        }
                    }
                } else {
                    state.postValue(State.Error)
                    logErrorWithTag("RESET WALLET CODE ERROR","Missing stored ids")
                }
            } catch (e: Exception) {
                // An exception with no message is not logged but still posts Error.
                e.message?.let { logErrorWithTag("RESET WALLET CODE ERROR", it) }
                state.postValue(State.Error)
            }
        }
    }
}
