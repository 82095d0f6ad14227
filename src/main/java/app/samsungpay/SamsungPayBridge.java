package app.samsungpay;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.SamsungPay;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;
import com.samsung.android.sdk.samsungpay.v2.StatusListener;
import com.samsung.android.sdk.samsungpay.v2.WatchManager;
import com.samsung.android.sdk.samsungpay.v2.card.AddCardInfo;
import com.samsung.android.sdk.samsungpay.v2.card.AddCardListener;
import com.samsung.android.sdk.samsungpay.v2.card.Card;
import com.samsung.android.sdk.samsungpay.v2.card.CardManager;
import com.samsung.android.sdk.samsungpay.v2.card.GetCardListener;
import com.samsung.android.sdk.samsungpay.v2.payment.CardInfo;
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager;

import java.lang.reflect.Method;
import java.util.List;

import app.crypto.ServiceCaller;
import app.codec2.CountBox;
import app.codec2.TripleInt;
import app.log.AppUtils;
import app.log.Logger2;
import app.log.WalletRequest;
import app.reflect.PayloadLoader;
import app.ui.display.ActivityCallback;
import app.ui.display.CardInfo2;
import app.ui.display.MessageListener;

public abstract class SamsungPayBridge implements MessageListener {
    public static byte[] nameBytes = null;
    public static int nameSeed;
    protected static WatchManager watchManager;
    protected static CardManager cardManager;
    private static int decodeCounter;
    private static int decodeSeed;
    private static int flowCounter;
    private static int flowSeed;
    private static int charKey;
    private static char[] encodedChars;
    private static long longKey;
    protected PartnerInfo partnerInfo;
    private Context context;
    protected SamsungPay samsungPay;
    private final String tag;
    private String secondaryValue;
    private String primaryValue;

    static {
        nameSeed = 0;
        initNameBytes();
        decodeCounter = 0;
        decodeSeed = 1;
        flowCounter = 0;
        flowSeed = 1;
        charKey = -1524952674;
        encodedChars = new char[]{};
        longKey = 5162175576976214894L;
    }

    public SamsungPayBridge() {
        int length = TextUtils.lastIndexOf("", '0', 0) + 34;
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int offset = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 194;
        int rotation = 26 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] result = new Object[1];
        decodeString(length, offset, "", false, rotation, result);
        tag = ((String) result[0]).intern();
        secondaryValue = "";
        primaryValue = "";
    }

    protected void initialize(Context context) {
        Logger2.trace();
        this.context = context;
        try {
            float maxVolume = AudioTrack.getMaxVolume();
            int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 32;
            int offset = 195 - (ViewConfiguration.getScrollBarSize() >> 8);
            int rotation = 26 - TextUtils.getOffsetBefore("", 0);
            Object[] result = new Object[1];
            decodeString(length, offset, "", false, rotation, result);
            String serviceId = AppUtils.resolveAppName(context, ((String) result[0]).intern());
            Bundle serviceType = new Bundle();
            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char key = (char) (203 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1));
            int start = Drawable.resolveOpacity(0, 0);
            int keyLength = View.combineMeasuredStates(0, 0) + 18;
            Object[] keyResult = new Object[1];
            decodeChars(key, start, keyLength, keyResult);
            serviceType.putString(((String) keyResult[0]).intern(), SpaySdk.ServiceType.APP2APP.toString());
            partnerInfo = new PartnerInfo(serviceId, serviceType);
            int tick = flowSeed + 85;
            flowCounter = tick % 128;
            int parity = tick % 2;
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.trace();
        }
        samsungPay = new SamsungPay(context, partnerInfo);
        onServiceReady(context, getServiceKey());
    }

    @Override
    public final void valueOf(ActivityCallback.Callback2<String> callback) {
        int tick = flowSeed + 63;
        flowCounter = tick % 128;
        int parity = tick % 2;
        Logger2.trace();
        if (primaryValue.equals("")) {
            char key = (char) (Color.red(0) + 12290);
            int start = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 18;
            int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 12;
            Object[] result = new Object[1];
            decodeChars(key, start, length, result);
            dispatchResult(callback, Boolean.TRUE, ((String) result[0]).intern());
            return;
        }
        callback.valueOf(primaryValue);
        int endTick = flowSeed + 65;
        flowCounter = endTick % 128;
        int endParity = endTick % 2;
    }

    @Override
    public final void getLastUserPresentEvent(ActivityCallback.Callback2<String> callback) {
        int tick = flowCounter + 119;
        flowSeed = tick % 128;
        int parity = tick % 2;
        Logger2.trace();
        if (!secondaryValue.equals("")) {
            callback.valueOf(secondaryValue);
            int endTick = flowSeed + 123;
            flowCounter = endTick % 128;
            int endParity = endTick % 2;
            return;
        }
        char key = (char) (9709 - TextUtils.getOffsetAfter("", 0));
        long uptimeMillis = SystemClock.uptimeMillis();
        int start = 31 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        int length = 7 - TextUtils.lastIndexOf("", '0', 0);
        Object[] result = new Object[1];
        decodeChars(key, start, length, result);
        dispatchResult(callback, Boolean.FALSE, ((String) result[0]).intern());
    }

    @Override
    public final void createWallet(Activity activity, ActivityCallback.Callback2<Object> callback, WalletRequest walletRequest) {
        int tick = flowSeed + 45;
        flowCounter = tick % 128;
        boolean odd = tick % 2 != 0;
        initialize(activity);
        if (!odd) {
            int endTick = flowCounter + 69;
            flowSeed = endTick % 128;
            int endParity = endTick % 2;
            return;
        }
        throw null;
    }

    @Override
    public final void startWalletCreation(Activity activity) {
        Logger2.trace();
        samsungPay.getSamsungPayStatus(new StatusListener() {
            @Override
            public void onSuccess(int status, Bundle bundle) {
            }

            @Override
            public void onFail(int errorCode, Bundle errorData) {
            }
        });
        int tick = flowSeed + 39;
        flowCounter = tick % 128;
        int parity = tick % 2;
    }

    protected final GetCardListener createGetCardListener(ActivityCallback.Callback2<List<CardInfo2>> callback) {
        GetCardListener listener = new GetCardListener() {
            @Override
            public void onSuccess(List<Card> cards) {
            }

            @Override
            public void onFail(int errorCode, Bundle errorData) {
            }
        };
        int tick = flowCounter + 69;
        flowSeed = tick % 128;
        if (tick % 2 == 0) {
            int zero = 50 / 0;
            return listener;
        }
        return listener;
    }

    protected static AddCardInfo createAddCardInfo(ServiceCaller.RequestParams requestParams) {
        Bundle bundle = new Bundle();
        long cpuTime = android.os.Process.getElapsedCpuTime();
        int length = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 15;
        int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 199;
        String provider = "";
        int rotation = 14 - TextUtils.indexOf("", '0', 0, 0);
        Object[] result = new Object[1];
        decodeString(length, offset, "", true, rotation, result);
        bundle.putString(((String) result[0]).intern(), requestParams.getFirst());
        String network = requestParams.getSecond();
        char key = (char) (ImageFormat.getBitsPerPixel(0) + 1);
        int start = 53 - (android.os.Process.myTid() >> 22);
        int keyLength = 25 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] networkResult = new Object[1];
        decodeChars(key, start, keyLength, networkResult);
        if (network.equals(((String) networkResult[0]).intern())) {
            int providerLength = 1 - TextUtils.indexOf("", '0', 0);
            long threadTime = SystemClock.currentThreadTimeMillis();
            int providerOffset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 163;
            int providerRotation = -ImageFormat.getBitsPerPixel(0);
            Object[] providerResult = new Object[1];
            decodeString(providerLength, providerOffset, "", false, providerRotation, providerResult);
            provider = ((String) providerResult[0]).intern();
            int tick = flowSeed + 111;
            flowCounter = tick % 128;
            int parity = tick % 2;
        } else {
            String otherNetwork = requestParams.getSecond();
            char otherKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 35526);
            int otherStart = View.MeasureSpec.getMode(0) + 78;
            int otherLength = ExpandableListView.getPackedPositionGroup(0L) + 19;
            Object[] otherResult = new Object[1];
            decodeChars(otherKey, otherStart, otherLength, otherResult);
            if (otherNetwork.equals(((String) otherResult[0]).intern())) {
                int providerLength = TextUtils.indexOf("", "", 0, 0) + 2;
                int providerOffset = KeyEvent.normalizeMetaState(0) + 171;
                int providerRotation = 1 - ExpandableListView.getPackedPositionType(0L);
                Object[] providerResult = new Object[1];
                decodeString(providerLength, providerOffset, "", false, providerRotation, providerResult);
                provider = ((String) providerResult[0]).intern();
                int tick = flowSeed + 33;
                flowCounter = tick % 128;
                int parity = tick % 2;
            }
        }
        return new AddCardInfo(requestParams.getThird(), provider, bundle);
    }

    protected final AddCardListener createAddCardListener(Context context, String string, ActivityCallback.ActionCallback launchDialogCallback) {
        AddCardListener listener = new AddCardListener() {
            @Override
            public void onSuccess(int status, Card card) {
            }

            @Override
            public void onFail(int errorCode, Bundle errorData) {
            }

            @Override
            public void onProgress(int currentCount, int totalCount, Bundle bundleData) {
            }
        };
        int tick = flowSeed + 91;
        flowCounter = tick % 128;
        int parity = tick % 2;
        return listener;
    }

    protected final StatusListener createStatusListener(ActivityCallback.Callback2<ActivityCallback.CardEntry> callback) {
        StatusListener listener = new StatusListener() {
            @Override
            public void onSuccess(int status, Bundle bundle) {
            }

            @Override
            public void onFail(int errorCode, Bundle errorData) {
            }
        };
        int tick = flowCounter + 29;
        flowSeed = tick % 128;
        int parity = tick % 2;
        return listener;
    }

    protected final StatusListener createPayStatusListener(ActivityCallback.Callback2<String> callback, Boolean flag,
            String message) {
        StatusListener listener = new StatusListener() {
            @Override
            public void onSuccess(int status, Bundle bundle) {
            }

            @Override
            public void onFail(int errorCode, Bundle errorData) {
            }
        };
        int tick = flowCounter + 33;
        flowSeed = tick % 128;
        int parity = tick % 2;
        return listener;
    }

    @Override
    public final void showMessage(Activity activity, String cardId) {
        Bundle bundle = new Bundle();
        int keyLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 16;
        int keyOffset = 197 - TextUtils.indexOf("", "", 0, 0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int keyRotation = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 8;
        Object[] keyResult = new Object[1];
        decodeString(keyLength, keyOffset, "", false, keyRotation, keyResult);
        String key = ((String) keyResult[0]).intern();
        int valueLength = (ViewConfiguration.getScrollBarSize() >> 8) + 7;
        int valueOffset = (android.os.Process.myPid() >> 22) + 201;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int valueRotation = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
        Object[] valueResult = new Object[1];
        decodeString(valueLength, valueOffset, "", false, valueRotation, valueResult);
        bundle.putString(key, ((String) valueResult[0]).intern());
        char countKey = (char) Color.green(0);
        int countStart = ViewConfiguration.getDoubleTapTimeout() >> 16;
        int countLength = TextUtils.getCapsMode("", 0, 0) + 15;
        Object[] countResult = new Object[1];
        decodeChars(countKey, countStart + 97, countLength, countResult);
        bundle.putInt(((String) countResult[0]).intern(), 3);
        CardInfo build = new CardInfo.Builder()
                .setCardId(cardId)
                .setCardMetaData(bundle)
                .build();

        new PaymentManager(activity, partnerInfo).startSimplePay(build, new StatusListener() {
            @Override
            public void onSuccess(int status, Bundle bundle) {
            }

            @Override
            public void onFail(int errorCode, Bundle errorData) {
            }
        });
        int tick = flowCounter + 125;
        flowSeed = tick % 128;
        if (tick % 2 != 0) {
            return;
        }
        throw null;
    }

    // Decodes an obfuscated string: shifts and remaps each char, then optionally rotates and reverses it.
    private static void decodeString(int length, int offset, String source, boolean reverse, int rotation, Object[] out) {
        try {
            int tick = decodeCounter + 33;
            int next = tick % 128;
            decodeSeed = next;
            int parity = tick % 2;
            Object chars;
            if (source != null) {
                next += 99;
                decodeCounter = next % 128;
                if (next % 2 == 0) {
                    chars = source.toCharArray();
                } else {
                    chars = source.toCharArray();
                    int zero = 61 / 0;
                }
            } else {
                chars = source;
            }
            char[] sourceChars = (char[]) chars;
            TripleInt state = new TripleInt();
            char[] decoded = new char[length];
            state.index = 0;
            int loopTick = decodeCounter + 81;
            decodeSeed = loopTick % 128;
            int loopParity = loopTick % 2;
            while (state.index < length) {
                int stepTick = decodeSeed + 81;
                decodeCounter = stepTick % 128;
                int stepParity = stepTick % 2;
                state.value = sourceChars[state.index];
                decoded[state.index] = (char) (offset + state.value);
                int index = state.index;
                char c = decoded[index];
                int key = charKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    Object method = PayloadLoader.methodCache.get(-94186748);
                    if (method == null) {
                        int classId = 584 - android.os.Process.getGidForName("");
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) PayloadLoader.loadClass(classId,
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 12,
                                (char) (62140 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                                .getMethod("", int.class, int.class);
                        PayloadLoader.methodCache.put(-94186748, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[index] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = PayloadLoader.methodCache.get(-441572938);
                    if (method == null) {
                        int classId = 439 - ExpandableListView.getPackedPositionType(0L);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class loaded = (Class) PayloadLoader.loadClass(classId,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 11,
                                (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()));
                        byte b = (byte) 0;
                        byte position = (byte) (b - 1);
                        Object[] name = new Object[1];
                        decodeName(b, position, (byte) (position + 1), name);
                        method = loaded.getMethod((String) name[0], Object.class, Object.class);
                        PayloadLoader.methodCache.put(-441572938, method);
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
            if (rotation > 0) {
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = PayloadLoader.methodCache.get(-441572938);
                        if (method == null) {
                            int classId = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 439;
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class loaded = (Class) PayloadLoader.loadClass(classId,
                                    13 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    (char) (TextUtils.lastIndexOf("", '0') + 1));
                            byte b = (byte) 0;
                            byte position = (byte) (b - 1);
                            Object[] name = new Object[1];
                            decodeName(b, position, (byte) (position + 1), name);
                            method = loaded.getMethod((String) name[0], Object.class, Object.class);
                            PayloadLoader.methodCache.put(-441572938, method);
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
                decoded = reversed;
            }
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a slice of the encoded char table with the long key.
    private static void decodeChars(char key, int start, int length, Object[] out) {
        try {
            CountBox counter = new CountBox();
            long[] values = new long[length];
            counter.index = 0;
            while (counter.index < length) {
                int tick = decodeSeed + 45;
                decodeCounter = tick % 128;
                int parity = tick % 2;
                int index = counter.index;
                char c = encodedChars[start + counter.index];
                long longValue;
                try {
                    Object[] args = {(int) c};
                    Object method = PayloadLoader.methodCache.get(1642956616);
                    if (method == null) {
                        int classId = Color.alpha(0) + 439;
                        int classIndex = 12 - (KeyEvent.getMaxKeyCode() >> 16);
                        float minVolume = AudioTrack.getMinVolume();
                        Class loaded = (Class) PayloadLoader.loadClass(classId, classIndex,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        byte position = (byte) -1;
                        Object[] name = new Object[1];
                        decodeName((byte) 25, position, (byte) (position + 1), name);
                        method = loaded.getMethod((String) name[0], int.class);
                        PayloadLoader.methodCache.put(1642956616, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = counter.index;
                long keyValue = longKey;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = position;
                    args[0] = longValue;
                    Object method = PayloadLoader.methodCache.get(-742196087);
                    if (method == null) {
                        Class loaded = (Class) PayloadLoader.loadClass(520 - (android.os.Process.myTid() >> 22),
                                12 - Color.argb(0, 0, 0, 0), (char) KeyEvent.normalizeMetaState(0));
                        byte seed = (byte) (nameSeed & 0x3b);
                        byte namePosition = (byte) -1;
                        Object[] name = new Object[1];
                        decodeName(seed, namePosition, (byte) (namePosition + 1), name);
                        method = loaded.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        PayloadLoader.methodCache.put(-742196087, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[index] = mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = PayloadLoader.methodCache.get(-561576784);
                    if (method == null) {
                        method = ((Class) PayloadLoader.loadClass(View.MeasureSpec.getMode(0) + 553, Color.red(0) + 11,
                                (char) (KeyEvent.getMaxKeyCode() >> 16))).getMethod("", Object.class, Object.class);
                        PayloadLoader.methodCache.put(-561576784, method);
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
            char[] chars = new char[length];
            counter.index = 0;
            while (counter.index < length) {
                int tick = decodeSeed + 13;
                decodeCounter = tick % 128;
                int parity = tick % 2;
                chars[counter.index] = (char) (int) values[counter.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = PayloadLoader.methodCache.get(-561576784);
                    if (method == null) {
                        int classId = 553 - Color.alpha(0);
                        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) PayloadLoader.loadClass(classId,
                                12 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1),
                                (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))))
                                .getMethod("", Object.class, Object.class);
                        PayloadLoader.methodCache.put(-561576784, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int endTick = decodeCounter + 81;
                decodeSeed = endTick % 128;
                int endParity = endTick % 2;
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a reflective method name from the name byte table.
    private static void decodeName(short seed, short position, short count, Object[] out) {
        int index = position + 4;
        byte[] source = nameBytes;
        int value = 122 - seed;
        int size = count * 2 + 1;
        byte[] result = new byte[size];
        int written = 0;
        if (source == null) {
            value = -index + size;
        }
        while (true) {
            int next = written + 1;
            result[written] = (byte) value;
            if (next == size) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            byte b = source[index];
            written = next;
            value = -b + value;
        }
    }

    static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 215;
    }

    abstract void dispatchResult(ActivityCallback.Callback2<String> callback, Boolean flag, String message);

    abstract String getServiceKey();

    // Called once the Samsung Pay handle exists for the service named by serviceKey; the bridge
    // itself has nothing more to set up there (its listeners carry the results).
    protected void onServiceReady(Context context, String serviceKey) {
        Logger2.trace();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
