package app.protocol2;

import app.core.TokenQueue;
import app.emv.entry.BasePasscodeHandler;

/** The item group of an Idemia Wise application, keyed by the application id and the group's global UID. */
public final class RecordStore extends TokenQueue<BasePasscodeHandler> {

    public RecordStore(String key, String label, boolean selected) {
        super(key, label, selected);
    }
}
