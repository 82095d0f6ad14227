package app.resolver;

/** A record template of an EMV application: record index, its type byte and its data. */
public class Resolver {
    private final int index;
    private final int type;
    private final byte[] data;

    public Resolver(byte index, byte type, byte[] data) {
        this.index = index & 0xFF;
        this.type = type & 0xFF;
        this.data = data;
    }

    public final int onReceive() {
        return index;
    }

    public final int values() {
        return type;
    }

    public final byte[] valueOf() {
        return data;
    }
}
