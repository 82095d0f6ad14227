package app.payload.codec;

/**
 * The card's own record of how it handled a payment, sent in the GENERATE AC answer: one flag byte the
 * kernel sets as it goes (declined by the card, a partial (low-value) path, customer authentication
 * still pending). Its tag is hidden and reported absent, as {@link ShortIdPayload}'s; the bit layout is
 * this source's.
 */
public final class ReflectiveStringDecoder extends EncodedPayload {
    static final int DECLINED = 0x80;
    static final int PARTIAL = 0x40;
    static final int AUTHENTICATION_PENDING = 0x20;

    public ReflectiveStringDecoder() {
        super(hiddenTag(), new byte[1]);
    }

    /** The card declined the payment itself (over its limit, or not allowed offline). */
    public final void markDeclined() {
        getPayload()[0] |= DECLINED;
    }

    /** The payment went the way that needs no further customer check. */
    public final void markPartial() {
        getPayload()[0] |= PARTIAL;
    }

    /** The payment waits for the customer to authenticate. */
    public final void markAuthenticationPending() {
        getPayload()[0] |= AUTHENTICATION_PENDING;
    }

    /** Clears every flag, for a new payment. */
    public final void reset() {
        getPayload()[0] = 0;
    }

    private static String hiddenTag() {
        throw new IllegalStateException("hidden ReflectiveStringDecoder tag absent");
    }
}
