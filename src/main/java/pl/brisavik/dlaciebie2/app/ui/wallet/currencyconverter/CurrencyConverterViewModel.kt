/*
 * Drives a currency converter screen. It loads the list of selectable currencies once at
 * construction, and it fetches a conversion rate when the chosen currency changes or when typing
 * in the amount pauses. Both kinds of edit lead to fetchCurrencyRate, which calls the repository
 * only when a currency is set and the amount is valid. Results are handled on the main thread and
 * stored in observable fields or a LiveData operation state for the view to bind. Each request
 * kind keeps its own disposable, which is disposed before resubscribing and again in onCleared.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.currencyconverter

import android.content.res.Resources
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import pl.brisavik.dlaciebie2.app.data.card.dto.AvailableCurrencyDto
import pl.brisavik.dlaciebie2.app.data.card.dto.CurrencyRateDto
import pl.brisavik.dlaciebie2.app.domain.card.CardRepository
import pl.brisavik.dlaciebie2.app.ui.OnPropertyChangedCallback
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField
import pl.brisavik.dlaciebie2.app.utils.identity
import pl.brisavik.dlaciebie2.app.utils.unknownError
import pl.brisavik.dlaciebie2.app.utils.validation.validatePositiveAmount
import timber.log.Timber

class CurrencyConverterViewModel(
    private val resources: Resources,
    private val cardRepository: CardRepository
) : ViewModel() {

    val currency: ObservableField<AvailableCurrencyDto> = ObservableField()

    /**
     * Starts empty and is checked by validatePositiveAmount; its valid flag decides whether a rate
     * request may be sent.
     */
    val amount = ValidationFormField("", ::validatePositiveAmount, resources)

    val currencyRate: ObservableField<CurrencyRateDto> = ObservableField()

    /**
     * Starts false, so no result is shown until the first rate arrives.
     */
    val resultReady: ObservableBoolean = ObservableBoolean(false)

    val availableCurrenciesChangedEvent =
        MutableLiveData<OperationState<List<AvailableCurrencyDto>, String>>()

    /**
     * Each amount edit becomes a bare Unit event so the stream can be debounced; the amount itself
     * is read later from the field.
     */
    private val amountChangedEventsSubject = PublishSubject.create<Unit>()
    private val amountChangedEvents: Observable<Unit> = amountChangedEventsSubject

    private var amountChangedDisposable: Disposable? = null
    private var availableCurrenciesDisposable: Disposable? = null

    private var currencyRateDisposable: Disposable? = null

    /**
     * Initializes ViewModel instance
     */
    init {
        // A currency change fetches at once, with no debounce.
        currency.addOnPropertyChangedCallback(OnPropertyChangedCallback {
            fetchCurrencyRate()
        })

        amount.value.addOnPropertyChangedCallback(OnPropertyChangedCallback {
            amountChangedEventsSubject.onNext(Unit)
        })

        // The subject does not replay, so this subscription must exist before any edit arrives;
        // subscribing here in init covers that.
        observeAmountChangedEvents()
        getAvailableCurrencies()
    }

    private fun observeAmountChangedEvents() {
        amountChangedDisposable?.dispose()
        // Debounce example: edits at 0, 300 and 600 ms produce a single fetch at about 1400 ms,
        // using the latest amount.
        amountChangedDisposable = amountChangedEvents
            .debounce(800, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                fetchCurrencyRate()
            }
    }


    /**
     * Reads the current field values. With no currency or an invalid amount it does nothing, and
     * the previous rate stays shown.
     */
    private fun fetchCurrencyRate() {
        val transactionCurrencyCode = this.currency.get()?.currencyCode
        if (transactionCurrencyCode != null && amount.valid.get()) {
            fetchCurrencyRate(transactionCurrencyCode, amount.value())
        }
    }

    private fun getAvailableCurrencies() {
        availableCurrenciesDisposable?.dispose()

        availableCurrenciesDisposable = cardRepository.getAvailableCurrencies()
            .flatMap {
                Timber.d("getAvailableCurrencies: create list")

                // Popular currencies come first, followed by the others; entries found in both
                // lists are kept twice.
                val all = it.popular + it.other
                Single.just(all)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                Timber.d("getAvailableCurrencies: onSubscribe")
                // Publishes the in-progress state as soon as the request is subscribed.
                availableCurrenciesChangedEvent.value = OperationInProgress()
            }
            .subscribe({
                Timber.d("getAvailableCurrencies: onSuccess")
                availableCurrenciesChangedEvent.value = OperationSuccess(it)
            }, {
                Timber.e(it, "getAvailableCurrencies: onError")
                availableCurrenciesChangedEvent.value = OperationError(resources.unknownError())
            })
    }

    private fun fetchCurrencyRate(
        transactionCurrency: String,
        transactionAmount: String
    ) {
        // Dropping the previous request means a slower, older response cannot overwrite a newer
        // one.
        currencyRateDisposable?.dispose()

        currencyRateDisposable = cardRepository.getCurrencyRate(transactionCurrency, transactionAmount)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                Timber.d("getCurrencyRate: onSubscribe")
            }
            .subscribe({
                Timber.d("getCurrencyRate: onSuccess, currencyRateDto=$it")
                currencyRate.set(it)
                // Only a failed request sets resultReady back to false.
                resultReady.set(true)
            }, {
                // Failures are logged and the previously shown rate is cleared.
                Timber.e(it, "getCurrencyRate: onError")
                currencyRate.set(null)
                resultReady.set(false)
            })
    }

    override fun onCleared() {
        super.onCleared()
        Timber.d("${this.identity()} onCleared")

        // All three streams are disposed, so no callback writes to the fields after the ViewModel
        // is cleared.
        amountChangedDisposable?.dispose()
        availableCurrenciesDisposable?.dispose()
        currencyRateDisposable?.dispose()
    }
}
