package app.log;

import android.os.Handler;
import android.os.Looper;

/** A Handler bound to a given looper (the main looper when none is given). */
public class LooperHandler extends Handler {
    public LooperHandler() {
        super(Looper.getMainLooper());
    }

    public LooperHandler(Looper looper) {
        super(looper != null ? looper : Looper.getMainLooper());
    }
}
