package app.prefs;

import android.content.Context;

import app.messaging.ResourceException;

/** The first identity strategy (type 0): ids are hashed from the package name and device id, the secondary id from the stored SIM id. */
final class SimIdentityReader extends BaseIdProvider {

    @Override
    public final String readId(Context context, boolean refresh) throws IdentityException {
        return readAppId(context);
    }

    @Override
    public final String readSecondaryId(Context context) throws IdentityException, ResourceException {
        String simId = readSimId(context);
        return simId != null ? simId : "";
    }

    @Override
    public final String readPackageId(Context context) throws IdentityException {
        return readAppId(context);
    }

    @Override
    final int idType() {
        return 0;
    }
}
