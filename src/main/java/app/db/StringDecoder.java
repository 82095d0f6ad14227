package app.db;

import app.codec10.DataObject;
import app.crypto5.SettingsAmount;

/** Parses the amount settings out of the server's settings object; the field names it reads are hidden strings. */
public final class StringDecoder {

    public StringDecoder() {
    }

    /** The amount settings held in the object. */
    public static SettingsAmount parse(DataObject json) {
        throw new IllegalStateException("hidden amount settings key names absent");
    }
}
