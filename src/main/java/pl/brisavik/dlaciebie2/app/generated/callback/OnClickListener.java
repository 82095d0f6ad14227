package pl.brisavik.dlaciebie2.app.generated.callback;

import android.view.View;

/**
 * Generated glue: a View.OnClickListener that hands each onClick
 * to the binding that created it, with the source id of the view it was set on.
 */
public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
