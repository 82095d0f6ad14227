package app.session9;

import android.content.Context;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import app.auth2.AuthSession;
import app.biometric.BiometricAuthenticator;
import app.cipher.AuthResult;
import app.cipher.CipherRecord;
import app.cipher.RecordHeader;
import app.codec2.MixedPair;
import app.keypad.AuthError;
import app.keypad.KeypadCallback;
import app.keystore.KeyStoreHelper2;
import app.keystore.StorageException;
import app.log.Logger2;
import app.reflect.PayloadLoader;

import fr.welvivik.sdk.authentication.prompt.CustomerAuthenticationPrompt;
import fr.welvivik.sdk.authentication.prompt.DeviceBiometricCustomerAuthenticationPrompt;
import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;
import java.util.Date;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

public final class DeviceBiometricHandler extends CredentialStore<KeyStoreHelper2> {
    public static byte[] keyBytes2 = null;
    public static int blockSize = 0;

    private static char maskChar;
    private static long maskLong;
    private static int maskInt;
    private static int nextIndex;
    private static int currentIndex;
    private static int stepA;
    private static int stepB;

    static {
        initFields();
        nextIndex = 0;
        currentIndex = 1;
        stepA = 0;
        stepB = 1;
        initMasks();
        Process.getThreadPriority(0);
        ViewConfiguration.getWindowTouchSlop();
        int i = stepB + 97;
        stepA = i % 128;
        int i2 = i % 2;
    }

    public DeviceBiometricHandler() {
        super(AuthMethodType.peekService, new KeyStoreHelper2());
    }

    @Override
    protected final AuthSession createAuthSession(Context context, CustomerAuthenticationPrompt customerAuthenticationPrompt) throws WalletValidationException {
        int i = stepA + 63;
        stepB = i % 128;
        int i2 = i % 2;
        AuthSession biometricAuthenticator = null;
        if (customerAuthenticationPrompt instanceof DeviceBiometricCustomerAuthenticationPrompt) {
            DeviceBiometricCustomerAuthenticationPrompt deviceBiometricCustomerAuthenticationPrompt = (DeviceBiometricCustomerAuthenticationPrompt) customerAuthenticationPrompt;
            biometricAuthenticator = new BiometricAuthenticator(context, deviceBiometricCustomerAuthenticationPrompt.getTitle(), deviceBiometricCustomerAuthenticationPrompt.getSubtitle(), this);
            int i3 = stepB + 51;
            stepA = i3 % 128;
            int i4 = i3 % 2;
        } else {
            Logger2.peekService();
            WalletValidationErrorCode walletValidationErrorCode = WalletValidationErrorCode.InvalidFormat;
            char trimmedLength = (char) (52677 + TextUtils.getTrimmedLength(""));
            int offsetAfter = 0 + TextUtils.getOffsetAfter("", 0);
            Object[] objArr = new Object[1];
            decryptString(trimmedLength, "", "", "\u0000\u0000\u0000\u0000", offsetAfter, objArr);
            throw new WalletValidationException(walletValidationErrorCode, ((String) objArr[0]).intern());
        }
        return biometricAuthenticator;
    }

    @Override
    public final void startAuth(Context context, AuthResult authResult, KeypadCallback keypadCallback, RequestDispatcher dispatcher, boolean z) {
        KeyStoreHelper2 lastUserPresentEvent;

        Cipher initializeView = ((CipherRecord) authResult).initializeView();
        try {
            lastUserPresentEvent = getStorage();
            keypadCallback.onSuccess(new CipherRecord(AuthResult.AuthResultType.onReceive, new Date(), new RecordHeader(lastUserPresentEvent.unwrapKey(initializeView)), null));
        } catch (StorageException unused) {
            Logger2.peekService();
            keypadCallback.onError(AuthError.onReceive);
            return;
        } catch (BadPaddingException | IllegalBlockSizeException unused2) {
            Logger2.peekService();
            keypadCallback.onError(AuthError.valueOf);
            return;
        } catch (IllegalArgumentException unused3) {
            Logger2.peekService();
            keypadCallback.onError(AuthError.valueOf);
            return;
        }
        int i = stepA + 3;
        stepB = i % 128;
        int i2 = i % 2;
    }

    public final Cipher peekService() {
        KeyStoreHelper2 lastUserPresentEvent;

        Cipher cipher = null;
        int i = stepB + 1;
        stepA = i % 128;
        try {
            boolean matches;
            if (i % 2 == 0) {
                matches = onDigitPressed() == ActionType.peekService;
            } else {
                matches = onDigitPressed() == ActionType.peekService;
                int i2 = 96 / 0;
            }
            if (!matches) {
                int i3 = stepA + 65;
                stepB = i3 % 128;
                if (i3 % 2 != 0) {
                    return null;
                }
                ((Object) null).hashCode();
                throw null;
            }
            lastUserPresentEvent = getStorage();
            cipher = KeyStoreHelper2.getCipher();
        } catch (StorageException unused) {
            Logger2.peekService();
        }
        return cipher;
    }

    // Decodes an obfuscated string into out[0]; the mixing steps are resolved reflectively and cached.
    private static void decryptString(char mask, String left, String right, String encodedKey, int offset, Object[] out) {
        try {
            int counter = currentIndex;
            int nextIdx = counter + 51;
            nextIndex = nextIdx % 128;
            if (nextIdx % 2 != 0) {
                int i2 = 96 / 0;
            }
            char[] keyChars;
            if (encodedKey == null) {
                keyChars = null;
            } else {
                counter += 29;
                nextIndex = counter % 128;
                int i3 = counter % 2;
                keyChars = encodedKey.toCharArray();
            }
            char[] targetChars = right != null ? right.toCharArray() : null;
            char[] sourceChars;
            if (left == null) {
                sourceChars = null;
            } else {
                sourceChars = left.toCharArray();
                int nextIdx2 = currentIndex + 113;
                nextIndex = nextIdx2 % 128;
                int i4 = nextIdx2 % 2;
            }

            MixedPair pair = new MixedPair();
            char[] keyBuffer = new char[sourceChars.length];
            char[] bufferB = new char[keyChars.length];

            System.arraycopy(sourceChars, 0, keyBuffer, 0, sourceChars.length);

            System.arraycopy(keyChars, 0, bufferB, 0, keyChars.length);
            keyChars = bufferB;
            keyBuffer[0] = (char) (keyBuffer[0] ^ mask);
            keyChars[2] = (char) (keyChars[2] + ((char) offset));

            char[] result = new char[targetChars.length];
            for (pair.getLastUserPresentEvent = 0; pair.getLastUserPresentEvent < result.length; pair.getLastUserPresentEvent++) {
                int first;
                try {
                    Object[] args = {pair};
                    Object method = PayloadLoader.methodCache.get(-1197088433);
                    if (method == null) {
                        Class type = (Class) PayloadLoader.peekService((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 497,
                                (Process.myTid() >> 22) + 11,
                                (char) (ViewConfiguration.getScrollBarSize() >> 8));
                        byte nameStart = (byte) 0;
                        byte nameEnd = (byte) nameStart;
                        Object[] name = new Object[1];
                        decodeName(nameStart, nameEnd, (byte) nameEnd, name);
                        method = type.getMethod((String) name[0], Object.class);
                        PayloadLoader.methodCache.put(-1197088433, method);
                    }
                    first = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int second;
                try {
                    Object[] args = {pair};
                    Object method = PayloadLoader.methodCache.get(-351684781);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class type = (Class) PayloadLoader.peekService(498
                                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 11,
                                (char) TextUtils.getTrimmedLength(""));
                        byte nameStart = (byte) keyBytes2.length;
                        byte nameEnd = (byte) (nameStart - 4);
                        Object[] name = new Object[1];
                        decodeName(nameStart, nameEnd, (byte) nameEnd, name);
                        method = type.getMethod((String) name[0], Object.class);
                        PayloadLoader.methodCache.put(-351684781, method);
                    }
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i4 = keyBuffer[pair.getLastUserPresentEvent % 4] * 32718;
                char firstKey = keyChars[first];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) firstKey;
                    args[1] = i4;
                    args[0] = pair;
                    Object method = PayloadLoader.methodCache.get(1690835780);
                    if (method == null) {
                        int classId = 507 - TextUtils.lastIndexOf("", '0');
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class type = (Class) PayloadLoader.peekService(classId,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 11,
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0)));
                        byte nameStart = (byte) 3;
                        byte nameEnd = (byte) (nameStart - 3);
                        Object[] name = new Object[1];
                        decodeName(nameStart, nameEnd, (byte) nameEnd, name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class);
                        PayloadLoader.methodCache.put(1690835780, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i5 = keyBuffer[second] * 32718;
                char secondKey = keyChars[first];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) secondKey;
                    args[0] = i5;
                    Object method = PayloadLoader.methodCache.get(-1714017058);
                    if (method == null) {
                        int classId = TextUtils.lastIndexOf("", '0') + 281;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class type = (Class) PayloadLoader.peekService(classId,
                                12 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (char) (33453 - TextUtils.getOffsetBefore("", 0)));
                        byte nameEnd = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName((byte) 6, nameEnd, (byte) nameEnd, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        PayloadLoader.methodCache.put(-1714017058, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                keyChars[second] = charValue;
                keyBuffer[second] = pair.values;
                result[pair.getLastUserPresentEvent] = (char) (int) (targetChars[pair.getLastUserPresentEvent] ^ keyBuffer[second]
                        ^ (maskLong ^ 0xe114719856f16aeeL)
                        ^ (int) (maskInt ^ 0xe114719856f16aeeL)
                        ^ (char) (int) (maskChar ^ 0xe114719856f16aeeL));

                int nextIdx3 = nextIndex + 3;
                currentIndex = nextIdx3 % 128;
                int parity = nextIdx3 % 2;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static void decodeName(int namePosition, byte nameLength, int extraLength, Object[] out) {
        byte[] source = keyBytes2;
        int length = extraLength * 3 + 1;
        int index = 3 - nameLength * 2;
        int nameChar = namePosition + 110;
        byte[] nameBuffer = new byte[length];
        int len = length - 1;
        int position;
        if (source == null) {
            nameChar = index + len;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            nameBuffer[position] = (byte) nameChar;
            if (position == len) {
                out[0] = new String(nameBuffer, 0);
                return;
            }
            position++;
            nameChar = source[index] + nameChar;
        }
    }

    static void initFields() {
        keyBytes2 = new byte[]{};
        blockSize = 32;
    }

    static void initMasks() {
        maskChar = 0x7CD2;
        maskLong = -2228031016533923090L;
        maskInt = 0x56F16AEE;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
