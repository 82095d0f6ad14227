/*
 * Checks each wallet request's arguments and wallet state, then hands the request to a presenter
 * or controller built around the shared WalletManager2. Each public method wraps that object's
 * callbacks so the caller's ResultListener gets onResult(response) on failure or onResult() on
 * success, and nothing if the listener is null. Failed checks throw WalletValidationException with
 * the codes Mandatory, WrongState, Unknown or InvalidFormat. The messages for these exceptions are
 * built at run time by decodeString and transformString. Those helpers read static tables and
 * seeds set by the static initializer, and call methods found through PayloadLoader and cached by
 * integer key.
 */
package app.listener;

import android.content.Context;

import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicReference;

import app.view.events.ScreenPresenter;
import app.storage2.EventType;
import app.storage2.Response2;
import app.codec2.TripleInt;
import app.codec2.CountBox;
import app.log.Logger2;
import app.emv.format.ProductType;
import app.profile.ApplicationInfo2;
import app.activation.ApplicationActivation;
import app.card.CardScreen;
import app.card.RequestValidator;
import app.passcode.TaskException;
import app.passcode4.PasscodePresenter;
import app.passcode5.PasscodeController;
import app.wallet.view.WalletFormPresenter;
import app.reflect.PayloadLoader;
import app.wallet6.CardApplication;
import app.emv.format.WalletManager2;

/**
 * Holds one WalletManager2 and passes it to every presenter or controller it creates, so all
 * requests act on the same wallet state.
 */
public final class WalletRequestHandler
{
    /**
     * Every public method checks isInitialized() on this manager before starting work, and throws
     * WrongState when it is false.
     */
    private final WalletManager2 manager;

    public WalletRequestHandler(WalletManager2 wallet)
    {
        this.manager = wallet;
    }

    /**
     * Checks run in a fixed order: context, then alias, then manager initialized, then alias
     * present as a key of getProducts(). The first check that fails sets the error code: a null
     * context gives Mandatory with an empty detail, a null alias gives Mandatory, an uninitialized
     * manager gives WrongState with a detail, and an unknown alias gives Unknown.
     */
    public final void checkKey(final Context context, final String alias, final ResultListener listener) throws WalletValidationException
    {
        Logger2.log();
        if(context != null)
            if(alias != null)
                if(this.manager.isInitialized())
                    if(this.manager.getProducts().containsKey(alias))
                    {
                        // The anonymous ScreenView maps its two callbacks onto the listener:
                        // valueOf(response) forwards the failure response and valueOf() reports
                        // success.
                        ScreenPresenter presenter = new ScreenPresenter(context, new ScreenPresenter.ScreenView()
                        {
                            @Override
                            public final void valueOf(Response2 response)
                            {
                                Logger2.log();
                                if(listener != null)
                                    listener.onResult(response);
                            }
                            @Override
                            public final void valueOf()
                            {
                                Logger2.log();
                                if(listener != null)
                                    listener.onResult();
                            }
                        }, this.manager);
                        // Starts the lookup for the alias; the outcome arrives later through the
                        // ScreenView callbacks, not through a return value.
                        presenter.values(alias);
                    }
                    else
                    {
                        // Uses the same decodeString arguments (27, 0, 4) as the null-alias
                        // branch, so both carry the same message text and differ only in error
                        // code.
                        Object[] message = new Object[1];
                        decodeString(27, (char) 0, 4, message);
                        throw new WalletValidationException(WalletValidationErrorCode.Unknown, ((String) message[0]).intern());
                    }
                else
                {
                    Object[] message = new Object[1];
                    // The same message and detail arguments appear in the uninitialized branch of
                    // every public method, so all WrongState errors from this class read alike.
                    decodeString(31, (char) 0, 6, message);
                    Object[] detail = new Object[1];
                    transformString(true, "", 42, 137, 25, detail);
                    throw new WalletValidationException(WalletValidationErrorCode.WrongState, ((String) message[0]).intern(), ((String) detail[0]).intern());
                }
            else
            {
                Object[] message = new Object[1];
                decodeString(27, (char) 0, 4, message);
                throw new WalletValidationException(WalletValidationErrorCode.Mandatory, ((String) message[0]).intern());
            }
        else
        {
            Object[] message = new Object[1];
            transformString(false, "", 7, 145, 4, message);
            throw new WalletValidationException(WalletValidationErrorCode.Mandatory, ((String) message[0]).intern(), "");
        }
    }
    
    /**
     * Runs CardScreen.execute(validator, status) with a listener that allows one retry. validator
     * and status are passed through without a null check here.
     */
    public final void validate(final Context context, final RequestValidator validator, final ResultListener listener, final ProductType status) throws WalletValidationException
    {
        Logger2.log();
        if(context != null)
            if(this.manager.isInitialized())
            {
                
                // The flag is shared by every call of the listener below, including calls that
                // come from the retried CardScreen. For example, the first RETRY sees false, sets
                // true and starts a new screen; a second RETRY sees true and goes straight to the
                // caller.
                final AtomicReference<Boolean> done = new AtomicReference<Boolean>(false);
                
                CardScreen.Listener cardScreenListener = new CardScreen.Listener()
                {
                    @Override
                    public final void onError(Response2 response)
                    {
                        Logger2.log();
                        // this error type gets one more attempt before it is reported
                        if(response.getType() == EventType.RETRY && !done.get())
                        {
                            Logger2.log();
                            done.set(true);
                            try
                            {
                                // The retry passes this same listener object, so its results come
                                // back through onError and onSuccess and see the same done flag.
                                CardScreen validation = new CardScreen(context, this, manager);
                                validation.execute(validator, status);
                            }
                            catch (TaskException e)
                            {
                                // If the retry cannot start, the caller gets the original RETRY
                                // response rather than an exception, because this code runs inside
                                // a callback.
                                Logger2.log();
                                if(listener != null)
                                    listener.onResult(response);
                            }
                        }
                        else
                        {
                            // Any non-RETRY error, and a RETRY after the single retry is used,
                            // goes to the caller unchanged.
                            if(listener != null)
                                listener.onResult(response);
                        }
                    }
                    @Override
                    public final void onSuccess()
                    {
                        Logger2.log();
                        if(listener != null)
                            listener.onResult();
                    }
                };
                
                
                // This first attempt runs on the calling thread. A TaskException here becomes an
                // InvalidFormat WalletValidationException carrying e as its cause, and the
                // listener is not called.
                CardScreen validation = new CardScreen(context, cardScreenListener, this.manager);
                try
                {
                    validation.execute(validator, status);
                } 
                catch (TaskException e)
                {
                    Object[] message = new Object[1];
                    transformString(false, "", 24, 141, 21, message);
                    throw new WalletValidationException(WalletValidationErrorCode.InvalidFormat, ((String) message[0]).intern(), e);
                }
            }
            else
            {
                Object[] message = new Object[1];
                decodeString(31, (char) 0, 6, message);
                Object[] detail = new Object[1];
                transformString(true, "", 42, 137, 25, detail);
                throw new WalletValidationException(WalletValidationErrorCode.WrongState, ((String) message[0]).intern(), ((String) detail[0]).intern());
            }
        else
        {
            // Unlike checkKey and activate, this null-context exception is built without the extra
            // empty detail argument.
            Object[] message = new Object[1];
            transformString(false, "", 7, 145, 4, message);
            throw new WalletValidationException(WalletValidationErrorCode.Mandatory, ((String) message[0]).intern());
        }
    }
    
    /**
     * Builds a PasscodeController whose peekService callback reports success and whose onReceive
     * callback reports the failure response. setSession(application, info) then starts the work;
     * application and info are not checked here.
     */
    public final void activate(Context context, ApplicationActivation application, ApplicationInfo2 info, final ResultListener listener) throws WalletValidationException
    {
        Logger2.log();
        if(context != null)
            if(this.manager.isInitialized())
            {
                
                PasscodeController controller = new PasscodeController(context, new PasscodeController.PasscodeListener()
                {
                    @Override
                    public final void peekService()
                    {
                        Logger2.log();
                        if(listener != null)
                            listener.onResult();
                    }
                    @Override
                    public final void onReceive(Response2 response)
                    {
                        Logger2.log();
                        if(listener != null)
                            listener.onResult(response);
                    }
                }, this.manager);
                // The result of the session comes only through the two callbacks above, so the
                // caller must wait for its listener.
                controller.setSession(application, info);
            }
            else
            {
                Object[] message = new Object[1];
                decodeString(31, (char) 0, 6, message);
                Object[] detail = new Object[1];
                transformString(true, "", 42, 137, 25, detail);
                throw new WalletValidationException(WalletValidationErrorCode.WrongState, ((String) message[0]).intern(), ((String) detail[0]).intern());
            }
        else
        {
            Object[] message = new Object[1];
            transformString(false, "", 7, 145, 4, message);
            throw new WalletValidationException(WalletValidationErrorCode.Mandatory, ((String) message[0]).intern(), "");
        }
    }
    
    /**
     * Builds a WalletFormPresenter and starts it with validate(application, code). onError
     * forwards the response and onCompleted reports success; code and application are passed
     * through unchecked.
     */
    public final void query(Context context, ApplicationActivation application, String code, final ResultListener listener) throws WalletValidationException
    {
        Logger2.log();
        if(context != null)
            if(this.manager.isInitialized())
            {

                WalletFormPresenter formPresenter = new WalletFormPresenter(context, new WalletFormPresenter.FormListener()
                {
                    @Override
                    public final void onError(Response2 response)
                    {
                        Logger2.log();
                        if(listener != null)
                            listener.onResult(response);
                    }

                    @Override
                    public final void onCompleted()
                    {
                        Logger2.log();
                        if (listener != null)
                            listener.onResult();
                    }
                }, this.manager);
                formPresenter.validate(application, code);
            }
            else
            {
                Object[] message = new Object[1];
                decodeString(31, (char) 0, 6, message);
                Object[] detail = new Object[1];
                transformString(true, "", 42, 137, 25, detail);
                throw new WalletValidationException(WalletValidationErrorCode.WrongState, ((String) message[0]).intern(), ((String) detail[0]).intern());
            }
        else
        {
            Object[] message = new Object[1];
            transformString(false, "", 7, 145, 4, message);
            throw new WalletValidationException(WalletValidationErrorCode.Mandatory, ((String) message[0]).intern(), "");
        }
    }
    
    /**
     * Builds a PasscodePresenter and starts it with submit(application, data). onCompleted reports
     * success and onFailed forwards the response; the null-context exception here also omits the
     * empty detail.
     */
    public final void process(Context context, CardApplication application, boolean data, final ResultListener listener) throws WalletValidationException
    {
        Logger2.log();
        if(context != null)
            if(this.manager.isInitialized())
            {
                PasscodePresenter presenter = new PasscodePresenter(context, new PasscodePresenter.PasscodeView()
                {
                    @Override
                    public final void onCompleted()
                    {
                        Logger2.log();
                        if(listener != null)
                            listener.onResult();
                    }
                    @Override
                    public final void onFailed(Response2 response)
                    {
                        Logger2.log();
                        if(listener != null)
                            listener.onResult(response);
                    }
                }, this.manager);
                presenter.submit(application, data);
            }
            else
            {
                Object[] message = new Object[1];
                decodeString(31, (char) 0, 6, message);
                Object[] detail = new Object[1];
                transformString(true, "", 42, 137, 25, detail);
                throw new WalletValidationException(WalletValidationErrorCode.WrongState, ((String) message[0]).intern(), ((String) detail[0]).intern());
            }
        else
        {
            Object[] message = new Object[1];
            transformString(false, "", 7, 145, 4, message);
            throw new WalletValidationException(WalletValidationErrorCode.Mandatory, ((String) message[0]).intern());
        }
    }

    /**
     * Passed as the third argument to the second helper in decodeString, once for every character
     * decoded.
     */
    private static long seedLong;

    /**
     * Passed with each shifted character to the first helper in transformString.
     */
    private static int seedInt;

    /**
     * Read by buildKeyString when it builds more than one byte, and by decodeString through
     * codeBytes[3] when it builds a method name. Set in initCode.
     */
    public static byte[] codeBytes;
    public static int codeOffset;

    /**
     * Source characters for decodeString, which reads charTable[offset] through charTable[offset +
     * length - 1].
     */
    private static char[] charTable;

    /**
     * T is inferred as an unchecked type at each call site, so any Throwable, checked or not,
     * leaves the method without being declared. The RuntimeException return type lets callers
     * write throw rethrow(e), which tells the compiler the path ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Decodes a string from charTable through reflectively resolved helpers.
    private static void decodeString(int offset, char key, int length, Object[] out) {
        try {
            // counter.index is the loop position. It is never incremented directly; a reflective
            // helper receives counter twice, so the loops end only when that helper advances
            // index.
            CountBox counter = new CountBox();
            long[] mixed = new long[length];
            counter.index = 0;

            // There are two phases: the first branch fills mixed with one long per character, and
            // the else branch turns them into chars and leaves the loop.
            while (true) {
                if (counter.index < length) {
                    int position = counter.index;
                    char encoded = charTable[offset + counter.index];

                    long scrambled;
                    try {
                        // The first helper takes the encoded char as an int and returns a Long.
                        // Its Method is found once through PayloadLoader.loadClass and
                        // buildKeyString, then stored in PayloadLoader.cache under a fixed key so
                        // later characters skip the lookup.
                        Object[] args = new Object[]{(int) encoded};
                        Object method = PayloadLoader.cache.get(1642956616);
                        if (method == null) {
                            Class loaded = (Class) PayloadLoader.loadClass(439, 12, (char) 0);
                            byte zero = 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] name = new Object[1];
                            buildKeyString(zero, minusOne, (byte) (minusOne + 1), name);
                            method = loaded.getMethod((String) name[0], int.class);
                            PayloadLoader.cache.put(1642956616, method);
                        }

                        scrambled = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the helper's own exception in an
                        // InvocationTargetException. Unwrapping its cause rethrows the original
                        // exception, which the outer catch passes on through rethrow.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }

                        throw e;
                    }

                    long index = counter.index;
                    long seed = seedLong;

                    long result;
                    try {
                        // The second helper takes (scrambled, index, seedLong, key) in that order,
                        // and its Long result becomes mixed[position].
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = index;
                        args[0] = scrambled;
                        Object method = PayloadLoader.cache.get(-742196087);
                        if (method == null) {
                            Class loaded = (Class) PayloadLoader.loadClass(520, 12, (char) 0);
                            byte zero = 0;
                            // The name marker comes from the negated value of codeBytes[3], so
                            // this lookup needs codeBytes to hold at least four bytes.
                            byte marker = (byte) -codeBytes[3];
                            Object[] name = new Object[1];
                            buildKeyString(zero, (byte) (zero - 1), marker, name);
                            method = loaded.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                            PayloadLoader.cache.put(-742196087, method);
                        }

                        result = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }

                        throw e;
                    }

                    mixed[position] = result;

                    try {
                        // The advancing helper is called with counter as both arguments. It is the
                        // only step that moves the first loop forward.
                        Object[] args = new Object[]{counter, counter};
                        Object method = PayloadLoader.cache.get(-561576784);
                        if (method == null) {
                            method = ((Class) PayloadLoader.loadClass(553, 11, (char) 0))
                                    .getMethod("", Object.class, Object.class);
                            PayloadLoader.cache.put(-561576784, method);
                        }

                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }

                        throw e;
                    }
                } else {
                    char[] chars = new char[length];
                    counter.index = 0;

                    while (counter.index < length) {
                        // Each long is narrowed to int and then to char, so only its low 16 bits
                        // reach the string.
                        chars[counter.index] = (char) ((int) mixed[counter.index]);

                        try {
                            Object[] args = new Object[]{counter, counter};
                            // The same cached advancing helper moves the second loop, so both
                            // phases step through positions 0 to length - 1 in the same way.
                            Object method = PayloadLoader.cache.get(-561576784);
                            if (method == null) {
                                method = ((Class) PayloadLoader.loadClass(553, 11, (char) 0))
                                        .getMethod("", Object.class, Object.class);
                                PayloadLoader.cache.put(-561576784, method);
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

                    // Callers read out[0] and intern it before passing it to
                    // WalletValidationException.
                    out[0] = new String(chars);
                    break;
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Builds a string of serviceId * 4 + 1 characters. The first byte is marker + 97, and each
     * later byte adds codeBytes[index], starting at victimPkt + 5. Every caller here passes
     * serviceId 0, so one byte is written and the loop returns before it reads codeBytes.
     */
    private static void buildKeyString(int serviceId, int victimPkt, byte marker, Object[] buf) {
        byte[] codeBytes = WalletRequestHandler.codeBytes;
        int magic = marker + 97;
        int bufSize = serviceId * 4 + 1;
        int index = victimPkt + 4;
        byte[] keyBytes = new byte[bufSize];
        int n = -1;
        int i = bufSize - 1;
        // With no table, the first byte falls back to i + index, for example 0 + (-1 + 4) = 3 when
        // serviceId is 0 and victimPkt is -1.
        if (codeBytes == null) {
            magic = i + index;
        }
        while (true) {
            n++;
            keyBytes[n] = (byte) magic;
            index++;
            if (n == i) {
                // The String(byte[], int) constructor puts 0 in the high byte of each char, so
                // every char is the byte's value from 0 to 255.
                buf[0] = new String(keyBytes, 0);
                return;
            }
            magic += codeBytes[index];
        }
    }

    // Shifts, optionally rotates and optionally reverses the given characters through reflectively resolved helpers.
    private static void transformString(boolean encrypt, String str, int i, int i2, int i3, Object[] buf) {
        // i is both the output length and the number of characters read from str. i2 is added to
        // each character, a positive i3 rotates the result left, and encrypt reverses it at the
        // end.
        try {
            char[] chars = str != null ? str.toCharArray() : null;
            TripleInt tripleInt = new TripleInt();
            char[] buf2 = new char[i];
            tripleInt.index = 0;
            while (tripleInt.index < i) {
                tripleInt.value = chars[tripleInt.index];
                // The character is first offset by i2, then replaced by the first helper's result
                // for that value and seedInt.
                buf2[tripleInt.index] = (char) (i2 + tripleInt.value);
                int j = tripleInt.index;
                char ch = buf2[j];
                int seed = seedInt;
                char result;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) ch;
                    Object ref = PayloadLoader.cache.get(-94186748);
                    if (ref == null) {
                        // The class key char 62139 differs from the 0 passed in the other lookups,
                        // and the Method is cached under its own key.
                        ref = ((Class) PayloadLoader.loadClass(585, 11, (char) 62139)).getMethod("", int.class, int.class);
                        PayloadLoader.cache.put(-94186748, ref);
                    }
                    result = (Character) ((Method) ref).invoke(null, args);
                } catch (Throwable cause) {
                    throw (cause.getCause() == null ? cause : cause.getCause());
                }
                buf2[j] = result;
                try {
                    Object[] args = new Object[2];
                    // The advancing helper again receives tripleInt twice and is the only thing
                    // that moves tripleInt.index forward.
                    args[1] = tripleInt;
                    args[0] = tripleInt;
                    Object ref = PayloadLoader.cache.get(-441572938);
                    if (ref == null) {
                        Class loaded = (Class) PayloadLoader.loadClass(439, 12, (char) 0);
                        byte zero = 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        buildKeyString(zero, minusOne, (byte) (minusOne & 0x19), name);
                        ref = loaded.getMethod((String) name[0], Object.class, Object.class);
                        PayloadLoader.cache.put(-441572938, ref);
                    }
                    ((Method) ref).invoke(null, args);
                } catch (Throwable cause2) {
                    throw (cause2.getCause() == null ? cause2 : cause2.getCause());
                }
            }
            // Rotates left by i3 through a copy. For example, i = 5 and i3 = 2 turn abcde into
            // cdeab: the first two chars move to positions 3 and 4 and the rest shift to 0 through
            // 2. i3 must not exceed i, or arraycopy throws; zero or a negative value skips the
            // step.
            if (i3 > 0) {
                tripleInt.shift = i3;
                char[] buf4 = new char[i];
                System.arraycopy(buf2, 0, buf4, 0, i);
                System.arraycopy(buf4, 0, buf2, i - tripleInt.shift, tripleInt.shift);
                System.arraycopy(buf4, tripleInt.shift, buf2, 0, i - tripleInt.shift);
            }
            // Reverses the buffer, so buf5[k] = buf2[i - 1 - k]; cdeab from the example above
            // becomes baedc.
            if (encrypt) {
                char[] buf5 = new char[i];
                tripleInt.index = 0;
                while (tripleInt.index < i) {
                    buf5[tripleInt.index] = buf2[(i - tripleInt.index) - 1];
                    try {
                        Object[] args2 = new Object[2];
                        args2[1] = tripleInt;
                        args2[0] = tripleInt;
                        Object ref2 = PayloadLoader.cache.get(-441572938);
                        if (ref2 == null) {
                            Class loaded = (Class) PayloadLoader.loadClass(439, 12, (char) 0);
                            byte zero = 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] name = new Object[1];
                            buildKeyString(zero, minusOne, (byte) (minusOne & 0x19), name);
                            ref2 = loaded.getMethod((String) name[0], Object.class, Object.class);
                            PayloadLoader.cache.put(-441572938, ref2);
                        }
                        ((Method) ref2).invoke(null, args2);
                    } catch (Throwable cause4) {
                        throw (cause4.getCause() == null ? cause4 : cause4.getCause());
                    }
                }
                buf2 = buf5;
            }
            // Only buf[0] carries the result. Any failure in the helpers reaches the caller
            // through rethrow instead.
            buf[0] = new String(buf2);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Sets the character table and both seeds read by decodeString and transformString.
     */
    private static void initTables() {
        charTable = new char[]{};
        seedLong = 3909114205778078741L;
        seedInt = -1524952598;
    }

    /**
     * Sets codeBytes, which buildKeyString and decodeString read when they build helper method
     * names.
     */
    private static void initCode() {
        codeBytes = new byte[]{};
        codeOffset = 240;
    }

    static {
        // Runs once when the class loads, so the tables and seeds are set before any public method
        // can reach the string helpers.
        initCode();
        initTables();
    }
}
