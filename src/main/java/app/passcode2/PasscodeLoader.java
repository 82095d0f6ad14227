/*
 * Loads the transaction records tied to a passcode and reports them to a listener. setPasscode
 * stores the passcode and calls start(), and createTask supplies a LoaderTask. That task's
 * loadData puts the passcode into a JSON request, onSessionData parses the reply array into
 * TransactionRecord objects saved on the presenter, and onResult or onFailure pass the outcome to
 * the Listener. onAttached fetches each record's details through DiskCache, and onDetached asks
 * the wallet manager to delete or refresh the product for the passcode. JSON keys and other
 * strings come from two decoder methods, which look up helper methods reflectively through
 * PayloadLoader and cache them by integer id.
 */
package app.passcode2;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.passcode.AsyncValueTask;
import app.passcode.TaskPresenter;
import app.passcode.PasscodeFlow;
import app.storage2.AccessState;
import app.storage2.Response2;
import app.storage2.EventType;
import app.codec2.IndexPair;
import app.codec2.Offset;
import app.crypto.strings.HeaderEncoder;
import app.crypto.strings.AbstractHttpTask;
import app.crypto.strings.PasscodeCheckFlow;
import app.strings5.StringDecryptor;
import app.strings5.DiskCache;
import app.strings5.FetchException;
import app.codec10.JSONObject;
import app.codec10.DataException;
import app.codec10.JsonArray;
import app.log.Logger2;
import app.emv.format.WalletManager2;
import app.wallet5.TransactionRecord;
import app.uri.ViewException;
import app.reflect.PayloadLoader;

/**
 * The presenter owns the passcode and the record list, and the nested LoaderTask reaches both only
 * through the static accessors passcodeOf, storeRecords and recordsOf.
 */
public final class PasscodeLoader extends TaskPresenter<PasscodeLoader.Listener> {

    /**
     * Receives the outcome of a load: onResult passes the stored record list to onRecordsLoaded,
     * and onFailure passes the failed Response2 unchanged to onResponse.
     */
    public interface Listener {
        void onRecordsLoaded(List<TransactionRecord> records);

        void onResponse(Response2 response);
    }

    // Counters that drive the branch predicates spread through this class.
    private static int primaryCounter = 1;
    /**
     * Assigned only by initSeed, which the static block calls before anything else.
     */
    private static long seedValue;
    /**
     * Both counters start non-negative, and each update takes a value below 128 plus a positive
     * constant, modulo 128, so they stay within 0 to 127.
     */
    private static int secondaryCounter;

    /**
     * Written by setPasscode. LoaderTask reads it through passcodeOf when building the request in
     * loadData and again when naming the product in onDetached.
     */
    private String passcode;
    /**
     * Stays null until LoaderTask.onSessionData hands a list to storeRecords. After that it holds
     * a list, which is empty rather than null when the response had no entries.
     */
    private List<TransactionRecord> records;

    static {
        initSeed();
        TypedValue.complexToFloat(0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        // With primaryCounter still at its initial 1 the sum is 14, so secondaryCounter starts at
        // 14.
        int i = primaryCounter + 13;
        secondaryCounter = i % 128;
        int i1 = i % 2;
    }

    /**
     * Static so that the nested LoaderTask, which holds the presenter only through getPresenter(),
     * can read the private passcode. The field is returned on the path taken when secondaryCounter
     * + 115 is odd; along that path primaryCounter is rewritten first from that sum and then from
     * secondaryCounter + 117.
     */
    static String passcodeOf(PasscodeLoader loader) {
        int secondary = PasscodeLoader.secondaryCounter;
        int i = secondary + 115;
        primaryCounter = i % 128;
        int i1 = i % 2 == 0 ? 14 : 62;
        String passcode = loader.passcode;
        if (i1 == 62) {
            secondary += 117;
            primaryCounter = secondary % 128;
            int i2 = secondary % 2;
            return passcode;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Sets the presenter's record list and returns the same list. Both counter updates start from
     * the primaryCounter value read once on entry, so the second write to secondaryCounter
     * replaces the first.
     */
    static List<TransactionRecord> storeRecords(PasscodeLoader loader, List<TransactionRecord> records) {
        int primary = PasscodeLoader.primaryCounter;
        int i = primary + 33;
        secondaryCounter = i % 128;
        int i1 = i % 2;
        loader.records = records;
        int i2 = primary + 73;
        secondaryCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 51 : 13) != 51) {
            return records;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the stored list, which is null if storeRecords has not yet run for this presenter.
     */
    static List<TransactionRecord> recordsOf(PasscodeLoader loader) {
        int i = primaryCounter + 83;
        secondaryCounter = i % 128;
        int i1 = i % 2 != 0 ? 52 : 62;
        List<TransactionRecord> records = loader.records;
        if (i1 != 52) {
            return records;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * AccessState.setSelected is fixed here, so callers choose only the context, listener and
     * wallet manager.
     */
    public PasscodeLoader(Context context, Listener listener, WalletManager2 walletManager) {
        super(context, listener, walletManager, AccessState.setSelected);
    }

    @Override
    public final AsyncValueTask createTask() {
        int i = secondaryCounter + 65;
        primaryCounter = i % 128;
        int i1 = i % 2;
        LoaderTask task = resetPasscode();
        int i2 = secondaryCounter + 23;
        primaryCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) == 0) {
            return task;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The passcode is assigned before start() is called, so a request that loadData builds
     * afterwards carries this value. A null argument is stored as is.
     */
    public final void setPasscode(String passcode) {
        int i = PasscodeLoader.primaryCounter + 111;
        secondaryCounter = i % 128;
        int i1 = i % 2;
        Logger2.peekService();
        this.passcode = passcode;
        start();
        int i2 = secondaryCounter + 31;
        PasscodeLoader.primaryCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Only constructs the task; the passcode field is left untouched.
     */
    private LoaderTask resetPasscode() {
        LoaderTask task = new LoaderTask(this);
        int i = secondaryCounter + 93;
        primaryCounter = i % 128;
        int i1 = i % 2;
        return task;
    }

    /**
     * Sets seedValue to a fixed constant, and is called from the static block before the counters
     * are touched.
     */
    static void initSeed() {
        seedValue = 1268202688081425347L;
    }

    /**
     * Request lifecycle bound to one PasscodeLoader: loadData builds the body, onSessionData
     * parses the reply into records, onAttached and onDetached act on those records and on the
     * response event, and onResult or onFailure notify the listener. The static fields below feed
     * the decoders decodeChars and decodeIndexed, which produce the JSON keys and the flow
     * argument.
     */
    static final class LoaderTask
            extends PasscodeFlow<PasscodeLoader> {
        /**
         * Source bytes for buildKeyName. The inline null is replaced by initTables, which runs
         * from the static block.
         */
        public static byte[] decodeTable = null;
        public static int tableBase = 0;
        /**
         * decoderStep and decoderState are stepped inside the decoders, and taskStep and taskState
         * inside the lifecycle methods; all four stay within 0 to 127.
         */
        private static int decoderStep;
        private static int decoderState;
        private static int taskStep;
        private static int taskState;
        /**
         * decodeChars passes every char through a reflected int-to-char method before slicing, so
         * the raw array is never read directly for output.
         */
        private static char[] charTable;
        /**
         * Set true in the static block and never reassigned in this class, so decodeIndexed takes
         * its byte-driven branch and returns before decodeFromChars is checked.
         */
        private static boolean decodeFromBytes;
        /**
         * Passed through a reflected int method in decodeIndexed; the returned value, not the key
         * itself, is subtracted from every output char.
         */
        private static int tableKey;
        /**
         * decodeIndexed first remaps this table char by char, then indexes it with the input
         * values adjusted by the base argument.
         */
        private static char[] indexTable;
        private static boolean decodeFromChars;

        static {
            // initTables runs after the inline initializers of decodeTable and tableBase, so its
            // values are the ones that remain.
            LoaderTask.initTables();
            decoderStep = 0;
            decoderState = 1;
            taskStep = 0;
            taskState = 1;
            charTable = new char[]{};
            decodeFromBytes = true;
            tableKey = 451464275;
            indexTable = new char[]{};
            decodeFromChars = true;
        }

        LoaderTask(PasscodeLoader presenter) {
            super(presenter, true);
        }

        @Override
        public final String currentKey() {
            int i = taskState + 59;
            taskStep = i % 128;
            int i1 = i % 2;
            int[] params = {};
            Object[] objects = new Object[1];
            decodeChars(params, "",
                    false, objects);
            String s = ((String) objects[0]).intern();
            int i2 = taskStep + 25;
            taskState = i2 % 128;
            int i3 = i2 % 2;
            return s;
        }

        @Override
        public final AbstractHttpTask createTask(Context context) throws ViewException {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // The sign of elapsedRealtimeNanos is added to 126, so a positive reading gives base
            // 127 and a reading of zero gives 126.
            int base = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 126;
            Object[] objects = new Object[1];
            decodeIndexed(null, null, base,
                    "",
                    objects);
            String s = ((String) objects[0]).intern();
            // A new PasscodeCheckFlow is created on each call, with the decoded string as its
            // third argument.
            PasscodeCheckFlow flow = new PasscodeCheckFlow(context, 35, s);
            int i1 = taskState + 63;
            taskStep = i1 % 128;
            int i2 = i1 % 2;
            return flow;
        }

        @Override
        public final JSONObject loadData() throws DataException {
            final JSONObject request = new JSONObject();
            // getLongPressTimeout() >> 16 is 0 for any timeout under 65536 ms, so for example a
            // 500 ms timeout gives base 127.
            int base = 127 - (ViewConfiguration.getLongPressTimeout() >> 16);
            Object[] objects = new Object[1];
            decodeIndexed(null, null, base, "", objects);
            // The request body holds a single entry whose value is the presenter's passcode, read
            // at the moment loadData runs.
            request.put(((String) objects[0]).intern(), passcodeOf(getPresenter()));
            int i1 = taskState + 109;
            taskStep = i1 % 128;
            int i2 = i1 % 2;
            return request;
        }

        @Override
        public final HeaderEncoder createEncoder() {
            int step = LoaderTask.taskStep;
            int i = step + 67;
            taskState = i % 128;
            int i1 = i % 2;
            int i2 = step + 117;
            taskState = i2 % 128;
            if ((i2 % 2 == 0 ? 0 : 1) == 1) {
                return null;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final byte[][] getKeyChunks() {
            int i = taskState + 25;
            int i1 = taskStep = i % 128;
            int i2 = i % 2;
            int i3 = i1 + 63;
            taskState = i3 % 128;
            int i4 = i3 % 2;
            return null;
        }

        @Override
        public final EventType getErrorEvent(int event) {
            if (event != 5001) {
                if (event != 5002) {
                    EventType type = super.getErrorEvent(event);
                    int i1 = taskStep + 109;
                    taskState = i1 % 128;
                    int i2 = i1 % 2;
                    return type;
                }
                EventType databasePath = EventType.getDatabasePath;
                int i1 = taskState + 61;
                taskStep = i1 % 128;
                if ((i1 % 2 != 0 ? 0 : 1) != 1) {
                    try {
                        int i2 = 16 / 0;
                        return databasePath;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return databasePath;
            }
            return EventType.openOrCreateDatabase;
        }

        @Override
        public final void onSessionData(JSONObject response) throws DataException {
            int base = TextUtils.lastIndexOf("", '0', 0) + 128;
            Object[] objects = new Object[1];
            decodeIndexed(null, null, base,
                    "", objects);
            final JsonArray entries = response.optJsonArray(((String) objects[0]).intern());
            List<TransactionRecord> records = new ArrayList<>();
            // A missing or empty array skips the loop and leaves records empty.
            if ((entries != null ? 1 : 0) == 1 && entries.size() > 0) {
                int i1 = taskStep + 43;
                taskState = i1 % 128;
                int i2 = i1 % 2;
                // Entries are read by index from 0 to size() - 1, so the records keep the array's
                // order.
                for (int i = 0; (i < entries.size() ? 27 : 48) != 48; i++) {
                    int i4 = taskStep + 25;
                    taskState = i4 % 128;
                    int i5 = i4 % 2;
                    // Each entry supplies a string through getString and an array of
                    // TransactionRecord.Entry through getEnumArray; its other two values are read
                    // with optString.
                    JSONObject transaction = entries.getJsonObject(i);
                    int[] params = {};
                    Object[] objects1 = new Object[1];
                    decodeChars(params, "", false, objects1);
                    String s = transaction.getString(((String) objects1[0]).intern());
                    int itemsBase = 126 - TextUtils.indexOf("", '0', 0, 0);
                    Object[] objects2 = new Object[1];
                    decodeIndexed(null, null, itemsBase, "", objects2);
                    TransactionRecord.Entry[] items = transaction.getEnumArray(TransactionRecord.Entry.class, ((String) objects2[0]).intern());
                    int[] params1 = {};
                    Object[] objects3 = new Object[1];
                    decodeChars(params1, "", true, objects3);
                    String s1 = transaction.optString(((String) objects3[0]).intern());
                    int[] params2 = {};
                    Object[] objects4 = new Object[1];
                    decodeChars(params2, "", true, objects4);
                    String s2 = transaction.optString(((String) objects4[0]).intern());
                    // A StringDecryptor is built from s2 only when s2 is non-null; otherwise the
                    // record is created with a null decryptor.
                    StringDecryptor decryptor = s2 != null ? new StringDecryptor(s2) : null;
                    records.add(new TransactionRecord(s, items, s1, decryptor));
                }
            }
            // Written through the static accessor because the list field belongs to the presenter,
            // not to this task.
            storeRecords(getPresenter(), records);
        }

        @Override
        public final void onAttached() {
            Iterator<TransactionRecord> iterator = recordsOf(getPresenter()).iterator();
            while (true) {
                if ((iterator.hasNext() ? 64 : 47) != 64) {
                    int i = taskStep + 3;
                    taskState = i % 128;
                    int i1 = i % 2;
                    return;
                }
                int i = taskStep + 37;
                taskState = i % 128;
                if (i % 2 != 0) {
                    TransactionRecord tr = iterator.next();
                    // Records whose details are null are skipped rather than passed to download.
                    if (tr.getDetails() != null) {
                        try {
                            DiskCache.getInstance()
                                    .download(getContext(), tr.getDetails());
                        } catch (FetchException e) {
                            // A FetchException ends only that record's download; the loop goes on
                            // with the next record.
                            Logger2.peekService();
                        }
                    }
                    continue;
                }
                iterator.next().getDetails();
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public final void onDetached() {
            int i = taskState + 1;
            taskStep = i % 128;
            if ((i % 2 != 0 ? 32 : 13) != 32) {
                switch (getResponse().getEvent()) {
                    case openOrCreateDatabase:
                        getWalletManager().deleteProduct(getContext(), passcodeOf(getPresenter()));
                        return;

                    case getDatabasePath:
                        getWalletManager().refreshProduct(getContext(), passcodeOf(getPresenter()));
                        return;

                    default: {
                        super.onDetached();
                        int i1 = taskState + 125;
                        taskStep = i1 % 128;
                        int i2 = i1 % 2;
                        return;
                    }
                }
            }
            getResponse().getEvent().ordinal();
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final void onResult(Response2 response2) {
            int i = taskStep + 119;
            taskState = i % 128;
            int i1 = i % 2;
            getPresenter().getCallback().onRecordsLoaded(recordsOf(getPresenter()));
            int i2 = taskState + 59;
            taskStep = i2 % 128;
            if ((i2 % 2 != 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                int i3 = 29 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final void onFailure(Response2 response2) {
            int i = taskState + 25;
            taskStep = i % 128;
            int i1 = i % 2;
            getPresenter().getCallback().onResponse(response2);
            int i2 = taskState + 47;
            taskStep = i2 % 128;
            int i3 = i2 % 2;
        }

        // Decodes a string from the character table: optional chaining, rotation, reversal and shift.
        private static void decodeChars(int[] iArr, String obj, boolean z, Object[] objArr) {
            // Steps run in a fixed order, each working on the previous step's output: table remap,
            // slice, optional chaining, rotation, reversal, then shift.
            try {
                // When obj is non-null it becomes bArr, whose byte at each position selects which
                // of two reflected char mappings applies there. A null obj skips that step.
                byte[] bArr = (byte[]) (obj != null ? obj.getBytes("") : obj);
                Offset offset = new Offset();
                // iArr must hold at least four values, read in order as start, length, shift and
                // rotation.
                int start = iArr[0];
                int length = iArr[1];
                int shift = iArr[2];
                int rotation = iArr[3];
                char[] table = LoaderTask.charTable;
                // The whole table is remapped first. The reflected method is looked up once and
                // kept in PayloadLoader.methodCache under its id, so later calls skip the lookup.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    int tableIndex = 0;
                    while (true) {
                        if ((tableIndex < tableLength ? 43 : 51) != 43) {
                            table = decodedTable;
                            break;
                        }
                        char c = table[tableIndex];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = PayloadLoader.methodCache.get(391017094);
                            if (method == null) {
                                int i5 = 82 - Color.red(0);
                                int i6 = TextUtils.getOffsetAfter("", 0) + 19;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                // The owning class comes from PayloadLoader.peekService, called
                                // with three computed arguments, and buildKeyName supplies the
                                // method name.
                                Class loaderClass = (Class) PayloadLoader.peekService(i5, i6,
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 38528));
                                byte b = (byte) 0;
                                Object[] nameResult = new Object[1];
                                buildKeyName(b, (byte) (b | 0x14), b, nameResult);
                                method = loaderClass.getMethod((String) nameResult[0], int.class);
                                PayloadLoader.methodCache.put(391017094, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps an exception thrown by the target in
                            // InvocationTargetException, so rethrowing getCause() passes the
                            // original through. A failure with no cause, such as a lookup error,
                            // is rethrown as is.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedTable[tableIndex] = charValue;
                        tableIndex++;
                    }
                }
                char[] cArr3 = new char[length];
                // Takes length chars from the remapped table, starting at start. If start + length
                // runs past the table, System.arraycopy throws IndexOutOfBoundsException.
                System.arraycopy(table, start, cArr3, 0, length);
                if (bArr != null) {
                    int i4 = decoderState + 107;
                    decoderStep = i4 % 128;
                    int i5 = i4 % 2;
                    char[] cArr4 = new char[length];
                    offset.peekService = 0;
                    // Each position's reflected call receives the current input char together with
                    // the char produced just before it; the first position gets '\0'.
                    char previous = '\0';
                    while (offset.peekService < length) {
                        // A flag byte of 1 selects the method cached under 86460742, and any other
                        // value selects the one under 695435583.
                        if (bArr[offset.peekService] == 1) {
                            int i6 = decoderStep + 33;
                            decoderState = i6 % 128;
                            int i7 = i6 % 2;
                            int position = offset.peekService;
                            char current = cArr3[offset.peekService];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = PayloadLoader.methodCache.get(86460742);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ((Class) PayloadLoader.peekService((packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1) + 19,
                                            11 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                            (char) (Color.alpha(0) + 56014))).getMethod("", int.class, int.class);
                                    PayloadLoader.methodCache.put(86460742, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            cArr4[position] = charValue;
                        } else {
                            int position = offset.peekService;
                            char current = cArr3[offset.peekService];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = PayloadLoader.methodCache.get(695435583);
                                if (method == null) {
                                    Class loaderClass = (Class) PayloadLoader.peekService(View.resolveSizeAndState(0, 0, 0) + 196,
                                            View.MeasureSpec.getSize(0) + 11,
                                            (char) (11262 - TextUtils.lastIndexOf("", '0', 0)));
                                    byte b = (byte) 0;
                                    Object[] nameResult = new Object[1];
                                    buildKeyName(b, (byte) (b | 0x15), b, nameResult);
                                    method = loaderClass.getMethod((String) nameResult[0], int.class, int.class);
                                    PayloadLoader.methodCache.put(695435583, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            cArr4[position] = charValue;
                        }
                        // previous must be read from the new output before the offset moves on,
                        // because the next position's call needs it.
                        previous = cArr4[offset.peekService];
                        // Nothing in this loop increments offset.peekService directly; the loop
                        // advances only through this reflected call, which gets the Offset object
                        // as both arguments.
                        try {
                            Object[] args = new Object[2];
                            args[1] = offset;
                            args[0] = offset;
                            Object method = PayloadLoader.methodCache.get(861138337);
                            if (method == null) {
                                int i6 = (KeyEvent.getMaxKeyCode() >> 16) + 353;
                                int i7 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 10;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class loaderClass = (Class) PayloadLoader.peekService(i6, i7,
                                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                byte b = (byte) 0;
                                Object[] nameResult = new Object[1];
                                buildKeyName(b, (byte) (b | 0x16), b, nameResult);
                                method = loaderClass.getMethod((String) nameResult[0], Object.class, Object.class);
                                PayloadLoader.methodCache.put(861138337, method);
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
                    cArr3 = cArr4;
                }
                int next;
                // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab",
                // and the first two chars land at index 3. rotation must not exceed length.
                if ((rotation > 0 ? 1 : 0) != 1) {
                    next = 0;
                } else {
                    char[] cArr5 = new char[length];
                    next = 0;
                    System.arraycopy(cArr3, 0, cArr5, 0, length);
                    int split = length - rotation;
                    System.arraycopy(cArr5, 0, cArr3, split, rotation);
                    System.arraycopy(cArr5, rotation, cArr3, 0, split);
                }
                // When z is true the array is reversed, so "cdeab" becomes "baedc".
                if (z) {
                    char[] cArr6 = new char[length];
                    while (true) {
                        offset.peekService = next;
                        if (offset.peekService >= length) {
                            break;
                        }
                        int i5 = decoderState + 119;
                        decoderStep = i5 % 128;
                        int i6 = i5 % 2;
                        cArr6[offset.peekService] = cArr3[length - offset.peekService - 1];
                        next = offset.peekService + 1;
                    }
                    cArr3 = cArr6;
                }
                // Subtracts the shift from every char, so with shift 3 'd' (100) becomes 'a' (97).
                // A shift of zero or less leaves the chars unchanged.
                if (shift > 0) {
                    int i5 = decoderState + 89;
                    decoderStep = i5 % 128;
                    int i6 = i5 % 2;
                    int position = 0;
                    while (true) {
                        offset.peekService = position;
                        if ((offset.peekService < length ? 53 : 46) == 46) {
                            break;
                        }
                        cArr3[offset.peekService] = (char) (cArr3[offset.peekService] - iArr[2]);
                        position = offset.peekService + 1;
                    }
                }
                // The result is returned through objArr[0], which the caller must size to at least
                // one element.
                objArr[0] = new String(cArr3);
            } catch (Throwable th) {
                // rethrow lets checked exceptions leave this method unchanged, without being
                // declared.
                throw rethrow(th);
            }
        }

        // Decodes a string by indexing into the index table with bytes, chars or ints.
        private static void decodeIndexed(String str, int[] iArr, int i, String obj, Object[] objArr) {
            // Every caller in this class passes null for str and iArr and a string for obj; with
            // decodeFromBytes true, only the byte branch runs.
            try {
                // When obj is non-null it becomes the byte array that supplies the table indices.
                Object data = obj;
                if (obj != null) {
                    int i1 = decoderStep + 21;
                    decoderState = i1 % 128;
                    if (i1 % 2 == 0) {
                        data = obj.getBytes("");
                        try {
                            int i2 = 96 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        data = obj.getBytes("");
                    }
                }
                byte[] bArr = (byte[]) data;
                // cArr is null when str is null and otherwise holds str's chars; only the char
                // branch reads it.
                char[] cArr = (char[]) ((str != null ? 0 : 1) != 0 ? str : str.toCharArray());
                IndexPair indexPair = new IndexPair();
                char[] table = LoaderTask.indexTable;
                // Remaps the index table through the reflected int-to-char method cached under
                // -1027096614 before any lookup.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int i1 = 0; i1 < tableLength; i1++) {
                        int i2 = decoderState + 59;
                        decoderStep = i2 % 128;
                        int i3 = i2 % 2;
                        char c = table[i1];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = PayloadLoader.methodCache.get(-1027096614);
                            if (method == null) {
                                int i4 = KeyEvent.getDeadChar(0, 0) + 574;
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) PayloadLoader.peekService(i4,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10,
                                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                        .getMethod("", int.class);
                                PayloadLoader.methodCache.put(-1027096614, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedTable[i1] = charValue;
                    }
                    table = decodedTable;
                }
                // The table key is turned into intValue by a reflected int method cached under
                // -1706948314; all three branches subtract intValue from each output char.
                int key = LoaderTask.tableKey;
                int intValue;
                try {
                    Object[] args = {key};
                    Object method = PayloadLoader.methodCache.get(-1706948314);
                    if (method == null) {
                        int i1 = 239 - TextUtils.getOffsetBefore("", 0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class loaderClass = (Class) PayloadLoader.peekService(i1,
                                12 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) (23972 - TextUtils.indexOf("", '0')));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] nameResult = new Object[1];
                        buildKeyName(b, b1, (byte) b1, nameResult);
                        method = loaderClass.getMethod((String) nameResult[0], int.class);
                        PayloadLoader.methodCache.put(-1706948314, method);
                    }
                    intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Output position v reads input byte n-1-v, so the bytes are consumed from last to
                // first. That byte plus the base i indexes the table, and intValue is then
                // subtracted. With n = 3, output 0 comes from bArr[2].
                if (decodeFromBytes) {
                    indexPair.peekService = bArr.length;
                    char[] cArr5 = new char[indexPair.peekService];
                    indexPair.values = 0;
                    while (indexPair.values < indexPair.peekService) {
                        cArr5[indexPair.values] = (char) (table[bArr[indexPair.peekService - 1 - indexPair.values] + i] - intValue);
                        // As in decodeChars, the loop has no increment of its own: the reflected
                        // call, which gets the IndexPair twice, moves indexPair.values forward.
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexPair;
                            args[0] = indexPair;
                            Object method = PayloadLoader.methodCache.get(-833831694);
                            if (method == null) {
                                Class loaderClass = (Class) PayloadLoader.peekService(485 - TextUtils.indexOf("", "", 0),
                                        (byte) KeyEvent.getModifierMetaStateMask() + 13,
                                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1));
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 1);
                                Object[] nameResult = new Object[1];
                                buildKeyName(b, b1, (byte) (b1 - 1), nameResult);
                                method = loaderClass.getMethod((String) nameResult[0], Object.class, Object.class);
                                PayloadLoader.methodCache.put(-833831694, method);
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
                    objArr[0] = new String(cArr5);
                    return;
                }
                // The same reversed walk over cArr, except that the base i is subtracted from each
                // char before indexing instead of added.
                if (decodeFromChars) {
                    indexPair.peekService = cArr.length;
                    char[] cArr6 = new char[indexPair.peekService];
                    indexPair.values = 0;
                    while (indexPair.values < indexPair.peekService) {
                        cArr6[indexPair.values] = (char) (table[cArr[indexPair.peekService - 1 - indexPair.values] - i] - intValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexPair;
                            args[0] = indexPair;
                            Object method = PayloadLoader.methodCache.get(-833831694);
                            if (method == null) {
                                Class loaderClass = (Class) PayloadLoader.peekService((ViewConfiguration.getWindowTouchSlop() >> 8) + 485,
                                        12 - (ViewConfiguration.getTouchSlop() >> 8), (char) Color.blue(0));
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 1);
                                Object[] nameResult = new Object[1];
                                buildKeyName(b, b1, (byte) (b1 - 1), nameResult);
                                method = loaderClass.getMethod((String) nameResult[0], Object.class, Object.class);
                                PayloadLoader.methodCache.put(-833831694, method);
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
                    objArr[0] = new String(cArr6);
                    return;
                }
                // The int branch does the char branch's arithmetic over iArr, but advances its
                // counter inline instead of through a reflected call.
                indexPair.peekService = iArr.length;
                char[] cArr7 = new char[indexPair.peekService];
                indexPair.values = 0;
                while (true) {
                    if ((indexPair.values < indexPair.peekService ? 0 : 1) != 0) {
                        String decoded = new String(cArr7);
                        int i1 = decoderStep + 13;
                        decoderState = i1 % 128;
                        if (i1 % 2 != 0) {
                            objArr[0] = decoded;
                            return;
                        }
                        try {
                            ((Object) null).hashCode();
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    cArr7[indexPair.values] = (char) (table[iArr[indexPair.peekService - 1 - indexPair.values] - i] - intValue);
                    indexPair.values++;
                }
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        // Builds a method name from the decode table for the reflective lookups.
        private static void buildKeyName(int start, byte srcLen, byte delta, Object[] objArr) {
            // value starts as 120 - srcLen, length is 2 * start + 1, and position starts reading
            // source at 4 - 4 * delta.
            int value = 120 - srcLen;
            int length = start * 2 + 1;
            int position = 4 - delta * 4;
            byte[] source = decodeTable;
            byte[] realDecodeTable = new byte[length];
            int index;
            // When decodeTable is null, the first value is raised by length and the read position
            // moves one ahead. initTables sets a non-null array, so after class setup the else
            // branch applies.
            if (source == null) {
                index = 0;
                position++;
                value = length + value;
            } else {
                index = 0;
            }
            // Every call in this class passes start 0, so length is 1: the loop stores the single
            // byte 120 - srcLen and returns before reading source.
            while (true) {
                realDecodeTable[index] = (byte) value;
                if (++index == length) {
                    // String(byte[], int) with a high byte of 0 turns each byte into the char with
                    // the same unsigned value.
                    objArr[0] = new String(realDecodeTable, 0);
                    return;
                }
                byte step = source[position];
                position++;
                value += step;
            }
        }

        /**
         * Sets the byte table to an empty array and tableBase to 153. It runs from the static
         * block, before either decoder can read them.
         */
        static void initTables() {
            decodeTable = new byte[]{};
            tableBase = 153;
        }

        /**
         * The cast to T is erased at run time, so the original Throwable propagates unchanged
         * whether checked or not. The declared RuntimeException return type lets callers write
         * throw rethrow(th).
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            throw (T) th;
        }
    }
}
