/*
 * Callback with two onResult overloads, one carrying no data and one receiving a Response2.
 */
package app.listener;

import app.storage2.Response2;

public interface ResultListener {
    void onResult();

    void onResult(Response2 response2);
}
