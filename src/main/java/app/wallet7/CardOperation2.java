/*
 * Implements one card operation: when the card application is found active, the operation either
 * proceeds or throws a WrongState WalletValidationException, depending on its enabled flag.
 * authenticate stores the payload, gives the callback to the display launcher and starts the flow
 * inherited from CardStatusCheck. runPrompt sends a TokenRequest whose listener, on success, hands
 * the stored payload and the received token to the launcher, and on failure reports either a
 * decline or an error through the inherited callback. getCardDisplay and getStringDecoder choose a
 * display or decoder from the application's card data. All instances share the static counters
 * flowCounter and flowState, which most methods step modulo 128; message text comes from decrypt
 * and reflective method names come from buildName.
 */
package app.wallet7;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.activation.ApplicationActivation;
import app.auth.flow.AuthCallback;
import app.batch.SdkErrorDetails;
import app.card.launch.AbstractDisplayLauncher;
import app.codec2.IntOps;
import app.db.mapping.TokenRequest;
import app.emv.format.WalletManager2;
import app.base.ProviderRegistry;
import app.log.Logger2;
import app.reflect.PayloadLoader;
import app.storage2.EventType;
import app.storage2.Response2;
import app.strings5.StringDecoder;
import app.wallet5.CardData;
import app.wallet6.ApplicationStore;
import app.wallet6.CardApplication;
import app.wallet6.CardInfo2;
import app.wallet6.CardTagSet;

import fr.welvivik.sdk.card.CardDisplay;
import fr.welvivik.sdk.card.EcomStaticTokenDisplay;
import fr.welvivik.sdk.card.ICardDisplay;
import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;
import java.util.Iterator;

public final class CardOperation2<T> extends CardStatusCheck {

    /**
     * Byte steps that buildName adds up to form name characters; set by initNameTable in the
     * static initializer.
     */
    public static byte[] nameTable = null;
    public static int nameSeed = 0;
    /**
     * Source words for the decrypt round key; decrypt maps each word through a reflectively loaded
     * int-to-int method before use, and each block reads round-key indexes 0 through 17.
     */
    private static int[] cipherKey;
    /**
     * cipherRound and cipherState are stepped modulo 128 inside decrypt only, so each stays in 0
     * to 127.
     */
    private static int cipherRound;
    private static int cipherState;
    /**
     * flowCounter and flowState are static, so every instance and thread writes the same two
     * values; each write is some sum modulo 128.
     */
    private static int flowCounter;
    private static int flowState;
    /**
     * Set by authenticate and read by the token listener through payloadOf; it is null until
     * authenticate has run on this instance.
     */
    private T payload;
    /**
     * Checked by onCardActive: true lets the operation go on, false makes it throw.
     */
    private final boolean enabled;
    /**
     * Sent with the token request and appended, by name, to the WrongState message.
     */
    private final TokenRequest.Purpose purpose;
    /**
     * Receives the process callback in authenticate and is launched with the payload and token
     * when a token arrives.
     */
    private final AbstractDisplayLauncher<T> launcher;
    /**
     * Returned by describe and passed as the name argument of the WrongState exception.
     */
    private final String name;

    static {
        // The table and key are filled before any method that reads them can run, because static
        // initialization finishes before the class is used.
        initNameTable();
        cipherRound = 0;
        cipherState = 1;
        flowCounter = 0;
        flowState = 1;
        initKey();
        ViewConfiguration.getJumpTapTimeout();
        // With flowCounter at 0 here, step is 11 and flowState becomes 11; 11 is odd, so the check
        // gives 1, the comparison with 0 is false, and initialization completes.
        int step = flowCounter + 11;
        flowState = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 0) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Static accessor that lets the anonymous token listener reach the inherited callback; it also
     * advances flowState from flowCounter.
     */
    static AuthCallback declinedCallback(CardOperation2 operation) {
        int step = flowCounter + 119;
        flowState = step % 128;
        int marker = step % 2 == 0 ? 60 : 95;
        AuthCallback callback = operation.getCallback();
        if (marker == 60) {
            try {
                int unused = 48 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return callback;
    }

    /**
     * Returns the inherited callback for the error path; both steps start from flowState and only
     * flowCounter is written.
     */
    static AuthCallback errorCallback(CardOperation2 operation) {
        int step = flowState + 25;
        flowCounter = step % 128;
        int parity = step % 2;
        AuthCallback callback = operation.getCallback();
        int next = flowState + 17;
        flowCounter = next % 128;
        int nextParity = next % 2;
        return callback;
    }

    /**
     * Exposes the private launcher field to the token listener.
     */
    static AbstractDisplayLauncher launcherOf(CardOperation2 operation) {
        int step = flowState + 73;
        flowCounter = step % 128;
        int marker = step % 2 != 0 ? 80 : 77;
        AbstractDisplayLauncher launcher = operation.launcher;
        if (marker != 80) {
            return launcher;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the inherited callback that onSuccess checks for null before launching.
     */
    static AuthCallback tokenCallback(CardOperation2 operation) {
        int step = flowCounter + 107;
        flowState = step % 128;
        int marker = step % 2 == 0 ? 41 : 4;
        AuthCallback callback = operation.getCallback();
        if (marker == 41) {
            try {
                int unused = 46 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return callback;
    }

    /**
     * Reads flowCounter once into counter, so both steps are computed from that same value even if
     * another thread changes the field in between.
     */
    static Object payloadOf(CardOperation2 operation) {
        int counter = CardOperation2.flowCounter;
        int step = counter + 39;
        flowState = step % 128;
        int parity = step % 2;
        Object payload = operation.payload;
        int next = counter + 3;
        flowState = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return payload;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Calls reset on the operation; onFailure calls this before it fetches and invokes the
     * declined callback, so reset always runs first.
     */
    static void clearCallbackOf(CardOperation2 operation) {
        int counter = CardOperation2.flowCounter;
        int fallback = 89;
        int step = counter + 89;
        flowState = step % 128;
        int marker = step % 2 == 0 ? 59 : 99;
        operation.reset();
        if (marker != 99) {
            try {
                int unused = 37 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = CardOperation2.flowCounter + 79;
        flowState = next % 128;
        if ((next % 2 != 0 ? 52 : fallback) != 52) {
            try {
                int unused = 19 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns the callback onFailure checks for null; it steps flowCounter from flowState and then
     * flowState from the new flowCounter.
     */
    static AuthCallback failureCallback(CardOperation2 operation) {
        int step = flowState + 103;
        flowCounter = step % 128;
        int marker = step % 2 != 0 ? 94 : 41;
        AuthCallback callback = operation.getCallback();
        if (marker == 94) {
            try {
                int unused = 40 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = flowCounter + 39;
        flowState = next % 128;
        if ((next % 2 == 0 ? 34 : 55) != 34) {
            return callback;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * walletConfig and emvApplication go to CardStatusCheck, which supplies the cardApplication
     * read by the other methods; the remaining four arguments are stored unchanged.
     */
    public CardOperation2(String walletConfig, CardApplication emvApplication, boolean enabled, TokenRequest.Purpose purpose, AbstractDisplayLauncher<T> launcher, String name) {
        super(walletConfig, emvApplication);
        this.enabled = enabled;
        this.purpose = purpose;
        this.launcher = launcher;
        this.name = name;
    }

    @Override
    final void onCardActive() throws WalletValidationException {
        int step = flowState + 107;
        int counter = step % 128;
        flowCounter = counter;
        int parity = step % 2;
        if (enabled) {
            counter += 7;
            flowState = counter % 128;
            int nextParity = counter % 2;
            return;
        }
        WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
        String name = this.name;
        StringBuilder builder = new StringBuilder();
        int[] prefix = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The sign of the zoom-controls timeout is subtracted from 19: a positive timeout gives
        // 18, zero gives 19 and a negative one gives 20.
        int prefixLength = 19 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] prefixOut = new Object[1];
        decrypt(prefix, prefixLength, prefixOut);
        // The message is the decoded prefix, then the application's value, then the decoded infix,
        // then the purpose's constant name.
        StringBuilder withId = builder.append(((String) prefixOut[0]).intern()).append(cardApplication.valueOf());
        int[] infix = {};
        // KeyEvent.normalizeMetaState with no meta bits returns 0, so the infix length is 19.
        int infixLength = KeyEvent.normalizeMetaState(0) + 19;
        Object[] infixOut = new Object[1];
        decrypt(infix, infixLength, infixOut);
        String message = withId.append(((String) infixOut[0]).intern()).append(purpose.name()).toString();
        // The operation's name is carried as its own exception argument, separate from the message
        // text.
        throw new WalletValidationException(code, name, message);
    }

    @Override
    public final String describe() {
        int step = flowCounter + 35;
        flowState = step % 128;
        String name;
        if ((step % 2 == 0 ? 27 : 97) != 27) {
            name = this.name;
        } else {
            name = this.name;
            try {
                int unused = 67 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return name;
    }

    @Override
    public final void runPrompt(Context context, WalletManager2 walletManager, ProviderRegistry providerRegistry) {
        CardOperation2<T> operation = this;
        // The listener is the only route by which a token result comes back; send alone returns no
        // result.
        new TokenRequest(context, new TokenRequest.Listener() {
            // Counters belonging to the anonymous listener class, stepped modulo 128 in onSuccess
            // and onFailure.
            private static int callbackState = 1;
            private static int callbackCounter;

            @Override
            public final void onSuccess(String token) {
                int step = callbackState + 21;
                callbackCounter = step % 128;
                int parity = step % 2;
                Logger2.trace();
                AuthCallback callback = CardOperation2.tokenCallback(operation);
                int fallback = 1;
                if ((callback != null ? 1 : 0) != 0) {
                    int next = callbackState + 53;
                    callbackCounter = next % 128;
                    int marker = next % 2 == 0 ? 0 : fallback;
                    AbstractDisplayLauncher launcher = CardOperation2.launcherOf(operation);
                    if (marker != 0) {
                        // The launcher gets the context captured from runPrompt, the payload
                        // stored by authenticate (null if that never ran) and the token.
                        launcher.launch(context, CardOperation2.payloadOf(operation), token);
                        try {
                            int unused = 5 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        launcher.launch(context, CardOperation2.payloadOf(operation), token);
                    }
                }
            }

            @Override
            public final void onFailure(Response2 error) {
                int step = callbackCounter + 113;
                callbackState = step % 128;
                int parity = step % 2;
                Logger2.trace();
                if ((CardOperation2.failureCallback(operation) != null ? 1 : 0) == 1) {
                    int next = callbackState + 43;
                    callbackCounter = next % 128;
                    int nextParity = next % 2;
                    if ((error.getType() == EventType.DECLINED ? 37 : 46) == 37) {
                        CardOperation2.clearCallbackOf(operation);
                        CardOperation2.declinedCallback(operation).onAuthenticationDeclined();
                        return;
                    }
                    // The response is converted with SdkErrorDetails.fromResponse before it
                    // reaches the callback, so callers get SDK error details rather than the raw
                    // response.
                    CardOperation2.errorCallback(operation).onError(SdkErrorDetails.fromResponse(error));
                }
                int last = callbackCounter + 61;
                callbackState = last % 128;
                if (last % 2 != 0) {
                    return;
                }
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }, getWalletManager()).send(providerRegistry, getPatternKey(), cardApplication.valueOf(), purpose);
        int step = flowState + 57;
        flowCounter = step % 128;
        int parity = step % 2;
    }

    /**
     * Order matters: the payload is stored and the launcher given the callback before startFlow,
     * so both are in place if the flow reaches the token listener.
     */
    public final void authenticate(Context context, AuthCallback authCallback, T payload) throws WalletValidationException {
        int step = flowState + 81;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            this.payload = payload;
            launcher.setProcessCallback(authCallback);
            startFlow(context, authCallback);
            int next = flowState + 7;
            flowCounter = next % 128;
            int parity = next % 2;
            return;
        }
        this.payload = payload;
        launcher.setProcessCallback(authCallback);
        startFlow(context, authCallback);
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Without card data, or when the card data is not e-commerce, the result is a CardDisplay over
     * the whole application. For e-commerce data it looks up the CardData holder: a missing holder
     * or missing attributes gives null, attributes whose tags are CardTagSet.NONE give null, and
     * any other tags give an EcomStaticTokenDisplay of those attributes.
     */
    public final ICardDisplay getCardDisplay() {
        int step = flowState + 91;
        flowCounter = step % 128;
        int parity = step % 2;
        // getCardData is called again after the null test; the e-commerce branch is taken only
        // when both calls see non-null data and isEcom is true.
        if (cardApplication.getCardData() != null && (cardApplication.getCardData().isEcom() ? 0 : 1) != 1) {
            CardData emvApplicationHolder = cardApplication.values(CardData.class);
            if (emvApplicationHolder != null) {
                int next = flowState + 123;
                flowCounter = next % 128;
                if ((next % 2 != 0 ? 70 : 31) != 70) {
                    if (emvApplicationHolder.onTaskRemoved() == null) {
                        return null;
                    }
                } else {
                    CardInfo2 attributes = emvApplicationHolder.onTaskRemoved();
                    int marker;
                    try {
                        int unused = 69 / 0;
                        marker = attributes != null ? 38 : 75;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (marker == 75) {
                        return null;
                    }
                }
                // onTaskRemoved is called again here rather than reusing the earlier result, so
                // the null test above covers this call only if the holder keeps returning the same
                // attributes.
                if (emvApplicationHolder.onTaskRemoved().getTags() != CardTagSet.NONE) {
                    CardInfo2 attributes = emvApplicationHolder.onTaskRemoved();
                    return new EcomStaticTokenDisplay(attributes);
                }
            }
            return null;
        }
        return new CardDisplay(cardApplication);
    }

    /**
     * Returns a decoder only for e-commerce card data whose application has a non-null store map.
     * It walks each store's activation list in iteration order and stops at the first activation
     * that is a CardData: null attributes there give null, otherwise their decoder. Later CardData
     * entries are never examined, and no match gives null.
     */
    public final StringDecoder getStringDecoder() {
        int step = flowState + 97;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 90 : 77) != 90) {
            if ((this.cardApplication.getCardData() != null ? 88 : 67) != 67 && (this.cardApplication.getCardData().isEcom() ? 62 : 56) == 62) {
                int next = flowState + 103;
                flowCounter = next % 128;
                int parity = next % 2;
                if (this.cardApplication.onDestroy() != null) {
                    Iterator<ApplicationStore> stores = this.cardApplication.onDestroy().values().iterator();
                    int after = flowCounter + 45;
                    flowState = after % 128;
                    int afterParity = after % 2;
                    // Stores with empty activation lists are skipped, and the outer loop moves to
                    // the next store.
                    while ((stores.hasNext() ? 21 : 10) == 21) {
                        Iterator<ApplicationActivation> activations = stores.next().activationList().iterator();
                        while (true) {
                            boolean hasNext = activations.hasNext();
                            int isHolder = 0;
                            if ((hasNext ? 1 : 0) != 1) {
                                break;
                            }
                            ApplicationActivation activation = activations.next();
                            if (activation instanceof CardData) {
                                isHolder = 1;
                            }
                            if (isHolder != 1) {
                                continue;
                            }
                            // The first CardData settles the result even when its attributes are
                            // null; the search does not go on to later stores.
                            CardInfo2 attributes = ((CardData) activation).onTaskRemoved();
                            if (attributes == null) {
                                return null;
                            }
                            return attributes.getDecoder();
                        }
                    }
                    return null;
                }
            }
            return null;
        }
        this.cardApplication.getCardData();
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes the packed block data with the cipher key and stores the resulting string in out[0].
    private static void decrypt(int[] data, int length, Object[] out) {
        // The input holds two ints per block: each block is split into four chars, run through 16
        // rounds and written back as four chars, and the first length chars become the result.
        // length must not exceed twice the data length, and the data length must be even because
        // each block reads the index after the current one.
        try {
            IntOps ops = new IntOps();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            int[] key = CardOperation2.cipherKey;
            // First key pass: each cipherKey word is mapped through the cached method; only the
            // length of the result is used below, and it equals cipherKey's length.
            if (key != null) {
                int step = cipherRound + 33;
                cipherState = step % 128;
                int parity = step % 2;
                int keyLength = key.length;
                int[] decoded = new int[keyLength];
                int index = 0;
                while (true) {
                    if ((index < keyLength ? 0 : 1) != 0) {
                        int next = cipherRound + 109;
                        cipherState = next % 128;
                        int nextParity = next % 2;
                        key = decoded;
                        break;
                    }
                    int word = key[index];
                    int intValue;
                    try {
                        Object[] args = {word};
                        // The Method is kept in PayloadLoader.cache under a fixed number, so the
                        // class load and lookup happen only when that entry is absent.
                        Object cached = PayloadLoader.cache.get(1316691876);
                        if (cached == null) {
                            Class type = (Class) PayloadLoader.load((android.os.Process.getThreadPriority(0) + 20 >> 6)
                                    + 269, Drawable.resolveOpacity(0, 0) + 11,
                                    (char) (TextUtils.indexOf("", '0', 0) + 1));
                            byte zero = (byte) 0;
                            Object[] methodName = new Object[1];
                            buildName((byte) 50, zero, (byte) zero, methodName);
                            cached = type.getMethod((String) methodName[0], int.class);
                            PayloadLoader.cache.put(1316691876, cached);
                        }
                        intValue = (Integer) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[index] = intValue;
                    index++;
                }
            }
            int keyLength = key.length;
            int[] roundKey = new int[keyLength];
            int[] sourceKey = CardOperation2.cipherKey;
            // Second key pass: the same mapping is applied again and its output is copied into
            // roundKey, which is the key the rounds actually use.
            if ((sourceKey != null ? 1 : 0) != 0) {
                int step = cipherState + 1;
                cipherRound = step % 128;
                int parity = step % 2;
                int sourceLength = sourceKey.length;
                int[] decoded = new int[sourceLength];
                for (int index = 0; index < sourceLength; index++) {
                    int word = sourceKey[index];
                    int intValue;
                    try {
                        Object[] args = {word};
                        Object cached = PayloadLoader.cache.get(1316691876);
                        if (cached == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class type = (Class) PayloadLoader.load(269 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    11 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    (char) (TextUtils.indexOf("", '0', 0, 0) + 1));
                            byte zero = (byte) 0;
                            Object[] methodName = new Object[1];
                            buildName((byte) 50, zero, (byte) zero, methodName);
                            cached = type.getMethod((String) methodName[0], int.class);
                            PayloadLoader.cache.put(1316691876, cached);
                        }
                        intValue = (Integer) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[index] = intValue;
                }
                sourceKey = decoded;
            }
            // roundKey is a separate copy, so reversing it in place below leaves cipherKey
            // untouched.
            System.arraycopy(sourceKey, 0, roundKey, 0, keyLength);
            ops.index = 0;
            while (true) {
                if ((ops.index < data.length ? 80 : 72) != 80) {
                    out[0] = new String(chars, 0, length);
                    return;
                }
                // Each int is split into its high and low 16 bits; char is unsigned, so (block[0]
                // << 16) + block[1] rebuilds the int exactly, for example 0x00010002 becomes 1 and
                // 2 and then 65538 again.
                block[0] = (char) (data[ops.index] >> 16);
                block[1] = (char) data[ops.index];
                block[2] = (char) (data[ops.index + 1] >> 16);
                block[3] = (char) data[ops.index + 1];
                ops.left = (block[0] << 16) + block[1];
                ops.right = (block[2] << 16) + block[3];
                // Reversed in place so the rounds read the key words from the far end; the reverse
                // after the rounds restores the order for the next block.
                IntOps.reverse(roundKey);
                int round = 0;
                while (round < 16) {
                    int step = cipherRound + 81;
                    cipherState = step % 128;
                    if (step % 2 == 0) {
                        ops.left ^= roundKey[round];
                        int mixed = IntOps.substitute(ops.left);
                        int intValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = ops;
                            args[2] = ops;
                            args[1] = mixed;
                            args[0] = ops;
                            Object cached = PayloadLoader.cache.get(1195283109);
                            if (cached == null) {
                                Class type = (Class) PayloadLoader.load(332 - Color.green(0),
                                        ExpandableListView.getPackedPositionChild(0L) + 11,
                                        (char) KeyEvent.getDeadChar(0, 0));
                                byte zero = (byte) 0;
                                Object[] methodName = new Object[1];
                                buildName((byte) 51, zero, (byte) zero, methodName);
                                cached = type.getMethod((String) methodName[0], Object.class, int.class, Object.class, Object.class);
                                PayloadLoader.cache.put(1195283109, cached);
                            }
                            intValue = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        ops.left = ops.right;
                        ops.right = intValue;
                        round += 77;
                        continue;
                    }
                    // Each round XORs the left half with the round word, mixes it through
                    // IntOps.substitute and the cached four-argument method, then shifts right
                    // into left and puts the result into right.
                    ops.left ^= roundKey[round];
                    int mixed = IntOps.substitute(ops.left);
                    int intValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = ops;
                        args[2] = ops;
                        args[1] = mixed;
                        args[0] = ops;
                        Object cached = PayloadLoader.cache.get(1195283109);
                        if (cached == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int classId = 331 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                            int classSize = TextUtils.indexOf("", '0') + 11;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class type = (Class) PayloadLoader.load(classId, classSize,
                                    (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1));
                            byte zero = (byte) 0;
                            Object[] methodName = new Object[1];
                            buildName((byte) 51, zero, (byte) zero, methodName);
                            cached = type.getMethod((String) methodName[0], Object.class, int.class, Object.class, Object.class);
                            PayloadLoader.cache.put(1195283109, cached);
                        }
                        intValue = (Integer) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ops.left = ops.right;
                    ops.right = intValue;
                    round++;
                }
                // Undoes the exchange of halves done by the last round, then XORs in words 16 and
                // 17 of the reversed key, so roundKey needs at least 18 entries.
                int swap = ops.left;
                ops.left = ops.right;
                ops.right = swap;
                ops.right ^= roundKey[16];
                ops.left ^= roundKey[17];
                int left = ops.left;
                int right = ops.right;
                // The unsigned shift splits each half into two 16-bit chars without sign bits
                // leaking into the high char.
                block[0] = (char) (ops.left >>> 16);
                block[1] = (char) ops.left;
                block[2] = (char) (ops.right >>> 16);
                block[3] = (char) ops.right;
                IntOps.reverse(roundKey);
                // Block number k writes output chars from 2k onward, which fills the chars array
                // two chars per input int.
                chars[ops.index * 2] = block[0];
                chars[ops.index * 2 + 1] = block[1];
                chars[ops.index * 2 + 2] = block[2];
                chars[ops.index * 2 + 3] = block[3];
                // Nothing else in the loop changes ops.index, so this call on ops must advance it
                // for the loop to reach data.length and end.
                try {
                    Object[] args = new Object[2];
                    args[1] = ops;
                    args[0] = ops;
                    Object cached = PayloadLoader.cache.get(629693925);
                    if (cached == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class type = (Class) PayloadLoader.load((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 310,
                                11 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (char) (Color.alpha(0) + 17934));
                        byte zero = (byte) 0;
                        byte offset = (byte) zero;
                        Object[] methodName = new Object[1];
                        buildName(zero, offset, (byte) offset, methodName);
                        cached = type.getMethod((String) methodName[0], Object.class, Object.class);
                        PayloadLoader.cache.put(629693925, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked ones included, leaves decrypt unchanged through rethrow
            // even though decrypt declares none.
            throw rethrow(thrown);
        }
    }

    // Builds a reflective method name from the name table and stores it in out[0].
    private static void buildName(byte base, short offset, int count, Object[] out) {
        // Produces count * 4 + 1 bytes: the first is base + 67, and each later byte adds the table
        // entry at position, which starts at offset * 3 + 4. With count 0, as in every call here,
        // only the first byte is written and the table is never read; for example base 50 gives a
        // single byte of 117.
        byte[] table = nameTable;
        int size = count * 4 + 1;
        int value = base + 67;
        int position = offset * 3 + 4;
        byte[] bytes = new byte[size];
        int index;
        // Without a table the starting position is added into the first byte, and the table is not
        // touched as long as only one byte is written.
        if (table == null) {
            value += position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == size) {
                // String(byte[], int) with a high byte of 0 turns each byte into the char with the
                // same unsigned value.
                out[0] = new String(bytes, 0);
                return;
            }
            value = table[position] + value;
            position++;
            index = next;
        }
    }

    static void initKey() {
        // Runs from the static initializer after the counters are set; decrypt reads cipherKey
        // afresh on every call.
        cipherKey = new int[]{};
    }

    static void initNameTable() {
        // Gives buildName a non-null table, so its table-present branch is the one taken.
        nameTable = new byte[]{};
        nameSeed = 87;
    }

    /**
     * The unchecked cast to E is erased, so a checked Throwable passes through without being
     * declared; the RuntimeException return type lets callers write throw rethrow(e), although the
     * method itself never returns.
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
