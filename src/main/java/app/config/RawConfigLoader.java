/*
 * Loads a JSON configuration packaged as an Android raw resource and answers typed lookups from
 * it. The constructor builds the resource name and type with decodeTableString, opens the
 * resource, reads it as UTF-8 text and parses it into one JsonData kept for the object's lifetime.
 * Each getter first tests that JsonData, then builds its key names at call time with
 * decodeTableString or decodeGridString. Those builders find helper methods by reflection and
 * cache them in PayloadLoader.methodCache under fixed integer keys, so each lookup happens only
 * once. Static counters and states, shared by every instance, advance on most calls and choose
 * between branches.
 */
package app.config;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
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

import fr.welvivik.sdk.util.ResourcesHelper;

import app.codec10.DataException;
import app.codec10.JsonData;
import app.uri.Endpoint;
import app.uri.UrlParts;
import app.reflect.PayloadLoader;
import app.codec2.CharState;
import app.codec2.KeyRecord;
import app.log.Logger2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

// Reads configuration values from a file bundled as a raw resource.
public final class RawConfigLoader implements ConfigProvider {
    /**
     * Step table read by decodeName; initNameTable fills it during static initialization, before
     * any decoding can run.
     */
    public static byte[] nameBytes;
    public static int nameSeed;
    /**
     * Turned into the grid width by a reflective one-int helper inside decodeGridString.
     */
    private static char gridKey;
    /**
     * Used by decodeTableString in place of byteTable when byteTable is null, both for the length
     * and for each character entry.
     */
    private static short[] shortTable;
    /**
     * Passed unchanged to the reflective character helper in decodeTableString, together with that
     * call's appendArg.
     */
    private static int appendKey;
    /**
     * Combined with each call's lengthIndex to get a string length; it is also XORed with the
     * fixed 64-bit mask and added when the length comes from a table.
     */
    private static int lengthKey;
    /**
     * Character grid for the pair substitution in decodeGridString; each entry is mapped through a
     * reflective helper into a local copy before use.
     */
    private static char[] gridChars;
    /**
     * Byte source for decodeTableString; every read is XORed with the same fixed 64-bit mask used
     * for the keys.
     */
    private static byte[] byteTable;
    /**
     * After XOR with the fixed mask, this value is added to each start index before a table is
     * read in decodeTableString.
     */
    private static int offsetKey;

    // Counters that only steer the opaque branches below.
    private static int counterA;
    private static int counterB;
    private static int stateA;
    private static int stateB;

    /**
     * Parsed configuration, or null when the resource could not be found, read or parsed; it is
     * final, so that outcome holds for the object's whole life.
     */
    private final JsonData json;

    static {
        // The name table has to exist before anything calls decodeName, so it is filled first.
        initNameTable();
        // Counters and states start at 0 and 1; every later update reduces them modulo 128, so
        // they stay in 0..127.
        counterA = 0;
        counterB = 1;
        RawConfigLoader.stateA = 0;
        RawConfigLoader.stateB = 1;
        // Keys and tables are set here, before the first instance is created, because both
        // decoders read them on every call.
        initKeys();
        // These framework calls have their results discarded and change no field of this class.
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        KeyEvent.keyCodeFromString("");
        TextUtils.indexOf("", '0', 0);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Color.alpha(0);
        Color.green(0);
        TextUtils.indexOf("", "", 0, 0);
        android.os.Process.getGidForName("");
        TextUtils.getTrimmedLength("");
        Color.alpha(0);
        KeyEvent.keyCodeFromString("");
        ViewConfiguration.getLongPressTimeout();
        TextUtils.indexOf("", '0');
        ViewConfiguration.getScrollFriction();
        SystemClock.uptimeMillis();
        TextUtils.getOffsetAfter("", 0);
        TextUtils.indexOf("", '0', 0);
        PointF.length(0.0F, 0.0F);
        AndroidCharacter.getMirror('0');
        Color.argb(0, 0, 0, 0);
        ViewConfiguration.getScrollBarSize();
        ViewConfiguration.getScrollDefaultDelay();
        View.resolveSizeAndState(0, 0, 0);
        SystemClock.elapsedRealtimeNanos();
        Gravity.getAbsoluteGravity(0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        ImageFormat.getBitsPerPixel(0);
        TypedValue.complexToFloat(0);
        Color.argb(0, 0, 0, 0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        KeyEvent.getDeadChar(0, 0);
        MotionEvent.axisFromString("");
        ViewConfiguration.getDoubleTapTimeout();
        Color.green(0);
        TextUtils.indexOf("", '0', 0);
        View.MeasureSpec.getSize(0);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Color.alpha(0);
        SystemClock.uptimeMillis();
        AndroidCharacter.getMirror('0');
        ViewConfiguration.getTouchSlop();
        TypedValue.complexToFloat(0);
        TextUtils.getOffsetBefore("", 0);
        ViewConfiguration.getWindowTouchSlop();
        TextUtils.indexOf("", "", 0, 0);
        // With stateB at 1, next is 116, so stateA becomes 116; 116 is even, the ternary yields
        // 95, and the block below is skipped.
        int next = stateB + 115;
        RawConfigLoader.stateA = next % 128;
        if ((next % 2 != 0 ? 75 : 95) != 95) {
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Any failure while locating, reading or parsing the resource is logged and leaves json null
     * instead of reaching the caller.
     */
    public RawConfigLoader(Context context) {
        JsonData config = null;
        BufferedReader bufferedReader = null;
        try {
            // Every argument is made from a framework call with fixed inputs plus a constant; the
            // builder writes its result into the one-element array.
            short nameDelta = (short) (TextUtils.getTrimmedLength("") + 14);
            int nameLength = -42 - ExpandableListView.getPackedPositionChild(0L);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int nameStart = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 330650282;
            long cpuTime = android.os.Process.getElapsedCpuTime();
            int nameAppend = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 179713243;
            byte nameMask = (byte) (69 - KeyEvent.normalizeMetaState(0));
            Object[] nameOut = new Object[1];
            decodeTableString(nameDelta, nameLength, nameStart, nameAppend, nameMask, nameOut);
            // The decoded text is interned and passed to ResourcesHelper.trimExtensionFile; its
            // result is the entry name handed to getIdentifier.
            final String fileName = ResourcesHelper.trimExtensionFile(((String) nameOut[0]).intern());
            Resources res = context.getResources();
            // The resource type name is built the same way, with a second set of arguments.
            short typeDelta = (short) (-45 - (ViewConfiguration.getTapTimeout() >> 16));
            int typeLength = TextUtils.lastIndexOf("", '0', 0) - 67;
            float maxVolume = AudioTrack.getMaxVolume();
            int typeStart = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 330650310;
            int typeAppend = -179713225 - Color.argb(0, 0, 0, 0);
            byte typeMask = (byte) (10 - Drawable.resolveOpacity(0, 0));
            Object[] typeOut = new Object[1];
            decodeTableString(typeDelta, typeLength, typeStart, typeAppend, typeMask, typeOut);
            // getIdentifier returns 0 when no resource matches, and openRawResource then throws
            // Resources.NotFoundException, which the catch below handles.
            int resId = res.getIdentifier(fileName, ((String) typeOut[0]).intern(), context.getPackageName());
            // UTF-8 is named explicitly so the text does not depend on the platform default
            // charset.
            bufferedReader = new BufferedReader(new InputStreamReader(context.getResources()
                    .openRawResource(resId), StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            int value;
            // One char is read at a time until read returns -1 at end of stream; the
            // BufferedReader keeps these single reads from hitting the stream each time.
            while ((value = bufferedReader.read()) != -1) {
                sb.append((char) value);
            }
            // Parsing may throw DataException, which leaves config null just as a read failure
            // does.
            config = new JsonData(sb.toString());
        } catch (IOException | Resources.NotFoundException | DataException ignore) {
            // Logger2.logError takes no arguments, so the exception detail is dropped here.
            Logger2.logError();
        } finally {
            // The reader stays null when the failure came before it was built, so close is
            // attempted only on a reader that exists; an error on close is ignored.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException ignored) {
                }
            }
        }
        // Assigned once after the try, so json is non-null only if every step succeeded.
        this.json = config;
    }

    @Override
    public final Long getApplicationId() {
        // Reads the field into a local once, so the null test and the lookup see the same
        // reference.
        JsonData json = this.json;
        if (json == null) {
            // With stateA at 116, next is 119, which is odd, so the method returns null and stateA
            // becomes (119 + 117) % 128 = 108.
            int next = stateA + 3;
            int reduced = next % 128;
            stateB = reduced;
            if (next % 2 != 0) {
                reduced += 117;
                stateA = reduced % 128;
                return null;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            // The key name comes from decodeGridString with an empty source; the length and mask
            // come from framework values shifted right.
            int keyLength = 13 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            byte keyMask = (byte) (57 - (ViewConfiguration.getScrollBarSize() >> 8));
            Object[] keyOut = new Object[1];
            decodeGridString(keyLength, "", keyMask, keyOut);
            // The interned key is read with getLong; a DataException from the lookup is logged and
            // becomes null.
            return json.getLong(((String) keyOut[0]).intern());
        } catch (DataException e) {
            Logger2.logError();
            return null;
        }
    }

    @Override
    public final String getIssuerId() {
        // Never reads json; it only advances stateA by 3 and stateB by a further 37. The only
        // value it returns is null.
        int next = stateB + 3;
        int reduced = stateA = next % 128;
        int next2 = reduced + 37;
        stateB = next2 % 128;
        if ((next2 % 2 == 0 ? 18 : 43) != 43) {
            try {
                int crash = 54 / 0;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    @Override
    public final UrlParts getUrlParts() {
        // Needs a nested object inside json; when json is null, the parity of stateA + 75 picks
        // the branch.
        JsonData json = this.json;
        if (json == null) {
            int next = stateA + 75;
            stateB = next % 128;
            if (next % 2 != 0) {
                return null;
            }
            try {
                int crash = 5 / 0;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Builds the name of the nested section from framework-derived arguments.
        short sectionDelta = (short) (6 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        int sectionLength = Color.green(0) - 63;
        int sectionStart = 330650340 - KeyEvent.normalizeMetaState(0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int sectionAppend = -179713236 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        byte sectionMask = (byte) (-47 - (ViewConfiguration.getLongPressTimeout() >> 16));
        Object[] sectionOut = new Object[1];
        decodeTableString(sectionDelta, sectionLength, sectionStart, sectionAppend, sectionMask, sectionOut);
        // optJsonObject is given null as its default, so the null test below decides whether the
        // section was found.
        JsonData section = json.optJsonObject(((String) sectionOut[0]).intern(), null);
        if (section != null) {
            try {
                // The four lookups run in this order: scheme, host, path, query. The first missing
                // or failing key ends all of them through the catch.
                int schemeLength = 8 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                long elapsedRealtime1 = SystemClock.elapsedRealtime();
                byte schemeMask = (byte) (8 - (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1));
                Object[] schemeOut = new Object[1];
                decodeGridString(schemeLength, "", schemeMask, schemeOut);
                String endpointScheme = section.getString(((String) schemeOut[0]).intern());
                int hostLength = 13 - KeyEvent.keyCodeFromString("");
                byte hostMask = (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 57);
                Object[] hostOut = new Object[1];
                decodeGridString(hostLength, "", hostMask, hostOut);
                String endpointHost = section.getString(((String) hostOut[0]).intern());
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                short pathDelta = (short) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) - 24);
                int pathLength = -62 - ExpandableListView.getPackedPositionGroup(0L);
                int pathStart = 330650346 - TextUtils.indexOf("", '0', 0);
                long uptimeMillis = SystemClock.uptimeMillis();
                int pathAppend = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 179713228;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                byte pathMask = (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 53);
                Object[] pathOut = new Object[1];
                decodeTableString(pathDelta, pathLength, pathStart, pathAppend, pathMask, pathOut);
                String endpointPath = section.getString(((String) pathOut[0]).intern());
                int queryLength = 5 - TextUtils.lastIndexOf("", '0');
                byte queryMask = (byte) (88 - TextUtils.getTrimmedLength(""));
                Object[] queryOut = new Object[1];
                decodeGridString(queryLength, "", queryMask, queryOut);
                String endpointQuery = section.getString(((String) queryOut[0]).intern());
                // UrlParts receives the four strings in the same order they were read.
                return new UrlParts(endpointScheme, endpointHost, endpointPath, endpointQuery);
            } catch (DataException ignore) {
                Logger2.logError();
                return null;
            }
        }
        // Reached only when the section is absent; the absence is logged on both branches.
        int next = stateB + 87;
        stateA = next % 128;
        if (next % 2 == 0) {
            Logger2.logError();
            return null;
        }
        Logger2.logError();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Endpoint getEndpoint() {
        // Only an even stateB + 99 enters the body; stateA is updated before that test either way.
        int next = stateB + 99;
        RawConfigLoader.stateA = next % 128;
        if (next % 2 == 0) {
            JsonData json = this.json;
            if (json == null) {
                return null;
            }
            // Builds the name of a second section, separate from the one read by getUrlParts.
            short sectionDelta = (short) (View.combineMeasuredStates(0, 0) - 124);
            int sectionLength = (android.os.Process.myPid() >> 22) - 68;
            int sectionStart = Color.rgb(0, 0, 0) + 347427643;
            int sectionAppend = -179713235 + (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            float minVolume = AudioTrack.getMinVolume();
            byte sectionMask = (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 13);
            Object[] sectionOut = new Object[1];
            decodeTableString(sectionDelta, sectionLength, sectionStart, sectionAppend, sectionMask, sectionOut);
            // As in getUrlParts, a null default means an absent section shows up as null.
            JsonData cfg = json.optJsonObject(((String) sectionOut[0]).intern(), null);
            if (cfg == null) {
                // Both branches log the missing section; the parity of stateA + 89 decides which
                // one runs.
                int next2 = RawConfigLoader.stateA + 89;
                RawConfigLoader.stateB = next2 % 128;
                if ((next2 % 2 == 0 ? 24 : 48) == 48) {
                    Logger2.logError();
                    return null;
                }
                Logger2.logError();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            try {
                // Host, path and query are read in that order; host uses the grid builder, and
                // path and query use the table builder.
                int hostLength = TextUtils.getOffsetAfter("", 0) + 13;
                byte hostMask = (byte) (57 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                Object[] hostOut = new Object[1];
                decodeGridString(hostLength, "", hostMask, hostOut);
                String host = cfg.getString(((String) hostOut[0]).intern());
                short pathDelta = (short) (-24 - (ViewConfiguration.getEdgeSlop() >> 16));
                int pathLength = Color.rgb(0, 0, 0) + 16777154;
                int pathStart = 330650347 - (android.os.Process.myPid() >> 22);
                int pathAppend = View.resolveSize(0, 0) - 179713227;
                byte pathMask = (byte) (54 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                Object[] pathOut = new Object[1];
                decodeTableString(pathDelta, pathLength, pathStart, pathAppend, pathMask, pathOut);
                String path = cfg.getString(((String) pathOut[0]).intern());
                float maxVolume = AudioTrack.getMaxVolume();
                short queryDelta = (short) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 87);
                int queryLength = (ViewConfiguration.getEdgeSlop() >> 16) - 55;
                int queryStart = TextUtils.lastIndexOf("", '0', 0) + 330650480;
                int queryAppend = View.resolveSize(0, 0) - 179713242;
                byte queryMask = (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 16);
                Object[] queryOut = new Object[1];
                decodeTableString(queryDelta, queryLength, queryStart, queryAppend, queryMask, queryOut);
                String query = cfg.getString(((String) queryOut[0]).intern());
                // Endpoint takes host, path and query, with no scheme, unlike UrlParts.
                return new Endpoint(host, path, query);
            } catch (DataException ignore) {
                Logger2.logError();
                return null;
            }
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes a string from the byte table or the short table.
    private static void decodeTableString(short delta, int lengthIndex, int start, int appendArg, byte mask,
            Object[] out) {
        // The result is written to out[0] because the method returns void; any Throwable ends in
        // sneakyThrow, so no checked exception has to be declared.
        try {
            CharState state = new CharState();
            StringBuilder sb = new StringBuilder();
            // The length comes from a reflective two-int helper called with lengthIndex and
            // lengthKey; a result of -1 means the length must instead be read from a table.
            int key = RawConfigLoader.lengthKey;
            int length;
            int marker;
            try {
                Object[] args = new Object[2];
                args[1] = key;
                args[0] = lengthIndex;
                // The Method is cached under a fixed key, so loadClass, decodeName and getMethod
                // run only on the first call with that key.
                Object method = PayloadLoader.methodCache.get(-279486775);
                if (method == null) {
                    Class target = (Class) PayloadLoader.loadClass(
                            451 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            TextUtils.indexOf("", '0', 0, 0) + 12, (char) (Color.argb(0, 0, 0, 0) + 33976));
                    byte nameStart = (byte) 1;
                    byte nameLength = (byte) (nameStart - 1);
                    Object[] nameOut = new Object[1];
                    decodeName(nameStart, nameLength, (byte) nameLength, nameOut);
                    method = target.getMethod((String) nameOut[0], int.class, int.class);
                    PayloadLoader.methodCache.put(-279486775, method);
                }
                // Static methods are invoked with a null receiver; the boxed Integer is unboxed
                // into length.
                length = (Integer) ((Method) method).invoke(null, args);
                marker = length == -1 ? 47 : 86;
            } catch (Throwable e) {
                // Reflection wraps a failure from the target in InvocationTargetException;
                // rethrowing its cause passes the target's own exception up.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // fromTable is 1 only when the helper returned -1.
            int fromTable;
            if (marker != 47) {
                fromTable = 0;
            } else {
                fromTable = 1;
            }
            if (fromTable != 0) {
                int next = counterB + 15;
                counterA = next % 128;
                // Each byteTable entry goes through a one-int reflective helper into a new array;
                // only the local reference changes, and the field keeps its contents.
                byte[] table = RawConfigLoader.byteTable;
                if ((table != null ? 9 : 84) != 84) {
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        byte entry = table[i];
                        byte decodedByte;
                        try {
                            Object[] args = {(int) entry};
                            Object method = PayloadLoader.methodCache.get(-557063686);
                            if (method == null) {
                                int classId = (ViewConfiguration.getEdgeSlop() >> 16) + 280;
                                int classLength = 11 - KeyEvent.keyCodeFromString("");
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                Class target = (Class) PayloadLoader.loadClass(classId, classLength,
                                        (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                        + 33453));
                                byte nameStart = (byte) 0;
                                byte nameLength = (byte) nameStart;
                                Object[] nameOut = new Object[1];
                                decodeName(nameStart, nameLength, (byte) nameLength, nameOut);
                                method = target.getMethod((String) nameOut[0], int.class);
                                PayloadLoader.methodCache.put(-557063686, method);
                            }
                            decodedByte = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[i] = decodedByte;
                    }
                    table = decoded;
                }
                // When a byte table is present, the length is read from byteTable at an index
                // computed from start and offsetKey by the two-int helper; otherwise shortTable is
                // indexed directly at start plus the XORed offsetKey.
                if ((table != null ? 87 : 96) != 96) {
                    int next2 = counterB + 103;
                    counterA = next2 % 128;
                    byte[] rawTable = RawConfigLoader.byteTable;
                    int offset = RawConfigLoader.offsetKey;
                    int tableIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = offset;
                        args[0] = start;
                        Object method = PayloadLoader.methodCache.get(-279486775);
                        if (method == null) {
                            Class target = (Class) PayloadLoader.loadClass(
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 451,
                                    11 - KeyEvent.getDeadChar(0, 0), (char) (TextUtils.getOffsetAfter("", 0) + 33976));
                            byte nameStart = (byte) 1;
                            byte nameLength = (byte) (nameStart - 1);
                            Object[] nameOut = new Object[1];
                            decodeName(nameStart, nameLength, (byte) nameLength, nameOut);
                            method = target.getMethod((String) nameOut[0], int.class, int.class);
                            PayloadLoader.methodCache.put(-279486775, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The sum is cast to byte, so this length lies in -128..127; the short path
                    // below allows -32768..32767.
                    length = (byte) ((byte) (int) (rawTable[tableIndex] ^ 0xa2424b30f89e83f5L)
                            + (int) (RawConfigLoader.lengthKey ^ 0xa2424b30f89e83f5L));
                } else {
                    length = (short) ((short) (int) (shortTable[start
                            + (int) (RawConfigLoader.offsetKey ^ 0xa2424b30f89e83f5L)]
                            ^ 0xa2424b30f89e83f5L) + (int) (RawConfigLoader.lengthKey ^ 0xa2424b30f89e83f5L));
                }
            }
            // A length of zero or less skips decoding, and the method returns the empty string.
            if ((length > 0 ? 22 : 8) != 8) {
                int counter = counterA;
                int next = counter + 101;
                counterB = next % 128;
                // Reading begins at start + length - 2 plus the offset and moves toward lower
                // indices, one step per character.
                int index = start + length - 2 + (int) (RawConfigLoader.offsetKey ^ 0xa2424b30f89e83f5L);
                int extra;
                // One extra position is added only for a table-derived length when the counter
                // after adding 67 is odd.
                if (fromTable != 0) {
                    counter += 67;
                    counterB = counter % 128;
                    if (counter % 2 != 0) {
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                } else {
                    extra = 0;
                }
                state.index = index + extra;
                int append = RawConfigLoader.appendKey;
                Object result;
                try {
                    // The four-argument helper gets the state, appendArg, appendKey and the
                    // builder; it sets state.current, and its result is the builder that the first
                    // character is appended to.
                    Object[] args = new Object[4];
                    args[3] = sb;
                    args[2] = append;
                    args[1] = appendArg;
                    args[0] = state;
                    Object method = PayloadLoader.methodCache.get(-385017202);
                    if (method == null) {
                        method = ((Class) PayloadLoader.loadClass(
                                542 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                10 - TextUtils.lastIndexOf("", '0'), (char) (34933 - TextUtils.indexOf("", '0'))))
                                .getMethod("", Object.class, int.class, int.class, Object.class);
                        PayloadLoader.methodCache.put(-385017202, method);
                    }
                    result = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) result).append(state.current);
                // Each later character is built from the one before it, so previous is seeded with
                // the first character.
                state.previous = state.current;
                byte[] table = RawConfigLoader.byteTable;
                if ((table != null ? 1 : 0) != 0) {
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        decoded[i] = (byte) (int) (table[i] ^ 0xa2424b30f89e83f5L);
                    }
                    table = decoded;
                }
                // useBytes picks the byte table for every later character when the table exists,
                // and otherwise the short table.
                int useBytes = table != null ? 1 : 0;
                // count starts at 1 because the first character is already appended; the loop adds
                // length - 1 more.
                state.count = 1;
                while ((state.count < length ? 30 : 83) == 30) {
                    int next2 = counterB + 33;
                    counterA = next2 % 128;
                    if ((useBytes != 0 ? 51 : 47) != 47) {
                        byte entry = (byte) (int) (RawConfigLoader.byteTable[state.index--] ^ 0xa2424b30f89e83f5L);
                        // Each character is the previous character plus ((entry + delta) XOR
                        // mask), truncated to char, so one wrong entry changes every character
                        // after it.
                        state.current = (char) (state.previous + ((byte) (entry + delta) ^ mask));
                    } else {
                        short entry = (short) (int) (shortTable[state.index--] ^ 0xa2424b30f89e83f5L);
                        state.current = (char) (state.previous + ((short) (entry + delta) ^ mask));
                    }
                    sb.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
            }
            // The result is the text appended to sb.
            out[0] = sb.toString();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a string by substituting character pairs through a character grid.
    private static void decodeGridString(int length, String source, byte mask, Object[] out) {
        // Only an odd counterA + 89 enters the body; counterB is set to the reduced value before
        // the test.
        try {
            int next = counterA + 89;
            int reduced = next % 128;
            counterB = reduced;
            if (next % 2 != 0) {
                Object chars;
                // A null source is cast to char[] as it is, so input stays null; otherwise its
                // characters are copied.
                if ((source != null ? 1 : 0) != 0) {
                    reduced += 81;
                    counterA = reduced % 128;
                    if (reduced % 2 != 0) {
                        source.toCharArray();
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    chars = source.toCharArray();
                } else {
                    chars = source;
                }
                char[] input = (char[]) chars;
                KeyRecord pair = new KeyRecord();
                // As in decodeTableString, the grid entries are mapped through a one-int helper
                // into a local copy, and gridChars itself is left unchanged.
                char[] grid = RawConfigLoader.gridChars;
                if (grid != null) {
                    int gridLength = grid.length;
                    char[] decoded = new char[gridLength];
                    for (int i = 0; i < gridLength; i++) {
                        char entry = grid[i];
                        char decodedChar;
                        try {
                            Object[] args = {(int) entry};
                            Object method = PayloadLoader.methodCache.get(-1762293150);
                            if (method == null) {
                                int classId = 52 - ExpandableListView.getPackedPositionGroup(0L);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class target = (Class) PayloadLoader.loadClass(classId,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 10,
                                        (char) Color.argb(0, 0, 0, 0));
                                byte nameLength = (byte) 0;
                                Object[] nameOut = new Object[1];
                                decodeName((byte) 41, nameLength, (byte) nameLength, nameOut);
                                method = target.getMethod((String) nameOut[0], int.class);
                                PayloadLoader.methodCache.put(-1762293150, method);
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[i] = decodedChar;
                    }
                    grid = decoded;
                }
                // The grid width comes from gridKey through the same cached helper key as the grid
                // entries, so both use the same Method, and whichever runs first fills the cache.
                char key = RawConfigLoader.gridKey;
                char width;
                try {
                    Object[] args = {(int) key};
                    Object method = PayloadLoader.methodCache.get(-1762293150);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int classId = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 51;
                        int classLength = 11 - (android.os.Process.myPid() >> 22);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class target = (Class) PayloadLoader.loadClass(classId, classLength,
                                (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)));
                        byte nameLength = (byte) 0;
                        Object[] nameOut = new Object[1];
                        decodeName((byte) 41, nameLength, (byte) nameLength, nameOut);
                        method = target.getMethod((String) nameOut[0], int.class);
                        PayloadLoader.methodCache.put(-1762293150, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // For an odd length, the last character has no partner and is only reduced by
                // mask; pairs then cover indices 0 to length - 2.
                char[] result = new char[length];
                int pairEnd;
                if (length % 2 != 0) {
                    pairEnd = length - 1;
                    result[pairEnd] = (char) (input[pairEnd] - mask);
                } else {
                    pairEnd = length;
                }
                if (pairEnd > 1) {
                    int next2 = counterA + 113;
                    counterB = next2 % 128;
                    if (next2 % 2 == 0) {
                        pair.position = 1;
                    } else {
                        pair.position = 0;
                    }
                    // Characters are handled two at a time, and each pair's two results go back
                    // into the same two positions.
                    while (pair.position < pairEnd) {
                        pair.first = input[pair.position];
                        pair.second = input[pair.position + 1];
                        // A pair of equal characters bypasses the grid, and both are reduced by
                        // mask.
                        if (pair.first == pair.second) {
                            int next3 = counterA + 87;
                            counterB = next3 % 128;
                            if ((next3 % 2 == 0 ? 0 : 1) != 0) {
                                result[pair.position] = (char) (pair.first - mask);
                                result[pair.position + 1] = (char) (pair.second - mask);
                            } else {
                                result[pair.position] = (char) (pair.first * mask);
                                result[pair.position % 1] = (char) (pair.second << mask);
                            }
                        } else {
                            int column;
                            try {
                                // The thirteen-argument helper gets the shared pair record and the
                                // width; it returns a column, and the pair's row and column fields
                                // are read after it returns.
                                Object[] args = new Object[13];
                                args[12] = pair;
                                args[11] = (int) width;
                                args[10] = pair;
                                args[9] = pair;
                                args[8] = (int) width;
                                args[7] = pair;
                                args[6] = pair;
                                args[5] = (int) width;
                                args[4] = pair;
                                args[3] = pair;
                                args[2] = (int) width;
                                args[1] = pair;
                                args[0] = pair;
                                Object method = PayloadLoader.methodCache.get(1249747243);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ((Class) PayloadLoader.loadClass((complexToFloat > 0.0F ? 1
                                            : complexToFloat == 0.0F ? 0 : -1) + 564,
                                            10 - Drawable.resolveOpacity(0, 0),
                                            (char) (53996 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    PayloadLoader.methodCache.put(1249747243, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // A column equal to the second column selects the index from the
                            // eleven-argument helper for the first character, and second row times
                            // width plus second column for the second.
                            if (column == pair.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = pair;
                                    args[9] = (int) width;
                                    args[8] = pair;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = pair;
                                    args[4] = pair;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = pair;
                                    args[0] = pair;
                                    Object method = PayloadLoader.methodCache.get(1041954389);
                                    if (method == null) {
                                        Class target = (Class) PayloadLoader.loadClass(
                                                ExpandableListView.getPackedPositionType(0L) + 185,
                                                10 - MotionEvent.axisFromString(""),
                                                (char) (14144 - (android.os.Process.getThreadPriority(0) + 20 >> 6)));
                                        byte nameLength = (byte) 0;
                                        Object[] nameOut = new Object[1];
                                        decodeName((byte) 44, nameLength, (byte) nameLength, nameOut);
                                        method = target.getMethod((String) nameOut[0], Object.class, Object.class,
                                                int.class, int.class, Object.class, Object.class, int.class,
                                                int.class, Object.class, int.class, Object.class);
                                        PayloadLoader.methodCache.put(1041954389, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                int secondIndex = pair.secondRow * width + pair.secondColumn;
                                result[pair.position] = grid[firstIndex];
                                result[pair.position + 1] = grid[secondIndex];
                            } else if (pair.firstRow == pair.secondRow) {
                                int next3 = counterB + 29;
                                counterA = next3 % 128;
                                pair.firstColumn = (pair.firstColumn + width - 1) % width;
                                pair.secondColumn = (pair.secondColumn + width - 1) % width;
                                int firstIndex = pair.firstRow * width + pair.firstColumn;
                                int secondIndex = pair.secondRow * width + pair.secondColumn;
                                result[pair.position] = grid[firstIndex];
                                result[pair.position + 1] = grid[secondIndex];
                            } else {
                                // Otherwise the two characters trade columns and keep their rows;
                                // with width 5, row 1 column 2 and row 3 column 0 give indices 1*5
                                // + 0 = 5 and 3*5 + 2 = 17.
                                int firstIndex = pair.firstRow * width + pair.secondColumn;
                                int secondIndex = pair.secondRow * width + pair.firstColumn;
                                result[pair.position] = grid[firstIndex];
                                result[pair.position + 1] = grid[secondIndex];
                            }
                        }
                        // Moves on to the next pair; the loop ends when position reaches pairEnd.
                        pair.position += 2;
                    }
                }
                // Every position, including an unpaired last one, is XORed with the same 16-bit
                // constant before the string is made.
                for (int i = 0; i < length; i++) {
                    result[i] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a reflective method name from the name table.
    private static void decodeName(int start, byte lengthArg, byte offsetArg, Object[] out) {
        // Produces size = 1 - lengthArg * 4 bytes; the first byte is start + 65, and each later
        // byte is the previous one minus the next table entry.
        int position = 4 - offsetArg * 3;
        byte[] table = nameBytes;
        int value = start + 65;
        // Every caller in this class passes 0 for lengthArg and offsetArg, so size is 1 and last
        // is 0; the loop stores one byte and returns before it reads the table.
        int size = 1 - lengthArg * 4;
        byte[] result = new byte[size];
        int last = size - 1;
        int i;
        // The null-table branch changes the starting value and position; nameBytes is set by the
        // static initializer, so that branch needs initNameTable not to have run.
        if (table == null) {
            int previousPosition = position;
            i = 0;
            position++;
            value = last + -previousPosition;
        } else {
            i = 0;
        }
        while (true) {
            result[i] = (byte) value;
            if (i == last) {
                // The String(byte[], int) constructor puts the given high byte above each byte, so
                // every char here is in 0..255.
                out[0] = new String(result, 0);
                return;
            }
            // Bytes after the first come from consecutive table entries, each one subtracted from
            // the running value.
            byte step = table[position];
            i++;
            position++;
            value += -step;
        }
    }

    /**
     * Called from the static initializer, before decodeName can first run.
     */
    static void initNameTable() {
        nameBytes = new byte[]{};
        nameSeed = 24;
    }

    /**
     * Sets the keys and tables read by both decoders; the static initializer calls it once, after
     * initNameTable.
     */
    static void initKeys() {
        lengthKey = -123829326;
        offsetKey = 349449891;
        byteTable = new byte[]{};
        appendKey = -232212786;
        gridKey = '\ue098';
        gridChars = new char[]{};
    }

    /**
     * Ignores the context; it only updates stateB from stateA + 7, and an odd sum returns at once.
     */
    @Override
    public final void init(Context context) {
        int next = stateA + 7;
        stateB = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable, checked or not, is rethrown
     * as it is. The RuntimeException return type lets callers write throw sneakyThrow(e), so the
     * compiler treats the call as ending the method.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
