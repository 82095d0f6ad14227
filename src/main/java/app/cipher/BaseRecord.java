package app.cipher;

import java.util.Date;

/** An authentication result that carries a secret record (passcode digits, key material). */
public abstract class BaseRecord extends AuthResult {
    private final RecordHeader header;

    protected BaseRecord(AuthResultType resultType, Date date, RecordHeader header) {
        super(resultType, date);
        this.header = header;
    }

    public final RecordHeader getHeader() { return header; }

    /** The secret record. */
    public final RecordHeader setSelected() { return header; }

    @Override
    public synchronized void release() {
        super.release();
        if (header != null) header.wipe();
    }
}
