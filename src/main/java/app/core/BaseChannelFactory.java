package app.core;

import java.util.ArrayList;
import java.util.List;

import app.codec10.DataException;
import app.codec10.EncodedObject;
import app.codec10.JSONObject;
import app.codec10.JsonArray;
import app.emv.entry.BasePasscodeHandler;
import app.emv.entry.Mode;

/**
 * Builds the item groups and passcode handlers of one kind of card application and moves them to
 * and from JSON. The base writes what every group and handler has (key, label, selection, items;
 * mode, count); subclasses add their own fields around super's payload.
 */
public abstract class BaseChannelFactory {
    private static final String KEY = "key";
    private static final String LABEL = "label";
    private static final String SELECTED = "selected";
    private static final String ITEMS = "items";
    private static final String MODE = "mode";
    private static final String COUNT = "count";

    /** The channel kind a factory serves. */
    public enum ChannelState {
        ACTIVE,
        PASSCODE,
        peekService
    }

    /** The channel kind this factory serves. */
    public abstract ChannelState getState();

    /** A new, empty group of this kind. */
    public abstract ItemGroup getGroup(String key, String label, boolean selected);

    /** A new handler of this kind. */
    public abstract BasePasscodeHandler getHandler(Mode mode, short count);

    /** A handler read back from its payload. */
    public BasePasscodeHandler getHandler(JSONObject json) throws DataException {
        return getHandler(Mode.valueOf(json.getString(MODE)), json.getShort(COUNT));
    }

    /** The payload of a handler. */
    public JSONObject toPayloadFromHandler(BasePasscodeHandler handler) throws DataException {
        JSONObject json = new JSONObject();
        json.put(MODE, handler.getMode().name());
        json.put(COUNT, (int) handler.getCount());
        return json;
    }

    /** A group read back from its payload, with its handlers. */
    @SuppressWarnings("unchecked")
    public ItemGroup getGroup(JSONObject json) throws DataException {
        ItemGroup group = getGroup(json.getString(KEY), json.getString(LABEL), json.getBoolean(SELECTED));
        JsonArray items = json.optJsonArray(ITEMS);
        if (items != null) {
            List<BasePasscodeHandler> handlers = new ArrayList<>(items.size());
            for (int index = 0; index < items.size(); index++) {
                handlers.add(getHandler((JSONObject) items.itemAt(index)));
            }
            group.setItems(handlers);
        }
        return group;
    }

    /** The payload of a group, with its handlers. */
    public JSONObject toPayload(ItemGroup group) throws DataException {
        JSONObject json = new JSONObject();
        json.put(KEY, group.getGroupKey());
        json.put(LABEL, group.getLabel());
        json.put(SELECTED, group.isSelected());
        List<?> handlers = group.getItems();
        if (handlers != null) {
            JsonArray items = new JsonArray();
            for (Object handler : handlers) {
                items.add(toPayloadFromHandler((BasePasscodeHandler) handler));
            }
            json.put(ITEMS, items);
        }
        return json;
    }

    /** The message of a group: its payload. */
    public final EncodedObject create(ItemGroup group) throws DataException {
        return new EncodedObject(toPayload(group).toString());
    }
}
