/*
 * Keeps a ServiceRegistry in memory, writes it to SharedPreferences as ScmCipher-encrypted JSON,
 * and reads it back. It also offers fetch and notify operations that work on one owner's bundle
 * inside that registry. The fetch methods first check that the CardService singleton is
 * initialized. They then hand the request to the owner's bundle through an adapter callback, which
 * runs saveSession before passing results to the caller's ResultCallback. The preference file
 * name, the entry key and the message texts are built at run time by decodeString and
 * decryptBlocks, from static tables set by the static initializer. Reflected helper methods are
 * looked up once and cached in PayloadLoader.methodCache. The static counters seqA to seqD are
 * shared by all instances and advanced by most methods.
 */
package app.wallet4;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fr.welvivik.sdk.WelvivikError;
import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.codec2.IndexPair;
import app.codec2.IntOps;
import app.codec10.DataException;
import app.codec10.JsonData;
import app.crypto3.ScmCipher;
import app.emv.format.CardService;
import app.emv.format.DecodeException;
import app.log.Logger2;
import app.reflect.PayloadLoader;
import app.wallet5.TransactionRecord;
import app.wallet6.AuthSession;
import app.wallet6.CardData;

public final class WalletManager2 {
    /**
     * Byte table read by buildString while it builds reflected member names. It is assigned in
     * initTableBytes, which the static initializer runs first.
     */
    public static byte[] nameBytes = null;
    public static int nameSeed = 0;
    /**
     * Key table for decryptBlocks. Each entry is passed through a reflected int-to-int method on
     * every call before use, and the static array itself is never replaced.
     */
    private static int[] intKeys;
    /**
     * When useBytes is false, this flag chooses between decodeString's char path and int path.
     */
    private static boolean useChars;
    /**
     * Lookup table for decodeString. Each call maps every entry through a reflected int-to-char
     * method into a fresh copy, so this array is left unchanged.
     */
    private static char[] charTable;
    /**
     * Seed passed to a reflected int-to-int method in decodeString. decodeString subtracts the
     * result from every character it looks up.
     */
    private static int charKey;
    /**
     * Checked first in decodeString. When true, the input string's bytes drive the lookup, and
     * initTables sets it true.
     */
    private static boolean useBytes;
    /**
     * Counters kept modulo 128 and shared by all callers. Methods add constants to them, and the
     * parity of the sum picks between branches.
     */
    private static int seqA;
    private static int seqB;
    private static int seqC;
    private static int seqD;
    /**
     * Per-instance registry that holds all bundle state. loadSession fills it, saveSession
     * serializes it, and the fetch and notify methods reach owners' bundles through it.
     */
    private final ServiceRegistry services = new ServiceRegistry();

    static {
        // The tables must be filled before anything can call decodeString, decryptBlocks or
        // buildString. Running them in the static initializer ensures this happens before any
        // static or instance use.
        initTableBytes();
        seqA = 0;
        seqB = 1;
        seqC = 0;
        seqD = 1;
        initTables();
        TextUtils.getTrimmedLength("");
        KeyEvent.getModifierMetaStateMask();
        // seqC is 0 at this point, so i is 1 and seqD becomes 1. Because 1 is odd, the branch
        // evaluates to 10 and the block is skipped.
        int i = seqC + 1;
        seqD = i % 128;
        if ((i % 2 == 0 ? 89 : 10) == 89) {
            try {
                int i1 = 88 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Restores the registry from its encrypted preference entry. It reads the stored string,
     * decrypts it with ScmCipher, parses the result as JSON, and if a decoded top-level key is
     * present, passes the nested object to services.load. An empty stored string or a null or
     * empty plaintext returns without touching services. A parse or lookup failure surfaces as
     * DecodeException.
     */
    public final void loadSession(Context ctx) throws DecodeException {
        // PointF.length(0, 0) is 0, so the sign term is 0 and the decode offset i is 127.
        // saveSession reaches the same offset, so both open the same preference file.
        float length = PointF.length(0.0F, 0.0F);
        int i = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 127;
        Object[] os = new Object[1];
        decodeString(i, null, null,
                "",
                os);
        // Mode 0 is Context.MODE_PRIVATE. The file name must match the one saveSession decodes, or
        // state written there would never be read back.
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(((String) os[0]).intern(), 0);
        // This key pair and length are the same ones saveSession uses for its write.
        // Color.green(0) is 0, so i1 is 3 and decryptBlocks keeps the first 3 characters of the
        // decrypted block.
        int[] is = {1643845761, -1637463627};
        int i1 = 3 - Color.green(0);
        Object[] os1 = new Object[1];
        decryptBlocks(is, i1, os1);
        // The default of "" means a missing entry and an entry cleared by saveSession's error path
        // are handled the same way.
        String string = sharedPreferences.getString(((String) os1[0]).intern(), "");
        // Nothing is stored, so the registry keeps whatever it already holds and no exception is
        // raised.
        if (string.isEmpty()) {
            int i2 = WalletManager2.seqD + 89;
            seqC = i2 % 128;
            int i3 = i2 % 2;
            Logger2.trace();
            return;
        }
        Logger2.trace();
        // The constructor takes the Context. A null result skips parsing and falls through to the
        // end of the method.
        String s = new ScmCipher(ctx).decrypt(string);
        Logger2.trace();
        if (s != null) {
            int i2 = seqC + 95;
            WalletManager2.seqD = i2 % 128;
            if ((i2 % 2 == 0 ? 0 : 1) != 1) {
                s.isEmpty();
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // An empty plaintext is skipped the same way as a null one, so JsonData is only built
            // from non-empty text.
            if (!s.isEmpty()) {
                try {
                    JsonData json = new JsonData(s);
                    // KeyEvent.normalizeMetaState(0) is 0, so the offset is 127, the same decode
                    // input as the key saveSession writes under.
                    int i3 = 127 - KeyEvent.normalizeMetaState(0);
                    Object[] os2 = new Object[1];
                    decodeString(i3, null, null,
                            "",
                            os2);
                    // When the wrapper lacks the key, for example because saveSession ran with an
                    // empty registry, the method returns without calling services.load.
                    if (json.has(((String) os2[0]).intern())) {
                        // For scroll bar sizes below 256 the shift gives 0, so the offset is again
                        // 127 and the same key is fetched that has() just tested.
                        int i4 = 127 - (ViewConfiguration.getScrollBarSize() >> 8);
                        Object[] os3 = new Object[1];
                        decodeString(i4, null, null,
                                "",
                                os3);
                        JsonData nested = json.getObject(((String) os3[0]).intern());
                        // The registry is filled from the nested object only. Any other fields in
                        // the wrapper are ignored.
                        this.services.load(nested);
                    }
                    return;
                } catch (DataException e) {
                    StringBuilder builder = new StringBuilder();
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // complexToFraction(0, 0, 0) returns 0, so the sign term is 0 and the prefix
                    // offset is 127.
                    int i3 = 127 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    Object[] os2 = new Object[1];
                    decodeString(i3, null, null,
                            "",
                            os2);
                    String s1 = builder.append(((String) os2[0]).intern()).append(e.getMessage()).toString();
                    throw new DecodeException(s1);
                }
            }
        }
        Logger2.trace();
        int i2 = seqC + 27;
        WalletManager2.seqD = i2 % 128;
        if ((i2 % 2 == 0 ? 13 : 60) != 13) {
            return;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Writes the registry back to the entry loadSession reads. The JSON from services.toJson goes
     * under a decoded key inside a wrapper object, and the wrapper's text is encrypted and
     * committed. An empty registry writes the wrapper without that key. A DataException at any
     * step overwrites the entry with "", so the next loadSession restores nothing rather than
     * partial data.
     */
    public final void saveSession(Context ctx) {
        // TextUtils.indexOf finds no '0' in "" and returns -1, so i is 127, matching loadSession's
        // file-name offset.
        int i = TextUtils.indexOf("", '0', 0) + 128;
        Object[] os = new Object[1];
        decodeString(i, null, null,
                "",
                os);
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(((String) os[0]).intern(), 0);
        // Breaking out of l1 jumps to the error path that clears the stored entry. Breaking out of
        // l2 skips only the put and still encrypts and writes the wrapper.
        l1: {
            JsonData json;
            DataException error;
            l2: {
                JsonData state;
                try {
                    json = new JsonData();
                    state = this.services.toJson();
                    // An empty state object selects 42. The put is then skipped, so the stored
                    // wrapper carries no registry key and loadSession will not call services.load.
                    if ((state.length() != 0 ? 91 : 42) == 42) {
                        Logger2.trace();
                        break l2;
                    }
                } catch (DataException e) {
                    error = e;
                    break l1;
                }
                int i1 = seqC + 53;
                seqD = i1 % 128;
                int i2 = i1 % 2;
                try {
                    String s;
                    if ((i2 == 0 ? 52 : 9) != 52) {
                        Logger2.trace();
                        // Color.red(0) is 0, so the offset is 127 and the key matches the one
                        // loadSession checks with has() and reads with getObject().
                        int i3 = 127 - Color.red(0);
                        Object[] os1 = new Object[1];
                        decodeString(i3, null, null,
                                "",
                                os1);
                        s = (String) os1[0];
                    } else {
                        Logger2.trace();
                        int i3 = Color.red(0) * 41;
                        Object[] os1 = new Object[1];
                        decodeString(i3, null, null,
                                "",
                                os1);
                        s = (String) os1[0];
                    }
                    // The state object is nested under the decoded key rather than stored at the
                    // top level. loadSession reads it back the same way.
                    json.put(s.intern(), state);
                } catch (DataException e) {
                    error = e;
                    break l1;
                }
                int i3 = seqC + 121;
                seqD = i3 % 128;
                int i4 = i3 % 2;
            }
            try {
                if (false) {
                    throw (DataException) null;
                }
                // The whole wrapper text is encrypted as one string, so loadSession must decrypt
                // before any JSON parsing.
                String encrypted = new ScmCipher(ctx).encrypt(json.toString());
                Logger2.trace();
                SharedPreferences.Editor editor = sharedPreferences.edit();
                int[] is = {1643845761, -1637463627};
                // resolveOpacity returns its argument when both arguments are equal, so this gives
                // 0 and the length stays 3, producing the same key string loadSession reads.
                int i1 = 3 - Drawable.resolveOpacity(0, 0);
                Object[] os1 = new Object[1];
                decryptBlocks(is, i1, os1);
                // commit() writes synchronously on the calling thread. Its boolean result is not
                // checked.
                editor.putString(((String) os1[0]).intern(), encrypted).commit();
                return;
            } catch (DataException e) {
                error = e;
            }
        }
        // Reached only through a DataException. Blanking the entry keeps the stored copy from
        // going out of step with the current registry.
        Logger2.trace();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        int[] is = {1643845761, -1637463627};
        // TextUtils.indexOf("", "") gives 0 because an empty needle matches at the start, so this
        // key is the same 3-character key.
        int i1 = 3 - TextUtils.indexOf("", "");
        Object[] os1 = new Object[1];
        decryptBlocks(is, i1, os1);
        editor.putString(((String) os1[0]).intern(), "").commit();
    }

    /**
     * Clears the in-memory registry only. The preference entry keeps its old contents until the
     * next saveSession stores the cleared state.
     */
    public final void reset() {
        int i = seqD + 57;
        seqC = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            Logger2.trace();
            this.services.clear();
            return;
        }
        Logger2.trace();
        this.services.clear();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the instance-owned registry itself, so changes made through it are what saveSession
     * later serializes.
     */
    public final ServiceRegistry getServices() {
        int i = seqC + 21;
        WalletManager2.seqD = i % 128;
        if ((i % 2 == 0 ? 0 : 1) == 1) {
            return services;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Requests auth sessions for one owner through that owner's bundle. On success the adapter
     * saves the session before forwarding the list, and on error it forwards the WelvivikError
     * without saving. If CardService is not initialized, it throws WalletValidationException with
     * code WrongState and two decoded message strings.
     */
    public final void fetchAuthSessions(Context ctx, String owner, ResultCallback<AuthSession> callback)
            throws WalletValidationException {
        int i = WalletManager2.seqD + 115;
        seqC = i % 128;
        if ((i % 2 != 0 ? 30 : 46) != 30) {
            Logger2.trace();
            // The initialization check comes before any bundle access, so an uninitialized service
            // never reaches the registry.
            if (CardService.getInstance().isInitialized()) {
                WalletManager2 manager = this;
                // getBundle is used here, while the notify methods use findBundle and treat a null
                // result as absent. The caller's callback is reached only through this adapter.
                services.getBundle(owner).authSessions().onReceive(ctx, owner, new BundleListMapper.ResultCallback<AuthSession>() {
                    // Static fields of the anonymous class, shared by every instance of this
                    // adapter class and changed on each callback.
                    private static int counter;
                    private static int parity = 1;

                    @Override
                    public final void onSuccess(List<AuthSession> list) {
                        int current = counter;
                        int i3 = (current ^ 0x75) + ((current & 0x75) << 1);
                        parity = i3 % 128;
                        int i4 = i3 % 2;
                        int i5 = 0;
                        if ((i4 == 0 ? 0 : 1) == 1) {
                            // The registry is persisted before the list reaches the caller, so the
                            // stored copy is written before the caller sees the data.
                            manager.saveSession(ctx);
                            callback.onSuccess(list);
                            int i6 = counter + 101;
                            parity = i6 % 128;
                            if ((i6 % 2 != 0 ? 1 : i5) == 1) {
                                return;
                            }
                            try {
                                ((Object) null).hashCode();
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        manager.saveSession(ctx);
                        callback.onSuccess(list);
                        try {
                            ((Object) null).hashCode();
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }

                    @Override
                    public final void onError(WelvivikError e) {
                        int i3 = parity + 77;
                        counter = i3 % 128;
                        if ((i3 % 2 != 0 ? 0 : 1) == 1) {
                            // Errors are forwarded without a saveSession call, so a failed fetch
                            // leaves the stored entry as it was.
                            callback.onError(e);
                            return;
                        }
                        callback.onError(e);
                        try {
                            ((Object) null).hashCode();
                            throw null;
                        } catch (Throwable e2) {
                            throw e2;
                        }
                    }
                });
                int i1 = seqC + 67;
                WalletManager2.seqD = i1 % 128;
                int i2 = i1 % 2;
                return;
            }
            WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
            float length = PointF.length(0.0F, 0.0F);
            // PointF.length(0, 0) is 0, so the message offset is 127.
            int i1 = 127 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            Object[] os = new Object[1];
            decodeString(i1, null, null, "", os);
            String s1 = ((String) os[0]).intern();
            int[] is = {};
            int i2 = 42 - View.resolveSize(0, 0);
            Object[] os1 = new Object[1];
            decryptBlocks(is, i2, os1);
            String s2 = ((String) os1[0]).intern();
            // Carries WrongState and the two decoded strings, telling the caller the service must
            // be initialized before fetching.
            throw new WalletValidationException(code, s1, s2);
        }
        Logger2.trace();
        CardService.getInstance().isInitialized();
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Same flow as fetchAuthSessions, but for the owner's transactions through load(). When
     * CardService is initialized, success saves and forwards the list and errors are forwarded
     * unsaved. When it is not, the method throws WrongState.
     */
    public final void fetchTransactions(Context ctx, String owner, ResultCallback<TransactionRecord> callback)
            throws WalletValidationException {
        int i = WalletManager2.seqD + 57;
        seqC = i % 128;
        int i1 = i % 2;
        int i2 = 1;
        if ((i1 != 0 ? 0 : 1) != 0) {
            Logger2.trace();
            // Nothing is requested from the bundle unless CardService reports initialized.
            if (CardService.getInstance().isInitialized()) {
                WalletManager2 manager = this;
                this.services.getBundle(owner).transactions().load(ctx, owner, new BundleListMapper.ResultCallback<TransactionRecord>() {
                    private static int parity = 1;
                    private static int counter;

                    @Override
                    public final void onSuccess(List<TransactionRecord> list) {
                        int i5 = parity + 46 - 1;
                        counter = i5 % 128;
                        int i6 = i5 % 2;
                        // The registry is saved before the caller's onSuccess runs, matching the
                        // other fetch adapters.
                        manager.saveSession(ctx);
                        callback.onSuccess(list);
                        int current = parity;
                        int i7 = ((current | 0x77) << 1) - (current ^ 0x77);
                        counter = i7 % 128;
                        int i8 = i7 % 2;
                    }

                    @Override
                    public final void onError(WelvivikError e) {
                        int current = parity;
                        int i5 = (current & 0x5b) + (current | 0x5b);
                        counter = i5 % 128;
                        if ((i5 % 2 != 0 ? 1 : 0) == 0) {
                            // Errors go straight to the caller's callback without persisting
                            // anything.
                            callback.onError(e);
                            return;
                        }
                        callback.onError(e);
                        try {
                            throw null;
                        } catch (Throwable e2) {
                            throw e2;
                        }
                    }
                });
                int i3 = seqC + 101;
                WalletManager2.seqD = i3 % 128;
                if ((i3 % 2 != 0 ? 0 : i2) == 0) {
                    return;
                }
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // currentThreadTimeMillis is never below -1, and a non-negative value gives 1, so the
            // offset is 126 + 1 = 127.
            int i3 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 126;
            Object[] os = new Object[1];
            decodeString(i3, null, null, "", os);
            String s1 = ((String) os[0]).intern();
            int[] is = {};
            int i4 = 42 - Color.blue(0);
            Object[] os1 = new Object[1];
            decryptBlocks(is, i4, os1);
            String s2 = ((String) os1[0]).intern();
            throw new WalletValidationException(code, s1, s2);
        }
        Logger2.trace();
        CardService.getInstance().isInitialized();
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Card fetch for one owner through the bundle's cards().refresh. Unlike the other fetch
     * methods, the CardService check runs on every call before any branch. Not initialized leads
     * straight to the WrongState exception.
     */
    public final void fetchCards(Context ctx, String owner, ResultCallback<CardData> callback)
            throws WalletValidationException {
        int i = seqC + 65;
        WalletManager2.seqD = i % 128;
        int i1 = i % 2;
        Logger2.trace();
        boolean z = CardService.getInstance().isInitialized();
        int i2 = 1;
        if (z) {
            WalletManager2 manager = this;
            // The adapter persists the registry and then forwards the list. Errors are forwarded
            // without saving.
            services.getBundle(owner).cards().refresh(ctx, owner, new BundleListMapper.ResultCallback<CardData>() {
                private static int parity = 1;
                private static int counter;

                @Override
                public final void onSuccess(List<CardData> list) {
                    int current = parity;
                    int i5 = (current & 0x69) + (current | 0x69);
                    counter = i5 % 128;
                    int i6 = i5 % 2;
                    manager.saveSession(ctx);
                    // Same order as the other fetch adapters: saveSession first, then the caller's
                    // callback.
                    callback.onSuccess(list);
                    int i7 = parity + 93;
                    counter = i7 % 128;
                    if ((i7 % 2 != 0 ? 1 : 0) != 1) {
                        return;
                    }
                    try {
                        int i8 = 39 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }

                @Override
                public final void onError(WelvivikError e) {
                    int current = parity;
                    int i5 = (current & 0x65) + (current | 0x65);
                    counter = i5 % 128;
                    if ((i5 % 2 != 0 ? 1 : 0) != 0) {
                        callback.onError(e);
                        try {
                            int i6 = 56 / 0;
                        } catch (Throwable e2) {
                            throw e2;
                        }
                    } else {
                        callback.onError(e);
                    }
                    int next = parity;
                    int i6 = (next & 0x5b) + (next | 0x5b);
                    counter = i6 % 128;
                    int i7 = i6 % 2;
                }
            });
            int i3 = seqC + 85;
            WalletManager2.seqD = i3 % 128;
            if ((i3 % 2 != 0 ? 0 : i2) == 0) {
                return;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
        // For an empty text at offset 0, getOffsetAfter returns 0, so the message offset is 127.
        int i3 = TextUtils.getOffsetAfter("", 0) + 127;
        Object[] os = new Object[1];
        decodeString(i3, null, null, "", os);
        String s1 = ((String) os[0]).intern();
        int[] is = {};
        int i4 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 42;
        Object[] os1 = new Object[1];
        decryptBlocks(is, i4, os1);
        String s2 = ((String) os1[0]).intern();
        throw new WalletValidationException(code, s1, s2);
    }

    /**
     * Applies an auth-session notification to the stored copy with the same id. findBundle
     * returning null means the owner has no bundle, and the method returns without saving. On a
     * match, current.update(callback) runs and the method returns. If no session matches, the loop
     * ends and saveSession runs.
     */
    public final void notifyAuthSession(Context ctx, String owner, AuthSession session, AuthSession.CardCallback callback) {
        int i = seqC + 75;
        seqD = i % 128;
        int i1 = i % 2;
        ServiceRegistry.Bundle2 bundle = getServices().findBundle(owner);
        if (bundle == null) {
            return;
        }
        // Iterates the bundle's live item list, so the matching entry is updated in place rather
        // than replaced.
        Iterator iterator = bundle.authSessions().getItems().iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            int i2 = 0;
            if ((hasNext ? 1 : 0) == 0) {
                break;
            }
            AuthSession current = (AuthSession) iterator.next();
            // i2 stays 0 only when the ids are equal. That sends control to the update branch, and
            // only the first match is updated.
            if (!current.getId().equals(session.getId())) {
                i2 = 1;
            }
            if (i2 != 1) {
                int i3 = seqC + 9;
                seqD = i3 % 128;
                int i4 = i3 % 2;
                current.update(callback);
                return;
            }
        }
        // Reached only when no stored session matched the notified id.
        saveSession(ctx);
    }

    /**
     * Sets the record type on the stored card whose id equals card's id. A missing bundle returns
     * without saving. Finding no match saves the session once the iterator is exhausted. On a
     * match the record type is set and the method returns without calling saveSession.
     */
    public final void notifyCard(Context ctx, String owner, CardData card, CardData.CardRecordType cardRecordType) {
        ServiceRegistry.Bundle2 bundle = getServices().findBundle(owner);
        if (bundle == null) {
            return;
        }
        Iterator iterator = bundle.cards().getItems().iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            int i1 = 0;
            // An exhausted iterator means no card matched, and that is the only path here that
            // persists.
            if ((hasNext ? 0 : 1) != 0) {
                saveSession(ctx);
                return;
            }
            CardData current = (CardData) iterator.next();
            // i1 becomes 1 only for equal ids. Non-matching cards fall to the continue branch.
            if (current.getId().equals(card.getId())) {
                i1 = 1;
            }
            if (i1 != 1) {
                int i3 = WalletManager2.seqD + 57;
                seqC = i3 % 128;
                int i4 = i3 % 2;
                continue;
            }
            // A matching card receives the new record type in place, and only the first match is
            // changed.
            int i3 = WalletManager2.seqD + 123;
            seqC = i3 % 128;
            if (i3 % 2 == 0) {
                current.setRecordType(cardRecordType);
                return;
            }
            current.setRecordType(cardRecordType);
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e1) {
                throw e1;
            }
        }
    }

    /**
     * Fetches app.action transaction records for one owner through records().peekService, with the
     * same adapter pattern of saving on success and forwarding errors unsaved. The CardService
     * check controls whether a request is made at all. Failing it breaks out of l1 to the
     * WrongState exception.
     */
    public final void fetchTransactionRecords(Context ctx, String owner, ResultCallback<app.action.TransactionRecord<?>> callback)
            throws WalletValidationException {
        int i = seqC + 1;
        seqD = i % 128;
        l1: {
            if ((i % 2 == 0 ? 59 : 2) != 2) {
                Logger2.trace();
                boolean z = CardService.getInstance().isInitialized();
                try {
                    int i1 = 42 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
                if (!z) {
                    break l1;
                }
            } else {
                Logger2.trace();
                // If not initialized, the method leaves l1 and throws instead of registering an
                // adapter.
                if (!CardService.getInstance().isInitialized()) {
                    break l1;
                }
            }
            WalletManager2 manager = this;
            services.getBundle(owner).records().peekService(ctx, owner, new BundleListMapper.ResultCallback<app.action.TransactionRecord<?>>() {
                private static int parity = 1;
                private static int counter;

                @Override
                public final void onSuccess(List<app.action.TransactionRecord<?>> list) {
                    int i3 = parity + 58 - 1;
                    counter = i3 % 128;
                    int i4 = i3 % 2;
                    // Persists before delivering the list, as the other fetch adapters do.
                    manager.saveSession(ctx);
                    callback.onSuccess(list);
                    int current = counter;
                    int i5 = (current ^ 0x69) + ((current & 0x69) << 1);
                    parity = i5 % 128;
                    if ((i5 % 2 != 0 ? 0 : 1) == 0) {
                        return;
                    }
                    try {
                        ((Object) null).hashCode();
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }

                @Override
                public final void onError(WelvivikError e) {
                    int current = parity;
                    int i3 = (current ^ 0x53) + ((current & 0x53) << 1);
                    counter = i3 % 128;
                    int i4 = i3 % 2;
                    // Errors are passed through unchanged, and nothing is saved.
                    callback.onError(e);
                    int next = counter;
                    int i5 = (next ^ 0x29) + ((next & 0x29) << 1);
                    parity = i5 % 128;
                    if ((i5 % 2 == 0 ? 72 : 76) != 72) {
                        return;
                    }
                    try {
                        int i6 = 29 / 0;
                        return;
                    } catch (Throwable e2) {
                        throw e2;
                    }
                }
            });
            int i1 = seqC + 121;
            seqD = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
        // MeasureSpec.getSize(0) is 0, so the message offset is 127.
        int i1 = 127 - View.MeasureSpec.getSize(0);
        Object[] os = new Object[1];
        decodeString(i1, null, null, "", os);
        String s1 = ((String) os[0]).intern();
        int[] is = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime is positive once the device has run, so the sign term is 1 and i2 is 42.
        int i2 = 43 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] os1 = new Object[1];
        decryptBlocks(is, i2, os1);
        String s2 = ((String) os1[0]).intern();
        throw new WalletValidationException(code, s1, s2);
    }

    /**
     * Stores the given records in the owner's bundle together with the current time in
     * milliseconds, passes the given date to valueOf, then persists. There is no CardService
     * check. Because saveSession runs last, the stored copy includes both updates.
     */
    public final void recordTransactions(Context ctx, String owner, List<app.action.TransactionRecord<?>> records, Date date) {
        ServiceRegistry.Bundle2 bundle = services.getBundle(owner);
        // The timestamp comes from new Date() at call time, not from the date parameter.
        bundle.records().setContents(records, new Date().getTime());
        bundle.records().valueOf(date);
        saveSession(ctx);
        int i = seqC + 49;
        seqD = i % 128;
        int i1 = i % 2;
    }

    // Decodes an obfuscated string into out[0] using the character table.
    private static void decodeString(int i, int[] is, String s, String s1, Object[] os) {
        // Rebuilds a string into os[0]. It first maps charTable through a reflected int-to-char
        // method and transforms charKey through a reflected int-to-int method. It then picks one
        // of three inputs: s1's bytes when useBytes is set, s's chars when useChars is set,
        // otherwise the int array. Output position n reads input position length-1-n, so output
        // order is reversed relative to the input.
        try {
            int i1 = seqB + 11;
            seqA = i1 % 128;
            int i2 = i1 % 2;
            byte[] bs = (byte[]) (s1 != null ? s1.getBytes("") : s1);
            Object o1;
            if (s != null) {
                o1 = s.toCharArray();
                int i3 = seqB + 5;
                seqA = i3 % 128;
                int i4 = i3 % 2;
            } else {
                o1 = s;
            }
            char[] cs = (char[]) o1;
            // Holds the loop index and length together so the reflected helper can receive it. In
            // the char and byte paths pair.index is never incremented locally, so those loops end
            // only through that call.
            IndexPair pair = new IndexPair();
            char[] table = WalletManager2.charTable;
            // A fresh copy is filled on every call, so the static table is not modified. No
            // caching of the mapped table happens between calls.
            if (table != null) {
                int length = table.length;
                char[] cs1 = new char[length];
                int i3 = seqB + 45;
                seqA = i3 % 128;
                int i4 = i3 % 2;
                for (int i5 = 0; i5 < length; i5++) {
                    char c = table[i5];
                    char charValue;
                    try {
                        Object[] os1 = {(int) c};
                        // Methods are cached under a fixed int key. The first call loads the class
                        // through PayloadLoader and looks up the method, and later calls reuse the
                        // cached Method object.
                        Object o2 = PayloadLoader.methodCache.get(-1027096614);
                        if (o2 == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            o2 = ((Class) PayloadLoader.loadClass((zoomControlsTimeout < 0L ? -1
                                    : zoomControlsTimeout == 0L ? 0 : 1) + 573,
                                    (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                    + 11, (char) Color.alpha(0))).getMethod("", int.class);
                            PayloadLoader.methodCache.put(-1027096614, o2);
                        }
                        // Invoked with a null receiver, so the looked-up method must be static.
                        charValue = (Character) ((Method) o2).invoke(null, os1);
                    } catch (Throwable e) {
                        // Reflection wraps exceptions thrown by the target. Rethrowing the cause
                        // gives callers the original exception instead of the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cs1[i5] = charValue;
                }
                table = cs1;
            }
            int key = WalletManager2.charKey;
            int intValue;
            try {
                Object[] os1 = {key};
                Object o2 = PayloadLoader.methodCache.get(-1706948314);
                if (o2 == null) {
                    Class c = (Class) PayloadLoader.loadClass(238 - (byte) KeyEvent.getModifierMetaStateMask(),
                            Color.rgb(0, 0, 0) + 16777227,
                            (char) (23973 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)));
                    byte b = (byte) 0;
                    byte b1 = (byte) b;
                    Object[] os2 = new Object[1];
                    buildString(b, b1, (byte) b1, os2);
                    o2 = c.getMethod((String) os2[0], int.class);
                    PayloadLoader.methodCache.put(-1706948314, o2);
                }
                intValue = (Integer) ((Method) o2).invoke(null, os1);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // useBytes is checked before useChars, so with useBytes true, as initTables sets it,
            // the byte path at the end runs whatever useChars holds.
            if ((useBytes ? 22 : 62) != 22) {
                if ((useChars ? 10 : 13) != 10) {
                    pair.length = is.length;
                    char[] cs1 = new char[pair.length];
                    pair.index = 0;
                    while ((pair.index < pair.length ? 60 : 86) == 60) {
                        // The int path subtracts the offset i from each value before indexing and
                        // advances pair.index itself, unlike the two other paths.
                        cs1[pair.index] = (char) (table[is[pair.length - 1 - pair.index] - i] - intValue);
                        pair.index++;
                    }
                    os[0] = new String(cs1);
                    return;
                }
                pair.length = cs.length;
                char[] cs1 = new char[pair.length];
                pair.index = 0;
                while (pair.index < pair.length) {
                    // The char path also subtracts i. pair.index is advanced only by the reflected
                    // call that follows.
                    cs1[pair.index] = (char) (table[cs[pair.length - 1 - pair.index] - i] - intValue);
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = pair;
                        os1[0] = pair;
                        Object o2 = PayloadLoader.methodCache.get(-833831694);
                        if (o2 == null) {
                            Class c = (Class) PayloadLoader.loadClass(485 - TextUtils.getOffsetAfter("", 0),
                                    -16777204 - Color.rgb(0, 0, 0), (char) KeyEvent.keyCodeFromString(""));
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            Object[] os2 = new Object[1];
                            buildString(b, b1, (byte) (b1 - 1), os2);
                            o2 = c.getMethod((String) os2[0], Object.class, Object.class);
                            PayloadLoader.methodCache.put(-833831694, o2);
                        }
                        ((Method) o2).invoke(null, os1);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                os[0] = new String(cs1);
                return;
            }
            pair.length = bs.length;
            char[] cs1 = new char[pair.length];
            pair.index = 0;
            while ((pair.index < pair.length ? 70 : 72) != 72) {
                // The byte path adds i instead of subtracting it. With i = 127 and a byte of -100,
                // entry 27 is looked up and the transformed key is subtracted from it.
                cs1[pair.index] = (char) (table[bs[pair.length - 1 - pair.index] + i] - intValue);
                try {
                    Object[] os1 = new Object[2];
                    os1[1] = pair;
                    os1[0] = pair;
                    Object o2 = PayloadLoader.methodCache.get(-833831694);
                    if (o2 == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class c = (Class) PayloadLoader.loadClass(486
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (ViewConfiguration.getTouchSlop() >> 8) + 12, (char) View.MeasureSpec.getMode(0));
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 1);
                        Object[] os2 = new Object[1];
                        buildString(b, b1, (byte) (b1 - 1), os2);
                        o2 = c.getMethod((String) os2[0], Object.class, Object.class);
                        PayloadLoader.methodCache.put(-833831694, o2);
                    }
                    ((Method) o2).invoke(null, os1);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            os[0] = new String(cs1);
        } catch (Throwable undeclared) {
            // rethrow passes checked Throwables out of a method that declares none, keeping the
            // original type.
            throw rethrow(undeclared);
        }
    }

    // Decrypts pairs of ints with a 16-round Feistel cipher and stores the first length chars in result[0].
    private static void decryptBlocks(int[] is, int i, Object[] os) {
        // Decrypts int pairs into chars and keeps the first i of them in os[0]. For each pair it
        // splits the two ints into 16-bit halves, recombines them into left and right, and runs 16
        // rounds. Each round XORs a round key into the left half, sends the substituted value to a
        // reflected round function, and shifts the halves. It finishes with a swap and two key
        // XORs. The key table needs at least 18 entries, and the input length must be even.
        try {
            IntOps state = new IntOps();
            char[] cs = new char[4];
            // Two chars per input int, so one pair fills four output slots.
            char[] cs1 = new char[is.length * 2];
            int[] keyTable = WalletManager2.intKeys;
            // The transformed copy is used here only for its length. Its values are not read
            // afterwards.
            if (keyTable != null) {
                int length = keyTable.length;
                int[] is1 = new int[length];
                int i1 = 0;
                while (true) {
                    if ((i1 < length ? 31 : 52) != 31) {
                        keyTable = is1;
                        break;
                    }
                    int i2 = keyTable[i1];
                    int intValue;
                    try {
                        Object[] os1 = {i2};
                        Object o1 = PayloadLoader.methodCache.get(1316691876);
                        if (o1 == null) {
                            Class c = (Class) PayloadLoader.loadClass(View.resolveSizeAndState(0, 0, 0) + 269,
                                    TextUtils.lastIndexOf("", '0') + 12,
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 3);
                            Object[] os2 = new Object[1];
                            buildString(b, b1, (byte) (b1 - 3), os2);
                            o1 = c.getMethod((String) os2[0], int.class);
                            PayloadLoader.methodCache.put(1316691876, o1);
                        }
                        intValue = (Integer) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    is1[i1] = intValue;
                    i1++;
                }
            }
            // The working key array is sized from the first transformed table, and the second
            // table's entries are copied into it.
            int length = keyTable.length;
            int[] is1 = new int[length];
            int[] keyTable2 = WalletManager2.intKeys;
            if (keyTable2 != null) {
                int i1 = seqB + 65;
                int i2 = seqA = i1 % 128;
                int i3 = i1 % 2;
                int length1 = keyTable2.length;
                int[] is2 = new int[length1];
                int i4 = i2 + 101;
                seqB = i4 % 128;
                int i5 = i4 % 2;
                for (int i6 = 0; (i6 < length1 ? 1 : 0) != 0; i6++) {
                    int i7 = keyTable2[i6];
                    int intValue;
                    try {
                        Object[] os1 = {i7};
                        Object o1 = PayloadLoader.methodCache.get(1316691876);
                        if (o1 == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            Class c = (Class) PayloadLoader.loadClass(269
                                    - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 11,
                                    (char) KeyEvent.keyCodeFromString(""));
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 3);
                            Object[] os2 = new Object[1];
                            buildString(b, b1, (byte) (b1 - 3), os2);
                            o1 = c.getMethod((String) os2[0], int.class);
                            PayloadLoader.methodCache.put(1316691876, o1);
                        }
                        intValue = (Integer) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    is2[i6] = intValue;
                }
                int i6 = seqA + 111;
                seqB = i6 % 128;
                int i7 = i6 % 2;
                keyTable2 = is2;
            }
            // Copying into is1 lets the per-block reversals change only this local array, never
            // the static intKeys.
            System.arraycopy(keyTable2, 0, is1, 0, length);
            state.index = 0;
            while (state.index < is.length) {
                // An int such as 0x12345678 splits into 0x1234 and 0x5678. Recombining with a
                // shift and add rebuilds the same int as the block's left half.
                cs[0] = (char) (is[state.index] >> 16);
                cs[1] = (char) is[state.index];
                cs[2] = (char) (is[state.index + 1] >> 16);
                cs[3] = (char) is[state.index + 1];
                state.left = (cs[0] << 16) + cs[1];
                state.right = (cs[2] << 16) + cs[3];
                // Reversing before the rounds runs the keys in reverse order within the block. The
                // reversal at the end restores the order for the next block.
                IntOps.reverse(is1);
                int i1 = 0;
                while (i1 < 16) {
                    int i2 = seqA + 7;
                    seqB = i2 % 128;
                    if (i2 % 2 == 0) {
                        state.left &= is1[i1];
                        int mixed = IntOps.substitute(state.left);
                        int intValue;
                        try {
                            Object[] os1 = new Object[4];
                            os1[3] = state;
                            os1[2] = state;
                            os1[1] = mixed;
                            os1[0] = state;
                            Object o1 = PayloadLoader.methodCache.get(1195283109);
                            if (o1 == null) {
                                int i3 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 332;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class c = (Class) PayloadLoader.loadClass(i3,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 10,
                                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 2);
                                Object[] os2 = new Object[1];
                                buildString(b, b1, (byte) (b1 - 2), os2);
                                o1 = c.getMethod((String) os2[0], Object.class, int.class, Object.class, Object.class);
                                PayloadLoader.methodCache.put(1195283109, o1);
                            }
                            intValue = (Integer) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        state.left = state.right;
                        state.right = intValue;
                        i1 += 74;
                        continue;
                    }
                    // The round XORs key i1 into left, substitutes, and passes the state and the
                    // substituted value to the reflected round function. The old right half
                    // becomes left and the function's result becomes the new right.
                    state.left ^= is1[i1];
                    int mixed = IntOps.substitute(state.left);
                    int intValue;
                    try {
                        Object[] os1 = new Object[4];
                        os1[3] = state;
                        os1[2] = state;
                        os1[1] = mixed;
                        os1[0] = state;
                        Object o1 = PayloadLoader.methodCache.get(1195283109);
                        if (o1 == null) {
                            int i3 = 331 - TextUtils.lastIndexOf("", '0', 0, 0);
                            int i4 = TextUtils.indexOf("", '0', 0) + 11;
                            float minVolume = AudioTrack.getMinVolume();
                            Class c = (Class) PayloadLoader.loadClass(i3, i4,
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 2);
                            Object[] os2 = new Object[1];
                            buildString(b, b1, (byte) (b1 - 2), os2);
                            o1 = c.getMethod((String) os2[0], Object.class, int.class, Object.class, Object.class);
                            PayloadLoader.methodCache.put(1195283109, o1);
                        }
                        intValue = (Integer) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = intValue;
                    i1++;
                }
                // The final swap undoes the last round's exchange. The halves are then XORed with
                // entries 16 and 17, which after reversal are the array's two leading keys when it
                // holds 18.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= is1[16];
                state.left ^= is1[17];
                int leftCopy = state.left;
                int rightCopy = state.right;
                // The unsigned shift keeps sign bits out of the upper char.
                cs[0] = (char) (state.left >>> 16);
                cs[1] = (char) state.left;
                cs[2] = (char) (state.right >>> 16);
                cs[3] = (char) state.right;
                // Restores the key order so the next block starts from the same arrangement.
                IntOps.reverse(is1);
                // The block writes four chars starting at index*2. With index stepping by 2 per
                // block, block n lands at output positions 4n through 4n+3.
                cs1[state.index * 2] = cs[0];
                cs1[state.index * 2 + 1] = cs[1];
                cs1[state.index * 2 + 2] = cs[2];
                cs1[state.index * 2 + 3] = cs[3];
                try {
                    Object[] os1 = new Object[2];
                    os1[1] = state;
                    os1[0] = state;
                    Object o1 = PayloadLoader.methodCache.get(629693925);
                    if (o1 == null) {
                        int i2 = 311 - KeyEvent.normalizeMetaState(0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class c = (Class) PayloadLoader.loadClass(i2,
                                11 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) (17935
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)));
                        byte b = (byte) 0;
                        Object[] os2 = new Object[1];
                        buildString(b, (byte) (b | 0x35), b, os2);
                        o1 = c.getMethod((String) os2[0], Object.class, Object.class);
                        PayloadLoader.methodCache.put(629693925, o1);
                    }
                    ((Method) o1).invoke(null, os1);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Keeps only the first i chars. For example, one pair yields four chars and i = 3, as
            // in loadSession, keeps the first three.
            String s = new String(cs1, 0, i);
            int i1 = seqA + 27;
            seqB = i1 % 128;
            int i2 = i1 % 2;
            os[0] = s;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a reflection member name from the name byte table.
    private static void buildString(byte b, byte b1, short s, Object[] os) {
        // The output length is 1 - 2s, and i1 = 120 - b1 is the first byte's value. i2 = 3 - 2b is
        // the position before the first nameBytes entry to read. Each later byte is the previous
        // value minus the next table entry.
        int i = 1 - s * 2;
        int i1 = 120 - b1;
        byte[] bs = nameBytes;
        int i2 = 3 - b * 2;
        byte[] bs1 = new byte[i];
        int i3;
        // With no table loaded, the starting value is shifted down by the output length.
        if (bs == null) {
            i1 += -i;
            i3 = 0;
        } else {
            i3 = 0;
        }
        while (true) {
            int i4 = i3 + 1;
            bs1[i3] = (byte) i1;
            i2++;
            // A length of 1 returns after writing the first byte, so nameBytes is never read in
            // that case.
            if (i4 == i) {
                // The String(byte[], int hibyte) constructor puts each byte in a char's low 8
                // bits, with 0 as the high byte.
                os[0] = new String(bs1, 0);
                return;
            }
            i1 += -bs[i2];
            i3 = i4;
        }
    }

    /**
     * Called first in the static initializer, so nameBytes is set before buildString can run.
     */
    static void initTableBytes() {
        nameBytes = new byte[]{};
        nameSeed = 228;
    }

    /**
     * Sets the decoding flags and tables. Because useBytes is true, decodeString takes its byte
     * path.
     */
    static void initTables() {
        useBytes = true;
        charKey = 451464302;
        charTable = new char[]{};
        useChars = true;
        intKeys = new int[]{};
    }

    /**
     * The unchecked cast to T is erased at run time and T is inferred as unchecked at each call,
     * so any Throwable passes through unchanged. Callers write "throw rethrow(x)" so the compiler
     * sees the branch end, though rethrow itself never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Caller-facing result interface. The fetch methods' adapters call onSuccess only after
     * saveSession, and call onError with the WelvivikError unchanged.
     */
    public interface ResultCallback<T> {
        void onSuccess(List<T> items);

        void onError(WelvivikError error);
    }
}
