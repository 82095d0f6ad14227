package app.codec13;

import app.codec10.JSONObject;
import app.core.BaseChannelFactory;
import app.core.TokenQueue;
import app.resolve.ServiceResolver;
import app.session7.Session;

/** The item group of a VTS application: its sessions, plus the service id the object codec stores with it. */
public final class CookieStore extends TokenQueue<Session> {
    private int value;

    public CookieStore(String key, String label, boolean selected) {
        super(key, label, selected);
    }

    /** Reads an entry back through the channel factory. */
    @Override
    public final ServiceResolver<Session> getResolver() {
        return group -> (Session) getChannelFactory().getHandler(new JSONObject(group.json().toString()));
    }

    @Override
    public final BaseChannelFactory getChannelFactory() {
        return new ObjectCodec();
    }

    /** Sets the stored service id. */
    public final void onReceive(int value) {
        this.value = value;
    }

    /** The stored service id (0 until set). */
    public final int getIntValue() {
        return value;
    }
}
