// Stand-in for HMS Push Kit's instance id (com.huawei.hms.aaid.HmsInstanceId, not served here): without HMS Core
// no push token can be had, which getToken reports as HMS does (ApiException); with it, a token per app id and
// scope is made once and kept in the app's preferences.
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.hms.api.HuaweiApiAvailability;
import com.huawei.hms.common.ApiException;

import java.util.UUID;

public class HmsInstanceId {

    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    public String getToken(String appId, String scope) throws ApiException {
        int status = HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context);
        if (status != 0) {
            throw new ApiException(907135000 + status, "HMS Core not available");
        }
        SharedPreferences prefs = context.getSharedPreferences("hms_instance_id", Context.MODE_PRIVATE);
        String key = appId + "/" + scope;
        String token = prefs.getString(key, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(key, token).apply();
        }
        return token;
    }

    // The app instance's id (AAID): made once and kept in the app's preferences.
    public String getId() {
        SharedPreferences prefs = context.getSharedPreferences("hms_instance_id", Context.MODE_PRIVATE);
        String id = prefs.getString("aaid", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("aaid", id).apply();
        }
        return id;
    }

    public String getToken(String appId) throws ApiException {
        return getToken(appId, "HCM");
    }
}
