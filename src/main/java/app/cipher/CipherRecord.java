package app.cipher;

import java.util.Date;

import javax.crypto.Cipher;

import app.session9.AuthMethodType;

/** The result of a device biometric check: the cipher the biometric prompt unlocked, and its data. */
public final class CipherRecord extends BaseRecord {
    private final Cipher cipher;

    public CipherRecord(AuthResultType resultType, Date date, RecordHeader header, Cipher cipher) {
        super(resultType, date, header);
        this.cipher = cipher;
    }

    /** The unlocked cipher. */
    public Cipher initializeView() { return cipher; }

    @Override
    public AuthMethodType peekService() { return AuthMethodType.DEVICE_BIOMETRIC; }

    @Override
    public String values() { return null; }

    /** The data the cipher produced, or null. */
    @Override
    public byte[] onReceive() { return onDigitRemoved() && setSelected() != null ? setSelected().getBytes() : null; }

    @Override
    public byte[] getLastUserPresentEvent() { return null; }

    @Override
    public byte[] valueOf() { return null; }

    @Override
    public String equals() { return null; }
}
