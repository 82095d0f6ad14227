package fr.welvivik.sdk.exception;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WalletValidationException extends Exception {

    @NonNull
    private final String domain;

    @NonNull
    private final WalletValidationErrorCode code;

    public WalletValidationException(@NonNull WalletValidationErrorCode code,
                                     @NonNull String domain,
                                     @Nullable String message) {
        super(message);
        this.domain = domain;
        this.code = code;
    }

    public WalletValidationException(@NonNull WalletValidationErrorCode code,
                                     @NonNull String domain,
                                     @NonNull Throwable cause) {
        // The message is made non-null from the cause's text, falling back to its toString(). Only
        // this text is kept; the Throwable itself is not set as the cause.
        super(cause.getMessage() != null
                ? cause.getMessage()
                : cause.toString());
        this.domain = domain;
        this.code = code;
    }

    public WalletValidationException(@NonNull WalletValidationErrorCode code,
                                     @NonNull String domain) {
        // No message is passed to super, so getMessage() falls back to the domain and code text.
        this.domain = domain;
        this.code = code;
    }

    /**
     * Error Code Getter.
     *
     * @return the error code describing the occurred exception
     */
    @NonNull
    public final WalletValidationErrorCode getCode() {
        return code;
    }

    /**
     * Domain Getter.
     * <p>
     * The domain contains information regarding the SDK component where the exception occurred.
     *
     * @return the domain where the occurred exception took place
     */
    @NonNull
    public final String getDomain() {
        return domain;
    }

    /**
     * Exception message.
     *
     * @return the exception message
     */
    @Override
    public final String getMessage() {
        String superMessage = super.getMessage();
        if (null != superMessage) {
            return superMessage;
        } else {
            // For example, domain "Card" gives "Card - " followed by the code's enum constant
            // name.
            return getDomain() + " - " + getCode().name();
        }
    }

    /**
     * Exception Localized message.
     *
     * @return the exception localized message
     */
    @Override
    public final String getLocalizedMessage() {
        return getMessage();
    }

    @NonNull
    @Override
    public final String toString() {
        // Uses super.getMessage(), so the message part appears only when one was given, never the
        // built fallback.
        return "WalletValidationException{" +
                "domain='" + domain + '\'' +
                ", code=" + code +
                (null != super.getMessage() ? (", message=" + super.getMessage()) : "") +
                '}';
    }

}
