/*
 * Runs one request for a reference id and turns the reply into a map and a date for a listener.
 * values stores the reference id, request map, provider registry and target name, then calls
 * start, and the base presenter obtains a Worker through createTask. Worker reads and writes the
 * loader's private fields only through the static read/write accessors: loadData and createEncoder
 * read the stored inputs, onSessionData writes the parsed reply, and onResult reads it back.
 * onResult passes that reply to Listener.getLastUserPresentEvent, and onFailure passes the failed
 * Response2 to Listener.valueOf. The static counters cycle, phase, step, turn, decodeStep and
 * decodeTurn are shared by every instance and only choose between branches.
 */
package app.request2;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import app.action.ActionType;
import app.base.ProviderRegistry;
import app.codec10.DataException;
import app.codec10.JSONObject;
import app.codec10.JsonRecord;
import app.codec2.Offset;
import app.crypto.strings.AbstractHttpTask;
import app.crypto.strings.HeaderEncoder;
import app.crypto.strings.PasscodeCheckFlow;
import app.emv.format.WalletManager2;
import app.log.Logger2;
import app.passcode.AsyncValueTask;
import app.passcode.PasscodeFlow;
import app.passcode.TaskPresenter;
import app.reflect.PayloadLoader;
import app.settings.SettingsMapper;
import app.storage2.AccessState;
import app.storage2.EventType;
import app.storage2.Response2;
import app.uri.ViewException;

/**
 * Presenter for one request; the Listener type parameter is the callback the base class hands back
 * through getCallback, which every Worker result path uses.
 */
public final class RequestLoader extends TaskPresenter<app.request2.RequestLoader.Listener> {
    // Branch counters of the control flow.
    private static int cycle = 1;
    private static int[] seedTable;
    private static int phase;
    /**
     * Set only by values; loadData reads it through readRequestData and converts it with
     * SettingsMapper.peekService before putting it in the request body.
     */
    private Map<ActionType, Object> requestData;
    /**
     * Starts as an empty map, so until onSessionData replaces it through writeResponseData,
     * onResult passes an empty, non-null map to the listener.
     */
    private Map<ActionType, Object> responseData = new HashMap();
    /**
     * Set by values; loadData writes it into the request body, and onDetached passes it to
     * deleteProduct or refreshProduct on the wallet manager.
     */
    private String referenceId;
    /**
     * Defaults to the time the loader was built; onSessionData overwrites it with the date read
     * from the reply body.
     */
    private Date responseDate = new Date();
    /**
     * Starts empty and is replaced by the text onSessionData reads from the reply body.
     */
    private String responseText = "";
    /**
     * Set by values and read only by createEncoder, which passes it as the first HeaderEncoder
     * argument.
     */
    private String targetName;
    /**
     * Set by values and read only by createEncoder, which passes it as the third HeaderEncoder
     * argument.
     */
    private ProviderRegistry providerRegistry;

    /**
     * Callback for the two outcomes: the first method receives the parsed response map and date on
     * success, the second the Response2 on failure.
     */
    public interface Listener {
        void getLastUserPresentEvent(Map<ActionType, Object> map, Date date);

        void valueOf(Response2 response2);
    }

    /**
     * Request flow bound to one RequestLoader; every override reaches the loader's state through
     * getPresenter and the static accessors of the outer class.
     */
    static final class Worker extends PasscodeFlow<RequestLoader> {
        /**
         * Byte table that buildMethodName adds, one entry per step, to build a name; it is filled
         * by initNameTable in the static block.
         */
        public static byte[] nameBytes = null;
        public static int nameKey = 0;
        private static int decodeStep;
        private static int decodeTurn;
        private static int step;
        private static int turn;
        /**
         * Character table that decodeAuthDataUrl maps and slices; the static block sets it to an
         * empty array.
         */
        private static char[] cipherChars;

        static {
            // Runs first in the static block so nameBytes is set before any decode call can reach
            // buildMethodName.
            initNameTable();
            decodeStep = 0;
            decodeTurn = 1;
            step = 0;
            turn = 1;
            cipherChars = new char[]{};
        }

        public Worker(RequestLoader bVar) {
            super(bVar, true);
        }

        @Override
        public final void onDetached() {
            int next = turn + 5;
            step = next % 128;
            int rem = next % 2;
            int one = 1;
            // Chooses cleanup by the kind of the response: one kind deletes the product for this
            // loader's reference id, another refreshes it, and every other kind falls back to the
            // base class.
            switch (getResponse().peekService()) {
                case openOrCreateDatabase: {
                    // Uses the same reference id that loadData sent, so the product acted on
                    // matches the request.
                    getWalletManager().deleteProduct(getContext(), RequestLoader.readReferenceId((RequestLoader) getPresenter()));
                    int after = step + 117;
                    turn = after % 128;
                    if ((after % 2 == 0 ? 0 : one) != 0) {
                        return;
                    }
                    try {
                        int fail = 99 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                case getDatabasePath:
                    getWalletManager().refreshProduct(getContext(), RequestLoader.readReferenceId((RequestLoader) getPresenter()));
                    return;
                default:
                    super.onDetached();
                    return;
            }
        }

        @Override
        public final EventType getErrorEvent(int eventId) {
            int next = step + 125;
            turn = next % 128;
            if ((next % 2 == 0 ? 1 : 0) == 0) {
                // Example: eventId 5001 returns openOrCreateDatabase, 5002 returns
                // getDatabasePath, and 4000 goes to super.getErrorEvent.
                if (eventId != 5001) {
                    if (eventId != 5002) {
                        EventType lastUserPresentEvent = super.getErrorEvent(eventId);
                        int after = step + 65;
                        turn = after % 128;
                        if ((after % 2 == 0 ? 1 : 0) != 1) {
                            return lastUserPresentEvent;
                        }
                        try {
                            int fail = 3 / 0;
                            return lastUserPresentEvent;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return EventType.getDatabasePath;
                }
                return EventType.openOrCreateDatabase;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final void onFailure(Response2 response2) {
            int next = turn + 43;
            step = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                ((RequestLoader) getPresenter()).getCallback().valueOf(response2);
                int after = turn + 35;
                step = after % 128;
                int rem = after % 2;
                return;
            }
            ((RequestLoader) getPresenter()).getCallback().valueOf(response2);
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final void onResult(Response2 response2) {
            int next = turn + 53;
            step = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                Listener listener = ((RequestLoader) getPresenter()).getCallback();
                Map map = RequestLoader.readResponseData((RequestLoader) getPresenter());
                RequestLoader.readResponseText((RequestLoader) getPresenter());
                listener.getLastUserPresentEvent(map, RequestLoader.readResponseDate((RequestLoader) getPresenter()));
            } else {
                Listener listener = ((RequestLoader) getPresenter()).getCallback();
                Map map = RequestLoader.readResponseData((RequestLoader) getPresenter());
                RequestLoader.readResponseText((RequestLoader) getPresenter());
                listener.getLastUserPresentEvent(map, RequestLoader.readResponseDate((RequestLoader) getPresenter()));
                try {
                    int fail = 84 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            int after = step + 69;
            turn = after % 128;
            if ((after % 2 == 0 ? 51 : 34) != 51) {
                return;
            }
            try {
                int fail = 10 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final String currentKey() {
            int next = turn + 97;
            step = next % 128;
            Object decoded;
            if ((next % 2 != 0 ? 0 : 1) != 0) {
                int[] key = {};
                Object[] out = new Object[1];
                decodeAuthDataUrl(key, "",
                        true, out);
                decoded = out[0];
            } else {
                int[] key = {};
                Object[] out = new Object[1];
                decodeAuthDataUrl(key, "",
                        false, out);
                decoded = out[0];
            }
            return ((String) decoded).intern();
        }

        @Override
        public final AbstractHttpTask createTask(Context context) throws ViewException {
            int[] key = {};
            Object[] out = new Object[1];
            decodeAuthDataUrl(key, "",
                    false, out);
            String name = ((String) out[0]).intern();
            PasscodeCheckFlow flow = new PasscodeCheckFlow(context, 45, name);
            int next = step + 57;
            turn = next % 128;
            int rem = next % 2;
            return flow;
        }

        @Override
        public final JSONObject loadData() throws DataException {
            JsonRecord jsonRecord = new JsonRecord();
            int[] key = {};
            Object[] out = new Object[1];
            decodeAuthDataUrl(key, "", false, out);
            jsonRecord.getLastUserPresentEvent(((String) out[0]).intern(), RequestLoader.readReferenceId((RequestLoader) getPresenter()));
            JsonRecord data = SettingsMapper.peekService(RequestLoader.readRequestData((RequestLoader) getPresenter()));
            int[] key1 = {};
            Object[] out1 = new Object[1];
            decodeAuthDataUrl(key1, "", true, out1);
            jsonRecord.getLastUserPresentEvent(((String) out1[0]).intern(), data);
            int next = step + 119;
            turn = next % 128;
            int rem = next % 2;
            // Goes through the string form of the record so the result is a JSONObject of the type
            // the base class expects.
            return new JSONObject(jsonRecord.json().toString());
        }

        @Override
        public final void onSessionData(JSONObject sessionData) throws DataException {
            JsonRecord jsonRecord = new JsonRecord(sessionData.toString());
            int next = turn + 113;
            step = next % 128;
            int rem = next % 2;
            int[] key = {};
            Object[] out = new Object[1];
            decodeAuthDataUrl(key, "", false, out);
            JsonRecord body = jsonRecord._lambda$doWork$0(((String) out[0]).intern());
            RequestLoader loader = (RequestLoader) getPresenter();
            int[] key1 = {};
            Object[] out1 = new Object[1];
            decodeAuthDataUrl(key1, "", true, out1);
            RequestLoader.writeResponseText(loader, body.setNotSelected(((String) out1[0]).intern()));
            RequestLoader loader1 = (RequestLoader) getPresenter();
            int[] key2 = {};
            Object[] out2 = new Object[1];
            decodeAuthDataUrl(key2, "", false, out2);
            // The false argument goes to JsonRecord.valueOf together with the key; the date it
            // returns becomes responseDate.
            RequestLoader.writeResponseDate(loader1, body.valueOf(((String) out2[0]).intern(), false));
            int[] key3 = {};
            Object[] out3 = new Object[1];
            decodeAuthDataUrl(key3, "", true, out3);
            JsonRecord values = body._lambda$doWork$0(((String) out3[0]).intern());
            // SettingsMapper.onReceive converts the nested values record into the map the listener
            // later receives through onResult.
            RequestLoader.writeResponseData((RequestLoader) getPresenter(), SettingsMapper.onReceive(values));
            int after = turn + 29;
            step = after % 128;
            int rem2 = after % 2;
        }

        @Override
        public final HeaderEncoder createEncoder() {
            HeaderEncoder amEMVHeaderEncoder = new HeaderEncoder(RequestLoader.readTargetName((RequestLoader) getPresenter()), false, RequestLoader.readProviderRegistry((RequestLoader) getPresenter()));
            int next = turn + 31;
            step = next % 128;
            int rem = next % 2;
            return amEMVHeaderEncoder;
        }

        @Override
        public final byte[][] getKeyChunks() {
            int current = Worker.step;
            int next = current + 97;
            turn = next % 128;
            if ((next % 2 == 0 ? 1 : 0) == 1) {
                try {
                    int fail = 77 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            current += 97;
            turn = current % 128;
            int rem = current % 2;
            return null;
        }

        // Decodes an encoded string entry and stores the result in out[0].
        private static void decodeAuthDataUrl(int[] key, String data, boolean reverse, Object[] out) {
            // key holds four ints: start index, length, shift and rotation into the character
            // table; data, when not null, gives one flag byte per output position.
            try {
                byte[] flags = (data != null ? 0 : 1) != 1 ? data.getBytes("") : null;
                Offset offset = new Offset();
                int start = key[0];
                int length = key[1];
                int shift = key[2];
                int rotation = key[3];
                char[] table = Worker.cipherChars;
                // When the table exists, each of its characters is first passed through a static
                // method found by reflection, and the mapped copy replaces the table.
                if (table != null) {
                    int next = decodeTurn + 47;
                    decodeStep = next % 128;
                    int rem = next % 2;
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    int index = 0;
                    while (true) {
                        if ((index < tableLength ? 0 : 1) != 0) {
                            table = mapped;
                            break;
                        }
                        int loopNext = decodeStep + 35;
                        decodeTurn = loopNext % 128;
                        int loopRem = loopNext % 2;
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = PayloadLoader.access$000.get(391017094);
                            // The method is looked up once and cached in PayloadLoader.access$000
                            // under a fixed int id, so later calls skip the class and name lookup.
                            if (method == null) {
                                Class type = (Class) PayloadLoader.peekService(81 - TextUtils.lastIndexOf("", '0', 0),
                                        19 - Gravity.getAbsoluteGravity(0, 0),
                                        (char) (TextUtils.indexOf("", '0', 0, 0) + 38530));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                buildMethodName(zero, zeroCopy, (byte) zeroCopy, name);
                                method = type.getMethod((String) name[0], int.class);
                                PayloadLoader.access$000.put(391017094, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflection wraps a thrown exception; rethrowing its cause lets the
                            // caller see the invoked method's own exception instead of the
                            // wrapper.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[index] = charValue;
                        index++;
                    }
                }
                char[] chars = new char[length];
                // Takes the length characters that start at the start index, so start + length
                // must not exceed the table length or arraycopy throws.
                System.arraycopy(table, start, chars, 0, length);
                // With flags present each character is combined with the previous output
                // character, so every output depends on the one before it; the flag value picks
                // which of two reflected methods does the combining.
                if (flags != null) {
                    int next = decodeStep + 9;
                    decodeTurn = next % 128;
                    char[] decoded;
                    int startIndex;
                    if (next % 2 == 0) {
                        decoded = new char[length];
                        startIndex = 1;
                    } else {
                        decoded = new char[length];
                        startIndex = 0;
                    }
                    offset.peekService = startIndex;
                    char previous = '\0';
                    // Nothing else in this loop changes offset.peekService, so the loop ends only
                    // through the reflected call at its bottom, which receives offset as both
                    // arguments.
                    while ((offset.peekService < length ? 86 : 73) != 73) {
                        if ((flags[offset.peekService] == 1 ? 11 : 78) != 78) {
                            int branch = decodeTurn + 87;
                            decodeStep = branch % 128;
                            if ((branch % 2 != 0 ? 82 : 64) != 64) {
                                int position = offset.peekService;
                                char current = chars[offset.peekService];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = PayloadLoader.access$000.get(86460742);
                                    if (method == null) {
                                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        method = ((Class) PayloadLoader.peekService(19 - (degrees > 0.0 ? 1
                                                : degrees == 0.0 ? 0 : -1),
                                                View.getDefaultSize(0, 0) + 11,
                                                (char) (56014 - TextUtils.getOffsetAfter("", 0))))
                                                .getMethod("", int.class, int.class);
                                        PayloadLoader.access$000.put(86460742, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                decoded[position] = charValue;
                                try {
                                    int fail = 28 / 0;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            } else {
                                int position = offset.peekService;
                                char current = chars[offset.peekService];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = PayloadLoader.access$000.get(86460742);
                                    if (method == null) {
                                        method = ((Class) PayloadLoader.peekService(19 - Color.red(0),
                                                (ViewConfiguration.getEdgeSlop() >> 16) + 11,
                                                (char) (56014 - Color.red(0)))).getMethod("", int.class, int.class);
                                        PayloadLoader.access$000.put(86460742, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                decoded[position] = charValue;
                            }
                        } else {
                            int position = offset.peekService;
                            char current = chars[offset.peekService];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = PayloadLoader.access$000.get(695435583);
                                if (method == null) {
                                    int typeId = TextUtils.indexOf("", '0', 0) + 197;
                                    int typeLength = 11 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class type = (Class) PayloadLoader.peekService(typeId, typeLength,
                                            (char) (11262
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    buildMethodName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    PayloadLoader.access$000.put(695435583, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[position] = charValue;
                        }
                        // Carries this output forward as the previous character for the next
                        // position, which chains the positions together.
                        previous = decoded[offset.peekService];
                        try {
                            Object[] args = new Object[2];
                            args[1] = offset;
                            args[0] = offset;
                            Object method = PayloadLoader.access$000.get(861138337);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class type = (Class) PayloadLoader.peekService((elapsedRealtime < 0L ? -1
                                        : elapsedRealtime == 0L ? 0 : 1) + 352, 10 - View.MeasureSpec.getMode(0),
                                        (char) View.resolveSizeAndState(0, 0, 0));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                buildMethodName(zero, zeroCopy, (byte) (zeroCopy + 2), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                PayloadLoader.access$000.put(861138337, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    chars = decoded;
                }
                int index;
                // Rotates left by rotation places. Example: length 5, rotation 2, "abcde":
                // copy[0..1] "ab" goes to index 3 and copy[2..4] "cde" to index 0, giving "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    index = 0;
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                } else {
                    index = 0;
                }
                // Reverses the characters. Example: "cdeab" becomes "baedc", since reversed[i]
                // takes chars[length - i - 1].
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        offset.peekService = index;
                        if (offset.peekService >= length) {
                            break;
                        }
                        int loopNext = decodeTurn + 107;
                        decodeStep = loopNext % 128;
                        if (loopNext % 2 != 0) {
                            reversed[offset.peekService] = chars[(length >>> offset.peekService) - 1];
                            index = offset.peekService * 0;
                            continue;
                        }
                        reversed[offset.peekService] = chars[length - offset.peekService - 1];
                        index = offset.peekService + 1;
                    }
                    chars = reversed;
                }
                // Lowers each character by key[2] on the path that steps by one. Example: shift 3
                // turns 'd' (100) into 'a' (97).
                if (shift > 0) {
                    int next = decodeStep + 85;
                    decodeTurn = next % 128;
                    int rem = next % 2;
                    int position = 0;
                    while (true) {
                        offset.peekService = position;
                        if ((offset.peekService < length ? 0 : 1) != 0) {
                            break;
                        }
                        int loopNext = decodeStep + 11;
                        decodeTurn = loopNext % 128;
                        if (loopNext % 2 == 0) {
                            chars[offset.peekService] = (char) (chars[offset.peekService] >>> key[2]);
                            position = offset.peekService << 1;
                            continue;
                        }
                        chars[offset.peekService] = (char) (chars[offset.peekService] - key[2]);
                        position = offset.peekService + 1;
                    }
                }
                out[0] = new String(chars);
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Builds a name of first * 4 + 1 bytes: the first byte is 100 - offset, and each following
         * byte adds the next nameBytes entry to the previous value.
         */
        private static void buildMethodName(short first, short second, byte offset, Object[] out) {
            byte[] table = nameBytes;
            int index = 4 - second * 2;
            // With first = 0, as every caller passes, the length is 1, so the loop stores one byte
            // and returns before reading the table.
            int length = first * 4 + 1;
            int value = 100 - offset;
            byte[] result = new byte[length];
            int last = length - 1;
            int position;
            // Only when the table is null is the starting value also raised by index before the
            // loop.
            if (table == null) {
                position = 0;
                value = index + value;
                index++;
            } else {
                position = 0;
            }
            while (true) {
                result[position] = (byte) value;
                if (position == last) {
                    // The two-argument String constructor takes the high byte 0 for every char, so
                    // each char is the low byte in the range 0 to 255.
                    out[0] = new String(result, 0);
                    return;
                }
                position++;
                value += table[index];
                index++;
            }
        }

        static void initNameTable() {
            nameBytes = new byte[]{};
            nameKey = 125;
        }

        /**
         * The unchecked cast to T lets any Throwable be thrown without being declared; the method
         * never returns normally, so callers write throw rethrow(...) only to end the statement.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    static {
        // Fills seedTable before the counter arithmetic below runs.
        xorMethod();
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getGlobalActionKeyTimeout();
        // The modulo keeps phase in 0 to 127, like every other update of the shared counters.
        int next = cycle + 43;
        phase = next % 128;
        if ((next % 2 != 0 ? 0 : 1) == 0) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Lets Worker read the private reply date; onResult passes the value to the listener.
     */
    static Date readResponseDate(RequestLoader loader) {
        int phase = RequestLoader.phase;
        int next = phase + 63;
        cycle = next % 128;
        int rem = next % 2;
        Date responseDate = loader.responseDate;
        int after = phase + 53;
        cycle = after % 128;
        int rem2 = after % 2;
        return responseDate;
    }

    /**
     * Stores the date on the loader and returns the same value; onSessionData is the caller.
     */
    static Date writeResponseDate(RequestLoader loader, Date responseDate) {
        int cycle = RequestLoader.cycle;
        int next = cycle + 91;
        phase = next % 128;
        int rem = next % 2;
        loader.responseDate = responseDate;
        int after = cycle + 9;
        phase = after % 128;
        int rem2 = after % 2;
        return responseDate;
    }

    /**
     * Lets createEncoder read the registry stored by values.
     */
    static ProviderRegistry readProviderRegistry(RequestLoader loader) {
        int next = phase + 99;
        int current = cycle = next % 128;
        int rem = next % 2;
        ProviderRegistry providerRegistry = loader.providerRegistry;
        int after = current + 67;
        phase = after % 128;
        int rem2 = after % 2;
        return providerRegistry;
    }

    /**
     * Returns the reply text stored by onSessionData.
     */
    static String readResponseText(RequestLoader loader) {
        int next = cycle + 119;
        phase = next % 128;
        int flag = next % 2 != 0 ? 0 : 1;
        String responseText = loader.responseText;
        if (flag == 0) {
            try {
                int fail = 80 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return responseText;
    }

    /**
     * Lets createEncoder read the target name stored by values.
     */
    static String readTargetName(RequestLoader loader) {
        int phase = RequestLoader.phase;
        int next = phase + 33;
        cycle = next % 128;
        int rem = next % 2;
        String targetName = loader.targetName;
        int after = phase + 33;
        cycle = after % 128;
        int rem2 = after % 2;
        return targetName;
    }

    /**
     * Returns the response map that onResult hands to the listener.
     */
    static Map readResponseData(RequestLoader loader) {
        int cycle = RequestLoader.cycle;
        int next = cycle + 25;
        phase = next % 128;
        int rem = next % 2;
        Map<ActionType, Object> responseData = loader.responseData;
        int after = cycle + 23;
        phase = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 0) {
            return responseData;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Replaces the response map with the one converted in onSessionData; the return value is the
     * same map.
     */
    static Map writeResponseData(RequestLoader loader, Map responseData) {
        int next = phase + 27;
        int current = cycle = next % 128;
        int rem = next % 2;
        loader.responseData = responseData;
        int after = current + 51;
        phase = after % 128;
        if ((after % 2 != 0 ? 85 : 44) != 85) {
            return responseData;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores the reply text on the loader and returns it; onSessionData is the caller.
     */
    static String writeResponseText(RequestLoader loader, String responseText) {
        int cycle = RequestLoader.cycle;
        int next = cycle + 95;
        phase = next % 128;
        int rem = next % 2;
        loader.responseText = responseText;
        int after = cycle + 63;
        phase = after % 128;
        int rem2 = after % 2;
        return responseText;
    }

    /**
     * Returns the request map that loadData converts into the request body.
     */
    static Map readRequestData(RequestLoader loader) {
        int cycle = RequestLoader.cycle;
        int next = cycle + 89;
        phase = next % 128;
        int rem = next % 2;
        Map<ActionType, Object> requestData = loader.requestData;
        int after = cycle + 81;
        phase = after % 128;
        if ((after % 2 != 0 ? 51 : 89) != 51) {
            return requestData;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the reference id used both in the request body and in onDetached's product calls.
     */
    static String readReferenceId(RequestLoader loader) {
        int next = cycle + 113;
        int current = next % 128;
        phase = current;
        int flag = next % 2 != 0 ? 1 : 0;
        String referenceId = loader.referenceId;
        if (flag != 1) {
            current += 61;
            cycle = current % 128;
            int rem = current % 2;
            return referenceId;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Passes the listener and wallet manager to the base presenter with AccessState.onBind as the
     * access state.
     */
    public RequestLoader(Context context, app.request2.RequestLoader.Listener listener, WalletManager2 walletManager2) {
        super(context, listener, walletManager2, AccessState.onBind);
    }

    /**
     * Sets seedTable to an empty table.
     */
    static void xorMethod() {
        seedTable = new int[]{};
    }

    @Override
    public final AsyncValueTask<?> createTask() {
        AsyncValueTask worker = new Worker(this);
        int next = phase + 21;
        cycle = next % 128;
        if ((next % 2 == 0 ? 39 : 8) != 39) {
            return worker;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores all four inputs before start, so the worker started by it finds them set when
     * loadData and createEncoder read them.
     */
    public final void values(String referenceId, Map<ActionType, Object> requestData, ProviderRegistry providerRegistry, String targetName) {
        int next = cycle + 9;
        phase = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            // Logger2.peekService is called before any field is set, on both branches.
            Logger2.peekService();
            this.referenceId = referenceId;
            this.requestData = requestData;
            this.providerRegistry = providerRegistry;
            this.targetName = targetName;
            start();
            try {
                int fail = 0 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            Logger2.peekService();
            this.referenceId = referenceId;
            this.requestData = requestData;
            this.providerRegistry = providerRegistry;
            this.targetName = targetName;
            start();
        }
    }
}
