/*
 * Keeps per-application selections: a root key, a flat map from application to a chosen name,
 * per-group maps of callback to name, a current service, two alias maps and a dirty flag. readFrom
 * merges values from a JSON object, and toJson writes back the root key, the flat map and the
 * non-empty groups; toJson writes no alias or current-service field. prune checks every stored
 * entry against a supplied application map and drops those whose application, store or activation
 * is absent or not active. Every JSON field name and error message is built at run time by
 * decodeString or decodeText, which call helper methods that PayloadLoader resolves reflectively
 * and caches under an integer id. Most methods also step two shared static counters modulo 128,
 * and several choose a branch by whether the result is odd.
 */
package app.prefs2;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.activation.ActivationState;
import app.activation.ApplicationActivation;
import app.codec10.DataException;
import app.codec10.JsonArray;
import app.codec10.JSONObject;
import app.codec2.CharState;
import app.codec2.KeyRecord;
import app.log.Logger2;
import app.reflect.PayloadLoader;
import app.wallet6.ApplicationStore;
import app.wallet6.CardApplication;

public final class SettingsStore {

    /**
     * Source bytes that buildKeyString reads after the first character of a name; set by
     * initKeyBytes in the static initializer, and public, so any caller can replace it.
     */
    public static byte[] keyBytes;
    public static int keyMarker;
    /**
     * Passed through the reflected character helper in decodeString to give the grid width used
     * for every row and column calculation there.
     */
    private static char pivotChar;
    /**
     * Argument to the reflected count helper in decodeText; after XOR with a fixed long constant
     * it is also added to the length read from the byte or short table.
     */
    private static int xorOffset;
    /**
     * After XOR with the same long constant, shifts the starting position in the byte or short
     * table that decodeText reads.
     */
    private static int indexBase;
    /**
     * Character grid for decodeString; each entry goes through a reflected helper before lookup,
     * and a null table skips that mapping.
     */
    private static char[] charTable;
    /**
     * Passed unchanged as the key argument to the reflected helper that produces the first
     * character in decodeText.
     */
    private static int textKey;
    /**
     * Read by decodeText only when the byte table is null; initTables does not assign it.
     */
    private static short[] shortTable;
    private static byte[] byteTable;
    /**
     * Step counters for the two decoders, advanced modulo 128 like flowCounter and flowState but
     * kept apart from them.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Static, so every instance and every call moves the same pair: a method adds a fixed step to
     * one counter and stores the result modulo 128 in the other.
     */
    private static int flowCounter;
    private static int flowState;

    /**
     * Key of one selected application; prune clears it when that application is absent or its
     * values() check returns false.
     */
    private String rootKey;
    private String currentService;

    /**
     * Set by reset, prune and the root, flat and group mutators. Alias edits and setCurrentService
     * leave it alone, readFrom does not touch it, and only clearDirty sets it back to false.
     */
    private boolean dirty = false;

    /**
     * Application name to chosen name; prune treats the value as a store key in that application's
     * onDestroy() map.
     */
    private final HashMap<String, String> simpleValues = new HashMap<String, String>();
    /**
     * Group key to a map of callback to name; prune treats the group key as an application, the
     * inner key as a store and the inner value as an activation in that store.
     */
    private final HashMap<String, HashMap<String, String>> nestedValues = new HashMap<String, HashMap<String, String>>();
    /**
     * Service to store, checked by prune under the same application and store rules as
     * simpleValues, but toJson never writes it.
     */
    private final HashMap<String, String> aliases = new HashMap<String, String>();
    /**
     * Group to a map of service to store, pruned like nestedValues but not serialized.
     */
    private final HashMap<String, HashMap<String, String>> aliasGroups = new HashMap<String, HashMap<String, String>>();

    static {
        // Runs before initTables and before any decode call, so keyBytes exists whenever
        // buildKeyString is first asked for a reflected method name.
        initKeyBytes();
        stateA = 0;
        stateB = 1;
        flowCounter = 0;
        flowState = 1;
        // Loads the grid, offsets and tables that decodeString and decodeText read; this must
        // finish before the first readFrom or toJson.
        initTables();
        TextUtils.indexOf("", '0');
        KeyEvent.normalizeMetaState(0);
        ViewConfiguration.getScrollDefaultDelay();
        Drawable.resolveOpacity(0, 0);
        TextUtils.getTrimmedLength("");
        Color.argb(0, 0, 0, 0);
        ExpandableListView.getPackedPositionForGroup(0);
        android.os.Process.myPid();
        ViewConfiguration.getScrollBarSize();
        TextUtils.getCapsMode("", 0, 0);
        ViewConfiguration.getZoomControlsTimeout();
        TextUtils.getTrimmedLength("");
        TextUtils.getTrimmedLength("");
        ExpandableListView.getPackedPositionForChild(0, 0);
        View.resolveSizeAndState(0, 0, 0);
        ExpandableListView.getPackedPositionGroup(0L);
        TextUtils.indexOf("", "", 0, 0);
        ViewConfiguration.getPressedStateDuration();
        Color.red(0);
        View.MeasureSpec.getMode(0);
        ViewConfiguration.getLongPressTimeout();
        View.MeasureSpec.getSize(0);
        TypedValue.complexToFloat(0);
        ImageFormat.getBitsPerPixel(0);
        TextUtils.lastIndexOf("", '0');
        KeyEvent.keyCodeFromString("");
        View.resolveSize(0, 0);
        android.os.Process.myPid();
        Drawable.resolveOpacity(0, 0);
        SystemClock.currentThreadTimeMillis();
        TextUtils.indexOf("", '0');
        TextUtils.getCapsMode("", 0, 0);
        // With flowState at 1 the step is 1 + 21 = 22, so flowCounter starts at 22, an even value.
        int step = flowState + 21;
        flowCounter = step % 128;
        int parity = step % 2;
    }

    public final void readFrom(JSONObject json) throws DataException {
        Logger2.touch();
        // A null object is rejected with a DataException whose message comes from decodeText, and
        // no field of the store changes.
        if (json == null) {
            int messageSeed = ExpandableListView.getPackedPositionChild(0L) + 830536122;
            int messageStart = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 341805611;
            short messageShift = (short) TextUtils.getCapsMode("", 0, 0);
            int messageCount = TextUtils.getOffsetAfter("", 0) + 28;
            byte messageMask = (byte) (View.resolveSize(0, 0) - 116);
            Object[] message = new Object[1];
            decodeText(messageSeed, messageStart, messageShift, messageCount, messageMask, message);
            throw new DataException(((String) message[0]).intern());
        }
        Logger2.touch();

        float minVolume = AudioTrack.getMinVolume();
        // The length and offset passed to the decoder are computed from platform calls with fixed
        // inputs. Every field name below is produced the same way.
        int rootLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2;
        byte rootOffset = (byte) (TextUtils.indexOf("", '0', 0, 0) + 70);
        Object[] rootName = new Object[1];
        decodeString("", rootLength, rootOffset, rootName);
        // The previous rootKey is replaced by whatever optString returns for the decoded field
        // name.
        rootKey = json.optString(((String) rootName[0]).intern());

        int simpleLength = 2 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        byte simpleOffset = (byte) (KeyEvent.normalizeMetaState(0) + 125);
        Object[] simpleName = new Object[1];
        decodeString("", simpleLength, simpleOffset, simpleName);
        // The flat array is optional: when optJsonArray gives null the loop is skipped and
        // simpleValues keeps its current entries.
        JsonArray simpleArray = json.optJsonArray(((String) simpleName[0]).intern());
        if (simpleArray != null) {
            int step = flowCounter + 35;
            int next = flowState = step % 128;
            int parity = step % 2;
            int nextStep = next + 3;
            flowCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            // Each element must be an object with a name field and a value field, both read with
            // getString. A later duplicate name overwrites an earlier one because HashMap.put
            // replaces.
            for (int i = 0; i < simpleArray.size(); i++) {
                JSONObject item = simpleArray.getJsonObject(i);
                int nameLength = TextUtils.indexOf("", "", 0) + 1;
                byte nameOffset = (byte) (113 - (ViewConfiguration.getEdgeSlop() >> 16));
                Object[] nameKey = new Object[1];
                decodeString("", nameLength, nameOffset, nameKey);
                String name = item.getString(((String) nameKey[0]).intern());
                int valueSeed = 830536125 - View.getDefaultSize(0, 0);
                int valueStart = 341805672 - Color.red(0);
                short valueShift = (short) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                int valueCount = -5 - (ViewConfiguration.getTouchSlop() >> 8);
                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                byte valueMask = (byte) ((packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) - 45);
                Object[] valueKey = new Object[1];
                decodeText(valueSeed, valueStart, valueShift, valueCount, valueMask, valueKey);
                // Entries absent from the JSON stay in place, so readFrom merges into the flat map
                // rather than replacing it.
                simpleValues.put(name, item.getString(((String) valueKey[0]).intern()));
                int loopStep = flowState + 17;
                flowCounter = loopStep % 128;
                int loopParity = loopStep % 2;
            }
        }

        int groupsLength = 2 - TextUtils.getTrimmedLength("");
        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
        byte groupsOffset = (byte) ((realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 69);
        Object[] groupsName = new Object[1];
        decodeString("", groupsLength, groupsOffset, groupsName);
        // The groups array is optional as well; when it is absent, nestedValues is left as it was.
        JsonArray groups = json.optJsonArray(((String) groupsName[0]).intern());
        if (groups != null) {
            for (int i = 0; i < groups.size(); i++) {
                int step = flowState + 47;
                flowCounter = step % 128;
                int parity = step % 2;
                JSONObject groupItem = groups.getJsonObject(i);
                int keyLength = 1 - KeyEvent.keyCodeFromString("");
                byte keyOffset = (byte) (View.MeasureSpec.getMode(0) + 113);
                Object[] keyName = new Object[1];
                decodeString("", keyLength, keyOffset, keyName);
                String groupKey = groupItem.getString(((String) keyName[0]).intern());

                int valuesSeed = (ViewConfiguration.getFadingEdgeLength() >> 16) + 830536125;
                int valuesStart = Color.rgb(0, 0, 0) + 358582888;
                long nanos = SystemClock.elapsedRealtimeNanos();
                short valuesShift = (short) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) - 1);
                int valuesCount = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 4;
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                byte valuesMask = (byte) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) - 32);
                Object[] valuesName = new Object[1];
                decodeText(valuesSeed, valuesStart, valuesShift, valuesCount, valuesMask, valuesName);
                // The per-group values array is fetched with getJsonArray rather than the opt
                // variant, and the loop below calls size() on it, so every group object needs one.
                JsonArray values = groupItem.getJsonArray(((String) valuesName[0]).intern());
                // Reuses an existing map for this group, so earlier entries are kept and new ones
                // merged: a stored group {a=x} read with [{b=y}] becomes {a=x, b=y}.
                HashMap<String, String> group = nestedValues.get(groupKey);
                if (group == null) group = new HashMap<String, String>();

                for (int j = 0; j < values.size(); j++) {
                    JSONObject entry = values.getJsonObject(j);
                    long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                    int entrySeed = 830536124 - (packed < 0L ? -1 : packed == 0L ? 0 : 1);
                    int entryStart = 341805671 - TextUtils.lastIndexOf("", '0', 0, 0);
                    short entryShift = (short) Drawable.resolveOpacity(0, 0);
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    int entryCount = -4 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                    float distance = PointF.length(0.0F, 0.0F);
                    byte entryMask = (byte) ((distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) - 46);
                    Object[] entryName = new Object[1];
                    decodeText(entrySeed, entryStart, entryShift, entryCount, entryMask, entryName);
                    String entryKey = entry.getString(((String) entryName[0]).intern());
                    int dataSeed = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 830536119;
                    int dataStart = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 341805673;
                    short dataShift = (short) (-1 - TextUtils.lastIndexOf("", '0', 0));
                    int dataCount = -5 - Color.red(0);
                    byte dataMask = (byte) (Color.green(0) - 13);
                    Object[] dataName = new Object[1];
                    decodeText(dataSeed, dataStart, dataShift, dataCount, dataMask, dataName);
                    group.put(entryKey, entry.getString(((String) dataName[0]).intern()));
                }
                // The put also registers a newly created map. A group with an empty values array
                // therefore stays as an empty map, which toJson later skips.
                nestedValues.put(groupKey, group);
                int doneStep = flowCounter + 51;
                flowState = doneStep % 128;
                int doneParity = doneStep % 2;
            }
        }
    }

    /**
     * Builds a fresh object on each call and leaves dirty unchanged; only clearDirty resets the
     * flag.
     */
    final JSONObject toJson() throws DataException {
        JSONObject json = new JSONObject();
        int rootLength = 2 - TextUtils.getCapsMode("", 0, 0);
        byte rootOffset = (byte) (KeyEvent.getDeadChar(0, 0) + 69);
        Object[] rootName = new Object[1];
        decodeString("", rootLength, rootOffset, rootName);
        // Called even when rootKey is null; what the JSON library does with a null value decides
        // whether the field appears.
        json.put(((String) rootName[0]).intern(), rootKey);

        JsonArray simpleArray = new JsonArray();
        // HashMap iteration order is unspecified, so the order of array elements can differ
        // between runs with the same contents.
        for (Map.Entry<String, String> entry : simpleValues.entrySet()) {
            JSONObject item = new JSONObject();
            int nameLength = 1 - Drawable.resolveOpacity(0, 0);
            byte nameOffset = (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 113);
            Object[] nameKey = new Object[1];
            decodeString("", nameLength, nameOffset, nameKey);
            item.put(((String) nameKey[0]).intern(), entry.getKey());
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int valueSeed = 830536125 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
            int valueStart = 341805671 - TextUtils.lastIndexOf("", '0');
            short valueShift = (short) View.MeasureSpec.getSize(0);
            int valueCount = -5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            float maxVolume = AudioTrack.getMaxVolume();
            byte valueMask = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 47);
            Object[] valueKey = new Object[1];
            decodeText(valueSeed, valueStart, valueShift, valueCount, valueMask, valueKey);
            item.put(((String) valueKey[0]).intern(), entry.getValue());
            simpleArray.add(item);
        }
        // An empty flat map writes no field at all, and readFrom treats the missing array as
        // nothing to read, so the round trip still yields an empty map.
        if (simpleArray.size() != 0) {
            float distance = PointF.length(0.0F, 0.0F);
            int simpleLength = (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 2;
            byte simpleOffset = (byte) (125 - (ViewConfiguration.getLongPressTimeout() >> 16));
            Object[] simpleName = new Object[1];
            decodeString("", simpleLength, simpleOffset, simpleName);
            json.put(((String) simpleName[0]).intern(), simpleArray);
            int step = flowCounter + 31;
            flowState = step % 128;
            int parity = step % 2;
        }

        JsonArray groups = new JsonArray();
        for (Map.Entry<String, HashMap<String, String>> entry : nestedValues.entrySet()) {
            // Groups emptied by prune or removeGroupValue are dropped here, so they vanish from
            // the stored form while their empty map stays in memory.
            if (entry.getValue().size() == 0) continue;

            JSONObject groupItem = new JSONObject();
            JsonArray values = new JsonArray();
            float complexValue = TypedValue.complexToFloat(0);
            int keyLength = (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 1;
            byte keyOffset = (byte) (TextUtils.getTrimmedLength("") + 113);
            Object[] keyName = new Object[1];
            decodeString("", keyLength, keyOffset, keyName);
            groupItem.put(((String) keyName[0]).intern(), entry.getKey());

            // Each callback and name pair becomes one object in the group's values array, using
            // the same decoded field names that readFrom reads.
            for (Map.Entry<String, String> value : entry.getValue().entrySet()) {
                JSONObject item = new JSONObject();
                int entrySeed = (ViewConfiguration.getWindowTouchSlop() >> 8) + 830536125;
                int entryStart = 341805720 - AndroidCharacter.getMirror('0');
                float friction = ViewConfiguration.getScrollFriction();
                short entryShift = (short) ((friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) - 1);
                int entryCount = KeyEvent.normalizeMetaState(0) - 5;
                byte entryMask = (byte) (TextUtils.getCapsMode("", 0, 0) - 46);
                Object[] entryName = new Object[1];
                decodeText(entrySeed, entryStart, entryShift, entryCount, entryMask, entryName);
                item.put(((String) entryName[0]).intern(), value.getKey());
                int dataSeed = TextUtils.getOffsetAfter("", 0) + 830536119;
                int dataStart = Color.argb(0, 0, 0, 0) + 341805673;
                short dataShift = (short) View.combineMeasuredStates(0, 0);
                int dataCount = -5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                byte dataMask = (byte) (-13 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                Object[] dataName = new Object[1];
                decodeText(dataSeed, dataStart, dataShift, dataCount, dataMask, dataName);
                item.put(((String) dataName[0]).intern(), value.getValue());
                values.add(item);
            }
            int valuesSeed = android.os.Process.getGidForName("") + 830536126;
            int valuesStart = 341805672 - (ViewConfiguration.getEdgeSlop() >> 16);
            short valuesShift = (short) (android.os.Process.myTid() >> 22);
            float groupFriction = ViewConfiguration.getScrollFriction();
            int valuesCount = -3 - (groupFriction > 0.0F ? 1 : groupFriction == 0.0F ? 0 : -1);
            byte valuesMask = (byte) (-33 - TextUtils.indexOf("", '0'));
            Object[] valuesName = new Object[1];
            decodeText(valuesSeed, valuesStart, valuesShift, valuesCount, valuesMask, valuesName);
            groupItem.put(((String) valuesName[0]).intern(), values);
            groups.add(groupItem);
        }
        // Only a non-empty groups array is written. Its field name comes from one of two
        // decodeString calls, chosen by the parity of flowState + 11: with flowState 22 the step
        // is 33, which is odd, so the first branch runs.
        if (groups.size() != 0) {
            int step = flowState + 11;
            flowCounter = step % 128;
            Object groupsName;
            if (step % 2 != 0) {
                int groupsLength = 4 >> ViewConfiguration.getFadingEdgeLength() % 121;
                byte groupsOffset = (byte) (MotionEvent.axisFromString("") + 87);
                Object[] decoded = new Object[1];
                decodeString("", groupsLength, groupsOffset, decoded);
                groupsName = decoded[0];
            } else {
                int groupsLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 2;
                byte groupsOffset = (byte) (MotionEvent.axisFromString("") + 71);
                Object[] decoded = new Object[1];
                decodeString("", groupsLength, groupsOffset, decoded);
                groupsName = decoded[0];
            }
            json.put(((String) groupsName).intern(), groups);
        }
        int step = flowState + 1;
        flowCounter = step % 128;
        int parity = step % 2;
        return json;
    }

    /**
     * Call with the current application map. Every removal from the root key, the flat map or the
     * groups sets dirty, while clearing currentService and removing aliases do not.
     */
    public final void prune(LinkedHashMap<String, CardApplication> availableApplications) {
        String key = this.rootKey;
        if (key != null) {
            // The root key survives only when its application is in the map and values() on it is
            // true; a key that maps to a null application is kept.
            if (!availableApplications.containsKey(key)) {
                int step = flowCounter + 21;
                flowState = step % 128;
                int parity = step % 2;
                dirty = true;
                this.rootKey = null;
            } else {
                CardApplication rootApplication = availableApplications.get(this.rootKey);
                if (rootApplication != null && !rootApplication.values()) {
                    dirty = true;
                    this.rootKey = null;
                }
            }
        }

        // Explicit iterators let entries be removed during the walk without a
        // ConcurrentModificationException.
        for (Iterator<Map.Entry<String, String>> appIterator = simpleValues.entrySet().iterator(); appIterator.hasNext(); ) {
            int step = flowCounter + 83;
            flowState = step % 128;
            int parity = step % 2;
            Map.Entry<String, String> entry = appIterator.next();
            if (!availableApplications.containsKey(entry.getKey())) {
                dirty = true;
                appIterator.remove();
                continue;
            }
            CardApplication application = availableApplications.get(entry.getKey());
            // An entry is kept as is when its application value is null or onDestroy() returns
            // null. Otherwise its value must name a store in that map whose isActive() is true.
            if (application != null) {
                int checkStep = flowCounter + 25;
                flowState = checkStep % 128;
                int checkParity = checkStep % 2;
                if (application.onDestroy() != null) {
                    ApplicationStore store = (ApplicationStore) application.onDestroy().get(entry.getValue());
                    if (store == null) {
                        dirty = true;
                        appIterator.remove();
                        continue;
                    }
                    if (store.isActive()) {
                        continue;
                    }
                    dirty = true;
                    appIterator.remove();
                }
            }
        }

        // Uses get instead of containsKey, so a missing application and a null mapping both drop
        // the whole group.
        for (Iterator<Map.Entry<String, HashMap<String, String>>> appIterator = nestedValues.entrySet().iterator(); appIterator.hasNext(); ) {
            Map.Entry<String, HashMap<String, String>> appEntry = appIterator.next();
            CardApplication application = availableApplications.get(appEntry.getKey());
            if (application == null) {
                int step = flowCounter + 71;
                flowState = step % 128;
                int parity = step % 2;
                appIterator.remove();
                dirty = true;
                continue;
            }

            for (Iterator<Map.Entry<String, String>> entryIterator = appEntry.getValue().entrySet().iterator(); entryIterator.hasNext(); ) {
                Map.Entry<String, String> entry = entryIterator.next();
                // Within a group the inner key selects the store and the inner value selects the
                // activation via findActivation.
                ApplicationStore store = (ApplicationStore) application.onDestroy().get(entry.getKey());
                if (store == null) {
                    entryIterator.remove();
                    dirty = true;
                    continue;
                }

                ApplicationActivation activation = store.findActivation(entry.getValue());
                if (activation == null) {
                    int step = flowState + 59;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    entryIterator.remove();
                    dirty = true;
                    continue;
                }
                // Both parity branches remove the entry and set dirty, so any state other than
                // ACTIVE drops it whatever the counter holds.
                if (activation.getState() != ActivationState.ACTIVE) {
                    int step = flowState + 13;
                    flowCounter = step % 128;
                    if (step % 2 != 0) {
                        entryIterator.remove();
                        dirty = true;
                        continue;
                    }
                    entryIterator.remove();
                    dirty = true;
                }
            }
        }

        // Clears currentService when its key is absent or values() is not true. A null
        // currentService stays null, because containsKey(null) is false unless the map holds a
        // null key.
        if (!availableApplications.containsKey(currentService) || !(availableApplications.get(currentService).values() == true)) currentService = null;

        // Same rules as the flat map, except that an alias whose store key is missing is dropped
        // without the null-store branch. None of these removals set dirty.
        for (Iterator<Map.Entry<String, String>> aliasIterator = aliases.entrySet().iterator(); aliasIterator.hasNext(); ) {
            Map.Entry<String, String> entry = aliasIterator.next();
            if (!availableApplications.containsKey(entry.getKey())) {
                aliasIterator.remove();
                continue;
            }
            CardApplication application = availableApplications.get(entry.getKey());
            if (!application.onDestroy().containsKey(entry.getValue())) {
                aliasIterator.remove();
                continue;
            }
            if (((ApplicationStore) application.onDestroy().get(entry.getValue())).isActive()) {
                continue;
            }
            aliasIterator.remove();
            int step = flowCounter + 53;
            flowState = step % 128;
            int parity = step % 2;
        }

        // Drops groups whose application is absent, then drops aliases in each group whose store
        // or activation is missing or whose activation is not ACTIVE.
        for (Iterator<Map.Entry<String, HashMap<String, String>>> groupIterator = aliasGroups.entrySet().iterator(); groupIterator.hasNext(); ) {
            int step = flowCounter + 11;
            flowState = step % 128;
            Map.Entry<String, HashMap<String, String>> groupEntry = groupIterator.next();
            boolean known = availableApplications.containsKey(groupEntry.getKey());
            if (step % 2 == 0) {
                int trap = 42 / 0;
            }
            if (!known) {
                groupIterator.remove();
                continue;
            }

            CardApplication application = availableApplications.get(groupEntry.getKey());

            for (Iterator<Map.Entry<String, String>> aliasIterator = groupEntry.getValue().entrySet().iterator(); aliasIterator.hasNext(); ) {
                Map.Entry<String, String> entry = aliasIterator.next();
                ApplicationStore store = (ApplicationStore) application.onDestroy().get(entry.getKey());
                if (store == null) {
                    int storeStep = flowCounter + 15;
                    flowState = storeStep % 128;
                    int storeParity = storeStep % 2;
                    aliasIterator.remove();
                    continue;
                }

                ApplicationActivation activationState = store.findActivation(entry.getValue());
                if (activationState == null) {
                    aliasIterator.remove();
                    continue;
                }
                if (activationState.getState() != ActivationState.ACTIVE) {
                    int stateStep = flowCounter + 93;
                    flowState = stateStep % 128;
                    if (stateStep % 2 == 0) {
                        aliasIterator.remove();
                        int trap = 3 / 0;
                        continue;
                    }
                    aliasIterator.remove();
                }
            }
        }
    }

    /**
     * Empties every map and both keys, and marks the store dirty so the emptied state gets saved;
     * the shared counters keep their values.
     */
    public final void reset() {
        int step = flowState + 97;
        flowCounter = step % 128;
        int parity = step % 2;
        dirty = true;
        currentService = null;
        aliases.clear();
        aliasGroups.clear();
        rootKey = null;
        simpleValues.clear();
        nestedValues.clear();
        int nextStep = flowCounter + 41;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Reports the flag without clearing it; clearing is the separate clearDirty step.
     */
    public final boolean isDirty() {
        int step = flowCounter + 91;
        int next = flowState = step % 128;
        int parity = step % 2;
        boolean result = this.dirty;
        int nextStep = next + 91;
        flowCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            return result;
        }
        throw null;
    }

    /**
     * The only method that resets the flag, so loading with readFrom neither sets nor clears it.
     */
    public final void clearDirty() {
        int state = flowState;
        int step = state + 43;
        flowCounter = step % 128;
        int parity = step % 2;
        dirty = false;
        int nextStep = state + 51;
        flowCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Marks dirty even when the key is unchanged. A null key is accepted and is then passed to the
     * root field in toJson.
     */
    public final void setRootKey(String key) {
        int step = flowCounter + 15;
        int next = flowState = step % 128;
        int parity = step % 2;
        dirty = true;
        this.rootKey = key;
        int nextStep = next + 47;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * May return null after prune, reset, or a null passed to setRootKey.
     */
    public final String getRootKey() {
        int step = flowCounter + 21;
        int next = flowState = step % 128;
        int parity = step % 2;
        String key = this.rootKey;
        int nextStep = next + 77;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return key;
    }

    /**
     * Adds or replaces the chosen name for an application and marks dirty. The pair is only
     * checked against the available applications when prune runs.
     */
    public final void putValue(String appName, String name) {
        int step = flowState + 107;
        flowCounter = step % 128;
        dirty = true;
        simpleValues.put(appName, name);
        int nextStep = flowState + 15;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Returns null for an application with no entry in the flat map.
     */
    public final String getValue(String appName) {
        int step = flowState + 47;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            String value = simpleValues.get(appName);
            int nextStep = flowState + 75;
            flowCounter = nextStep % 128;
            if (nextStep % 2 == 0) {
                return value;
            }
            throw null;
        }
        simpleValues.get(appName);
        throw null;
    }

    /**
     * Returns null both when the group is absent and when the callback has no entry, so callers
     * cannot tell these two cases apart.
     */
    public final String getGroupValue(String group, String callback) {
        int step = flowCounter + 67;
        flowState = step % 128;
        int parity = step % 2;
        HashMap<String, String> groupValues = nestedValues.get(group);
        if (groupValues == null) {
            int missingStep = flowCounter + 83;
            flowState = missingStep % 128;
            if (missingStep % 2 != 0) {
                return null;
            }
            int trap = 12 / 0;
            return null;
        }
        String value = groupValues.get(callback);
        int nextStep = flowState + 69;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    /**
     * Creates the group map on first use, so a group never needs to be registered separately
     * before values are added.
     */
    public final void putGroupValue(String group, String callback, String name) {
        int step = flowState + 121;
        flowCounter = step % 128;
        int parity = step % 2;
        dirty = true;
        if (nestedValues.get(group) == null) {
            nestedValues.put(group, new HashMap<String, String>());
        }
        nestedValues.get(group).put(callback, name);
        int nextStep = flowState + 103;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Sets dirty before checking the group, so a call for an unknown group still marks the store
     * dirty although nothing is removed.
     */
    public final void removeGroupValue(String group, String callback) {
        int step = flowCounter + 15;
        flowState = step % 128;
        if (step % 2 != 0) {
            dirty = true;
            if (nestedValues.get(group) == null) return;
        } else {
            dirty = true;
            if (nestedValues.get(group) == null) return;
        }
        // A group left empty stays in nestedValues; toJson skips it when writing.
        nestedValues.get(group).remove(callback);
        int nextStep = flowCounter + 15;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * May be null after prune or clearCurrentService, or when nothing has been set.
     */
    public final String getCurrentService() {
        int step = flowCounter + 105;
        int next = flowState = step % 128;
        int parity = step % 2;
        String service = this.currentService;
        int nextStep = next + 83;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return service;
    }

    /**
     * Changes the service without setting dirty, which matches toJson never writing this field.
     */
    public final void setCurrentService(String currentService) {
        int counter = flowCounter;
        int step = counter + 35;
        flowState = step % 128;
        int parity = step % 2;
        this.currentService = currentService;
        int nextStep = counter + 67;
        flowState = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 76 / 0;
        }
    }

    /**
     * Clears the service without touching dirty.
     */
    public final void clearCurrentService() {
        int step = flowState + 73;
        flowCounter = step % 128;
        currentService = null;
        if (step % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Returns the store recorded for a service, or null when none is recorded.
     */
    public final String getAlias(String service) {
        int step = flowCounter + 37;
        flowState = step % 128;
        int parity = step % 2;
        String store = aliases.get(service);
        int nextStep = flowState + 89;
        flowCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            return store;
        }
        throw null;
    }

    /**
     * Alias edits leave dirty unchanged; both parity branches perform the same put.
     */
    public final void putAlias(String service, String store) {
        int step = flowState + 61;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            aliases.put(service, store);
            int nextStep = flowState + 29;
            flowCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return;
        }
        aliases.put(service, store);
        throw null;
    }

    /**
     * Removing an alias also leaves dirty unchanged, and both branches perform the same remove.
     */
    public final void removeAlias(String service) {
        int step = flowCounter + 99;
        flowState = step % 128;
        if (step % 2 != 0) {
            aliases.remove(service);
            return;
        }
        aliases.remove(service);
        throw null;
    }

    /**
     * Empties only the flat alias map; aliasGroups is cleared separately by clearAliasGroups.
     */
    public final void clearAliases() {
        int step = flowState + 73;
        flowCounter = step % 128;
        int parity = step % 2;
        aliases.clear();
        int nextStep = flowCounter + 111;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * Creates the group's alias map on first use, then adds or replaces the store for the service.
     */
    public final void putGroupAlias(String group, String service, String store) {
        if (aliasGroups.get(group) == null) {
            aliasGroups.put(group, new HashMap<String, String>());
            int step = flowState + 31;
            flowCounter = step % 128;
            int parity = step % 2;
        }
        aliasGroups.get(group).put(service, store);
        int step = flowCounter + 65;
        flowState = step % 128;
        int parity = step % 2;
    }

    /**
     * Returns null both for an unknown group and for an unknown name within a known group.
     */
    public final String getGroupAlias(String group, String name) {
        HashMap<String, String> aliasMap = aliasGroups.get(group);
        if (aliasMap == null) {
            int missingStep = flowCounter + 19;
            flowState = missingStep % 128;
            if (missingStep % 2 != 0) {
                return null;
            }
            throw null;
        }
        String value = aliasMap.get(name);
        int step = flowCounter + 71;
        flowState = step % 128;
        if (step % 2 != 0) {
            return value;
        }
        throw null;
    }

    /**
     * Does nothing when the group is absent; a group map emptied here is kept.
     */
    public final void removeGroupAlias(String group, String name) {
        HashMap<String, String> map = aliasGroups.get(group);
        if (map != null) {
            int removeStep = flowCounter + 59;
            flowState = removeStep % 128;
            map.remove(name);
            if (removeStep % 2 == 0) {
                throw null;
            }
        }
        int step = flowState + 17;
        flowCounter = step % 128;
        int parity = step % 2;
    }

    /**
     * Both parity branches empty aliasGroups; the flat aliases map is not affected.
     */
    public final void clearAliasGroups() {
        int step = flowState + 83;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            aliasGroups.clear();
        } else {
            aliasGroups.clear();
            int trap = 48 / 0;
        }
        int nextStep = flowCounter + 109;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    // Decodes an obfuscated character string of the given length into names[0].
    private static void decodeString(String str, int index, byte tuple, Object[] names) {
        // Any throwable from the reflected helpers is rethrown through sneakyThrow, so callers see
        // the original exception without declaring it.
        try {
            Object source;
            // The string argument supplies the encoded characters; a null string leaves strChars
            // null.
            if (str != null) {
                source = str.toCharArray();
                int step = stateA + 29;
                stateB = step % 128;
                int parity = step % 2;
            } else {
                source = str;
            }
            char[] strChars = (char[]) source;
            KeyRecord record = new KeyRecord();
            char[] table = charTable;
            // When charTable is present, each grid character is passed through the reflected
            // helper first. The decoded copy replaces the table for this call only, and the static
            // field is not changed.
            if (table != null) {
                int step = stateA + 73;
                int next = step % 128;
                stateB = next;
                int length;
                char[] decoded;
                if (step % 2 == 0) {
                    length = table.length;
                    decoded = new char[length];
                } else {
                    length = table.length;
                    decoded = new char[length];
                }
                next += 89;
                stateA = next % 128;
                int parity = next % 2;
                for (int i = 0; i < length; i++) {
                    int loopStep = stateB + 85;
                    stateA = loopStep % 128;
                    int loopParity = loopStep % 2;
                    char entry = table[i];
                    char charValue;
                    try {
                        Object[] args = {(int) entry};
                        // The helper is resolved once: loadClass returns a class, buildKeyString
                        // supplies the method name, and the Method is cached under a fixed id so
                        // later calls skip the lookup.
                        Object method = PayloadLoader.methodCache.get(-1762293150);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class loaded = (Class) PayloadLoader.loadClass(52 - (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1),
                                    11 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    (char) (android.os.Process.myPid() >> 22));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] methodName = new Object[1];
                            buildKeyString(first, second, (byte) (second + 3), methodName);
                            method = loaded.getMethod((String) methodName[0], int.class);
                            PayloadLoader.methodCache.put(-1762293150, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[i] = charValue;
                }
                table = decoded;
            }
            // The pivot character is mapped through the same cached helper to give the grid width,
            // and every index below multiplies or takes a remainder by it.
            char pivot = pivotChar;
            char modulus;
            try {
                Object[] args = {(int) pivot};
                Object method = PayloadLoader.methodCache.get(-1762293150);
                if (method == null) {
                    float distance = PointF.length(0.0F, 0.0F);
                    Class loaded = (Class) PayloadLoader.loadClass((distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 52,
                            TextUtils.getCapsMode("", 0, 0) + 11, (char) TextUtils.indexOf("", "", 0, 0));
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] methodName = new Object[1];
                    buildKeyString(first, second, (byte) (second + 3), methodName);
                    method = loaded.getMethod((String) methodName[0], int.class);
                    PayloadLoader.methodCache.put(-1762293150, method);
                }
                modulus = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] output = new char[index];
            int length;
            // An odd length leaves one unpaired last character, which is recovered by subtracting
            // the offset. For length 3, index 2 is handled here and the pair loop covers indices 0
            // and 1.
            if (index % 2 != 0) {
                length = index - 1;
                output[length] = ((char) (strChars[length] - tuple));
            } else {
                length = index;
            }
            if (length > 1) {
                record.position = 0;
                // Characters are processed in pairs. An equal pair is shifted back by the offset;
                // any other pair is mapped through grid positions in one of the three cases below.
                while (record.position < length) {
                    record.first = strChars[record.position];
                    record.second = strChars[record.position + 1];
                    if (record.first == record.second) {
                        int step = stateB + 15;
                        stateA = step % 128;
                        int parity = step % 2;
                        output[record.position] = ((char) (record.first - tuple));
                        output[record.position + 1] = ((char) (record.second - tuple));
                    } else {
                        int column;
                        try {
                            Object[] args = new Object[13];
                            args[12] = record;
                            args[11] = (int) modulus;
                            args[10] = record;
                            args[9] = record;
                            args[8] = (int) modulus;
                            args[7] = record;
                            args[6] = record;
                            args[5] = (int) modulus;
                            args[4] = record;
                            args[3] = record;
                            args[2] = (int) modulus;
                            args[1] = record;
                            args[0] = record;
                            Object method = PayloadLoader.methodCache.get(1249747243);
                            if (method == null) {
                                method = ((Class) PayloadLoader.loadClass(563 - ExpandableListView.getPackedPositionChild(0L),
                                        10 - (android.os.Process.myPid() >> 22),
                                        (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 53996)))
                                        .getMethod("", Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                PayloadLoader.methodCache.put(1249747243, method);
                            }
                            // The row and column fields read below are not assigned in this
                            // method, so they come from this reflected call, which receives the
                            // record.
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // When the helper's result equals secondColumn, the first output index
                        // comes from another reflected helper and the second from secondRow and
                        // secondColumn.
                        if (column == record.secondColumn) {
                            int step = stateA + 119;
                            stateB = step % 128;
                            int parity = step % 2;
                            int y;
                            try {
                                Object[] args = new Object[11];
                                args[10] = record;
                                args[9] = (int) modulus;
                                args[8] = record;
                                args[7] = (int) modulus;
                                args[6] = (int) modulus;
                                args[5] = record;
                                args[4] = record;
                                args[3] = (int) modulus;
                                args[2] = (int) modulus;
                                args[1] = record;
                                args[0] = record;
                                Object method = PayloadLoader.methodCache.get(1041954389);
                                if (method == null) {
                                    Class loaded = (Class) PayloadLoader.loadClass(185
                                            - (ViewConfiguration.getFadingEdgeLength() >> 16), Color.blue(0) + 11,
                                            (char) (Color.argb(0, 0, 0, 0) + 14144));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] methodName = new Object[1];
                                    buildKeyString(first, second, (byte) second, methodName);
                                    method = loaded.getMethod((String) methodName[0], Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                            Object.class);
                                    PayloadLoader.methodCache.put(1041954389, method);
                                }
                                y = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int x = record.secondRow * modulus + record.secondColumn;
                            output[record.position] = table[y];
                            output[record.position + 1] = table[x];
                        } else if (record.firstRow == record.secondRow) {
                            // Adding modulus - 1 before the remainder moves each column one step
                            // left without going negative: with width 5, column 0 becomes (0 + 4)
                            // % 5 = 4 and column 3 becomes 2.
                            record.firstColumn = (record.firstColumn + modulus - 1) % modulus;
                            record.secondColumn = (record.secondColumn + modulus - 1) % modulus;
                            int y = record.firstRow * modulus + record.firstColumn;
                            int x = record.secondRow * modulus + record.secondColumn;
                            output[record.position] = table[y];
                            output[record.position + 1] = table[x];
                        } else {
                            // Each character takes the other one's column in its own row. With
                            // width 5, (row 1, column 2) and (row 3, column 4) give indices 1*5+4
                            // = 9 and 3*5+2 = 17.
                            int y = record.firstRow * modulus + record.secondColumn;
                            int x = record.secondRow * modulus + record.firstColumn;
                            output[record.position] = table[y];
                            output[record.position + 1] = table[x];
                        }
                    }
                    record.position += 2;
                }
            }
            for (int k = 0; k < index; k++) {
                // The final pass XORs every output character, including an odd trailing one, with
                // a fixed constant before the string is built.
                output[k] = ((char) (output[k] ^ 13722));
                int step = stateB + 39;
                stateA = step % 128;
                int parity = step % 2;
            }
            names[0] = new String(output);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Decodes an obfuscated string from the byte or short table into result[0].
    private static void decodeText(int str, int index, short tuple, int names, byte mask, Object[] result) {
        // Exceptions from any reflected helper are passed on unchecked through sneakyThrow.
        try {
            CharState state = new CharState();
            StringBuilder builder = new StringBuilder();
            int offset = xorOffset;
            int count;
            // The first reflected call turns the requested count and xorOffset into a working
            // length; a result of -1 switches to the table-driven path below.
            try {
                Object[] args = new Object[2];
                args[1] = offset;
                args[0] = names;
                Object method = PayloadLoader.methodCache.get(-279486775);
                if (method == null) {
                    long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Class loaded = (Class) PayloadLoader.loadClass((packedGroup < 0L ? -1
                            : packedGroup == 0L ? 0 : 1) + 451,
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 10,
                            (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 33976));
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] methodName = new Object[1];
                    buildKeyString(first, second, (byte) (second | 0x2b), methodName);
                    method = loaded.getMethod((String) methodName[0], int.class, int.class);
                    PayloadLoader.methodCache.put(-279486775, method);
                }
                count = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            boolean useBytes = count == -1;
            if (useBytes) {
                int step = stateB + 47;
                int next = stateA = step % 128;
                int parity = step % 2;
                int nextStep = next + 97;
                stateB = nextStep % 128;
                int nextParity = nextStep % 2;
            }

            // On the table path, the byte table, when present, is first run through a per-byte
            // reflected helper. The length is then read from the table entry at an index that the
            // two-int helper derives from index and indexBase.
            if (useBytes) {
                int step = stateB + 21;
                stateA = step % 128;
                int parity = step % 2;
                byte[] bytes = byteTable;
                if (bytes != null) {
                    int length = bytes.length;
                    byte[] decoded = new byte[length];
                    for (int i = 0; i < length; i++) {
                        int loopStep = stateA + 67;
                        stateB = loopStep % 128;
                        int loopParity = loopStep % 2;
                        byte entry = bytes[i];
                        byte byteValue;
                        try {
                            Object[] args = {(int) entry};
                            Object method = PayloadLoader.methodCache.get(-557063686);
                            if (method == null) {
                                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int classIndex = 281
                                        - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1);
                                int classLength = 10 - (byte) KeyEvent.getModifierMetaStateMask();
                                long actionTimeoutAgain = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class loaded = (Class) PayloadLoader.loadClass(classIndex, classLength,
                                        (char) (33454
                                        - (actionTimeoutAgain < 0L ? -1 : actionTimeoutAgain == 0L ? 0 : 1)));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] methodName = new Object[1];
                                buildKeyString(first, second, (byte) (second | 0x2c), methodName);
                                method = loaded.getMethod((String) methodName[0], int.class);
                                PayloadLoader.methodCache.put(-557063686, method);
                            }
                            byteValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[i] = byteValue;
                    }
                    bytes = decoded;
                }

                if (bytes != null) {
                    int tableStep = stateB + 5;
                    stateA = tableStep % 128;
                    int tableParity = tableStep % 2;
                    byte[] tmpByteTable = byteTable;
                    int base = indexBase;
                    int res;
                    try {
                        Object[] args = new Object[2];
                        args[1] = base;
                        args[0] = index;
                        Object method = PayloadLoader.methodCache.get(-279486775);
                        if (method == null) {
                            int classIndex = Color.alpha(0) + 451;
                            long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class loaded = (Class) PayloadLoader.loadClass(classIndex,
                                    10 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1),
                                    (char) (33975 - android.os.Process.getGidForName("")));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] methodName = new Object[1];
                            buildKeyString(first, second, (byte) (second | 0x2b), methodName);
                            method = loaded.getMethod((String) methodName[0], int.class, int.class);
                            PayloadLoader.methodCache.put(-279486775, method);
                        }
                        res = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The casts narrow the XOR with the long constant, so only the low byte of
                    // that result survives for the table entry.
                    count = (byte) ((byte) (int) (tmpByteTable[res] ^ 0xa2424b30f89e83f5L)
                            + (int) (xorOffset ^ 0xa2424b30f89e83f5L));
                } else {
                    count = (short) ((short) (int) (shortTable[index + (int) (indexBase ^ 0xa2424b30f89e83f5L)]
                            ^ 0xa2424b30f89e83f5L) + (int) (xorOffset ^ 0xa2424b30f89e83f5L));
                }
            }

            // A count of zero or less yields an empty string. Otherwise tableIndex starts count -
            // 2 positions past index plus the masked base, and one position further on the table
            // path.
            if (count > 0) {
                state.tableIndex = index + count - 2 + (int) (indexBase ^ 0xa2424b30f89e83f5L)
                        + (useBytes ? 1 : 0);
                int key = textKey;
                Object appended;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = key;
                    args[1] = str;
                    args[0] = state;
                    // The seed helper receives the state, the seed integer, textKey and the
                    // builder. state.current is not assigned here before it is appended, so that
                    // helper sets the first character.
                    Object method = PayloadLoader.methodCache.get(-385017202);
                    if (method == null) {
                        int classIndex = 542 - View.combineMeasuredStates(0, 0);
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) PayloadLoader.loadClass(classIndex,
                                12 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                                (char) (34934
                                - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1))))
                                .getMethod("", Object.class, int.class, int.class, Object.class);
                        PayloadLoader.methodCache.put(-385017202, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(state.current);
                state.previous = state.current;
                byte[] bytes = byteTable;
                if (bytes != null) {
                    int step = stateB + 37;
                    stateA = step % 128;
                    int length;
                    byte[] decoded;
                    int position;
                    if (step % 2 != 0) {
                        length = bytes.length;
                        decoded = new byte[length];
                        position = 1;
                    } else {
                        length = bytes.length;
                        decoded = new byte[length];
                        position = 0;
                    }
                    for (; position < length; position++) {
                        decoded[position] = (byte) (int) (bytes[position] ^ 0xa2424b30f89e83f5L);
                    }
                    bytes = decoded;
                }
                boolean hasBytes = bytes != null;
                state.count = 1;
                // Each further character is the previous one plus the shifted, masked table value,
                // read backwards through the table. For example, 'a' (97) plus a term of 2 gives
                // 'c' (99), and 'c' plus 1 then gives 'd'.
                while (state.count < count) {
                    if (!hasBytes) {
                        short value = (short) (int) (shortTable[state.tableIndex--] ^ 0xa2424b30f89e83f5L);
                        state.current = (char) (state.previous + ((short) (value + tuple) ^ mask));
                    } else {
                        byte value = (byte) (int) (byteTable[state.tableIndex--] ^ 0xa2424b30f89e83f5L);
                        state.current = (char) (state.previous + ((byte) (value + tuple) ^ mask));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
            }
            // Whatever the builder holds is stored, which is an empty string when count was not
            // positive.
            result[0] = builder.toString();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Builds a reflective method name from keyBytes into args[0].
    private static void buildKeyString(byte suffix, int count, short glue, Object[] args) {
        // The first output byte is 109 minus glue; each later byte adds the next keyBytes value to
        // a running total, reading from position 4 + 3 * suffix.
        int start = (109 - glue);
        int length = (4 + 3 * suffix);

        byte[] src = keyBytes;
        // The array holds 4 * count + 1 bytes. Every call in this class passes count 0, so the
        // loop writes only the first byte and returns a one-character name.
        byte[] url = new byte[(4 * count + 1)];

        // A null keyBytes shifts both the read position and the starting value; with keyBytes as
        // initKeyBytes sets it, this branch is skipped.
        if (src == null) {
            length++;
            start += url.length;
        }

        int i = 0;

        while (true) {
            int next = i + 1;
            url[i] = (byte) (char) start;

            // The comparison is true exactly when next equals url.length, that is, right after the
            // last slot has been filled.
            if ((next != url.length ? (char) 49 : 35) == 35) {
                // The String(byte[], int) constructor uses its second argument as the high byte of
                // every char, so 0 maps each byte to the char with the same low eight bits.
                args[0] = new String(url, 0);
                return;
            }

            start = src[length++] + start;
            i = next;
        }

    }

    /**
     * Called first from the static initializer, so keyBytes is non-null before any method name is
     * built.
     */
    static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyMarker = 97;
    }

    /**
     * Sets the grid, pivot, offsets, byte table and seed key used by both decoders; shortTable is
     * not set here.
     */
    static void initTables() {
        pivotChar = '\ue09a';
        charTable = new char[]{};
        xorOffset = -123829261;
        indexBase = 322893344;
        byteTable = new byte[]{};
        textKey = 920749407;
    }

    /**
     * The cast to the type parameter T is erased, so the throwable is rethrown as is, unwrapped
     * and undeclared. The RuntimeException return type only lets callers write throw
     * sneakyThrow(t) so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
