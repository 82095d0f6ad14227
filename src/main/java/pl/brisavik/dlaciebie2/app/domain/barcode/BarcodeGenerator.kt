/*
 * Declares the contract for turning a string into a barcode bitmap, delivered asynchronously as an
 * RxJava Single.
 */
package pl.brisavik.dlaciebie2.app.domain.barcode

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import io.reactivex.Single

interface BarcodeGenerator {

    fun generateBarcode(data: String,
                        format: BarcodeFormat?,
                        width: Int,
                        height: Int): Single<Bitmap>

}
