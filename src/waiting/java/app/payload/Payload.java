package app.payload;

/** The body a passcode processor hands on to be sent (WalletController's processors build none yet). */
public final class Payload {
    private final byte[] body;

    public Payload(byte[] body) {
        this.body = body == null ? new byte[0] : body.clone();
    }

    public byte[] getBody() {
        return body.clone();
    }
}
