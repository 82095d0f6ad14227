/*
 * Holds the state of one HCE card application of the HceVts type: a service id, a selection flag,
 * an event map, a packet header, a string decoder, two byte arrays and nine EncodedPayload slots,
 * each with a getter and setter. Every accessor first advances the static counters phase and step
 * modulo 128. In many accessors the parity of the new value then chooses between a normal return
 * and a NullPointerException or ArithmeticException that a catch block rethrows. The counters are
 * static, so calls on any instance shift the branches that later calls take. getItemGroup combines
 * the application id and service id into a CookieStore.
 */
package app.emv;

import android.view.ViewConfiguration;

import app.codec13.CookieStore;
import app.core.ItemGroup;
import app.hce.transaction.ApplicationProvider;
import app.passcode11.CardData;
import app.passcode11.PacketHeader;
import app.passcode11.StringDecoder;
import app.payload.codec.EncodedPayload;

import fr.welvivik.sdk.card.emvapplication.EmvApplicationType;

import java.util.LinkedHashMap;

/**
 * Every field declared here starts null or false and is changed only by its own setter.
 * getItemGroup is the only method shown that reads a field for a purpose other than returning it.
 */
public final class EmvApplication4 extends HceEmvApplicationWrapper {
    // Counters stepped by every accessor; their parity picks branches that are control-flow noise, some of which throw.
    private static int phase = 1;

    /**
     * Stored and returned as the same reference, so a caller's later edits to the map show through
     * getEventMap.
     */
    private LinkedHashMap<String, Integer> eventMap;

    /**
     * When non-null, its int value is passed to each CookieStore that getItemGroup builds. Null
     * skips that step.
     */
    private Integer serviceId;

    private boolean selected;

    private EncodedPayload payload;

    private EncodedPayload secondaryPayload;

    private EncodedPayload pressedPayload;

    private EncodedPayload resetPayload;

    private EncodedPayload customPayload;
    private EncodedPayload finalPayload;

    private EncodedPayload removedPayload;

    /**
     * Kept by reference with no copy, so the caller and this object share one array.
     */
    private byte[] payloadBytes;

    private byte[] hashBytes;

    private PacketHeader header;

    private EncodedPayload stringPayload;

    private StringDecoder decoder;

    private boolean flag;

    private EncodedPayload primaryPayload;

    private static char[] keyChars;

    private static char keyChar;

    /**
     * Called from the static initializer, so both fields are set once the class loads. Calling it
     * again replaces keyChars with a new empty array.
     */
    static void initKeyChars() {
        keyChar = 57498;
        keyChars = new char[]{};
    }

    static {
        initKeyChars();
        // Both return values are discarded.
        ViewConfiguration.getScrollDefaultDelay();
        android.os.Process.myTid();
        // With phase at its initial 1, i is 66, so step becomes 66 and the even parity picks 20,
        // which skips the division. An odd i would throw ArithmeticException here and make class
        // loading fail with ExceptionInInitializerError.
        int i = phase + 65;
        step = i % 128;
        if ((i % 2 != 0 ? 45 : 20) != 20) {
            try {
                int trap = 4 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
    /**
     * Declared after the static block but with no initializer, so the value 66 written there is
     * kept and not reset to zero.
     */
    private static int step;

    @Override
    protected final HceEmvApplicationWrapper copy(String baseContext, String aidName, int vtsRid, String applicationId) {
        // Builds a fresh instance from the four arguments alone. No field of this instance, such
        // as serviceId or the payloads, is carried over.
        EmvApplication4 application = new EmvApplication4(baseContext, aidName, vtsRid, applicationId);
        int i = step + 91;
        phase = i % 128;
        int parity = i % 2;
        return application;
    }

    public final boolean getFlag() {
        int current = step;
        int i = current + 101;
        phase = i % 128;
        int parity = i % 2;
        boolean flag = this.flag;
        // next is built from the step read on entry, not from the phase just written, so this
        // write replaces the first write to phase.
        int next = current + 61;
        phase = next % 128;
        // Starting from step 66, next is 127. That is odd, so 70 is chosen and the flag is
        // returned. An even next reaches throw null, which raises NullPointerException, and the
        // catch rethrows it unchanged.
        if ((next % 2 == 0 ? 94 : 70) != 94) {
            return flag;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setFlag(boolean flag) {
        int i = step + 77;
        int current = phase = i % 128;
        int parity = i % 2;
        // The field is written before the parity test. Even when the later branch throws
        // ArithmeticException, the new value is already stored; most setters below follow the same
        // order.
        this.flag = flag;
        int next = current + 93;
        step = next % 128;
        if ((next % 2 != 0 ? 91 : 40) != 91) {
            return;
        }
        try {
            int trap = 63 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final ItemGroup getItemGroup(String label) {
        // An even i returns a fresh store. An odd i still builds one, so onReceive runs, but then
        // hashCode is called on null and the store is discarded. For example, phase 39 gives i 46
        // and the store is returned.
        int i = phase + 7;
        step = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            return createCookieStore(label);
        }
        createCookieStore(label);
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private CookieStore createCookieStore(String label) {
        // The store is keyed by this application's id plus the caller's label, and the third
        // argument is false on every call.
        CookieStore cookieStore = new CookieStore(getApplicationId(), label, false);
        Number value = this.serviceId;
        // 86 is picked only for a non-null serviceId, so intValue never unboxes null.
        if ((value != null ? 86 : 95) == 86) {
            int i = phase + 115;
            step = i % 128;
            // marker is fixed before onReceive. The ArithmeticException for 74 is raised only
            // after onReceive has already been applied to the store.
            int marker = i % 2 != 0 ? 74 : 41;
            cookieStore.onReceive(value.intValue());
            if (marker != 41) {
                try {
                    int trap = 18 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        return cookieStore;
    }

    public final PacketHeader getHeader() {
        int current = phase;
        int i = current + 45;
        step = i % 128;
        int parity = i % 2;
        PacketHeader header = this.header;
        // Like the first update, this uses phase as read on entry, so step ends as phase plus 89
        // modulo 128. Nothing in this getter can throw.
        int next = current + 89;
        step = next % 128;
        int nextParity = next % 2;
        return header;
    }

    /**
     * Never throws. step ends as the entry phase plus 59 modulo 128.
     */
    public final void setHeader(PacketHeader packetHeader) {
        int current = phase;
        int i = current + 87;
        step = i % 128;
        int parity = i % 2;
        this.header = packetHeader;
        int next = current + 59;
        step = next % 128;
        int nextParity = next % 2;
    }

    public final byte[] getPayloadBytes() {
        int i = step + 91;
        int current = phase = i % 128;
        int parity = i % 2;
        byte[] payloadBytes = this.payloadBytes;
        int next = current + 85;
        step = next % 128;
        // The array is read before the test. An odd next divides by zero, so the caller gets
        // ArithmeticException instead of the array.
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return payloadBytes;
        }
        try {
            int trap = 32 / 0;
            return payloadBytes;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setPayloadBytes(byte[] bArr) {
        int i = step + 111;
        int current = i % 128;
        phase = current;
        // Two separate checks follow the assignment. An even i throws ArithmeticException first.
        // Otherwise an odd current plus 65 throws NullPointerException. The call returns normally
        // only when both checks miss.
        int marker = i % 2 == 0 ? 1 : 0;
        this.payloadBytes = bArr;
        if (marker == 1) {
            try {
                int trap = 4 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        current += 65;
        step = current % 128;
        if ((current % 2 != 0 ? 95 : 22) != 95) {
            return;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final EncodedPayload getFinalPayload() {
        int i = step + 109;
        phase = i % 128;
        // The field is read only on the odd branch. With i even, the throw null path is taken and
        // nothing is returned.
        if ((i % 2 == 0 ? 31 : 95) == 95) {
            return finalPayload;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setFinalPayload(EncodedPayload encodedPayload) {
        int i = phase + 89;
        int current = step = i % 128;
        int parity = i % 2;
        this.finalPayload = encodedPayload;
        int next = current + 29;
        phase = next % 128;
        int nextParity = next % 2;
    }

    /**
     * May return null, because setServiceId accepts null. The second counter update runs only on
     * the returning branch.
     */
    public final Integer getServiceIdValue() {
        int current = step;
        int i = current + 83;
        phase = i % 128;
        if ((i % 2 == 0 ? 67 : 84) != 67) {
            Integer num = this.serviceId;
            current += 75;
            phase = current % 128;
            int parity = current % 2;
            return num;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setServiceId(Integer num) {
        int i = phase + 71;
        int current = step = i % 128;
        int parity = i % 2;
        // Affects only later getItemGroup calls. Stores already built keep the id they were given.
        this.serviceId = num;
        int next = current + 3;
        phase = next % 128;
        if ((next % 2 == 0 ? 71 : 58) != 71) {
            return;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final LinkedHashMap<String, Integer> getEventMap() {
        int i = step + 15;
        int current = i % 128;
        phase = current;
        LinkedHashMap<String, Integer> linkedHashMap;
        // Both branches read the same field. The even branch then divides by zero, so a normal
        // return needs an odd i.
        if ((i % 2 == 0 ? 29 : 93) != 29) {
            linkedHashMap = this.eventMap;
        } else {
            linkedHashMap = this.eventMap;
            try {
                int trap = 82 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        current += 113;
        step = current % 128;
        int parity = current % 2;
        return linkedHashMap;
    }

    public final void setEventMap(LinkedHashMap<String, Integer> linkedHashMap) {
        int current = phase;
        int i = current + 119;
        step = i % 128;
        int parity = i % 2;
        this.eventMap = linkedHashMap;
        int next = current + 85;
        step = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 23 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public final boolean isSelected() {
        int i = step + 103;
        phase = i % 128;
        boolean selected;
        // As in getEventMap, the value is read on both paths, and only an odd i returns it.
        if ((i % 2 == 0 ? 50 : 93) != 50) {
            selected = this.selected;
        } else {
            selected = this.selected;
            try {
                int trap = 72 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return selected;
    }

    public final void setSelected(boolean z) {
        int i = phase + 81;
        step = i % 128;
        // marker is 1 for an even i, which returns. An odd i throws NullPointerException after the
        // field has been set.
        int marker = i % 2 != 0 ? 0 : 1;
        this.selected = z;
        if (marker == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final EncodedPayload getPayload() {
        int i = step + 61;
        phase = i % 128;
        EncodedPayload encodedPayload;
        // Here an even i throws. With step at 66, for example, i is 127, which is odd, so the
        // payload is returned.
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            encodedPayload = this.payload;
            try {
                int trap = 70 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            encodedPayload = this.payload;
        }
        return encodedPayload;
    }

    public final void setPayload(EncodedPayload encodedPayload) {
        int i = step + 119;
        int current = phase = i % 128;
        int parity = i % 2;
        this.payload = encodedPayload;
        int next = current + 59;
        step = next % 128;
        if ((next % 2 != 0 ? 0 : 1) == 1) {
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
     * This getter and its setter have no throwing branch; only the counters move.
     */
    public final EncodedPayload getSecondaryPayload() {
        int i = phase + 13;
        int current = step = i % 128;
        int parity = i % 2;
        EncodedPayload encodedPayload = this.secondaryPayload;
        int next = current + 63;
        phase = next % 128;
        int nextParity = next % 2;
        return encodedPayload;
    }

    public final void setSecondaryPayload(EncodedPayload encodedPayload) {
        int i = step + 7;
        int current = phase = i % 128;
        int parity = i % 2;
        this.secondaryPayload = encodedPayload;
        int next = current + 31;
        step = next % 128;
        int nextParity = next % 2;
    }

    public final EncodedPayload getPressedPayload() {
        int i = step + 71;
        int current = i % 128;
        phase = current;
        EncodedPayload encodedPayload;
        if ((i % 2 == 0 ? 88 : 92) != 88) {
            encodedPayload = this.pressedPayload;
        } else {
            encodedPayload = this.pressedPayload;
            try {
                int trap = 20 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        current += 59;
        step = current % 128;
        int parity = current % 2;
        return encodedPayload;
    }

    public final void setPressedPayload(EncodedPayload encodedPayload) {
        int i = phase + 27;
        step = i % 128;
        // marker is nonzero for an even i, which returns. An odd i reaches throw null.
        int marker = i % 2 != 0 ? 0 : 1;
        this.pressedPayload = encodedPayload;
        if (marker != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final EncodedPayload getResetPayload() {
        int current = phase;
        int i = current + 57;
        step = i % 128;
        // An odd i picks 83 and leads to the NullPointerException path, so only an even i returns
        // the field.
        if ((i % 2 != 0 ? 83 : 98) != 83) {
            EncodedPayload encodedPayload = this.resetPayload;
            current += 5;
            step = current % 128;
            int parity = current % 2;
            return encodedPayload;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setResetPayload(EncodedPayload encodedPayload) {
        int i = step + 97;
        int current = phase = i % 128;
        int parity = i % 2;
        this.resetPayload = encodedPayload;
        int next = current + 115;
        step = next % 128;
        int nextParity = next % 2;
    }

    public final EncodedPayload getCustomPayload() {
        int i = phase + 105;
        step = i % 128;
        // An odd i picks 2 and throws. An even i returns the field.
        if ((i % 2 != 0 ? 2 : 10) != 2) {
            return customPayload;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setCustomPayload(EncodedPayload encodedPayload) {
        int i = phase + 1;
        int current = step = i % 128;
        int parity = i % 2;
        this.customPayload = encodedPayload;
        int next = current + 5;
        phase = next % 128;
        int nextParity = next % 2;
    }

    public final EncodedPayload getRemovedPayload() {
        int i = step + 23;
        phase = i % 128;
        // An even i throws here, the opposite parity from getCustomPayload.
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            return removedPayload;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setRemovedPayload(EncodedPayload encodedPayload) {
        int current = phase;
        int i = current + 65;
        step = i % 128;
        int parity = i % 2;
        this.removedPayload = encodedPayload;
        // step is written twice from the same entry value of phase, so only this second write,
        // phase plus 81, remains. An even next returns and an odd next divides by zero.
        int next = current + 81;
        step = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int trap = 61 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the stored array without a copy and cannot throw.
     */
    public final byte[] getHashBytes() {
        int current = phase;
        int i = current + 25;
        step = i % 128;
        int parity = i % 2;
        byte[] bArr = this.hashBytes;
        int next = current + 105;
        step = next % 128;
        int nextParity = next % 2;
        return bArr;
    }

    public final void setHashBytes(byte[] bArr) {
        int current = step;
        int i = current + 19;
        phase = i % 128;
        int parity = i % 2;
        this.hashBytes = bArr;
        int next = current + 43;
        phase = next % 128;
        // An odd next gives 0 and returns. An even next throws NullPointerException after the
        // array is already stored.
        if ((next % 2 == 0 ? 1 : 0) == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final EncodedPayload getStringPayload() {
        int current = step;
        int i = current + 23;
        phase = i % 128;
        // Only an odd i reaches the field. An even i calls hashCode on null.
        if ((i % 2 == 0 ? 0 : 1) == 1) {
            EncodedPayload encodedPayload = this.stringPayload;
            current += 31;
            phase = current % 128;
            int parity = current % 2;
            return encodedPayload;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setStringPayload(EncodedPayload encodedPayload) {
        int i = phase + 125;
        step = i % 128;
        // An odd i picks 93 and throws ArithmeticException after the field is set.
        int marker = i % 2 != 0 ? 93 : 11;
        this.stringPayload = encodedPayload;
        if (marker == 93) {
            try {
                int trap = 43 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public final StringDecoder getDecoder() {
        int current = step;
        int i = current + 11;
        phase = i % 128;
        // An odd i gives 37 and returns the decoder. An even i throws NullPointerException.
        if ((i % 2 == 0 ? 34 : 37) == 37) {
            StringDecoder stringDecoder = this.decoder;
            current += 49;
            phase = current % 128;
            int parity = current % 2;
            return stringDecoder;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setDecoder(StringDecoder stringDecoder) {
        int i = phase + 67;
        step = i % 128;
        // marker is 1 for an odd i, which reaches throw null. An even i returns.
        int marker = i % 2 != 0 ? 1 : 0;
        this.decoder = stringDecoder;
        if (marker != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final EncodedPayload getPrimaryPayload() {
        int i = step + 21;
        int current = phase = i % 128;
        int parity = i % 2;
        EncodedPayload encodedPayload = primaryPayload;
        int next = current + 17;
        step = next % 128;
        // An even next returns the payload. An odd next throws NullPointerException.
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            return encodedPayload;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setPrimaryPayload(EncodedPayload encodedPayload) {
        int i = phase + 89;
        int current = step = i % 128;
        int parity = i % 2;
        primaryPayload = encodedPayload;
        int next = current + 59;
        phase = next % 128;
        // An odd next returns. An even next throws after the field is already replaced.
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /** A new record to fill with the data objects answered after customer authentication. */
    public final CardData getCardData() {
        // Each call yields a separate object, and none of this instance's fields goes into it.
        return new CardData();
    }

    @Override
    public final EmvApplicationType getApplicationType() {
        int i = phase + 39;
        step = i % 128;
        EmvApplicationType emvApplicationType;
        // Both branches pick HceVts, so the result never depends on parity. Only an odd i adds the
        // zero divided by zero ArithmeticException.
        if ((i % 2 != 0 ? 92 : 89) != 89) {
            emvApplicationType = EmvApplicationType.HceVts;
            try {
                int trap = 0 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            emvApplicationType = EmvApplicationType.HceVts;
        }
        // next reads phase, which this method never writes, so step ends as phase plus 17 modulo
        // 128.
        int next = phase + 17;
        step = next % 128;
        int parity = next % 2;
        return emvApplicationType;
    }

    @Override
    public final byte[] getData() {
        // Returns null whatever the payload fields hold, and has no throwing branch.
        int current = phase;
        int i = current + 73;
        step = i % 128;
        int parity = i % 2;
        int next = current + 59;
        step = next % 128;
        int nextParity = next % 2;
        return null;
    }

    public EmvApplication4(String baseContext, String aidName, int vtsRid, String applicationId) {
        // ApplicationProvider.toString fills the superclass's second parameter, between the
        // context and the aid name. The other three arguments pass through in order.
        super(baseContext, ApplicationProvider.toString, aidName, vtsRid, applicationId);
    }
}
