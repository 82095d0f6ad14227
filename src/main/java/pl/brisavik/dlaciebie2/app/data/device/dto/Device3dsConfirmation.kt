/*
 * Body for the 3DS confirm call: the device id and its confirmation code.
 */
package pl.brisavik.dlaciebie2.app.data.device.dto

data class Device3dsConfirmation(
        val deviceId: String,
        val confirmationCode: String
)
