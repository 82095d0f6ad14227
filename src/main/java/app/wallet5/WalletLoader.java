/*
 * Loads the tokens of a card for a session, either from the cached list of auth sessions or by
 * asking the wallet store to fetch them again. getLastUserPresentEvent first rejects calls when
 * the card is not Active or the session flag is not set. It reuses the cache when the cache is
 * non-empty and was synchronized within the last 10 seconds, and otherwise requests a fresh list
 * asynchronously. In both paths, sessions in the CardCallback.getLastUserPresentEvent state are
 * dropped and each remaining one becomes a Token handed to the callback. Error messages come from
 * decodeString, which permutes chars and rewrites them one by one through methods found by
 * reflection, cached, and named with help from buildName.
 */
package app.wallet5;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.activation.PasscodeViewBase;
import app.batch.SdkErrorDetails;
import app.codec2.BitPermuter;
import app.log.Logger2;
import app.reflect.PayloadLoader;
import app.wallet4.WalletManager2;
import app.wallet6.AuthSession;
import app.wallet6.CardApplication;

import fr.welvivik.sdk.WelvivikError;
import fr.welvivik.sdk.WelvivikErrorCode;
import fr.welvivik.sdk.card.CardStatus;
import fr.welvivik.sdk.digitalcard.Token;
import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;
import fr.welvivik.sdk.util.OperationCallback;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Session that loads the tokens of a card.
 */
public final class WalletLoader extends BaseSession
{
    /**
     * Byte table that buildName walks to produce a method name; it is filled by initNameBytes from
     * the static initializer and is public, so it can be reassigned from outside.
     */
    public static byte[] nameBytes = null;
    public static int nameSeed = 0;
    /**
     * Set only by initDecodeKey; decodeString mixes it with a constant for the permutation and
     * passes it unchanged to the per-char reflective call.
     */
    private static long decodeKey;
    // counters driving the branch decisions of the string decoder
    private static int decodeParity;
    private static int decodeToggle;
    // counters driving the branch decisions of the session methods
    private static int flowParity;
    private static int flowToggle;

    /**
     * Runs once at class initialization, so the table and the key are assigned before decodeString
     * or buildName can read them.
     */
    static
    {
        initNameBytes();
        decodeParity = 0;
        decodeToggle = 1;
        flowParity = 0;
        flowToggle = 1;
        initDecodeKey();
        ExpandableListView.getPackedPositionType(0L);
        int step = flowToggle + 13;
        flowParity = step % 128;
        int unused = step % 2;
    }

    /**
     * The result comes unchanged from the base class; getLastUserPresentEvent uses it as its
     * readiness check, after the card status check.
     */
    @Override
    public final boolean hasActiveFlag()
    {
        int step = flowParity + 125;
        flowToggle = step % 128;
        int unused = step % 2;
        boolean ready = super.hasActiveFlag();
        int nextStep = flowToggle + 89;
        flowParity = nextStep % 128;
        int nextUnused = nextStep % 2;
        return ready;
    }

    /**
     * Public constructor.
     */
    public WalletLoader(final CardApplication application,
                        final PasscodeViewBase activation)
    {
        // All state is held by BaseSession; this class adds no instance fields.
        super(application, activation);
    }


    /**
     * Builds a new one-element array holding the passcode view's primary label on every call.
     */
    @Override
    public final FlagBase[] getFlags()
    {
        int step = flowParity + 105;
        flowToggle = step % 128;
        int unused = step % 2;
        FlagBase[] views = {
                passcodeView.getPrimaryLabel()
        };
        int nextStep = flowParity + 15;
        flowToggle = nextStep % 128;
        int nextUnused = nextStep % 2;
        return views;
    }


    /**
     * Loads the tokens of the card. They are synchronized again when none is cached
     * or when the last synchronization is older than 10 seconds.
     *
     * @param context the provided context.
     * @param callback the callback used for asynchronous response.
     * @throws WalletValidationException if the card is not active or the session is not ready.
     */
    public final void getLastUserPresentEvent(Context context, OperationCallback<List<Token>> callback)
            throws WalletValidationException
    {
        int step = flowToggle + 69;
        flowParity = step % 128;
        int unused = step % 2;
        Drawable.resolveOpacity(0, 0);
        Logger2.peekService();
        // Card status is checked first, so an inactive card fails with WrongState even when the
        // session is ready.
        if (cardApplication.onStart() != CardStatus.Active)
        {
            WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
            // Shifting right by 16 keeps only the high bits, so for any timeout below 65536 the
            // length passed on is 1.
            int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1;
            Object[] result = new Object[1];
            decodeString("", length, result);
            // decodeString leaves its text in result[0]; intern returns the canonical instance
            // before it becomes the exception message.
            String message = ((String) result[0]).intern();
            throw new WalletValidationException(code, message);
        }
        if (!hasActiveFlag())
        {
            WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
            // The group bits of packed position 0 are zero, so this length also works out to 1.
            int length = 1 - ExpandableListView.getPackedPositionGroup(0L);
            Object[] result = new Object[1];
            decodeString("", length, result);
            String message = ((String) result[0]).intern();
            throw new WalletValidationException(code, message);
        }

        // This store serves both paths below: it supplies the cached sessions now and runs the
        // fetch later.
        final WalletManager2 manager = app.emv.format.WalletManager2.getInstance().getWalletStore();
        // Sessions are looked up under the key from cardApplication.valueOf(); the timestamp read
        // and the fetch use the same key.
        final List<AuthSession> walletCamFs = manager.getServices().getBundle(cardApplication.valueOf()).authSessions().getItems();
        boolean synchronize;
        // An empty cache forces a synchronization whatever the timestamp says.
        if (walletCamFs.isEmpty())
        {
            Logger2.peekService();
            synchronize = true;
        }
        else
        {
            final Number lastSynchronization = manager.getServices().getBundle(cardApplication.valueOf()).authSessions().getTimestamp();

            // A missing timestamp is treated as never synchronized.
            if (lastSynchronization == null)
            {
                int nullStep = flowParity + 29;
                flowToggle = nullStep % 128;
                int nullUnused = nullStep % 2;
                Logger2.peekService();
                synchronize = true;
            }
            else if (lastSynchronization.longValue() < System.currentTimeMillis() - 10000L)
            {
                Logger2.peekService();
                int staleStep = flowToggle + 115;
                flowParity = staleStep % 128;
                int staleUnused = staleStep % 2;
                synchronize = true;
            }
            else
            {
                synchronize = false;
            }
        }
        if (!synchronize)
        {
            Logger2.peekService();

            // remove from list cards in the removed state.
            final Iterator<AuthSession> iterator = walletCamFs.iterator();
            while (true)
            {
                if (!iterator.hasNext())
                {
                    // create tokens from loaded cards.
                    final int n = walletCamFs.size();
                    // Presized to the count left after filtering.
                    final List<Token> tokens = new ArrayList<>(n);
                    for (final AuthSession walletCamF: walletCamFs)
                    {
                        // Each Token pairs the card application, the onRebind result cast to
                        // PasscodeViewBase, and one session; a WalletValidationException here
                        // reaches the caller, since this path has no catch.
                        tokens.add(new Token(cardApplication, (PasscodeViewBase) cardApplication.onRebind(), walletCamF));
                    }
                    // Delivered synchronously on the calling thread; the return skips the fetch
                    // below.
                    callback.onSuccess(tokens);
                    return;
                }
                int loopStep = flowToggle + 93;
                flowParity = loopStep % 128;
                if (loopStep % 2 == 0)
                {
                    // Removal goes through the iterator, which keeps the iteration valid while the
                    // list shrinks.
                    if (iterator.next().initializeView() == AuthSession.CardCallback.getLastUserPresentEvent)
                    {
                        iterator.remove();
                    }
                    continue;
                }
                iterator.next().initializeView();
                AuthSession.CardCallback state = AuthSession.CardCallback.getLastUserPresentEvent;
                try
                {
                    throw null;
                }
                catch (Throwable e)
                {
                    throw e;
                }
            }
        }

        Logger2.peekService();

        // Inside the anonymous callback, this refers to the callback, so the loader is kept in a
        // local to reach its cardApplication.
        final WalletLoader session = this;
        // The caller's callback is captured and answered later from onSuccess or onError, so this
        // method returns before any tokens exist.
        manager.fetchAuthSessions(context, cardApplication.valueOf(), new WalletManager2.ResultCallback<AuthSession>()
        {
            // Static, so these values are shared by every callback created here instead of being
            // held per fetch.
            private static int callbackParity;
            private static int callbackToggle = 1;

            @Override
            public final void onSuccess(List<AuthSession> cardManagers)
            {
                int toggle = callbackToggle;
                // XOR adds without carries and the shifted AND supplies the carries, so this is
                // toggle + 0x4d; with toggle 1, 1 ^ 77 = 76 plus 2 gives 78.
                int firstStep = (toggle ^ 0x4d) + ((toggle & 0x4d) << 1);
                callbackParity = firstStep % 128;
                int firstUnused = firstStep % 2;
                final Iterator<AuthSession> iterator = cardManagers.iterator();
                int secondStep = callbackParity + 29;
                callbackToggle = secondStep % 128;
                int secondUnused = secondStep % 2;
                while (true)
                {
                    if (!iterator.hasNext())
                    {
                        // create tokens from loaded cards.
                        final List<Token> tokens = new ArrayList<>(cardManagers.size());
                        for (final AuthSession cardManager: cardManagers)
                        {
                            try
                            {
                                tokens.add(new Token(session.cardApplication, (PasscodeViewBase) session.cardApplication.onRebind(), cardManager));
                            }
                            catch (final WalletValidationException e)
                            {
                                // One failing token aborts the whole result: the partial list is
                                // dropped and the caller gets an InternalError instead.
                                callback.onError(new SdkErrorDetails(WelvivikErrorCode.InternalError).getWelvivikError());
                                return;
                            }
                            int tokenStep = callbackToggle + 41;
                            callbackParity = tokenStep % 128;
                            int tokenUnused = tokenStep % 2;
                        }
                        callback.onSuccess(tokens);
                        int lastToggle = callbackToggle;
                        // AND plus OR of two numbers equals their sum, so this is lastToggle +
                        // 0x5d.
                        int lastStep = (lastToggle & 0x5d) + (lastToggle | 0x5d);
                        callbackParity = lastStep % 128;
                        int lastUnused = lastStep % 2;
                        return;
                    }
                    int loopStep = callbackParity + 74 - 1;
                    callbackToggle = loopStep % 128;
                    if (loopStep % 2 != 0)
                    {
                        // remove from list cards in the removed state.
                        if (iterator.next().initializeView() != AuthSession.CardCallback.getLastUserPresentEvent)
                        {
                            continue;
                        }
                        int parity = callbackParity;
                        // Same identity, giving parity + 0x21.
                        int removeStep = (parity & 0x21) + (parity | 0x21);
                        callbackToggle = removeStep % 128;
                        if (removeStep % 2 == 0)
                        {
                            iterator.remove();
                            try
                            {
                                int division = 59 / 0;
                                continue;
                            }
                            catch (Throwable e)
                            {
                                throw e;
                            }
                        }
                        // Removed through the iterator so the loop can go on over the shrinking
                        // list.
                        iterator.remove();
                        continue;
                    }
                    iterator.next().initializeView();
                    AuthSession.CardCallback state = AuthSession.CardCallback.getLastUserPresentEvent;
                    try
                    {
                        throw null;
                    }
                    catch (Throwable e)
                    {
                        throw e;
                    }
                }
            }

            @Override
            public final void onError(WelvivikError error)
            {
                int firstStep = callbackParity + 5;
                callbackToggle = firstStep % 128;
                int firstUnused = firstStep % 2;
                // The store's error reaches the caller unchanged, with no retry and no fallback to
                // the cache.
                callback.onError(error);
                int toggle = callbackToggle;
                // Same carry-add form, equal to toggle + 0x13.
                int lastStep = (toggle ^ 0x13) + ((toggle & 0x13) << 1);
                callbackParity = lastStep % 128;
                int lastUnused = lastStep % 2;
            }
        });
    }

    /**
     * Decodes an obfuscated string and stores the result in the first slot of {@code result}.
     */
    private static void decodeString(String encoded, int length, Object[] result)
    {
        // Any throwable, checked or not, ends in the outer catch and leaves through rethrow.
        try
        {
            Object source = encoded;
            if (encoded != null)
            {
                source = encoded.toCharArray();
                int step = decodeParity + 5;
                decodeToggle = step % 128;
                int unused = step % 2;
            }
            char[] chars = (char[]) source;
            BitPermuter permuter = new BitPermuter();
            // The permutation key is decodeKey XORed with a fixed constant, and length is passed
            // through to permute as given.
            char[] decoded = BitPermuter.permute(WalletLoader.decodeKey ^ 0xa1aefd821f6b49e3L, chars, length);
            // The permuter's index field serves as the loop position and starts at 4, because the
            // first four chars act as a repeating mask.
            permuter.getLastUserPresentEvent = 4;
            while (true)
            {
                // The result skips the first four chars, so decoded must hold at least four; with
                // nine chars the result has five, taken from indices 4 to 8.
                if (permuter.getLastUserPresentEvent >= decoded.length)
                {
                    result[0] = new String(decoded, 4, decoded.length - 4);
                    return;
                }
                int step = decodeToggle + 125;
                decodeParity = step % 128;
                int unused = step % 2;
                // values holds the position counted from the end of the mask, 0 for the first
                // rewritten char.
                permuter.values = permuter.getLastUserPresentEvent - 4;
                int position = permuter.getLastUserPresentEvent;
                // Each char is XORed with mask char position % 4, so indices 4, 5, 6, 7 and 8 use
                // mask indices 0, 1, 2, 3 and 0.
                long mixed = decoded[permuter.getLastUserPresentEvent] ^ decoded[permuter.getLastUserPresentEvent % 4];
                long offset = permuter.values;
                long key = WalletLoader.decodeKey;
                char charValue;
                try
                {
                    Object[] arguments = new Object[3];
                    arguments[2] = key;
                    arguments[1] = offset;
                    arguments[0] = mixed;
                    // Resolved methods are cached under a fixed int key, so the class lookup and
                    // getMethod run only on the first miss.
                    Object method = PayloadLoader.methodCache.get(-2076653421);
                    if (method == null)
                    {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        // The first argument is 9 minus the sign of the scroll friction, so it is
                        // 8, 9 or 10.
                        method = ((Class) PayloadLoader.peekService(9
                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                11 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                (char) (ViewConfiguration.getTapTimeout() >> 16)))
                                .getMethod("", long.class, long.class, long.class);
                        PayloadLoader.methodCache.put(-2076653421, method);
                    }
                    // The reflective method takes the mixed value, the offset and the key, and
                    // returns the boxed replacement char for the current position.
                    charValue = (Character) ((Method) method).invoke(null, arguments);
                }
                catch (Throwable e)
                {
                    // Invoke wraps a target's exception so that the original is the cause; the
                    // cause is rethrown to show the real failure, and any other throwable is
                    // rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = charValue;
                try
                {
                    // The permuter fills both slots; nothing else in this loop changes the index
                    // field, so the loop advances only through this call.
                    Object[] arguments = new Object[2];
                    arguments[1] = permuter;
                    arguments[0] = permuter;
                    Object method = PayloadLoader.methodCache.get(536655305);
                    if (method == null)
                    {
                        // Color.argb(0, 0, 0, 0) is 0, so the first argument is 52.
                        Class type = (Class) PayloadLoader.peekService(Color.argb(0, 0, 0, 0) + 52,
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 11,
                                (char) (-1 - TextUtils.indexOf("", '0', 0, 0)));
                        byte seed = (byte) 0;
                        byte seedCopy = (byte) seed;
                        Object[] name = new Object[1];
                        buildName(seed, seedCopy, (byte) seedCopy, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        PayloadLoader.methodCache.put(536655305, method);
                    }
                    ((Method) method).invoke(null, arguments);
                }
                catch (Throwable e)
                {
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
            }
        }
        catch (Throwable undeclared)
        {
            // rethrow lets any throwable leave this method even though it declares no checked
            // exceptions.
            throw rethrow(undeclared);
        }
    }


    /**
     * Builds a method name from {@link #nameBytes} and stores it in the first slot of {@code result}.
     */
    private static void buildName(byte p1, int p2, int p3, Object[] result)
    {
        // The name length is 4 * p3 + 1, so p3 = 0 gives one byte and p3 = 2 gives nine.
        int length = p3 * 4 + 1;
        byte[] t = nameBytes;
        // keyOffset carries the running byte value and key the table index; they start from values
        // derived from p2 and p1.
        int keyOffset = 112 - p2 * 3;
        int key = 3 - p1 * 3;
        byte[] name = new byte[length];
        int last = length - 1;
        int i;

        if (t == null)
        {
            keyOffset += -last;
            i = 0;
        }
        else
        {
            i = 0;
        }

        while (true)
        {
            // Each byte is the running value cut to 8 bits; the index moves forward before the end
            // check, so the table is read only for bytes after the first.
            name[i] = (byte) keyOffset;
            key++;
            // When last is 0, as with p3 = 0, one byte is stored and the method returns without
            // reading the table.
            if (i == last)
            {
                // This byte constructor takes 0 as the high byte, so each byte becomes one char
                // from 0 to 255.
                result[0] = new String(name, 0);
                return;
            }
            i++;
            // Each following byte is the previous value minus the next table entry.
            keyOffset += -t[key];
        }
    }

    /**
     * Called from the static initializer; it assigns the table read by buildName along with
     * nameSeed.
     */
    static void initNameBytes()
    {
        nameBytes = new byte[]{};
        nameSeed = 164;
    }

    /**
     * Assigns the key that decodeString reads on each call.
     */
    static void initDecodeKey()
    {
        decodeKey = 304249772123747920L;
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable propagates as it is and no
     * value is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

}
