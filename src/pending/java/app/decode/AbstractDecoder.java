/*
 * Builds a list of EmvApplication2 objects of a subclass-chosen type from a descriptor DataObject,
 * plus the settings and resolver list that all of them share. onReceive walks the descriptor's
 * entry array and has the abstract valueOf create one application per entry. It fills the
 * per-entry fields, then reads a settings object and copies the same values into every application
 * before passing the list to the abstract values hook. Every lookup key and error text is produced
 * at runtime by decodeChars or decodeString, which write into a one-slot array and call helper
 * methods fetched by reflection. Four static counters, shared by all instances, are stepped modulo
 * 128, and their parity picks branches in several methods.
 */
package app.decode;

import android.graphics.Color;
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

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.activation.ApplicationActivation;
import app.amount.AmountConfig;
import app.codec11.AmountValue;
import app.codec6.HexCodec;
import app.codec6.NameResolver;
import app.codec10.DataArray;
import app.codec10.DataException;
import app.codec10.DataObject;
import app.codec2.CharState;
import app.codec2.TripleInt;
import app.device.codec.ExtendedCommandBytes;
import app.emv.EmvApplication2;
import app.emv.format.DecodeException;
import app.reflect.PayloadLoader;
import app.log.Logger2;
import app.payload.codec.EncodedPayload;
import app.resolver.Provider;
import app.resolver.Resolver;

/**
 * Subclasses supply two hooks: valueOf, which creates one application, and values, which
 * post-processes the finished list. The rest of the decoding lives here, so a subclass only
 * decides the concrete type and any final adjustment.
 */
abstract class AbstractDecoder<T extends EmvApplication2> implements Provider {
    /**
     * Read by decodeName as the table of increments added to each byte after the first; set by
     * initKeyBytes during class initialization.
     */
    public static byte[] keyBytes;
    public static int keyValue;
    /**
     * Passed to the reflective length helper in decodeString and added into the length recomputed
     * on its table path.
     */
    private static int seedA;
    private static short[] keyShorts;
    /**
     * Passed as the second argument to the per-character mapping helper in decodeChars, so every
     * character decoded there is mapped with the same value.
     */
    private static int seedB;
    /**
     * Source bytes for decodeString's table path; its non-null state decides whether keyTable or
     * keyShorts supplies the character deltas.
     */
    private static byte[] keyTable;
    private static int base;
    private static int keyIndex;
    /**
     * indexA and indexB are stepped only inside the decode helpers, so string decoding never
     * changes the counters that the public methods test.
     */
    private static int indexA;
    private static int indexB;
    /**
     * counterA and counterB are stepped by the public methods and the resolver builder; every
     * update has the form (other + constant) % 128, so both stay in 0..127.
     */
    private static int counterA;
    private static int counterB;

    static {
        // initKeyBytes runs first and initTables last, so every table and seed is assigned before
        // any decode helper can run on this class.
        initKeyBytes();
        indexA = 0;
        indexB = 1;
        counterA = 0;
        counterB = 1;
        initTables();

        KeyEvent.keyCodeFromString("");
        android.os.Process.getGidForName("");
        ViewConfiguration.getPressedStateDuration();
        // With counterB at 1, step is 120, so counterA becomes 120 and the even step lets class
        // initialization complete.
        int step = counterB + 119;
        counterA = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Creates a single application through peekService and hence valueOf. The call only returns if
     * both parity checks on the shared counters pass. Right after class initialization, for
     * example, step is 120 + 115 = 235 (odd), peekService leaves counterA at 104, and nextStep is
     * 104 + 99 = 203 (odd), so the result is returned.
     */
    @Override
    public final ApplicationActivation getLastUserPresentEvent(String acquirerCode, String acquirerBinCode, int oidPresent, String publicKeyHashCode) {
        // The parity of this step decides whether peekService's result can be returned; the step
        // also overwrites counterB, which changes what later calls see.
        int step = counterA + 115;
        counterB = step % 128;
        if (step % 2 != 0) {
            T result = peekService(acquirerCode, acquirerBinCode, oidPresent, publicKeyHashCode);
            int nextStep = counterA + 99;
            counterB = nextStep % 128;
            if (nextStep % 2 != 0) {
                return result;
            }
            throw null;
        }
        peekService(acquirerCode, acquirerBinCode, oidPresent, publicKeyHashCode);
        throw null;
    }

    /**
     * Decodes descriptorContent into one application per entry of its entry array. The first entry
     * keeps pcdConfigRid as its name and the later ones get an indexed suffix. Shared settings,
     * optional payloads, an enabled flag and a resolver list are then copied into every
     * application, and values runs last. A DataException raised anywhere inside is rethrown as a
     * DecodeException with a prefixed message. A DecodeException from the resolver builder passes
     * through unchanged.
     */
    @Override
    public List<T> onReceive(String pcdConfigRid, String psdConfigRid, int psdSecurityGroupId, String pcdMscapConfig,
            DataObject descriptorContent) throws DecodeException {
        try {
            Logger2.peekService();
            List<T> list = new ArrayList<>();
            // One-slot out parameter reused by every decodeChars and decodeString call below. Each
            // call overwrites text[0], so its string must be read before the next decode call.
            Object[] text = new Object[1];
            decodeChars(9 - TextUtils.indexOf("", "", 0), 125 - ExpandableListView.getPackedPositionGroup(0L), "", false,
                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 4, text);
            // keys holds one hex string per application; it is indexed with the same i as entries,
            // so it needs at least as many elements as entries.
            DataArray keys = descriptorContent.setSelected(((String) text[0]).intern());
            decodeString(MotionEvent.axisFromString("") + 1460763256, 471754802 - TextUtils.getCapsMode("", 0, 0),
                    (short) (ViewConfiguration.getEdgeSlop() >> 16), TextUtils.lastIndexOf("", '0', 0) - 68,
                    (byte) (-1 - ExpandableListView.getPackedPositionChild(0L)), text);
            DataArray entries = descriptorContent.setSelected(((String) text[0]).intern());
            // With an empty entry array the loop never runs. The list stays empty, the
            // shared-settings loop below does nothing, and values still receives the empty list.
            int i = 0;
            while (i < entries.getLastUserPresentEvent()) {
                DataObject entry = entries.onReceive(i);
                boolean first;
                // Only index 0 counts as the first entry; both branches only step counterB, so the
                // counters do not affect which name or ready flag is chosen.
                if (i == 0) {
                    int step = counterA + 53;
                    counterB = step % 128;
                    first = true;
                } else {
                    int step = counterA + 73;
                    counterB = step % 128;
                    first = false;
                }
                String name;
                if (first) {
                    name = pcdConfigRid;
                } else {
                    // Reached only for i of 1 or more, after index 0 has already been added, so
                    // the list is never empty here.
                    list.get(0);
                    // Entries after the first get a name derived from pcdConfigRid and their
                    // index, while entry 0 keeps pcdConfigRid itself. For three entries, the names
                    // come from pcdConfigRid, appendSuffix(pcdConfigRid, 1) and
                    // appendSuffix(pcdConfigRid, 2).
                    name = EmvApplication2.appendSuffix(pcdConfigRid, i);
                }
                // The subclass creates the object, and the remaining lines of the loop body fill
                // it from the entry and the matching keys element.
                T application = valueOf(name, psdConfigRid, psdSecurityGroupId, pcdMscapConfig);
                boolean followUp;
                // followUp is false only for entry 0 and true for every later entry; it is passed
                // to setReady.
                if (first) {
                    followUp = false;
                } else {
                    int step = counterB + 29;
                    counterA = step % 128;
                    followUp = true;
                }
                application.setReady(followUp);
                // The i-th hex string of keys is turned into bytes by HexCodec.hexToBytes and then
                // transformed by NameResolver.onReceive. The same key array is stored on the
                // application and used again below.
                byte[] key = NameResolver.onReceive(HexCodec.hexToBytes(keys.valueOf(i)));
                application.getLastUserPresentEvent(key);
                decodeChars(ExpandableListView.getPackedPositionGroup(0L) + 3, Drawable.resolveOpacity(0, 0) + 122, "", true,
                        2 - Drawable.resolveOpacity(0, 0), text);
                application.onReceive(entry.onBind(((String) text[0]).intern()));
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                long threadTime = SystemClock.currentThreadTimeMillis();
                decodeString(Color.argb(0, 0, 0, 0) + 1460763287,
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 471754813,
                        (short) Drawable.resolveOpacity(0, 0), TextUtils.lastIndexOf("", '0') - 77,
                        (byte) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1), text);
                application.valueOf(entry.onBind(((String) text[0]).intern()));
                application.valueOf(NameResolver.values(application.initializeView(), key));
                // attachBaseContext reads back a byte array from the application after the earlier
                // setters have run. AmountValue.valueOf then combines it with the single decoded
                // name in names.
                byte[] context = application.attachBaseContext();
                String[] names = new String[1];
                decodeChars(Color.green(0) + 4, KeyEvent.keyCodeFromString("") + 80, "", false,
                        View.resolveSizeAndState(0, 0, 0) + 1, text);
                names[0] = ((String) text[0]).intern();
                application.values(AmountValue.valueOf(context, names));
                list.add(application);
                i++;
            }

            // After the loop, a separate settings object is read from the descriptor. Each value
            // taken from it is later copied unchanged into every application.
            decodeChars(12 - ExpandableListView.getPackedPositionType(0L), 118 - Color.alpha(0), "", true,
                    12 - (KeyEvent.getMaxKeyCode() >> 16), text);
            DataObject settings = descriptorContent.getObject(((String) text[0]).intern());
            decodeString(1460763289 - KeyEvent.keyCodeFromString(""), (ViewConfiguration.getWindowTouchSlop() >> 8) + 471754815,
                    (short) TextUtils.indexOf("", "", 0, 0), TextUtils.indexOf("", '0', 0) - 75, (byte) Color.red(0), text);
            settings.onBind(((String) text[0]).intern());
            decodeChars(51 - AndroidCharacter.getMirror('0'), 128 - Color.alpha(0), "", true, 3 - Color.argb(0, 0, 0, 0), text);
            settings.onBind(((String) text[0]).intern());
            float scrollFriction = ViewConfiguration.getScrollFriction();
            decodeChars(7 - MotionEvent.axisFromString(""), TextUtils.lastIndexOf("", '0', 0) + 123, "", false,
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 6, text);
            byte[] primaryData = settings.onBind(((String) text[0]).intern());
            decodeString(1460763289 - View.MeasureSpec.getSize(0), 471754819 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                    (short) (ViewConfiguration.getJumpTapTimeout() >> 16), ExpandableListView.getPackedPositionType(0L) - 73,
                    (byte) Color.argb(0, 0, 0, 0), text);
            byte[] secondaryData = settings.onBind(((String) text[0]).intern());
            float pointLength = PointF.length(0.0F, 0.0F);
            decodeChars(25 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), AndroidCharacter.getMirror('0') + 79, "",
                    false, (android.os.Process.myPid() >> 22) + 13, text);
            // onJobEnd returns a boxed number whose byteValue keeps only the low eight bits, so a
            // stored value of 300, for example, becomes 44.
            byte primaryByte = settings.onJobEnd(((String) text[0]).intern()).byteValue();
            float minVolume = AudioTrack.getMinVolume();
            decodeChars((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 3, Color.rgb(0, 0, 0) + 16777345, "", true,
                    2 - (android.os.Process.getThreadPriority(0) + 20 >> 6), text);
            byte secondaryByte = settings.onJobEnd(((String) text[0]).intern()).byteValue();
            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
            decodeString(TextUtils.indexOf("", '0') + 1460763290, Color.red(0) + 471754826,
                    (short) View.MeasureSpec.makeMeasureSpec(0, 0),
                    (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) - 64, (byte) TextUtils.getTrimmedLength(""), text);
            String version = settings.optString(((String) text[0]).intern());
            // The version string is optional: when absent nothing is sent to AmountConfig. When
            // present it is parsed to an int with Integer.parseInt, which throws
            // NumberFormatException on text it cannot parse, and the radix depends on the parity
            // of a shared counter step.
            if (version != null) {
                int step = counterA + 31;
                counterB = step % 128;
                int parity = step % 2;
                AmountConfig.onReceive(parity == 0 ? Integer.parseInt(version, 99) : Integer.parseInt(version, 16));
            }

            long threadTime = SystemClock.currentThreadTimeMillis();
            decodeString(1460763289 - TextUtils.indexOf("", "", 0, 0), View.MeasureSpec.makeMeasureSpec(0, 0) + 471754842,
                    (short) (ViewConfiguration.getScrollDefaultDelay() >> 16), TextUtils.getTrimmedLength("") - 65,
                    (byte) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1), text);
            byte[] prefix = settings.onStartCommand(((String) text[0]).intern());
            // A missing prefix falls back to a fixed two-byte array, so every application receives
            // a non-null value for setAssetData.
            if (prefix == null) {
                prefix = new byte[]{3, -110};
            }
            decodeChars(16 - TextUtils.getOffsetBefore("", 0), 126 - android.os.Process.getGidForName(""), "", true,
                    5 - Color.argb(0, 0, 0, 0), text);
            // The results of these onStartCommand reads are not kept; only the lookups themselves
            // take place.
            settings.onStartCommand(((String) text[0]).intern());
            long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
            decodeString((packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 1460763301, TextUtils.indexOf("", '0') + 471754858,
                    (short) (-1 - android.os.Process.getGidForName("")), Color.argb(0, 0, 0, 0) - 55,
                    (byte) KeyEvent.keyCodeFromString(""), text);
            settings.onStartCommand(((String) text[0]).intern());
            long repeatThreadTime = SystemClock.currentThreadTimeMillis();
            decodeChars((ViewConfiguration.getKeyRepeatDelay() >> 16) + 22,
                    (repeatThreadTime < -1L ? -1 : repeatThreadTime == -1L ? 0 : 1) + 125, "", true,
                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 20, text);
            settings.onStartCommand(((String) text[0]).intern());
            decodeString(1460763290 - Color.red(0), 471754882 - View.MeasureSpec.getMode(0),
                    (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), AndroidCharacter.getMirror('0') - 107,
                    (byte) Color.argb(0, 0, 0, 0), text);
            settings.onStartCommand(((String) text[0]).intern());
            long uptime = SystemClock.uptimeMillis();
            long elapsed = SystemClock.elapsedRealtime();
            decodeString(View.resolveSize(0, 0) + 1460763290, (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 471754902,
                    (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                    (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) - 79, (byte) (-1 - TextUtils.indexOf("", '0', 0, 0)), text);
            byte tertiaryByte = settings.onJobEnd(((String) text[0]).intern()).byteValue();
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            decodeString((ViewConfiguration.getDoubleTapTimeout() >> 16) + 1460763246, TextUtils.getTrimmedLength("") + 471754905,
                    (short) (-1 - TextUtils.indexOf("", '0')), (KeyEvent.getMaxKeyCode() >> 16) - 79,
                    (byte) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1), text);
            // Each EncodedPayload pairs a decoded label with bytes from settings; the primary and
            // secondary payloads are always built, even when onBind returns no data.
            String primaryName = ((String) text[0]).intern();
            decodeChars(ExpandableListView.getPackedPositionChild(0L) + 12, 118 - TextUtils.getTrimmedLength(""), "", false,
                    8 - View.MeasureSpec.getMode(0), text);
            EncodedPayload primaryPayload = new EncodedPayload(primaryName, settings.onBind(((String) text[0]).intern()));
            long packedChildSecond = ExpandableListView.getPackedPositionForChild(0, 0);
            float maxVolume = AudioTrack.getMaxVolume();
            decodeString((KeyEvent.getMaxKeyCode() >> 16) + 1460763247, (android.os.Process.myTid() >> 22) + 471754906,
                    (short) Drawable.resolveOpacity(0, 0),
                    (packedChildSecond < 0L ? -1 : packedChildSecond == 0L ? 0 : 1) - 78,
                    (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1), text);
            String secondaryName = ((String) text[0]).intern();
            decodeChars(11 - Color.alpha(0), 116 - ExpandableListView.getPackedPositionChild(0L), "", true, 1 - Color.green(0), text);
            EncodedPayload secondaryPayload = new EncodedPayload(secondaryName, settings.onBind(((String) text[0]).intern()));
            decodeChars(10 - (ViewConfiguration.getTapTimeout() >> 16), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 114,
                    "", false, 8 - TextUtils.lastIndexOf("", '0', 0, 0), text);
            byte[] optionalData = settings.onStartCommand(((String) text[0]).intern());
            // The tertiary and quaternary payloads are optional. When their byte arrays are absent
            // they stay null and are passed to the applications as null.
            EncodedPayload optionalPayload;
            if (optionalData == null) {
                optionalPayload = null;
            } else {
                long optionalUptime = SystemClock.uptimeMillis();
                decodeString((android.os.Process.getThreadPriority(0) + 20 >> 6) + 1460763246,
                        (byte) KeyEvent.getModifierMetaStateMask() + 471754906,
                        (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        (optionalUptime < 0L ? -1 : optionalUptime == 0L ? 0 : 1) - 80, (byte) TextUtils.getTrimmedLength(""),
                        text);
                optionalPayload = new EncodedPayload(((String) text[0]).intern(), optionalData);
                int step = counterB + 57;
                counterA = step % 128;
            }

            long extraUptime = SystemClock.uptimeMillis();
            decodeString((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1460763298,
                    (extraUptime < 0L ? -1 : extraUptime == 0L ? 0 : 1) + 471754906, (short) TextUtils.indexOf("", ""),
                    Color.green(0) - 71, (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 1), text);
            byte[] extraData = settings.onStartCommand(((String) text[0]).intern());
            EncodedPayload extraPayload;
            if (extraData == null) {
                extraPayload = null;
            } else {
                long packedChildExtra = ExpandableListView.getPackedPositionForChild(0, 0);
                decodeString(View.resolveSize(0, 0) + 1460763247, Color.rgb(0, 0, 0) + 488532122,
                        (short) (-1 - (packedChildExtra < 0L ? -1 : packedChildExtra == 0L ? 0 : 1)),
                        Drawable.resolveOpacity(0, 0) - 79, (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16), text);
                extraPayload = new EncodedPayload(((String) text[0]).intern(), extraData);
            }

            float unusedLength = PointF.length(0.0F, 0.0F);
            decodeString(1460763305 - MotionEvent.axisFromString(""),
                    (unusedLength > 0.0F ? 1 : unusedLength == 0.0F ? 0 : -1) + 471754916, (short) View.resolveSize(0, 0),
                    TextUtils.lastIndexOf("", '0', 0) - 69, (byte) KeyEvent.keyCodeFromString(""), text);
            byte[] unusedData = settings.onStartCommand(((String) text[0]).intern());
            // These payloads are built only when data is present and are then discarded without
            // being stored.
            if (unusedData != null) {
                float complexToFloat = TypedValue.complexToFloat(0);
                long unusedElapsed = SystemClock.elapsedRealtime();
                decodeString((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1460763246,
                        471754906 - (unusedElapsed < 0L ? -1 : unusedElapsed == 0L ? 0 : 1),
                        (short) (-1 - TextUtils.indexOf("", '0', 0, 0)), (byte) KeyEvent.getModifierMetaStateMask() - 78,
                        (byte) TextUtils.getCapsMode("", 0, 0), text);
                new EncodedPayload(((String) text[0]).intern(), unusedData);
            }
            long otherThreadTime = SystemClock.currentThreadTimeMillis();
            decodeChars(11 - TextUtils.getCapsMode("", 0, 0),
                    119 - (otherThreadTime < -1L ? -1 : otherThreadTime == -1L ? 0 : 1), "", true, 3 - View.resolveSize(0, 0),
                    text);
            byte[] otherData = settings.onStartCommand(((String) text[0]).intern());
            if (otherData != null) {
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                decodeString(Color.argb(0, 0, 0, 0) + 1460763247, Color.blue(0) + 471754906,
                        (short) (ViewConfiguration.getEdgeSlop() >> 16), -79 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        (byte) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), text);
                new EncodedPayload(((String) text[0]).intern(), otherData);
            }

            long lastUptime = SystemClock.uptimeMillis();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            float lastMinVolume = AudioTrack.getMinVolume();
            long signUptime = SystemClock.uptimeMillis();
            decodeString(Drawable.resolveOpacity(0, 0) + 1460763291, 471754927 - (lastUptime < 0L ? -1 : lastUptime == 0L ? 0 : 1),
                    (short) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                    -78 - (lastMinVolume > 0.0F ? 1 : lastMinVolume == 0.0F ? 0 : -1),
                    (byte) ((signUptime < 0L ? -1 : signUptime == 0L ? 0 : 1) - 1), text);
            settings.onStartCommand(((String) text[0]).intern());
            long packedChildLast = ExpandableListView.getPackedPositionForChild(0, 0);
            float lastMaxVolume = AudioTrack.getMaxVolume();
            decodeChars((packedChildLast < 0L ? -1 : packedChildLast == 0L ? 0 : 1) + 4, (ViewConfiguration.getEdgeSlop() >> 16) + 122,
                    "", true, 4 - (lastMaxVolume > 0.0F ? 1 : lastMaxVolume == 0.0F ? 0 : -1), text);
            settings.onStartCommand(((String) text[0]).intern());
            decodeChars(14 - TextUtils.getCapsMode("", 0, 0), 117 - TextUtils.indexOf("", '0'), "", false,
                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 6, text);
            // A flag read straight from the descriptor, not from settings, and given to every
            // application through setThemeEnabled.
            boolean enabled = descriptorContent.onReceive(((String) text[0]).intern());
            decodeChars(7 - KeyEvent.normalizeMetaState(0), ExpandableListView.getPackedPositionGroup(0L) + 123, "", false,
                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1, text);
            // Resolvers are built once from a descriptor array and the same list instance is
            // handed to every application.
            List<Resolver> resolvers = getLastUserPresentEvent(descriptorContent.setSelected(((String) text[0]).intern()));
            // Every application gets the same settings, payloads, flag and resolver list, so a
            // change to one shared array or list is seen by all of them.
            Iterator<T> it = list.iterator();
            while (it.hasNext()) {
                T next = it.next();
                next.setServiceData(primaryData);
                next.setReceivedData(secondaryData);
                next.setFlags(primaryByte);
                next.setMode(secondaryByte);
                next.setAssetData(prefix);
                next.setPackageFlags(tertiaryByte);
                next.setPrimaryPayload(primaryPayload);
                next.setSecondaryPayload(secondaryPayload);
                next.setTertiaryPayload(optionalPayload);
                next.setQuaternaryPayload(extraPayload);
                next.setThemeEnabled(enabled);
                next.addResolvers(resolvers);
            }
            // Runs after every application is fully populated, so the subclass can rely on all
            // setters above having been applied.
            values(list, descriptorContent);
            return list;
        } catch (DataException e) {
            // The error text is a decoded prefix followed by the original DataException message.
            // Only the message is carried over; the original exception is not attached as a cause.
            StringBuilder sb = new StringBuilder();
            long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
            Object[] text = new Object[1];
            decodeChars(KeyEvent.normalizeMetaState(0) + 64, (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 113, "", true,
                    TextUtils.getOffsetAfter("", 0) + 41, text);
            String message = sb.append(((String) text[0]).intern()).append(e.getMessage()).toString();
            throw new DecodeException(message);
        }
    }

    /**
     * Builds one Resolver per element of the descriptor array. Each element needs a four-character
     * code, which becomes two bytes, and a data field transformed by AmountValue together with
     * ExtendedCommandBytes.peekService. An empty array returns an empty list. The first code whose
     * length is not 4 stops the whole build with a DecodeException.
     */
    private static List<Resolver> getLastUserPresentEvent(DataArray descriptorValue) throws DecodeException, DataException {
        List<Resolver> list = new ArrayList<>();
        new ExtendedCommandBytes();
        int i = 0;
        while (i < descriptorValue.getLastUserPresentEvent()) {
            int step = counterB + 19;
            counterA = step % 128;
            DataObject entry = descriptorValue.onReceive(i);
            float maxVolume = AudioTrack.getMaxVolume();
            float complexToFloat = TypedValue.complexToFloat(0);
            Object[] text = new Object[1];
            decodeString(1460763296 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                    Gravity.getAbsoluteGravity(0, 0) + 471754928,
                    (short) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    TextUtils.lastIndexOf("", '0', 0) - 78, (byte) (TextUtils.lastIndexOf("", '0') + 1), text);
            String code = entry.setNotSelected(((String) text[0]).intern());
            // The code is split into two two-character halves, each turned into one byte; for
            // example "A1B2" gives the halves "A1" and "B2".
            if (code.length() == 4) {
                byte first = HexCodec.hexToByte(code.substring(0, 2));
                byte second = HexCodec.hexToByte(code.substring(2, 4));
                decodeChars(Drawable.resolveOpacity(0, 0) + 5, (ViewConfiguration.getFadingEdgeLength() >> 16) + 128, "", true,
                        1 - View.MeasureSpec.getSize(0), text);
                // The element's data is combined with ExtendedCommandBytes.peekService() before
                // being stored; the Resolver keeps only this combined array.
                byte[] data = AmountValue.getLastUserPresentEvent(entry.onBind(((String) text[0]).intern()),
                        ExtendedCommandBytes.peekService());
                list.add(new Resolver(first, second, data));
                i++;
                continue;
            }
            // Any code length other than 4, such as 3 or 6, ends the build here with a decoded
            // message, so no partial list is ever returned.
            decodeString(1460763302 - Color.alpha(0), 471754929 - View.combineMeasuredStates(0, 0),
                    (short) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), TextUtils.getOffsetBefore("", 0) - 43,
                    (byte) (ViewConfiguration.getLongPressTimeout() >> 16), text);
            String message = ((String) text[0]).intern();
            throw new DecodeException(message);
        }
        int step = counterB + 3;
        counterA = step % 128;
        return list;
    }

    /**
     * Delegates to the abstract valueOf and returns its result only when the parity checks on
     * counterA and counterB pass. Both checks also rewrite those counters, so the outcome of a
     * call depends on every earlier call to the stepped methods.
     */
    public T peekService(String acquirerCode, String acquirerBinCode, int oidPresent, String publicKeyHashCode) {
        int step = counterA + 71;
        counterB = step % 128;
        // On the odd branch, valueOf runs and nextStep (counterB + 41) must be even for the result
        // to be returned; counterA is left at nextStep % 128 either way.
        if (step % 2 != 0) {
            T result = valueOf(acquirerCode, acquirerBinCode, oidPresent, publicKeyHashCode);
            int nextStep = counterB + 41;
            counterA = nextStep % 128;
            if (nextStep % 2 == 0) {
                return result;
            }
            ((Object) null).hashCode();
            throw null;
        }
        valueOf(acquirerCode, acquirerBinCode, oidPresent, publicKeyHashCode);
        ((Object) null).hashCode();
        throw null;
    }

    // Decodes an obfuscated string: shifts each char, maps it through a reflectively loaded helper,
    // then optionally rotates and reverses the result.
    private static void decodeChars(int length, int offset, String source, boolean reverse, int rotation, Object[] out) {
        // Any Throwable raised below, including checked ones from reflection, leaves through
        // rethrow, so this method declares no exceptions.
        try {
            Object sourceChars;
            // Any non-null source is split into its chars; a null source stays null and is only
            // cast, not read.
            if (source != null) {
                int step = indexB + 109;
                indexA = step % 128;
                if (step % 2 != 0) {
                    source.toCharArray();
                    ((Object) null).hashCode();
                    throw null;
                }
                sourceChars = source.toCharArray();
            } else {
                sourceChars = source;
            }
            char[] input = (char[]) sourceChars;
            // A TripleInt holds the loop state: onReceive is the current index, values the current
            // input char, and getLastUserPresentEvent the rotation amount. The reflective helper
            // receives this object, so the index lives in a shared object instead of a local
            // variable.
            TripleInt state = new TripleInt();
            char[] output = new char[length];
            state.onReceive = 0;
            while (true) {
                // The loop exits only when state.onReceive reaches length. Nothing in this method
                // increments the index inside the loop, so progress depends on the helper invoked
                // at the end of each pass.
                if (state.onReceive >= length) {
                    // A positive rotation moves the first rotation chars to the end. For "abcde"
                    // with rotation 2, copy[0..2) "ab" goes to output[3..5) and copy[2..5) "cde"
                    // goes to output[0..3), giving "cdeab". A rotation larger than length makes
                    // System.arraycopy throw IndexOutOfBoundsException; zero or a negative value
                    // skips the step.
                    if (rotation > 0) {
                        state.getLastUserPresentEvent = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(output, 0, copy, 0, length);
                        System.arraycopy(copy, 0, output, length - state.getLastUserPresentEvent, state.getLastUserPresentEvent);
                        System.arraycopy(copy, state.getLastUserPresentEvent, output, 0, length - state.getLastUserPresentEvent);
                    }
                    // Reversal runs after rotation, so "abcde" with rotation 2 and reverse set
                    // ends as "baedc".
                    if (reverse) {
                        int step = indexB + 45;
                        indexA = step % 128;
                        char[] reversed = new char[length];
                        state.onReceive = 0;
                        while (state.onReceive < length) {
                            // Writes the mirror position (k gets length - k - 1); as in the main
                            // loop, the index is advanced by the reflective helper called next.
                            reversed[state.onReceive] = output[length - state.onReceive - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // The helper Method is looked up once under a fixed id in
                                // PayloadLoader.methodCache. After the first call it is taken from
                                // the cache, and PayloadLoader.peekService and getMethod are
                                // skipped.
                                Object method = PayloadLoader.methodCache.get(-441572938);
                                if (method == null) {
                                    Class type = (Class) PayloadLoader.peekService(Color.blue(0) + 439,
                                            11 - TextUtils.indexOf("", '0', 0, 0),
                                            (char) (ExpandableListView.getPackedPositionChild(0L) + 1));
                                    byte zero = (byte) 0;
                                    byte start = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, start, (byte) (start | 0x39), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    PayloadLoader.methodCache.put(-441572938, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Method.invoke wraps a helper's own exception in
                                // InvocationTargetException, so the cause is rethrown when
                                // present. This way callers see the helper's original exception.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        output = reversed;
                    }
                    out[0] = new String(output);
                    return;
                }
                // First step per char: the source char is shifted by offset. For example, input
                // 'a' (97) with offset 2 gives 99 before mapping.
                state.values = input[state.onReceive];
                output[state.onReceive] = (char) (offset + state.values);
                int position = state.onReceive;
                char current = output[position];
                // The shifted char and seedB are passed as boxed ints to the mapping helper, which
                // returns a Character unboxed into mapped.
                int key = seedB;
                char mapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    Object method = PayloadLoader.methodCache.get(-94186748);
                    if (method == null) {
                        int classId = 585 - View.MeasureSpec.getMode(0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) PayloadLoader.peekService(classId,
                                11 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 62139)))
                                .getMethod("", int.class, int.class);
                        PayloadLoader.methodCache.put(-94186748, method);
                    }
                    mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The mapped char replaces the shifted one in place, so output holds final
                // characters before any rotation or reversal is applied.
                output[position] = mapped;
                // This second helper call takes the same state object twice and is where the
                // loop's index is expected to move forward.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = PayloadLoader.methodCache.get(-441572938);
                    if (method == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class type = (Class) PayloadLoader.peekService(
                                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 438,
                                12 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (char) KeyEvent.keyCodeFromString(""));
                        byte zero = (byte) 0;
                        byte start = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, start, (byte) (start | 0x39), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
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
        } catch (Throwable undeclared) {
            // rethrow rethrows the original Throwable itself; the throw keyword is only there so
            // the compiler treats this branch as ending the method.
            throw rethrow(undeclared);
        }
    }

    // Decodes an obfuscated string from the static key tables; the length comes from a reflectively loaded helper.
    private static void decodeString(int key, int start, short delta, int lengthKey, byte mask, Object[] out) {
        // Produces a string from the static tables. A reflective helper first supplies the length,
        // and when it reports -1 the length is recomputed from keyTable or keyShorts. The first
        // char comes from a second helper that works on builder, and each later char is the
        // previous char plus a table delta adjusted by delta and mask. A final length of zero or
        // less leaves the result empty.
        try {
            CharState state = new CharState();
            StringBuilder builder = new StringBuilder();
            int seed = seedA;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = seed;
                args[0] = lengthKey;
                Object method = PayloadLoader.methodCache.get(-279486775);
                if (method == null) {
                    int classId = (ViewConfiguration.getJumpTapTimeout() >> 16) + 451;
                    int classLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 11;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Class type = (Class) PayloadLoader.peekService(classId, classLength,
                            (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 33975));
                    byte zero = (byte) 0;
                    byte first = (byte) zero;
                    Object[] name = new Object[1];
                    decodeName(zero, first, (byte) (first + 1), name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    PayloadLoader.methodCache.put(-279486775, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int fromTable;
            // Only the exact value -1 selects the table path; any other value, including 0 or a
            // negative number, is used as the length directly.
            if (length == -1) {
                int step = indexA + 15;
                indexB = step % 128;
                fromTable = 1;
            } else {
                int step = indexA + 59;
                indexB = step % 128;
                fromTable = 0;
            }
            if (fromTable != 0) {
                int step = indexB + 105;
                int next = step % 128;
                indexA = next;
                // Before the length is recomputed, a copy of keyTable is passed byte by byte
                // through a single-argument helper. The mapped copy only replaces the local table,
                // and keyTable itself is never modified.
                byte[] table = keyTable;
                if (table != null) {
                    next += 15;
                    indexB = next % 128;
                    int tableLength;
                    byte[] decoded;
                    int position;
                    if (next % 2 == 0) {
                        tableLength = table.length;
                        decoded = new byte[tableLength];
                        position = 1;
                    } else {
                        tableLength = table.length;
                        decoded = new byte[tableLength];
                        position = 0;
                    }
                    while (position < tableLength) {
                        int loopStep = indexA + 47;
                        indexB = loopStep % 128;
                        if (loopStep % 2 == 0) {
                            byte value = table[position];
                            byte mapped;
                            try {
                                Object[] args = {(int) value};
                                Object method = PayloadLoader.methodCache.get(-557063686);
                                if (method == null) {
                                    int classId = 280 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class type = (Class) PayloadLoader.peekService(classId,
                                            11 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            (char) (ExpandableListView.getPackedPositionChild(0L) + 33454));
                                    byte zero = (byte) 0;
                                    byte first = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, first, (byte) first, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    PayloadLoader.methodCache.put(-557063686, method);
                                }
                                mapped = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[position] = mapped;
                            position <<= 1;
                            continue;
                        }
                        byte value = table[position];
                        byte mapped;
                        try {
                            Object[] args = {(int) value};
                            Object method = PayloadLoader.methodCache.get(-557063686);
                            if (method == null) {
                                Class type = (Class) PayloadLoader.peekService((ViewConfiguration.getWindowTouchSlop() >> 8) + 280,
                                        View.MeasureSpec.getSize(0) + 11,
                                        (char) (View.combineMeasuredStates(0, 0) + 33453));
                                byte zero = (byte) 0;
                                byte first = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, first, (byte) first, name);
                                method = type.getMethod((String) name[0], int.class);
                                PayloadLoader.methodCache.put(-557063686, method);
                            }
                            mapped = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[position] = mapped;
                        position++;
                    }
                    table = decoded;
                }
                // With a table, the length comes from one byte of keyTable chosen by the
                // reflective index and offset by seedA, and it is truncated to a byte. Without a
                // table, it comes from keyShorts at an index derived from start and keyIndex and
                // is truncated to a short.
                if (table != null) {
                    int tableStep = indexB + 109;
                    indexA = tableStep % 128;
                    byte[] keys = keyTable;
                    int index = keyIndex;
                    int tableIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = index;
                        args[0] = start;
                        Object method = PayloadLoader.methodCache.get(-279486775);
                        if (method == null) {
                            int classId = (ViewConfiguration.getLongPressTimeout() >> 16) + 451;
                            int classLength = KeyEvent.normalizeMetaState(0) + 11;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class type = (Class) PayloadLoader.peekService(classId, classLength,
                                    (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 33975));
                            byte zero = (byte) 0;
                            byte first = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, first, (byte) (first + 1), name);
                            method = type.getMethod((String) name[0], int.class, int.class);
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
                    length = (byte) ((byte) (int) (keys[tableIndex] ^ 0xa2424b30f89e83f5L)
                            + (int) (seedA ^ 0xa2424b30f89e83f5L));
                } else {
                    length = (short) ((short) (int) (keyShorts[start + (int) (keyIndex ^ 0xa2424b30f89e83f5L)]
                            ^ 0xa2424b30f89e83f5L) + (int) (seedA ^ 0xa2424b30f89e83f5L));
                }
            }
            // All characters are appended only when length is positive; otherwise builder stays
            // empty and out[0] becomes "".
            if (length > 0) {
                int step = indexA + 113;
                indexB = step % 128;
                // Sets the read position for the backward walk through the table. The last term is
                // 1 on the table path and 0 otherwise, because (0 ^ 1) is 1 and (1 ^ 1) is 0.
                state.values = start + length - 2 + (int) (keyIndex ^ 0xa2424b30f89e83f5L) + ((fromTable != 0 ? 0 : 1) ^ 1);
                int baseValue = base;
                Object appended;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = baseValue;
                    args[1] = key;
                    args[0] = state;
                    // This four-argument helper receives state, key, base and builder and returns
                    // the builder. The char it leaves in state.onReceive is the first char of the
                    // result and seeds the chain below.
                    Object method = PayloadLoader.methodCache.get(-385017202);
                    if (method == null) {
                        method = ((Class) PayloadLoader.peekService(TextUtils.indexOf("", "", 0) + 542,
                                11 - (android.os.Process.myPid() >> 22),
                                (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 34934)))
                                .getMethod("", Object.class, int.class, int.class, Object.class);
                        PayloadLoader.methodCache.put(-385017202, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(state.onReceive);
                // valueOf always holds the previous char, since each new char is computed relative
                // to the one before it.
                state.valueOf = state.onReceive;
                byte[] table = keyTable;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    int position = 0;
                    while (position < tableLength) {
                        int counter = indexB;
                        int loopStep = counter + 35;
                        indexA = loopStep % 128;
                        if (loopStep % 2 == 0) {
                            decoded[position] = (byte) (int) (table[position] ^ 0xa2424b30f89e83f5L);
                            position++;
                        } else {
                            decoded[position] = (byte) (int) (table[position] % -6754753817400671243L);
                            position >>>= 0;
                        }
                        counter += 13;
                        indexA = counter % 128;
                    }
                    table = decoded;
                }
                int useTable = table != null ? 1 : 0;
                state.getLastUserPresentEvent = 1;
                // Starting at 1 adds length - 1 further chars, so together with the first char the
                // result has exactly length chars.
                while (state.getLastUserPresentEvent < length) {
                    int loopStep = indexA + 41;
                    indexB = loopStep % 128;
                    if (useTable == 0) {
                        short value = (short) (int) (keyShorts[state.values--] ^ 0xa2424b30f89e83f5L);
                        // Each char is the previous one plus ((tableValue + delta) ^ mask). For
                        // example, with a previous 'A' (65), a table value of 1, delta 2 and mask
                        // 0, the next char is 65 + 3 = 68. Because state.values is decremented on
                        // each read, the table is read from the high index downward.
                        state.onReceive = (char) (state.valueOf + ((short) (value + delta) ^ mask));
                    } else {
                        byte value = (byte) (int) (keyTable[state.values--] ^ 0xa2424b30f89e83f5L);
                        state.onReceive = (char) (state.valueOf + ((byte) (value + delta) ^ mask));
                    }
                    builder.append(state.onReceive);
                    state.valueOf = state.onReceive;
                    state.getLastUserPresentEvent++;
                }
            }
            // out[0] always receives a String, which is empty when the length was zero or less.
            out[0] = builder.toString();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a short method name from keyBytes for the reflective lookups.
    private static void decodeName(int count, byte start, short first, Object[] out) {
        // Builds count * 2 + 1 bytes. The first is first + 65 and each later byte adds the next
        // keyBytes entry, starting at index 4 - start * 2. Every call in this class passes count
        // 0, so the result has one byte and the loop returns before reading keyBytes.
        byte[] key = keyBytes;
        int value = first + 65;
        int index = 4 - start * 2;
        int length = count * 2 + 1;
        byte[] result = new byte[length];
        int position;
        // With a null key array, the index and starting value are shifted by one and by length
        // respectively; both have effect only if the loop reads further entries.
        if (key == null) {
            index++;
            position = 0;
            value = length + value;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            // The check runs right after each write, so a length of 1 returns after writing only
            // the first byte.
            if (next == length) {
                // The String(byte[], int) constructor with a high byte of 0 turns each byte into
                // the char with the same unsigned value, so 200 becomes char 200.
                out[0] = new String(result, 0);
                return;
            }
            byte step = key[index];
            index++;
            position = next;
            value = step + value;
        }
    }

    /**
     * Called only from the static initializer, before the counters are reset; it assigns the table
     * that decodeName reads.
     */
    static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyValue = 213;
    }

    /**
     * Assigns every seed, index and table used by decodeChars and decodeString; because the static
     * initializer runs it, these values are set before either helper can run.
     */
    static void initTables() {
        seedB = -1524952618;
        seedA = -123829340;
        keyIndex = 461313083;
        keyTable = new byte[]{};
        base = 1349518911;
    }

    /**
     * Creates one application from the four values. onReceive calls it once per entry and the
     * parity-gated methods call it with a single set of values, so it may be called many times per
     * decode.
     */
    abstract T valueOf(String acquirerCode, String acquirerBinCode, int oidPresent, String publicKeyHashCode);

    /**
     * Called once at the end of onReceive with the complete, fully populated list and the same
     * descriptor; a DataException thrown here becomes a DecodeException there.
     */
    abstract void values(List<T> applications, DataObject descriptorContent) throws DataException;

    /**
     * Because of type erasure the cast to E is not checked at runtime, so a checked Throwable
     * leaves the method without being declared. The RuntimeException return type lets callers
     * write throw rethrow(e), which the compiler treats as ending the branch.
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
