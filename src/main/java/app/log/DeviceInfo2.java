/*
 * Gathers device and app facts for the rest of the program: Android ID, telephony device ID, NFC
 * and fingerprint hardware, Play Services and Huawei service status, manifest metadata, version
 * code, signing-certificate hash and a corrected time stamp. It also hands out singleton listeners
 * from the wallet classes. Settings keys, service names and other literals are built at run time
 * by the private decoders, which look up helper methods through PayloadLoader and cache them in
 * PayloadLoader.cache under fixed integer keys. Almost every public method first updates the
 * shared static counters flowCounter and flowState, and the parity of those counters picks the
 * branch that runs. Because of this, the order in which callers invoke the methods affects later
 * results. The static initializer must fill the decoder tables before any method runs.
 */
package app.log;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.graphics.Color;
import android.graphics.PointF;
import android.hardware.fingerprint.FingerprintManager;
import android.media.AudioTrack;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.content.pm.PackageInfoCompat;

import com.google.android.gms.common.GoogleApiAvailability;
import com.huawei.hms.api.HuaweiApiAvailability;

import app.activity.ActivityEventHandler;
import app.activity.WalletManager2;
import app.codec2.IndexPair;
import app.codec2.IntOps;
import app.codec5.ByteEncoder;
import app.codec6.HexCodec;
import app.hce.util.SecureLookup;
import app.reflect.PayloadLoader;
import app.samsungpay.EmptyWalletCallbacks;
import app.samsungpay.WalletCardSource;
import app.samsungpay.WalletWatchBridge;
import app.session3.SessionTimer;
import app.ui.display.CardUpdateListener;
import app.ui.display.MessageListener;

import fr.welvivik.sdk.SdkConstants;

import java.lang.reflect.Method;
import java.util.Date;

/**
 * Abstract base held as a lazily built singleton: instance() creates a Bootstrap subclass on its
 * first call. clone() is overridden to refuse copies made through cloning.
 */
public abstract class DeviceInfo2 {
    /**
     * Stays null until the first instance() call, then holds the object returned on every later
     * call.
     */
    private static DeviceInfo2 instance;

    // Counters driving the opaque branch predicates of the public methods.
    private static int flowCounter;
    private static int flowState;

    // Counters driving the opaque branch predicates of the string decoders.
    private static int decodeCounter;
    private static int decodeState;

    /**
     * Source bytes stepped through by decodeBytesA. Set by initBytesA when the class loads.
     */
    public static byte[] encodedBytesA;
    public static int keyA;
    /**
     * Source bytes whose entries decodeBytesB subtracts one by one. Set by initBytesB when the
     * class loads.
     */
    public static byte[] encodedBytesB;
    public static int keyB;

    /**
     * Round-key source for decodeStringFromInts. Each entry is passed through a cached
     * PayloadLoader method before use, and the Feistel loop reads indexes 0 to 17, so at least
     * eighteen entries are needed.
     */
    private static int[] intKeys;
    /**
     * Used only when forwardOrder is false. If it is also false, decodeStringWithKey reads the
     * intKeys argument; if true, it reads the numbersString argument.
     */
    private static boolean reverseOrder;
    /**
     * Passed to a PayloadLoader method in decodeStringWithKey. The integer that comes back is the
     * shift applied to every table lookup.
     */
    private static int seedValue;
    /**
     * Lookup table indexed by decodeStringWithKey. Each entry is mapped through a cached
     * PayloadLoader method before any lookup.
     */
    private static char[] charTable;
    /**
     * Checked first in decodeStringWithKey. When true, the algorithm bytes are read in reverse and
     * each is offset by count.
     */
    private static boolean forwardOrder;
    /**
     * Per-instance memo of the PayloadLoader result used by isSupported. Null means the call has
     * not run yet, so the reflective call happens at most once per successful computation.
     */
    private Integer cachedResult = null;

    protected DeviceInfo2() {
    }

    /**
     * Returns the shared object, building it on the first call. The counter updates here do not
     * change the returned value.
     */
    public static DeviceInfo2 instance() {
        flowCounter = (flowState + 95) % 128;
        if (instance == null) {
            instance = new Bootstrap();
            flowCounter = (flowState + 123) % 128;
        }
        return instance;
    }

    /**
     * Asks a PayloadLoader method (called with the context and 1) for an integer and caches it in
     * cachedResult. A cached 1 always gives false. Any other value gives false when the updated
     * flowCounter is odd and true when it is even. Any failure, including the cause unwrapped from
     * a reflective call, is rethrown unchecked through sneakyThrow.
     */
    public final boolean isSupported(Context context) {
        try {
            boolean supportedFlag = true;
            if (cachedResult == null) {
                int value;
                try {
                    Object[] reflectArgs = {context, 1};
                    // The Method is looked up once and kept in PayloadLoader.cache under this key,
                    // so later calls skip the class load and the name decoding.
                    Object cachedMethod = PayloadLoader.cache.get(-1701815122);
                    if (cachedMethod == null) {
                        // convertQuartSecToDecDegrees(0) returns 0.0, so the signum expression
                        // adds 0 and the second loadClass argument is 11.
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class payloadClass = (Class) PayloadLoader.loadClass((byte) KeyEvent.getModifierMetaStateMask() + 42,
                                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 11,
                                (char) (57855 - (ViewConfiguration.getJumpTapTimeout() >> 16)));
                        Object[] methodName = new Object[1];
                        decodeBytesA((short) 0, (byte) 0, (short) 0, methodName);
                        cachedMethod = payloadClass.getMethod((String) methodName[0], Context.class, int.class);
                        PayloadLoader.cache.put(-1701815122, cachedMethod);
                    }
                    value = (Integer) ((Method) cachedMethod).invoke(null, reflectArgs);
                } catch (Throwable th) {
                    Throwable realCause = th.getCause();
                    if (realCause != null) {
                        throw realCause;
                    }
                    throw th;
                }
                // Stored before the flag is computed, so a later call on the same instance goes
                // straight to the comparison.
                cachedResult = value;
                flowCounter = (flowState + 57) % 128;
            }
            // The flag starts as true and is cleared in both branches, except when the cached
            // value is not 1 and flowCounter ends up even.
            if (cachedResult.intValue() != 1) {
                flowCounter = (flowState + 119) % 128;
                if (flowCounter % 2 != 0) {
                    supportedFlag = false;
                }
            } else {
                supportedFlag = false;
            }
            Logger2.log();
            flowState = (flowCounter + 123) % 128;
            if (flowState % 2 == 0) {
                int trap = 66 / 0;
            }
            return supportedFlag;
        } catch (Throwable th) {
            // Converts any Throwable, including checked ones, into an undeclared throw so the
            // method signature needs no throws clause.
            throw sneakyThrow(th);
        }
    }

    /**
     * Reads a Settings.Secure value whose name comes from decodeStringWithKey. uptimeMillis is
     * positive on a running device, so the count argument is 128 - 1 = 127 on one branch and 31976
     * / 1 = 31976 on the other.
     */
    public static String getAndroidId(Context deviceContext) {
        flowState = (flowCounter + 49) % 128;
        boolean useElvis = flowState % 2 != 0;
        ContentResolver contentResolver = deviceContext.getContentResolver();
        long uptimeMillis = SystemClock.uptimeMillis();
        String key;
        if (useElvis) {
            Object[] objArr = new Object[1];
            decodeStringWithKey(null, null, 128 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), "", objArr);
            key = (String) objArr[0];
        } else {
            Object[] objArr2 = new Object[1];
            decodeStringWithKey(null, null, 31976 / (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), "", objArr2);
            key = (String) objArr2[0];
        }
        // Settings.Secure.getString returns null when the named setting is absent, so callers must
        // handle a null result.
        return Settings.Secure.getString(contentResolver, key.intern());
    }

    /**
     * Below API 29, returns the TelephonyManager device ID. A 14-character all-digit ID gets a
     * computed check digit appended, making 15 characters. A non-digit character makes the method
     * return a fixed decoded string instead. From API 29 on, it always returns a decoded constant.
     * A null context returns "" or throws, depending on counter parity.
     */
    public static String getDeviceId(Context networkContext) {
        if (networkContext == null) {
            flowState = (flowCounter + 99) % 128;
            if (flowState % 2 != 0) {
                return "";
            }
            throw null;
        }
        if (Build.VERSION.SDK_INT < 29) {
            Object[] serviceName = new Object[1];
            // MeasureSpec.getMode(0) is 0, so the count passed to the decoder is 127.
            decodeStringWithKey(null, null, 127 - View.MeasureSpec.getMode(0), "", serviceName);
            TelephonyManager sysTelephonyManager = (TelephonyManager) networkContext.getSystemService(((String) serviceName[0]).intern());
            // A missing telephony service and a null device ID both produce "", so callers cannot
            // tell these cases apart from each other.
            if (sysTelephonyManager == null) {
                Logger2.log();
                return "";
            }
            String deviceId = sysTelephonyManager.getDeviceId();
            if (deviceId == null) {
                return "";
            }
            // Only 14-character IDs are extended. IDs of any other length are returned unchanged.
            if (deviceId.length() == 14) {
                Logger2.log();
                int length = deviceId.length();
                int[] intArray = new int[length];
                int pos = 0;
                while (pos < length) {
                    flowState = (flowCounter + 99) % 128;
                    if (flowState % 2 == 0) {
                        deviceId.charAt(pos);
                        Character.isDigit(deviceId.charAt(pos));
                        throw null;
                    }
                    int symbol = deviceId.charAt(pos);
                    // The first non-digit character ends the scan and returns the decoded fallback
                    // string. The partly filled digit array is discarded.
                    if (!Character.isDigit(deviceId.charAt(pos))) {
                        Logger2.log();
                        Object[] result = new Object[1];
                        decodeStringWithKey(null, null, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 127,
                                "\u0081\u0081\u0081\u0081\u0081\u0081\u0081\u0081\u0081\u0081\u0081\u0081\u0081\u0081\u0081",
                                result);
                        return ((String) result[0]).intern();
                    }
                    // Converts the character code to its digit value. For example, '7' is code 55,
                    // and 55 - 48 gives 7.
                    intArray[pos] = symbol - 48;
                    pos++;
                }
                // AppUtils.computeCheckDigit returns a value that is shifted back into a character
                // by adding 48. A result of 3 becomes '3' (code 51), which is appended to the
                // 14-digit ID.
                char checkDigit = (char) (AppUtils.computeCheckDigit(intArray) + 48);
                Logger2.log();
                return deviceId + checkDigit;
            }
            return deviceId;
        }
        flowState = (flowCounter + 71) % 128;
        if (flowState % 2 == 0) {
            // complexToFloat(0) is 0.0, so the comparison yields -1 and 37 % -1 gives a count of
            // 0.
            float complexToFloat = TypedValue.complexToFloat(0);
            int length = 37 % (complexToFloat > 1.0F ? 1 : complexToFloat == 1.0F ? 0 : -1);
            Object[] id = new Object[1];
            decodeStringWithKey(null, null, length,
                    "\u0081\u0081\u0081\u0081\u0081\u0081\u0081\u0081\u0081\u0081\u0081\u0081\u0081\u0081\u0081", id);
            return ((String) id[0]).intern();
        }
        // Here complexToFloat(0) is again 0.0, so the signum adds 0 and the count is 127.
        float complexToFloat = TypedValue.complexToFloat(0);
        int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127;
        Object[] id2 = new Object[1];
        decodeStringWithKey(null, null, length,
                "\u0081\u0081\u0081\u0081\u0081\u0081\u0081\u0081\u0081\u0081\u0081\u0081\u0081\u0081\u0081", id2);
        return ((String) id2[0]).intern();
    }

    /**
     * With a context, returns whether getNfcAdapter finds an adapter, so it shares that method's
     * parity behaviour. With a null context, the result is true or false depending on flowState
     * parity.
     */
    public static boolean hasNfcAdapter(Context nfcContext) {
        boolean flag = false;
        if (nfcContext == null) {
            flowState = (flowCounter + 39) % 128;
            return flowState % 2 == 0 ? true : flag;
        }
        if (getNfcAdapter(nfcContext) != null) {
            flowCounter = (flowState + 85) % 128;
            return true;
        }
        return false;
    }

    /**
     * Returns NfcAdapter.getDefaultAdapter, which is null on devices without NFC. It does so only
     * when the updated flowState is odd.
     */
    public static NfcAdapter getNfcAdapter(Context nfcContext) {
        flowState = (flowCounter + 81) % 128;
        if (flowState % 2 != 0) {
            return NfcAdapter.getDefaultAdapter(nfcContext);
        }
        NfcAdapter.getDefaultAdapter(nfcContext);
        throw null;
    }

    /**
     * Gives true only when an adapter exists and reports itself enabled. The counter updates do
     * not affect the result.
     */
    public static boolean isNfcEnabled(Context nfcContext) {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(nfcContext);
        if (adapter != null) {
            flowCounter = (flowState + 67) % 128;
            if (adapter.isEnabled()) {
                flowState = (flowCounter + 7) % 128;
                flowCounter = (flowState + 101) % 128;
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the app's native library directory after AppUtils.normalize. A null context returns
     * "" or throws, depending on the second parity check.
     */
    public static String getNativeLibraryDir(Context appContext) {
        int state = flowCounter;
        flowState = (state + 81) % 128;
        if (flowState % 2 == 0) {
            int trap = 23 / 0;
            if (appContext != null) {
                return AppUtils.normalize(appContext.getApplicationInfo().nativeLibraryDir);
            }
        } else if (appContext != null) {
            return AppUtils.normalize(appContext.getApplicationInfo().nativeLibraryDir);
        }
        flowState = (state + 85) % 128;
        if (flowState % 2 == 0) {
            throw null;
        }
        return "";
    }

    /**
     * Reads Build.VERSION.RELEASE and returns it only when the updated flowState is odd.
     */
    public static String getOsRelease() {
        flowCounter = (flowState + 105) % 128;
        String release = Build.VERSION.RELEASE;
        flowState = (flowCounter + 31) % 128;
        if (flowState % 2 == 0) {
            throw null;
        }
        return release;
    }

    public static String getPlatformTag() {
        flowState = (flowCounter + 83) % 128;
        // Four 32-bit words decode to eight characters. Delay values in milliseconds are below
        // 65536, so the shift gives 0 and the count is 7, keeping the first seven characters.
        int[] encoded = {-864717475, 855698100, 1023785908, 1376562884};
        Object[] objArr3 = new Object[1];
        decodeStringFromInts(encoded, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 7, objArr3);
        String internedTag = ((String) objArr3[0]).intern();
        flowCounter = (flowState + 85) % 128;
        if (flowCounter % 2 != 0) {
            throw null;
        }
        return internedTag;
    }

    /**
     * Checks PackageManager.hasSystemFeature for a feature name built by decodeStringWithKey. A
     * null context returns false.
     */
    public static boolean hasFeature(Context context) {
        int state = flowState;
        flowCounter = (state + 47) % 128;
        if (flowCounter % 2 == 0) {
            if (context == null) {
                flowCounter = (state + 61) % 128;
                return false;
            }
        } else {
            int trap = 48 / 0;
            if (context == null) {
                flowCounter = (state + 61) % 128;
                return false;
            }
        }
        PackageManager packageManager = context.getPackageManager();
        Object[] objArr2 = new Object[1];
        decodeStringWithKey(null, null, 126 - (byte) KeyEvent.getModifierMetaStateMask(), "", objArr2);
        String featureName = (String) objArr2[0];
        boolean hasFeature = packageManager.hasSystemFeature(featureName.intern());
        flowState = (flowCounter + 53) % 128;
        return hasFeature;
    }

    /**
     * Returns true only when a FingerprintManager service exists and reports detected hardware. A
     * null context, or the other branch, ends in false.
     */
    public static boolean hasFingerprint(Context context) {
        flowCounter = (flowState + 39) % 128;
        if (context != null) {
            flowState = (flowCounter + 41) % 128;
            if (flowState % 2 != 0 || Build.VERSION.SDK_INT >= 74) {
                FingerprintManager fingerprintManager = context.getSystemService(FingerprintManager.class);
                if (fingerprintManager != null) {
                    flowState = (flowCounter + 9) % 128;
                    if (fingerprintManager.isHardwareDetected()) {
                        flowState = (flowCounter + 69) % 128;
                        return true;
                    }
                }
                return false;
            }
        }
        flowCounter = (flowState + 33) % 128;
        if (flowCounter % 2 != 0) {
            int trap = 23 / 0;
        }
        return false;
    }

    /**
     * Returns the Play Services availability code, where 0 is ConnectionResult.SUCCESS. It returns
     * only when the updated flowCounter is even.
     */
    public static int getPlayServicesStatus(Context context) {
        flowCounter = (flowState + 93) % 128;
        if (flowCounter % 2 == 0) {
            return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        }
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        throw null;
    }

    /**
     * Returns the Huawei Mobile Services availability code unchanged. The counter updates around
     * the call do not affect the result.
     */
    public static int getHuaweiStatus(Context context) {
        flowState = (flowCounter + 33) % 128;
        int status = HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context);
        flowCounter = (flowState + 81) % 128;
        return status;
    }

    /**
     * Flag 128 is PackageManager.GET_META_DATA, which is required for ApplicationInfo.metaData to
     * be filled. The value for metaKey is converted with toString and normalized. An absent key or
     * an unknown package gives null.
     */
    public static String getMetaData(Context sourceContext, String metaKey) {
        flowCounter = (flowState + 53) % 128;
        try {
            Object metaData = sourceContext.getPackageManager().getApplicationInfo(sourceContext.getPackageName(), 128).metaData.get(metaKey);
            if (metaData != null) {
                return AppUtils.normalize(metaData.toString());
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.log();
            return null;
        }
        flowState = (flowCounter + 17) % 128;
        return null;
    }

    /**
     * Parses the metadata string as a long. For example, "42" gives 42L, while "4x" or a missing
     * key gives null.
     */
    public static Long getMetaLong(Context context, String meta) {
        flowState = (flowCounter + 107) % 128;
        String value = getMetaData(context, meta);
        if (value != null) {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException ex) {
                Logger2.log();
                return null;
            }
        }
        flowCounter = (flowState + 65) % 128;
        return null;
    }

    /**
     * Returns the SdkConstants.codeNames array itself, so any change a caller makes to it is
     * visible to every other user.
     */
    public static String[] getCodeNames() {
        flowState = (flowCounter + 35) % 128;
        String[] values = SdkConstants.codeNames;
        if (flowState % 2 == 0) {
            int trap = 26 / 0;
        }
        flowCounter = (flowState + 99) % 128;
        return values;
    }

    /**
     * Like getCodeNames, hands back the shared SdkConstants.roots array reference rather than a
     * copy.
     */
    public static String[] getRoots() {
        flowCounter = (flowState + 9) % 128;
        String[] roots = SdkConstants.roots;
        flowCounter = (flowState + 57) % 128;
        return roots;
    }

    /**
     * Returns Build.MODEL only when the updated flowState is odd.
     */
    public static String getModel() {
        flowState = (flowCounter + 47) % 128;
        if (flowState % 2 != 0) {
            return Build.MODEL;
        }
        throw null;
    }

    /**
     * From API 32, the key source is Build.MODEL. Below that, it is a Settings.Secure value whose
     * name is decoded with count 127, because TextUtils.indexOf over an empty range returns -1.
     * The text is converted to bytes with ByteEncoder.textToBytes. A missing setting gives null.
     */
    public static byte[] getDeviceKey(Context keyContext) {
        flowCounter = (flowState + 113) % 128;
        String modelOrSetting;
        if (Build.VERSION.SDK_INT >= 32) {
            flowState = (flowCounter + 23) % 128;
            modelOrSetting = Build.MODEL;
            if (flowState % 2 == 0) {
                int trap = 99 / 0;
            }
        } else {
            ContentResolver resolver = keyContext.getContentResolver();
            Object[] deviceKeyRef = new Object[1];
            decodeStringWithKey(null, null, TextUtils.indexOf("", '0', 0, 0) + 128, "", deviceKeyRef);
            modelOrSetting = Settings.Secure.getString(resolver, ((String) deviceKeyRef[0]).intern());
        }
        Logger2.log();
        if (modelOrSetting != null) {
            flowState = (flowCounter + 79) % 128;
            if (flowState % 2 != 0) {
                return ByteEncoder.textToBytes(modelOrSetting);
            }
            ByteEncoder.textToBytes(modelOrSetting);
            throw null;
        }
        return null;
    }

    /**
     * Takes one signing certificate of this app and encodes its bytes with the given key through
     * ByteEncoder.encodeWithKey. Flag 64 is GET_SIGNATURES and 134217728 is
     * GET_SIGNING_CERTIFICATES. The older path is used only when flowCounter is even and SDK_INT
     * is below 28. No signatures, multiple signers or an unknown package all give null.
     */
    private static byte[] getSigningBytes(Context context, String key) {
        flowCounter = (flowState + 67) % 128;
        try {
            Signature signature;
            if (flowCounter % 2 == 0 && Build.VERSION.SDK_INT < 28) {
                PackageInfo legacyInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 64);
                if (legacyInfo.signatures.length == 0) {
                    Logger2.log();
                    return null;
                }
                signature = legacyInfo.signatures[0];
            } else {
                flowState = (flowCounter + 77) % 128;
                SigningInfo signingInfo = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 134217728).signingInfo;
                boolean hasMultiple = signingInfo.hasMultipleSigners();
                if (flowState % 2 == 0) {
                    int trap = 99 / 0;
                }
                // When several signers are present, there is no single certificate history to pick
                // from, so null is returned before the history is read.
                if (hasMultiple) {
                    Logger2.log();
                    flowCounter = (flowState + 13) % 128;
                    return null;
                }
                int histLen = signingInfo.getSigningCertificateHistory().length;
                if (histLen == 0) {
                    Logger2.log();
                    return null;
                }
                // The last entry of the signing certificate history is the one used, so a rotated
                // key yields the newest certificate.
                signature = signingInfo.getSigningCertificateHistory()[histLen - 1];
            }
            return ByteEncoder.encodeWithKey(signature.toByteArray(), key);
        } catch (PackageManager.NameNotFoundException nnf) {
            Logger2.log();
            return null;
        }
    }

    /**
     * Calls EmptyWalletCallbacks.create() before fetching the WalletCardSource singleton, and
     * returns that source as a MessageListener.
     */
    public static MessageListener getMessageListener(Context context) {
        flowCounter = (flowState + 21) % 128;
        EmptyWalletCallbacks.create();
        WalletCardSource source = WalletCardSource.getInstance(context);
        if (flowCounter % 2 != 0) {
            int trap = 35 / 0;
        }
        return source;
    }

    /**
     * Returns the WalletWatchBridge singleton only when both parity checks on flowState come out
     * odd.
     */
    public static MessageListener getActivityCallback(Context context) {
        flowState = (flowCounter + 13) % 128;
        if (flowState % 2 != 0) {
            WalletWatchBridge bridge = WalletWatchBridge.getInstance(context);
            flowState = (flowCounter + 95) % 128;
            if (flowState % 2 != 0) {
                return bridge;
            }
            throw null;
        }
        WalletWatchBridge.getInstance(context);
        throw null;
    }

    /**
     * Hex-encodes the signing bytes from getSigningBytes with a decoded second argument for
     * HexCodec.toHex. AudioTrack.getMinVolume() is 0.0, so on the even-counter branch the count is
     * 0 + 1 = 1 and one character is kept. getSigningBytes may return null.
     */
    public static String getSignatureHash(Context context, String key) {
        flowCounter = (flowState + 57) % 128;
        boolean fallback = flowCounter % 2 != 0;
        byte[] signingBytes = getSigningBytes(context, key);
        int[] encoded = {530795474, -1418899579};
        float minVolume = AudioTrack.getMinVolume();
        Object[] decoded = new Object[1];
        if (fallback) {
            decodeStringFromInts(encoded, 1 / (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), decoded);
        } else {
            decodeStringFromInts(encoded, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1, decoded);
        }
        return HexCodec.toHex(signingBytes, ((String) decoded[0]).intern());
    }

    /**
     * Returns Unix time in seconds, adjusted by the SessionTimer's elapsed value when it has one.
     * For example, a clock reading of 1000 s and an elapsed value of 30 give 1030; a null elapsed
     * value leaves the result at 1000.
     */
    public static long getTimestamp() {
        flowState = (flowCounter + 117) % 128;
        boolean evenState = flowState % 2 == 0;
        long nowSeconds = nowSeconds();
        Number elapsedReal = SessionTimer.instance().elapsed();
        if (evenState) {
            int trap = 8 / 0;
        }
        if (elapsedReal == null) {
            return nowSeconds;
        }
        flowState = (flowCounter + 89) % 128;
        return nowSeconds + elapsedReal.longValue();
    }

    /**
     * Integer division truncates toward zero, so 1999 ms becomes 1 s.
     */
    private static long nowSeconds() {
        long current = new Date().getTime() / 1000L;
        flowCounter = (flowState + 47) % 128;
        if (flowCounter % 2 != 0) {
            throw null;
        }
        return current;
    }

    /**
     * Reads the long version code through PackageInfoCompat, which combines the major and minor
     * parts on newer platforms. An unknown package returns 0, which callers cannot tell apart from
     * a real version code of 0.
     */
    public static long getVersionCode(Context ctx) {
        flowState = (flowCounter + 31) % 128;
        long versionCode;
        try {
            PackageInfo packageInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            versionCode = PackageInfoCompat.getLongVersionCode(packageInfo);
        } catch (PackageManager.NameNotFoundException ex) {
            Logger2.log();
            return 0L;
        }
        flowState = (flowCounter + 33) % 128;
        if (flowState % 2 == 0) {
            int trap = 0 / 0;
        }
        return versionCode;
    }

    /**
     * Touches the ActivityEventHandler singleton before fetching the WalletManager2 singleton. It
     * returns the latter only on the even-counter path.
     */
    public static CardUpdateListener getCardUpdateListener(Context context) {
        flowCounter = (flowState + 3) % 128;
        if (flowCounter % 2 == 0) {
            ActivityEventHandler.getInstance();
            WalletManager2 generator = WalletManager2.getInstance(context);
            flowCounter = (flowState + 79) % 128;
            return generator;
        }
        ActivityEventHandler.getInstance();
        WalletManager2.getInstance(context);
        throw null;
    }

    /**
     * Returns AppUtils.isNetworkConnected, but only when flowCounter is even and the updated
     * flowState is odd.
     */
    public static boolean checkState(Context context) {
        flowCounter = (flowState + 83) % 128;
        if (flowCounter % 2 == 0) {
            boolean stateResult = AppUtils.isNetworkConnected(context);
            flowState = (flowCounter + 65) % 128;
            if (flowState % 2 != 0) {
                return stateResult;
            }
            throw null;
        }
        AppUtils.isNetworkConnected(context);
        throw null;
    }

    /**
     * Delegates to SecureLookup.resolve with the same context and flag, and returns its integer
     * unchanged.
     */
    public static int getLookupValue(Context context, boolean flag) {
        flowState = (flowCounter + 97) % 128;
        int lookupValue = SecureLookup.getInstance().resolve(context, flag);
        flowCounter = (flowState + 31) % 128;
        if (flowCounter % 2 != 0) {
            int trap = 4 / 0;
        }
        return lookupValue;
    }

    /**
     * Made final and always throws, so neither this class nor any subclass can be copied through
     * clone().
     */
    @Override
    protected final Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }

    static {
        // Fills the byte and array tables before the counters are reset and before any decoder can
        // run. Every later call depends on these values.
        initBytesB();
        decodeCounter = 0;
        decodeState = 1;
        initBytesA();
        flowCounter = 0;
        flowState = 1;
        initArrays();
        ViewConfiguration.getMinimumFlingVelocity();
        // Worked through: flowCounter is 0 at this point, so flowState becomes 5. Five is odd, so
        // class loading completes.
        flowState = (flowCounter + 5) % 128;
        if (flowState % 2 == 0) {
            throw null;
        }
    }

    // Decodes a string from packed 32-bit words with the round keys derived from intKeys.
    private static void decodeStringFromInts(int[] encryptedInts, int count, Object[] output) {
        try {
            // Holds the running index and the left and right halves of the current block. It is
            // passed by reference to the cached helper methods.
            IntOps keyContext = new IntOps();
            char[] charBuffer = new char[4];
            // Each 32-bit input word supplies two characters, so n words give 2n characters, of
            // which the first count are kept.
            char[] decodedChars = new char[encryptedInts.length * 2];
            int[] activeKeys = intKeys;
            // Each key is mapped through a cached PayloadLoader method. Only the length of the
            // mapped array is used afterwards, to size completeKeys.
            if (activeKeys != null) {
                int length = activeKeys.length;
                int[] mappedKeys = new int[length];
                for (int i = 0; i < length; i++) {
                    decodeCounter = (decodeState + 83) % 128;
                    int keyValue = activeKeys[i];
                    int mappedValue;
                    try {
                        Object[] args = {keyValue};
                        Object method = PayloadLoader.cache.get(1316691876);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class payloadClass = (Class) PayloadLoader.loadClass(
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 269,
                                    11 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    (char) (-1 - android.os.Process.getGidForName("")));
                            Object[] methodName = new Object[1];
                            decodeBytesB((byte) -1, 3, (short) 0, methodName);
                            method = payloadClass.getMethod((String) methodName[0], int.class);
                            PayloadLoader.cache.put(1316691876, method);
                        }
                        mappedValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    mappedKeys[i] = mappedValue;
                }
                activeKeys = mappedKeys;
            }
            int keyCount = activeKeys.length;
            int[] completeKeys = new int[keyCount];
            int[] sourceKeys = intKeys;
            if (sourceKeys != null) {
                decodeState = (decodeCounter + 63) % 128;
                int length = sourceKeys.length;
                int[] mappedKeys = new int[length];
                int i2 = decodeState % 2 == 0 ? 1 : 0;
                for (; i2 < length; i2++) {
                    int keyValue = sourceKeys[i2];
                    int mappedValue;
                    try {
                        Object[] args = {keyValue};
                        Object method = PayloadLoader.cache.get(1316691876);
                        if (method == null) {
                            Class payloadClass = (Class) PayloadLoader.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 269,
                                    10 - TextUtils.indexOf("", '0', 0),
                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                            Object[] methodName = new Object[1];
                            decodeBytesB((byte) -1, 3, (short) 0, methodName);
                            method = payloadClass.getMethod((String) methodName[0], int.class);
                            PayloadLoader.cache.put(1316691876, method);
                        }
                        mappedValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    mappedKeys[i2] = mappedValue;
                }
                decodeState = (decodeCounter + 23) % 128;
                sourceKeys = mappedKeys;
            }
            // Copies keyCount mapped keys into completeKeys, which the rounds below reverse and
            // restore for each block.
            System.arraycopy(sourceKeys, 0, completeKeys, 0, keyCount);
            keyContext.index = 0;
            while (keyContext.index < encryptedInts.length) {
                decodeCounter = (decodeState + 97) % 128;
                // Splits the two words of the current pair into four 16-bit halves, then rebuilds
                // them into the left and right 32-bit halves.
                charBuffer[0] = (char) (encryptedInts[keyContext.index] >> 16);
                charBuffer[1] = (char) encryptedInts[keyContext.index];
                charBuffer[2] = (char) (encryptedInts[keyContext.index + 1] >> 16);
                charBuffer[3] = (char) encryptedInts[keyContext.index + 1];
                keyContext.left = (charBuffer[0] << 16) + charBuffer[1];
                keyContext.right = (charBuffer[2] << 16) + charBuffer[3];
                // The key order is reversed before the rounds and reversed again after them. Since
                // the reversal happens in place, every block starts from the same order.
                IntOps.reverse(completeKeys);
                // Sixteen Feistel rounds. Each round XORs a key into the left half, mixes it with
                // IntOps.substitute, and has a cached helper compute the new right half. The
                // halves swap after every round.
                for (int round = 0; round < 16; round++) {
                    keyContext.left ^= completeKeys[round];
                    int mixed = IntOps.substitute(keyContext.left);
                    int nextRight;
                    try {
                        Object[] args = {keyContext, mixed, keyContext, keyContext};
                        Object method = PayloadLoader.cache.get(1195283109);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class payloadClass = (Class) PayloadLoader.loadClass(
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 331,
                                    10 - TextUtils.getOffsetAfter("", 0),
                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)));
                            Object[] methodName = new Object[1];
                            decodeBytesB((byte) -1, 2, (short) 0, methodName);
                            method = payloadClass.getMethod((String) methodName[0], Object.class, int.class, Object.class,
                                    Object.class);
                            PayloadLoader.cache.put(1195283109, method);
                        }
                        nextRight = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    keyContext.left = keyContext.right;
                    keyContext.right = nextRight;
                }
                // Undoes the swap from the last round, then XORs keys 16 and 17 into the halves.
                int swap = keyContext.left;
                keyContext.left = keyContext.right;
                keyContext.right = swap;
                keyContext.right ^= completeKeys[16];
                keyContext.left ^= completeKeys[17];
                charBuffer[0] = (char) (keyContext.left >>> 16);
                charBuffer[1] = (char) keyContext.left;
                charBuffer[2] = (char) (keyContext.right >>> 16);
                charBuffer[3] = (char) keyContext.right;
                IntOps.reverse(completeKeys);
                // If the index steps by two, pair 0 fills characters 0 to 3 and pair 2 fills
                // characters 4 to 7, which matches the 2n buffer.
                decodedChars[keyContext.index * 2] = charBuffer[0];
                decodedChars[(keyContext.index * 2) + 1] = charBuffer[1];
                decodedChars[(keyContext.index * 2) + 2] = charBuffer[2];
                decodedChars[(keyContext.index * 2) + 3] = charBuffer[3];
                // Advances keyContext.index to the next word pair.
                try {
                    Object[] args = {keyContext, keyContext};
                    Object method = PayloadLoader.cache.get(629693925);
                    if (method == null) {
                        Class payloadClass = (Class) PayloadLoader.loadClass(View.combineMeasuredStates(0, 0) + 311,
                                KeyEvent.normalizeMetaState(0) + 10, (char) (Color.alpha(0) + 17934));
                        Object[] methodName = new Object[1];
                        decodeBytesB((byte) -1, 0x35, (short) 0, methodName);
                        method = payloadClass.getMethod((String) methodName[0], Object.class, Object.class);
                        PayloadLoader.cache.put(629693925, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Only the first count characters are kept, so a count larger than 2n would make the
            // String constructor throw.
            output[0] = new String(decodedChars, 0, count);
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    // Decodes a string by looking its codes up in the character table, shifted by a value derived from seedValue.
    private static void decodeStringWithKey(int[] intKeys, String numbersString, int count, String algorithm, Object[] output) {
        try {
            decodeCounter = (decodeState + 51) % 128;
            // The algorithm text is used as a byte sequence of table offsets, and numbersString is
            // used as a character sequence. Which one is read depends on forwardOrder and
            // reverseOrder.
            byte[] algorithmBytes = algorithm != null ? algorithm.getBytes("") : null;
            char[] chars = numbersString != null ? numbersString.toCharArray() : null;
            IndexPair positionContext = new IndexPair();
            char[] table = charTable;
            // Maps every table entry through a cached PayloadLoader method before any lookup,
            // giving a fresh table per call. The charTable field itself is never changed.
            if (table != null) {
                decodeState = (decodeCounter + 19) % 128;
                int length = table.length;
                char[] mappedTable = new char[length];
                for (int i = 0; i < length; i++) {
                    char symbol = table[i];
                    char mappedSymbol;
                    try {
                        Object[] args = {(int) symbol};
                        Object method = PayloadLoader.cache.get(-1027096614);
                        if (method == null) {
                            method = ((Class) PayloadLoader.loadClass((ViewConfiguration.getEdgeSlop() >> 16) + 574,
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 11,
                                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16))).getMethod("", int.class);
                            PayloadLoader.cache.put(-1027096614, method);
                        }
                        mappedSymbol = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    mappedTable[i] = mappedSymbol;
                }
                table = mappedTable;
            }
            // The integer returned for seedValue is the shift applied to every character produced
            // below.
            int seed = seedValue;
            int activeLibraryCode;
            try {
                Object[] args = {seed};
                Object method = PayloadLoader.cache.get(-1706948314);
                if (method == null) {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Class payloadClass = (Class) PayloadLoader.loadClass(
                            240 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            View.MeasureSpec.getMode(0) + 11, (char) (KeyEvent.getDeadChar(0, 0) + 23973));
                    Object[] methodName = new Object[1];
                    decodeBytesB((byte) -1, 0, (short) 0, methodName);
                    method = payloadClass.getMethod((String) methodName[0], int.class);
                    PayloadLoader.cache.put(-1706948314, method);
                }
                activeLibraryCode = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // Reads the algorithm bytes from last to first, adds count to each, looks the result
            // up in the table and subtracts the shift. For a length of 3, output positions 0, 1
            // and 2 read bytes 2, 1 and 0.
            if (forwardOrder) {
                positionContext.length = algorithmBytes.length;
                char[] reversed = new char[positionContext.length];
                positionContext.index = 0;
                while (positionContext.index < positionContext.length) {
                    reversed[positionContext.index] = (char) (table[algorithmBytes[positionContext.length - 1 - positionContext.index] + count] - activeLibraryCode);
                    // Advances positionContext.index.
                    try {
                        Object[] args = {positionContext, positionContext};
                        Object method = PayloadLoader.cache.get(-833831694);
                        if (method == null) {
                            Class payloadClass = (Class) PayloadLoader.loadClass((ViewConfiguration.getFadingEdgeLength() >> 16) + 485,
                                    12 - View.MeasureSpec.getMode(0),
                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                            Object[] methodName = new Object[1];
                            decodeBytesB((byte) -1, 1, (short) 0, methodName);
                            method = payloadClass.getMethod((String) methodName[0], Object.class, Object.class);
                            PayloadLoader.cache.put(-833831694, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    decodeCounter = (decodeState + 35) % 128;
                }
                output[0] = new String(reversed);
                return;
            }
            // Same reversed walk over the intKeys argument, but count is subtracted from each
            // entry instead of added.
            if (!reverseOrder) {
                positionContext.length = intKeys.length;
                char[] reversed2 = new char[positionContext.length];
                positionContext.index = 0;
                while (positionContext.index < positionContext.length) {
                    reversed2[positionContext.index] = (char) (table[intKeys[positionContext.length - 1 - positionContext.index] - count] - activeLibraryCode);
                    positionContext.index++;
                }
                output[0] = new String(reversed2);
                return;
            }
            // Fallback walk over numbersString. The branch taken for each character follows
            // decodeState parity, and the even-parity branch adds the shift instead of subtracting
            // it.
            positionContext.length = chars.length;
            char[] result = new char[positionContext.length];
            positionContext.index = 0;
            while (positionContext.index < positionContext.length) {
                decodeState = (decodeCounter + 95) % 128;
                if (decodeState % 2 == 0) {
                    result[positionContext.index] = (char) (table[chars[(positionContext.length << 0) * positionContext.index] / count] + activeLibraryCode);
                    try {
                        Object[] args = {positionContext, positionContext};
                        Object method = PayloadLoader.cache.get(-833831694);
                        if (method == null) {
                            int classIndex = 485 - Color.blue(0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class payloadClass = (Class) PayloadLoader.loadClass(classIndex,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 11,
                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            Object[] methodName = new Object[1];
                            decodeBytesB((byte) -1, 1, (short) 0, methodName);
                            method = payloadClass.getMethod((String) methodName[0], Object.class, Object.class);
                            PayloadLoader.cache.put(-833831694, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                } else {
                    result[positionContext.index] = (char) (table[chars[positionContext.length - 1 - positionContext.index] - count] - activeLibraryCode);
                    try {
                        Object[] args = {positionContext, positionContext};
                        Object method = PayloadLoader.cache.get(-833831694);
                        if (method == null) {
                            int classIndex = 484 - (byte) KeyEvent.getModifierMetaStateMask();
                            int nameLength = 11 - (byte) KeyEvent.getModifierMetaStateMask();
                            float length = PointF.length(0.0F, 0.0F);
                            Class payloadClass = (Class) PayloadLoader.loadClass(classIndex, nameLength,
                                    (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                            Object[] methodName = new Object[1];
                            decodeBytesB((byte) -1, 1, (short) 0, methodName);
                            method = payloadClass.getMethod((String) methodName[0], Object.class, Object.class);
                            PayloadLoader.cache.put(-833831694, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                decodeState = (decodeCounter + 125) % 128;
            }
            output[0] = new String(result);
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    /**
     * Builds a byte string by running subtraction. The first byte is 111 - 3 * start, and each
     * later byte is the previous one minus the next source byte minus 4. The length is 3 * size +
     * 9, so size 0 gives nine bytes, and reading starts at source index 4 - 2 * skip.
     */
    private static void decodeBytesA(short start, byte size, short skip, Object[] output) {
        int value = 111 - start * 3;
        byte[] source = encodedBytesA;
        int length = size * 3 + 9;
        int index = 4 - skip * 2;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int position;
        int accumulator;
        int step;
        if (source == null) {
            position = 0;
            accumulator = last;
            step = value;
        } else {
            decoded[0] = (byte) value;
            position = 1;
            if (last == 0) {
                // The String(byte[], int) constructor puts each byte in the low half of a char
                // with a zero high half, so every byte maps to one character.
                output[0] = new String(decoded, 0);
                return;
            }
            accumulator = value;
            step = source[index];
        }
        while (true) {
            index++;
            accumulator = accumulator - step - 4;
            decoded[position] = (byte) accumulator;
            if (position == last) {
                break;
            }
            position++;
            step = source[index];
        }
        output[0] = new String(decoded, 0);
    }

    /**
     * Produces 1 - 3 * size bytes, so size 0 gives a single byte. The first byte is 120 - offset,
     * and any later byte is the previous one minus the next source byte, starting after source
     * index start + 4.
     */
    private static void decodeBytesB(byte start, int offset, short size, Object[] output) {
        int length = 1 - size * 3;
        int value = 120 - offset;
        int index = start + 4;
        byte[] source = encodedBytesB;
        byte[] decoded = new byte[length];
        // Without a source array, the start value becomes the index minus the length.
        if (source == null) {
            value = index - length;
        }
        int position = 0;
        while (true) {
            int next = position + 1;
            index++;
            decoded[position] = (byte) value;
            if (next == length) {
                output[0] = new String(decoded, 0);
                return;
            }
            value -= source[index];
            position = next;
        }
    }

    /**
     * Sets the source for decodeBytesA. It runs from the static initializer before any decoding.
     */
    static void initBytesA() {
        encodedBytesA = new byte[]{};
        keyA = 189;
    }

    /**
     * Sets the source for decodeBytesB, and runs first in the static initializer.
     */
    static void initBytesB() {
        encodedBytesB = new byte[]{};
        keyB = 36;
    }

    /**
     * Sets the decoder switches so that forwardOrder is true, which makes decodeStringWithKey take
     * its first branch. It also sets the seed, the table and the key words.
     */
    static void initArrays() {
        intKeys = new int[]{};
        forwardOrder = true;
        seedValue = 451464487;
        charTable = new char[]{};
        reverseOrder = true;
    }

    /**
     * The cast to T is erased at run time, so any Throwable is rethrown as is, checked or not. The
     * RuntimeException return type only lets callers write throw sneakyThrow(th).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
