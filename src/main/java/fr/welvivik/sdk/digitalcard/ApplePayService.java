/*
 * Reports this wallet service as unavailable on Android: getStatus calls the callback's onSuccess
 * synchronously, always with NotSupportedByDevice.
 */
package fr.welvivik.sdk.digitalcard;

import fr.welvivik.sdk.util.OperationCallback;

/**
 * Not implemented on android
 */
public final class ApplePayService {

    ApplePayService() {

    }

    public final void getStatus(final OperationCallback<DigitalCardServiceStatus> callback) {
        callback.onSuccess(DigitalCardServiceStatus.NotSupportedByDevice);
    }

}
