/*
 * Holds a card's number, expiry date, holder, display object and label in final fields, with
 * getters and field-based equals and hashCode. Each of these methods also rewrites two static
 * counters shared by every instance, and the parity of those counters picks the branch a call
 * follows, so what one call does depends on calls made earlier anywhere in the program.
 */
package app.wallet6;

import fr.welvivik.sdk.card.CardDisplay;

import java.util.Date;
import java.util.Objects;

public final class CardEntry {
    // Counters stepped on every accessor call
    private static int cursor = 1;
    /**
     * Starts at 0; every update stores a nonnegative sum modulo 128, so both counters stay between
     * 0 and 127.
     */
    private static int previous;
    private final String number;
    private final Date expiry;
    private final String holder;
    private final CardDisplay display;
    private final String label;

    public CardEntry(String number, Date expiry, String holder, CardDisplay display, String label) {
        this.number = number;
        this.expiry = expiry;
        this.holder = holder;
        this.display = display;
        this.label = label;
    }

    public final String getNumber() {
        boolean z;
        // previous becomes cursor + 87, and the number is returned when cursor + 88 is odd; with
        // the initial cursor of 1, i is 89 and the number comes back.
        int i = cursor + 88;
        previous = (i - 1) % 128;
        if (i % 2 != 0) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            return this.number;
        }
        int unused = ((Object) null).hashCode();
        throw null;
    }

    public final Date getExpiry() {
        int i = previous;
        // (i & 11) + (i | 11) equals previous + 11, and the shift form below equals cursor + 89;
        // from previous 0, cursor becomes 11 and i4 is 100, an even value, so the date is
        // returned.
        int i2 = (i & 11) + (i | 11);
        cursor = i2 % 128;
        Date date = this.expiry;
        int i3 = cursor;
        int i4 = ((i3 | 89) << 1) - (i3 ^ 89);
        previous = i4 % 128;
        if (i4 % 2 == 0) {
            return date;
        }
        int i5 = 82 / 0;
        return date;
    }

    public final String getHolder() {
        int i = previous;
        // cursor gets previous + 61 here but is overwritten below with previous + 45, and the
        // holder is returned on every call.
        int i2 = (i + 62) - 1;
        cursor = i2 % 128;
        String str = this.holder;
        cursor = ((i + 46) - 1) % 128;
        return str;
    }

    public final CardDisplay getDisplay() {
        boolean z;
        int i = cursor;
        // ((i | 63) << 1) - (i ^ 63) equals cursor + 63; an odd cursor sends the display straight
        // back.
        previous = (((i | 63) << 1) - (i ^ 63)) % 128;
        if (i % 2 != 0) {
            z = false;
        } else {
            z = true;
        }
        CardDisplay cardDisplay = this.display;
        if (z) {
            int i2 = 47 / 0;
        }
        previous = (i + 51) % 128;
        return cardDisplay;
    }

    public final String getLabel() {
        int i = cursor;
        // (i | 103) + (i & 103) equals cursor + 103; from cursor 1, previous becomes 104 and
        // cursor 107, and the label is returned either way.
        previous = (((i | 103) + (i & 103)) % 128);
        String str = this.label;
        int i2 = previous;
        int i3 = (i2 ^ 3) + ((i2 & 3) << 1);
        cursor = i3 % 128;
        return str;
    }

    @Override
    public final int hashCode() {
        int i = (previous + 58) - 1;
        cursor = i % 128;
        int hash;
        if (i % 2 == 0) {
            Object[] objArr = new Object[5];
            objArr[1] = this.number;
            objArr[0] = this.expiry;
            objArr[2] = this.holder;
            objArr[2] = this.display;
            objArr[4] = this.label;
            hash = Objects.hash(objArr);
        } else {
            hash = Objects.hash(new Object[]{this.number, this.expiry, this.holder, this.display, this.label});
        }
        return hash;
    }

    @Override
    public final boolean equals(Object obj) {
        int i = previous + 93;
        cursor = i % 128;
        if (i % 2 != 0) {
            if (!(obj instanceof CardEntry)) {
                return false;
            }
            CardEntry cardEntry = (CardEntry) obj;
            // The other number is read through getNumber, which steps the counters again, while
            // the other fields are read directly; Objects.equals treats two nulls as equal.
            if (Objects.equals(this.number, cardEntry.getNumber()) && Objects.equals(this.expiry, cardEntry.expiry)) {
                int i2 = cursor;
                previous = ((i2 & 91) + (i2 | 91)) % 128;
                if (Objects.equals(this.holder, cardEntry.holder) && Objects.equals(this.display, cardEntry.display)) {
                    previous = (cursor + 63) % 128;
                    if (Objects.equals(this.label, cardEntry.label)) {
                        int i3 = cursor + 11;
                        int i4 = i3 % 128;
                        previous = i4;
                        boolean z = i3 % 2 == 0;
                        cursor = (i4 + 71) % 128;
                        return z;
                    }
                }
            }
            return false;
        }
        boolean z2 = obj instanceof CardEntry;
        throw null;
    }
}
