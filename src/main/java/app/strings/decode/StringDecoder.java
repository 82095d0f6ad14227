package app.strings.decode;

import app.codec10.DataException;
import app.codec10.DataObject;
import app.config3.ExtendedOption;
import app.resolve.ServiceResolver;

/** Reads an extended option from its data object; the field names it reads are hidden strings. */
public final class StringDecoder implements ServiceResolver<ExtendedOption> {

    @Override
    public ExtendedOption resolve(DataObject group) throws DataException {
        throw new IllegalStateException("hidden field names absent");
    }
}
