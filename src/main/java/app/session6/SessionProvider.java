package app.session6;

import app.core.BaseChannelFactory;
import app.core.TokenQueue;
import app.passcode14.PasscodeSession;
import app.resolve.ServiceResolver;

/** The session group of an M/Chip application: its passcode sessions, built by SessionFactory and read back by SessionReader. */
public final class SessionProvider extends TokenQueue<PasscodeSession> {

    public SessionProvider(String key, String label, boolean selected) {
        super(key, label, selected);
    }

    @Override
    public BaseChannelFactory getChannelFactory() {
        return new SessionFactory();
    }

    @Override
    public ServiceResolver<PasscodeSession> getResolver() {
        return new SessionReader();
    }
}
