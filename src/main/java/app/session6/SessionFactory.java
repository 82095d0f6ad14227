package app.session6;

import app.core.BaseChannelFactory;
import app.core.ItemGroup;
import app.emv.entry.BasePasscodeHandler;
import app.emv.entry.Mode;
import app.passcode14.PasscodeSession;

/** Builds the session groups (SessionProvider) and passcode sessions of an M/Chip application. */
public final class SessionFactory extends BaseChannelFactory {

    /** Its entries are passcode sessions. */
    @Override
    public ChannelState getState() {
        return ChannelState.PASSCODE;
    }

    @Override
    public ItemGroup getGroup(String key, String label, boolean selected) {
        return new SessionProvider(key, label, selected);
    }

    @Override
    public BasePasscodeHandler getHandler(Mode mode, short count) {
        return new PasscodeSession(false, mode, count);
    }
}
