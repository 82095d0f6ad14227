/*
 * Listens for the result of the ApiRequestTask started by AbstractAddressFlow. On success it gets
 * an activity callback from the flow and hands it a SelectionCallback holding the result, so the
 * user can pick a card. On error it tells the flow's callback, except that a deleteDatabase event
 * type resets the flow and reports a declined authentication instead. The activity and action
 * callback are kept here so SelectionCallback can reach them.
 */
package app.wallet7;

import android.app.Activity;

import app.crypto.ApiRequestTask;
import app.log.Logger2;
import app.storage2.EventType;
import app.storage2.Response2;
import app.batch.SdkErrorDetails;
import app.ui.display.ActivityCallback;

final class FlowCallback implements ApiRequestTask.ResultListener {
    private static int countA = 1;
    private static int countB = 0;
    final Activity activity;
    final ActivityCallback.ActionCallback actionCallback;
    final AbstractAddressFlow outer;

    FlowCallback(AbstractAddressFlow abstractAddressFlow, Activity activity, ActivityCallback.ActionCallback actionCallback) {
        this.outer = abstractAddressFlow;
        this.activity = activity;
        this.actionCallback = actionCallback;
    }

    @Override // app.crypto.ApiRequestTask.ResultListener
    public final void onSuccess(Object obj) {
        Logger2.peekService();
        // Asks the flow for a fresh callback instead of reusing the one behind the request
        // transport.
        ActivityCallback c = this.outer.valueOf(this.activity);
        c.onReceive(new SelectionCallback(this, c, obj));
        int i = countA + 9;
        countB = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override // app.crypto.ApiRequestTask.ResultListener
    public final void onError(Response2 response2) {
        int i = countA + 117;
        countB = i % 128;
        int i2 = i % 2;
        Logger2.peekService();
        // With no callback on the flow, the error is dropped and the flow is not reset.
        if ((this.outer.getCallback() != null ? 3 : 35) == 3) {
            int i3 = countB + 71;
            countA = i3 % 128;
            int c = i3 % 2 == 0 ? 37 : 5;
            int i4 = 0;
            if (c != 5) {
                EventType eventType = response2.peekService();
                EventType deleteDatabase = EventType.deleteDatabase;
                try {
                    int i5 = 24 / 0;
                } catch (Throwable th) {
                    throw th;
                }
                if (eventType != deleteDatabase) {
                    this.outer.getCallback().onError(SdkErrorDetails.fromResponse(response2));
                    return;
                }
            } else if ((response2.peekService() == EventType.deleteDatabase ? 1 : i4) != 1) {
                this.outer.getCallback().onError(SdkErrorDetails.fromResponse(response2));
                return;
            }
            // The flow is reset before the declined notice is sent, so the callback sees a cleared
            // flow.
            this.outer.reset();
            this.outer.getCallback().onAuthenticationDeclined();
            return;
        }
    }
}
