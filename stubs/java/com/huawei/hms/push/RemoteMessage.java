// Stand-in for Huawei Mobile Services' push message (com.huawei.hms.push.RemoteMessage, HMS Push Kit,
// not served here): the sender and the JSON data of a push message, as HMS delivers them in a Bundle.
package com.huawei.hms.push;

import android.os.Bundle;

public class RemoteMessage {

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    // The message's data payload, a JSON text ("" when the message has none).
    public String getData() {
        String data = bundle.getString("data");
        return data == null ? "" : data;
    }
}
