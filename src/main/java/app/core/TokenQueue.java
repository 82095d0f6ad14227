package app.core;

import android.content.Context;

import java.util.List;

import app.codec10.DataException;
import app.codec10.EncodedObject;
import app.emv.entry.BasePasscodeHandler;
import app.emv.entry.Mode;
import app.emv.entry.PasscodeHandler;
import app.service.Request;

/** An item group of passcode entries whose subclasses give only its channel factory and resolver. */
public abstract class TokenQueue<T extends BasePasscodeHandler> extends ItemGroup<T> {

    public TokenQueue(String key, String label, boolean selected) {
        super(key, label, selected);
    }

    /** Locks the entries again, so that they are unlocked with the next cipher. */
    @Override
    public void onRefresh() {
        resetItems();
    }

    /** The group encoded by its channel factory. */
    @Override
    public EncodedObject createJson(Request request) throws DataException {
        return buildMessage();
    }

    /** An entry can be used while it is active. */
    @Override
    public boolean isValid(Context context, T item) {
        return item.getMode() == Mode.ACTIVE;
    }

    /** The first active passcode entry of the group, or null. */
    @Override
    public PasscodeHandler getPasscodeHandler() {
        List<T> items = getItems();
        if (items == null) {
            return null;
        }
        for (T item : items) {
            if (item instanceof PasscodeHandler && item.getMode() == Mode.ACTIVE) {
                return (PasscodeHandler) item;
            }
        }
        return null;
    }
}
