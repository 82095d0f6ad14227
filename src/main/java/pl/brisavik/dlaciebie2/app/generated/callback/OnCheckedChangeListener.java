package pl.brisavik.dlaciebie2.app.generated.callback;

import android.widget.CompoundButton;

/**
 * Generated glue: a CompoundButton.OnCheckedChangeListener that hands each onCheckedChanged
 * to the binding that created it, with the source id of the view it was set on.
 */
public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;

    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton callbackArg_0, boolean callbackArg_1) {
        mListener._internalCallbackOnCheckedChanged(mSourceId, callbackArg_0, callbackArg_1);
    }

    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId,
                CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
