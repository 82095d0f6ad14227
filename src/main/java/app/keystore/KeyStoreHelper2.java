/*
 * Keeps one asymmetric key pair in a platform keystore for user-authenticated use. It reports
 * whether fingerprint or biometric hardware can be used, creates the pair, checks and deletes it,
 * and builds a decrypt-mode Cipher from its private key. Every algorithm name, alias, provider
 * name and reflected class or method name is produced at run time by decryptString or lookupName
 * from static tables that the static initializer fills, so those tables must be ready before any
 * other method runs. getCipher writes a property onto the cipher's provider that unwrapKey reads
 * back, and unwrapKey needs setWrappedKey to have supplied the input first.
 */
package app.keystore;

import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.hardware.biometrics.BiometricManager;
import android.hardware.fingerprint.FingerprintManager;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.security.keystore.KeyGenParameterSpec;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.ProviderException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Properties;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import app.codec2.BitPermuter;
import app.codec2.CharState;
import app.log.Logger2;
import app.reflect.PayloadLoader;

/**
 * Only wrappedKey belongs to an instance; every table, mask and counter is static and shared by
 * all instances.
 */
public final class KeyStoreHelper2 implements SecureStorage {
    /**
     * Byte source for buildName. This initializer runs before the static block because it appears
     * earlier in the text, so initNameBytes overwrites the null rather than the other way round.
     */
    public static byte[] nameBytes = null;
    /**
     * Assigned 127 by initNameBytes during class initialization.
     */
    public static int nameSeed = 0;
    /**
     * Passed, with a CharState and the output builder, to the reflected method that yields the
     * first character in decryptString.
     */
    private static int tableKey;
    /**
     * Combined with the bs argument in decryptString's first reflected call, whose result is
     * either the string length or -1 for table mode; set by initTables.
     */
    private static int maskLow;
    /**
     * Key for lookupName: XORed with a fixed constant to seed BitPermuter.permute, and passed
     * unchanged to the per-character reflected call.
     */
    private static long maskLong;
    /**
     * Alternative 16-bit entry table that decryptString reads instead of byteTable whenever
     * byteTable is null.
     */
    private static short[] shortTable;
    /**
     * A 517-byte table copied in by initTables; decryptString reads string lengths and
     * per-character deltas from it, XORing each entry with a fixed 64-bit constant before use.
     */
    private static byte[] byteTable;
    /**
     * Combined with fromSp in decryptString to find where a string's entries start in the table;
     * set by initTables.
     */
    private static int maskHigh;
    /**
     * stepA and stepB are counters that decryptString and lookupName advance modulo 128 as they
     * run.
     */
    private static int stepA;
    private static int stepB;
    /**
     * pivotA and pivotB are counters the public methods advance modulo 128; the low bit of the new
     * value picks which of two branches runs at several points.
     */
    private static int pivotA;
    private static int pivotB;
    /**
     * Block mode handed to KeyGenParameterSpec.Builder and embedded in algorithmName; decoded once
     * in the static block.
     */
    private static final String blockMode;
    /**
     * Encryption padding handed to the key spec and appended last to algorithmName.
     */
    private static final String encryptionPadding;
    /**
     * Transformation string built in the static block; isKeyValid passes it to the reflected
     * cipher factory, and unwrapKey rejects any cipher whose getAlgorithm() differs from it.
     */
    private static final String algorithmName;
    /**
     * Encrypted bytes supplied through setWrappedKey and consumed by unwrapKey; null until set,
     * and held by reference, so later changes to the caller's array are seen here.
     */
    private byte[] wrappedKey;

    static {
        // Order matters: initNameBytes and initTables must fill nameBytes, the masks and byteTable
        // before the first decryptString or lookupName call below reads them.
        initNameBytes();
        // The counters start at fixed values, so the parity sequence they produce depends only on
        // the order of calls.
        stepA = 0;
        stepB = 1;
        pivotA = 0;
        pivotB = 1;
        initTables();
        // The results of these framework calls are discarded, and none of them changes a field of
        // this class.
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getZoomControlsTimeout();
        TextUtils.getTrimmedLength("");
        SystemClock.elapsedRealtime();
        android.os.Process.myPid();
        TextUtils.indexOf("", "");
        TextUtils.getTrimmedLength("");
        TextUtils.indexOf("", '0');
        ImageFormat.getBitsPerPixel(0);
        TextUtils.indexOf("", "", 0, 0);
        ViewConfiguration.getWindowTouchSlop();
        TextUtils.lastIndexOf("", '0', 0);
        KeyEvent.getModifierMetaStateMask();
        Color.rgb(0, 0, 0);
        TextUtils.lastIndexOf("", '0');
        TextUtils.lastIndexOf("", '0');
        ViewConfiguration.getScrollFriction();
        int i = pivotA + 121;
        pivotB = i % 128;
        int i1 = i % 2;
        // Each decoded string takes five arguments, most made from a constant plus a framework
        // call on fixed input, and a one-slot array whose element 0 receives the String.
        short s = (short) ((ViewConfiguration.getScrollDefaultDelay() >> 16) - 39);
        int i2 = -32 - Gravity.getAbsoluteGravity(0, 0);
        int i3 = -356183041 - TextUtils.getCapsMode("", 0, 0);
        int i4 = TextUtils.indexOf("", "", 0, 0) + 1539712660;
        byte b = (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
        Object[] os;
        Object[] os1 = os = new Object[1];
        decryptString(s, i2, i3, i4, b, os);
        blockMode = ((String) os1[0]).intern();
        short s1 = (short) (-53 - TextUtils.indexOf("", '0', 0));
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The nested ternary is a sign function, giving -1, 0 or 1; the same pattern recurs
        // wherever a long or float feeds a decode argument.
        int i5 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 22;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int i6 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 356183039;
        int i7 = 1539712671 + View.MeasureSpec.getSize(0);
        long uptimeMillis = SystemClock.uptimeMillis();
        byte b1 = (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
        Object[] os2 = new Object[1];
        decryptString(s1, i5, i6, i7, b1, os2);
        String s2 = ((String) os2[0]).intern();
        int i8 = pivotA + 11;
        pivotB = i8 % 128;
        int i9 = i8 % 2;
        // blockMode and encryptionPadding must both be assigned before algorithmName is built
        // below, since that expression reads both.
        encryptionPadding = s2;
        // algorithmName is assembled as lookupName prefix, then blockMode, then a decoded middle
        // part, then encryptionPadding.
        StringBuilder builder = new StringBuilder();
        int i10 = ViewConfiguration.getKeyRepeatTimeout() >> 16;
        Object[] os3 = new Object[1];
        lookupName("", i10, os3);
        StringBuilder builder1 = builder.append(((String) os3[0]).intern()).append(blockMode);
        short s3 = (short) (-127 - View.resolveSize(0, 0));
        int i11 = -34 - (KeyEvent.getMaxKeyCode() >> 16);
        int i12 = ImageFormat.getBitsPerPixel(0) - 356183027;
        float complexToFloat = TypedValue.complexToFloat(0);
        int i13 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1539712638;
        byte b2 = (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] os4;
        Object[] os5 = os4 = new Object[1];
        decryptString(s3, i11, i12, i13, b2, os4);
        algorithmName = builder1.append(((String) os5[0]).intern()).append(encryptionPadding).toString();
        int i14 = pivotA + 33;
        pivotB = i14 % 128;
        if ((i14 % 2 == 0 ? 9 : 47) != 47) {
            try {
                int i15 = 80 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns BiometricManager.canAuthenticate's status code. When the counter sum is odd, API 30
     * and above use the authenticator-set overload and lower levels use the parameterless call
     * that API 29 provides.
     */
    private static int biometricStatus(BiometricManager biometricManager) {
        int i = pivotA + 65;
        pivotB = i % 128;
        int canAuthenticate;
        if (i % 2 == 0 ? (Build.VERSION.SDK_INT >= 95 ? 1 : 0) == 1 : (Build.VERSION.SDK_INT >= 30 ? 45 : 64) != 64) {
            // 15 is BiometricManager.Authenticators.BIOMETRIC_STRONG, so only strong biometrics
            // count toward a success status.
            canAuthenticate = biometricManager.canAuthenticate(15);
            int i1 = pivotB + 113;
            pivotA = i1 % 128;
            int i2 = i1 % 2;
        } else {
            canAuthenticate = biometricManager.canAuthenticate();
        }
        return canAuthenticate;
    }

    /**
     * Reports whether usable biometric hardware exists. Below API 29 it needs a detected
     * fingerprint sensor plus a granted permission whose name is decoded at run time; from API 29
     * it accepts status 0 (BIOMETRIC_SUCCESS) or 11 (BIOMETRIC_ERROR_NONE_ENROLLED), so hardware
     * with nothing enrolled still counts. Every other outcome logs a trace and returns false.
     */
    @Override
    public final boolean isSupported(Context context) {
        ViewConfiguration.getScrollBarSize();
        View.resolveSize(0, 0);
        TextUtils.lastIndexOf("", '0');
        Color.green(0);
        TextUtils.getCapsMode("", 0, 0);
        // The ternary is compared with 31, so this branch runs exactly when SDK_INT is below 29;
        // on API 28 it yields 13, 13 != 31, and the fingerprint path is taken.
        if ((Build.VERSION.SDK_INT >= 29 ? 31 : 13) != 31) {
            int i = pivotA + 59;
            pivotB = i % 128;
            int i1 = i % 2;
            FingerprintManager fingerprintManager = context.getSystemService(FingerprintManager.class);
            // A missing FingerprintManager service or undetected hardware fails the check; the ||
            // short-circuits, so isHardwareDetected is not reached on null.
            if ((fingerprintManager != null ? 1 : 0) != 1 || !fingerprintManager.isHardwareDetected()) {
                Logger2.trace();
            } else {
                short s = (short) (-90 - Color.blue(0));
                int i2 = -1 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int i3 = -356183444 + (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                int i4 = 1539712688 + (ViewConfiguration.getScrollDefaultDelay() >> 16);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                byte b = (byte) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                Object[] os;
                Object[] os1 = os = new Object[1];
                decryptString(s, i2, i3, i4, b, os);
                // checkSelfPermission returns 0, PackageManager.PERMISSION_GRANTED, only when the
                // app holds the decoded permission.
                if (ContextCompat.checkSelfPermission(context, ((String) os1[0]).intern()) == 0) {
                    int i5 = pivotB + 51;
                    pivotA = i5 % 128;
                    int i6 = i5 % 2;
                    return true;
                }
                Logger2.trace();
                int i5 = pivotB + 43;
                pivotA = i5 % 128;
                int i6 = i5 % 2;
            }
        } else {
            int i = pivotA + 51;
            pivotB = i % 128;
            if ((i % 2 == 0 ? 17 : 62) == 17) {
                BiometricManager biometricManager = context.getSystemService(BiometricManager.class);
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // A missing BiometricManager service is treated as no support.
            BiometricManager biometricManager = context.getSystemService(BiometricManager.class);
            if (biometricManager == null) {
                Logger2.trace();
            } else {
                int status = biometricStatus(biometricManager);
                // Codes for absent, unavailable or updating hardware fall through to the trace and
                // false.
                if (status == 0 || status == 11) {
                    int i1 = pivotB + 59;
                    pivotA = i1 % 128;
                    if (i1 % 2 == 0) {
                        return true;
                    }
                    try {
                        ((Object) null).hashCode();
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                Logger2.trace();
            }
        }
        return false;
    }

    /**
     * Stricter than isSupported. From API 29 it needs biometricStatus to be exactly 0, so a device
     * with nothing enrolled fails; below API 29 it needs a secure keyguard and at least one
     * enrolled fingerprint. A missing service or failed condition logs a trace and returns false.
     */
    @Override
    public final boolean hasSecureLock(Context context) {
        // Compared with 60, so this branch runs when SDK_INT is 29 or more.
        if ((Build.VERSION.SDK_INT >= 29 ? 95 : 60) != 60) {
            int i = pivotA + 67;
            pivotB = i % 128;
            l1: {
                BiometricManager biometricManager;
                if (i % 2 == 0) {
                    biometricManager = context.getSystemService(BiometricManager.class);
                    int i1;
                    try {
                        int i2 = 25 / 0;
                        i1 = biometricManager != null ? 21 : 87;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (i1 != 21) {
                        break l1;
                    }
                } else {
                    biometricManager = context.getSystemService(BiometricManager.class);
                    if (biometricManager == null) {
                        break l1;
                    }
                }
                int i1 = pivotA + 25;
                pivotB = i1 % 128;
                int i2 = i1 % 2;
                // Only BIOMETRIC_SUCCESS passes; unlike isSupported, status 11 is rejected here.
                if (biometricStatus(biometricManager) == 0) {
                    return true;
                }
            }
            Logger2.trace();
        } else {
            // The FingerprintManager may be null; it is dereferenced only after the null test
            // further down.
            FingerprintManager fingerprintManager = context.getSystemService(FingerprintManager.class);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            short s = (short) (107 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int i = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 28;
            int i1 = -356183309 - (byte) KeyEvent.getModifierMetaStateMask();
            float complexToFloat = TypedValue.complexToFloat(0);
            int i2 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1539712698;
            byte b = (byte) (ViewConfiguration.getScrollBarSize() >> 8);
            Object[] os;
            Object[] os1 = os = new Object[1];
            decryptString(s, i, i1, i2, b, os);
            // The system service name is decoded at run time and the result cast to
            // KeyguardManager; a null result goes straight to the trace and false.
            KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(((String) os1[0]).intern());
            if (keyguardManager != null) {
                int i3 = pivotA + 49;
                pivotB = i3 % 128;
                if (i3 % 2 == 0) {
                    keyguardManager.isKeyguardSecure();
                    try {
                        ((Object) null).hashCode();
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // Compared with 55, so this branch runs when isKeyguardSecure() is true, that is
                // when a PIN, pattern or password is set.
                if ((keyguardManager.isKeyguardSecure() ? 35 : 55) != 55) {
                    int i4 = pivotA + 57;
                    pivotB = i4 % 128;
                    int i5 = i4 % 2;
                    // A secure keyguard alone is not enough; without enrolled fingerprints the
                    // method logs and returns false.
                    if (fingerprintManager != null && fingerprintManager.hasEnrolledFingerprints()) {
                        int i6 = pivotA + 59;
                        pivotB = i6 % 128;
                        int i7 = i6 % 2;
                        return true;
                    }
                    Logger2.trace();
                    return false;
                }
            }
            Logger2.trace();
        }
        return false;
    }

    /**
     * Removes the key entry from the platform keystore under a decoded alias; the keystore type
     * comes from lookupName. Keystore, I/O, algorithm and certificate failures are logged and
     * rethrown as StorageException carrying only the message, without the original cause attached.
     */
    @Override
    public final void deleteKey() throws StorageException {
        int i = pivotA + 39;
        pivotB = i % 128;
        int i1 = i % 2;
        Logger2.trace();
        int i2;
        try {
            i2 = 0;
            int offsetAfter = TextUtils.getOffsetAfter("", 0);
            Object[] os = new Object[1];
            lookupName("", offsetAfter, os);
            KeyStore instance = KeyStore.getInstance(((String) os[0]).intern());
            // A KeyStore must be loaded before entry operations, otherwise they throw
            // KeyStoreException; load(null) initialises it without an input stream.
            instance.load(null);
            short s = (short) (ExpandableListView.getPackedPositionChild(0L) - 108);
            int i3 = TextUtils.indexOf("", '0') - 20;
            int i4 = TextUtils.indexOf("", "", 0, 0) - 356183258;
            int i5 = TextUtils.indexOf("", "", 0) + 1539712698;
            byte b = (byte) (-1 - TextUtils.indexOf("", '0'));
            Object[] os1;
            Object[] os2 = os1 = new Object[1];
            decryptString(s, i3, i4, i5, b, os1);
            // Deleting an entry removes the private key together with its certificate chain.
            instance.deleteEntry(((String) os2[0]).intern());
        } catch (KeyStoreException | IOException | NoSuchAlgorithmException | CertificateException e) {
            Logger2.trace();
            throw new StorageException(e.getMessage());
        }
        int i3 = pivotA + 53;
        pivotB = i3 % 128;
        if ((i3 % 2 != 0 ? 99 : i2) != 0) {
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
     * Creates a 2048-bit key pair in the keystore provider named by lookupName, for an algorithm
     * and alias decoded at run time, and returns the encoded public key. The spec grants purposes
     * 3, which is PURPOSE_ENCRYPT | PURPOSE_DECRYPT, requires user authentication, and with a
     * validity of -1 demands authentication for each use of the private key. Algorithm, provider,
     * parameter and provider-side failures become StorageException with the original as cause.
     */
    @Override
    public final byte[] generateKey(Context context) throws StorageException {
        int i = pivotB + 67;
        pivotA = i % 128;
        Throwable e;
        l1: {
            l2: {
                if ((i % 2 != 0 ? 5 : 82) == 5) {
                    Logger2.trace();
                    try {
                        if (false) {
                            throw (NoSuchAlgorithmException) null;
                        }
                        if (false) {
                            throw (NoSuchProviderException) null;
                        }
                        if (false) {
                            throw (InvalidAlgorithmParameterException) null;
                        }
                        if (Build.VERSION.SDK_INT >= 45) {
                            break l2;
                        }
                    } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException | ProviderException e1) {
                        e = e1;
                        break l1;
                    }
                    int i1 = pivotA + 123;
                    pivotB = i1 % 128;
                    int i2 = i1 % 2;
                    return null;
                }
                Logger2.trace();
            }
            try {
                short s = (short) (77 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                int i1 = -32 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                int i2 = -356183245 - (ViewConfiguration.getEdgeSlop() >> 16);
                int i3 = 1539712673 + (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                byte b = (byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                Object[] os;
                Object[] os1 = os = new Object[1];
                decryptString(s, i1, i2, i3, b, os);
                String s1 = ((String) os1[0]).intern();
                int resolveOpacity = Drawable.resolveOpacity(0, 0);
                Object[] os2 = new Object[1];
                lookupName("", resolveOpacity, os2);
                // Naming the provider explicitly means only that provider can satisfy the request;
                // if it is not registered, getInstance throws NoSuchProviderException.
                KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(s1, ((String) os2[0]).intern());
                short s2 = (short) (-109 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                int i4 = -21 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                int i5 = -356183258 + KeyEvent.normalizeMetaState(0);
                long uptimeMillis = SystemClock.uptimeMillis();
                int i6 = 1539712697 + (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                byte b1 = (byte) ExpandableListView.getPackedPositionType(0L);
                Object[] os3;
                Object[] os4 = os3 = new Object[1];
                decryptString(s2, i4, i5, i6, b1, os3);
                String s3 = ((String) os4[0]).intern();
                // blockMode and encryptionPadding are the same static fields embedded in
                // algorithmName, so the key's permitted mode and padding line up with the
                // transformation isKeyValid requests.
                keyPairGenerator.initialize(new KeyGenParameterSpec.Builder(s3, 3).setUserAuthenticationRequired(true)
                        .setBlockModes(blockMode).setEncryptionPaddings(encryptionPadding).setKeySize(2048)
                        .setUserAuthenticationValidityDurationSeconds(-1).build());
                KeyPair key = keyPairGenerator.generateKeyPair();
                Logger2.trace();
                // Only the public half leaves this method, in its standard encoded form; the
                // private key stays in the keystore.
                return key.getPublic().getEncoded();
            } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException | ProviderException e1) {
                e = e1;
            }
        }
        String message = e.getMessage();
        // Every catch site assigns e and breaks out to here, so each caught failure is wrapped
        // with its cause.
        throw new StorageException(message, e);
    }

    /**
     * Checks that the stored key is still usable: it loads the keystore, fetches the entry under a
     * decoded alias, and returns true only if the entry is a PrivateKey that a new Cipher accepts
     * in decrypt mode. A null or non-private entry, or a RuntimeException from getKey, returns
     * false without deleting anything. A checked keystore or cipher exception after the key was
     * fetched, such as InvalidKeyException from init, deletes the entry and returns false, so the
     * caller can create a fresh pair.
     */
    @Override
    public final boolean isKeyValid() {
        try {
            int i = pivotA + 35;
            pivotB = i % 128;
            int i1 = i % 2;
            KeyEvent.getDeadChar(0, 0);
            ViewConfiguration.getKeyRepeatTimeout();
            ViewConfiguration.getZoomControlsTimeout();
            TextUtils.indexOf("", "", 0);
            Color.argb(0, 0, 0, 0);
            Key key = null;
            KeyStore store = null;
            l1: {
                l2: {
                    Exception e;
                    l3: {
                        try {
                            if (false) {
                                throw (NoSuchPaddingException) null;
                            }
                            if (false) {
                                throw (InvalidKeyException) null;
                            }
                            int i2 = MotionEvent.axisFromString("") + 1;
                            Object[] os = new Object[1];
                            lookupName("", i2, os);
                            // As elsewhere, load(null) must precede getKey.
                            store = KeyStore.getInstance(((String) os[0]).intern());
                            store.load(null);
                            try {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                short s = (short) ((globalActionKeyTimeout < 0L ? -1
                                        : globalActionKeyTimeout == 0L ? 0 : 1) - 110);
                                int i3 = View.combineMeasuredStates(0, 0) - 21;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int i4 = -356183257 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                int i5 = 1539712698 - KeyEvent.getDeadChar(0, 0);
                                byte b = (byte) Color.red(0);
                                Object[] os1;
                                Object[] os2 = os1 = new Object[1];
                                decryptString(s, i3, i4, i5, b, os1);
                                key = store.getKey(((String) os2[0]).intern(), null);
                            } catch (RuntimeException e1) {
                                Logger2.trace();
                                return false;
                            }
                            // A null key means there is no entry under the alias; that path logs
                            // and returns false.
                            if (key != null) {
                                break l3;
                            }
                        } catch (KeyStoreException | IOException | NoSuchAlgorithmException | CertificateException | UnrecoverableEntryException | NoSuchPaddingException | InvalidKeyException e1) {
                            break l1;
                        }
                        try {
                            if (false) {
                                throw (KeyStoreException) null;
                            }
                            if (false) {
                                throw (IOException) null;
                            }
                            if (false) {
                                throw (NoSuchAlgorithmException) null;
                            }
                            if (false) {
                                throw (CertificateException) null;
                            }
                            if (false) {
                                throw (UnrecoverableEntryException) null;
                            }
                            if (false) {
                                throw (NoSuchPaddingException) null;
                            }
                            if (false) {
                                throw (InvalidKeyException) null;
                            }
                            Logger2.trace();
                            return false;
                        } catch (KeyStoreException | IOException | NoSuchAlgorithmException | CertificateException | UnrecoverableEntryException | NoSuchPaddingException | InvalidKeyException e1) {
                            e = e1;
                            break l2;
                        }
                    }
                    // The double negation means this branch runs when key is a PrivateKey; any
                    // other key type reaches the false return at the end of the block.
                    if ((!(key instanceof PrivateKey) ? 1 : 0) != 1) {
                        PrivateKey privateKey;
                        String transformation;
                        try {
                            if (false) {
                                throw (KeyStoreException) null;
                            }
                            if (false) {
                                throw (IOException) null;
                            }
                            if (false) {
                                throw (NoSuchAlgorithmException) null;
                            }
                            if (false) {
                                throw (CertificateException) null;
                            }
                            if (false) {
                                throw (UnrecoverableEntryException) null;
                            }
                            if (false) {
                                throw (NoSuchPaddingException) null;
                            }
                            if (false) {
                                throw (InvalidKeyException) null;
                            }
                            privateKey = (PrivateKey) key;
                            transformation = algorithmName;
                        } catch (KeyStoreException | IOException | NoSuchAlgorithmException | CertificateException | UnrecoverableEntryException | NoSuchPaddingException | InvalidKeyException e1) {
                            e = e1;
                            break l2;
                        }
                        int i2 = pivotA + 29;
                        pivotB = i2 % 128;
                        int i3 = i2 % 2;
                        Cipher cipher;
                        try {
                            // A static factory taking one String is called by reflection; its
                            // class and method names come from lookupName and the argument is the
                            // transformation.
                            Object[] os = {transformation};
                            int i4 = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                            Object[] os1 = new Object[1];
                            lookupName("", i4, os1);
                            Class<?> c = Class.forName(((String) os1[0]).intern());
                            int indexOf1 = TextUtils.indexOf("", "", 0, 0);
                            Object[] os2 = new Object[1];
                            lookupName("", indexOf1, os2);
                            cipher = (Cipher) c.getMethod(((String) os2[0]).intern(), String.class).invoke(null, os);
                        } catch (Throwable e1) {
                            try {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            } catch (KeyStoreException | IOException | NoSuchAlgorithmException | CertificateException | UnrecoverableEntryException | NoSuchPaddingException | InvalidKeyException e2) {
                                e = e2;
                                break l2;
                            }
                        }
                        try {
                            if (false) {
                                throw (KeyStoreException) null;
                            }
                            if (false) {
                                throw (IOException) null;
                            }
                            if (false) {
                                throw (NoSuchAlgorithmException) null;
                            }
                            if (false) {
                                throw (CertificateException) null;
                            }
                            if (false) {
                                throw (UnrecoverableEntryException) null;
                            }
                            if (false) {
                                throw (NoSuchPaddingException) null;
                            }
                            // Mode 2 is Cipher.DECRYPT_MODE. Initialising with the private key is
                            // what exposes a key the platform has invalidated, because init throws
                            // InvalidKeyException, including its
                            // KeyPermanentlyInvalidatedException subclass.
                            cipher.init(2, privateKey);
                            Logger2.trace();
                        } catch (KeyStoreException | IOException | NoSuchAlgorithmException | CertificateException | UnrecoverableEntryException | NoSuchPaddingException | InvalidKeyException e1) {
                            e = e1;
                            break l2;
                        }
                        int i4 = pivotB + 81;
                        pivotA = i4 % 128;
                        if ((i4 % 2 != 0 ? 77 : 28) != 28) {
                            try {
                                int i5 = 99 / 0;
                                return true;
                            } catch (Throwable e1) {
                                throw e1;
                            }
                        }
                        return true;
                    }
                    return false;
                }
            }
            // Every checked failure caught above arrives here. The entry is deleted only if key
            // was obtained, so failures while loading the keystore leave it in place; a
            // KeyStoreException during deletion is logged and ignored.
            Logger2.trace();
            if (key != null) {
                try {
                    short s = (short) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 109);
                    int i2 = -22 - (byte) KeyEvent.getModifierMetaStateMask();
                    int i3 = -356183258 - (ViewConfiguration.getEdgeSlop() >> 16);
                    int i4 = 1539712698 - Color.green(0);
                    byte b = (byte) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    Object[] os;
                    Object[] os1 = os = new Object[1];
                    decryptString(s, i2, i3, i4, b, os);
                    store.deleteEntry(((String) os1[0]).intern());
                } catch (KeyStoreException e) {
                    Logger2.trace();
                }
            }
            return false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Loads the keystore, fetches the private key under a decoded alias, obtains a Cipher by
     * reflection for a decoded transformation, initialises it with DECRYPT_MODE, and writes a
     * property onto the cipher's provider before returning it. Checked keystore, algorithm,
     * padding and key failures become StorageException with the message only, as does a
     * RuntimeException from getKey.
     */
    public static Cipher getCipher() throws StorageException {
        try {
            int i = pivotA + 47;
            pivotB = i % 128;
            int i1 = i % 2;
            Throwable e;
            l1: {
                Key key;
                try {
                    if (false) {
                        throw (NoSuchPaddingException) null;
                    }
                    if (false) {
                        throw (InvalidKeyException) null;
                    }
                    int i2 = ViewConfiguration.getScrollDefaultDelay() >> 16;
                    Object[] os = new Object[1];
                    lookupName("", i2, os);
                    KeyStore instance = KeyStore.getInstance(((String) os[0]).intern());
                    instance.load(null);
                    try {
                        short s = (short) (-109 - View.MeasureSpec.getSize(0));
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int i3 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 22;
                        int i4 = -356183258 + Color.blue(0);
                        int i5 = 1539712698 - TextUtils.indexOf("", "", 0);
                        float length = PointF.length(0.0F, 0.0F);
                        byte b = (byte) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        Object[] os1;
                        Object[] os2 = os1 = new Object[1];
                        decryptString(s, i3, i4, i5, b, os1);
                        // This conversion skips the trace log that the other failures get at the
                        // end.
                        key = instance.getKey(((String) os2[0]).intern(), null);
                    } catch (RuntimeException e1) {
                        throw new StorageException(e1.getMessage());
                    }
                } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException | UnrecoverableKeyException | NoSuchPaddingException | InvalidKeyException e1) {
                    e = e1;
                    break l1;
                }
                int i2 = pivotA + 85;
                pivotB = i2 % 128;
                int i3 = i2 % 2;
                PrivateKey privateKey;
                String s;
                try {
                    if (false) {
                        throw (KeyStoreException) null;
                    }
                    if (false) {
                        throw (CertificateException) null;
                    }
                    if (false) {
                        throw (NoSuchAlgorithmException) null;
                    }
                    if (false) {
                        throw (IOException) null;
                    }
                    if (false) {
                        throw (UnrecoverableKeyException) null;
                    }
                    if (false) {
                        throw (NoSuchPaddingException) null;
                    }
                    if (false) {
                        throw (InvalidKeyException) null;
                    }
                    // A null key from a missing entry passes this cast unchanged and is handed to
                    // cipher.init.
                    privateKey = (PrivateKey) key;
                    short s1 = (short) (View.MeasureSpec.makeMeasureSpec(0, 0) + 50);
                    int i4 = TextUtils.lastIndexOf("", '0') - 14;
                    float length = PointF.length(0.0F, 0.0F);
                    int i5 = -356183165 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                    int i6 = 1539712673 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    byte b = (byte) View.combineMeasuredStates(0, 0);
                    Object[] os = new Object[1];
                    decryptString(s1, i4, i5, i6, b, os);
                    // Unlike isKeyValid, the transformation here is a separately decoded string,
                    // not algorithmName.
                    s = ((String) os[0]).intern();
                } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException | UnrecoverableKeyException | NoSuchPaddingException | InvalidKeyException e1) {
                    e = e1;
                    break l1;
                }
                int i4 = pivotB + 51;
                pivotA = i4 % 128;
                int i5 = i4 % 2;
                Cipher cipher;
                try {
                    Object[] os = {s};
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int i6 = 1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    Object[] os1 = new Object[1];
                    lookupName("", i6, os1);
                    Class<?> c = Class.forName(((String) os1[0]).intern());
                    int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                    Object[] os2 = new Object[1];
                    lookupName("", combineMeasuredStates, os2);
                    cipher = (Cipher) c.getMethod(((String) os2[0]).intern(), String.class).invoke(null, os);
                } catch (Throwable e1) {
                    try {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException | UnrecoverableKeyException | NoSuchPaddingException | InvalidKeyException e2) {
                        e = e2;
                        break l1;
                    }
                }
                try {
                    if (false) {
                        throw (KeyStoreException) null;
                    }
                    if (false) {
                        throw (CertificateException) null;
                    }
                    if (false) {
                        throw (NoSuchAlgorithmException) null;
                    }
                    if (false) {
                        throw (IOException) null;
                    }
                    if (false) {
                        throw (UnrecoverableKeyException) null;
                    }
                    if (false) {
                        throw (NoSuchPaddingException) null;
                    }
                    cipher.init(2, privateKey);
                    // getProvider returns the JCA Provider, which extends Properties, so
                    // setProperty writes a key/value pair onto that provider object; unwrapKey
                    // reads a property from the cipher's provider before it will use it.
                    Properties provider = cipher.getProvider();
                    int i6 = -16777216 - Color.rgb(0, 0, 0);
                    Object[] os = new Object[1];
                    lookupName("", i6, os);
                    String s1 = ((String) os[0]).intern();
                    int i7 = -1 - TextUtils.indexOf("", '0');
                    Object[] os1 = new Object[1];
                    lookupName("", i7, os1);
                    provider.setProperty(s1, ((String) os1[0]).intern());
                    return cipher;
                } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException | UnrecoverableKeyException | NoSuchPaddingException | InvalidKeyException e1) {
                    e = e1;
                }
            }
            Logger2.trace();
            // All caught checked failures leave here as StorageException, without the original
            // cause.
            throw new StorageException(e.getMessage());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Stores the caller's array by reference as the input for unwrapKey; passing null makes a
     * later unwrapKey call throw StorageException.
     */
    @Override
    public final void setWrappedKey(byte[] wrappedKey) {
        int i = pivotA + 81;
        pivotB = i % 128;
        if ((i % 2 == 0 ? 94 : 9) != 94) {
            Logger2.trace();
            this.wrappedKey = wrappedKey;
            return;
        }
        Logger2.trace();
        this.wrappedKey = wrappedKey;
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Recovers bytes from wrappedKey with a cipher the caller supplies. It first requires that the
     * cipher's transformation equals algorithmName, that its block size is 0 or 2048, and that its
     * provider carries the expected property value; any mismatch throws IllegalArgumentException.
     * It then invokes a byte[]-taking method, found by reflection under decoded names, on the
     * cipher with wrappedKey and returns the result; a null wrappedKey throws StorageException
     * with a decoded message.
     */
    public final byte[] unwrapKey(Cipher cipher) throws BadPaddingException, IllegalBlockSizeException, StorageException,
            IllegalArgumentException {
        try {
            int i = pivotA + 45;
            pivotB = i % 128;
            int i1 = i % 2;
            // The non-short-circuit & evaluates every check even after one has failed; & true
            // leaves the value unchanged.
            boolean algorithmMatches = algorithmName.equals(cipher.getAlgorithm()) & true;
            boolean blockSizeMatches;
            // The first operand is true only when getBlockSize() is 0, so the size passes for 0 or
            // 2048; a block size of 256 fails both tests and leaves blockSizeMatches false.
            if ((cipher.getBlockSize() != 0 ? 29 : 91) != 29 || 2048 == cipher.getBlockSize()) {
                int i2 = pivotA + 81;
                pivotB = i2 % 128;
                int i3 = i2 % 2;
                blockSizeMatches = true;
            } else {
                blockSizeMatches = false;
            }
            boolean matches = algorithmMatches & blockSizeMatches;
            int combineMeasuredStates = View.combineMeasuredStates(0, 0);
            Object[] os = new Object[1];
            lookupName("", combineMeasuredStates, os);
            String s = ((String) os[0]).intern();
            Properties provider = cipher.getProvider();
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int i2 = convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1;
            Object[] os1 = new Object[1];
            lookupName("", i2, os1);
            // getProperty with a default never returns null, so equals gets a String even when the
            // property is absent.
            if (!(matches & s.equals(provider.getProperty(((String) os1[0]).intern(), "")))) {
                throw new IllegalArgumentException();
            }
            byte[] wrappedKey = this.wrappedKey;
            if ((wrappedKey != null ? 1 : 0) == 1) {
                int i3 = pivotA + 95;
                pivotB = i3 % 128;
                int i4 = i3 % 2;
                byte[] unwrapped;
                try {
                    Object[] os2 = {wrappedKey};
                    int trimmedLength = TextUtils.getTrimmedLength("");
                    Object[] os3 = new Object[1];
                    lookupName("", trimmedLength, os3);
                    Class<?> c = Class.forName(((String) os3[0]).intern());
                    short s1 = (short) (102 - View.resolveSizeAndState(0, 0, 0));
                    int i5 = -28 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    int i6 = -356183113 - TextUtils.lastIndexOf("", '0', 0);
                    int i7 = ExpandableListView.getPackedPositionChild(0L) + 1539712692;
                    byte b = (byte) (TextUtils.indexOf("", '0', 0) + 1);
                    Object[] os4;
                    Object[] os5 = os4 = new Object[1];
                    decryptString(s1, i5, i6, i7, b, os4);
                    // Invoked on the cipher instance with wrappedKey as the only argument;
                    // BadPaddingException or IllegalBlockSizeException from that call are taken
                    // out of the InvocationTargetException as its cause and reach the caller
                    // through rethrow.
                    unwrapped = (byte[]) c.getMethod(((String) os5[0]).intern(), byte[].class).invoke(cipher, os2);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Logger2.trace();
                return unwrapped;
            }
            // wrappedKey was never set, or was set to null, so there is nothing to process.
            Logger2.trace();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            short s1 = (short) (-38 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
            int i3 = -12 - Color.green(0);
            int i4 = -356183063 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int i5 = 1539712702 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            byte b = (byte) Color.blue(0);
            Object[] os2;
            Object[] os3 = os2 = new Object[1];
            decryptString(s1, i3, i4, i5, b, os2);
            String message = ((String) os3[0]).intern();
            throw new StorageException(message);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated string and stores it in objectArray[0].
    private static void decryptString(short length, int bs, int fromSp, int magicB, byte toDp, Object[] objectArray) {
        // The first reflected call combines bs with maskLow into intValue; -1 switches to table
        // mode, where the real length is read from byteTable, or shortTable when byteTable is
        // null, at a position derived from fromSp and maskHigh, and any other value is used as the
        // length directly. For a positive length, a reflected call seeded with tableKey and magicB
        // gives the first character, and each later one is the previous character plus a table
        // entry adjusted by length and XORed with toDp, read backwards from m.index.
        try {
            CharState m = new CharState();
            StringBuilder stringBuilder = new StringBuilder();
            int low = maskLow;
            int intValue;
            try {
                Object[] os1 = new Object[2];
                os1[1] = low;
                os1[0] = bs;
                // Reflected methods are looked up once and cached in PayloadLoader.methodCache
                // under fixed integer keys, so only the first call pays for loadClass and
                // getMethod.
                Object o1 = PayloadLoader.methodCache.get(-279486775);
                if (o1 == null) {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int i3 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 450;
                    int i4 = 11 - ExpandableListView.getPackedPositionGroup(0L);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class c = (Class) PayloadLoader.loadClass(i3, i4,
                            (char) (33975 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)));
                    byte b1 = (byte) -1;
                    byte b2 = (byte) (b1 + 1);
                    Object[] os2 = new Object[1];
                    buildName(b1, b2, (byte) (b2 | 0x2e), os2);
                    o1 = c.getMethod((String) os2[0], int.class, int.class);
                    PayloadLoader.methodCache.put(-279486775, o1);
                }
                // Invoked statically with bs and maskLow in that order; the Integer result is
                // unboxed into intValue.
                intValue = (Integer) ((Method) o1).invoke(null, os1);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int i3;
            // i3 records table mode; it later adds 1 to the starting index.
            if (intValue == -1) {
                i3 = 1;
            } else {
                i3 = 0;
            }
            if (i3 != 0) {
                // Each entry is passed through a reflected single-int method into the new array,
                // and table then points at that copy.
                byte[] table = byteTable;
                if ((table != null ? 49 : 71) == 49) {
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    for (int i4 = 0; i4 < tableLength; i4++) {
                        int i5 = stepA + 59;
                        stepB = i5 % 128;
                        int i6 = i5 % 2;
                        byte b1 = table[i4];
                        byte byteValue;
                        try {
                            Object[] os1 = {(int) b1};
                            Object o1 = PayloadLoader.methodCache.get(-557063686);
                            if (o1 == null) {
                                Class c = (Class) PayloadLoader.loadClass((byte) KeyEvent.getModifierMetaStateMask() + 281,
                                        11 - TextUtils.getTrimmedLength(""),
                                        (char) (33452 - TextUtils.lastIndexOf("", '0', 0)));
                                byte b2 = (byte) -1;
                                byte b3 = (byte) -nameBytes[1];
                                Object[] os2 = new Object[1];
                                buildName(b2, (byte) (b2 + 1), b3, os2);
                                o1 = c.getMethod((String) os2[0], int.class);
                                PayloadLoader.methodCache.put(-557063686, o1);
                            }
                            byteValue = (Byte) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[i4] = byteValue;
                    }
                    table = decoded;
                }
                // With a byte table present, the length comes from byteTable at the index the
                // reflected call computes from fromSp and maskHigh; otherwise it comes from
                // shortTable at fromSp plus maskHigh XOR the constant.
                if (table != null) {
                    int i4 = stepB + 91;
                    stepA = i4 % 128;
                    int i5;
                    if (i4 % 2 != 0) {
                        byte[] table1 = byteTable;
                        int high = maskHigh;
                        int intValue1;
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = high;
                            os1[0] = fromSp;
                            Object o1 = PayloadLoader.methodCache.get(-279486775);
                            if (o1 == null) {
                                Class c = (Class) PayloadLoader.loadClass(451
                                        - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        59 - AndroidCharacter.getMirror('0'),
                                        (char) (33976 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)));
                                byte b1 = (byte) -1;
                                byte b2 = (byte) (b1 + 1);
                                Object[] os2 = new Object[1];
                                buildName(b1, b2, (byte) (b2 | 0x2e), os2);
                                o1 = c.getMethod((String) os2[0], int.class, int.class);
                                PayloadLoader.methodCache.put(-279486775, o1);
                            }
                            intValue1 = (Integer) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        i5 = (byte) (int) (table1[intValue1] & 0xa2424b30f89e83f5L)
                                >> (int) (maskLow % -6754753817400671243L);
                    } else {
                        byte[] table1 = byteTable;
                        int high = maskHigh;
                        int intValue1;
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = high;
                            os1[0] = fromSp;
                            Object o1 = PayloadLoader.methodCache.get(-279486775);
                            if (o1 == null) {
                                Class c = (Class) PayloadLoader.loadClass(450 - android.os.Process.getGidForName(""),
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 11,
                                        (char) (View.MeasureSpec.getMode(0) + 33976));
                                byte b1 = (byte) -1;
                                byte b2 = (byte) (b1 + 1);
                                Object[] os2 = new Object[1];
                                buildName(b1, b2, (byte) (b2 | 0x2e), os2);
                                o1 = c.getMethod((String) os2[0], int.class, int.class);
                                PayloadLoader.methodCache.put(-279486775, o1);
                            }
                            intValue1 = (Integer) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        i5 = (byte) (int) (table1[intValue1] ^ 0xa2424b30f89e83f5L)
                                + (int) (maskLow ^ 0xa2424b30f89e83f5L);
                    }
                    // The byte cast keeps the length in -128..127, and any result of zero or less
                    // gives an empty string.
                    intValue = (byte) i5;
                } else {
                    intValue = (short) ((short) (int) (shortTable[fromSp + (int) (maskHigh ^ 0xa2424b30f89e83f5L)]
                            ^ 0xa2424b30f89e83f5L) + (int) (maskLow ^ 0xa2424b30f89e83f5L));
                }
            }
            // A length of 0 or less skips all decoding, and an empty string is stored in
            // objectArray[0].
            if (intValue > 0) {
                int i4 = stepA + 91;
                stepB = i4 % 128;
                int i5 = i4 % 2;
                // Start index is fromSp + length - 2 + (maskHigh ^ constant), plus 1 in table
                // mode; the loop below decrements it once per character, so characters come from
                // consecutive entries read downwards.
                m.index = fromSp + intValue - 2 + (int) (maskHigh ^ 0xa2424b30f89e83f5L) + (i3 != 0 ? 1 : 0);
                int key = tableKey;
                Object o1;
                try {
                    Object[] os1 = new Object[4];
                    os1[3] = stringBuilder;
                    os1[2] = key;
                    os1[1] = magicB;
                    os1[0] = m;
                    // The four-argument reflected method receives the CharState, magicB, tableKey
                    // and the builder; its result is cast to StringBuilder and m.current is
                    // appended to it as the first character.
                    Object o2 = PayloadLoader.methodCache.get(-385017202);
                    if (o2 == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        o2 = ((Class) PayloadLoader.loadClass(543 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 11, (char) (Color.blue(0) + 34934)))
                                .getMethod("", Object.class, int.class, int.class, Object.class);
                        PayloadLoader.methodCache.put(-385017202, o2);
                    }
                    o1 = ((Method) o2).invoke(null, os1);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) o1).append(m.current);
                m.previous = m.current;
                byte[] table = byteTable;
                if ((table != null ? 0 : 1) != 1) {
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    for (int i6 = 0; i6 < tableLength; i6++) {
                        decoded[i6] = (byte) (int) (table[i6] ^ 0xa2424b30f89e83f5L);
                    }
                    table = decoded;
                }
                int i6;
                // i6 is 1 when byteTable exists, choosing byte entries over short entries for the
                // loop.
                if (table != null) {
                    int i7 = stepA + 37;
                    stepB = i7 % 128;
                    int i8 = i7 % 2;
                    i6 = 1;
                } else {
                    int i7 = stepA + 9;
                    stepB = i7 % 128;
                    int i8 = i7 % 2;
                    i6 = 0;
                }
                // The counter starts at 1 because the first character is already in the builder,
                // so intValue characters are produced in total.
                m.counter = 1;
                while ((m.counter < intValue ? 1 : 0) != 0) {
                    if (i6 != 0) {
                        byte b1 = (byte) (int) (byteTable[m.index--] ^ 0xa2424b30f89e83f5L);
                        // Each character is a delta on the previous one: with previous 'a' (97),
                        // an adjusted entry of 5 and toDp 0, current becomes 102. The byte or
                        // short cast wraps the sum before the XOR, so a byte entry of 120 plus
                        // length 10 gives -126.
                        m.current = (char) (m.previous + ((byte) (b1 + length) ^ toDp));
                    } else {
                        short s1 = (short) (int) (shortTable[m.index--] ^ 0xa2424b30f89e83f5L);
                        m.current = (char) (m.previous + ((short) (s1 + length) ^ toDp));
                    }
                    stringBuilder.append(m.current);
                    m.previous = m.current;
                    m.counter++;
                }
            }
            String result = stringBuilder.toString();
            int i4 = stepB + 51;
            stepA = i4 % 128;
            int i5 = i4 % 2;
            // The method is void, so the String goes back through slot 0, which callers cast to
            // String and intern.
            objectArray[0] = result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated string and stores it in objectArray[0].
    private static void lookupName(String s, int endMark, Object[] objectArray) {
        // BitPermuter.permute rearranges s's characters using a seed from maskLong and endMark;
        // the first four characters of the result form a rolling key. Each later character is
        // XORed with key[position % 4] and passed, with its offset and maskLong, to a reflected
        // method whose result replaces it. The key prefix is dropped, so a permuted array of
        // length 10 yields a six-character string.
        try {
            Object o1 = s;
            int i1 = stepB + 47;
            stepA = i1 % 128;
            int i2 = i1 % 2;
            // Only a non-null s is turned into a char array.
            if (s != null) {
                o1 = s.toCharArray();
                int i3 = stepB + 29;
                stepA = i3 % 128;
                int i4 = i3 % 2;
            }
            char[] charArray = (char[]) o1;
            BitPermuter t = new BitPermuter();
            char[] decoded = BitPermuter.permute(maskLong ^ 0xa1aefd821f6b49e3L, charArray, endMark);
            t.position = 4;
            while (true) {
                if ((t.position < decoded.length ? 1 : 0) != 1) {
                    // Once position reaches the end, the four key characters are dropped and the
                    // rest becomes the result.
                    objectArray[0] = new String(decoded, 4, decoded.length - 4);
                    return;
                }
                t.offset = t.position - 4;
                int currentIndex = t.position;
                // Example: at position 6 the character is XORed with decoded[2], and the offset
                // passed along is 2.
                long l = decoded[t.position] ^ decoded[t.position % 4];
                long l1 = t.offset;
                long mask = maskLong;
                char charValue;
                try {
                    Object[] os1 = new Object[3];
                    os1[2] = mask;
                    os1[1] = l1;
                    os1[0] = l;
                    Object o2 = PayloadLoader.methodCache.get(-2076653421);
                    if (o2 == null) {
                        o2 = ((Class) PayloadLoader.loadClass(8 - Color.red(0), View.MeasureSpec.getSize(0) + 11,
                                (char) Drawable.resolveOpacity(0, 0)))
                                .getMethod("", long.class, long.class, long.class);
                        PayloadLoader.methodCache.put(-2076653421, o2);
                    }
                    charValue = (Character) ((Method) o2).invoke(null, os1);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The replacement is written in place; the key characters at indices 0 to 3 are
                // never overwritten, since the loop starts at index 4.
                decoded[currentIndex] = charValue;
                // Nothing else in the loop changes t.position, so this reflected call, which
                // receives t as both arguments, is what must advance it for the loop to end.
                try {
                    Object[] os1 = new Object[2];
                    os1[1] = t;
                    os1[0] = t;
                    Object o2 = PayloadLoader.methodCache.get(536655305);
                    if (o2 == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class c = (Class) PayloadLoader.loadClass(52
                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                10 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getTapTimeout() >> 16));
                        byte b = (byte) -1;
                        byte b1 = (byte) (b + 1);
                        Object[] os2 = new Object[1];
                        buildName(b, b1, (byte) b1, os2);
                        o2 = c.getMethod((String) os2[0], Object.class, Object.class);
                        PayloadLoader.methodCache.put(536655305, o2);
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
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name from nameBytes and stores it in os[0].
    private static void buildName(byte b, short s, byte b1, Object[] os) {
        // The result length is 1 - 4*s; every caller in this class passes s = 0, giving a one-byte
        // name whose value is 112 - b1 (plus b + 4 when nameBytes is null), and the loop returns
        // before reading nameBytes.
        int i = b + 4;
        int i1 = 1 - s * 4;
        byte[] bs = nameBytes;
        int i2 = 112 - b1;
        // An s of 1 or more makes i1 negative, so this allocation throws
        // NegativeArraySizeException.
        byte[] bs1 = new byte[i1];
        int i3;
        if (bs == null) {
            i2 = i + i2;
            i3 = 0;
        } else {
            i3 = 0;
        }
        while (true) {
            int i4 = i3 + 1;
            bs1[i3] = (byte) i2;
            if (i4 == i1) {
                // The deprecated String(byte[], hibyte) constructor with hibyte 0 maps each byte
                // to a char in 0..255, for example byte -1 to char 255.
                os[0] = new String(bs1, 0);
                return;
            }
            i++;
            // Each later byte adds the next nameBytes entry to the running value, starting at
            // index b + 5.
            i2 += bs[i];
            i3 = i4;
        }
    }

    /**
     * Called first in the static block; running it again resets both fields.
     */
    static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 127;
    }

    /**
     * Sets the masks, keys and byteTable that decryptString and lookupName read, so it must run
     * before either is called. Any exception passes through rethrow and so fails initialization of
     * the class.
     */
    static void initTables() {
        try {
            maskLow = -123829290;
            maskHigh = -307991024;
            byte[] bs = new byte[517];
            // arraycopy copies exactly 517 bytes, so the source array must hold at least that many
            // or an IndexOutOfBoundsException is thrown.
            System.arraycopy(""
                    .getBytes(""), 0, bs, 0, 517);
            byteTable = bs;
            tableKey = 1554471492;
            maskLong = 1690104315338707129L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at call sites, so the erased unchecked cast lets a
        // checked Throwable through undeclared; the RuntimeException return type lets callers
        // write throw rethrow(t) so the compiler sees the path end, though the method never
        // returns normally.
        throw (T) thrown;
    }
}
