/*
 * Holds the display state for a promotion code. At construction it logs any missing input. It then
 * either renders the code as a barcode bitmap off the main thread or, when no image format
 * applies, flags the code for text display. Generation progress reaches observers through
 * generateBarcodeState as in-progress, success with the bitmap, or an error with a localized
 * message. Usage counters are formatted once from the used count and the download limit, and the
 * generation subscription is kept so it can be disposed when the ViewModel is cleared.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.barcode

import android.content.res.Resources
import android.graphics.Bitmap
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.domain.barcode.BarcodeGenerator
import pl.brisavik.dlaciebie2.app.domain.barcode.model.BarcodeEncoding
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.SingleLiveEvent
import pl.brisavik.dlaciebie2.app.utils.identity
import timber.log.Timber

class BarcodeViewModel(
    private val usedCodesPerUser: Long?,
    private val downloadLimitPerUser: Long?,
    val code: String?,
    private val barcodeEncoding: BarcodeEncoding?,
    private val barcodeGenerator: BarcodeGenerator,
    private val resources: Resources
) : ViewModel() {

    /**
     * Only logs each missing or blank value; construction and barcode generation continue
     * regardless.
     */
    private fun validateBarcodeData() {
        if (usedCodesPerUser == null) Timber.e("Invalid barcode data: usedCodesPerUser=null")
        if (downloadLimitPerUser == null) Timber.e("Invalid barcode data: downloadLimitPerUser=null")
        if (code.isNullOrBlank()) Timber.e("Invalid barcode data: code=$code")
        if (barcodeEncoding == null) Timber.e("Invalid barcode data: barcodeEncoding=null")
    }
    private fun generateBarcode() {
        val width = resources.getDimensionPixelSize(R.dimen.barcode_width)
        val height = resources.getDimensionPixelSize(R.dimen.barcode_height)

        // A null code, a null encoding or a NOT_CONCERNED encoding means no image can be made, and
        // all three fall through to text display.
        if (code != null && barcodeEncoding != null && barcodeEncoding != BarcodeEncoding.NOT_CONCERNED) {
            // Drops any earlier generation so a stale result cannot overwrite the new state.
            generateBarcodeDisposable?.dispose()
            generateBarcodeDisposable = barcodeGenerator
                .generateBarcode(
                    code,
                    barcodeEncoding.barcodeFormat,
                    width,
                    height
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    Timber.d("generateBarcode - start: code=$code, barcodeFormat=${barcodeEncoding.barcodeFormat}")
                    generateBarcodeState.value = OperationInProgress()
                }
                .subscribe(
                    {
                        Timber.d("generateBarcode - stop")
                        generateBarcodeState.value = OperationSuccess(it)
                    },
                    {
                        Timber.e(
                            it,
                            "generateBarcode - error"
                        )
                        // The throwable is only logged; observers receive just the localized
                        // message.
                        generateBarcodeState.value =
                            OperationError(resources.getString(R.string.barcode_error_generation))
                    }
                )
        } else {
            // No image can be generated, so the code is shown as text instead
            hasBarcodeText.set(true)
        }
    }

    private var generateBarcodeDisposable: Disposable? = null
    private var cardPromotionCodePdfDisposable: Disposable? = null

    val generateBarcodeState = MutableLiveData<OperationState<Bitmap, String>>()
    val copyCodeEvent = SingleLiveEvent<String>()

    val hasBarcodeText = ObservableBoolean(false)
    val counter = ObservableField(
        String.format(
            resources.getString(R.string.barcode_counter),
            usedCodesPerUser,
            downloadLimitPerUser
        )
    )

    val counterDescription = ObservableField(
        String.format(
            resources.getString(R.string.barcode_counter_information),
            downloadLimitPerUser
        )
    )

    /**
     * Must stay below the property declarations, because generateBarcode writes
     * generateBarcodeDisposable, generateBarcodeState and hasBarcodeText, which are initialized in
     * declaration order before this block runs.
     */
    init {
        validateBarcodeData()
        generateBarcode()
    }

    fun copyCodeToClipboard() {
        // A null code emits an empty string rather than skipping the event.
        copyCodeEvent.value = code ?: ""
    }

    fun getCodeFormatted(): String {
        // Spaces out each character for readability, so "AB12" becomes "A B 1 2", while a null
        // code gives an empty string.
        return code?.toCharArray()?.joinToString(separator = " ") ?: ""
    }

    override fun onCleared() {
        super.onCleared()

        Timber.d(identity() + " onCleared")

        // Stops a pending generation from writing into state after the ViewModel is gone.
        generateBarcodeDisposable?.dispose()
        cardPromotionCodePdfDisposable?.dispose()
    }
}
