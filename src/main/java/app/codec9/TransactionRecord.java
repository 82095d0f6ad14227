/*
 * Holds the data of one contactless card transaction (amounts, merchant and payee text, card
 * lifecycle state, mode, location and status flags) behind paired getter and setter methods, and
 * wraps itself in an HceTransaction through toTransaction(). Each accessor apart from clone() and
 * the set- and get-prefixed methods adds a constant to one of two static counters, lowState and
 * highState, and stores the sum mod 128 in one of them. Many of these accessors throw
 * NullPointerException or ArithmeticException when such a sum has a given parity, so whether a
 * call returns depends on the order of every earlier accessor call on any instance. copy()
 * duplicates a record through these accessors, while clone() always refuses.
 */
package app.codec9;

import android.location.Location;

import fr.welvivik.sdk.card.CardDisplay;
import fr.welvivik.sdk.transaction.hce.HceTransaction;
import fr.welvivik.sdk.transaction.hce.HceTransactionStatus;
import fr.welvivik.sdk.transaction.hce.TransactionType;

import app.codec11.AmountValue;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Date;

/*
 * TransactionRecord holds the data of one HCE transaction: amount, status, metadata and location.
 * It is wrapped by HceTransaction (see toTransaction()).
 */
public final class TransactionRecord {
    /**
     * timestamp() dereferences this field, so reading before timestamp(Date) has stored a value
     * throws NullPointerException; the setter stores the caller's Date object, timestamp() hands
     * out a new Date, and getDate() returns the stored object itself.
     */
    private Date timestamp;
    private BigDecimal amount;
    /**
     * Written only by the package-private rawAmount(BigDecimal) and copied field to field by
     * copy(); no method in this class reads it back.
     */
    private BigDecimal rawAmount;
    private String holderName;
    private String countryCode;
    /**
     * Minus one on both coordinates marks a record without a location: hasLocation() answers false
     * only while both still equal -1.0, and updateLocation(null) puts both back to it.
     */
    private double latitude = -1.0;
    private double longitude = -1.0;
    private String reference;
    private String merchant;
    private String sourceId = null;
    private String destination = null;
    private String tag = null;
    /**
     * currency() builds its Currency from this value's currencyCode(), and returns null while this
     * field is null.
     */
    private AmountValue amountValue;
    private String description;
    private String maskedPan = null;
    private String approvalCode = null;
    private String receipt;
    private String payee;
    private String memo;
    private String subtitle;
    private String terminalId;
    private int counter;
    /**
     * payload() returns this array itself and copy() passes the same array to the new record, so a
     * record and its copy share one array.
     */
    private byte[] payload;
    /**
     * transactionType() delegates to this state, so it must be set before that call or a
     * NullPointerException follows.
     */
    private CardLifecycleState lifecycleState;
    /**
     * status() calls mode.status() and throws NullPointerException while this is null, whereas
     * modeCode() returns -1 in that case.
     */
    private Mode mode;
    private String serial;
    private CardDisplay display;
    private String label;
    private boolean created;
    private boolean destroyed;
    private boolean removed;
    private boolean started;
    private boolean ready;
    private String notes;

    // State counters advanced on every access; some parities raise an exception.
    private static int lowState = 1;
    /**
     * These counters are static, so all instances share them. Each update stores a non-negative
     * sum mod 128, which keeps both in 0..127 and makes every parity test below depend only on the
     * low bit of a counter.
     */
    private static int highState = 0;

    /**
     * Builds a new record by reading each field through its getter and passing the value to the
     * matching setter. Each of those calls moves the counters and may throw, and a throw discards
     * the partly filled copy. terminalId, label, notes, ready and the fields set by setSurcharge
     * through setSessionToken are not carried over and keep their defaults in the copy.
     */
    public final TransactionRecord copy() {
        TransactionRecord c = new TransactionRecord();

        c.holderName(holderName());
        c.descriptionValue(descriptionValue());
        c.amount(amount());
        // rawAmount has no getter, so the field is read directly.
        c.rawAmount(rawAmount);
        c.amountValue(amountValue());
        c.reference(reference());
        c.merchant(merchant());
        c.receipt(receipt());
        c.payee(payee());
        c.memo(memo());
        c.subtitle(subtitle());
        c.counter(counter);
        // countryCode() turns a null code into an empty string, so the copy holds an empty string
        // where the source held null.
        c.countryCode(countryCode());
        c.maskedPan(maskedPan());
        c.approvalCode(approvalCode());
        c.sourceId(sourceId());
        c.destination(destination());
        c.tag(tag());
        c.latitude(latitude());
        c.longitude(longitude());
        // timestamp() allocates a new Date, so the copy gets its own Date; a null timestamp makes
        // copy() throw NullPointerException at this step.
        c.timestamp(timestamp());
        c.mode(mode);
        // The same array and CardDisplay objects are handed to the copy, not duplicates.
        c.payload(payload);
        c.lifecycleState(lifecycleState());
        c.created(created);
        c.destroyed(destroyed);
        c.removed(removed);
        c.started(started);
        c.serial(serial);
        c.display(display);

        int x;
        x = highState;
        // ((x | 59) << 1) - (x ^ 59) equals x + 59, because a | b = (a ^ b) + (a & b) and a + b =
        // (a ^ b) + 2(a & b). The other forms used below, (a & b) + (a | b) and (a ^ b) + ((a & b)
        // << 1), also equal a + b.
        x = ((x | 59) << 1) - (x ^ 59);
        lowState = x % 128;
        // Example: if highState is 4 here, x is 63, which is odd, so the copy is returned; if
        // highState is 5, x is 64 and NullPointerException is thrown after all the setters have
        // run.
        if (x % 2 != 0) {
            return c;
        }
        throw new NullPointerException();
    }

    /* Accessors */
    public final String holderName() {
        // Sets lowState to highState + 31, then highState to lowState + 121, each mod 128. The
        // parity branches are empty, so this getter never throws. Example: highState 0 gives
        // lowState 31, then highState 152 mod 128 = 24.
        int y;
        y = highState;
        y = (y & 31) + (y | 31);
        lowState = y % 128;
        if (y % 2 == 0) { }
        final String holderName = this.holderName;
        y = (lowState & 121) + (lowState | 121);
        highState = y % 128;
        if (y % 2 == 0) { }
        return holderName;
    }

    /**
     * Both updates start from the lowState read on entry, ending with highState = lowState + 45
     * mod 128; this setter never throws.
     */
    public final void holderName(String holderName) {
        int y;
        final int start = lowState;
        y = (start ^ 47) + ((start & 47) << 1);
        highState = y % 128;
        if (y % 2 == 0) { }
        this.holderName = holderName;
        y = start + 46 - 1;
        highState = y % 128;
        if (y % 2 == 0) { }
    }

    /**
     * Reads the same field as descriptionValue() but never throws. Example: highState 10 gives
     * lowState 65, then highState 110.
     */
    public final String description() {
        int z;
        z = highState + 55;
        lowState = z % 128;
        if (z % 2 == 0) { }
        final String description = this.description;
        z = ((lowState | 45) << 1) - (lowState ^ 45);
        highState = z % 128;
        if (z % 2 == 0) { }
        return description;
    }

    /**
     * Throws NullPointerException when highState is odd, since highState + 1 is then even, and
     * does so before amountValue is looked at.
     */
    public final Currency currency() {
        int x;
        x = highState;
        x = ((x | 1) << 1) - (x ^ 1);
        lowState = x % 128;
        if (x % 2 == 0) {
            throw new NullPointerException();
        }
        final AmountValue amountValue = this.amountValue;
        if (amountValue != null) {
            // Currency.getInstance throws IllegalArgumentException for a code that is not a
            // supported ISO 4217 code, and NullPointerException for a null code.
            Currency currency = Currency.getInstance(amountValue.currencyCode());
            x = highState + 3;
            lowState = x % 128;
            // highState has not changed since the first test, which passed only if highState was
            // even, so highState + 3 is odd here and this branch does not throw.
            if (x % 2 == 0) {
                throw new NullPointerException();
            }
            return currency;
        }
        return null;
    }

    /**
     * Returns the amount when highState is even (highState + 45 is then odd) and throws
     * NullPointerException otherwise. Example: highState 2 gives 47, so the field is returned and
     * lowState becomes 47.
     */
    public final BigDecimal amount() {
        int x;
        x = highState;
        x = (x ^ 45) + ((x & 45) << 1);
        lowState = x % 128;
        if (x % 2 != 0) {
            return amount;
        }
        throw new NullPointerException();
    }

    /**
     * Never throws; lowState ends as highState + 121 and then highState + 21, both taken from the
     * highState read on entry, mod 128.
     */
    public final void amount(BigDecimal amount) {
        int x;
        final int start = highState;
        x = (start & 121) + (start | 121);
        lowState = x % 128;
        if (x % 2 == 0) { }
        this.amount = amount;
        x = start + 22 - 1;
        lowState = x % 128;
        if (x % 2 == 0) { }
    }

    /**
     * Throws ArithmeticException when highState is odd, because highState + 71 is then even.
     */
    public final String countryCode() {
        int x;
        x = highState;
        x = ((x | 71) << 1) - (x ^ 71);
        lowState = x % 128;
        if (x % 2 == 0) {
            throw new ArithmeticException();
        }

        // A null code comes back as an empty string, not null.
        if (this.countryCode == null) {
            x = lowState + 89;
            highState = x % 128;
            if (x % 2 == 0) { }
            return "";
        }
        final String countryCode = this.countryCode;
        x = ((lowState | 51) << 1) - (lowState ^ 51);
        highState = x % 128;
        if (x % 2 == 0) { }
        return countryCode;
    }

    /**
     * The new value is stored before the parity test, so when lowState is even (lowState + 43 odd)
     * the field is already changed although NullPointerException propagates.
     */
    public final void countryCode(String countryCode) {
        int x;
        x = lowState;
        x = x + 44 - 1;
        highState = x % 128;
        this.countryCode = countryCode;
        if (x % 2 != 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Returns the longitude only when highState is even, since highState + 45 is then odd;
     * otherwise throws NullPointerException.
     */
    public final double longitude() {
        int x;
        x = highState;
        x = x + 46 - 1;
        lowState = x % 128;
        if (x % 2 != 0) {
            return longitude;
        }
        throw new NullPointerException();
    }

    /**
     * Never throws; highState becomes lowState + 1, and lowState advances by a further 81.
     */
    public final void longitude(double longitude) {
        int x;
        x = lowState;
        x = x + 2 - 1;
        highState = x % 128;
        if (x % 2 == 0) { }
        this.longitude = longitude;
        x = (x ^ 81) + ((x & 81) << 1);
        lowState = x % 128;
        if (x % 2 == 0) { }
    }

    /**
     * Returns when lowState is odd and throws ArithmeticException when it is even. Example: the
     * initial lowState 1 gives 34, which is even, so the latitude is returned.
     */
    public final double latitude() {
        int x;
        x = lowState;
        x = x + 34 - 1;
        highState = x % 128;
        if (x % 2 != 0) {
            throw new ArithmeticException();
        }
        return latitude;
    }

    /**
     * The value is stored first; x grows to lowState + 112, so NullPointerException follows
     * whenever lowState was even on entry.
     */
    public final void latitude(double latitude) {
        int x;
        x = lowState;
        x = x + 27;
        highState = x % 128;
        if (x % 2 == 0) { }
        this.latitude = latitude;
        x = x + 85;
        lowState = x % 128;
        if (x % 2 == 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Throws ArithmeticException when highState is odd on entry. Once that test passes, highState
     * + 69 and highState + 99 are both odd, so the later branches never throw. Answers true when
     * either coordinate differs from -1.0; for example latitude 0.0 with longitude -1.0 gives
     * true.
     */
    public final boolean hasLocation() {
        int x;
        final int start = highState;
        x = (start & 43) + (start | 43);
        lowState = x % 128;
        if (x % 2 == 0) {
            throw new ArithmeticException();
        }

        if (longitude == -1.0 && latitude == -1.0) {
            x = (start & 69) + (start | 69);
            lowState = x % 128;
            if (x % 2 == 0) {
                throw new ArithmeticException();
            }
            return false;
        }
        x = (start ^ 99) + ((start & 99) << 1);
        lowState = x % 128;
        if (x % 2 == 0) {
            throw new ArithmeticException();
        }
        return true;
    }

    /**
     * Returns the reference when highState is even (highState + 49 odd); otherwise throws
     * NullPointerException.
     */
    public final String reference() {
        int x;
        x = highState;
        x = x + 49;
        lowState = x % 128;
        if (x % 2 != 0) {
            return reference;
        }
        throw new NullPointerException();
    }

    /**
     * Never throws; the first parity branch is empty and the second only moves lowState.
     */
    public final void reference(String reference) {
        int x;
        x = lowState;
        x = ((x | 43) << 1) - (x ^ 43);
        highState = x % 128;
        if (x % 2 == 0) { }
        this.reference = reference;
        x = (x ^ 55) + ((x & 55) << 1);
        lowState = x % 128;
        if (x % 2 == 0) { }
    }

    /**
     * Throws ArithmeticException when highState was odd on entry, because highState + 123 is then
     * even; the field has already been read by then.
     */
    public final String maskedPan() {
        int x;
        final int start = highState;
        x = ((start | 49) << 1) - (start ^ 49);
        lowState = x % 128;
        if (x % 2 == 0) { }
        final String maskedPan = this.maskedPan;
        x = start + 123;
        lowState = x % 128;
        if (x % 2 == 0) {
            throw new ArithmeticException();
        }
        return maskedPan;
    }

    /**
     * Never throws; lowState ends as the entry highState + 43 mod 128.
     */
    public final void maskedPan(String maskedPan) {
        int x;
        final int start = highState;
        x = (start ^ 101) + ((start & 101) << 1);
        lowState = x % 128;
        if (x % 2 == 0) { }
        this.maskedPan = maskedPan;
        x = start + 43;
        lowState = x % 128;
        if (x % 2 == 0) { }
    }

    /**
     * Returns the code when lowState is odd, since lowState + 111 is then even; when lowState is
     * even it throws NullPointerException.
     */
    public final String approvalCode() {
        int x;
        x = lowState;
        x = (x & 111) + (x | 111);
        highState = x % 128;
        if (x % 2 == 0) {
            return approvalCode;
        }
        throw new NullPointerException();
    }

    /**
     * Never throws; lowState ends as the entry lowState + 42 mod 128.
     */
    public final void approvalCode(String approvalCode) {
        int x;
        x = lowState;
        x = x + 13;
        highState = x % 128;
        if (x % 2 == 0) { }
        this.approvalCode = approvalCode;
        x = x + 29;
        lowState = x % 128;
        if (x % 2 == 0) { }
    }

    /**
     * Stores first, then throws NullPointerException when lowState was even, because lowState + 55
     * is then odd.
     */
    public final void sourceId(String sourceId) {
        int x;
        x = lowState;
        x = (x & 55) + (x | 55);
        highState = x % 128;
        this.sourceId = sourceId;
        if (x % 2 != 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Throws ArithmeticException when highState is odd, since highState + 67 is then even;
     * otherwise returns the field with no further test.
     */
    public final String sourceId() {
        int x;
        final int start = highState;
        x = start + 68 - 1;
        lowState = x % 128;
        if (x % 2 == 0) {
            throw new ArithmeticException();
        }
        final String sourceId = this.sourceId;
        x = (start ^ 113) + ((start & 113) << 1);
        lowState = x % 128;
        return sourceId;
    }

    /**
     * Stores first. lowState becomes highState + 69 and the test uses lowState + 113, which is odd
     * exactly when highState was odd on entry; then NullPointerException is thrown.
     */
    public final void destination(String destination) {
        int x;
        x = highState;
        x = (x ^ 69) + ((x & 69) << 1);
        lowState = x % 128;
        this.destination = destination;
        x = lowState + 114 - 1;
        highState = x % 128;
        if (x % 2 != 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Never throws; it only moves the counters.
     */
    public final String destination() {
        int x;
        x = highState + 113;
        lowState = x % 128;
        final String destination = this.destination;
        x = lowState + 61;
        highState = x % 128;
        return destination;
    }

    /**
     * Never throws; both updates start from the entry highState, ending with lowState = highState
     * + 87 mod 128.
     */
    public final void tag(String tag) {
        int x;
        final int start = highState;
        x = (start & 27) + (start | 27);
        lowState = x % 128;
        this.tag = tag;
        x = (start & 87) + (start | 87);
        lowState = x % 128;
    }

    /**
     * Throws ArithmeticException when lowState is even, because lowState + 117 is then odd.
     */
    public final String tag() {
        int x;
        x = lowState + 117;
        highState = x % 128;
        if (x % 2 != 0) {
            throw new ArithmeticException();
        }
        return tag;
    }

    /**
     * Returns the merchant when highState is even (highState + 61 odd); otherwise throws
     * NullPointerException.
     */
    public final String merchant() {
        int x;
        x = highState;
        x = (x & 61) + (x | 61);
        lowState = x % 128;
        if (x % 2 != 0) {
            return merchant;
        }
        throw new NullPointerException();
    }

    /**
     * The first highState write is overwritten by the second. After storing, NullPointerException
     * is thrown when lowState was even on entry, since lowState + 59 is then odd.
     */
    public final void merchant(String merchant) {
        int x;
        final int start = lowState;
        x = (start & 49) + (start | 49);
        highState = x % 128;
        this.merchant = merchant;
        x = start + 60 - 1;
        highState = x % 128;
        if (x % 2 != 0) {
            throw new NullPointerException();
        }
    }

    /**
     * x reaches highState + 28 before the second test, so ArithmeticException follows whenever
     * highState was odd on entry.
     */
    public final String receipt() {
        int x;
        x = highState;
        x = (x ^ 9) + ((x & 9) << 1);
        lowState = x % 128;
        if (x % 2 != 0) { }
        final String receipt = this.receipt;
        x = x + 20 - 1;
        highState = x % 128;
        if (x % 2 != 0) {
            throw new ArithmeticException();
        }
        return receipt;
    }

    /**
     * Stores first. lowState becomes highState + 81 and the test uses lowState + 27, which is odd
     * exactly when highState was odd; then NullPointerException is thrown.
     */
    public final void receipt(String receipt) {
        int x;
        x = highState;
        x = (x & 81) + (x | 81);
        lowState = x % 128;
        if (x % 2 == 0) { }
        this.receipt = receipt;
        x = (lowState & 27) + (lowState | 27);
        highState = x % 128;
        if (x % 2 != 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Throws ArithmeticException when highState is odd, because highState + 51 is then even.
     */
    public final String payee() {
        int x;
        x = highState;
        x = (x & 51) + (x | 51);
        lowState = x % 128;
        if (x % 2 == 0) {
            throw new ArithmeticException();
        }
        return payee;
    }

    /**
     * Throws NullPointerException when lowState was even on entry, since lowState + 101 is then
     * odd; the first branch is empty.
     */
    public final String memo() {
        int x;
        final int start = lowState;
        x = (start & 103) + (start | 103);
        highState = x % 128;
        if (x % 2 == 0) { }
        final String memo = this.memo;
        x = (start & 101) + (start | 101);
        highState = x % 128;
        if (x % 2 != 0) {
            throw new NullPointerException();
        }
        return memo;
    }

    /**
     * The new Date is built before the counters move, so a null timestamp throws
     * NullPointerException with the counters untouched; the parity branch is empty.
     */
    public final Date timestamp() {
        int x;
        Date copy = new Date(timestamp.getTime());
        x = lowState;
        x = x + 74 - 1;
        highState = x % 128;
        if (x % 2 != 0) { }
        return copy;
    }

    /**
     * Stores the caller's Date as given. x reaches lowState + 66, so NullPointerException follows,
     * after storing, whenever lowState was even on entry.
     */
    public final void timestamp(Date timestamp) {
        int x;
        x = lowState;
        x = ((x | 63) << 1) - (x ^ 63);
        highState = x % 128;
        if (x % 2 == 0) { }
        this.timestamp = timestamp;
        x = x + 3;
        lowState = x % 128;
        if (x % 2 == 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Never throws; it only moves the counters.
     */
    public final AmountValue amountValue() {
        int x;
        x = highState;
        x = (x & 1) + (x | 1);
        lowState = x % 128;
        if (x % 2 == 0) { }
        final AmountValue av = amountValue;
        x = x + 122 - 1;
        highState = x % 128;
        if (x % 2 == 0) { }
        return av;
    }

    /**
     * Never throws; both updates start from the entry lowState.
     */
    public final void amountValue(AmountValue amountValue) {
        int x;
        final int start = lowState;
        x = (start & 31) + (start | 31);
        highState = x % 128;
        if (x % 2 == 0) { }
        this.amountValue = amountValue;
        x = ((start | 71) << 1) - (start ^ 71);
        highState = x % 128;
        if (x % 2 == 0) { }
    }

    /**
     * Throws NullPointerException when lowState is even. If it is odd, lowState + 108 is odd as
     * well, so the second test never throws.
     */
    public final String subtitle() {
        int x;
        x = lowState;
        x = (x & 59) + (x | 59);
        highState = x % 128;
        if (x % 2 != 0) {
            throw new NullPointerException();
        }
        final String sub = subtitle;
        x = (x & 49) + (x | 49);
        lowState = x % 128;
        if (x % 2 == 0) {
            throw new NullPointerException();
        }
        return sub;
    }

    /**
     * Stores first, then throws NullPointerException when highState was odd, since highState + 41
     * is then even.
     */
    public final void subtitle(String subtitle) {
        int x;
        x = highState;
        x = ((x | 41) << 1) - (x ^ 41);
        lowState = x % 128;
        this.subtitle = subtitle;
        if (x % 2 == 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Never throws; the parity branches are empty.
     */
    public final void payee(String payee) {
        int x;
        x = highState;
        x = ((x | 27) << 1) - (x ^ 27);
        lowState = x % 128;
        if (x % 2 == 0) { }
        this.payee = payee;
        x = (x & 17) + (x | 17);
        highState = x % 128;
        if (x % 2 != 0) { }
    }

    /**
     * Stores first, then throws ArithmeticException when highState was odd, since highState + 5 is
     * then even.
     */
    public final void memo(String memo) {
        int x;
        x = highState;
        x = ((x | 5) << 1) - (x ^ 5);
        lowState = x % 128;
        this.memo = memo;
        if (x % 2 == 0) {
            throw new ArithmeticException();
        }
    }

    /**
     * A non-null Location supplies both coordinates through Android's getLatitude() and
     * getLongitude(), and that path never throws. A null Location resets both to -1.0 and then
     * tests lowState + 22: the method returns when lowState was odd and throws
     * NullPointerException, after the reset, when it was even.
     */
    public final void updateLocation(Location loc) {
        int x;
        x = lowState;
        x = (x ^ 13) + ((x & 13) << 1);
        highState = x % 128;
        if (x % 2 != 0) { }

        if (loc != null) {
            latitude = loc.getLatitude();
            longitude = loc.getLongitude();
            x = highState + 125;
            lowState = x % 128;
            if (x % 2 == 0) { }
        } else {
            x = (x ^ 9) + ((x & 9) << 1);
            lowState = x % 128;
            if (x % 2 != 0) {
                latitude = -1.0;
                longitude = -1.0;
                return;
            }
            latitude = -1.0;
            longitude = -1.0;
            throw new NullPointerException();
        }
    }

    /**
     * Throws ArithmeticException when highState is odd on entry; otherwise the entry highState +
     * 69 is odd, so the second test never throws.
     */
    public final String terminalId() {
        int x;
        final int start = highState;
        x = (start ^ 59) + ((start & 59) << 1);
        lowState = x % 128;
        if (x % 2 == 0) {
            throw new ArithmeticException();
        }
        final String tid = terminalId;
        x = start + 69;
        lowState = x % 128;
        if (x % 2 == 0) {
            throw new ArithmeticException();
        }
        return tid;
    }

    /**
     * Stores first, then throws ArithmeticException when lowState was even on entry, since
     * lowState + 97 is then odd.
     */
    public final void terminalId(String terminalId) {
        int x;
        final int start = lowState;
        x = (start & 79) + (start | 79);
        highState = x % 128;
        if (x % 2 == 0) { }
        this.terminalId = terminalId;
        x = start + 98 - 1;
        highState = x % 128;
        if (x % 2 != 0) {
            throw new ArithmeticException();
        }
    }

    /* accessor */
    public final String label() {
        // Returns the label when lowState is odd (lowState + 85 even); otherwise throws
        // NullPointerException.
        int x;
        x = lowState;
        x = x + 86 - 1;
        highState = x % 128;
        if (x % 2 == 0) {
            return label;
        }
        throw new NullPointerException();
    }
    /**
     * Stores first, then throws NullPointerException when lowState was even, since lowState + 5 is
     * then odd.
     */
    public final void label(String label) {
        int x;
        x = lowState;
        x = (x & 5) + (x | 5);
        highState = x % 128;
        this.label = label;
        if (x % 2 != 0) {
            throw new NullPointerException();
        }
    }
    /**
     * Reads the field, then throws ArithmeticException when lowState is even, since lowState + 27
     * is then odd.
     */
    public final String notes() {
        int x;
        x = lowState;
        x = x + 28 - 1;
        highState = x % 128;
        String n;
        n = notes;
        if (x % 2 != 0) {
            throw new ArithmeticException();
        }
        return n;
    }
    /**
     * Stores first, then throws NullPointerException when highState was odd on entry, since
     * highState + 39 is then even.
     */
    public final void notes(String notes) {
        int x;
        final int start = highState;
        x = (start ^ 101) + ((start & 101) << 1);
        lowState = x % 128;
        if (x % 2 == 0) { }
        this.notes = notes;
        x = start + 39;
        lowState = x % 128;
        if (x % 2 == 0) {
            throw new NullPointerException();
        }
    }
    /**
     * Reads the same field as description() but throws NullPointerException when lowState is even,
     * because lowState + 71 is then odd.
     */
    public final String descriptionValue() {
        int x;
        x = lowState;
        x = (x ^ 71) + ((x & 71) << 1);
        highState = x % 128;
        if (x % 2 != 0) {
            throw new NullPointerException();
        }
        String ret = description;
        x = highState + 105;
        lowState = x % 128;
        if (x % 2 == 0) { }
        return ret;
    }

    /**
     * Stores first. highState becomes lowState + 45 and the test uses highState + 47, which is
     * even exactly when lowState was even on entry; then ArithmeticException is thrown.
     */
    public final void descriptionValue(String description) {
        int x;
        x = lowState + 45;
        highState = x % 128;
        this.description = description;
        x = ((highState | 47) << 1) - (highState ^ 47);
        lowState = x % 128;
        if (x % 2 == 0) {
            throw new ArithmeticException();
        }
    }

    /**
     * x reaches lowState + 142, so NullPointerException follows whenever lowState was even on
     * entry.
     */
    public final int counter() {
        int x;
        x = lowState;
        x = x + 106 - 1;
        highState = x % 128;
        if (x % 2 == 0) { }
        int raw = counter;
        x = x + 38 - 1;
        lowState = x % 128;
        if (x % 2 == 0) {
            throw new NullPointerException();
        }
        return raw;
    }

    /**
     * Stores first, then throws NullPointerException when highState was odd, since highState + 1
     * is then even.
     */
    public final void counter(int counter) {
        int x;
        x = highState;
        x = x + 2 - 1;
        lowState = x % 128;
        this.counter = counter;
        if (x % 2 == 0) {
            throw new NullPointerException();
        }
    }

    /* Mode */
    public final Mode mode() {
        // Never throws; the parity branches are empty.
        int x;
        x = lowState;
        x = (x & 83) + (x | 83);
        highState = x % 128;
        if (x % 2 == 0) { }
        final Mode m = mode;
        x = x + 48 - 1;
        lowState = x % 128;
        if (x % 2 == 0) { }
        return m;
    }

    /**
     * Stores first, then throws ArithmeticException when highState was odd, since highState + 99
     * is then even.
     */
    public final void mode(Mode mode) {
        int x;
        x = highState;
        x = (x ^ 99) + ((x & 99) << 1);
        lowState = x % 128;
        this.mode = mode;
        if (x % 2 == 0) {
            throw new ArithmeticException();
        }
    }

    public final HceTransactionStatus status() {
        int x;
        x = highState;
        x = x + 3;
        lowState = x % 128;
        if (x % 2 != 0) { }
        // Throws NullPointerException here while mode is null.
        HceTransactionStatus status = mode.status();
        x = lowState + 73;
        highState = x % 128;
        // Throws when lowState + 73 is odd, that is, when the lowState set just above is even.
        if (x % 2 != 0) {
            throw new NullPointerException();
        }
        return status;
    }

    /**
     * Throws NullPointerException when highState is odd on entry. Past that test, a null mode
     * gives -1, and highState + 105 is odd there, so that path never throws.
     */
    public final int modeCode() {
        int x;
        final int start = highState;
        x = (start & 111) + (start | 111);
        lowState = x % 128;
        if (x % 2 == 0) {
            throw new NullPointerException();
        }
        if (mode == null) {
            x = (start & 105) + (start | 105);
            lowState = x % 128;
            if (x % 2 == 0) {
                throw new ArithmeticException();
            }
            x = lowState + 60 - 1;
            highState = x % 128;
            return -1;
        }
        int code = mode.code();
        x = lowState;
        // lowState still holds the entry highState + 111, so this sum has the parity of the entry
        // highState, which is even past the first test; the throw branch is then not taken.
        x = ((x | 69) << 1) - (x ^ 69);
        highState = x % 128;
        if (x % 2 != 0) {
            throw new NullPointerException();
        }
        return code;
    }

    /* rawAmount */
    final void rawAmount(BigDecimal rawAmount) {
        // Package-private and never throws; the parity branches are empty.
        int x;
        x = highState;
        x = (x & 111) + (x | 111);
        lowState = x % 128;
        if (x % 2 == 0) { }
        this.rawAmount = rawAmount;
        x = x + 35;
        highState = x % 128;
        if (x % 2 == 0) { }
    }

    /* payload */
    public final byte[] payload() {
        // Returns the stored array only when lowState is odd; when it is even, lowState + 1 is odd
        // and NullPointerException is thrown.
        int x;
        final int start = lowState;
        x = (start ^ 63) + ((start & 63) << 1);
        highState = x % 128;
        if (x % 2 == 0) { }
        final byte[] p = payload;
        x = start + 1;
        highState = x % 128;
        if (x % 2 != 0) {
            throw new NullPointerException();
        }
        return p;
    }

    /**
     * Package-private; stores the caller's array as given and never throws.
     */
    final void payload(byte[] payload) {
        int x;
        x = lowState;
        x = (x ^ 113) + ((x & 113) << 1);
        highState = x % 128;
        if (x % 2 == 0) { }
        this.payload = payload;
        x = x + 120 - 1;
        lowState = x % 128;
        if (x % 2 == 0) { }
    }

    /* transactionType */
    public final TransactionType transactionType() {
        // Throws NullPointerException while lifecycleState is null; the parity branches are empty.
        int x;
        x = highState;
        x = x + 41;
        lowState = x % 128;
        if (x % 2 == 0) { }
        TransactionType tt = lifecycleState.transactionType();
        x = highState + 89;
        lowState = x % 128;
        if (x % 2 == 0) { }
        return tt;
    }

    /* lifecycle */
    public final void lifecycleState(final CardLifecycleState lifecycleState) {
        // Stores first, then throws NullPointerException when highState was odd. Past that test,
        // lowState + 125 has the parity of the entry highState, which is even, so the second test
        // never throws.
        int x;
        x = highState;
        x = x + 34 - 1;
        lowState = x % 128;
        this.lifecycleState = lifecycleState;
        if (x % 2 == 0) {
            throw new NullPointerException();
        }
        x = lowState + 125;
        highState = x % 128;
        if (x % 2 != 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Never throws; the parity branches are empty.
     */
    public final CardLifecycleState lifecycleState() {
        int x;
        final int start = lowState;
        x = ((start | 9) << 1) - (start ^ 9);
        highState = x % 128;
        if (x % 2 == 0) { }
        final CardLifecycleState st = lifecycleState;
        x = (start ^ 33) + ((start & 33) << 1);
        highState = x % 128;
        if (x % 2 == 0) { }
        return st;
    }

    /* ready */
    public final boolean ready() {
        // Throws NullPointerException when lowState is even, because lowState + 19 is then odd;
        // the later branch is empty.
        int x;
        x = lowState;
        x = (x & 19) + (x | 19);
        highState = x % 128;
        if (x % 2 != 0) {
            throw new NullPointerException();
        }
        final boolean r = ready;
        x = (x & 63) + (x | 63);
        lowState = x % 128;
        if (x % 2 == 0) { }
        return r;
    }

    /**
     * x reaches lowState + 118, so ArithmeticException follows, after storing, whenever lowState
     * was even on entry.
     */
    public final void ready(final boolean ready) {
        int x;
        x = lowState;
        x = (x ^ 91) + ((x & 91) << 1);
        highState = x % 128;
        if (x % 2 == 0) { }
        this.ready = ready;
        x = (x & 27) + (x | 27);
        lowState = x % 128;
        if (x % 2 == 0) {
            throw new ArithmeticException();
        }
    }

    /* booleans */
    public final boolean created() {
        // Throws NullPointerException when highState is odd; otherwise highState + 53 is odd as
        // well, so the second test never throws.
        int x;
        final int start = highState;
        x = ((start | 5) << 1) - (start ^ 5);
        lowState = x % 128;
        if (x % 2 == 0) {
            throw new NullPointerException();
        }
        final boolean created = this.created;
        x = start + 54 - 1;
        lowState = x % 128;
        if (x % 2 == 0) {
            throw new NullPointerException();
        }
        return created;
    }

    /**
     * Stores first, then throws ArithmeticException when highState was odd on entry; the trailing
     * branch is empty.
     */
    public final void created(boolean created) {
        int x;
        x = highState;
        x = (x ^ 89) + ((x & 89) << 1);
        lowState = x % 128;
        this.created = created;
        if (x % 2 == 0) {
            throw new ArithmeticException();
        }
        x = highState + 120;
        x = x - 1;
        lowState = x % 128;
        if (x % 2 != 0) { }
    }

    /**
     * Never throws; it only moves the counters.
     */
    public final boolean destroyed() {
        int x;
        x = highState;
        x = (x & 79) + (x | 79);
        lowState = x % 128;
        if (x % 2 != 0) { }
        final boolean destroyed = this.destroyed;
        x = (lowState & 61) + (lowState | 61);
        highState = x % 128;
        return destroyed;
    }

    /**
     * Stores first, then throws NullPointerException when highState was odd, since highState + 117
     * is then even.
     */
    public final void destroyed(boolean destroyed) {
        int x;
        x = highState;
        x = x + 118 - 1;
        lowState = x % 128;
        this.destroyed = destroyed;
        if (x % 2 == 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Returns the flag when lowState is odd (lowState + 33 even); otherwise throws
     * NullPointerException.
     */
    public final boolean removed() {
        int x;
        x = lowState;
        x = (x ^ 33) + ((x & 33) << 1);
        highState = x % 128;
        if (x % 2 == 0) {
            return removed;
        }
        throw new NullPointerException();
    }

    /**
     * x reaches highState + 174, so ArithmeticException follows, after storing, whenever highState
     * was odd on entry.
     */
    public final void removed(boolean removed) {
        int x;
        x = highState;
        x = x + 63;
        lowState = x % 128;
        if (x % 2 != 0) { }
        this.removed = removed;
        x = (x & 111) + (x | 111);
        highState = x % 128;
        if (x % 2 != 0) {
            throw new ArithmeticException();
        }
    }

    /**
     * x reaches lowState + 108, so NullPointerException follows whenever lowState was even on
     * entry.
     */
    public final boolean started() {
        int x;
        x = lowState;
        x = x + 83;
        highState = x % 128;
        if (x % 2 == 0) { }
        final boolean started = this.started;
        x = (x ^ 25) + ((x & 25) << 1);
        lowState = x % 128;
        if (x % 2 == 0) {
            throw new NullPointerException();
        }
        return started;
    }

    /**
     * Never throws; the parity branches are empty.
     */
    public final void started(boolean started) {
        int x;
        x = highState;
        x = x + 61;
        lowState = x % 128;
        if (x % 2 == 0) { }
        this.started = started;
        x = x + 57;
        highState = x % 128;
        if (x % 2 == 0) { }
    }

    /* serial + display */
    public final String serial() {
        // Returns the serial when highState is even (highState + 3 odd); otherwise throws
        // NullPointerException.
        int x;
        x = highState;
        x = x + 3;
        lowState = x % 128;
        if (x % 2 != 0) {
            return serial;
        }
        throw new NullPointerException();
    }

    /**
     * Stores first. lowState becomes highState + 9 and the test uses lowState + 7, which is odd
     * exactly when highState was odd; then ArithmeticException is thrown.
     */
    public final void serial(String serial) {
        int x;
        x = highState;
        x = (x ^ 9) + ((x & 9) << 1);
        lowState = x % 128;
        this.serial = serial;
        x = (lowState & 7) + (lowState | 7);
        highState = x % 128;
        if (x % 2 != 0) {
            throw new ArithmeticException();
        }
    }

    /**
     * x reaches lowState + 176, so NullPointerException follows whenever lowState was even on
     * entry.
     */
    public final CardDisplay display() {
        int x;
        x = lowState;
        x = x + 78 - 1;
        highState = x % 128;
        if (x % 2 != 0) { }
        final CardDisplay d = display;
        x = x + 99;
        lowState = x % 128;
        if (x % 2 == 0) {
            throw new NullPointerException();
        }
        return d;
    }

    /**
     * Stores first, then throws NullPointerException when highState was odd on entry, since
     * highState + 47 is then even.
     */
    public final void display(final CardDisplay display) {
        int x;
        final int start = highState;
        x = (start & 23) + (start | 23);
        lowState = x % 128;
        if (x % 2 != 0) { }
        this.display = display;
        x = start + 47;
        lowState = x % 128;
        if (x % 2 == 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Builds a new HceTransaction around this record on every call; the counter update here never
     * throws.
     */
    public final HceTransaction toTransaction() {
        int x;
        HceTransaction t = new HceTransaction(this);
        x = lowState;
        x = (x ^ 61) + ((x & 61) << 1);
        highState = x % 128;
        if (x % 2 != 0) { }
        return t;
    }

    @Override
    protected final Object clone() throws CloneNotSupportedException {
        // Always refuses, which leaves copy() as the duplication route in this class.
        throw new CloneNotSupportedException();
    }

    /* Fields buildRecord fills from the transaction, its card and its store. */
    private BigDecimal surcharge;
    private String cardLabel;
    private String cardType;
    private String storeId;
    private int storeVersion;
    private String applicationName;
    private app.emv.entry.Mode passcodeType;
    private String brandName;
    private String brandDescription;
    private String issuerName;
    private String issuerCode;
    private String issuerDescription;
    private boolean approved;
    private boolean pending;
    private boolean active;
    private boolean completed;
    private String sessionToken;

    /**
     * These set- methods assign directly, skip the counters and never throw; copy() does not carry
     * these fields over.
     */
    public final void setSurcharge(BigDecimal surcharge) { this.surcharge = surcharge; }

    public final void setCardLabel(String cardLabel) { this.cardLabel = cardLabel; }

    public final void setCardType(String cardType) { this.cardType = cardType; }

    public final void setStoreId(String storeId) { this.storeId = storeId; }

    public final void setStoreVersion(int storeVersion) { this.storeVersion = storeVersion; }

    public final void setApplicationName(String applicationName) { this.applicationName = applicationName; }

    public final void setPasscodeType(app.emv.entry.Mode passcodeType) { this.passcodeType = passcodeType; }

    public final void setBrandName(String brandName) { this.brandName = brandName; }

    public final void setBrandDescription(String brandDescription) { this.brandDescription = brandDescription; }

    public final void setIssuerName(String issuerName) { this.issuerName = issuerName; }

    public final void setIssuerCode(String issuerCode) { this.issuerCode = issuerCode; }

    public final void setIssuerDescription(String issuerDescription) { this.issuerDescription = issuerDescription; }

    public final void setApproved(boolean approved) { this.approved = approved; }

    public final void setPending(boolean pending) { this.pending = pending; }

    public final void setActive(boolean active) { this.active = active; }

    public final void setCompleted(boolean completed) { this.completed = completed; }

    public final void setSessionToken(String sessionToken) { this.sessionToken = sessionToken; }

    /* Plain reads app.ranking.MatchScorer matches a history record against a cached one with. */

    /**
     * The aid of the card application the record belongs to: its sourceId, which buildRecord fills
     * from CardApplication.valueOf(), the card's aid.
     */
    public final String getAid() { return sourceId; }

    /**
     * Unlike merchant(), reads the field without moving the counters and never throws.
     */
    public final String getMerchant() { return merchant; }

    public final BigDecimal getAmount() { return amount; }

    /**
     * Returns the stored Date object itself rather than a copy, and null when no timestamp has
     * been set, where timestamp() would throw.
     */
    public final Date getDate() { return timestamp; }
}
