/*
 * Builds the list of token requestors for one card application. fetchTokenRequestors first
 * requires the card to report Active and an active flag, then picks a source of transaction
 * records: the cached records for this card, or a fresh fetch when the cache is empty, has no
 * timestamp or is more than seven days old. deliverRequestors then keeps the records whose wallet
 * id is not held by any auth session outside the EXCLUDED state, wraps each as a TokenRequestor
 * and hands the list to the caller's callback. When either check fails, the method throws
 * WalletValidationException, whose message text decodeString builds from static tables set up when
 * the class is initialized.
 */
package app.wallet5;

import android.content.Context;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.activation.PasscodeViewBase;
import app.codec2.Offset;
import app.log.Logger2;
import app.reflect.PayloadLoader;
import app.wallet4.ServiceRegistry;
import app.wallet6.AuthSession;
import app.wallet6.CardApplication;

import fr.welvivik.sdk.WelvivikError;
import fr.welvivik.sdk.card.CardStatus;
import fr.welvivik.sdk.digitalcard.TokenRequestor;
import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;
import fr.welvivik.sdk.util.OperationCallback;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class TokenRequestorService extends BaseSession {
    /**
     * Both arguments go to BaseSession; the cardApplication used throughout this class comes from
     * the base class, not from a field declared here.
     */
    public TokenRequestorService(CardApplication card, PasscodeViewBase activity) {
        super(card, activity);
    }
    /**
     * Returns a one-element array holding the flag supplied by the inherited flagSource.
     */
    @Override
    public final FlagBase[] getFlags() {
        return new FlagBase[] { flagSource.getFlag() };
    }
    /**
     * Overrides only to delegate to the base class; fetchTokenRequestors uses it as its second
     * gate after the card status check.
     */
    @Override
    public final boolean hasActiveFlag() {
        return super.hasActiveFlag();
    }
    /**
     * Either check failing throws WrongState before the callback is touched, so the caller gets
     * either an exception or exactly one callback result, never both.
     */
    public final void fetchTokenRequestors(Context context, OperationCallback<List<TokenRequestor>> callback) throws WalletValidationException {
        Logger2.trace();
        if (cardApplication.onStart() == CardStatus.Active) {
            if (hasActiveFlag()) {
                // The same store instance supplies the cached bundle, performs any fetch and
                // provides the registry later passed to deliverRequestors.
                app.wallet4.WalletManager2 walletManager = app.emv.format.WalletManager2.getInstance().getWalletStore();
                boolean doFetch = false;
                // Records are looked up by cardApplication.valueOf(), so the cache and the later
                // auth session lookup refer to the same card.
                List<TransactionRecord> localTransactions = walletManager.getServices().getBundle(cardApplication.valueOf()).transactions().getItems();
                if (localTransactions.isEmpty()) {
                    // nothing cached yet
                    doFetch = true;
                    Logger2.trace();
                } else {
                    // Worked staleness check: with a timestamp eight days old, it is lower than
                    // now minus 604800000 ms (7 × 24 × 3600 × 1000, one week), so a fetch happens;
                    // at six days old the cache is reused.
                    Number lastFetchMs = walletManager.getServices().getBundle(cardApplication.valueOf()).transactions().getTimestamp();
                    // A missing timestamp counts as stale even when records exist.
                    if (lastFetchMs == null) {
                        // no update time recorded
                        doFetch = true;
                        Logger2.trace();
                    } else if (lastFetchMs.longValue() < System.currentTimeMillis() - 604800000L) {
                        // cached data is older than a week
                        doFetch = true;
                        Logger2.trace();
                    }
                }
                if (doFetch) {
                    Logger2.trace();
                    // On success, the freshly fetched records, not the cached ones, are filtered;
                    // on error, the error is passed on unchanged and no list is delivered.
                    walletManager.fetchTransactions(context, cardApplication.valueOf(),
                            new app.wallet4.WalletManager2.ResultCallback<TransactionRecord>() {
                                @Override
                                public final void onSuccess(List<TransactionRecord> transactions) {
                                    deliverRequestors(transactions, callback, walletManager.getServices());
                                }
                                @Override
                                public final void onError(WelvivikError error) {
                                    callback.onError(error);
                                }
                            }
                    );
                } else {
                    Logger2.trace();
                    // The cache is fresh enough, so no fetch is made and the result is delivered
                    // before this method returns.
                    deliverRequestors(localTransactions, callback, walletManager.getServices());
                }
            } else {
                // Both failure branches build their message the same way; the decoded text is read
                // back from the one-slot array and interned.
                Object[] message = new Object[1];
                decodeString(new int[]{}, "", false, message);
                throw new WalletValidationException(WalletValidationErrorCode.WrongState, ((String) message[0]).intern());
            }
        } else {
            Object[] message = new Object[1];
            decodeString(new int[]{}, "", false, message);
            throw new WalletValidationException(WalletValidationErrorCode.WrongState, ((String) message[0]).intern());
        }
    }

    // Reports the requestors whose wallet id is not held by any session outside the excluded state
    private void deliverRequestors(List<TransactionRecord> transactions, OperationCallback<List<TokenRequestor>> cb, ServiceRegistry db) {
        // Auth sessions come from the same per-card bundle as the cached transaction records.
        List<AuthSession> requestorsRaw = db.getBundle(cardApplication.valueOf()).authSessions().getItems();
        List<Object> requestorWalletIds = new ArrayList<>();
        for (AuthSession requestor : requestorsRaw) {
            // Example: with sessions holding wallet ids A (active) and B (EXCLUDED) and records
            // for A, B and C, only A lands in the list, so requestors are produced for B and C.
            if (requestor.getState() != AuthSession.CardCallback.EXCLUDED)
                requestorWalletIds.add(requestor.getWalletId());
        }
        List<TokenRequestor> tokenRequestors = new ArrayList<>();
        for (TransactionRecord transaction: transactions) {
            // contains compares by equals over a plain list, so cost grows with sessions times
            // records.
            if (!requestorWalletIds.contains(transaction.getWalletId()))
                tokenRequestors.add(new TokenRequestor(cardApplication, transaction));
        }
        // An empty list is delivered when every record is filtered out or none exist.
        cb.onSuccess(tokenRequestors);
    }

    /**
     * Read by decodeBytes as a table of byte increments; keySeed is masked to derive the arguments
     * for method-name lookups in decodeString.
     */
    public static byte[] stringBytes = null;
    public static int keySeed = 0;
    private static char[] charTable = null;

    static {
        // Both tables are filled here during class initialization, so they are set before any
        // decodeString or decodeBytes call can run.
        initFields();
        initChars();
    }

    // Rebuilds an obfuscated string from the character table through reflectively loaded helpers
    private static void decodeString(int[] meta, String value, boolean flipA, Object[] out) {
        try {
            byte[] tags = value == null ? null : value.getBytes("");
            Offset offset = new Offset();
            int index = meta[0];
            int length = meta[1];
            int bias = meta[2];
            int shift = meta[3];
            // Each table character is first mapped through a one-argument helper; the slice is
            // taken from the mapped copy, not from charTable itself.
            char[] base = charTable;
            if (base != null) {
                char[] resolved = new char[base.length];
                for (int i = 0; i < resolved.length; i++) {
                    char x = base[i];
                    try {
                        // Helpers are looked up once under a fixed integer key and reused from
                        // PayloadLoader.cache; only the first call loads the class and resolves
                        // the method name through decodeBytes.
                        Object m = PayloadLoader.cache.get(391017094);
                        if (m == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            int classIndex = 82 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                            int classLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 19;
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class loaderClass = (Class) PayloadLoader.loadClass(classIndex, classLength,
                                    (char) (38530 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)));
                            byte b = (byte) (keySeed & 0xa);
                            byte b1 = (byte) (b - 2);
                            Object[] nameOut = new Object[1];
                            decodeBytes(b, b1, (byte) b1, nameOut);
                            Method m1 = loaderClass.getMethod((String) nameOut[0], int.class);
                            m = m1;
                            PayloadLoader.cache.put(391017094, m1);
                        }
                        resolved[i] = (Character) ((Method) m).invoke(null, (int) x);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                base = resolved;
            }
            char[] subset = new char[length];
            // The slice covers table positions index up to index + length - 1.
            System.arraycopy(base, index, subset, 0, length);
            if (tags != null) {
                char[] weave = new char[length];
                offset.position = 0;
                char previous = '\0';
                // the position is advanced by the third helper on each pass
                while (offset.position < length) {
                    // A tag byte of 1 selects the first two-argument helper and any other value
                    // the second; both receive the current character and the previously produced
                    // one, which starts as '\0'.
                    if (tags[offset.position] == 1) {
                        int slot = offset.position;
                        char current = subset[offset.position];
                        char decoded;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object m = PayloadLoader.cache.get(86460742);
                            if (m == null) {
                                long elapsed = SystemClock.elapsedRealtimeNanos();
                                m = ((Class) PayloadLoader.loadClass(20
                                        - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1),
                                        View.resolveSizeAndState(0, 0, 0) + 11,
                                        (char) (TextUtils.indexOf("", "", 0) + 56014)))
                                        .getMethod("", int.class, int.class);
                                PayloadLoader.cache.put(86460742, m);
                            }
                            decoded = (Character) ((Method) m).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        weave[slot] = decoded;
                    } else {
                        int slot = offset.position;
                        char current = subset[offset.position];
                        char decoded;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object m = PayloadLoader.cache.get(695435583);
                            if (m == null) {
                                int classIndex = 196 - View.MeasureSpec.getSize(0);
                                float minVolume = AudioTrack.getMinVolume();
                                Class loaderClass = (Class) PayloadLoader.loadClass(classIndex,
                                        11 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (char) (11262 - TextUtils.indexOf("", '0')));
                                byte b = (byte) (keySeed & 1);
                                byte b1 = (byte) (b - 1);
                                Object[] nameOut = new Object[1];
                                decodeBytes(b, b1, (byte) b1, nameOut);
                                m = loaderClass.getMethod((String) nameOut[0], int.class, int.class);
                                PayloadLoader.cache.put(695435583, m);
                            }
                            decoded = (Character) ((Method) m).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        weave[slot] = decoded;
                    }
                    // Chaining uses the output character, so each result depends on every one
                    // before it.
                    previous = weave[offset.position];
                    try {
                        Object[] args = new Object[2];
                        args[1] = offset;
                        args[0] = offset;
                        // The third helper receives the Offset object twice and is what moves
                        // position forward; this loop has no increment of its own.
                        Object m = PayloadLoader.cache.get(861138337);
                        if (m == null) {
                            int classIndex = 353 - KeyEvent.normalizeMetaState(0);
                            int classLength = View.MeasureSpec.getMode(0) + 10;
                            long elapsed = SystemClock.elapsedRealtimeNanos();
                            Class loaderClass = (Class) PayloadLoader.loadClass(classIndex, classLength,
                                    (char) ((elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) - 1));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] nameOut = new Object[1];
                            decodeBytes(b, b1, (byte) b1, nameOut);
                            m = loaderClass.getMethod((String) nameOut[0], Object.class, Object.class);
                            PayloadLoader.cache.put(861138337, m);
                        }
                        ((Method) m).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                subset = weave;
            }
            // Rotates left by shift: for "abcde" with shift 2, split is 3, "ab" moves to positions
            // 3 and 4 and "cde" to 0 through 2, giving "cdeab".
            if (shift > 0) {
                char[] twist = new char[length];
                System.arraycopy(subset, 0, twist, 0, length);
                int split = length - shift;
                System.arraycopy(twist, 0, subset, split, shift);
                System.arraycopy(twist, shift, subset, 0, split);
            }
            // Reverses the slice, so "cdeab" becomes "baedc".
            if (flipA) {
                char[] knot = new char[length];
                offset.position = 0;
                while (offset.position < length) {
                    knot[offset.position] = subset[length - offset.position - 1];
                    offset.position++;
                }
                subset = knot;
            }
            // Subtracts meta[2] (the same value as bias) from every character; with a bias of 3,
            // 'd' becomes 'a'.
            if (bias > 0) {
                offset.position = 0;
                while (offset.position < length) {
                    subset[offset.position] = (char) (subset[offset.position] - meta[2]);
                    offset.position++;
                }
            }
            out[0] = new String(subset);
        } catch (Throwable t) {
            // rethrow lets checked throwables leave this method without a throws clause.
            throw rethrow(t);
        }
    }
    /**
     * Builds alias * 3 + 1 bytes: the first is the starting value ix, and each later byte adds the
     * next stringBytes entry, read from just after cursor. The deprecated String(byte[], int)
     * constructor with a high byte of 0 turns each byte into the character with that low byte.
     */
    private static void decodeBytes(short len, int alias, byte lim, Object[] out) {
        int cursor = 3 - lim * 2;
        int ix = len + 98;
        byte[] data = stringBytes;
        int size = alias * 3 + 1;
        byte[] copy = new byte[size];
        int written;
        // With no table, the first byte comes from size plus cursor instead of len + 98.
        if (data == null) {
            written = 0;
            ix = size + cursor;
        } else {
            written = 0;
        }

        while (true) {
            int next = written + 1;
            copy[written] = (byte) ix;
            // When alias is 0, size is 1, so one byte is written and the method returns before
            // reading the table.
            if (next == size) {
                out[0] = new String(copy, 0);
                return;
            }
            cursor++;
            byte step = data[cursor];
            written = next;
            ix = step + ix;
        }
    }

    /**
     * Sets the increment table and the seed that decodeString masks when resolving helper names.
     */
    static void initFields() {
        stringBytes = new byte[]{};
        keySeed = 135;
    }

    /**
     * Sets the character table that decodeString maps and slices.
     */
    static void initChars() { charTable = new char[]{}; }

    /**
     * Relies on erasure: the unchecked cast lets any Throwable, including checked ones, be thrown
     * as if unchecked; the RuntimeException return type only lets callers write throw rethrow(t),
     * and the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
