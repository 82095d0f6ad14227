package fr.welvivik.sdk.authentication;

import app.cipher.RecordHeader;

// wsdk-written: a passcode checked by the issuer, sent with the cryptogram the issuer computed
// over it (CredentialConverter turns it into the internal payload).
public final class CustomerAuthenticationIssuerPasscode extends CustomerAuthenticationCredentials {
    private static final int MAX_PASSCODE_LENGTH = 8;
    private static final int MIN_PASSCODE_LENGTH = 4;

    private final RecordHeader passcode;
    private final RecordHeader cryptogram;
    private final byte[] cryptogramExtraData;

    public CustomerAuthenticationIssuerPasscode(byte[] passcode, byte[] cryptogram, byte[] cryptogramExtraData) {
        this.passcode = new RecordHeader(passcode);
        this.cryptogram = new RecordHeader(cryptogram);
        this.cryptogramExtraData = cryptogramExtraData;
    }

    public final RecordHeader getPasscode() {
        return passcode;
    }

    public final RecordHeader getCryptogram() {
        return cryptogram;
    }

    public final byte[] getCryptogramExtraData() {
        return cryptogramExtraData;
    }

    @Override
    public final RecordHeader getValue() {
        return passcode;
    }

    /** Same passcode rule as CustomerAuthenticationPasscode (4 to 8, well formed), and a cryptogram. */
    @Override
    public final boolean isValid() {
        int size = passcode.length();
        return passcode.isWellFormed() && size >= MIN_PASSCODE_LENGTH && size <= MAX_PASSCODE_LENGTH
                && cryptogram.length() > 0;
    }
}
