package app.codec9;

import app.emv.entry.Mode;

import fr.welvivik.sdk.card.emvapplication.EmvApplicationType;

import java.util.UUID;

/** Creates the id of a transaction record from its application type and passcode mode. */
final class TransactionIds {
    private TransactionIds() {
    }

    /** A new unique id, prefixed with the application type and the passcode mode. */
    static String create(EmvApplicationType type, Mode mode) {
        return type + "-" + mode + "-" + UUID.randomUUID();
    }
}
