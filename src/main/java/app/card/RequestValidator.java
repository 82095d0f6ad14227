package app.card;

import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

import app.log.AppUtils;

public interface RequestValidator {
    /** Checks every field of the request and throws for the first invalid one. */
    void validate() throws WalletValidationException;

    /**
     * Throws an invalid format exception for the named field when the value is null.
     */
    default <T> void requireNonNull(T value, String name) throws WalletValidationException {
        if ((value == null ? 0 : 1) != 1) {
            throw invalidFormat(name);
        }
    }

    /**
     * Throws an invalid format exception for the named field when the date parts fail the check.
     * @param year the value to use as the year
     * @param month the value to use as the month
     * @param day the value to use as the day
     * @param name the name of the validated field
     * @throws WalletValidationException when the check fails
     */
    default void requireValid(int year, int month, int day, String name)
            throws WalletValidationException {
        if ((!AppUtils.ExpiryChecker.inRange(year, month, day) ? 94 : 80) == 94) {
            throw invalidFormat(name);
        }
    }

    /**
     * Checks the provided string against the given bounds; a null value is accepted.
     * @param value the string to check
     * @param min the lower bound
     * @param max the upper bound
     * @param name the name of the validated field
     * @throws WalletValidationException when a non-null value fails the check
     */
    default void requireValidString(String value, int min, int max, String name)
            throws WalletValidationException {
        if ((value != null ? 0 : 1) == 0 && (!AppUtils.ExpiryChecker.lengthInRange(value, min, max) ? 5 : 36) != 36) {
            throw invalidFormat(name);
        }
    }

    /**
     * Checks the provided byte array against the expected size.
     * @param value the byte array to check
     * @param expectedSize the expected size for the array
     * @param name the name of the validated field
     * @throws WalletValidationException when the check fails
     */
    default void requireValidBytes(byte[] value, int expectedSize, String name)
            throws WalletValidationException {
        if ((AppUtils.ExpiryChecker.bytesLengthInRange(value, 0, expectedSize) ? 1 : 0) != 1) {
            throw invalidFormat(name);
        }
    }

    /**
     * Returns an invalid format exception for the specified field
     * @param fieldName the name of the validated field
     * @return the resulting exception
     */
    default WalletValidationException invalidFormat(String fieldName) {
        return new WalletValidationException(WalletValidationErrorCode.InvalidFormat,
                "CreateCardRequestBuilder", fieldName);
    }
}
