package app.hce2;

/** The 5-byte key a terminal sends in the extended GET PROCESSING OPTIONS data of a Pure transaction (the application's own key when the terminal sends zeros). */
final class KeyStateHolder {
    private final byte[] key;

    KeyStateHolder(byte[] key) {
        this.key = key.clone();
    }
}
