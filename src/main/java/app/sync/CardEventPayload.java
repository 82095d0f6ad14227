package app.sync;

import java.util.Objects;

/** One card event: its kind, the card it is about and the card application id it names. */
public final class CardEventPayload {
    private final CardType2 type;
    private final String key;
    private final String payload;

    public CardEventPayload(CardType2 type, String key, String payload) {
        this.type = type;
        this.key = key;
        this.payload = payload;
    }

    public CardType2 getType() {
        return type;
    }

    public String getKey() {
        return key;
    }

    public String getPayload() {
        return payload;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CardEventPayload)) return false;
        CardEventPayload that = (CardEventPayload) o;
        return type == that.type && Objects.equals(key, that.key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, key);
    }
}
