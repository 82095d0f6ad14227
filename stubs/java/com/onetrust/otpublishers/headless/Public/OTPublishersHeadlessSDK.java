// Stand-in for OneTrust's OTPublishersHeadlessSDK (OneTrust headless SDK, not served by the
// registry). It keeps the user's consent per purpose on the device (shared preferences), reports
// the banner as due until the user has chosen, and its banner is a plain dialog offering to accept
// or reject all purposes. No OneTrust server is asked.
package com.onetrust.otpublishers.headless.Public;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

public class OTPublishersHeadlessSDK {
    /** The purposes the banner asks about: "2" performance, "4" targeting. */
    private static final String[] PURPOSES = {"2", "4"};
    private static final String KEY_CHOSEN = "consent_chosen";

    private final SharedPreferences prefs;
    private boolean started;

    public OTPublishersHeadlessSDK(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("onetrust_consent", Context.MODE_PRIVATE);
    }

    /** Starts at once from what is stored; domain and app id only go into the response text. */
    public void startSDK(String storageLocation, String domainIdentifier, String languageCode,
            OTSdkParams params, OTCallback callback) {
        if (domainIdentifier == null || domainIdentifier.isEmpty()) {
            callback.onFailure(new OTResponse("OneTrust", 400, "No domain identifier", null));
            return;
        }
        started = true;
        callback.onSuccess(new OTResponse("OneTrust", 200, "Started",
                "{\"domain\":\"" + storageLocation + "\",\"language\":\"" + languageCode + "\"}"));
    }

    /** 1 given, 0 refused, -1 not asked yet (or the SDK not started). */
    public int getPurposeConsentLocal(String purposeId) {
        if (!started) return -1;
        return prefs.getInt("purpose_" + purposeId, -1);
    }

    public boolean shouldShowBanner() {
        return started && !prefs.getBoolean(KEY_CHOSEN, false);
    }

    /** Shows the banner: accepting or rejecting stores the choice for every purpose. */
    public void setupUI(FragmentActivity activity, int uiType) {
        new AlertDialog.Builder(activity)
                .setTitle("Privacy")
                .setMessage("We use cookies for performance and targeting. Do you agree?")
                .setCancelable(false)
                .setPositiveButton("Accept all", (dialog, which) -> store(1))
                .setNegativeButton("Reject all", (dialog, which) -> store(0))
                .show();
    }

    /** The preference centre: one choice per purpose, stored for each purpose when saved. */
    public void showPreferenceCenterUI(FragmentActivity activity) {
        boolean[] checked = new boolean[PURPOSES.length];
        for (int i = 0; i < PURPOSES.length; i++) checked[i] = prefs.getInt("purpose_" + PURPOSES[i], 0) == 1;
        new AlertDialog.Builder(activity)
                .setTitle("Privacy preferences")
                .setMultiChoiceItems(new String[]{"Performance", "Targeting"}, checked,
                        (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton("Save", (dialog, which) -> {
                    SharedPreferences.Editor editor = prefs.edit();
                    for (int i = 0; i < PURPOSES.length; i++) editor.putInt("purpose_" + PURPOSES[i], checked[i] ? 1 : 0);
                    editor.putBoolean(KEY_CHOSEN, true).apply();
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    private void store(int consent) {
        SharedPreferences.Editor editor = prefs.edit();
        for (String purpose : PURPOSES) editor.putInt("purpose_" + purpose, consent);
        editor.putBoolean(KEY_CHOSEN, true).apply();
    }
}
