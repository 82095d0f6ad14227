package app.protocol2;

import app.codec10.JSONObject;
import app.core.BaseChannelFactory;
import app.core.ItemGroup;
import app.core.TokenQueue;
import app.emv.entry.BasePasscodeHandler;
import app.emv.entry.Mode;
import app.emv.entry.PasscodeHandler;
import app.resolve.ServiceResolver;

/** The item group of an Idemia Wise application, keyed by the application id and the group's global UID. */
public final class RecordStore extends TokenQueue<PasscodeHandler> {

    public RecordStore(String key, String label, boolean selected) {
        super(key, label, selected);
    }

    @Override
    public final BaseChannelFactory getChannelFactory() {
        return new Factory();
    }

    /** Reads an entry back through the channel factory. */
    @Override
    public final ServiceResolver<PasscodeHandler> getResolver() {
        return group -> (PasscodeHandler) getChannelFactory().getHandler(new JSONObject(group.json().toString()));
    }

    /**
     * The channel factory of Wise groups: the base payload only (key, label, selection, entries with mode and count),
     * as the Wise entries are plain passcode entries.
     */
    static final class Factory extends BaseChannelFactory {
        @Override
        public final ChannelState getState() {
            return ChannelState.ACTIVE;
        }

        @Override
        public final ItemGroup getGroup(String key, String label, boolean selected) {
            return new RecordStore(key, label, selected);
        }

        @Override
        public final BasePasscodeHandler getHandler(Mode mode, short count) {
            return new PasscodeHandler(false, mode, count);
        }
    }
}
