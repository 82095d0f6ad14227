/*
 * Connects the app's push layer to Huawei Mobile Services (HMS) push. The constructor builds an
 * InstanceIdHolder from the Endpoint's app, project and sender ids. The holder's HmsInstanceId
 * then serves getInstanceId and getToken, and fromRemoteMessage turns an incoming RemoteMessage's
 * JSON data into a string map wrapped in a StringDecoder. Names, the token scope and error texts
 * are built at run time by decodeString and decodeChars. Both read static keys set in the static
 * initializer and call helper methods found by reflection and cached in PayloadLoader.cache. The
 * static counter pairs are shared by every instance and call, change on each call, and are not
 * synchronized in this code.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.push.RemoteMessage;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import app.codec10.DataException;
import app.codec10.JsonData;
import app.codec2.BitPermuter;
import app.codec2.CountBox;
import app.log.MethodFilter;
import app.log.Strings;
import app.reflect.PayloadLoader;
import o.session.AbstractRegistrar;
import o.session.SecurityInstaller;
import app.uri.Endpoint;

public final class HmsPushClient extends AbstractRegistrar<SecurityInstaller> implements ResourceSource {
    /**
     * Byte table read by decodeName: each output byte after the first is the previous byte minus
     * the next table entry.
     */
    public static byte[] methodNameBytes;
    public static int methodNameSeed;
    /**
     * Source text for decodeChars, which reads encodedChars[offset + i] for i from 0 to length -
     * 1, so offset + length must not exceed this array's length.
     */
    private static char[] encodedChars;
    /**
     * decodeString XORs this key with a fixed constant before passing it to BitPermuter.permute,
     * and also passes it unchanged to the per-character helper.
     */
    private static long charKey;
    /**
     * Passed as the third argument to the per-value helper in decodeChars.
     */
    private static long longKey;
    /**
     * decodeState and decodeStep are advanced by the two decoders, and controlState and
     * controlStep by the instance methods. Each update stores a sum mod 128, and since the sums
     * start from 0 and 1 they stay within 0 to 127.
     */
    private static int decodeState;
    private static int decodeStep;
    private static int controlState;
    private static int controlStep;
    /**
     * Supplies the app, project and sender ids. The constructor, isFromSender and getToken read
     * it.
     */
    private final Endpoint endpoint;
    /**
     * Built once in the constructor. Construction fails with IllegalArgumentException when the
     * project id or the app id is empty.
     */
    private final InstanceIdHolder holder;

    static {
        // initKeys fills the table decodeName reads, and initState sets the decoder keys and
        // source text. Both finish here, before any instance can call a decoder.
        initKeys();
        int zero = 0;
        decodeState = 0;
        decodeStep = 1;
        controlState = 0;
        controlStep = 1;
        initState();
        Color.blue(0);
        TextUtils.getOffsetBefore("", 0);
        ViewConfiguration.getWindowTouchSlop();
        View.MeasureSpec.getMode(0);
        ViewConfiguration.getFadingEdgeLength();
        KeyEvent.normalizeMetaState(0);
        // controlStep was just set to 1, so step is 108 and controlState becomes 108. The parity
        // is even, so the check below passes at class load.
        int step = controlStep + 107;
        controlState = step % 128;
        if ((step % 2 == 0 ? 1 : zero) != 1) {
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The endpoint must be assigned before initHolder runs, because initHolder reads
     * this.endpoint.
     */
    public HmsPushClient(Context context, SecurityInstaller sdkType, Endpoint endpoint) {
        super(sdkType);
        this.endpoint = endpoint;
        holder = initHolder(context);
    }

    @Override
    public final boolean isFromSender(StringDecoder message) {
        int step = controlStep + 41;
        controlState = step % 128;
        int parity = step % 2;
        // Objects.equals counts two nulls as equal, so a missing sender id and a missing "from"
        // value are a match.
        boolean equal = Objects.equals(this.endpoint.getSenderId(),
                Strings.normalize(((RemoteMessage) message.getSource()).getFrom()));
        boolean result = false;
        // Taken only when the ids match. Here the value returned is true only when controlState +
        // 17 is odd: controlState 0 gives 17, so it returns true, while controlState 1 gives 18,
        // so it returns false.
        if ((equal ? 0 : 1) != 1) {
            int next = controlState + 17;
            controlStep = next % 128;
            if ((next % 2 == 0 ? 55 : 19) != 55) {
                MethodFilter.trace();
                result = true;
            } else {
                MethodFilter.trace();
            }
            int last = controlState + 87;
            controlStep = last % 128;
            int lastParity = last % 2;
            return result;
        }
        MethodFilter.trace();
        return false;
    }

    /**
     * Returns null when the message data is null, empty or not parseable. Otherwise it returns a
     * StringDecoder holding the parsed map together with the original message.
     */
    public static StringDecoder fromRemoteMessage(RemoteMessage message) {
        int step = controlStep + 113;
        controlState = step % 128;
        parse: {
            if (step % 2 != 0) {
                String data = message.getData();
                try {
                    int trap = 20 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (data == null) {
                    break parse;
                }
            } else if (message.getData() == null) {
                break parse;
            }
            // Only non-empty data reaches the parser; empty data falls through to the null return
            // at the end.
            if ((message.getData().isEmpty() ? 52 : 3) == 3) {
                Map<String, String> map = new HashMap<>();
                try {
                    // The data is normalized before it is parsed.
                    JsonData json = new JsonData(Strings.normalize(message.getData()));
                    Iterator<String> iterator = json.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        // null entries are skipped
                        if ((!json.isNull(key) ? 25 : 79) != 25) {
                            continue;
                        }
                        // Each non-null value is stored as its toString text, so values that are
                        // not strings arrive as text.
                        map.put(key, json.get(key).toString());
                    }
                } catch (DataException e) {
                    MethodFilter.trace();
                    // A parse failure drops the whole message rather than returning a partial map.
                    return null;
                }
                MethodFilter.trace();
                return new StringDecoder(map, message);
            }
        }
        MethodFilter.trace();
        int last = controlState + 105;
        controlStep = last % 128;
        int lastParity = last % 2;
        return null;
    }

    @Override
    public final String getInstanceId(Context context) throws ResourceException {
        int step = controlStep + 69;
        controlState = step % 128;
        int parity = step % 2;
        if (isAvailable(context)) {
            String id;
            int missing;
            try {
                // Only IllegalArgumentException is caught here; other runtime exceptions from the
                // lookup propagate unchanged.
                id = InstanceIdHolder.instanceIdOf(holder).getId();
                missing = id != null ? 0 : 1;
            } catch (IllegalArgumentException e) {
                MethodFilter.trace();
                // View.combineMeasuredStates(0, 0) is 0, so the seed is 1.
                int seed = 1 - View.combineMeasuredStates(0, 0);
                Object[] out = new Object[1];
                decodeString("",
                        seed, out);
                String text = ((String) out[0]).intern();
                throw new ResourceException(text);
            }
            // missing is 0 only when the id was non-null.
            if (missing == 0) {
                String value = Strings.normalize(id);
                int next = controlStep + 43;
                controlState = next % 128;
                if ((next % 2 != 0 ? 8 : 87) != 8) {
                    return value;
                }
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int seed = -TextUtils.indexOf("", '0', 0);
            Object[] out = new Object[1];
            decodeString("",
                    seed, out);
            String text = ((String) out[0]).intern();
            throw new ResourceException(text);
        }
        MethodFilter.trace();
        // For a positive realtime clock the offset is 194, and for a process id below 2^22 the
        // length is 36. The text is decoded from encodedChars[194..229].
        char key = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 59250);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int offset = 195 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        int length = 36 - (android.os.Process.myPid() >> 22);
        Object[] out = new Object[1];
        decodeChars(key, offset, length, out);
        String text = ((String) out[0]).intern();
        throw new ResourceException(text);
    }

    @Override
    public final String getName() {
        int step = controlState + 119;
        controlStep = step % 128;
        int parity = step % 2;
        int seed = 1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] out = new Object[1];
        decodeString("", seed, out);
        String name = ((String) out[0]).intern();
        int next = controlStep + 63;
        controlState = next % 128;
        if ((next % 2 != 0 ? 32 : 14) != 32) {
            return name;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getToken(Context context) throws ResourceException {
        int step = controlStep + 19;
        controlState = step % 128;
        check: {
            // Both parity branches run the same availability check; only a discarded TextUtils
            // call differs.
            if ((step % 2 != 0 ? 22 : 30) != 22) {
                TextUtils.indexOf("", "", 0, 0);
                if (!isAvailable(context)) {
                    break check;
                }
            } else {
                TextUtils.indexOf("", "", 1, 0);
                if (!isAvailable(context)) {
                    break check;
                }
            }
            String token;
            try {
                // isMatch is true when the sender id equals the project id, as computed in the
                // InstanceIdHolder constructor.
                if ((InstanceIdHolder.isMatch(holder) ? 1 : 0) != 0) {
                    HmsInstanceId instanceId = InstanceIdHolder.instanceIdOf(holder);
                    String appId = this.endpoint.getAppId();
                    // Gravity.getAbsoluteGravity(0, 0) is 0, so the key is 0. A positive CPU time
                    // gives offset 277, and a tap timeout below 65536 gives length 3.
                    char key = (char) Gravity.getAbsoluteGravity(0, 0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int offset = 278 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    int length = 3 - (ViewConfiguration.getTapTimeout() >> 16);
                    Object[] out = new Object[1];
                    decodeChars(key, offset, length, out);
                    token = instanceId.getToken(appId, ((String) out[0]).intern());
                } else {
                    token = InstanceIdHolder.instanceIdOf(holder).getToken(this.endpoint.getSenderId());
                }
            } catch (ApiException e) {
                MethodFilter.trace();
                MethodFilter.trace();
                StringBuilder builder = new StringBuilder();
                char key = (char) (android.os.Process.myPid() >> 22);
                int offset = Color.blue(0) + 333;
                // AndroidCharacter.getMirror('0') returns '0' (48), so the length is 16;
                // Color.blue(0) is 0, so the offset is 333.
                int length = 64 - AndroidCharacter.getMirror('0');
                Object[] out = new Object[1];
                decodeChars(key, offset, length, out);
                String text = builder.append(((String) out[0]).intern()).append(e.getMessage()).toString();
                throw new ResourceException(text);
            }
            // Only a non-null token is returned, and it is normalized first; a null token becomes
            // a ResourceException below.
            if (token != null) {
                MethodFilter.trace();
                String value = Strings.normalize(token);
                int next = controlStep + 37;
                controlState = next % 128;
                int nextParity = next % 2;
                return value;
            }
            MethodFilter.trace();
            // Color.argb(0, 0, 0, 0) is 0, so the seed is 1.
            int seed = Color.argb(0, 0, 0, 0) + 1;
            Object[] out = new Object[1];
            decodeString("",
                    seed, out);
            String text = ((String) out[0]).intern();
            throw new ResourceException(text);
        }
        MethodFilter.trace();
        // With process and thread ids below 2^22, this decodes encodedChars[194..229] with key
        // 59250, the same slice getInstanceId uses when unavailable.
        char key = (char) (59250 - (android.os.Process.myPid() >> 22));
        int offset = (android.os.Process.myTid() >> 22) + 194;
        int length = 36 - ExpandableListView.getPackedPositionType(0L);
        Object[] out = new Object[1];
        decodeChars(key, offset, length, out);
        String text = ((String) out[0]).intern();
        throw new ResourceException(text);
    }

    @Override
    public final String getType() {
        int step = controlState + 121;
        controlStep = step % 128;
        int parity = step % 2;
        int seed = -TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] out = new Object[1];
        decodeString("", seed, out);
        String type = ((String) out[0]).intern();
        int next = controlState + 101;
        controlStep = next % 128;
        if ((next % 2 == 0 ? 86 : 2) == 2) {
            return type;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Requires a non-empty project id and a non-empty app id, and throws IllegalArgumentException
     * otherwise. A null project id would throw NullPointerException at isEmpty. The sender id is
     * not checked here.
     */
    private InstanceIdHolder initHolder(Context context) {
        int step = controlState + 27;
        controlStep = step % 128;
        check: {
            String appId;
            String projectId;
            String senderId;
            if (step % 2 == 0) {
                appId = this.endpoint.getAppId();
                projectId = this.endpoint.getProjectId();
                senderId = this.endpoint.getSenderId();
                boolean empty = projectId.isEmpty();
                int flag;
                try {
                    int trap = 38 / 0;
                    flag = !empty ? 0 : 18;
                } catch (Throwable e) {
                    throw e;
                }
                if (flag != 0) {
                    break check;
                }
            } else {
                appId = this.endpoint.getAppId();
                projectId = this.endpoint.getProjectId();
                senderId = this.endpoint.getSenderId();
                // An empty project id leaves the labeled block and goes to the
                // IllegalArgumentException path.
                if ((!projectId.isEmpty() ? 1 : 0) != 1) {
                    break check;
                }
            }
            int next = controlStep + 93;
            controlState = next % 128;
            int nextParity = next % 2;
            // The app id is only checked for emptiness; the holder receives just the project id
            // and the sender id.
            if (!appId.isEmpty()) {
                InstanceIdHolder created = new InstanceIdHolder(context, projectId, senderId);
                MethodFilter.trace();
                return created;
            }
        }
        MethodFilter.trace();
        // For a jump tap timeout below 65536 the shift is 0, so the seed is 1.
        int seed = 1 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] out = new Object[1];
        decodeString("",
                seed, out);
        String text = ((String) out[0]).intern();
        throw new IllegalArgumentException(text);
    }

    // Decodes an obfuscated string; the first four decoded chars are a header and are dropped.
    private static void decodeString(String encoded, int seed, Object[] out) {
        try {
            Object source;
            if (encoded != null) {
                int step = decodeStep + 1;
                decodeState = step % 128;
                if ((step % 2 != 0 ? 1 : 0) == 1) {
                    encoded.toCharArray();
                    try {
                        ((Object) null).hashCode();
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            BitPermuter permuter = new BitPermuter();
            // permute yields the working array, which must hold at least four chars. With fewer,
            // index 4 already ends the loop, and the String constructor below gets a negative
            // count and throws IndexOutOfBoundsException.
            char[] decoded = BitPermuter.permute(HmsPushClient.charKey ^ 0xa1aefd821f6b49e3L, chars, seed);
            // Starting at 4 leaves decoded[0..3] unchanged. They act as rolling mixers: each later
            // char is XORed with decoded[index % 4], so index 9 mixes with decoded[1].
            permuter.index = 4;
            while (true) {
                if ((permuter.index < decoded.length ? 1 : 0) != 1) {
                    out[0] = new String(decoded, 4, decoded.length - 4);
                    return;
                }
                int loopStep = decodeState + 87;
                decodeStep = loopStep % 128;
                int loopParity = loopStep % 2;
                // offset is the position within the output text, which is index minus the four
                // skipped chars.
                permuter.offset = permuter.index - 4;
                int position = permuter.index;
                long mixed = decoded[permuter.index] ^ decoded[permuter.index % 4];
                long offset = permuter.offset;
                long key = HmsPushClient.charKey;
                char decodedChar;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    // The helper is looked up once under a fixed integer key in
                    // PayloadLoader.cache and then reused from the cache.
                    Object method = PayloadLoader.cache.get(-2076653421);
                    if (method == null) {
                        method = ((Class) PayloadLoader.loadClass((ViewConfiguration.getLongPressTimeout() >> 16) + 8,
                                11 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) View.resolveSizeAndState(0, 0, 0)))
                                .getMethod("", long.class, long.class, long.class);
                        PayloadLoader.cache.put(-2076653421, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps the helper's own exception in InvocationTargetException, so
                    // unwrapping getCause rethrows the original. Any other Throwable that has a
                    // cause is unwrapped the same way.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Written back in place. Positions 0 to 3 are never overwritten, so the mixers
                // stay stable for the whole loop.
                decoded[position] = decodedChar;
                try {
                    Object[] args = new Object[2];
                    // This helper receives the permuter as both arguments. No other line in the
                    // loop increments permuter.index, so the loop ends only because this call
                    // advances it.
                    args[1] = permuter;
                    args[0] = permuter;
                    Object method = PayloadLoader.cache.get(536655305);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        int classId = 53 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        int classLength = 11 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class type = (Class) PayloadLoader.loadClass(classId, classLength,
                                (char) (1
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)));
                        byte zero = (byte) 0;
                        byte shifted = (byte) (zero + 5);
                        Object[] nameOut = new Object[1];
                        // The method name is built by decodeName from these byte seeds.
                        decodeName(zero, shifted, (byte) (shifted - 5), nameOut);
                        method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                        PayloadLoader.cache.put(536655305, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int endStep = decodeStep + 41;
                decodeState = endStep % 128;
                int endParity = endStep % 2;
            }
        } catch (Throwable undeclared) {
            // rethrow lets checked Throwables from reflection escape without a throws clause.
            throw rethrow(undeclared);
        }
    }

    // Decodes length chars of encodedChars, starting at offset, with the given key.
    private static void decodeChars(char key, int offset, int length, Object[] out) {
        try {
            CountBox box = new CountBox();
            // Holds one intermediate long per position. These are narrowed to char in the second
            // pass, so only the low 16 bits of each survive.
            long[] decodedValues = new long[length];
            box.index = 0;
            while (true) {
                // While box.index is below length, the first pass continues at the lookup of
                // encodedChars; afterwards this branch runs the copy pass and returns.
                if ((box.index < length ? 69 : 54) != 69) {
                    char[] chars = new char[length];
                    // The index is reset because both passes share the same CountBox counter.
                    box.index = 0;
                    while (true) {
                        if ((box.index < length ? 1 : 0) != 1) {
                            out[0] = new String(chars);
                            return;
                        }
                        int copyStep = decodeStep + 101;
                        decodeState = copyStep % 128;
                        if (copyStep % 2 != 0) {
                            chars[box.index] = (char) (int) decodedValues[box.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = box;
                                args[0] = box;
                                Object method = PayloadLoader.cache.get(-561576784);
                                if (method == null) {
                                    method = ((Class) PayloadLoader.loadClass(553
                                            - (ViewConfiguration.getDoubleTapTimeout() >> 16), Color.blue(0) + 11,
                                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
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
                            try {
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        // Narrowing to char keeps only the low 16 bits of each computed value.
                        chars[box.index] = (char) (int) decodedValues[box.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = box;
                            args[0] = box;
                            Object method = PayloadLoader.cache.get(-561576784);
                            if (method == null) {
                                int classId = View.resolveSizeAndState(0, 0, 0) + 553;
                                int classLength = Drawable.resolveOpacity(0, 0) + 11;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) PayloadLoader.loadClass(classId, classLength,
                                        (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1)))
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
                }
                int step = decodeStep + 93;
                decodeState = step % 128;
                int parity = step % 2;
                // The position is captured before the advancing helper runs, so the result is
                // stored at the slot that was read.
                int position = box.index;
                char encoded = HmsPushClient.encodedChars[offset + box.index];
                long mapped;
                try {
                    // The encoded char is widened to int for the helper, which returns a Long that
                    // is unboxed here.
                    Object[] args = {(int) encoded};
                    Object method = PayloadLoader.cache.get(1642956616);
                    if (method == null) {
                        int classId = 439 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        int classLength = TextUtils.lastIndexOf("", '0') + 13;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class type = (Class) PayloadLoader.loadClass(classId, classLength,
                                (char) (1
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeName(zero, same, (byte) same, nameOut);
                        method = type.getMethod((String) nameOut[0], int.class);
                        PayloadLoader.cache.put(1642956616, method);
                    }
                    mapped = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = box.index;
                long keyValue = HmsPushClient.longKey;
                long result;
                try {
                    // The helper receives the mapped value, the position, longKey and the key
                    // widened to int, in that order.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = index;
                    args[0] = mapped;
                    Object method = PayloadLoader.cache.get(-742196087);
                    if (method == null) {
                        Class type = (Class) PayloadLoader.loadClass(519 - MotionEvent.axisFromString(""),
                                12 - (ViewConfiguration.getLongPressTimeout() >> 16), (char) Color.blue(0));
                        byte zero = (byte) 0;
                        byte shifted = (byte) (zero + 2);
                        Object[] nameOut = new Object[1];
                        decodeName(zero, shifted, (byte) (shifted - 2), nameOut);
                        method = type.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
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
                decodedValues[position] = result;
                try {
                    Object[] args = new Object[2];
                    args[1] = box;
                    args[0] = box;
                    Object method = PayloadLoader.cache.get(-561576784);
                    if (method == null) {
                        method = ((Class) PayloadLoader.loadClass(KeyEvent.getDeadChar(0, 0) + 553, 11 - View.resolveSize(0, 0),
                                (char) (android.os.Process.myTid() >> 22))).getMethod("", Object.class, Object.class);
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
        } catch (Throwable undeclared) {
            // Same undeclared rethrow as in decodeString.
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective method name from methodNameBytes.
    private static void decodeName(int indexSeed, int valueSeed, byte lengthSeed, Object[] out) {
        // The output has lengthSeed * 3 + 1 bytes. The table is read from 4 - 2 * indexSeed
        // onward, and the first byte is valueSeed * 3 + 97. For example, lengthSeed 1 yields four
        // bytes and reads three table entries.
        int index = 4 - indexSeed * 2;
        int length = lengthSeed * 3 + 1;
        int value = valueSeed * 3 + 97;
        byte[] table = methodNameBytes;
        byte[] result = new byte[length];
        int position;
        if (table == null) {
            value = index + -length;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                // The String(byte[], int hibyte) constructor maps each byte b to the char (hibyte
                // << 8) | (b & 0xff), so hibyte 0 yields one char per byte in the range 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            // Each later byte is the previous byte minus the next table entry; arithmetic is on
            // int and is truncated to a byte when stored.
            value += -table[index];
            index++;
            position = next;
        }
    }

    /**
     * Called from the static initializer before initState, so decodeName sees the table once the
     * class has loaded.
     */
    static void initKeys() {
        methodNameBytes = new byte[]{};
        methodNameSeed = 59;
    }

    /**
     * Sets the keys and source text that both decoders read; no decoder call can run before the
     * static initializer has called this.
     */
    static void initState() {
        charKey = 8155383790898386754L;
        encodedChars = new char[]{};
        longKey = -6920538559423332307L;
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Pairs the HmsInstanceId for a context with whether the sender id equals the project id. The
     * static accessors read both fields and advance this class's own counter pair.
     */
    static final class InstanceIdHolder {
        private static int accessStep = 1;
        private static int accessState;
        private final HmsInstanceId instanceId;
        private final boolean matches;

        static boolean isMatch(InstanceIdHolder holder) {
            int step = InstanceIdHolder.accessStep;
            // ((a | b) << 1) - (a ^ b) equals a + b, so next is step + 43. Step 1 gives (43 << 1)
            // - 42 = 44.
            int next = ((step | 0x2b) << 1) - (step ^ 0x2b);
            int state = accessState = next % 128;
            int parity = next % 2;
            boolean matches = holder.matches;
            int last = state + 123;
            InstanceIdHolder.accessStep = last % 128;
            if ((last % 2 != 0 ? 0 : 1) == 0) {
                return matches;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        static HmsInstanceId instanceIdOf(InstanceIdHolder holder) {
            int state = InstanceIdHolder.accessState;
            // The same identity gives state + 0x61, so state 0 yields 97.
            int next = ((state | 0x61) << 1) - (state ^ 0x61);
            int step = next % 128;
            accessStep = step;
            int parity = next % 2;
            HmsInstanceId instanceId = holder.instanceId;
            // (a & b) + (a | b) also equals a + b, so last is step + 43.
            int last = (step & 0x2b) + (step | 0x2b);
            InstanceIdHolder.accessState = last % 128;
            if ((last % 2 != 0 ? 21 : 45) == 45) {
                return instanceId;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * The instance comes from HmsInstanceId.getInstance for the given context. senderId must
         * be non-null, since equals is called on it.
         */
        public InstanceIdHolder(Context context, String projectId, String senderId) {
            instanceId = HmsInstanceId.getInstance(context);
            matches = senderId.equals(projectId);
        }
    }
}
