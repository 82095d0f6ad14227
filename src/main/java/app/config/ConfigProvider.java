/*
 * Contract for supplying an application id, issuer id, URL parts and endpoint, with an init hook
 * that takes a Context.
 */
package app.config;

import android.content.Context;

import app.uri.Endpoint;
import app.uri.UrlParts;

public interface ConfigProvider {

    Long getApplicationId();

    String getIssuerId();

    UrlParts getUrlParts();

    Endpoint getEndpoint();

    void init(Context context);
}
