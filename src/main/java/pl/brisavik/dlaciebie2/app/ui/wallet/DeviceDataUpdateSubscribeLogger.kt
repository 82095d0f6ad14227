/*
 * Debug-logs a fixed device-data update message on each call and ignores the Disposable passed in.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet

import io.reactivex.disposables.Disposable

import timber.log.Timber

private val DeviceDataUpdateSubscribeLogger = { _: Disposable ->
    Timber.d("updateDeviceData: onSubscribe")
}
