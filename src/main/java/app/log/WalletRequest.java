package app.log;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import fr.welvivik.sdk.util.AndroidActivityResultCallback;

/** Holds the handlers of the activity results an outside wallet flow waits for, by request code. */
public class WalletRequest {
    public interface ResultHandler {
        void onResult(int resultCode, Intent data);
    }

    private final Map<Integer, ResultHandler> handlers = new HashMap<>();

    public final void addResultHandler(Integer requestCode, ResultHandler handler) {
        handlers.put(requestCode, handler);
    }

    public final void registerResultListener(int requestCode, ResultHandler handler) {
        addResultHandler(requestCode, handler);
    }

    /** Passes a result to the handler of its request code; false when none waits for it. */
    public final boolean onReceive(int requestCode, int resultCode, Intent data) {
        ResultHandler handler = handlers.remove(requestCode);
        if (handler == null) {
            return false;
        }
        handler.onResult(resultCode, data);
        return true;
    }

    public final AndroidActivityResultCallback resultCallback() {
        return new AndroidActivityResultCallback(this);
    }
}
