package app.wallet5;

import app.emv.format.Keyed;
import app.strings5.StringDecryptor;

/**
 * A card's recent transaction by a token requestor (a merchant or a wallet), as the wallet store keeps it:
 * the requestor's name (its wallet id), the kinds of entry it lists, a description and its details.
 */
public final class TransactionRecord {

    /** A kind of entry a record lists, read and written in JSON by its key; no kind is named by the callers. */
    public enum Entry implements Keyed {
        ;

        private final String key;

        Entry(String key) {
            this.key = key;
        }

        @Override
        public String getKey() {
            return key;
        }
    }

    private final String name;
    private final Entry[] entries;
    private final String description;
    private final StringDecryptor details;

    public TransactionRecord(String name, Entry[] entries, String description, StringDecryptor details) {
        this.name = name;
        this.entries = entries;
        this.description = description;
        this.details = details;
    }

    public final String getName() {
        return name;
    }

    /** The wallet id of the token requestor: the record's name. */
    public final String getWalletId() {
        return name;
    }

    public final Entry[] getValue() {
        return entries;
    }

    public final String getDescription() {
        return description;
    }

    public final StringDecryptor getDetails() {
        return details;
    }
}
