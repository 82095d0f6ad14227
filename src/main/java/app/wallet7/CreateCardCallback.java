/*
 * Receives the wallet SDK's result for a card-creation request and passes it to the callback of
 * the IssuerPushProvisioner held by the CreateCardListener it was built with. Success is reported
 * as onProcessSuccess. An SDK error is turned into SdkErrorDetails built from its code and
 * message. Two static counters are stepped along the way, and every write keeps them in 0..127 by
 * taking mod 128.
 */
package app.wallet7;

import app.batch.SdkErrorDetails;

import fr.welvivik.sdk.WelvivikCallback;
import fr.welvivik.sdk.WelvivikError;

final class CreateCardCallback implements WelvivikCallback {
    /**
     * Shared by every instance, and only ever assigned a value mod 128.
     */
    private static int counterA = 1;
    private static int counterB;
    /**
     * Used only for its provisioner field, which supplies the callback to notify.
     */
    private CreateCardListener listener;

    CreateCardCallback(CreateCardListener listener) {
        this.listener = listener;
    }

    /**
     * Called after createCard succeeds. It looks the callback up first and calls onProcessSuccess
     * only when the callback is not null.
     */
    @Override
    public final void onSuccess() {
        int next = CreateCardCallback.counterA + 34;
        int one = 1;
        // counterA + 34 - 1 is counterA + 33. An even sum takes the branch that looks up and
        // notifies the callback.
        int next1 = next - 1;
        counterB = next1 % 128;
        if ((next1 % 2 != 0 ? 0 : 1) != 0) {
            if ((IssuerPushProvisioner.callbackBeforeSuccess(listener.provisioner) != null ? 28 : 66) != 66) {
                int counter = CreateCardCallback.counterA;
                // (c ^ 0x69) + ((c & 0x69) << 1) equals c + 0x69. For example, c = 2 gives 107 + 0
                // = 107.
                int next2 = (counter ^ 0x69) + ((counter & 0x69) << 1);
                counterB = next2 % 128;
                if ((next2 % 2 != 0 ? 94 : 31) == 94) {
                    IssuerPushProvisioner.callbackForSuccess(listener.provisioner).onProcessSuccess();
                    try {
                        ((Object) null).hashCode();
                        throw null;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
                IssuerPushProvisioner.callbackForSuccess(listener.provisioner).onProcessSuccess();
            }
            int counter = CreateCardCallback.counterA;
            int next2 = (counter & 0x51) + (counter | 0x51);
            counterB = next2 % 128;
            if ((next2 % 2 == 0 ? 0 : one) != 0) {
                try {
                    int trap = 51 / 0;
                    return;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
            return;
        }
        IssuerPushProvisioner.callbackBeforeSuccess(listener.provisioner);
        try {
            throw null;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    @Override
    public final void onError(WelvivikError e) {
        int counter = CreateCardCallback.counterB;
        // (c & 0x73) + (c | 0x73) equals c + 0x73, so counterB = 0 makes counterA 115.
        int next = (counter & 0x73) + (counter | 0x73);
        CreateCardCallback.counterA = next % 128;
        int parity = next % 2;
        // The SDK error is forwarded only when the provisioner has a callback. With none, the
        // error is dropped and only the counters move.
        if (IssuerPushProvisioner.callbackBeforeCreateError(listener.provisioner) != null) {
            IssuerPushProvisioner.callbackForCreateError(listener.provisioner)
                    .onError(new SdkErrorDetails(e.getCode(), e.getMessage()));
            int next2 = CreateCardCallback.counterB + 78 - 1;
            CreateCardCallback.counterA = next2 % 128;
            int parity2 = next2 % 2;
        }
        int counter2 = CreateCardCallback.counterA;
        // ((c | 0x1f) << 1) - (c ^ 0x1f) equals c + 0x1f. With counterA = 115 this gives 146,
        // stored as 146 % 128 = 18.
        int next3 = ((counter2 | 0x1f) << 1) - (counter2 ^ 0x1f);
        CreateCardCallback.counterB = next3 % 128;
        int parity3 = next3 % 2;
    }
}
