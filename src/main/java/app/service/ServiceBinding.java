/*
 * Serialises a service binding, which is a service name, an optional CardField and an optional
 * ServiceEndpoint (endpoint name plus CardTagSet), to and from a JsonRecord.
 * ReflectionDecoder.toJson reads the binding through its getters, and fromJson rebuilds it through
 * the package-private constructor. Neither holds any JSON key as a literal: each key, and the text
 * of the error message, is rebuilt at run time by decodeString. decodeString draws on the static
 * tables filled in the static initializer and on helper methods loaded by reflection and cached in
 * PayloadLoader.methodCache. Every accessor also advances class-wide static counters modulo 128,
 * and their parity decides which branch the accessor takes.
 */
package app.service;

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
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.codec10.DataException;
import app.codec10.JsonRecord;
import app.codec2.CharState;
import app.log.AppUtils;
import app.reflect.PayloadLoader;
import app.wallet6.CardField;
import app.wallet6.CardTagSet;

/**
 * Holds one binding; serviceName is fixed at construction, while field and endpoint can be
 * replaced through their setters. The constructor is package-private, so outside the package
 * instances come from code such as ReflectionDecoder.fromJson.
 */
public final class ServiceBinding {
    /**
     * Shared by every instance rather than kept per object: each getter and setter reads one of
     * these counters and writes a new value reduced modulo 128, so they stay in 0..127 as long as
     * they start there.
     */
    private static int callIndex;
    private static int callState = 1;
    private final String serviceName;
    private CardField field;
    private ServiceEndpoint endpoint;

    /**
     * Stores its arguments as given with no checks; fromJson passes null for field and endpoint
     * when the record lacks them.
     */
    ServiceBinding(String serviceName, CardField field, ServiceEndpoint endpoint) {
        this.serviceName = serviceName;
        this.field = field;
        this.endpoint = endpoint;
    }

    public final String getServiceName() {
        // Example with callIndex 0: next is 87, so callState becomes 87; 87 is odd, so the outer
        // branch runs, index becomes 14, after is 13 and odd, and the name is returned. This
        // method writes only callState, never callIndex.
        int index = ServiceBinding.callIndex;
        int next = index + 88 - 1;
        callState = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            String serviceName = this.serviceName;
            index += 14;
            int after = index - 1;
            callState = after % 128;
            // An even index makes both next (index + 87) and after (index + 13) odd, so once the
            // outer branch is entered this inner test always passes.
            if ((after % 2 == 0 ? 14 : 53) != 14) {
                return serviceName;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final CardField getField() {
        int index = ServiceBinding.callIndex;
        // (a ^ b) + ((a & b) << 1) equals a + b, so next is callIndex + 15, and the field is
        // returned when callIndex is even.
        int next = (index ^ 0xf) + ((index & 0xf) << 1);
        int state = next % 128;
        callState = state;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            CardField field = this.field;
            // Same identity with OR in place of the shifted AND: (s & b) + (s | b) equals s + b,
            // so callIndex becomes (state + 95) % 128. Example: callIndex 0 gives state 15 and
            // then callIndex 110, which is even again, so the next call takes the same returning
            // path.
            int after = (state & 0x5f) + (state | 0x5f);
            ServiceBinding.callIndex = after % 128;
            int parity = after % 2;
            return field;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setField(CardField field) {
        int index = ServiceBinding.callIndex;
        // Computes callIndex + 85 by the same add identity, but the result only feeds callState.
        int next = (index ^ 0x55) + ((index & 0x55) << 1);
        callState = next % 128;
        int parity = next % 2;
        // The new value is stored before any parity test, so the assignment has already happened
        // whichever branch follows.
        this.field = field;
        // Uses the original index, not next. With an even callIndex, after = index + 17 is odd and
        // the method returns normally.
        int after = index + 18 - 1;
        callState = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int crash = 73 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final ServiceEndpoint getEndpoint() {
        // Returns the endpoint when callIndex + 103 is odd, which holds for any even callIndex.
        int next = callIndex + 103;
        callState = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return endpoint;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setEndpoint(ServiceEndpoint endpoint) {
        // Unlike the other accessors, this reads callState and writes callIndex. Example:
        // callState 1 gives next 110, so callIndex becomes 110 (even, which keeps the getters on
        // their returning path). The flag is 0, index becomes 127, and callState is set to 127,
        // which is odd, so the method returns.
        int next = callState + 109;
        int index = next % 128;
        callIndex = index;
        int odd = next % 2 != 0 ? 1 : 0;
        // The endpoint is replaced before the parity checks, so it is set on every path.
        this.endpoint = endpoint;
        if (odd != 1) {
            index += 17;
            callState = index % 128;
            if ((index % 2 == 0 ? 82 : 35) != 82) {
                return;
            }
            try {
                int crash = 24 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Immutable pair of an endpoint name and its CardTagSet. Its static counters are separate from
     * the outer class's counters of the same names.
     */
    public static final class ServiceEndpoint {
        private static int callIndex;
        private static int callState = 1;
        private final String name;
        private final CardTagSet tags;

        public ServiceEndpoint(String name, CardTagSet tags) {
            this.name = name;
            this.tags = tags;
        }

        public final String getName() {
            int index = ServiceEndpoint.callIndex;
            // Adds 0x71 (113) by the XOR/AND identity, so the name is returned when callIndex is
            // even.
            int next = (index ^ 0x71) + ((index & 0x71) << 1);
            callState = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                return name;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        public final CardTagSet getTags() {
            int index = ServiceEndpoint.callIndex;
            // 2 * (a | b) - (a ^ b) also equals a + b, so next is callIndex + 107. Unlike getName,
            // this method returns the tags on every path.
            int next = ((index | 0x6b) << 1) - (index ^ 0x6b);
            int state = next % 128;
            callState = state;
            int parity = next % 2;
            CardTagSet tags = this.tags;
            // Adds 75 to state. Example: callIndex 0 gives state 107 and then callIndex 182 % 128
            // = 54, which is still even, so a later getName returns normally.
            int after = (state & 0x4b) + (state | 0x4b);
            ServiceEndpoint.callIndex = after % 128;
            int afterParity = after % 2;
            return tags;
        }
    }

    /**
     * Converts between ServiceBinding and JsonRecord. Every key is produced by decodeString, which
     * runs on static tables and on reflected helpers looked up once and then reused from
     * PayloadLoader.methodCache.
     */
    static final class ReflectionDecoder {
        /**
         * Byte deltas read by decodeName; initNameTable assigns it.
         */
        public static byte[] nameTable;
        public static int nameSeed;
        /**
         * Added to every decoded length and passed to the reflected length helper.
         */
        private static int keyOffset;
        private static short[] shortTable;
        private static int charSeed;
        /**
         * Consulted by decodeString; a non-null array sends decoding through its byte-based
         * branches.
         */
        private static byte[] byteTable;
        /**
         * Mixed into both the start position and the table lookup position during decoding.
         */
        private static int tableOffset;
        /**
         * Counters for decodeString's loops, updated modulo 128 in the same way as the class-level
         * call counters.
         */
        private static int loopIndex;
        private static int loopState;
        private static int callIndex;
        private static int callState;

        static {
            // The name table has to be set before initTables and before any decodeString call,
            // since both reflective lookups and key decoding read these statics.
            initNameTable();
            int zero = 0;
            loopIndex = 0;
            loopState = 1;
            callIndex = 0;
            callState = 1;
            initTables();
            // Calls without effect on the result
            ViewConfiguration.getPressedStateDuration();
            TypedValue.complexToFloat(0);
            Color.red(0);
            ImageFormat.getBitsPerPixel(0);
            KeyEvent.getDeadChar(0, 0);
            View.resolveSizeAndState(0, 0, 0);
            View.resolveSize(0, 0);
            TextUtils.indexOf("", '0');
            ExpandableListView.getPackedPositionForChild(0, 0);
            ViewConfiguration.getScrollBarSize();
            ViewConfiguration.getWindowTouchSlop();
            AudioTrack.getMinVolume();
            TypedValue.complexToFraction(0, 0.0F, 0.0F);
            View.combineMeasuredStates(0, 0);
            ViewConfiguration.getPressedStateDuration();
            Color.green(0);
            PointF.length(0.0F, 0.0F);
            ViewConfiguration.getScrollBarSize();
            Color.green(0);
            ViewConfiguration.getScrollBarSize();
            // With callState freshly set to 1, next is 46: callIndex becomes 46 and the test sees
            // an even value, so initialization finishes normally. No code in this class writes
            // callIndex again, so it stays 46 afterwards.
            int next = callState + 45;
            callIndex = next % 128;
            if ((next % 2 != 0 ? 1 : zero) == 1) {
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        // Writes the binding's name, field and endpoint into a record
        static JsonRecord toJson(ServiceBinding binding) throws DataException {
            // Puts the service name and field keys into every record; the endpoint name and tags
            // keys are added only when the binding has an endpoint.
            JsonRecord json = new JsonRecord();
            // Each decodeString call takes five arguments (shift, length index, start, seed,
            // mask). Here each argument is built from a constant and a platform call made on zero
            // or empty input.
            short nameShift = (short) TextUtils.getTrimmedLength("");
            int nameLengthIndex = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 32;
            int nameStart = KeyEvent.normalizeMetaState(0) + 591973652;
            float nameFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int nameSeedValue = 1948156514 - (nameFraction > 0.0F ? 1 : nameFraction == 0.0F ? 0 : -1);
            byte nameMask = (byte) View.resolveSizeAndState(0, 0, 0);
            Object[] nameOut;
            Object[] nameKeyOut = nameOut = new Object[1];
            decodeString(nameShift, nameLengthIndex, nameStart, nameSeedValue, nameMask, nameOut);
            // The decoded key is interned before use, so equal keys share one String instance.
            json.put(((String) nameKeyOut[0]).intern(), binding.getServiceName());
            short fieldShift = (short) Drawable.resolveOpacity(0, 0);
            int fieldLengthIndex = Color.red(0) - 32;
            float fieldFloat = TypedValue.complexToFloat(0);
            int fieldStart = 591973658 - (fieldFloat > 0.0F ? 1 : fieldFloat == 0.0F ? 0 : -1);
            int fieldSeed = 1948156530 - ImageFormat.getBitsPerPixel(0);
            byte fieldMask = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
            Object[] fieldOut;
            Object[] fieldKeyOut = fieldOut = new Object[1];
            decodeString(fieldShift, fieldLengthIndex, fieldStart, fieldSeed, fieldMask, fieldOut);
            String fieldKey = ((String) fieldKeyOut[0]).intern();
            // 47 marks a present field and 89 an absent one. Only the present case reads the enum
            // constant's name().
            int hasField = binding.getField() != null ? 47 : 89;
            String fieldName = null;
            if (hasField != 89) {
                // With callIndex at 46 from the static initializer, next is 157, which is odd, so
                // the test picks 5 and the normal path that stores the constant's name runs.
                int next = callIndex + 111;
                callState = next % 128;
                if ((next % 2 == 0 ? 91 : 5) != 5) {
                    binding.getField().name();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                fieldName = binding.getField().name();
            }
            // The field key is always written: it holds the enum name, or null when the binding
            // has no field.
            json.put(fieldKey, fieldName);
            // Both endpoint entries sit inside this test, so a record from a binding without an
            // endpoint has neither key.
            if ((binding.getEndpoint() != null ? 0 : 1) == 0) {
                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                short endpointShift = (short) ((packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 1);
                int endpointLengthIndex = TextUtils.indexOf("", "", 0, 0) - 32;
                int endpointStart = 591973682 - Color.alpha(0);
                float endpointFloat = TypedValue.complexToFloat(0);
                int endpointSeed = 1948156516 - (endpointFloat > 0.0F ? 1 : endpointFloat == 0.0F ? 0 : -1);
                byte endpointMask = (byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                Object[] endpointOut;
                Object[] endpointKeyOut = endpointOut = new Object[1];
                decodeString(endpointShift, endpointLengthIndex, endpointStart, endpointSeed, endpointMask, endpointOut);
                json.put(((String) endpointKeyOut[0]).intern(), binding.getEndpoint().getName());
                short tagsShift = (short) TextUtils.indexOf("", "", 0, 0);
                float tagsFloat = TypedValue.complexToFloat(0);
                int tagsLengthIndex = -32 - (tagsFloat > 0.0F ? 1 : tagsFloat == 0.0F ? 0 : -1);
                long cpuTime = android.os.Process.getElapsedCpuTime();
                int tagsStart = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 591973706;
                int tagsSeed = 1948156516 - (ViewConfiguration.getScrollBarSize() >> 8);
                byte tagsMask = (byte) KeyEvent.getDeadChar(0, 0);
                Object[] tagsOut;
                Object[] tagsKeyOut = tagsOut = new Object[1];
                decodeString(tagsShift, tagsLengthIndex, tagsStart, tagsSeed, tagsMask, tagsOut);
                // Stores the tag set's getValue() result, not the CardTagSet object itself.
                json.put(((String) tagsKeyOut[0]).intern(),
                        binding.getEndpoint().getTags().getValue());
            }
            // Advances callState only; callIndex stays the same, so later calls see the same
            // parity.
            int next = callIndex + 103;
            callState = next % 128;
            int parity = next % 2;
            return json;
        }

        // Reads a binding from a record; an invalid field value ends in DataException
        static ServiceBinding fromJson(JsonRecord json) throws DataException {
            // Three labelled blocks: fieldRead ends once the field is known, endpointRead ends
            // once the endpoint is known or found absent, and failed ends with a caught
            // IllegalArgumentException kept in error. Only that last exit reaches the
            // DataException code after the blocks.
            failed: {
                String serviceName;
                ServiceEndpoint endpoint;
                IllegalArgumentException error;
                CardField field;
                fieldRead: {
                    String fieldName;
                    try {
                        short nameShift = (short) Color.green(0);
                        int nameLengthIndex = KeyEvent.getDeadChar(0, 0) - 32;
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int nameStart = 591973653 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                        float nameLength = PointF.length(0.0F, 0.0F);
                        int nameSeedValue = (nameLength > 0.0F ? 1 : nameLength == 0.0F ? 0 : -1) + 1948156514;
                        byte nameMask = (byte) (ViewConfiguration.getWindowTouchSlop() >> 8);
                        Object[] nameOut;
                        Object[] nameKeyOut = nameOut = new Object[1];
                        decodeString(nameShift, nameLengthIndex, nameStart, nameSeedValue, nameMask, nameOut);
                        // The service name is read with getString, whereas the other entries below
                        // are read with nullable or optional lookups.
                        serviceName = json.getString(((String) nameKeyOut[0]).intern());
                        short fieldShift = (short) (ViewConfiguration.getPressedStateDuration() >> 16);
                        int fieldLengthIndex = -32 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int fieldStart = (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 591973658;
                        float fieldLength = PointF.length(0.0F, 0.0F);
                        int fieldSeed = (fieldLength > 0.0F ? 1 : fieldLength == 0.0F ? 0 : -1) + 1948156531;
                        byte fieldMask = (byte) View.resolveSizeAndState(0, 0, 0);
                        Object[] fieldOut = new Object[1];
                        decodeString(fieldShift, fieldLengthIndex, fieldStart, fieldSeed, fieldMask, fieldOut);
                        // A missing field entry yields null here rather than an error.
                        fieldName = json.getNullableString(((String) fieldOut[0]).intern());
                        // endpoint is set to null before the early break, so it always holds a
                        // value when the endpoint block and the constructor call run.
                        endpoint = null;
                        if ((fieldName != null ? 98 : 8) == 8) {
                            field = null;
                            break fieldRead;
                        }
                    } catch (IllegalArgumentException e) {
                        error = e;
                        break failed;
                    }
                    // With callIndex at 46 this gives 105; the value only updates callState and
                    // does not change the path.
                    int next = callIndex + 59;
                    callState = next % 128;
                    int parity = next % 2;
                    try {
                        // The stored text is first matched as an exact enum constant name. If that
                        // throws IllegalArgumentException, AppUtils.findEnumByKey is tried next,
                        // and a failure there as well leads to the DataException path.
                        field = CardField.valueOf(fieldName);
                    } catch (IllegalArgumentException e) {
                        try {
                            field = AppUtils.findEnumByKey(CardField.class, fieldName);
                        } catch (IllegalArgumentException e2) {
                            error = e2;
                            break failed;
                        }
                    }
                }
                endpointRead: {
                    String endpointName;
                    CardTagSet tags;
                    try {
                        short endpointShift = (short) (ImageFormat.getBitsPerPixel(0) + 1);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int endpointLengthIndex = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) - 32;
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        int endpointStart = 591973683 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                        int endpointSeed = KeyEvent.getDeadChar(0, 0) + 1948156516;
                        byte endpointMask = (byte) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                        Object[] endpointOut = new Object[1];
                        decodeString(endpointShift, endpointLengthIndex, endpointStart, endpointSeed, endpointMask, endpointOut);
                        // optString with a null default, so a missing endpoint name means no
                        // endpoint rather than a failure.
                        endpointName = json.optString(((String) endpointOut[0]).intern(), null);
                        short tagsShift = (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        int tagsLengthIndex = -32 - TextUtils.getCapsMode("", 0, 0);
                        int tagsStart = 591973707 - KeyEvent.keyCodeFromString("");
                        int tagsSeed = 1948156564 - AndroidCharacter.getMirror('0');
                        byte tagsMask = (byte) (android.os.Process.myPid() >> 22);
                        Object[] tagsOut = new Object[1];
                        decodeString(tagsShift, tagsLengthIndex, tagsStart, tagsSeed, tagsMask, tagsOut);
                        // Tags are read as a CardTagSet with a null default, the inverse of the
                        // getValue() stored by toJson.
                        tags = json.optValue(CardTagSet.class, ((String) tagsOut[0]).intern(), null);
                        // 17 marks a present name. A missing name leaves the block with endpoint
                        // still null.
                        if ((endpointName != null ? 17 : 4) != 17) {
                            break endpointRead;
                        }
                    } catch (IllegalArgumentException e) {
                        error = e;
                        break failed;
                    }
                    // callIndex 46 gives 119, which is odd, so the test is false and the following
                    // block is skipped.
                    int next = callIndex + 73;
                    callState = next % 128;
                    if ((next % 2 == 0 ? 1 : 0) == 1) {
                        try {
                            try {
                                throw null;
                            } catch (IllegalArgumentException e) {
                                error = e;
                                break failed;
                            }
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    try {
                        // An endpoint is built only when both the name and the tags were present.
                        // A name without tags also leaves endpoint null.
                        if (tags != null) {
                            endpoint = new ServiceEndpoint(endpointName, tags);
                        }
                    } catch (IllegalArgumentException e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    // Field and endpoint may each be null here, matching the entries that toJson
                    // omits or writes as null.
                    return new ServiceBinding(serviceName, field, endpoint);
                } catch (IllegalArgumentException e) {
                    error = e;
                }
            }
            // Reached only through break failed. The message is a decoded prefix followed by the
            // record's value under a decoded key, or a decoded fallback text when that key is
            // absent.
            StringBuilder builder = new StringBuilder();
            short prefixShift = (short) (ViewConfiguration.getEdgeSlop() >> 16);
            int prefixLengthIndex = (ViewConfiguration.getEdgeSlop() >> 16) - 32;
            int prefixStart = 591973728 - (KeyEvent.getMaxKeyCode() >> 16);
            int prefixSeed = TextUtils.indexOf("", '0') + 1948156521;
            byte prefixMask = (byte) View.resolveSizeAndState(0, 0, 0);
            Object[] prefixOut;
            Object[] prefixTextOut = prefixOut = new Object[1];
            decodeString(prefixShift, prefixLengthIndex, prefixStart, prefixSeed, prefixMask, prefixOut);
            StringBuilder message = builder.append(((String) prefixTextOut[0]).intern());
            short keyShift = (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int keyLengthIndex = -32 - Color.red(0);
            int keyStart = TextUtils.indexOf("", "", 0, 0) + 591973652;
            int keySeed = TextUtils.indexOf("", '0', 0) + 1948156515;
            byte keyMask = (byte) Color.blue(0);
            Object[] keyOut;
            Object[] keyTextOut = keyOut = new Object[1];
            decodeString(keyShift, keyLengthIndex, keyStart, keySeed, keyMask, keyOut);
            String key = ((String) keyTextOut[0]).intern();
            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
            short fallbackShift = (short) (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
            int fallbackLengthIndex = -32 - View.combineMeasuredStates(0, 0);
            int fallbackStart = 591973757 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            long packedGroupAgain = ExpandableListView.getPackedPositionForGroup(0);
            int fallbackSeed = (packedGroupAgain < 0L ? -1 : packedGroupAgain == 0L ? 0 : 1) + 1948156525;
            byte fallbackMask = (byte) (-1 - ImageFormat.getBitsPerPixel(0));
            Object[] fallbackOut;
            Object[] fallbackTextOut = fallbackOut = new Object[1];
            decodeString(fallbackShift, fallbackLengthIndex, fallbackStart, fallbackSeed, fallbackMask, fallbackOut);
            String text = message.append(json.optString(key, ((String) fallbackTextOut[0]).intern())).toString();
            // The caught IllegalArgumentException kept in error is not attached to the
            // DataException; only the built text is passed on.
            throw new DataException(text);
        }

        // Decodes a string from the tables and stores it in out[0]
        private static void decodeString(short shift, int lengthIndex, int start, int seed, byte mask, Object[] out) {
            // Produces one string and stores it in out[0]. First it finds a character count,
            // either from a reflected helper or from a table lookup. It then emits the first
            // character through another reflected helper, and finally derives each remaining
            // character from the previous one.
            try {
                CharState state = new CharState();
                StringBuilder builder = new StringBuilder();
                // keyOffset is read before any lookup and passed to the length helper as its
                // second argument.
                int key = ReflectionDecoder.keyOffset;
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = lengthIndex;
                    // Each reflected method is looked up once by class and name and then cached
                    // under a fixed integer key. Later calls skip PayloadLoader.loadClass and
                    // getMethod.
                    Object cached = PayloadLoader.methodCache.get(-279486775);
                    if (cached == null) {
                        Class type = (Class) PayloadLoader.loadClass((android.os.Process.myPid() >> 22) + 451,
                                (android.os.Process.myPid() >> 22) + 11, (char) (View.resolveSize(0, 0) + 33976));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] nameOut = new Object[1];
                        decodeName(first, second, (byte) (second - 1), nameOut);
                        // The method name comes from decodeName; the helper takes two int
                        // parameters.
                        cached = type.getMethod((String) nameOut[0], int.class, int.class);
                        PayloadLoader.methodCache.put(-279486775, cached);
                    }
                    // Invoked as a static method (null receiver) with lengthIndex and keyOffset;
                    // its int result is the character count.
                    length = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions from the called method in
                    // InvocationTargetException. Rethrowing getCause() surfaces the original
                    // exception, and an exception with no cause is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int fromTable;
                // Only a helper result of exactly -1 triggers the table lookup below; any other
                // value is used directly as the character count.
                if (length == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    // Passes each byte of byteTable through a one-int reflected helper into a new
                    // array, leaving byteTable itself unchanged. Only whether the result is null
                    // matters afterwards.
                    byte[] bytes = ReflectionDecoder.byteTable;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] copy = new byte[count];
                        for (int i = 0; (i < count ? 5 : 10) != 10; i++) {
                            byte value = bytes[i];
                            byte decodedByte;
                            try {
                                Object[] args = {(int) value};
                                Object cached = PayloadLoader.methodCache.get(-557063686);
                                if (cached == null) {
                                    Class type = (Class) PayloadLoader.loadClass(View.combineMeasuredStates(0, 0) + 280,
                                            (ViewConfiguration.getPressedStateDuration() >> 16) + 11,
                                            (char) (TextUtils.indexOf("", "", 0) + 33453));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] nameOut = new Object[1];
                                    decodeName(first, second, (byte) second, nameOut);
                                    cached = type.getMethod((String) nameOut[0], int.class);
                                    PayloadLoader.methodCache.put(-557063686, cached);
                                }
                                decodedByte = (Byte) ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            copy[i] = decodedByte;
                        }
                        bytes = copy;
                    }
                    if (bytes != null) {
                        int next = loopIndex + 107;
                        loopState = next % 128;
                        int parity = next % 2;
                        // The lookup uses the original byteTable, not the copy built above.
                        byte[] table = ReflectionDecoder.byteTable;
                        int offset = ReflectionDecoder.tableOffset;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offset;
                            args[0] = start;
                            Object cached = PayloadLoader.methodCache.get(-279486775);
                            if (cached == null) {
                                long uptime = SystemClock.uptimeMillis();
                                float maxVolume = AudioTrack.getMaxVolume();
                                float minVolume = AudioTrack.getMinVolume();
                                // Each argument is a constant shifted by the sign (-1, 0 or 1) of
                                // a platform value. The result goes to the same cache slot as the
                                // first lookup, so a method already cached is reused.
                                Class type = (Class) PayloadLoader.loadClass(452
                                        - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                                        12 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        (char) (33976 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)));
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) (second - 1), nameOut);
                                cached = type.getMethod((String) nameOut[0], int.class, int.class);
                                PayloadLoader.methodCache.put(-279486775, cached);
                            }
                            position = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The table byte and keyOffset are each XORed with the 64-bit constant and
                        // narrowed, which keeps only their low bits. Their sum, cast to byte,
                        // becomes the count, so it lies between -128 and 127.
                        length = (byte) ((byte) (int) (table[position] ^ 0xa2424b30f89e83f5L)
                                + (int) (ReflectionDecoder.keyOffset ^ 0xa2424b30f89e83f5L));
                    } else {
                        // Without a byte table, the count comes from shortTable at start plus the
                        // masked tableOffset, using the same masking and keyOffset addition but
                        // narrowed to short.
                        length = (short) ((short) (int) (shortTable[start + (int) (ReflectionDecoder.tableOffset ^ 0xa2424b30f89e83f5L)]
                                ^ 0xa2424b30f89e83f5L) + (int) (ReflectionDecoder.keyOffset ^ 0xa2424b30f89e83f5L));
                    }
                }
                // A count of zero or less skips all decoding, so out[0] receives the empty
                // builder's contents, an empty string.
                if (length > 0) {
                    // The read position starts near the far end of the span (start + length - 2
                    // plus the masked tableOffset) because the loop below walks it downward.
                    int base = start + length - 2 + (int) (ReflectionDecoder.tableOffset ^ 0xa2424b30f89e83f5L);
                    int extra;
                    // 85 marks a count that came from the table, which adds one more to the
                    // starting index.
                    if ((fromTable != 0 ? 85 : 95) != 95) {
                        int next = loopIndex + 97;
                        loopState = next % 128;
                        int parity = next % 2;
                        extra = 1;
                    } else {
                        int next = loopState + 37;
                        loopIndex = next % 128;
                        int parity = next % 2;
                        extra = 0;
                    }
                    // CharState carries index, current, previous and count between this method and
                    // the reflected character helper.
                    state.index = base + extra;
                    int firstSeed = ReflectionDecoder.charSeed;
                    Object target;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = firstSeed;
                        args[1] = seed;
                        args[0] = state;
                        Object cached = PayloadLoader.methodCache.get(-385017202);
                        if (cached == null) {
                            int classIndex = AndroidCharacter.getMirror('0') + 494;
                            float maxVolume = AudioTrack.getMaxVolume();
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            cached = ((Class) PayloadLoader.loadClass(classIndex,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10,
                                    (char) (34934 - (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1))))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            PayloadLoader.methodCache.put(-385017202, cached);
                        }
                        // The helper receives the state, the caller's seed, charSeed and the
                        // builder. Its return value is the object onto which the first character,
                        // state.current, is appended next.
                        target = ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ((StringBuilder) target).append(state.current);
                    // Every later character is computed relative to the one before it, so previous
                    // has to be set before the loop starts.
                    state.previous = state.current;
                    byte[] bytes = ReflectionDecoder.byteTable;
                    if (bytes != null) {
                        int next = loopIndex + 9;
                        loopState = next % 128;
                        int count;
                        byte[] copy;
                        if (next % 2 == 0) {
                            count = bytes.length;
                            copy = new byte[count];
                        } else {
                            count = bytes.length;
                            copy = new byte[count];
                        }
                        // Builds an XOR-masked copy of byteTable. Only whether the result is null
                        // matters afterwards, through useBytes.
                        for (int i = 0; (i < count ? 0 : 1) == 0; i++) {
                            int step = loopIndex + 49;
                            loopState = step % 128;
                            int parity = step % 2;
                            copy[i] = (byte) (int) (bytes[i] ^ 0xa2424b30f89e83f5L);
                        }
                        bytes = copy;
                    }
                    int useBytes;
                    // useBytes becomes 1 only when byteTable exists and loopState + 23 is even;
                    // otherwise the loop reads shortTable.
                    if (bytes != null) {
                        int next = loopState + 23;
                        loopIndex = next % 128;
                        if ((next % 2 != 0 ? 1 : 0) != 1) {
                            useBytes = 1;
                        } else {
                            useBytes = 0;
                        }
                    } else {
                        useBytes = 0;
                    }
                    // count starts at 1 because the first character has already been produced, so
                    // the loop reads length - 1 further entries.
                    state.count = 1;
                    while (state.count < length) {
                        int next = loopState + 69;
                        loopIndex = next % 128;
                        int parity = next % 2;
                        if ((useBytes != 0 ? 61 : 57) != 61) {
                            // The post-decrement reads the current entry and then moves down, so
                            // entries are consumed from the high index toward start.
                            short value = (short) (int) (shortTable[state.index--] ^ 0xa2424b30f89e83f5L);
                            // Each character equals the previous one plus ((value + shift) ^
                            // mask), narrowed to short. For example, previous 100, value 3, shift
                            // 0 and mask 0 give 103.
                            state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                            int step = loopState + 37;
                            loopIndex = step % 128;
                            int stepParity = step % 2;
                        } else {
                            // Same step as the other branch, but the entry comes from byteTable
                            // and the sum is narrowed to byte before the XOR.
                            byte value = (byte) (int) (ReflectionDecoder.byteTable[state.index--] ^ 0xa2424b30f89e83f5L);
                            state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // Callers read the result from out[0] and cast it to String.
                out[0] = builder.toString();
            } catch (Throwable undeclared) {
                // Any Throwable, including checked ones raised through reflection, leaves this
                // method unchanged via rethrow, even though no throws clause is declared.
                throw rethrow(undeclared);
            }
        }

        // Builds a method name from the name table and stores it in out[0]
        private static void decodeName(byte lengthFactor, byte firstOffset, byte startFactor, Object[] out) {
            // The string length is 1 - 4 * lengthFactor and the first table index is 4 - 2 *
            // startFactor. With both factors at 0, as every call here passes, length is 1, so the
            // loop writes one byte and returns before reading the table.
            int length = 1 - lengthFactor * 4;
            int source = 4 - startFactor * 2;
            byte[] table = nameTable;
            // The first byte is firstOffset + 65; each later byte adds the next table delta to the
            // previous byte.
            int current = firstOffset + 65;
            byte[] chars = new byte[length];
            int last = length - 1;
            int index;
            if (table == null) {
                index = 0;
                current = last + source++;
            } else {
                index = 0;
            }
            while (true) {
                chars[index] = (byte) current;
                if (index == last) {
                    // The String(byte[], int hibyte) constructor makes each char from hibyte in
                    // the high 8 bits and the byte in the low 8 bits. With hibyte 0, every char
                    // lies in 0..255.
                    out[0] = new String(chars, 0);
                    return;
                }
                index++;
                // Reads start at table[source] and move forward one delta per added character.
                byte delta = table[source];
                source++;
                current = delta + current;
            }
        }

        /**
         * Called first from the static initializer; decodeName reads the array assigned here.
         */
        static void initNameTable() {
            nameTable = new byte[]{};
            nameSeed = 98;
        }

        /**
         * Sets the offsets, seed and byte table that decodeString reads; it runs after the
         * counters are reset in the static initializer.
         */
        static void initTables() {
            keyOffset = -123829270;
            tableOffset = 606712089;
            byteTable = new byte[]{};
            charSeed = 1937767924;
        }

        /**
         * The cast to T is unchecked and erased, so the original Throwable is thrown without
         * wrapping. The RuntimeException return type lets callers write throw rethrow(e) where the
         * compiler needs a throw statement.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
