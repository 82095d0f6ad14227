package app.wallet6;

import app.emv.format.Keyed;

import java.util.Date;
import java.util.Objects;

/** A card record the wallet keeps: number, kind, security code, issuer, holder, dates and label. */
public class CardData {
    /** The kinds of card record, by the name they are stored under. */
    public enum CardRecordType implements Keyed {
        onReceive("virtual"),
        valueOf("physical");

        private final String name;

        CardRecordType(String name) {
            this.name = name;
        }

        public final String getName() {
            return name;
        }

        @Override
        public final String getKey() {
            return name;
        }
    }

    private final String number;
    private CardRecordType recordType;
    private final String cvv;
    private final String issuer;
    private final String holder;
    private final Date date;
    private final String brand;
    private final String label;
    private final Date secondary;
    private final Integer hash;
    private final String expiry;

    public CardData(String number, CardRecordType recordType, String cvv, String issuer, String holder, Date date,
                    String brand, String label, Date secondary, Integer hash) {
        this.number = number;
        this.recordType = recordType;
        this.cvv = cvv;
        this.issuer = issuer;
        this.holder = holder;
        this.date = date;
        this.brand = brand;
        this.label = label;
        this.secondary = secondary;
        this.hash = hash;
        this.expiry = null;
    }

    /** A card known only by the fields an EMV application gives (the expiry as printed). */
    public CardData(String number, CardRecordType recordType, String cvv, String holder, String expiry) {
        this.number = number;
        this.recordType = recordType;
        this.cvv = cvv;
        this.issuer = null;
        this.holder = holder;
        this.date = null;
        this.brand = null;
        this.label = null;
        this.secondary = null;
        this.hash = null;
        this.expiry = expiry;
    }

    public final String getId() {
        return number != null ? number : String.valueOf(hash);
    }

    public final String getCardId() {
        return getId();
    }

    public final Integer getCardReference() {
        return hash;
    }

    public final String getNumber() {
        return number;
    }

    public final CardRecordType getRecordType() {
        return recordType;
    }

    /** Changes the kind of the stored record in place. */
    public final void setRecordType(CardRecordType recordType) {
        this.recordType = recordType;
    }

    public final CardRecordType values() {
        return recordType;
    }

    public final String getCvv() {
        return cvv;
    }

    public final String getIssuer() {
        return issuer;
    }

    public final String getHolder() {
        return holder;
    }

    public final Date getDate() {
        return date;
    }

    public final String getBrand() {
        return brand;
    }

    public final String getLabel() {
        return label;
    }

    public final Date getSecondary() {
        return secondary;
    }

    public final Integer getHash() {
        return hash;
    }

    public final String getExpiry() {
        return expiry;
    }

    /** Whether this is the virtual card record (the one for e-commerce payments). */
    public final boolean isEcom() {
        return recordType == CardRecordType.onReceive;
    }

    /** The card's BIN: the first six digits of its number. */
    public final String valueOf() {
        return number == null ? null : number.substring(0, Math.min(6, number.length()));
    }

    /** The card's last four digits. */
    public final String peekService() {
        return number == null ? null : number.substring(Math.max(0, number.length() - 4));
    }

    /** The card id the issuer gave (the one a card known only by its EMV fields carries). */
    public final String onReceive() {
        return issuer != null ? issuer : expiry;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CardData && Objects.equals(getId(), ((CardData) o).getId());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getId());
    }
}
