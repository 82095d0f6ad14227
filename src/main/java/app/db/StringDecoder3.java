package app.db;

import app.codec10.DataException;
import app.codec10.DataObject;
import app.codec10.JsonConfig;
import app.crypto5.MethodType;
import app.emv.format.DecodeException;

/** Parses the wallet security settings out of the server's settings object, through {@link StringDecryptor}. */
public final class StringDecoder3 {

    public StringDecoder3() {
    }

    /** The security settings held in the object. */
    public static MethodType parse(DataObject json) throws DataException, DecodeException {
        return StringDecryptor.decryptSettings(new JsonConfig(json.toString()));
    }
}
