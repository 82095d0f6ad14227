/*
 * Gets the card list shown after a successful request and finishes the selection step. The list
 * goes to a private method that picks a card and calls the activity callback's values with the
 * flow's activity, action callback, request, card application, the chosen card, the request result
 * and the address info. Errors in this step go to the flow's action callback, which passes them to
 * the outer callback. It holds no state of its own beyond the FlowCallback, the activity callback
 * and the request result given at construction.
 */
package app.wallet7;

import java.util.Iterator;
import java.util.List;

import app.batch.SdkErrorDetails;
import app.ui.display.ActivityCallback;
import app.ui.display.CardInfo2;

final class SelectionCallback implements ActivityCallback.Callback2 {
    private ActivityCallback activityCallback;
    private FlowCallback flowCallback;
    private Object data;
    private static int countA = 0;
    private static int countB = 1;

    SelectionCallback(FlowCallback flowCallback, ActivityCallback activityCallback, Object data) {
        this.flowCallback = flowCallback;
        this.activityCallback = activityCallback;
        this.data = data;
    }

    @Override // app.ui.display.ActivityCallback.Callback2
    public final void valueOf(Object obj) {
        int current = countA;
        int i = (current ^ 0x33) + ((current & 0x33) << 1);
        countB = i % 128;
        int i2 = i % 2 == 0 ? 0 : 1;
        // The object is cast to List without a check, so a non-list value fails with
        // ClassCastException.
        valueOf((List) obj);
        if (i2 == 0) {
            try {
                int i3 = 83 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i4 = countA + 93;
        countB = i4 % 128;
        int i5 = i4 % 2;
    }

    // Picks the last card whose key matches the flow's current card, then forwards it.
    private void valueOf(List<CardInfo2> list) {
        // A card matches when its title equals peekService() of the card application's card data.
        // Each match is taken as the new pick and the scan goes on, so for [A match, B, C match,
        // D] the pick is C. With no card data or no match the pick stays null.
        int current = countB;
        int i = ((current | 0xf) << 1) - (current ^ 0xf);
        countA = i % 128;
        int i2 = i % 2;
        Iterator<CardInfo2> it = list.iterator();
        int i3 = countB + 37;
        countA = i3 % 128;
        int i4 = i3 % 2;
        CardInfo2 card = null;
        search: while (true) {
            CardInfo2 matchingCard = card;
            while ((it.hasNext() ? 0 : 1) != 1) {
                int i5 = countA + 29;
                countB = i5 % 128;
                int i6 = i5 % 2;
                card = it.next();
                if ((this.flowCallback.outer.cardApplication.getCardData() != null ? 48 : 81) != 81) {
                    int next = countA;
                    int i7 = (next ^ 0x1b) + ((next & 0x1b) << 1);
                    countB = i7 % 128;
                    int i8 = i7 % 2;
                    if ((card.getTitle().equals(this.flowCallback.outer.cardApplication.getCardData().peekService())
                            ? 55 : 15) != 15) {
                        int i9 = countB + 22 - 1;
                        int i10 = i9 % 128;
                        countA = i10;
                        int i11 = i9 % 2;
                        int i12 = ((i10 | 0x79) << 1) - (i10 ^ 0x79);
                        countB = i12 % 128;
                        int i13 = i12 % 2;
                        continue search;
                    }
                }
            }
            // The chosen card may be null here; it is passed on unchanged.
            this.activityCallback.values(this.flowCallback.activity, this.flowCallback.actionCallback,
                    this.flowCallback.outer.walletRequest(), this.flowCallback.outer.cardApplication, matchingCard,
                    this.data, this.flowCallback.outer.addressInfo);
            return;
        }
    }

    /**
     * Selection errors are passed unchanged to the flow's action callback, which forwards them to
     * the outer callback if one is set.
     */
    @Override // app.ui.display.ActivityCallback.Callback2
    public final void getLastUserPresentEvent(SdkErrorDetails b) {
        int i = countA + 100 - 1;
        countB = i % 128;
        if ((i % 2 == 0 ? 83 : 31) == 31) {
            this.flowCallback.actionCallback.getLastUserPresentEvent(b);
            return;
        }
        this.flowCallback.actionCallback.getLastUserPresentEvent(b);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
