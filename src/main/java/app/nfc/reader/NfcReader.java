package app.nfc.reader;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;

/** Sends the tags put against the device to the activity (foreground dispatch) while it is enabled. */
public final class NfcReader {
    private final Activity activity;
    private final NfcAdapter adapter;
    private boolean active;

    public NfcReader(Activity activity) {
        this.activity = activity;
        this.adapter = NfcAdapter.getDefaultAdapter(activity);
    }

    /** The device's NFC adapter, null when it has none. */
    public NfcAdapter getAdapter() {
        return adapter;
    }

    /** Starts delivering discovered tags to the activity's onNewIntent. Call from onResume. */
    public void enable() {
        Intent intent = new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_MUTABLE);
        adapter.enableForegroundDispatch(activity, pendingIntent, null, null);
        active = true;
    }

    /** Stops the delivery. Call from onPause. */
    public void disable() {
        adapter.disableForegroundDispatch(activity);
        active = false;
    }

    public boolean isActive() {
        return active;
    }
}
