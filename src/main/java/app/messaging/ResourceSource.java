package app.messaging;

import android.content.Context;

/** A push messaging platform: its name and type, the device's instance id and push token. */
public interface ResourceSource {
    String getName();

    String getType();

    String getInstanceId(Context context) throws ResourceException;

    String getToken(Context context) throws ResourceException;

    boolean isFromSender(StringDecoder message);
}
