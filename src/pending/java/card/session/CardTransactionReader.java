/*
 * Turns a JSON configuration into a CardApplication. readCard first builds the card through
 * readCardData, then walks the configuration's application array: readApplication turns each entry
 * into an ApplicationStore, the store is filled with parsed activations, and appendEntries chooses
 * its seed bytes. Non-empty stores are collected by label and handed to the card, after which
 * optional account and entry sections are attached. Every JSON key and error message is built at
 * run time by decodeString, which reads slices of a static character table loaded in the class
 * initializer and passes each character through helpers loaded by reflection.
 */
package card.session;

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

import fr.welvivik.sdk.card.CardDisplay;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;

import app.activation.ActivationState;
import app.activation.ApplicationActivation;
import app.codec10.DataException;
import app.codec10.JSONObject;
import app.codec10.JsonArray;
import app.codec2.CountBox;
import app.emv.EmvApplication4;
import app.emv.HceEmvApplicationWrapper;
import app.emv.HceMchipApplication;
import app.emv.format.DecodeException;
import app.log.Logger2;
import app.parsing.ActivationParser;
import app.reflect.PayloadLoader;
import app.selection.EntrySelector;
import app.strings5.StringDecoder;
import app.strings5.TextSource;
import app.wallet5.CompositeKey;
import app.wallet6.ApplicationStore;
import app.wallet6.CardApplication;
import app.wallet6.CardEntry;
import app.wallet6.CardField;
import app.wallet6.CardTagSet;

public final class CardTransactionReader {
    /**
     * Source for decodeLiteral. initStatics sets it to an empty array, and with the counts
     * decodeString passes, none of its entries is ever read.
     */
    public static byte[] byteTable;
    public static int seed;
    /**
     * Passed unchanged as the third argument of every per-character mixing call in decodeString;
     * set once by loadCharTable.
     */
    private static long lastEventTime;
    /**
     * Encoded characters that decodeString reads by offset. loadCharTable fills 1245 entries, so
     * every offset plus length passed to decodeString must stay within 1245.
     */
    private static char[] charTable;
    // Counters stepped alongside the decoding and reading code
    private static int decodeState;
    private static int decodeCounter;
    private static int serviceCounter;
    private static int readerCounter;

    static {
        // The static block runs before any static method of the class, so byteTable and charTable
        // are in place before readCard first calls decodeString.
        initStatics();
        decodeState = 0;
        decodeCounter = 1;
        serviceCounter = 0;
        readerCounter = 1;
        loadCharTable();
        View.combineMeasuredStates(0, 0);
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getZoomControlsTimeout();
        final int counter = readerCounter + 43;
        serviceCounter = counter % 128;
        final int parity = counter % 2;
    }

    /**
     * Entry point. It builds the card with readCardData, requires a non-empty applications array,
     * and returns null rather than a card when no application yields a non-empty store. An empty
     * group list, a duplicate activation or a duplicate store label throws DecodeException
     * directly. Any DataException raised on the way is rethrown as a DecodeException whose message
     * is a decoded prefix followed by the original message.
     */
    public static CardApplication readCard(final JSONObject config) throws DecodeException {
        PointF.length(0.0F, 0.0F);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        android.os.Process.getThreadPriority(0);
        try {
            int counter;
            int parity;
            Logger2.log();
            // The card is built before the applications are read because readApplication needs
            // card.valueOf() as the owner identifier of each store.
            final CardApplication card = readCardData(config);
            Logger2.log();
            final float complexValue = TypedValue.complexToFloat(0);
            final Object[] applicationsKey = new Object[1];
            // Each JSON key is decoded into a one-element array and interned before lookup; the
            // arguments are offset, seed character and length. TextUtils.complexToFloat(0) is 0.0,
            // so the sign term here is 0 and the slice starts at offset 84.
            decodeString((complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 84,
                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                    6 - (ViewConfiguration.getFadingEdgeLength() >> 16), applicationsKey);
            // getJsonArray is used rather than an optional lookup, so the applications array is
            // required. An empty array is rejected just below as an error, unlike the later case
            // where arrays exist but every store ends up empty.
            final JsonArray applications = config.getJsonArray(((String) applicationsKey[0]).intern());
            if (applications.size() == 0) {
                final long elapsed = SystemClock.elapsedRealtime();
                final Object[] emptyMessage = new Object[1];
                // elapsedRealtime is positive on a running device, so the sign term is 1 and the
                // message length is 21 - 1 = 20.
                decodeString((ViewConfiguration.getFadingEdgeLength() >> 16) + 90,
                        (char) (12007 - (ViewConfiguration.getScrollBarSize() >> 8)),
                        21 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1), emptyMessage);
                throw new DecodeException(((String) emptyMessage[0]).intern());
            }
            // LinkedHashMap keeps the stores in the order the applications appear. The return
            // value of its put is what detects two applications with the same label.
            final LinkedHashMap<String, ApplicationStore> storesByKey = new LinkedHashMap<>();
            Logger2.log();
            int index = 0;
            // Declared outside both loops and assigned on every group, so it ends up holding the
            // value read for the last group of the last application. A group without the profile
            // key resets it to null.
            JSONObject profile = null;
            while (index < applications.size()) {
                counter = readerCounter + 47;
                serviceCounter = counter % 128;
                parity = counter % 2;
                final JSONObject applicationData = applications.getJsonObject(index);
                // Reads the label, passcode and active flag into a fresh store owned by the card's
                // identifier.
                final ApplicationStore store = readApplication(card.valueOf(), applicationData);
                final Object[] groupsKey = new Object[1];
                decodeString((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 142,
                        (char) (Color.alpha(0) + 57475),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 15, groupsKey);
                // Each application must carry a non-empty activation group array, or the whole
                // read fails.
                final JsonArray activationGroups = applicationData.getJsonArray(((String) groupsKey[0]).intern());
                if (activationGroups.size() == 0) {
                    final long uptime = SystemClock.uptimeMillis();
                    final Object[] noGroupsMessage = new Object[1];
                    decodeString(157 - (ViewConfiguration.getPressedStateDuration() >> 16),
                            (char) ExpandableListView.getPackedPositionGroup(0L),
                            (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 25, noGroupsMessage);
                    throw new DecodeException(((String) noGroupsMessage[0]).intern());
                }
                Logger2.log();
                new ActivationParser();
                counter = serviceCounter + 15;
                readerCounter = counter % 128;
                parity = counter % 2;
                // These are per application. activeGroups counts groups holding at least one
                // active HCE EMV wrapper. needsSelection becomes true when a matching active EMV
                // or Mchip application is seen, or when more than one group is active.
                int groupIndex = 0;
                int activeGroups = 0;
                boolean hasActiveGroup = false;
                boolean needsSelection = false;
                while (groupIndex < activationGroups.size()) {
                    final JSONObject group = activationGroups.getJsonObject(groupIndex);
                    // One group may yield several activations, and all of them go into the same
                    // store.
                    final Iterator<ApplicationActivation> iterator = ActivationParser.parse(group).iterator();
                    boolean groupActive = false;
                    while (iterator.hasNext()) {
                        final ApplicationActivation activation = iterator.next();
                        // When card.equals() returns null, the activation's status is handed to
                        // card.peekService before the activation is stored.
                        if (card.equals() == null) {
                            counter = readerCounter + 29;
                            serviceCounter = counter % 128;
                            parity = counter % 2;
                            card.peekService(activation.getStatus());
                            if (parity != 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                        }
                        // A false result means the store refused this activation. The whole read
                        // then fails with DecodeException instead of silently dropping it.
                        if (!store.addActivation(activation)) {
                            final long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            final Object[] duplicateMessage = new Object[1];
                            decodeString(Color.argb(0, 0, 0, 0) + 280,
                                    (char) (11520 - (byte) KeyEvent.getModifierMetaStateMask()),
                                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 57, duplicateMessage);
                            throw new DecodeException(((String) duplicateMessage[0]).intern());
                        }
                        counter = serviceCounter + 37;
                        readerCounter = counter % 128;
                        parity = counter % 2;
                        Logger2.log();
                        // Only an ACTIVE activation that is an HceEmvApplicationWrapper marks its
                        // group active; other ACTIVE types do not count toward activeGroups.
                        if (activation.getState() == ActivationState.ACTIVE) {
                            counter = serviceCounter + 37;
                            int nextCounter = counter % 128;
                            readerCounter = nextCounter;
                            if (counter % 2 == 0) {
                                throw null;
                            }
                            if (activation instanceof HceEmvApplicationWrapper) {
                                nextCounter += 13;
                                serviceCounter = nextCounter % 128;
                                parity = nextCounter % 2;
                                groupActive = true;
                            }
                        }
                        // This check is independent of groupActive. An ACTIVE EmvApplication4 or
                        // HceMchipApplication whose own isActive() is true forces selection even
                        // when only one group is active.
                        if (activation.getState() == ActivationState.ACTIVE
                                && (activation instanceof EmvApplication4 && ((EmvApplication4) activation).isActive()
                                || activation instanceof HceMchipApplication && ((HceMchipApplication) activation).isActive())) {
                            needsSelection = true;
                        }
                    }
                    // groupActive is reset for each group, so a group with two active wrappers
                    // still adds just 1 to activeGroups.
                    if (groupActive) {
                        activeGroups++;
                        hasActiveGroup = true;
                    }
                    final Object[] profileKey = new Object[1];
                    decodeString(336 - ExpandableListView.getPackedPositionType(0L),
                            (char) (AndroidCharacter.getMirror('0') + 41325),
                            10 - TextUtils.indexOf("", '0', 0), profileKey);
                    // The first key is optional. When it holds an object, profile is read with
                    // optJSONObject from the object stored under a second key, and that second key
                    // is required via getJSONObject.
                    if (group.optJSONObject(((String) profileKey[0]).intern()) == null) {
                        profile = null;
                    } else {
                        counter = readerCounter + 15;
                        serviceCounter = counter % 128;
                        parity = counter % 2;
                        final long profileTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        final Object[] containerKey = new Object[1];
                        decodeString(android.os.Process.getGidForName("") + 337,
                                (char) (Color.blue(0) + 41373),
                                12 - (profileTimeout < 0L ? -1 : profileTimeout == 0L ? 0 : 1), containerKey);
                        final JSONObject container = group.getJSONObject(((String) containerKey[0]).intern());
                        final long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        final Object[] nestedProfileKey = new Object[1];
                        decodeString(347 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) (1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)),
                                14 - TextUtils.indexOf("", '0', 0, 0), nestedProfileKey);
                        profile = container.optJSONObject(((String) nestedProfileKey[0]).intern());
                    }
                    groupIndex++;
                }
                // Example: three groups, two of which contain an active wrapper, give activeGroups
                // 2. Selection is then needed even without any active EMV or Mchip application.
                if (activeGroups > 1) {
                    needsSelection = true;
                }
                // With no active group, appendEntries is not called, so the store's seed bytes are
                // not set here. The store is still added below if its size is non-zero.
                if (!hasActiveGroup) {
                    Logger2.log();
                } else {
                    counter = serviceCounter + 41;
                    readerCounter = counter % 128;
                    parity = counter % 2;
                    // This must run after all groups are parsed, because needsSelection and the
                    // store's active wrappers are only final then.
                    appendEntries(store, needsSelection);
                    if (parity == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                }
                // Stores of size zero are skipped without error, while two non-empty stores with
                // the same label abort the read.
                if (store.size() != 0) {
                    // put returns the previous store for the label, so a non-null result means a
                    // duplicate. By the time the exception is thrown, the second store has already
                    // replaced the first in the map.
                    if (storesByKey.put(store.getLabel(), store) != null) {
                        Logger2.log();
                        final Object[] conflictMessage = new Object[1];
                        decodeString(524 - ImageFormat.getBitsPerPixel(0),
                                (char) (Gravity.getAbsoluteGravity(0, 0) + 63322),
                                (KeyEvent.getMaxKeyCode() >> 16) + 26, conflictMessage);
                        throw new DecodeException(((String) conflictMessage[0]).intern());
                    }
                    Logger2.log();
                } else {
                    Logger2.log();
                }
                index++;
                counter = serviceCounter + 45;
                readerCounter = counter % 128;
                parity = counter % 2;
            }
            // When no application produced a usable store, the result is null rather than an
            // exception, so callers must handle a null card.
            if (storesByKey.isEmpty()) {
                Logger2.log();
                return null;
            }
            // The map is handed to the card only after every application has been read and
            // validated.
            card.getLastUserPresentEvent(storesByKey);
            final float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            final Object[] accountKey = new Object[1];
            // Color.rgb(0, 0, 0) is 0xFF000000, i.e. -16777216, so the length is -16777216 +
            // 16777229 = 13. The name lookup below uses offset 639, seed 63530 and length 14 - 1 =
            // 13, the same arguments as this key.
            decodeString(639 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                    (char) (Drawable.resolveOpacity(0, 0) + 63530),
                    Color.rgb(0, 0, 0) + 16777229, accountKey);
            // The account section is optional; without it the card receives no CompositeKey.
            if (config.has(((String) accountKey[0]).intern())) {
                boolean matchesTagSet;
                // matchesTagSet is true only when the profile's string under the first key equals
                // the PRIMARY code, or its string under the second key equals the SECONDARY code.
                // With no profile it is false.
                if (profile != null) {
                    final int typeOffset = TextUtils.lastIndexOf("", '0') + 653;
                    final long typeTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    final Object[] typeKey = new Object[1];
                    decodeString(typeOffset,
                            (char) ((typeTimeout < 0L ? -1 : typeTimeout == 0L ? 0 : 1) - 1),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6, typeKey);
                    if (!profile.getString(((String) typeKey[0]).intern()).equals(CardTagSet.PRIMARY.code())) {
                        final Object[] secondTypeKey = new Object[1];
                        decodeString(652 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (char) (ViewConfiguration.getTouchSlop() >> 8),
                                5 - (byte) KeyEvent.getModifierMetaStateMask(), secondTypeKey);
                        if (!profile.getString(((String) secondTypeKey[0]).intern()).equals(CardTagSet.SECONDARY.code())) {
                            matchesTagSet = false;
                        } else {
                            Logger2.log();
                            matchesTagSet = true;
                        }
                    } else {
                        Logger2.log();
                        matchesTagSet = true;
                    }
                } else {
                    matchesTagSet = false;
                }
                final int nameOffset = Gravity.getAbsoluteGravity(0, 0) + 639;
                final char nameSeed = (char) (KeyEvent.normalizeMetaState(0) + 63530);
                final long nameTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                final Object[] nameKey = new Object[1];
                decodeString(nameOffset, nameSeed,
                        14 - (nameTimeout < 0L ? -1 : nameTimeout == 0L ? 0 : 1), nameKey);
                // Once the account key is present, the name is required through getString, while
                // the two other parts use optString.
                final String accountName = config.getString(((String) nameKey[0]).intern());
                final int firstOffset = 691 - (android.os.Process.myPid() >> 22);
                final char firstSeed = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                final long accountThreadTime = SystemClock.currentThreadTimeMillis();
                final Object[] firstKey = new Object[1];
                decodeString(firstOffset, firstSeed,
                        16 - (accountThreadTime < -1L ? -1 : accountThreadTime == -1L ? 0 : 1), firstKey);
                final String accountFirst = config.optString(((String) firstKey[0]).intern());
                final Object[] secondKey = new Object[1];
                decodeString(Color.red(0) + 706, (char) Drawable.resolveOpacity(0, 0),
                        12 - View.resolveSize(0, 0), secondKey);
                final String accountSecond = config.optString(((String) secondKey[0]).intern());
                card.onReceive(new CompositeKey(accountName, accountFirst, accountSecond, matchesTagSet));
            }
            final Object[] entryKey = new Object[1];
            decodeString(TextUtils.indexOf("", "", 0) + 718,
                    (char) ((ViewConfiguration.getTouchSlop() >> 8) + 4563),
                    3 - TextUtils.indexOf("", "", 0), entryKey);
            // An entry is attached only when at least one of three keys is present. When none is,
            // the card is returned here without an entry.
            if (!config.has(((String) entryKey[0]).intern())) {
                final int altOffset = Color.red(0) + 721;
                final float pointLength = PointF.length(0.0F, 0.0F);
                final Object[] altEntryKey = new Object[1];
                decodeString(altOffset,
                        (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 34685),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 10, altEntryKey);
                if (!config.has(((String) altEntryKey[0]).intern())) {
                    final Object[] lastEntryKey = new Object[1];
                    decodeString(731 - ExpandableListView.getPackedPositionType(0L),
                            (char) ((ViewConfiguration.getTouchSlop() >> 8) + 46837),
                            View.combineMeasuredStates(0, 0) + 10, lastEntryKey);
                    if (!config.has(((String) lastEntryKey[0]).intern())) {
                        return card;
                    }
                }
            }
            final Object[] entryIdKey = new Object[1];
            decodeString(TextUtils.indexOf("", '0') + 719, (char) (View.resolveSize(0, 0) + 4563),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 4, entryIdKey);
            final String entryId = config.optString(((String) entryIdKey[0]).intern());
            final long entryThreadTime = SystemClock.currentThreadTimeMillis();
            final int timestampOffset = (entryThreadTime < -1L ? -1 : entryThreadTime == -1L ? 0 : 1) + 720;
            final char timestampSeed = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 34685);
            final float minVolume = AudioTrack.getMinVolume();
            final Object[] timestampKey = new Object[1];
            decodeString(timestampOffset, timestampSeed,
                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 10, timestampKey);
            // optLong may return null, which makes the timestamp optional. A present value is
            // treated as seconds.
            final Number timestamp = config.optLong(((String) timestampKey[0]).intern());
            if (timestamp != null) {
                counter = serviceCounter + 93;
                readerCounter = counter % 128;
                parity = counter % 2;
                // Negative timestamps are rejected with DataException, which the catch at the end
                // turns into a DecodeException.
                if (timestamp.longValue() < 0L) {
                    final Object[] negativeMessage = new Object[1];
                    decodeString(740 - TextUtils.lastIndexOf("", '0'),
                            (char) (29056 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                            17 - ExpandableListView.getPackedPositionType(0L), negativeMessage);
                    throw new DataException(((String) negativeMessage[0]).intern());
                }
            }
            Date date;
            if (timestamp != null) {
                // Seconds become milliseconds for Date, so 60 gives 60000 ms, one minute after the
                // epoch. Values above Long.MAX_VALUE / 1000 wrap around in this multiplication.
                final long millis = timestamp.longValue() * 1000L;
                date = new Date(millis);
            } else {
                date = null;
            }
            final long cpuTime = android.os.Process.getElapsedCpuTime();
            final Object[] entryNameKey = new Object[1];
            decodeString(732 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                    (char) (46837 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                    Gravity.getAbsoluteGravity(0, 0) + 10, entryNameKey);
            final String entryName = config.optString(((String) entryNameKey[0]).intern());
            final Object[] entryDescriptionKey = new Object[1];
            decodeString(758 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                    (char) (43052 - Color.argb(0, 0, 0, 0)),
                    12 - (ViewConfiguration.getKeyRepeatDelay() >> 16), entryDescriptionKey);
            final String entryDescription = config.optString(((String) entryDescriptionKey[0]).intern());
            final CardDisplay display = new CardDisplay(card);
            // Entry id, name and description come from optString, and the date is null when no
            // timestamp was given.
            card.setEntry(new CardEntry(entryId, date, entryName, display, entryDescription));
            return card;
        } catch (final DataException e) {
            Logger2.log();
            final StringBuilder builder = new StringBuilder();
            // getTapTimeout is far below 65536 ms, so the shift adds 0 and the prefix starts at
            // offset 777. getPackedPositionChild(0L) is -1 for a group-type position, which gives
            // a length of 48.
            final int prefixOffset = (ViewConfiguration.getTapTimeout() >> 16) + 777;
            final long prefixTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            final Object[] prefix = new Object[1];
            decodeString(prefixOffset,
                    (char) ((prefixTimeout < 0L ? -1 : prefixTimeout == 0L ? 0 : 1) + 65186),
                    ExpandableListView.getPackedPositionChild(0L) + 49, prefix);
            throw new DecodeException(builder.append(((String) prefix[0]).intern()).append(e.getMessage()).toString());
        }
    }

    /**
     * Builds the CardApplication from the configuration's top-level fields. The identifier and a
     * numeric value are required; the details object and every other field are optional. The
     * numeric value is narrowed to a short before toKeyBytes, so 65537 becomes 1. The card is
     * always constructed with null as its second argument and true as its last.
     */
    private static CardApplication readCardData(final JSONObject config) throws DataException {
        int counter = readerCounter + 41;
        serviceCounter = counter % 128;
        int parity = counter % 2;
        Logger2.log();
        final Object[] identifierKey = new Object[1];
        decodeString(849 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                (char) (2849 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                2 - (ViewConfiguration.getFadingEdgeLength() >> 16), identifierKey);
        final String identifier = config.getString(((String) identifierKey[0]).intern());
        byte[] encodedValue;
        try {
            final long valueTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            final Object[] valueKey = new Object[1];
            decodeString(852 - (valueTimeout < 0L ? -1 : valueTimeout == 0L ? 0 : 1),
                    (char) (Color.green(0) + 29249),
                    MotionEvent.axisFromString("") + 12, valueKey);
            encodedValue = app.codec11.StringDecoder.toKeyBytes(config.getInteger(((String) valueKey[0]).intern()).shortValue());
        } catch (final IllegalArgumentException e) {
            final int errorOffset = 862 - TextUtils.indexOf("", "", 0);
            final char errorSeed = (char) KeyEvent.keyCodeFromString("");
            final long errorTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            final Object[] invalidMessage = new Object[1];
            decodeString(errorOffset, errorSeed,
                    33 - (errorTimeout < 0L ? -1 : errorTimeout == 0L ? 0 : 1), invalidMessage);
            throw new DataException(((String) invalidMessage[0]).intern());
        }
        counter = serviceCounter + 27;
        readerCounter = counter % 128;
        parity = counter % 2;
        CardField cardField = CardField.DEFAULT;
        final long uptime = SystemClock.uptimeMillis();
        final Object[] detailsKey = new Object[1];
        // AndroidCharacter.getMirror('0') returns '0' (48) because the digit has no mirror form,
        // so the seed here is 48 - 48 = 0.
        decodeString((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 893,
                (char) (48 - AndroidCharacter.getMirror('0')),
                11 - Gravity.getAbsoluteGravity(0, 0), detailsKey);
        // Without the details object, title, subtitle, reference, label, decoder and text source
        // all stay null, and cardField stays CardField.DEFAULT.
        final JSONObject details = config.optJSONObject(((String) detailsKey[0]).intern());
        StringDecoder decoder;
        String title;
        String subtitle;
        String reference;
        String label;
        TextSource textSource;
        if (details == null) {
            decoder = null;
            title = null;
            subtitle = null;
            reference = null;
            label = null;
            textSource = null;
        } else {
            final int titleOffset = TextUtils.getOffsetAfter("", 0) + 905;
            final float maxVolume = AudioTrack.getMaxVolume();
            final Object[] titleKey = new Object[1];
            decodeString(titleOffset,
                    (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                    Drawable.resolveOpacity(0, 0) + 5, titleKey);
            title = details.optString(((String) titleKey[0]).intern());
            final Object[] labelKey = new Object[1];
            decodeString((ViewConfiguration.getDoubleTapTimeout() >> 16) + 910,
                    (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                    ExpandableListView.getPackedPositionChild(0L) + 9, labelKey);
            label = details.optString(((String) labelKey[0]).intern());
            final long elapsed = SystemClock.elapsedRealtime();
            final Object[] decoderKey = new Object[1];
            decodeString(919 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1),
                    (char) Gravity.getAbsoluteGravity(0, 0),
                    (byte) KeyEvent.getModifierMetaStateMask() + 12, decoderKey);
            final String decoderText = details.optString(((String) decoderKey[0]).intern());
            // A StringDecoder is built only from non-null text; the text source further down
            // follows the same rule.
            if (decoderText != null) {
                decoder = new StringDecoder(decoderText);
                counter = readerCounter + 115;
                serviceCounter = counter % 128;
                parity = counter % 2;
            } else {
                decoder = null;
            }
            final Object[] subtitleKey = new Object[1];
            decodeString(928 - (byte) KeyEvent.getModifierMetaStateMask(),
                    (char) (TextUtils.getTrimmedLength("") + 31768),
                    KeyEvent.normalizeMetaState(0) + 8, subtitleKey);
            subtitle = details.optString(((String) subtitleKey[0]).intern());
            final Object[] nestedKey = new Object[1];
            decodeString((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 937,
                    (char) (Color.rgb(0, 0, 0) + 16841768),
                    Color.argb(0, 0, 0, 0) + 11, nestedKey);
            // reference comes from an optional object nested inside details and stays null when
            // that object is missing.
            final JSONObject nested = details.optJSONObject(((String) nestedKey[0]).intern());
            if (nested == null) {
                reference = null;
            } else {
                counter = serviceCounter + 97;
                readerCounter = counter % 128;
                parity = counter % 2;
                final float minVolume = AudioTrack.getMinVolume();
                final int referenceOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 948;
                final char referenceSeed = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                final long nestedElapsed = SystemClock.elapsedRealtime();
                final Object[] referenceKey = new Object[1];
                decodeString(referenceOffset, referenceSeed,
                        (nestedElapsed < 0L ? -1 : nestedElapsed == 0L ? 0 : 1) + 9, referenceKey);
                reference = nested.optString(((String) referenceKey[0]).intern());
                if (reference != null) {
                    final StringBuilder builder = new StringBuilder();
                    final Object[] referencePrefix = new Object[1];
                    // Color.rgb(0, 0, 0) is -16777216, so the offset is -16776258 + 16777216 =
                    // 958. The length is 0 + 1, so a one-character decoded prefix is put in front
                    // of the reference.
                    decodeString(-16776258 - Color.rgb(0, 0, 0),
                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1, referencePrefix);
                    reference = builder.append(((String) referencePrefix[0]).intern()).append(reference).toString();
                }
            }
            final long threadTime = SystemClock.currentThreadTimeMillis();
            final int sourceOffset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 958;
            final char sourceSeed = (char) View.resolveSizeAndState(0, 0, 0);
            final float sourceVolume = AudioTrack.getMaxVolume();
            final Object[] sourceKey = new Object[1];
            decodeString(sourceOffset, sourceSeed,
                    10 - (sourceVolume > 0.0F ? 1 : sourceVolume == 0.0F ? 0 : -1), sourceKey);
            final String sourceText = details.optString(((String) sourceKey[0]).intern());
            textSource = sourceText != null ? new TextSource(sourceText) : null;
            final int fieldOffset = 967 - MotionEvent.axisFromString("");
            final long fieldTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            final Object[] fieldKey = new Object[1];
            decodeString(fieldOffset,
                    (char) ((fieldTimeout < 0L ? -1 : fieldTimeout == 0L ? 0 : 1) - 1),
                    ExpandableListView.getPackedPositionChild(0L) + 10, fieldKey);
            // CardField.DEFAULT is passed as the fallback, the same value cardField holds when
            // details is absent.
            cardField = details.optEnum(CardField.class, ((String) fieldKey[0]).intern(), CardField.DEFAULT);
        }
        final Object[] extraKey = new Object[1];
        decodeString(977 - Drawable.resolveOpacity(0, 0), (char) (-1 - TextUtils.indexOf("", '0')),
                View.resolveSize(0, 0) + 10, extraKey);
        // These remaining fields are read from the top-level config, not from details, and all of
        // them are optional.
        final String extra = config.optString(((String) extraKey[0]).intern());
        final int descriptionOffset = 758 - Color.red(0);
        final char descriptionSeed = (char) (View.combineMeasuredStates(0, 0) + 43052);
        final float complexValue = TypedValue.complexToFloat(0);
        final Object[] descriptionKey = new Object[1];
        decodeString(descriptionOffset, descriptionSeed,
                12 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1), descriptionKey);
        final String description = config.optString(((String) descriptionKey[0]).intern());
        Logger2.log();
        final Object[] noteKey = new Object[1];
        decodeString(1014 - TextUtils.lastIndexOf("", '0', 0), (char) (View.resolveSize(0, 0) + 49042),
                14 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), noteKey);
        final String note = config.optString(((String) noteKey[0]).intern());
        final float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        final int flagOffset = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 1029;
        final float seedFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        final Object[] flagKey = new Object[1];
        decodeString(flagOffset,
                (char) ((seedFraction > 0.0F ? 1 : seedFraction == 0.0F ? 0 : -1) + 14322),
                17 - ImageFormat.getBitsPerPixel(0), flagKey);
        // The flag falls back to Boolean.FALSE when the key is absent.
        final Boolean flag = config.optBoolean(((String) flagKey[0]).intern(), Boolean.FALSE);
        return new CardApplication(identifier, null, title, subtitle, reference, label, extra, description, flag,
                encodedValue, note, decoder, textSource, cardField, true);
    }

    /**
     * Creates a store owned by the given card identifier and fills its label, passcode and active
     * flag. All three values are read with get rather than opt, so each one is required.
     */
    private static ApplicationStore readApplication(final String cardIdentifier, final JSONObject data) throws DataException {
        Logger2.log();
        final ApplicationStore store = new ApplicationStore(cardIdentifier);
        final long threadTime = SystemClock.currentThreadTimeMillis();
        final Object[] idKey = new Object[1];
        // currentThreadTimeMillis is at least 0, so the sign term is 1 and the offset is 849.
        // getMirror('0') is 48, so the seed is 2849, with length 2. These are the offset, seed and
        // length of the identifier key in readCardData.
        decodeString((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 848,
                (char) (AndroidCharacter.getMirror('0') + 2801),
                2 - View.getDefaultSize(0, 0), idKey);
        store.setLabel(data.getString(((String) idKey[0]).intern()));
        final Object[] titleKey = new Object[1];
        decodeString(905 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (char) TextUtils.indexOf("", ""),
                5 - (ViewConfiguration.getScrollBarSize() >> 8), titleKey);
        // This key is decoded with offset 905 and length 5, like the title key in readCardData.
        store.setPasscode(data.getString(((String) titleKey[0]).intern()));
        final int enabledOffset = (android.os.Process.myPid() >> 22) + 1086;
        final double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        final Object[] enabledKey = new Object[1];
        decodeString(enabledOffset, (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                5 - TextUtils.indexOf("", '0', 0), enabledKey);
        store.setActive(data.getBoolean(((String) enabledKey[0]).intern()).booleanValue());
        Logger2.log();
        final int counter = readerCounter + 59;
        serviceCounter = counter % 128;
        final int parity = counter % 2;
        return store;
    }

    /**
     * Sets the store's seed bytes in one of two ways. When selection is needed, EntrySelector
     * picks them from the whole store. Otherwise the data of the first ACTIVE HCE EMV application,
     * in iteration order, is used. When no such application exists, setSeedBytes is not called at
     * all.
     */
    private static void appendEntries(final ApplicationStore store, final boolean needsSelection) {
        if (needsSelection) {
            Logger2.log();
            new EntrySelector();
            store.setSeedBytes(EntrySelector.select(store));
            return;
        }
        Logger2.log();
        final Iterator<HceEmvApplicationWrapper> iterator = store.emvApplications().iterator();
        while (iterator.hasNext()) {
            int counter = serviceCounter + 33;
            readerCounter = counter % 128;
            int parity = counter % 2;
            final HceEmvApplicationWrapper application = iterator.next();
            if (application.getState() != ActivationState.ACTIVE) {
                continue;
            }
            // The first active application becomes the default entry
            store.setSeedBytes(application.getData());
            counter = readerCounter + 97;
            serviceCounter = counter % 128;
            parity = counter % 2;
            break;
        }
    }

    // Builds a string from the character table, mixing each character through reflectively loaded helpers
    private static void decodeString(final int offset, final char key, final int length, final Object[] out) {
        // The three helpers are fetched from PayloadLoader.methodCache by fixed int keys and
        // loaded only on a miss, so after the first call each one costs a map lookup plus
        // Method.invoke.
        try {
            final CountBox cursor = new CountBox();
            // mixed holds one long per output character. A length of 0 skips both loops and
            // produces an empty string.
            final long[] mixed = new long[length];
            cursor.count = 0;
            // Nothing in this loop changes cursor.count except the third helper, which receives
            // cursor twice. The loop ends only because that call moves the count forward.
            while (cursor.count < length) {
                final int position = cursor.count;
                // Reads charTable[offset + i], so offset + length must not exceed the 1245-entry
                // table.
                final char encoded = charTable[offset + cursor.count];
                long charValue;
                try {
                    // The first helper maps the encoded character, passed as an int, to a long.
                    final Object[] args = {(int) encoded};
                    Object method = PayloadLoader.methodCache.get(1642956616);
                    if (method == null) {
                        final Class loaded = (Class) PayloadLoader.loadClass(Drawable.resolveOpacity(0, 0) + 439,
                                View.resolveSize(0, 0) + 12, (char) (ExpandableListView.getPackedPositionChild(0L) + 1));
                        final byte one = (byte) 1;
                        final byte zero = (byte) (one - 1);
                        final Object[] name = new Object[1];
                        // With a count of 0, decodeLiteral yields a one-character name, and the
                        // helper is looked up by that name and a single int parameter.
                        decodeLiteral(one, zero, (byte) zero, name);
                        method = loaded.getMethod((String) name[0], int.class);
                        PayloadLoader.methodCache.put(1642956616, method);
                    }
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                final long index = cursor.count;
                final long tableSeed = lastEventTime;
                long mixedValue;
                try {
                    // The second helper combines the character value, its index, lastEventTime and
                    // the seed character. The slots are filled from last to first but end in the
                    // (long, long, long, int) order the lookup below expects.
                    final Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = tableSeed;
                    args[1] = index;
                    args[0] = charValue;
                    Object method = PayloadLoader.methodCache.get(-742196087);
                    if (method == null) {
                        final Class loaded = (Class) PayloadLoader.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 520,
                                12 - TextUtils.getOffsetBefore("", 0), (char) TextUtils.getOffsetAfter("", 0));
                        final byte zero = (byte) 0;
                        final byte same = (byte) zero;
                        final Object[] name = new Object[1];
                        decodeLiteral(zero, same, (byte) same, name);
                        method = loaded.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        PayloadLoader.methodCache.put(-742196087, method);
                    }
                    mixedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The value is stored at the position read before the cursor call, so the slot is
                // right even though that call moves the count.
                mixed[position] = mixedValue;
                try {
                    final Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = PayloadLoader.methodCache.get(-561576784);
                    if (method == null) {
                        // The third helper is looked up by an empty name and two Object
                        // parameters. Both loops share cache key -561576784, so whichever loop
                        // loads it first also serves the other.
                        method = ((Class) PayloadLoader.loadClass(ImageFormat.getBitsPerPixel(0) + 554, Color.alpha(0) + 11,
                                (char) (android.os.Process.myPid() >> 22))).getMethod("", Object.class, Object.class);
                        PayloadLoader.methodCache.put(-561576784, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The second pass turns each mixed long into a char, reusing the cursor helper to step
            // through the array.
            final char[] decoded = new char[length];
            cursor.count = 0;
            while (cursor.count < length) {
                final int step = decodeCounter + 63;
                decodeState = step % 128;
                final int stepParity = step % 2;
                // Casting through int keeps only the low 16 bits, so 65601 (0x10041) becomes 65.
                decoded[cursor.count] = (char) (int) mixed[cursor.count];
                try {
                    final Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = PayloadLoader.methodCache.get(-561576784);
                    if (method == null) {
                        method = ((Class) PayloadLoader.loadClass(553 - TextUtils.getCapsMode("", 0, 0),
                                Color.rgb(0, 0, 0) + 16777227, (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0))))
                                .getMethod("", Object.class, Object.class);
                        PayloadLoader.methodCache.put(-561576784, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            final String result = new String(decoded);
            // decodeCounter is assigned only in the static block, as 1, so step is always 62. That
            // is even, so the string always reaches out[0].
            final int step = decodeCounter + 61;
            decodeState = step % 128;
            if (step % 2 == 0) {
                out[0] = result;
                return;
            }
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a short string from the byte table
    private static void decodeLiteral(final byte step, final short count, final int start, final Object[] out) {
        // The output length is count * 4 + 1. decodeString always passes a count of 0, giving one
        // byte, so the loop stores the starting value and returns before reading the table. A
        // larger count would read byteTable from index 4 - 4 * start onward, each following byte
        // being the previous value minus the table entry.
        final int length = count * 4 + 1;
        final byte[] table = byteTable;
        int index = 3 - start * 4;
        int value = 103 - step * 6;
        final byte[] decoded = new byte[length];
        int position;
        // When there is no table, the starting value becomes index - value. initStatics sets
        // byteTable to an empty array, so the else branch is taken.
        if (table == null) {
            value = -value + index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            decoded[position] = (byte) value;
            if (++position == length) {
                // The String(byte[], int) constructor uses its second argument as the high byte of
                // every char, so with 0 each byte b becomes the char with code b & 0xFF.
                out[0] = new String(decoded, 0);
                return;
            }
            value = -table[index] + value;
        }
    }

    static void initStatics() {
        byteTable = new byte[]{};
        seed = 242;
    }

    static void loadCharTable() {
        try {
            // ByteBuffer is big-endian by default, so each char is built from two consecutive
            // ISO-8859-1 bytes with the first byte high; 1245 chars take 2490 bytes.
            final char[] table = new char[1245];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1245);
            charTable = table;
            // Both fields are assigned only after the read succeeds, so a failure leaves neither
            // one set before the exception leaves through rethrow.
            lastEventTime = -8615970829056378146L;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape a method that declares only an
     * inferred unchecked type. The RuntimeException return type lets callers write throw
     * rethrow(e), so the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
