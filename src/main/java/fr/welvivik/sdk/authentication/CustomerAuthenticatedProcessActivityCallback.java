/*
 * Two hooks: start receives a Context, stop receives nothing.
 */
package fr.welvivik.sdk.authentication;

import android.content.Context;

public interface CustomerAuthenticatedProcessActivityCallback {
    void onActivityStart(Context context);
    void onActivityStop();
}
