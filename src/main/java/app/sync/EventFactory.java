package app.sync;

import android.content.Context;

/** Makes the event dispatchers that carry a card's change to the batch of the caller. */
public final class EventFactory {

    /**
     * @param context The caller's context
     * @param cardId  The id of the card that changed
     * @return A dispatcher holding the card's update event
     */
    public EventDispatcher createDispatcher(Context context, String cardId) {
        EventDispatcher dispatcher = new EventDispatcher(null, null, null);
        dispatcher.addPayload(new CardEventPayload(CardType2.UPDATED, cardId, cardId));
        return dispatcher;
    }
}
