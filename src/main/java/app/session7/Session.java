package app.session7;

import java.util.List;

import app.emv.entry.Mode;
import app.emv.entry.PasscodeHandler;

/** The passcode entry of a VTS application's group as the object codec reads and writes it (a number, a short, a text, a byte, its entries). */
public final class Session extends PasscodeHandler {
    private int number;
    private short shortValue;
    private String text;
    private byte byteValue;
    private List<Entry> entries;

    public Session(boolean counted, Mode mode, short count) {
        super(counted, mode, count);
    }

    public final synchronized void peekService(int number) {
        this.number = number;
    }

    public final synchronized int onDigitPressed() {
        return number;
    }

    public final synchronized void onReceive(short value) {
        this.shortValue = value;
    }

    public final synchronized short customizeView() {
        return shortValue;
    }

    public final synchronized void valueOf(String text) {
        this.text = text;
    }

    public final synchronized String initializeView() {
        return text;
    }

    public final synchronized void onReceive(byte value) {
        this.byteValue = value;
    }

    public final synchronized byte onDigitRemoved() {
        return byteValue;
    }

    /** Sets the entries; null when the data had none. */
    public final synchronized void valueOf(List<Entry> entries) {
        this.entries = entries;
    }

    /** The entries, or null when the data had none. */
    public final synchronized List<Entry> resetPasscode() {
        return entries;
    }

    /** One entry of a session: a name, a long value, bytes (written as hex), a number and a mode. */
    public static final class Entry {
        private final String name;
        private final long longValue;
        private final byte[] bytes;
        private final int number;
        private final Mode mode;

        public Entry(String name, long longValue, byte[] bytes, int number, Mode mode) {
            this.name = name;
            this.longValue = longValue;
            this.bytes = bytes;
            this.number = number;
            this.mode = mode;
        }

        public final String values() {
            return name;
        }

        public final long getLastUserPresentEvent() {
            return longValue;
        }

        public final byte[] peekService() {
            return bytes;
        }

        public final int equals() {
            return number;
        }

        public final Mode onReceive() {
            return mode;
        }
    }
}
