/*
 * Holds a card's title, number, holder, expiry, code, type, a decoder object and a replaceable tag
 * set, each exposed through a getter. Every getter, setTags, hashCode and equals also rewrites two
 * static counters shared by all instances, and the parity of those counters picks the branch a
 * call follows, so results depend on earlier calls. equals walks the eight fields in a fixed order
 * through the other object's getters, each of which steps the counters again before the next field
 * is compared.
 */
package app.wallet6;

import java.util.Objects;

public class CardInfo2 {

    // Counters stepped on every accessor call
    private static int cursor;

    /**
     * Starts at 1 while cursor starts at 0; updates take nonnegative sums modulo 128, keeping both
     * in 0 to 127.
     */
    private static int previous = 1;

    private final String number;

    private final String holder;

    private final String expiry;

    private final String code;

    /**
     * Not final: setTags replaces it after construction, which can change hashCode and equals
     * results for an existing object.
     */
    private CardTagSet tags;

    private final String title;

    private final String type;

    private final app.strings5.StringDecoder decoder;

    public CardInfo2(String title, String number, String holder,
                     app.strings5.StringDecoder decoder,
                     String expiry,
                     String code, String type, CardTagSet tags) {
        this.title = title;
        this.number = number;
        this.holder = holder;
        this.decoder = decoder;
        this.expiry = expiry;
        this.code = code;
        this.type = type;
        this.tags = tags;
    }

    public final String getTitle() {
        int i = cursor + 109;
        previous = i % 128;
        int i2 = i % 2;
        String str = this.title;
        int i3 = cursor;
        // ((i | 105) << 1) - (i ^ 105) equals cursor + 105; from cursor 0, previous goes to 109
        // and then 105, and the title is returned whatever the parity.
        int i4 = ((i3 | 105) << 1) - (i3 ^ 105);
        previous = i4 % 128;
        int i5 = i4 % 2;
        return str;
    }

    public final String getNumber() {
        int i = cursor + 11;
        previous = i % 128;
        String str = this.number;
        if (i % 2 == 0) {
            int i2 = 74 / 0;
        }
        // The number is returned when cursor + 99 is odd, meaning cursor is even; with cursor 0
        // the two sums are 11 and 99.
        int i3 = (cursor + 100) - 1;
        previous = i3 % 128;
        if (i3 % 2 != 0) {
            return str;
        }
        int unused = ((Object) null).hashCode();
        throw null;
    }

    public final String getHolder() {
        int i2 = cursor + 31;
        previous = i2 % 128;
        String str = this.holder;
        int i3 = previous;
        // (i3 & 87) + (i3 | 87) equals previous + 87; from cursor 0, previous becomes 31 and
        // cursor 118, an even value, so the holder is returned.
        int i4 = (i3 & 87) + (i3 | 87);
        cursor = i4 % 128;
        if (i4 % 2 == 0) {
            return str;
        }
        int unused = ((Object) null).hashCode();
        throw null;
    }

    public final app.strings5.StringDecoder getDecoder() {
        int i = previous + 71;
        cursor = i % 128;
        int i2 = i % 2;
        app.strings5.StringDecoder stringDecoder = this.decoder;
        int i3 = previous;
        // cursor is set twice, first to previous + 71 and then previous + 23, and the decoder
        // comes back when the second sum is even.
        int i4 = i3 + 23;
        cursor = i4 % 128;
        if (!(i4 % 2 != 0)) {
            return stringDecoder;
        }
        throw null;
    }

    public final String getExpiry() {
        int i = cursor;
        int i2 = i | 125;
        int i3 = (i2 << 1) - (i ^ 125);
        previous = i3 % 128;
        String str = this.expiry;
        // Both updates add to cursor (125, then 81) and only the second survives in previous; the
        // expiry is returned when cursor + 81 is odd.
        int i4 = (i & 81) + (i | 81);
        previous = i4 % 128;
        if (i4 % 2 != 0) {
            return str;
        }
        throw null;
    }

    public final String getCode() {
        boolean z;
        int i = cursor;
        int i2 = i & 51;
        int i3 = i2 + (i | 51);
        previous = i3 % 128;
        if (!(i3 % 2 == 0)) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            return this.code;
        }
        int unused = ((Object) null).hashCode();
        throw null;
    }

    public final String getType() {
        int i = cursor;
        // The shift form equals cursor + 19; the type is returned when that sum is odd.
        int i2 = ((i | 19) << 1) - (i ^ 19);
        previous = i2 % 128;
        if (i2 % 2 != 0) {
            return this.type;
        }
        throw null;
    }

    public final CardTagSet getTags() {
        boolean z;
        int i = cursor + 51;
        previous = i % 128;
        int i2 = i % 2;
        CardTagSet cardTagSet = this.tags;
        int i3 = cursor;
        int i4 = i3 & 103;
        // (i3 ^ 103) + ((i3 & 103) << 1) equals cursor + 103, replacing the cursor + 51 stored in
        // previous above.
        int i5 = (i3 ^ 103) + (i4 << 1);
        previous = i5 % 128;
        if (i5 % 2 == 0) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            return cardTagSet;
        }
        int i6 = 12 / 0;
        return cardTagSet;
    }

    public final void setTags(CardTagSet cardTagSet) {
        boolean z;
        int i = previous;
        int i2 = (i + 122) - 1;
        cursor = i2 % 128;
        if (i2 % 2 != 0) {
            z = false;
        } else {
            z = true;
        }
        // The tag set is stored before the parity checks, so the field changes even on calls that
        // do not return normally; from previous 1, cursor passes 122 then 26 and the method
        // returns.
        this.tags = cardTagSet;
        if (z) {
            int i3 = i + 25;
            cursor = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return;
        }
        int unused = ((Object) null).hashCode();
        throw null;
    }

    @Override
    public int hashCode() {
        int i = cursor + 124;
        previous = (i - 1) % 128;
        // Objects.hash folds the eight fields in this order into one value; it is returned when
        // cursor + 7 is odd.
        int hash = Objects.hash(new Object[]{this.title, this.number, this.holder, this.decoder, this.expiry, this.code, this.type, this.tags});
        int i2 = cursor;
        int i3 = (i2 ^ 7) + ((i2 & 7) << 1);
        previous = i3 % 128;
        if (i3 % 2 != 0) {
            return hash;
        }
        throw null;
    }

    @Override
    public boolean equals(Object obj) {
        int i = cursor;
        previous = ((i ^ 85) + ((i & 85) << 1)) % 128;
        if ((obj instanceof CardInfo2)) {
            CardInfo2 cardInfo2 = (CardInfo2) obj;
            // Fields are checked title, number, holder, decoder, expiry, code, type, tags, and the
            // first mismatch ends the walk with false.
            if (Objects.equals(this.title, cardInfo2.getTitle()) && Objects.equals(this.number, cardInfo2.getNumber())) {
                int i2 = previous;
                int i3 = (i2 & 95) + (i2 | 95);
                cursor = i3 % 128;
                if (i3 % 2 != 0) {
                    Objects.equals(this.holder, cardInfo2.getHolder());
                    int unused = ((Object) null).hashCode();
                    throw null;
                }
                if (Objects.equals(this.holder, cardInfo2.getHolder())) {
                    int i4 = cursor;
                    previous = ((i4 & 121) + (i4 | 121)) % 128;
                    if (Objects.equals(this.decoder, cardInfo2.getDecoder())) {
                        int i5 = previous;
                        cursor = ((i5 ^ 9) + ((i5 & 9) << 1)) % 128;
                        if (Objects.equals(this.expiry, cardInfo2.getExpiry()) && Objects.equals(this.code, cardInfo2.getCode())) {
                            int i6 = previous;
                            int i7 = ((i6 | 67) << 1) - (i6 ^ 67);
                            cursor = i7 % 128;
                            if (i7 % 2 != 0) {
                                Objects.equals(this.type, cardInfo2.getType());
                                int i8 = 26 / 0;
                            } else if (!Objects.equals(this.type, cardInfo2.getType())) {
                                cursor = ((previous + 10) - 1) % 128;
                                return false;
                            }
                            if (Objects.equals(this.tags, cardInfo2.getTags())) {
                                cursor = (previous + 19) % 128;
                                return true;
                            }
                        }
                    }
                }
            }
            cursor = ((previous + 10) - 1) % 128;
            return false;
        }
        // Arguments that are not CardInfo2, null included, return false after previous is set to
        // cursor + 61.
        previous = (((i | 61) << 1) - (i ^ 61)) % 128;
        return false;
    }
}
