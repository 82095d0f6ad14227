package pl.brisavik.dlaciebie2.app.generated.callback;

import android.view.View;

/**
 * Generated glue: a View.OnFocusChangeListener that hands each onFocusChange
 * to the binding that created it, with the source id of the view it was set on.
 */
public final class OnFocusChangeListener implements View.OnFocusChangeListener {
    final Listener mListener;
    final int mSourceId;

    public OnFocusChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onFocusChange(View callbackArg_0, boolean callbackArg_1) {
        mListener._internalCallbackOnFocusChange(mSourceId, callbackArg_0, callbackArg_1);
    }

    public interface Listener {
        void _internalCallbackOnFocusChange(int sourceId,
                View callbackArg_0, boolean callbackArg_1);
    }
}
