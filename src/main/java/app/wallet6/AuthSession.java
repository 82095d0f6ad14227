package app.wallet6;

import app.emv.format.Keyed;
import app.strings5.TextDecoder;

/**
 * A token requestor session stored for a card: its kind and labelled values, the text resource
 * describing it, where the card record came from, and the callback state.
 */
public class AuthSession {
    /** Named constants store under their name. */
    public enum ItemKind implements Keyed {
        CARD, TOKEN;

        public final String peekService() {
            return name();
        }

        @Override
        public final String getKey() {
            return name();
        }
    }

    public enum ItemInfo implements Keyed {
        ACTIVE, INACTIVE;

        public final String peekService() {
            return name();
        }

        @Override
        public final String getKey() {
            return name();
        }
    }

    public enum CardRecordSource implements Keyed {
        GOOGLE_PAY, values;

        public final String peekService() {
            return name();
        }

        @Override
        public final String getKey() {
            return name();
        }
    }

    public enum CardCallback implements Keyed {
        getLastUserPresentEvent, valueOf, peekService, EXCLUDED;

        public final String peekService() {
            return name();
        }

        @Override
        public final String getKey() {
            return name();
        }
    }

    private final ItemKind kind;
    private final String label;
    private final String value;
    private final String secondValue;
    private final String secondLabel;
    private final String thirdValue;
    private final TextDecoder decoder;
    private final CardRecordSource source;
    private final ItemInfo info;
    private CardCallback cardCallback;
    private final Long longValue;
    private final String lastValue;
    private final String lastLabel;

    public AuthSession(ItemKind kind, String label, String value, String secondValue, String secondLabel, String thirdValue,
                       TextDecoder decoder, CardRecordSource source, ItemInfo info, CardCallback cardCallback, Long longValue,
                       String lastValue, String lastLabel) {
        this.kind = kind;
        this.label = label;
        this.value = value;
        this.secondValue = secondValue;
        this.secondLabel = secondLabel;
        this.thirdValue = thirdValue;
        this.decoder = decoder;
        this.source = source;
        this.info = info;
        this.cardCallback = cardCallback;
        this.longValue = longValue;
        this.lastValue = lastValue;
        this.lastLabel = lastLabel;
    }

    public final ItemKind valueOf() { return kind; }

    public final String getLastUserPresentEvent() { return label; }

    public final String values() { return value; }

    public final String getId() { return value; }

    public final String onReceive() { return secondValue; }

    public final String getWalletId() { return secondValue; }

    public final String peekService() { return secondLabel; }

    public final String equals() { return thirdValue; }

    public final TextDecoder getDecoder() { return decoder; }

    /** The decoder's source text (what it was built from), or null. */
    public final String onDigitPressed() {
        return decoder != null && decoder.getDecodeSource() != null ? decoder.getDecodeSource().getUrl() : null;
    }

    public final CardRecordSource resetPasscode() { return source; }

    public final ItemInfo onDigitRemoved() { return info; }

    public final CardCallback initializeView() { return cardCallback; }

    public final CardCallback getState() { return cardCallback; }

    /** Replaces the callback state the stored session holds. */
    public final void update(CardCallback cardCallback) { this.cardCallback = cardCallback; }

    public final Long getLongValue() { return longValue; }

    public final String setNotSelected() { return lastValue; }

    public final String getTextValue() { return lastLabel; }
}
