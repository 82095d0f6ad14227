package app.emv.entry;

import app.crypto3.ScmCipher;

/**
 * A passcode-protected entry of an item group: whether it counts towards the group's total, its mode
 * and count, and the group key and cipher it is unlocked with (locked while it has no cipher).
 */
public abstract class BasePasscodeHandler {
    private final boolean counted;
    private Mode mode;
    private short count;
    private String key;
    private ScmCipher cipher;

    protected BasePasscodeHandler(boolean counted, Mode mode, short count) {
        this.counted = counted;
        this.mode = mode;
        this.count = count;
    }

    /** Takes the group's key and cipher; a null cipher locks the entry. */
    public synchronized void update(String key, ScmCipher cipher) {
        this.key = key;
        this.cipher = cipher;
    }

    public synchronized boolean isLocked() { return cipher == null; }

    public final synchronized String getKey() { return key; }

    protected final synchronized ScmCipher getCipher() { return cipher; }

    public final synchronized Mode getMode() { return mode; }

    public final synchronized void setMode(Mode mode) { this.mode = mode; }

    public final boolean isCounted() { return counted; }

    public final synchronized short getCount() { return count; }

    public final synchronized void setCount(short count) { this.count = count; }
}
