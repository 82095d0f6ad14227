package app.log;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch guard of the SDK's secure buttons and fields: a touch that Android flags as passing through
 * another window (an overlay that may hide what the customer taps) is swallowed and reported.
 */
public abstract class ClickGuardListener implements View.OnTouchListener {
    /** Told that a touch came through an overlay. */
    public abstract void onOverlayDetected(Context context);

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int flags = event.getFlags();
        boolean obscured = (flags & MotionEvent.FLAG_WINDOW_IS_OBSCURED) != 0
                || (flags & MotionEvent.FLAG_WINDOW_IS_PARTIALLY_OBSCURED) != 0;
        if (!obscured) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) onOverlayDetected(view.getContext());
        return true;
    }
}
