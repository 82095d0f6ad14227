package app.resolve;

import app.codec10.DataException;
import app.codec10.DataObject;
import app.emv.entry.BasePasscodeHandler;

/** Creates a {@link BasePasscodeHandler} subtype from a data object. */
public interface ServiceResolver<T extends BasePasscodeHandler> {

    T resolve(DataObject group) throws DataException;
}
