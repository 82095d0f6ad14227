package app.db;

import app.codec10.DataObject;
import app.crypto5.CurrencySetting;

/** Parses the currency settings out of the server's settings object; the field names it reads are hidden strings. */
public final class StringDecoder2 {

    public StringDecoder2() {
    }

    /** The currency settings held in the object. */
    public static CurrencySetting parse(DataObject json) {
        throw new IllegalStateException("hidden currency settings key names absent");
    }
}
