package app.codec;

import android.content.Context;

import app.codec10.DataException;
import app.crypto.strings.AbstractHttpTask;
import app.permissions.LookupException;
import app.prefs.IdentityException;
import app.security.CipherException;
import app.session3.ConfigException;
import app.uri.ViewException;

/** The eligibility request (request kind 17): the steps of one exchange; its name is a hidden string. */
final class StringDecryptor extends AbstractHttpTask {

    StringDecryptor(Context context) throws ViewException {
        super(context, 17);
    }

    @Override
    public final void doWork() throws IdentityException, CipherException, LookupException, DataException, ConfigException, ViewException {
        resetPasscode();
        prepareRequest();
        sendRequest();
        onDigitRemoved();
        setSelected();
        processResponse();
    }

    /** The request name is one of the SDK's hidden strings, which this source tree does not hold. */
    @Override
    public final String getRequestName() {
        throw new IllegalStateException("hidden request name absent");
    }
}
