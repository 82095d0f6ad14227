package app.strings2;

import app.codec9.TransactionRecord;
import app.emv.format.DecodeException;

/**
 * Reads one transaction record of a history response: the id it is filed under and the record's
 * JSON text give a TransactionRecord (StringDecoder3 and StringDecoder4 are two such readers).
 */
public interface RecordParser {
    TransactionRecord getLastUserPresentEvent(String id, String json) throws DecodeException;
}
