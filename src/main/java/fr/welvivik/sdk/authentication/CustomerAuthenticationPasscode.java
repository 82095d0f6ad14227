/*
 * A passcode credential that wraps raw bytes in a RecordHeader, valid only when that header is
 * well formed and holds four to eight units.
 */
package fr.welvivik.sdk.authentication;

import app.cipher.RecordHeader;

public final class CustomerAuthenticationPasscode extends CustomerAuthenticationCredentials {
    private static final int MAX_PASSCODE_LENGTH = 8;
    private static final int MIN_PASSCODE_LENGTH = 4;

    private final RecordHeader value;

    /**
     * No checks are made here, so an invalid passcode is only detected through isValid.
     */
    public CustomerAuthenticationPasscode(byte[] value) {
        this.value = new RecordHeader(value);
    }

    @Override
    public final RecordHeader getValue() {
        return this.value;
    }

    @Override
    public final boolean isValid() {
        final int size = this.value.length();
        // Both bounds are inclusive: lengths 4 and 8 pass, while 3 and 9 fail.
        return this.value.isWellFormed() && (size >= CustomerAuthenticationPasscode.MIN_PASSCODE_LENGTH && size <= CustomerAuthenticationPasscode.MAX_PASSCODE_LENGTH);
    }
}
