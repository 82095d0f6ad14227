/*
 * Maps each encoding to a ZXing format: ISBN and ISSN reuse EAN-13 and EAN-8, and NOT_CONCERNED
 * maps to null.
 */
package pl.brisavik.dlaciebie2.app.domain.barcode.model

import com.google.zxing.BarcodeFormat

enum class BarcodeEncoding(val barcodeFormat: BarcodeFormat?) {

    EAN_13(BarcodeFormat.EAN_13),

    ISBN(BarcodeFormat.EAN_13),

    ISSN(BarcodeFormat.EAN_8),

    EAN8(BarcodeFormat.EAN_8),

    NOT_CONCERNED(null)

}
