package app.settings;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

import app.action.ActionType;
import app.codec10.DataException;
import app.codec10.JSONObject;
import app.codec10.JsonRecord;

/**
 * Maps settings between their JSON form (one member per ActionType, named after it) and a map of
 * ActionType to value of the type the ActionType gives (Boolean, Integer[] or String[]).
 */
public final class SettingsMapper {
    private SettingsMapper() {
    }

    /** The settings a server object holds; members it lacks or holds as JSON null are left out. */
    public static Map<ActionType, Object> onReceive(JSONObject object) {
        Map<ActionType, Object> settings = new EnumMap<>(ActionType.class);
        if (object == null) return settings;
        for (ActionType type : ActionType.values()) {
            if (object.has(type.name()) && !object.isNull(type.name())) {
                settings.put(type, convert(type, object.opt(type.name())));
            }
        }
        return settings;
    }

    /** The settings a record holds; members it lacks or holds as JSON null are left out. */
    public static Map<ActionType, Object> onReceive(JsonRecord record) {
        Map<ActionType, Object> settings = new EnumMap<>(ActionType.class);
        if (record == null) return settings;
        for (ActionType type : ActionType.values()) {
            if (record.has(type.name()) && !record.isNull(type.name())) {
                settings.put(type, convert(type, record.json().opt(type.name())));
            }
        }
        return settings;
    }

    /** The record of the given settings; null values are left out. */
    public static JsonRecord peekService(Map<ActionType, Object> settings) throws DataException {
        JsonRecord record = new JsonRecord();
        if (settings == null) return record;
        try {
            for (Map.Entry<ActionType, Object> entry : settings.entrySet()) {
                Object value = entry.getValue();
                if (value == null) continue;
                if (value instanceof Object[]) {
                    JSONArray array = new JSONArray();
                    for (Object item : (Object[]) value) array.put(item);
                    value = array;
                }
                record.json().put(entry.getKey().name(), value);
            }
        } catch (JSONException e) {
            throw new DataException(e.getMessage(), e);
        }
        return record;
    }

    private static Object convert(ActionType type, Object value) {
        Class<?> valueType = type.onReceive();
        if (valueType == Boolean.class) {
            return value instanceof Boolean ? value : Boolean.valueOf(String.valueOf(value));
        }
        Object[] items = items(value);
        if (valueType == Integer[].class) {
            Integer[] numbers = new Integer[items.length];
            for (int i = 0; i < items.length; i++) {
                numbers[i] = items[i] instanceof Number ? ((Number) items[i]).intValue() : Integer.valueOf(String.valueOf(items[i]));
            }
            return numbers;
        }
        String[] texts = new String[items.length];
        for (int i = 0; i < items.length; i++) texts[i] = items[i] == null ? null : String.valueOf(items[i]);
        return texts;
    }

    private static Object[] items(Object value) {
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            Object[] items = new Object[array.length()];
            for (int i = 0; i < items.length; i++) items[i] = array.opt(i);
            return items;
        }
        if (value instanceof Collection) return ((Collection<?>) value).toArray();
        if (value instanceof Object[]) return (Object[]) value;
        return new Object[]{value};
    }
}
