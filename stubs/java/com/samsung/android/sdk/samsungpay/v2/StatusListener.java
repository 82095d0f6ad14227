// Stand-in for the Samsung Pay SDK's StatusListener.
package com.samsung.android.sdk.samsungpay.v2;

import android.os.Bundle;

public interface StatusListener {
    void onSuccess(int status, Bundle bundle);
    void onFail(int errorCode, Bundle errorData);
}
