package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Date;

import app.codec10.DataException;
import app.codec10.JSONObject;
import app.codec2.MixedPair;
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
import app.settings.UsageRecord;
import app.storage2.AccessState;
import app.storage2.EventType;
import app.storage2.Response2;
import app.uri.ViewException;

public final class DialogHost extends TaskPresenter<DialogHost.Listener> {
    private String text;
    private UsageRecord record = null;
    private static int sequence = 1;
    private static int sequenceIndex;
    private static int[] emptyInts;

    public DialogHost(final Context context, final Listener listener, final WalletManager2 walletManager) {
        super(context, listener, walletManager, AccessState.onJobEnd);
    }

    @Override
    public final AsyncValueTask<?> createTask() {
        final Delegate delegate = new Delegate(this);
        final int n = DialogHost.sequence + 27;
        DialogHost.sequenceIndex = n % 128;
        final int n2 = n % 2;
        return delegate;
    }

    static UsageRecord recordOf(final DialogHost dialogHost) {
        final int n = DialogHost.sequence + 97;
        DialogHost.sequenceIndex = n % 128;
        final int n2 = n % 2 != 0 ? 1 : 0;
        final UsageRecord record = dialogHost.record;
        if (n2 == 1) {
            try {
                final int n3 = 49 / 0;
            }
            catch (final Throwable t) {
                throw t;
            }
        }
        return record;
    }

    static UsageRecord storeRecord(final DialogHost dialogHost, final UsageRecord record) {
        final int n = DialogHost.sequence + 99;
        int n2 = n % 128;
        DialogHost.sequenceIndex = n2;
        final int n3 = n % 2 != 0 ? 0 : 2;
        dialogHost.record = record;
        if (n3 == 2) {
            n2 += 119;
            DialogHost.sequence = n2 % 128;
            final int n4 = n2 % 2;
            return record;
        }
        throw null;
    }

    static String textOf(final DialogHost dialogHost) {
        final int sequence = DialogHost.sequence;
        final int n = sequence + 67;
        DialogHost.sequenceIndex = n % 128;
        final int n2 = n % 2;
        final String text = dialogHost.text;
        final int n3 = sequence + 47;
        DialogHost.sequenceIndex = n3 % 128;
        if (n3 % 2 == 0) {
            return text;
        }
        throw null;
    }

    public final void setText(final String text) {
        final int n = DialogHost.sequence + 3;
        DialogHost.sequenceIndex = n % 128;
        if (n % 2 == 0) {
            this.text = text;
            this.start();
            final int n2 = DialogHost.sequence + 53;
            DialogHost.sequenceIndex = n2 % 128;
            final int n3 = n2 % 2;
        }
        else {
            this.text = text;
            this.start();
            throw null;
        }
    }

    static void initEmptyInts() {
        DialogHost.emptyInts = new int[] {};
    }

    static {
        initEmptyInts();
        ImageFormat.getBitsPerPixel(0);
        Color.red(0);
        final int n = DialogHost.sequence + 101;
        DialogHost.sequenceIndex = n % 128;
        if (n % 2 != 0) {
            try {
                final int n2 = 47 / 0;
            }
            catch (final Throwable t) {
                throw t;
            }
        }
    }

    static final class Delegate extends PasscodeFlow<DialogHost>
    {
        public static byte[] decodeTable = null;
        public static int decodeKey;
        private static int cursorA;
        private static int cursorB;
        private static int flagA;
        private static int flagB;
        private static char keyChar;
        private static long keyLong;
        private static int keyInt;
        
        public Delegate(final DialogHost dialogHost) {
            super(dialogHost, true);
        }
        
        @Override
        public final String currentKey() {
            final int n = Delegate.flagB + 31;
            Delegate.flagA = n % 128;
            final Object[] array = new Object[1];
            final int n2 = n % 2;
            final Object value;
            if (n2 == 0) {
                decodeString("", android.os.Process.getThreadPriority(0) + 20 >> 6, "", (char)(19921 - View.MeasureSpec.getSize(0)), "\u0000\u0000\u0000\u0000", array);
                value = array[0];
            }
            else {
                decodeString("", (android.os.Process.getThreadPriority(0) - 57) / 123, "", (char)(21 - View.MeasureSpec.getSize(0)), "\u0000\u0000\u0000\u0000", array);
                value = array[0];
            }
            final String intern = ((String)value).intern();
            final int n3 = Delegate.flagB + 67;
            Delegate.flagA = n3 % 128;
            if (n3 % 2 != 0) {
                try {
                    final int n4 = 93 / 0;
                }
                catch (final Throwable t) {
                    throw t;
                }
            }
            return intern;
        }
        
        @Override
        public final AbstractHttpTask createTask(final Context context) throws ViewException {
            final Object[] array = new Object[1];
            decodeString("", -713139087 + MotionEvent.axisFromString(""), "", (char)(60951 - TextUtils.indexOf("", "")), "\u0000\u0000\u0000\u0000", array);
            final PasscodeCheckFlow passcodeCheckFlow = new PasscodeCheckFlow(context, 44, ((String)array[0]).intern());
            final int n = Delegate.flagA + 51;
            Delegate.flagB = n % 128;
            final int n2 = n % 2;
            return passcodeCheckFlow;
        }
        
        @Override
        public final JSONObject loadData() throws DataException {
            final JSONObject jsonObject = new JSONObject();
            final int resolveSize = View.resolveSize(0, 0);
            final float complexToFloat = TypedValue.complexToFloat(0);
            final Object[] array = new Object[1];
            decodeString("", resolveSize, "", (char)(37085 - (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1)), "\u0000\u0000\u0000\u0000", array);
            jsonObject.put(((String)array[0]).intern(), DialogHost.textOf((DialogHost)this.getPresenter()));
            final int n = Delegate.flagB + 81;
            Delegate.flagA = n % 128;
            final int n2 = n % 2;
            return jsonObject;
        }
        
        @Override
        public final HeaderEncoder createEncoder() {
            final int flagA = Delegate.flagA;
            final int n = flagA + 79;
            Delegate.flagB = n % 128;
            if (n % 2 != 0) {
                final int n2 = flagA + 119;
                Delegate.flagB = n2 % 128;
                if (n2 % 2 != 0) {
                    return null;
                }
                throw null;
            }
            else {
                throw null;
            }
        }
        
        @Override
        public final byte[][] getKeyChunks() {
            final int n = Delegate.flagA + 5;
            Delegate.flagB = n % 128;
            final int n2 = n % 2;
            final int n3 = Delegate.flagB + 45;
            Delegate.flagA = n3 % 128;
            final int n4 = n3 % 2;
            return null;
        }
        
        @Override
        public final EventType getErrorEvent(final int n) {
            final int n2 = Delegate.flagB + 15;
            Delegate.flagA = n2 % 128;
            if (n2 % 2 != 0) {
                try {
                    final int n3 = 65 / 0;
                }
                catch (final Throwable t) {
                    throw t;
                }
            }
            if (n == 5001) {
                return EventType.openOrCreateDatabase;
            }
            if (n != 5002) {
                return super.getErrorEvent(n);
            }
            final EventType getDatabasePath = EventType.getDatabasePath;
            final int n3 = Delegate.flagA + 91;
            Delegate.flagB = n3 % 128;
            final int n4 = n3 % 2;
            return getDatabasePath;
        }
        
        @Override
        public final void onSessionData(final JSONObject jsonObject) throws DataException {
            final int n = Delegate.flagA + 7;
            Delegate.flagB = n % 128;
            final int n2 = n % 2;
            if (n2 == 0) {
                final Object[] array = new Object[1];
                decodeString("", -1 >> TextUtils.lastIndexOf("", '\u0006', 0, 0), "", (char)(6619 % TextUtils.lastIndexOf("", 'R')), "\u0000\u0000\u0000\u0000", array);
                if (jsonObject.optString(((String)array[0]).intern()) == null) {
                    Logger2.peekService();
                    return;
                }
            }
            else {
                final Object[] array = new Object[1];
                decodeString("", -1 - TextUtils.lastIndexOf("", '0', 0, 0), "", (char)(410 - TextUtils.lastIndexOf("", '0')), "\u0000\u0000\u0000\u0000", array);
                if (jsonObject.optString(((String)array[0]).intern()) == null) {
                    Logger2.peekService();
                    return;
                }
            }
            final float length = PointF.length(0.0f, 0.0f);
            final Object[] array2 = new Object[1];
            decodeString("", length > 0.0f ? 1 : length == 0.0f ? 0 : -1, "", (char)(411 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), "\u0000\u0000\u0000\u0000", array2);
            final String s = jsonObject.getString(((String)array2[0]).intern());
            final Object[] array3 = new Object[1];
            decodeString("", TextUtils.indexOf("", ""), "", (char)(Color.rgb(0, 0, 0) + 16777216), "\u0000\u0000\u0000\u0000", array3);
            final Date date = jsonObject.optDate(((String)array3[0]).intern(), false);
            final long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            final float minVolume = AudioTrack.getMinVolume();
            final Object[] array4 = new Object[1];
            decodeString("", 1245843852 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), "", (char)((minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) + 10355), "\u0000\u0000\u0000\u0000", array4);
            final JSONObject details = jsonObject.optJSONObject(((String)array4[0]).intern());
            if (details != null) {
                final UsageRecord usageRecord = new UsageRecord(s, date, SettingsMapper.onReceive(details));
                DialogHost.storeRecord((DialogHost)this.getPresenter(), usageRecord);
                return;
            }
            final int n3 = Delegate.flagB + 27;
            Delegate.flagA = n3 % 128;
            final int n4 = n3 % 2;
            Logger2.peekService();
        }
        
        @Override
        public final void onDetached() {
            final int n = Delegate.flagA + 67;
            Delegate.flagB = n % 128;
            final int n2 = n % 2;
            final EventType state = this.getResponse().peekService();
            if (n2 == 0) {
                try {
                    final int n4 = 68 / 0;
                }
                catch (final Throwable t) {
                    throw t;
                }
            }
            switch (state) {
                case openOrCreateDatabase: {
                    break;
                }
                case getDatabasePath: {
                    this.getWalletManager().refreshProduct(getContext(), DialogHost.textOf((DialogHost)this.getPresenter()));
                    return;
                }
                default: {
                    super.onDetached();
                    return;
                }
            }
            this.getWalletManager().deleteProduct(getContext(), DialogHost.textOf((DialogHost)this.getPresenter()));
            final int n3 = Delegate.flagA + 47;
            Delegate.flagB = n3 % 128;
            if (n3 % 2 != 0) {
                return;
            }
            throw null;
        }
        
        @Override
        public final void onResult(final Response2 response2) {
            final int n = Delegate.flagB + 123;
            Delegate.flagA = n % 128;
            if (n % 2 == 0) {
                ((DialogHost)this.getPresenter()).getCallback().onUsage(DialogHost.recordOf((DialogHost)this.getPresenter()));
                final int n2 = Delegate.flagB + 1;
                Delegate.flagA = n2 % 128;
                if (n2 % 2 == 0) {
                    return;
                }
                throw null;
            }
            ((DialogHost)this.getPresenter()).getCallback().onUsage(DialogHost.recordOf((DialogHost)this.getPresenter()));
            throw null;
        }
        
        @Override
        public final void onFailure(final Response2 response2) {
            final int n = Delegate.flagB + 65;
            Delegate.flagA = n % 128;
            final int n2 = n % 2;
            ((DialogHost)this.getPresenter()).getCallback().onResponse(response2);
            final int n3 = Delegate.flagB + 87;
            Delegate.flagA = n3 % 128;
            final int n4 = n3 % 2;
        }

        static void initTables() {
            Delegate.decodeTable = new byte[] {};
            Delegate.decodeKey = 76;
        }

        // Builds a reflective member name from the byte table and stores it in array[0].
        private static void decodeName(final short base, final short start, final int count, final Object[] array) {
            final int length = count * 2 + 1;
            final byte[] decodeTable = Delegate.decodeTable;
            int value = 116 - base;
            int position = start * 3 + 4;
            final byte[] bytes = new byte[length];
            int index;
            if (decodeTable == null) {
                value += position;
                position++;
                index = 0;
            }
            else {
                index = 0;
            }
            while (true) {
                final int next = index + 1;
                bytes[index] = (byte)value;
                if (next == length) {
                    array[0] = new String(bytes, 0);
                    return;
                }
                value += decodeTable[position];
                position++;
                index = next;
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
            throw (T)thrown;
        }

        // Decodes an obfuscated string into array[0] using reflectively loaded helpers.
        private static void decodeString(final String s, final int offset, final String s2, final char c, final String s3, final Object[] array) {
            try {
                final int n = Delegate.cursorB + 1;
                int n2 = n % 128;
                Delegate.cursorA = n2;
                final int n3 = n % 2;
                final char[] seed;
                if (s3 != null) {
                    n2 += 83;
                    Delegate.cursorB = n2 % 128;
                    final int n4 = n2 % 2;
                    seed = s3.toCharArray();
                    final int n5 = Delegate.cursorB + 43;
                    Delegate.cursorA = n5 % 128;
                    final int n6 = n5 % 2;
                }
                else {
                    seed = null;
                }
                final char[] data;
                if (s2 != null) {
                    final int n4 = Delegate.cursorB + 77;
                    Delegate.cursorA = n4 % 128;
                    if (n4 % 2 != 0) {
                        data = s2.toCharArray();
                        try {
                            final int n5 = 77 / 0;
                        }
                        catch (final Throwable t) {
                            throw t;
                        }
                    }
                    else {
                        data = s2.toCharArray();
                    }
                }
                else {
                    data = null;
                }
                final char[] key;
                if (s != null) {
                    final int n4 = Delegate.cursorA + 117;
                    Delegate.cursorB = n4 % 128;
                    if (n4 % 2 == 0) {
                        s.toCharArray();
                        throw null;
                    }
                    key = s.toCharArray();
                    final int n5 = Delegate.cursorA + 99;
                    Delegate.cursorB = n5 % 128;
                    final int n6 = n5 % 2;
                }
                else {
                    key = null;
                }
                final MixedPair mixedPair = new MixedPair();
                final int keyLength = key.length;
                final char[] keyCopy = new char[keyLength];
                final int seedLength = seed.length;
                final char[] seedCopy = new char[seedLength];
                System.arraycopy(key, 0, keyCopy, 0, keyLength);
                System.arraycopy(seed, 0, seedCopy, 0, seedLength);
                keyCopy[0] ^= c;
                seedCopy[2] += (char)offset;
                final int dataLength = data.length;
                final char[] result = new char[dataLength];
                mixedPair.getLastUserPresentEvent = 0;
                while (mixedPair.getLastUserPresentEvent < dataLength) {
                    int seedIndex;
                    try {
                        final Object[] args = { mixedPair };
                        Object method = PayloadLoader.access$000.get(-1197088433);
                        if (method == null) {
                            final int n4 = android.os.Process.getGidForName("") + 498;
                            final int n5 = View.MeasureSpec.getSize(0) + 11;
                            final long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            final Class<?> type = (Class<?>)PayloadLoader.peekService(n4, n5, (char)((timeout < 0L ? -1 : timeout == 0L ? 0 : 1) - 1));
                            final Object[] name = new Object[1];
                            decodeName((byte)6, (byte)0, (byte)0, name);
                            method = type.getMethod((String)name[0], Object.class);
                            PayloadLoader.access$000.put(-1197088433, method);
                        }
                        seedIndex = (Integer)((Method)method).invoke(null, args);
                    }
                    catch (final Throwable t) {
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    int keyIndex;
                    try {
                        final Object[] args = { mixedPair };
                        Object method = PayloadLoader.access$000.get(-351684781);
                        if (method == null) {
                            final Class<?> type = (Class<?>)PayloadLoader.peekService(497 - (ViewConfiguration.getPressedStateDuration() >> 16), (ViewConfiguration.getFadingEdgeLength() >> 16) + 11, (char)(TextUtils.lastIndexOf("", '0', 0) + 1));
                            final Object[] name = new Object[1];
                            decodeName((byte)2, (byte)0, (byte)0, name);
                            method = type.getMethod((String)name[0], Object.class);
                            PayloadLoader.access$000.put(-351684781, method);
                        }
                        keyIndex = (Integer)((Method)method).invoke(null, args);
                    }
                    catch (final Throwable t) {
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    final int mixed = keyCopy[mixedPair.getLastUserPresentEvent % 4] * 32718;
                    final char seedChar = seedCopy[seedIndex];
                    try {
                        final Object[] args = new Object[3];
                        args[2] = (int)seedChar;
                        args[1] = mixed;
                        args[0] = mixedPair;
                        Object method = PayloadLoader.access$000.get(1690835780);
                        if (method == null) {
                            final Class<?> type = (Class<?>)PayloadLoader.peekService((ViewConfiguration.getFadingEdgeLength() >> 16) + 508, TextUtils.getTrimmedLength("") + 12, (char)Color.alpha(0));
                            final Object[] name = new Object[1];
                            decodeName((byte)3, (byte)0, (byte)0, name);
                            method = type.getMethod((String)name[0], Object.class, int.class, int.class);
                            PayloadLoader.access$000.put(1690835780, method);
                        }
                        ((Method)method).invoke(null, args);
                    }
                    catch (final Throwable t) {
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    final int mixedKey = keyCopy[keyIndex] * 32718;
                    final char seedChar2 = seedCopy[seedIndex];
                    char replacement;
                    try {
                        final Object[] args = new Object[2];
                        args[1] = (int)seedChar2;
                        args[0] = mixedKey;
                        Object method = PayloadLoader.access$000.get(-1714017058);
                        if (method == null) {
                            final int n4 = 280 - TextUtils.getCapsMode("", 0, 0);
                            final float complexToFloat = TypedValue.complexToFloat(0);
                            final Class<?> type = (Class<?>)PayloadLoader.peekService(n4, 11 - (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1), (char)(33501 - AndroidCharacter.getMirror('0')));
                            final Object[] name = new Object[1];
                            decodeName((byte)0, (byte)0, (byte)0, name);
                            method = type.getMethod((String)name[0], int.class, int.class);
                            PayloadLoader.access$000.put(-1714017058, method);
                        }
                        replacement = (Character)((Method)method).invoke(null, args);
                    }
                    catch (final Throwable t) {
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    seedCopy[keyIndex] = replacement;
                    keyCopy[keyIndex] = mixedPair.values;
                    final int position = mixedPair.getLastUserPresentEvent;
                    final char dataChar = data[mixedPair.getLastUserPresentEvent];
                    final long l = keyCopy[keyIndex] ^ dataChar ^ (Delegate.keyLong ^ 0xe114719856f16aeeL);
                    result[position] = (char)(int)((int)(Delegate.keyInt ^ 0xe114719856f16aeeL) ^ l ^ (char)(int)(Delegate.keyChar ^ 0xe114719856f16aeeL));
                    mixedPair.getLastUserPresentEvent++;
                }
                array[0] = new String(result);
            }
            catch (final Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        static {
            initTables();
            Delegate.cursorA = 0;
            Delegate.cursorB = 1;
            Delegate.flagA = 0;
            Delegate.flagB = 1;
            Delegate.keyChar = '\u6aee';
            Delegate.keyLong = -2228031016533923090L;
            Delegate.keyInt = 1344262839;
        }
    }
    
    public interface Listener
    {
        void onUsage(final UsageRecord record);
        
        void onResponse(final Response2 response);
    }
}
