/*
 * Renders barcode data into an ARGB bitmap with ZXing. The work sits inside Single.fromCallable,
 * so nothing is encoded until the Single is subscribed to, and any exception thrown there reaches
 * the subscriber as an error.
 */
package pl.brisavik.dlaciebie2.app.domain.barcode

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import io.reactivex.Single

class BarcodeGeneratorImpl : BarcodeGenerator {

    override fun generateBarcode(data: String,
                                 format: BarcodeFormat?,
                                 width: Int,
                                 height: Int): Single<Bitmap> {
        return Single.fromCallable {
            val writer = MultiFormatWriter()
            // A null format, such as the one BarcodeEncoding.NOT_CONCERNED carries, throws
            // IllegalStateException here.
            val barcodeFormat = format ?: error("Unknown barcode encoding")

            val bitMatrix = writer.encode(data, barcodeFormat, width, height)
            val tempBitMap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

            for (i in 0 until width) {
                for (j in 0 until height) {
                    // Unset modules are left transparent, so whatever lies behind the image shows
                    // as the background.
                    val color = if (bitMatrix.get(i, j)) Color.BLACK else Color.TRANSPARENT
                    tempBitMap.setPixel(i, j, color)
                }
            }

            tempBitMap
        }
    }
}
