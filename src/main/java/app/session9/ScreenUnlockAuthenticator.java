/*
 * Authenticates a customer against data held in a KeyStoreHelper-backed credential store, and
 * keeps that store's validity setting in step with session changes. startAuth decrypts the stored
 * record and reports either a success record or a mapped AuthError to the keypad callback. valueOf
 * blocks its caller on a latch until an ActionResolver reports local success or error.
 * createAuthSession builds a BiometricAuthenticator only for screen-unlock prompts and otherwise
 * throws a validation exception whose message comes from decryptString. setSessionId and copyFrom
 * push validity values into storage, and copyFrom may delete the key and notify state. The static
 * fields are shared by every instance and are filled once by the static initializer.
 */
package app.session9;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.auth2.AuthSession;
import app.base.ActionResolver;
import app.base.ProviderRegistry;
import app.channel.ChannelCallback;
import app.cipher.AuthResult;
import app.cipher.ObfuscatedCipher;
import app.cipher.RecordHeader;
import app.codec2.IndexPair;
import app.emv.format.WalletManager2;
import app.keypad.AuthError;
import app.keypad.KeypadCallback;
import app.keystore.InvalidDataException;
import app.keystore.KeyStoreHelper;
import app.keystore.StorageException;
import app.log.Logger2;
import app.reflect.PayloadLoader;
import app.unlock.BiometricAuthenticator;

import fr.welvivik.sdk.authentication.prompt.CustomerAuthenticationPrompt;
import fr.welvivik.sdk.authentication.prompt.ScreenUnlockCustomerAuthenticationPrompt;
import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Instances share all static fields below, so the counters and decoding tables are common to every
 * authenticator in the process.
 */
public final class ScreenUnlockAuthenticator extends CredentialStore<KeyStoreHelper> {
    /**
     * Byte table read by decodeName as successive increments; initEncoded sets it to an empty
     * array.
     */
    public static byte[] encodedBytes = null;
    /**
     * Only its lowest bit is used, as the base byte passed to decodeName when resolving the
     * seed-mask method; initEncoded sets it to 95, so that bit is 1.
     */
    public static int encodedSeed;
    /**
     * Argument passed to the reflected call whose integer result is subtracted from every decoded
     * character.
     */
    private static int seedValue;
    /**
     * Selects the char-array branch of decryptString; it is consulted only when useBytes is false.
     */
    private static boolean usePlain;
    /**
     * Selects the byte branch of decryptString; it is checked before usePlain, so with both set,
     * as initTables does, the byte branch wins.
     */
    private static boolean useBytes;
    /**
     * Alphabet indexed by decryptString; when non-null, each entry is first remapped through a
     * reflected method.
     */
    private static char[] charTable;
    /**
     * stepA and stepB, like opIndex and opCount below, are rewritten modulo 128 from non-negative
     * sums, so they stay in 0..127 and only their parity picks a branch.
     */
    private static int stepA;
    private static int stepB;
    private static int opIndex;
    private static int opCount;

    static {
        // initEncoded must run before initTables and before any decryptString call, since
        // decryptString reads encodedSeed and encodedBytes through decodeName.
        encodedSeed = 0;
        initEncoded();
        stepA = 0;
        stepB = 1;
        opIndex = 0;
        opCount = 1;
        initTables();
        ViewConfiguration.getMaximumFlingVelocity();
        int i = opIndex + 79;
        opCount = i % 128;
        int i2 = i % 2;
    }

    /**
     * Each instance gets its own new KeyStoreHelper, handed to CredentialStore together with the
     * method type constant.
     */
    public ScreenUnlockAuthenticator() {
        super(AuthMethodType.values, new KeyStoreHelper());
    }

    @Override
    public final void startAuth(Context context, AuthResult authResult, KeypadCallback keypadCallback, RequestDispatcher requestDispatcher, boolean z) {
        try {
            // Decryption failures are split by exception type: InvalidDataException becomes
            // AuthError.values and StorageException becomes AuthError.onReceive. Either way the
            // method returns before onSuccess runs, so the callback receives exactly one outcome.
            byte[] data = getStorage().decrypt();
            Logger2.peekService();
            keypadCallback.onSuccess(new ObfuscatedCipher(AuthResult.AuthResultType.onReceive, new Date(), new RecordHeader(data)));
        } catch (InvalidDataException e) {
            Logger2.peekService();
            keypadCallback.onError(AuthError.values);
            return;
        } catch (StorageException e) {
            Logger2.peekService();
            keypadCallback.onError(AuthError.onReceive);
            return;
        }
        int i = opCount + 49;
        opIndex = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 0) {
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
     * Turns the asynchronous resolve call into a blocking boolean. It returns true only if
     * onLocalAuthSuccess ran before the latch opened. Calling it on the thread the resolver uses
     * to deliver callbacks would leave await waiting forever.
     */
    public final boolean valueOf(Context context, ActionResolver actionResolver, ProviderRegistry providerRegistry) {
        // A count of one means the first callback, success or error, releases the waiter; later
        // countDown calls have no further effect.
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        // Shared between the callback thread and the waiting thread; starts false, so an error or
        // interruption yields false.
        final AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        // The request carries an empty RecordHeader tagged valueOf and the current time.
        actionResolver.resolve(context, providerRegistry, new ObfuscatedCipher(AuthResult.AuthResultType.valueOf, new Date(), new RecordHeader(new byte[0])), new ChannelCallback() {
            private static int callCountA;
            private static int callCountB = 1;

            @Override
            public final void onLocalAuthSuccess(AuthMethodType authMethodType) {
                int i = callCountA + 97;
                callCountB = i % 128;
                int i2 = i % 2;
                Logger2.peekService();
                // The flag is set before countDown, so the thread released from await reads true.
                atomicBoolean.set(true);
                countDownLatch.countDown();
                int i3 = callCountB + 123;
                callCountA = i3 % 128;
                if ((i3 % 2 != 0 ? 0 : 1) != 0) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public final void onLocalAuthError(AuthMethodType authMethodType, AuthError authError) {
                int i = callCountB + 109;
                callCountA = i % 128;
                if ((i % 2 != 0 ? 6 : 39) != 6) {
                    Logger2.peekService();
                    // The error path opens the latch without touching the flag, so valueOf returns
                    // false.
                    countDownLatch.countDown();
                } else {
                    Logger2.peekService();
                    countDownLatch.countDown();
                    try {
                        int i2 = 93 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int i3 = callCountA + 45;
                callCountB = i3 % 128;
                if ((i3 % 2 == 0 ? 1 : 0) != 1) {
                    return;
                }
                try {
                    int i4 = 67 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        });
        try {
            countDownLatch.await();
        } catch (InterruptedException e) {
            Logger2.peekService();
            return atomicBoolean.get();
        }
        int i = opIndex + 43;
        opCount = i % 128;
        int i2 = i % 2;
        return atomicBoolean.get();
    }

    @Override
    protected final AuthSession createAuthSession(Context context, CustomerAuthenticationPrompt customerAuthenticationPrompt) throws WalletValidationException {
        int i = opCount + 7;
        opIndex = i % 128;
        int i2 = i % 2;
        if (customerAuthenticationPrompt instanceof ScreenUnlockCustomerAuthenticationPrompt) {
            ScreenUnlockCustomerAuthenticationPrompt screenUnlockCustomerAuthenticationPrompt = (ScreenUnlockCustomerAuthenticationPrompt) customerAuthenticationPrompt;
            BiometricAuthenticator biometricAuthenticator = new BiometricAuthenticator(context, screenUnlockCustomerAuthenticationPrompt.getTitle(), screenUnlockCustomerAuthenticationPrompt.getSubtitle(), this);
            int i3 = opIndex + 63;
            opCount = i3 % 128;
            int i4 = i3 % 2;
            return biometricAuthenticator;
        }
        Logger2.peekService();
        // Any other prompt type, including null since instanceof is false for null, fails with
        // InvalidFormat.
        WalletValidationErrorCode walletValidationErrorCode = WalletValidationErrorCode.InvalidFormat;
        int capsMode = TextUtils.getCapsMode("", 0, 0) + 127;
        Object[] objArr = new Object[1];
        // The message is produced by decryptString from an empty byte string with null input and
        // indices, so the byte branch decodes it; intern returns the canonical instance of the
        // decoded text.
        decryptString(capsMode, null, null, "", objArr);
        String intern = ((String) objArr[0]).intern();
        throw new WalletValidationException(walletValidationErrorCode, intern);
    }

    @Override
    public final void setSessionId(int i) {
        int i2 = opIndex + 123;
        opCount = i2 % 128;
        int i3 = i2 % 2;
        super.setSessionId(i);
        getStorage().setAuthValidity(i);
        int i4 = opCount + 43;
        opIndex = i4 % 128;
        int i5 = i4 % 2;
    }

    @Override
    final void copyFrom(Context context, AuthenticationSession authenticationSession) {
        int i = opCount + 121;
        opIndex = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            Integer customizeView = customizeView();
            super.copyFrom(context, authenticationSession);
            boolean unchanged = Objects.equals(customizeView, customizeView());
            try {
                int i2 = 88 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (unchanged) {
                return;
            }
        } else {
            Integer customizeView = customizeView();
            super.copyFrom(context, authenticationSession);
            if ((!Objects.equals(customizeView, customizeView()) ? 0 : 1) == 1) {
                return;
            }
        }
        // A change to null does nothing further, because intValue below needs a non-null value.
        if ((customizeView() != null ? 1 : 0) == 1) {
            int i3 = opIndex + 37;
            opCount = i3 % 128;
            if ((i3 % 2 == 0 ? 71 : 93) != 71) {
                Logger2.peekService();
                getStorage().setAuthValidity(customizeView().intValue());
                // Deletion and notification happen only when isKeyValid returns true after the new
                // validity is applied.
                if (!getStorage().isKeyValid()) {
                    return;
                }
            } else {
                Logger2.peekService();
                getStorage().setAuthValidity(customizeView().intValue());
                boolean ready = getStorage().isKeyValid();
                try {
                    int i4 = 47 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (!ready) {
                    return;
                }
            }
            int i5 = opIndex + 17;
            opCount = i5 % 128;
            if (i5 % 2 == 0) {
                Logger2.peekService();
                try {
                    deleteKey();
                    int i6 = 32 / 0;
                } catch (WrappedException e) {
                    Logger2.peekService();
                }
            } else {
                Logger2.peekService();
                try {
                    // A WrappedException from deleteKey is logged and swallowed, so notifyState
                    // still runs.
                    deleteKey();
                } catch (WrappedException e) {
                    Logger2.peekService();
                }
            }
            // Notifies using the method settings that the wallet preferences hold for this
            // authenticator's own methodType.
            notifyState(context, WalletManager2.getInstance().getPreferences().getMethodSettings().forType(methodType()));
            int i7 = opIndex + 99;
            opCount = i7 % 128;
            int i8 = i7 % 2;
        }
    }

    // Decodes a string from the reversed bytes, chars or indices through the character table.
    private static void decryptString(int key, int[] indices, String input, String bytesStr, Object[] out) {
        try {
            Object raw = bytesStr;
            int i = stepB + 95;
            stepA = i % 128;
            if (i % 2 != 0) {
                int present;
                try {
                    int i2 = 11 / 0;
                    present = bytesStr != null ? 1 : 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (present == 1) {
                    // ISO-8859-1 maps each char to one byte, so the byte array has the string's
                    // length.
                    raw = bytesStr.getBytes("ISO-8859-1");
                }
            } else if (bytesStr != null) {
                raw = bytesStr.getBytes("ISO-8859-1");
            }
            byte[] bytes = (byte[]) raw;
            char[] chars = (char[]) (input != null ? input.toCharArray() : input);
            IndexPair pair = new IndexPair();
            char[] alphabet = charTable;
            if ((alphabet != null ? 50 : 91) != 91) {
                int length = alphabet.length;
                char[] translated = new char[length];
                for (int j = 0; j < length; j++) {
                    char ch = alphabet[j];
                    char mapped;
                    try {
                        Object[] args = {(int) ch};
                        // Reflected Methods are cached in PayloadLoader.methodCache under fixed
                        // integer keys, so getMethod runs only when a key has no entry yet.
                        Object method = PayloadLoader.methodCache.get(-1027096614);
                        if (method == null) {
                            method = ((Class) PayloadLoader.peekService(574 - ExpandableListView.getPackedPositionType(0L),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 11,
                                    (char) ExpandableListView.getPackedPositionType(0L))).getMethod("", int.class);
                            PayloadLoader.methodCache.put(-1027096614, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps target exceptions, so a non-null cause is rethrown to
                        // surface the original failure; otherwise the reflective error itself
                        // propagates.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    translated[j] = mapped;
                }
                // The remapped copy replaces the local alphabet only; charTable itself keeps its
                // original entries.
                alphabet = translated;
            }
            int seed = seedValue;
            int seedMask;
            try {
                Object[] args = {seed};
                Object method = PayloadLoader.methodCache.get(-1706948314);
                if (method == null) {
                    int i2 = 239 - (ViewConfiguration.getScrollBarSize() >> 8);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Class clazz = (Class) PayloadLoader.peekService(i2,
                            11 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            (char) (23973 - View.MeasureSpec.makeMeasureSpec(0, 0)));
                    // Taking encodedSeed & 1 keeps the base byte at 0 or 1, and b2 is one less
                    // than it.
                    byte b = (byte) (encodedSeed & 1);
                    byte b2 = (byte) (b - 1);
                    Object[] name = new Object[1];
                    decodeName(b, b2, (byte) b2, name);
                    method = clazz.getMethod((String) name[0], int.class);
                    PayloadLoader.methodCache.put(-1706948314, method);
                }
                // seedMask is computed once per call and applied to every decoded character.
                seedMask = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (useBytes) {
                pair.peekService = bytes.length;
                char[] result = new char[pair.peekService];
                pair.values = 0;
                // Nothing in the loop body increments pair.values directly, so termination depends
                // on the reflected call that receives pair twice advancing it.
                while (pair.values < pair.peekService) {
                    result[pair.values] = (char) (alphabet[bytes[pair.peekService - 1 - pair.values] + key] - seedMask);
                    try {
                        Object[] args = new Object[2];
                        args[1] = pair;
                        args[0] = pair;
                        Object method = PayloadLoader.methodCache.get(-833831694);
                        if (method == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int i2 = 485 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                            int i3 = 12 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            float minVolume = AudioTrack.getMinVolume();
                            Class clazz = (Class) PayloadLoader.peekService(i2, i3,
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            byte b = (byte) 0;
                            byte b2 = (byte) b;
                            Object[] name = new Object[1];
                            decodeName(b, b2, (byte) b2, name);
                            method = clazz.getMethod((String) name[0], Object.class, Object.class);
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
                // An empty source gives zero iterations and an empty result without indexing the
                // alphabet.
                out[0] = new String(result);
                return;
            }
            if (usePlain) {
                pair.peekService = chars.length;
                char[] result = new char[pair.peekService];
                pair.values = 0;
                while (pair.values < pair.peekService) {
                    result[pair.values] = (char) (alphabet[chars[pair.peekService - 1 - pair.values] - key] - seedMask);
                    try {
                        Object[] args = new Object[2];
                        args[1] = pair;
                        args[0] = pair;
                        Object method = PayloadLoader.methodCache.get(-833831694);
                        if (method == null) {
                            Class clazz = (Class) PayloadLoader.peekService(485 - Color.alpha(0),
                                    12 - TextUtils.getOffsetAfter("", 0), (char) (-1 - ImageFormat.getBitsPerPixel(0)));
                            byte b = (byte) 0;
                            byte b2 = (byte) b;
                            Object[] name = new Object[1];
                            decodeName(b, b2, (byte) b2, name);
                            method = clazz.getMethod((String) name[0], Object.class, Object.class);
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
                String decoded = new String(result);
                int i2 = stepB + 113;
                stepA = i2 % 128;
                if (i2 % 2 == 0) {
                    out[0] = decoded;
                    return;
                }
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // The index branch is reached only when both flags are false, and it then requires
            // indices to be non-null.
            pair.peekService = indices.length;
            char[] result = new char[pair.peekService];
            pair.values = 0;
            while ((pair.values < pair.peekService ? 42 : 86) != 86) {
                int i2 = stepA + 9;
                stepB = i2 % 128;
                int next;
                if (i2 % 2 == 0) {
                    result[pair.values] = (char) (alphabet[indices[pair.peekService << 1 >> pair.values] / key] % seedMask);
                    next = pair.values * 1;
                } else {
                    result[pair.values] = (char) (alphabet[indices[pair.peekService - 1 - pair.values] - key] - seedMask);
                    next = pair.values + 1;
                }
                pair.values = next;
            }
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            // The returned value is never used, because rethrowUnchecked always throws; the throw
            // keyword only satisfies the compiler's flow analysis.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Builds a short name from the running sum over encodedBytes.
    private static void decodeName(int base, int offset, int lengthKey, Object[] out) {
        int value = base + 119;
        byte[] table = encodedBytes;
        int index = 3 - offset * 2;
        int length = 1 - lengthKey * 4;
        byte[] result = new byte[length];
        int pos;
        if (table == null) {
            // With no table, the starting value is replaced by index + length. A length above 1
            // would then fail on table[index], so only single-byte names can be built without a
            // table.
            value = index + length;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            int next = pos + 1;
            result[pos] = (byte) value;
            if (next == length) {
                // The hibyte form of the String constructor with 0 turns each byte into the char
                // with the same unsigned value.
                out[0] = new String(result, 0);
                return;
            }
            byte b = table[index];
            pos = next;
            value += b;
        }
    }

    /**
     * Fills the table and seed consumed by decodeName; called only from the static initializer.
     */
    static void initEncoded() {
        encodedBytes = new byte[]{};
        encodedSeed = 95;
    }

    /**
     * Sets both mode flags, the seed and an empty alphabet, so the translation loop in
     * decryptString runs zero times.
     */
    static void initTables() {
        useBytes = true;
        seedValue = 451464256;
        charTable = new char[]{};
        usePlain = true;
    }

    // Rethrows any throwable without declaring it.
    private static <E extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
