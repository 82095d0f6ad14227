package app.session6;

import app.codec10.DataException;
import app.codec10.DataObject;
import app.passcode14.PasscodeSession;
import app.resolve.ServiceResolver;

/** Reads a passcode session from its data object; the field names it reads are hidden strings. */
public final class SessionReader implements ServiceResolver<PasscodeSession> {

    @Override
    public PasscodeSession resolve(DataObject group) throws DataException {
        throw new IllegalStateException("hidden field names absent");
    }
}
