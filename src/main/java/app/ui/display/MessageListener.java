/*
 * Activity callback for RequestParams that can also show a text message.
 */
package app.ui.display;

import android.app.Activity;

import app.crypto.ServiceCaller;

public interface MessageListener extends ActivityCallback<ServiceCaller.RequestParams> {

    void showMessage(final Activity activity, final String message);
}
