package app.messaging;

import android.content.Context;

/** Picks the push platform the device offers: Firebase when the app initialised it, else none. */
public class ProviderFactory {
    public ResourceSource getProvider(Context context) {
        return PushTokenProvider.isAvailable(context) ? new PushTokenProvider() : null;
    }
}
