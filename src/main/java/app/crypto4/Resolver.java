package app.crypto4;

import android.content.Context;

import app.codec10.RequestPayload;

/**
 * Builds {@link RequestOptions} for a context and a request payload.
 */
public abstract class Resolver {

    public abstract RequestOptions resolve(Context context, RequestPayload fields, Long timeout);

}
