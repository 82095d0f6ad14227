package app.cipher;

import java.util.Date;

import app.session9.AuthMethodType;

/** The result of a passcode the customer typed: the passcode digits, no cryptogram. */
public final class PasscodePayload extends BaseRecord {
    public PasscodePayload(AuthResultType resultType, Date date, RecordHeader passcode) {
        super(resultType, date, passcode);
    }

    @Override
    public AuthMethodType peekService() { return AuthMethodType.PIN; }

    /** The passcode as text (digits stored as characters or as values 0..9). */
    @Override
    public String values() {
        if (!onDigitRemoved()) return null;
        byte[] b = setSelected().getBytes();
        StringBuilder sb = new StringBuilder(b.length);
        for (byte x : b) sb.append(x >= 0 && x <= 9 ? (char) ('0' + x) : (char) x);
        return sb.toString();
    }

    @Override
    public byte[] onReceive() { return onDigitRemoved() ? setSelected().getBytes() : null; }

    @Override
    public byte[] getLastUserPresentEvent() { return null; }

    @Override
    public byte[] valueOf() { return null; }

    @Override
    public String equals() { return null; }

}
