package app.channel;

import app.keypad.AuthError;
import app.session9.AuthMethodType;

/** Told how the customer authentication by one method ended. */
public interface ChannelCallback {
    void onLocalAuthSuccess(AuthMethodType methodType);

    void onLocalAuthError(AuthMethodType methodType, AuthError authError);
}
