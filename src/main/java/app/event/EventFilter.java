package app.event;

import app.codec10.JSONObject;
import app.core.BaseChannelFactory;
import app.core.TokenQueue;
import app.resolve.ServiceResolver;
import app.passcode13.PasscodeView;

/** The item group of a JCB application: its passcode views, plus the index the channel factory stores with it. */
public final class EventFilter extends TokenQueue<PasscodeView> {
    private int index;

    public EventFilter(String key, String label, boolean selected) {
        super(key, label, selected);
    }

    /** Reads an entry back through the channel factory. */
    @Override
    public final ServiceResolver<PasscodeView> getResolver() {
        return group -> (PasscodeView) getChannelFactory().getHandler(new JSONObject(group.json().toString()));
    }

    @Override
    public final BaseChannelFactory getChannelFactory() {
        return new ChannelFactory();
    }

    /** The stored index (0 until set). */
    public final int getValue() {
        return index;
    }

    public final void setIndex(int index) {
        this.index = index;
    }
}
