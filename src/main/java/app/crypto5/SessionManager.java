/*
 * Keeps a wallet session in memory and in an encrypted SharedPreferences entry. restore reads that
 * entry, decrypts it with ScmCipher, checks its version marker and passes the parsed object to
 * validateSession. validateSession copies each recognised section into typed fields and mirrors
 * the accepted sections into the json field; outside a restore it also records in a SyncState
 * which sections changed. save encrypts the json mirror back into the same entry, while clear and
 * its private helpers drop fields together with their mirror entries. decryptString builds every
 * preference name, JSON key, certificate type and error message at run time from the static
 * charTable and sessionKey, which the static initializer sets before any of this runs.
 */
package app.crypto5;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import app.codec2.CountBox;
import app.log.Logger;
import app.emv.format.ApplicationStatus;
import app.emv.format.DecodeException;
import app.emv.format.ReceiverEvent;
import app.codec10.DataObject;
import app.codec10.DataException;
import app.codec10.DataArray;
import app.codec10.JsonArray;
import app.crypto3.ScmCipher;
import app.db.ConfigLoader;
import app.db.StringDecoder;
import app.db.StringDecoder2;
import app.db.StringDecoder3;
import app.db.StringDecryptor;
import app.reflect.ReflectionDispatcher;
import app.sync.SyncState;

/**
 * Each instance holds one session's parsed parts, while the decode tables and counters are static
 * and shared by all instances.
 */
public final class SessionManager {

    /* ===== Byte table read by unpackString ===== */
    public static byte[] dataBytes = null;

    public static int seed = 0;

    // Key passed to the character decoder
    private static long sessionKey;

    /**
     * Holds status and event receivers. validateSession feeds it either the status object or the
     * event list, and its hasStatus result gates certificate loading. clearReceivers replaces it.
     */
    private EventReceiverManager receiverManager;
    /**
     * applyChanges replaces it each time, parsing it against the key set of the settingsMap built
     * just before it.
     */
    private StringVault stringVault;
    private CurrencySetting currency;
    /**
     * reset calls reset and attach on the current wallet before swapping in a fresh MethodType.
     */
    private MethodType wallet;
    private SettingsAmount settings;
    /**
     * Built by ConfigLoader from the settings amount. The string vault depends on its key set, so
     * it must be replaced before the vault.
     */
    private SettingsMap settingsMap;
    /**
     * Optional strings copied from a validated object. Each keeps its old value when its key is
     * absent. digest also takes part in hasSession.
     */
    private String alias, nickname, label, digest;
    /**
     * Parsed from ScmCipher slots 29 (rootCertificate) and 36 (certificate) at the end of
     * validateSession. Either becomes null when its slot is empty or cannot be parsed.
     */
    private X509Certificate certificate, rootCertificate;
    /**
     * Zero until a validated object carries the timestamp key; clearTimestamp sets it back to 0.
     */
    private long timestamp;
    /**
     * Mirror of every accepted section, stored under the same keys the incoming object used. save
     * serialises exactly this object, so a section that is not copied in here is not persisted.
     */
    private DataObject json;

    /**
     * Starts with default parts and an empty json mirror, so saving a fresh instance writes the
     * empty-string entry described at save.
     */
    public SessionManager() {
        this.settings = new SettingsAmount();
        this.wallet = new MethodType();
        this.currency = new CurrencySetting();
        this.settingsMap = new SettingsMap();
        this.receiverManager = new EventReceiverManager();
        this.stringVault = new StringVault();
        this.json = new DataObject();
    }

    /**
     * Loads the session written by save and replays it through validateSession with isRestore
     * true, so no change flags are set. Returns quietly when nothing is stored. Every other
     * failure, from decryption to a missing or too old version marker, surfaces as
     * DecodeException.
     */
    public final void restore(Context context) throws DecodeException {
        Color.blue(0);
        ViewConfiguration.getScrollBarSize();
        KeyEvent.getModifierMetaStateMask();
        int start = View.getDefaultSize(0, 0);
        // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so the key comes out as 0.
        char xorKey = (char) (-16777216 - Color.rgb(0, 0, 0));
        int count = 47 - View.resolveSizeAndState(0, 0, 0);
        Object[] decoded = new Object[1];
        decryptString(start, xorKey, count, decoded);
        // The file name is decoded from offset 0, key 0, length 47; save decodes its file name
        // with the same arguments, and the two must stay in step or restore would read a different
        // file.
        SharedPreferences prefs = context.getSharedPreferences(((String) decoded[0]).intern(), Context.MODE_PRIVATE);
        int start1 = 47 - (ViewConfiguration.getLongPressTimeout() >> 16);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // getPackedPositionForChild sets the top bit for the child type, so the packed value is
        // negative, its sign is -1 and the key is -1 + 1 = 0. The entry is offset 47, key 0,
        // length 2, as save writes it.
        char xorKey1 = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
        int count1 = 2 - TextUtils.getOffsetAfter("", 0);
        Object[] decoded1 = new Object[1];
        decryptString(start1, xorKey1, count1, decoded1);
        // A missing entry and an entry that save wrote as empty both come back as the empty
        // default.
        String sjson = prefs.getString(((String) decoded1[0]).intern(), "");
        // Nothing stored is not an error: the instance keeps its current parts.
        if (sjson.isEmpty()) {
            Logger.trace();
            return;
        }
        Logger.trace();
        // The result is checked for null and then for empty below; both cases fall through to the
        // DecodeException at the end of the method.
        String decSjson = new ScmCipher(context).decrypt(sjson);
        Logger.trace();
        if ((decSjson != null ? 1 : 0) != 0) {
            int step = tickB + 111;
            tickA = step % 128;
            int parity = step % 2;
            if (!decSjson.isEmpty()) {
                // This labelled block lets a DataException from either parse step leave with its
                // cause recorded in error and reach the single DecodeException after the block.
                // That exception carries only the decoded message, not the cause.
                parseFailed: {
                    DataObject session;
                    DataException error;
                    try {
                        session = new DataObject(decSjson);
                        float length = PointF.length(0.0F, 0.0F);
                        // PointF.length(0, 0) is 0, so the offset is 258. Offset 258, key 48866
                        // and length 21 are the same arguments validateSession uses for the key it
                        // writes its version marker under.
                        int start2 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 258;
                        char xorKey2 = (char) (48866 - Gravity.getAbsoluteGravity(0, 0));
                        int count2 = 21 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        Object[] decoded2 = new Object[1];
                        decryptString(start2, xorKey2, count2, decoded2);
                        // A decrypted object without the version key is rejected before any field
                        // is touched.
                        if (!session.has(((String) decoded2[0]).intern())) {
                            Logger.trace();
                            int start3 = 644 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            float maxVolume = AudioTrack.getMaxVolume();
                            char xorKey3 = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int count3 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 58;
                            Object[] decoded3 = new Object[1];
                            decryptString(start3, xorKey3, count3, decoded3);
                            String message = ((String) decoded3[0]).intern();
                            throw new DecodeException(message);
                        }
                    } catch (DataException de) {
                        error = de;
                        break parseFailed;
                    }
                    int step1 = tickB + 11;
                    tickA = step1 % 128;
                    int parity1 = step1 % 2;
                    try {
                        int start2 = 258 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        char xorKey2 = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 48866);
                        int count2 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 21;
                        Object[] decoded2 = new Object[1];
                        decryptString(start2, xorKey2, count2, decoded2);
                        // The value under the version key is compared with the marker
                        // validateSession writes, which is decoded from offset 279, key 0, length
                        // 2.
                        String version = session.getString(((String) decoded2[0]).intern());
                        float minVolume = AudioTrack.getMinVolume();
                        int start3 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 279;
                        char xorKey3 = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                        int count3 = Gravity.getAbsoluteGravity(0, 0) + 2;
                        Object[] decoded3 = new Object[1];
                        decryptString(start3, xorKey3, count3, decoded3);
                        // When the value equals that marker, the numeric check is skipped.
                        // Otherwise it must parse as an integer of at least 4. A non-numeric value
                        // makes Integer.parseInt throw NumberFormatException, which is not a
                        // DataException and leaves restore as an unchecked exception.
                        if ((version.equals(((String) decoded3[0]).intern()) ? 5 : 80) != 5) {
                            // Example: a stored value of "3" gives 3 < 4 and throws
                            // DecodeException, while "4" or "12" go on to validateSession.
                            if (Integer.parseInt(version) < 4) {
                                Logger.trace();
                                int start4 = 438 - Drawable.resolveOpacity(0, 0);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                char xorKey4 = (char) (1929
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int count4 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 56;
                                Object[] decoded4 = new Object[1];
                                decryptString(start4, xorKey4, count4, decoded4);
                                String message = ((String) decoded4[0]).intern();
                                throw new DecodeException(message);
                            }
                            Logger.trace();
                        } else {
                            Logger.trace();
                        }
                        // With isRestore true, validateSession reapplies the sections and may
                        // reload certificates but skips every SyncState mark. The returned state
                        // is not used here.
                        validateSession(context, session, true);
                        return;
                    } catch (DataException de) {
                        error = de;
                    }
                }
                // Reached only through the parseFailed block, after a DataException from the
                // constructor, has or getString.
                float complexToFloat = TypedValue.complexToFloat(0);
                int start2 = 703 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                char xorKey2 = (char) Drawable.resolveOpacity(0, 0);
                int count2 = 42 - TextUtils.indexOf("", "", 0);
                Object[] decoded2 = new Object[1];
                decryptString(start2, xorKey2, count2, decoded2);
                String message = ((String) decoded2[0]).intern();
                throw new DecodeException(message);
            }
        }
        // Reached when ScmCipher.decrypt returns null or an empty string.
        int start2 = (ViewConfiguration.getTouchSlop() >> 8) + 224;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char xorKey2 = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int count2 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 34;
        Object[] decoded2 = new Object[1];
        decryptString(start2, xorKey2, count2, decoded2);
        String message = ((String) decoded2[0]).intern();
        throw new DecodeException(message);
    }

    /**
     * Copies every recognised section of rjson into this instance and the json mirror, then may
     * reload certificates. Sections are independent: a missing key leaves its field and mirror
     * entry as they were. When isRestore is false, the returned SyncState marks which of settings,
     * apps and events changed. Any DataException is rewrapped as a DecodeException whose message
     * is the decoded prefix followed by the original message.
     */
    public final SyncState validateSession(Context context, DataObject rjson, boolean isRestore) throws DecodeException {
        Color.alpha(0);
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getMaximumFlingVelocity();
        int start = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1051;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        char xorKey = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
        int count = KeyEvent.getDeadChar(0, 0) + 14;
        Object[] decoded = new Object[1];
        decryptString(start, xorKey, count, decoded);
        // Decoded once up front because the status section is tested with has, read for its
        // length, passed to processStatus and stored, all under this one name.
        String rstatusKey = ((String) decoded[0]).intern();

        // Returned with no marks on restore, and also whenever no section reports a change.
        SyncState syncState = new SyncState();

        // Each catch sets error before break failed, so the code after the failed block always has
        // a DataException to report.
        Throwable error;
        // The nested labelled blocks work as a chain of branches. Each inner break jumps past the
        // code for a missing or empty section, and break failed jumps to the DecodeException at
        // the end.
        failed: {
            boolean hasSettings;
            boolean hasWalletSettings;
            appsDone: {
                noApps: {
                    try {
                        // A null object is rejected with DecodeException directly and does not go
                        // through the DataException wrapping at the end.
                        if (rjson == null) {
                            int start1 = 745 - Color.red(0);
                            char xorKey1 = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 8271);
                            int count1 = 56 - TextUtils.getOffsetBefore("", 0);
                            Object[] decoded1 = new Object[1];
                            decryptString(start1, xorKey1, count1, decoded1);
                            String message = ((String) decoded1[0]).intern();
                            throw new DecodeException(message);
                        }
                        long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
                        int start1 = 802 - (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1);
                        char xorKey1 = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 17867);
                        int count1 = 8 - Color.green(0);
                        Object[] decoded1 = new Object[1];
                        decryptString(start1, xorKey1, count1, decoded1);
                        // Settings key: elapsedRealtimeNanos is positive on a running device, so
                        // 802 minus its sign gives 801. The same offset, with key 17867 and length
                        // 8, is used to read and store the object below, and reset removes it.
                        if (rjson.has(((String) decoded1[0]).intern())) {
                            Logger.trace();
                            int start2 = Drawable.resolveOpacity(0, 0) + 801;
                            char xorKey2 = (char) (MotionEvent.axisFromString("") + 17868);
                            int count2 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 8;
                            Object[] decoded2 = new Object[1];
                            decryptString(start2, xorKey2, count2, decoded2);
                            DataObject settingsJson = rjson.getJSONObject(((String) decoded2[0]).intern());
                            // applyChanges replaces the five setting parts from this object and
                            // reports whether an enabled old part differed.
                            hasSettings = applyChanges(context, settingsJson);
                            int start3 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 801;
                            char xorKey3 = (char) (Color.blue(0) + 17867);
                            int count3 = Color.green(0) + 8;
                            Object[] decoded3 = new Object[1];
                            decryptString(start3, xorKey3, count3, decoded3);
                            // Stored under the settings key so that reset can remove it later.
                            this.json.put(((String) decoded3[0]).intern(), settingsJson);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int start4 = 258 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            char xorKey4 = (char) (View.getDefaultSize(0, 0) + 48866);
                            int count4 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 21;
                            Object[] decoded4 = new Object[1];
                            decryptString(start4, xorKey4, count4, decoded4);
                            String versionKey = ((String) decoded4[0]).intern();
                            int start5 = View.resolveSize(0, 0) + 279;
                            char xorKey5 = (char) Color.argb(0, 0, 0, 0);
                            int count5 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2;
                            Object[] decoded5 = new Object[1];
                            decryptString(start5, xorKey5, count5, decoded5);
                            // The version marker is written only together with an accepted
                            // settings section. restore requires the version key, so a saved
                            // mirror that never received a settings section fails restore's has
                            // check.
                            this.json.put(versionKey, ((String) decoded5[0]).intern());
                        } else {
                            // Without a settings section, no settings change is reported.
                            hasSettings = false;
                        }
                        int start2 = TextUtils.getOffsetBefore("", 0) + 857;
                        char xorKey2 = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 23068);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int count2 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 8;
                        Object[] decoded2 = new Object[1];
                        decryptString(start2, xorKey2, count2, decoded2);
                        // Apps key: TextUtils.getOffsetBefore("", 0) is 0, so the offset is 857.
                        // The read below reaches the same 857 as 858 plus TextUtils.indexOf("",
                        // '0', 0), which is -1 for an empty string.
                        if (!rjson.has(((String) decoded2[0]).intern())) {
                            // A missing apps key goes to the noApps block, which sets
                            // hasWalletSettings to false.
                            break noApps;
                        }
                    } catch (DataException de) {
                        error = de;
                        break failed;
                    }
                    int step = tickB + 29;
                    tickA = step % 128;
                    int parity = step % 2;
                    try {
                        int start1 = TextUtils.indexOf("", '0', 0) + 858;
                        char xorKey1 = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 23068);
                        int count1 = 8 - View.resolveSizeAndState(0, 0, 0);
                        Object[] decoded1 = new Object[1];
                        decryptString(start1, xorKey1, count1, decoded1);
                        DataArray apps = rjson.getJsonArray(((String) decoded1[0]).intern());
                        Logger.trace();
                        // An empty array is handled like a missing key: there is no wallet check
                        // and nothing is stored, so an earlier mirror entry survives.
                        if (apps.size() != 0) {
                            // The array is round-tripped through its string form into the
                            // JsonArray type that MethodType.check takes.
                            hasWalletSettings = wallet.check(new JsonArray(apps.toString()));
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            // currentThreadTimeMillis is never below -1, so the comparison yields
                            // 1 and the offset is 858 - 1 = 857, the apps key again.
                            int start2 = 858 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                            char xorKey2 = (char) (23068 - (ViewConfiguration.getTouchSlop() >> 8));
                            float maxVolume = AudioTrack.getMaxVolume();
                            int count2 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 7;
                            Object[] decoded2 = new Object[1];
                            decryptString(start2, xorKey2, count2, decoded2);
                            // Stored under the apps key so that reset can remove it.
                            this.json.put(((String) decoded2[0]).intern(), apps);
                            break appsDone;
                        }
                        Logger.trace();
                    } catch (DataException de) {
                        error = de;
                        break failed;
                    }
                }
                try {
                    if (false) {
                        throw (DataException) null;
                    }
                    // Reached for a missing apps key and for an empty apps array alike.
                    hasWalletSettings = false;
                } catch (DataException de) {
                    error = de;
                    break failed;
                }
            }
            boolean hasCurrencySetting;
            nicknameDone: {
                try {
                    int start1 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 953;
                    char xorKey1 = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 58654);
                    int count1 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 21;
                    Object[] decoded1 = new Object[1];
                    decryptString(start1, xorKey1, count1, decoded1);
                    // The timestamp field is only overwritten when this key is present;
                    // clearTimestamp removes the mirror entry under the same key.
                    if (rjson.has(((String) decoded1[0]).intern())) {
                        Logger.trace();
                        int start2 = (byte) KeyEvent.getModifierMetaStateMask() + 954;
                        // AndroidCharacter.getMirror('0') returns '0' (48) because a digit has no
                        // mirror, so the key is 58701 - 48 = 58653. That matches the has check
                        // above and the store below, where 58652 - MotionEvent.axisFromString("")
                        // = 58652 - (-1) = 58653.
                        char xorKey2 = (char) (58701 - AndroidCharacter.getMirror('0'));
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int count2 = 21 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        Object[] decoded2 = new Object[1];
                        decryptString(start2, xorKey2, count2, decoded2);
                        this.timestamp = rjson.getLong(((String) decoded2[0]).intern()).longValue();
                        int start3 = TextUtils.indexOf("", '0', 0) + 954;
                        char xorKey3 = (char) (58652 - MotionEvent.axisFromString(""));
                        int count3 = 21 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        Object[] decoded3 = new Object[1];
                        decryptString(start3, xorKey3, count3, decoded3);
                        this.json.putLong(((String) decoded3[0]).intern(), this.timestamp);
                    }
                    int start2 = 1016 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    char xorKey2 = (char) (TextUtils.lastIndexOf("", '0') + 37264);
                    int count2 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 8;
                    Object[] decoded2 = new Object[1];
                    decryptString(start2, xorKey2, count2, decoded2);
                    // Digest key at offset 1016, key 37263, length 8. setDigest and clearDigest
                    // use the same three arguments.
                    if ((rjson.has(((String) decoded2[0]).intern()) ? 0 : 1) == 0) {
                        Logger.trace();
                        int start3 = (KeyEvent.getMaxKeyCode() >> 16) + 1016;
                        char xorKey3 = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 37263);
                        int count3 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 8;
                        Object[] decoded3 = new Object[1];
                        decryptString(start3, xorKey3, count3, decoded3);
                        this.digest = rjson.getString(((String) decoded3[0]).intern());
                        int start4 = 1016 - View.MeasureSpec.getSize(0);
                        char xorKey4 = (char) (Color.green(0) + 37263);
                        int count4 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 8;
                        Object[] decoded4 = new Object[1];
                        decryptString(start4, xorKey4, count4, decoded4);
                        this.json.put(((String) decoded4[0]).intern(), this.digest);
                    }
                    // A non-empty status object takes precedence. The event list is consulted only
                    // when the status key is absent or its object is empty.
                    if (rjson.has(rstatusKey) && rjson.getJSONObject(rstatusKey).length() != 0) {
                        Logger.trace();
                        // hasCurrencySetting carries whatever processStatus or processEvents
                        // returns, and later decides markEventsChanged.
                        hasCurrencySetting = receiverManager.processStatus(context, rjson.getJSONObject(rstatusKey));
                        this.json.put(rstatusKey, rjson.getJSONObject(rstatusKey));
                    } else {
                        // getPackedPositionChild(0L) is -1 because a zero packed position is a
                        // group position, so the offset is 1097 with key 21914.
                        int start3 = ExpandableListView.getPackedPositionChild(0L) + 1098;
                        char xorKey3 = (char) (TextUtils.getCapsMode("", 0, 0) + 21914);
                        // getThreadPriority returns -20 to 19, so adding 20 gives 0 to 39 and
                        // shifting right by 6 leaves 0. The length is therefore 16.
                        int count3 = 16 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        Object[] decoded3 = new Object[1];
                        decryptString(start3, xorKey3, count3, decoded3);
                        if ((rjson.has(((String) decoded3[0]).intern()) ? 0 : 1) != 0) {
                            hasCurrencySetting = false;
                        } else {
                            Logger.trace();
                            int start4 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1097;
                            char xorKey4 = (char) (21913 - TextUtils.indexOf("", '0'));
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int count4 = 17 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            Object[] decoded4 = new Object[1];
                            decryptString(start4, xorKey4, count4, decoded4);
                            // The events are read as a typed ReceiverEvent array for processing,
                            // but the mirror stores the raw array, read a second time under the
                            // same key.
                            ReceiverEvent[] revts = rjson.getArray(ReceiverEvent.class, ((String) decoded4[0]).intern());
                            hasCurrencySetting = receiverManager.processEvents(context, revts);
                            int start5 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1097;
                            char xorKey5 = (char) (TextUtils.indexOf("", "", 0, 0) + 21914);
                            int count5 = 16 - (android.os.Process.myPid() >> 22);
                            Object[] decoded5 = new Object[1];
                            decryptString(start5, xorKey5, count5, decoded5);
                            String eventsKey = ((String) decoded5[0]).intern();
                            int start6 = 1097 - KeyEvent.normalizeMetaState(0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            char xorKey6 = (char) (21915
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                            int count6 = 16 - TextUtils.indexOf("", "");
                            Object[] decoded6 = new Object[1];
                            decryptString(start6, xorKey6, count6, decoded6);
                            // Stored under the events key so that clearReceivers can remove it.
                            this.json.put(eventsKey, rjson.getJsonArray(((String) decoded6[0]).intern()));
                        }
                    }
                    int start3 = TextUtils.indexOf("", '0', 0, 0) + 1151;
                    char xorKey3 = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                    int count3 = 9 - TextUtils.lastIndexOf("", '0', 0, 0);
                    Object[] decoded3 = new Object[1];
                    decryptString(start3, xorKey3, count3, decoded3);
                    // Alias key: TextUtils.indexOf("", '0', 0, 0) is -1, so the offset is 1150,
                    // the key is 0 and the length is 9 - (-1) = 10. The read, the store and
                    // clearAlias all use these arguments.
                    if (rjson.has(((String) decoded3[0]).intern())) {
                        int start4 = 1150 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        char xorKey4 = (char) View.MeasureSpec.getMode(0);
                        int count4 = KeyEvent.keyCodeFromString("") + 10;
                        Object[] decoded4 = new Object[1];
                        decryptString(start4, xorKey4, count4, decoded4);
                        // The alias, nickname and label are all read with getAlias on the incoming
                        // object.
                        this.alias = rjson.getAlias(((String) decoded4[0]).intern());
                        int start5 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1150;
                        char xorKey5 = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                        int count5 = TextUtils.indexOf("", "") + 10;
                        Object[] decoded5 = new Object[1];
                        decryptString(start5, xorKey5, count5, decoded5);
                        this.json.put(((String) decoded5[0]).intern(), this.alias);
                    }
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int start4 = 1160 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    char xorKey4 = (char) TextUtils.getOffsetAfter("", 0);
                    int count4 = 13 - (byte) KeyEvent.getModifierMetaStateMask();
                    Object[] decoded4 = new Object[1];
                    decryptString(start4, xorKey4, count4, decoded4);
                    // A missing nickname key leaves the nickname field and its mirror entry
                    // untouched.
                    if (!rjson.has(((String) decoded4[0]).intern())) {
                        break nicknameDone;
                    }
                } catch (DataException de) {
                    error = de;
                    break failed;
                }
                int step = tickB + 69;
                tickA = step % 128;
                int parity = step % 2;
                try {
                    int start1 = 1160 - Color.red(0);
                    char xorKey1 = (char) Drawable.resolveOpacity(0, 0);
                    int count1 = View.MeasureSpec.makeMeasureSpec(0, 0) + 14;
                    Object[] decoded1 = new Object[1];
                    decryptString(start1, xorKey1, count1, decoded1);
                    // No clear helper resets nickname, so clear keeps this field while dropping
                    // its mirror entry along with the whole json object.
                    this.nickname = rjson.getAlias(((String) decoded1[0]).intern());
                    float length = PointF.length(0.0F, 0.0F);
                    int start2 = 1160 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                    char xorKey2 = (char) Gravity.getAbsoluteGravity(0, 0);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int count2 = 15 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    Object[] decoded2 = new Object[1];
                    decryptString(start2, xorKey2, count2, decoded2);
                    this.json.put(((String) decoded2[0]).intern(), this.nickname);
                } catch (DataException de) {
                    error = de;
                    break failed;
                }
            }
            marksDone: {
                appsMarked: {
                    try {
                        int start1 = View.resolveSize(0, 0) + 1174;
                        char xorKey1 = (char) (-1 - TextUtils.indexOf("", '0'));
                        int count1 = Gravity.getAbsoluteGravity(0, 0) + 14;
                        Object[] decoded1 = new Object[1];
                        decryptString(start1, xorKey1, count1, decoded1);
                        // Label key at offset 1174, key 0, length 14. The label field is never
                        // cleared by clear.
                        if ((rjson.has(((String) decoded1[0]).intern()) ? 38 : 14) == 38) {
                            int start2 = 1174 - Color.red(0);
                            char xorKey2 = (char) Gravity.getAbsoluteGravity(0, 0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int count2 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 14;
                            Object[] decoded2 = new Object[1];
                            decryptString(start2, xorKey2, count2, decoded2);
                            this.label = rjson.getAlias(((String) decoded2[0]).intern());
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int start3 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1175;
                            char xorKey3 = (char) (KeyEvent.getMaxKeyCode() >> 16);
                            // The store offset is 1175 plus the sign of the negative packed child
                            // position, so 1174. The length is getMirror('0') - 34 = 48 - 34 = 14.
                            int count3 = AndroidCharacter.getMirror('0') - 34;
                            Object[] decoded3 = new Object[1];
                            decryptString(start3, xorKey3, count3, decoded3);
                            this.json.put(((String) decoded3[0]).intern(), this.label);
                        }
                        // On restore, every mark is skipped, so replaying a saved session never
                        // reports changes.
                        if ((!isRestore ? 53 : 99) == 99) {
                            break marksDone;
                        }
                        // A settings change counts only when applyChanges found an enabled old
                        // part that differs.
                        if (hasSettings) {
                            syncState.markSettingsChanged();
                        }
                        // Without wallet changes, control skips to the events mark.
                        if (!hasWalletSettings) {
                            break appsMarked;
                        }
                    } catch (DataException de) {
                        error = de;
                        break failed;
                    }
                    int step = tickB + 67;
                    tickA = step % 128;
                    int parity = step % 2;
                    try {
                        if (false) {
                            throw (DataException) null;
                        }
                        if (parity == 0) {
                            syncState.markAppsChanged();
                            break appsMarked;
                        }
                        syncState.markAppsChanged();
                    } catch (DataException de) {
                        error = de;
                        break failed;
                    }
                    try {
                        try {
                            if (false) {
                                throw (DataException) null;
                            }
                            ((Object) null).hashCode();
                            throw null;
                        } catch (DataException de) {
                            error = de;
                            break failed;
                        }
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                try {
                    if (false) {
                        throw (DataException) null;
                    }
                    // Events are marked from whichever of processStatus or processEvents ran; the
                    // flag is false when neither section was present.
                    if (hasCurrencySetting) {
                        syncState.markEventsChanged();
                    }
                } catch (DataException de) {
                    error = de;
                    break failed;
                }
            }
            certificatesDone: {
                int step;
                certificateLoaded: {
                    noCertificate: {
                        try {
                            if (false) {
                                throw (DataException) null;
                            }
                            // Certificates are reloaded only for a complete session: hasSession
                            // needs all five setting parts enabled and a digest, and the receiver
                            // manager must hold the ACTIVE status. Otherwise both certificate
                            // fields keep their previous values.
                            if (!this.hasSession() || !receiverManager.hasStatus(ApplicationStatus.ACTIVE)) {
                                break certificatesDone;
                            }
                            Logger.trace();
                            ScmCipher scm = new ScmCipher(context);
                            // Slot 29 holds the root certificate as a Base64 string without line
                            // wrapping. A missing slot sets rootCertificate to null rather than
                            // keeping the old value.
                            final String encRootCert = scm.read(29, 1, null, null, null, null, null);
                            if ((encRootCert == null ? 78 : 69) != 78) {
                                byte[] decRootCert = Base64.decode(encRootCert, Base64.NO_WRAP);
                                Logger.trace();
                                try {
                                    ByteArrayInputStream bais = new ByteArrayInputStream(decRootCert);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    int start1 = 1355 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                    char xorKey1 = (char) (Color.blue(0) + 50219);
                                    int count1 = 5 - (ViewConfiguration.getTapTimeout() >> 16);
                                    Object[] decoded1 = new Object[1];
                                    decryptString(start1, xorKey1, count1, decoded1);
                                    // The certificate type name passed to CertificateFactory is
                                    // decoded at 1355 minus the sign of the positive scroll
                                    // friction, giving 1354. The active certificate below uses the
                                    // same offset.
                                    rootCertificate = (X509Certificate) CertificateFactory.getInstance(((String) decoded1[0])
                                            .intern()).generateCertificate(bais);
                                } catch (CertificateException ce) {
                                    // A malformed root certificate is dropped, but loading still
                                    // goes on to slot 36.
                                    Logger.trace();
                                    rootCertificate = null;
                                }
                            } else {
                                Logger.trace();
                                rootCertificate = null;
                            }
                            // Slot 36 holds the active certificate in the same Base64 form.
                            final String encCert = scm.read(36, 1, null, null, null, null, null);
                            if (encCert == null) {
                                // With no active certificate stored, the noCertificate block below
                                // sets the field to null.
                                break noCertificate;
                            }
                            byte[] decCert = Base64.decode(encCert, Base64.NO_WRAP);
                            Logger.trace();
                            try {
                                ByteArrayInputStream bais = new ByteArrayInputStream(decCert);
                                int start1 = 1354 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                char xorKey1 = (char) (50219 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                int count1 = 5 - KeyEvent.getDeadChar(0, 0);
                                Object[] decoded1 = new Object[1];
                                decryptString(start1, xorKey1, count1, decoded1);
                                certificate = (X509Certificate) CertificateFactory.getInstance(((String) decoded1[0])
                                        .intern()).generateCertificate(bais);
                            } catch (CertificateException ce) {
                                // A malformed active certificate becomes null, while
                                // rootCertificate stays as loaded above, so getActiveCertificate
                                // falls back to it.
                                Logger.trace();
                                certificate = null;
                                break certificatesDone;
                            }
                        } catch (DataException de) {
                            error = de;
                            break failed;
                        }
                        step = tickB + 63;
                        tickA = step % 128;
                        break certificateLoaded;
                    }
                    int step1 = tickB + 21;
                    tickA = step1 % 128;
                    int parity = step1 % 2;
                    try {
                        if (false) {
                            throw (DataException) null;
                        }
                        Logger.trace();
                        certificate = null;
                    } catch (DataException de) {
                        error = de;
                        break failed;
                    }
                    step = tickA + 31;
                    tickB = step % 128;
                }
                int parity = step % 2;
            }
            try {
                if (false) {
                    throw (DataException) null;
                }
                return syncState;
            } catch (DataException de) {
                error = de;
            }
        }
        // Only DataException causes arrive here, through break failed; a DecodeException thrown
        // earlier leaves the method directly.
        StringBuilder builder = new StringBuilder();
        int start1 = 1496 - View.MeasureSpec.getMode(0);
        long uptimeMillis = SystemClock.uptimeMillis();
        char xorKey1 = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 65158);
        int count1 = 40 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] decoded1 = new Object[1];
        decryptString(start1, xorKey1, count1, decoded1);
        String message = builder.append(((String) decoded1[0]).intern()).append(error.getMessage()).toString();
        throw new DecodeException(message);
    }

    /*
     * Returns true if any loaded settings differ from the new ones
     */
    private boolean applyChanges(Context context, DataObject ssjson) throws DataException, DecodeException {
        // A null object is an error, thrown as DecodeException at the end. A DataException from
        // any getJSONObject or getJsonArray propagates to validateSession, which wraps it. A
        // failure part-way leaves the earlier parts already replaced.
        Logger.trace();
        boolean changed = true;
        if (ssjson != null) {
            new StringDecoder();
            float maxVolume = AudioTrack.getMaxVolume();
            int start = 1615 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            char xorKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int count = 5 - TextUtils.lastIndexOf("", '0');
            Object[] decoded = new Object[1];
            decryptString(start, xorKey, count, decoded);
            // Each part is parsed by a static parse method; the decoder instances created just
            // before are not kept.
            SettingsAmount newSettings = StringDecoder.parse(ssjson.getJSONObject(((String) decoded[0]).intern()));
            boolean updated;
            // The first comparison seeds updated: a null or disabled old part never counts as a
            // change.
            if (this.settings != null && this.settings.isEnabled() && (!this.settings.sameAs(newSettings) ? 93 : 98) == 93) {
                updated = true;
            } else {
                updated = false;
            }
            // Each field is replaced unconditionally, whether it changed or not.
            this.settings = newSettings;

            new StringDecoder2();
            int start1 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1620;
            char xorKey1 = (char) (24201 - ImageFormat.getBitsPerPixel(0));
            int count1 = View.resolveSizeAndState(0, 0, 0) + 6;
            Object[] decoded1 = new Object[1];
            decryptString(start1, xorKey1, count1, decoded1);
            CurrencySetting newCsettings = StringDecoder2.parse(ssjson.getJSONObject(((String) decoded1[0]).intern()));
            if (this.currency != null && this.currency.isEnabled()) {
                int step = tickB + 123;
                tickA = step % 128;
                int parity = step % 2;
                // Once updated is true it stays true; otherwise it becomes true when the enabled
                // old currency differs. Example: equal settings with a different currency give
                // true, and both equal give false.
                if (!updated && this.currency.sameCurrency(newCsettings)) {
                    updated = false;
                } else {
                    updated = true;
                }
            }
            this.currency = newCsettings;

            new StringDecoder3();
            int start2 = 1625 - TextUtils.indexOf("", '0', 0);
            char xorKey2 = (char) (46865 - Drawable.resolveOpacity(0, 0));
            int count2 = (ViewConfiguration.getTouchSlop() >> 8) + 8;
            Object[] decoded2 = new Object[1];
            decryptString(start2, xorKey2, count2, decoded2);
            MethodType newWalletSettings = StringDecoder3.parse(ssjson.getJSONObject(((String) decoded2[0]).intern()));
            if (this.wallet != null && this.wallet.isEnabled()) {
                if (!updated && (!this.wallet.sameAs(newWalletSettings) ? 1 : 0) == 0) {
                    updated = false;
                } else {
                    updated = true;
                }
            }
            this.wallet = newWalletSettings;

            new ConfigLoader();
            int start3 = 1634 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            char xorKey3 = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
            int count3 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 21;
            Object[] decoded3 = new Object[1];
            decryptString(start3, xorKey3, count3, decoded3);
            // ConfigLoader.load takes its amount from this.settings, which by now is the newly
            // parsed settings, so the settings step must come first.
            SettingsMap newSettingsMap = ConfigLoader.load(context, ssjson.getJsonArray(((String) decoded3[0]).intern()),
                    this.settings.getAmount());
            // Same rule as the earlier parts: only an enabled old map can set updated, and only
            // when sameValues rejects the new map.
            if (this.settingsMap != null && (this.settingsMap.isEnabled() ? 0 : 1) != 1) {
                if (!updated && this.settingsMap.sameValues(newSettingsMap)) {
                    updated = false;
                } else {
                    updated = true;
                }
            }
            this.settingsMap = newSettingsMap;

            new StringDecryptor();
            int start4 = 1655 - (ViewConfiguration.getTapTimeout() >> 16);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            char xorKey4 = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
            int count4 = 21 - (byte) KeyEvent.getModifierMetaStateMask();
            Object[] decoded4 = new Object[1];
            decryptString(start4, xorKey4, count4, decoded4);
            // The string vault is parsed against the key set of the new settings map, so this step
            // must follow the map step.
            StringVault newStrings = StringDecryptor.parse(ssjson.getJsonArray(((String) decoded4[0]).intern()),
                    newSettingsMap.getValues().keySet());
            if (this.stringVault != null) {
                int step = tickA + 75;
                tickB = step % 128;
                int parity = step % 2;
                if ((this.stringVault.isEnabled() ? 0 : 1) != 1) {
                    int step1 = tickA + 67;
                    tickB = step1 % 128;
                    if (step1 % 2 == 0) {
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    // changed is true throughout this method. The result is therefore true when
                    // updated was already true or valueOf rejects the new vault, and false only
                    // when nothing has changed so far and valueOf accepts it.
                    updated = !updated && this.stringVault.valueOf(newStrings) ? false : changed;
                }
            }
            this.stringVault = newStrings;
            // Returns false whenever every old part was null or disabled, and true as soon as one
            // enabled old part differs from its replacement.
            return updated;
        }
        int start = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1550;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        char xorKey = (char) (64346 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
        int count = 64 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] decoded = new Object[1];
        decryptString(start, xorKey, count, decoded);
        String message = ((String) decoded[0]).intern();
        throw new DecodeException(message);
    }

    /**
     * Decides whether certificates may be reloaded. It returns true only when settings, currency,
     * wallet, settingsMap and stringVault all report isEnabled and the digest is non-null; the
     * first failing check returns false.
     */
    private boolean hasSession() {
        int step = tickA + 7;
        tickB = step % 128;
        int parity = step % 2;
        boolean settingsLoaded = settings.isEnabled();
        int marker = 98;
        if ((settingsLoaded ? 98 : 8) != 8) {
            int step1 = tickB + 79;
            tickA = step1 % 128;
            int parity1 = step1 % 2;
            if (currency.isEnabled()
                    && (wallet.isEnabled() ? 84 : 0) == 84) {
                int step2 = tickA + 87;
                tickB = step2 % 128;
                if (step2 % 2 == 0) {
                    boolean mapLoaded = settingsMap.isEnabled();
                    try {
                        int unused = 51 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (!mapLoaded) {
                        return false;
                    }
                } else if (!settingsMap.isEnabled()) {
                    return false;
                }
                if ((stringVault.isEnabled() ? 18 : marker) == 18) {
                    int step3 = tickB + 117;
                    tickA = step3 % 128;
                    int parity3 = step3 % 2;
                    if (digest != null) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Persists the json mirror under the entry that restore reads. commit writes synchronously, so
     * the entry is on disk when save returns.
     */
    public final void save(Context context) {
        int start = TextUtils.getOffsetAfter("", 0);
        char xorKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        int count = (ViewConfiguration.getWindowTouchSlop() >> 8) + 47;
        Object[] decoded = new Object[1];
        decryptString(start, xorKey, count, decoded);
        SharedPreferences prefs = context.getSharedPreferences(((String) decoded[0]).intern(), Context.MODE_PRIVATE);
        Logger.trace();
        // An empty mirror is written as the empty string rather than as an encrypted empty object,
        // and restore treats that as nothing stored.
        if ((this.json.length() == 0 ? 34 : 10) != 10) {
            int step = tickA + 17;
            tickB = step % 128;
            int parity = step % 2;
            Logger.trace();
            SharedPreferences.Editor editor = prefs.edit();
            float minVolume = AudioTrack.getMinVolume();
            int start1 = 47 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            char xorKey1 = (char) KeyEvent.normalizeMetaState(0);
            int count1 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 2;
            Object[] decoded1 = new Object[1];
            decryptString(start1, xorKey1, count1, decoded1);
            editor.putString(((String) decoded1[0]).intern(), "").commit();
            return;
        }
        // The whole mirror is serialised and encrypted as one string, which ScmCipher.decrypt in
        // restore must accept.
        String encSession = new ScmCipher(context).encrypt(this.json.toString());
        Logger.trace();
        SharedPreferences.Editor editor = prefs.edit();
        int start1 = 47 - View.resolveSize(0, 0);
        char xorKey1 = (char) View.combineMeasuredStates(0, 0);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int count1 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 2;
        Object[] decoded1 = new Object[1];
        decryptString(start1, xorKey1, count1, decoded1);
        // Entry name offset 47, key 0, length 2, as in the empty branch above and in restore.
        editor.putString(((String) decoded1[0]).intern(), encSession).commit();
        int step = tickA + 23;
        tickB = step % 128;
        if ((step % 2 == 0 ? 31 : 71) == 71) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the current settings part. applyChanges and reset replace the object, so a caller
     * holding an earlier reference keeps the old one.
     */
    public final SettingsAmount getSettings() {
        int base = tickB;
        int step = base + 19;
        tickA = step % 128;
        int parity = step % 2;
        SettingsAmount settings = this.settings;
        int step1 = base + 25;
        tickA = step1 % 128;
        int parity1 = step1 % 2;
        return settings;
    }

    /**
     * Returns the current wallet part. reset replaces it after calling reset and attach on the old
     * one.
     */
    public final MethodType getWallet() {
        int step = tickA + 17;
        tickB = step % 128;
        if ((step % 2 == 0 ? 0 : 1) == 1) {
            return this.wallet;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the current currency part, replaced by applyChanges and reset.
     */
    public final CurrencySetting getCurrency() {
        int step = tickB + 87;
        int next = tickA = step % 128;
        int parity = step % 2;
        CurrencySetting currency = this.currency;
        int step1 = next + 117;
        tickB = step1 % 128;
        int parity1 = step1 % 2;
        return currency;
    }

    /**
     * Returns the current string vault, replaced by applyChanges.
     */
    public final StringVault getStringVault() {
        int base = tickA;
        int step = base + 23;
        tickB = step % 128;
        int parity = step % 2;
        StringVault stringVault = this.stringVault;
        int step1 = base + 67;
        tickB = step1 % 128;
        int parity1 = step1 % 2;
        return stringVault;
    }

    /** The wallet's configuration as the server set it, read from the statuses it reported. */
    public final app.settings.WalletConfiguration getConfiguration() {
        return new app.settings.WalletConfiguration(getReceiverManager());
    }

    /**
     * Returns the same manager that validateSession feeds, until clearReceivers swaps in a new
     * one.
     */
    public final EventReceiverManager getReceiverManager() {
        int base = tickB;
        int step = base + 17;
        tickA = step % 128;
        int parity = step % 2;
        EventReceiverManager receiverManager = this.receiverManager;
        int step1 = base + 113;
        tickA = step1 % 128;
        if ((step1 % 2 != 0 ? 0 : 1) == 1) {
            return receiverManager;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Boxed from the primitive field, so the result is never null; 0 means no timestamp was
     * received or clearTimestamp ran.
     */
    public final Long getTimestamp() {
        int step = tickA + 3;
        tickB = step % 128;
        int parity = step % 2;
        Long timestamp = this.timestamp;
        int step1 = tickB + 33;
        tickA = step1 % 128;
        if ((step1 % 2 != 0 ? 0 : 1) == 1) {
            return timestamp;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * null until a digest arrives through validateSession or setDigest, and null again after
     * clearDigest.
     */
    public final String getDigest() {
        int step = tickA + 55;
        tickB = step % 128;
        String digest;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            digest = this.digest;
            try {
                int unused = 10 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            digest = this.digest;
        }
        return digest;
    }

    /**
     * Updates the field and its mirror entry under the digest key. If the mirror put fails, the
     * failure is only logged: the field keeps the new digest while the mirror keeps the old entry,
     * so save would persist the old one.
     */
    public final void setDigest(String digest) {
        int step = tickA + 123;
        tickB = step % 128;
        int parity = step % 2;
        try {
            this.digest = digest;
            int start = TextUtils.lastIndexOf("", '0', 0) + 1017;
            // The low byte of the modifier meta-state mask has all bits set, so the cast gives -1
            // and the key is 37262 + 1 = 37263, the digest key.
            char xorKey = (char) (37262 - (byte) KeyEvent.getModifierMetaStateMask());
            int count = TextUtils.getCapsMode("", 0, 0) + 8;
            Object[] decoded = new Object[1];
            decryptString(start, xorKey, count, decoded);
            this.json.put(((String) decoded[0]).intern(), digest);
        } catch (DataException de) {
            Logger.trace();
            return;
        }
        int step1 = tickA + 89;
        tickB = step1 % 128;
        int parity1 = step1 % 2;
    }

    /**
     * null until an alias key appears in a validated object, and null again after clearAlias.
     */
    public final String getAlias() {
        int step = tickA + 35;
        int next = tickB = step % 128;
        int parity = step % 2;
        String alias = this.alias;
        int step1 = next + 13;
        tickA = step1 % 128;
        if ((step1 % 2 != 0 ? 0 : 1) != 0) {
            return alias;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * null until a nickname key appears; clear does not reset it.
     */
    public final String getNickname() {
        int step = tickB + 121;
        int next = step % 128;
        tickA = next;
        if ((step % 2 != 0 ? 0 : 1) == 1) {
            String nickname = this.nickname;
            next += 67;
            tickB = next % 128;
            if ((next % 2 == 0 ? 28 : 73) == 73) {
                return nickname;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * null until a label key appears; clear does not reset it.
     */
    public final String getLabel() {
        int base = tickA;
        int step = base + 115;
        tickB = step % 128;
        int parity = step % 2;
        String label = this.label;
        int step1 = base + 73;
        tickB = step1 % 128;
        int parity1 = step1 % 2;
        return label;
    }

    /**
     * Returns the root certificate loaded from slot 29, not the active one from slot 36.
     */
    public final X509Certificate getCertificate() {
        int step = tickB + 65;
        int next = tickA = step % 128;
        int parity = step % 2;
        X509Certificate rootCertificate = this.rootCertificate;
        int step1 = next + 79;
        tickB = step1 % 128;
        if ((step1 % 2 == 0 ? 25 : 73) == 73) {
            return rootCertificate;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Prefers the active certificate from slot 36 and falls back to the root certificate when it
     * is null. Both can be null, for example after clear or before the first complete session.
     */
    public final X509Certificate getActiveCertificate() {
        int base = tickB;
        int step = base + 111;
        tickA = step % 128;
        if ((step % 2 != 0 ? 23 : 59) == 59) {
            X509Certificate certificate = this.certificate;
            if (certificate != null) {
                base += 43;
                tickA = base % 128;
                if ((base % 2 != 0 ? 1 : 0) != 1) {
                    return certificate;
                }
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return rootCertificate;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Drops the settings, wallet and currency parts and removes the settings and apps mirror
     * entries; settingsMap and stringVault are left as they are.
     */
    private void reset(Context context) {
        Logger.trace();
        this.settings = new SettingsAmount();
        // reset and attach act on the outgoing wallet before it is replaced; the new MethodType
        // receives neither call.
        this.wallet.reset();
        this.wallet.attach(context);
        this.wallet = new MethodType();
        this.currency = new CurrencySetting();
        int start = 801 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int zero = 0;
        char xorKey = (char) (17867 - TextUtils.indexOf("", "", 0));
        int count = View.resolveSize(0, 0) + 8;
        Object[] decoded = new Object[1];
        decryptString(start, xorKey, count, decoded);
        // Settings key: getMinimumFlingVelocity() is 50, and 50 >> 16 is 0, so the offset is 801,
        // with key 17867 and length 8 as in validateSession.
        this.json.remove(((String) decoded[0]).intern());
        int start1 = TextUtils.indexOf("", "", 0) + 857;
        char xorKey1 = (char) (23068 - (ViewConfiguration.getEdgeSlop() >> 16));
        int count1 = 8 - View.resolveSize(0, 0);
        Object[] decoded1 = new Object[1];
        decryptString(start1, xorKey1, count1, decoded1);
        // Apps key: TextUtils.indexOf("", "", 0) is 0, so the offset is 857, with key 23068 and
        // length 8.
        this.json.remove(((String) decoded1[0]).intern());
        int step = tickA + 81;
        tickB = step % 128;
        if ((step % 2 != 0 ? 1 : zero) != 0) {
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
     * Clears the digest and its mirror entry. hasSession then returns false until a new digest
     * arrives, which stops certificate reloads.
     */
    private void clearDigest() {
        int step = tickA + 79;
        tickB = step % 128;
        int parity = step % 2;
        Logger.trace();
        this.digest = null;
        int start = (ViewConfiguration.getEdgeSlop() >> 16) + 1016;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        char xorKey = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 37263);
        // Color.rgb(0, 0, 0) is -16777216, so the length is -16777216 + 16777224 = 8, the digest
        // key length.
        int count = Color.rgb(0, 0, 0) + 16777224;
        Object[] decoded = new Object[1];
        decryptString(start, xorKey, count, decoded);
        this.json.remove(((String) decoded[0]).intern());
        int step1 = tickB + 77;
        tickA = step1 % 128;
        if ((step1 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int unused = 11 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Clears the alias and its mirror entry under offset 1150, key 0, length 10.
     */
    private void clearAlias() {
        int step = tickA + 83;
        tickB = step % 128;
        int parity = step % 2;
        Logger.trace();
        this.alias = null;
        long uptimeMillis = SystemClock.uptimeMillis();
        int start = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1149;
        char xorKey = (char) (android.os.Process.myPid() >> 22);
        int count = 10 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] decoded = new Object[1];
        decryptString(start, xorKey, count, decoded);
        this.json.remove(((String) decoded[0]).intern());
        int step1 = tickB + 11;
        tickA = step1 % 128;
        if ((step1 % 2 != 0 ? 50 : 35) == 35) {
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
     * Replaces the receiver manager, so later hasStatus calls see only what a fresh
     * EventReceiverManager holds, and removes the events mirror entry.
     */
    private void clearReceivers() {
        Logger.trace();
        this.receiverManager = new EventReceiverManager();
        int start = 1097 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        char xorKey = (char) (TextUtils.indexOf("", '0', 0) + 21915);
        int count = 16 - TextUtils.getCapsMode("", 0, 0);
        Object[] decoded = new Object[1];
        decryptString(start, xorKey, count, decoded);
        this.json.remove(((String) decoded[0]).intern());
        int step = tickA + 119;
        tickB = step % 128;
        int parity = step % 2;
    }

    /**
     * Zeroes the timestamp and removes its mirror entry under offset 953, key 58653, length 21.
     */
    private void clearTimestamp() {
        int step = tickA + 105;
        tickB = step % 128;
        int parity = step % 2;
        Logger.trace();
        this.timestamp = 0L;
        int start = 953 - (ViewConfiguration.getTapTimeout() >> 16);
        char xorKey = (char) (TextUtils.getCapsMode("", 0, 0) + 58653);
        int count = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 21;
        Object[] decoded = new Object[1];
        decryptString(start, xorKey, count, decoded);
        this.json.remove(((String) decoded[0]).intern());
        int step1 = tickA + 45;
        tickB = step1 % 128;
        if ((step1 % 2 == 0 ? 91 : 65) == 65) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Empties the session in memory only; nothing is written until save runs, which then stores
     * the empty-string entry. The json mirror is replaced after the helpers, so no mirror entry
     * survives, while nickname, label, settingsMap and stringVault keep their values.
     */
    public final void clear(Context context) {
        Logger.trace();
        reset(context);
        clearDigest();
        clearAlias();
        clearTimestamp();
        clearReceivers();
        this.json = new DataObject();
        this.rootCertificate = null;
        this.certificate = null;
        int step = tickB + 101;
        tickA = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            try {
                int unused = 11 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }


    /* =====================================================================================
     * INTERNALS
     * ===================================================================================== */

    static void initData() {
        // unpackString is only called with length 0 in this class, which writes one byte and
        // returns before it indexes this table.
        dataBytes = new byte[]{};
        seed = 130;
    }

    private static char[] charTable;

    // State for the parity checks spread through the class
    private static int cursorA;
    private static int cursorB;
    private static int tickA;
    private static int tickB;

    // Static initializer
    static {
        // initData and initTables run once, when the class initialises, before any constructor or
        // static call can reach decryptString.
        initData();
        cursorA = 0;
        int flag = 1;
        cursorB = 1;
        tickA = 0;
        tickB = 1;
        initTables();
        SystemClock.currentThreadTimeMillis();
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getKeyRepeatTimeout();
        KeyEvent.getModifierMetaStateMask();
        ViewConfiguration.getTapTimeout();
        KeyEvent.getMaxKeyCode();
        View.MeasureSpec.getSize(0);
        ExpandableListView.getPackedPositionType(0L);
        SystemClock.elapsedRealtimeNanos();
        ExpandableListView.getPackedPositionForChild(0, 0);
        KeyEvent.getMaxKeyCode();
        ViewConfiguration.getMinimumFlingVelocity();
        android.os.Process.getElapsedCpuTime();
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getDoubleTapTimeout();
        SystemClock.currentThreadTimeMillis();
        View.MeasureSpec.getMode(0);
        ViewConfiguration.getZoomControlsTimeout();
        TypedValue.complexToFloat(0);
        TextUtils.getOffsetAfter("", 0);
        android.os.Process.myTid();
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getScrollDefaultDelay();
        Color.red(0);
        TextUtils.indexOf("", '0');
        TypedValue.complexToFloat(0);
        Color.red(0);
        ViewConfiguration.getMinimumFlingVelocity();
        AudioTrack.getMaxVolume();
        ViewConfiguration.getLongPressTimeout();
        Color.rgb(0, 0, 0);
        ImageFormat.getBitsPerPixel(0);
        KeyEvent.getMaxKeyCode();
        TextUtils.lastIndexOf("", '0');
        AudioTrack.getMinVolume();
        KeyEvent.getMaxKeyCode();
        View.MeasureSpec.getSize(0);
        TextUtils.getTrimmedLength("");
        ImageFormat.getBitsPerPixel(0);
        ImageFormat.getBitsPerPixel(0);
        ViewConfiguration.getJumpTapTimeout();
        android.os.Process.myPid();
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getEdgeSlop();
        TextUtils.indexOf("", '0', 0, 0);
        TextUtils.indexOf("", '0', 0, 0);
        View.MeasureSpec.getSize(0);
        ViewConfiguration.getKeyRepeatDelay();
        int step = tickA + 109;
        tickB = step % 128;
        if ((step % 2 == 0 ? 0 : flag) == 0) {
            try {
                int unused = 99 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes length characters of the char table, starting at offset, into out[0]
    private static void decryptString(int offset, char key, int length, Object[] out) {
        // Any Throwable, checked or not, is rethrown through sneakyThrow, so callers receive the
        // original exception without this method declaring it.
        try {
            // CountBox holds the loop index so that the reflected step method can change it;
            // nothing else in these loops advances counter.index.
            CountBox counter = new CountBox();
            // The first pass stores each decoded character as a long, and the second pass narrows
            // them into chars.
            long[] values = new long[length];
            counter.index = 0;
            while ((counter.index < length ? 28 : 17) != 17) {
                int step = cursorB + 109;
                cursorA = step % 128;
                if ((step % 2 != 0 ? 0 : 1) != 1) {
                    int index = counter.index;
                    char encoded = charTable[counter.index * offset];
                    long charValue;
                    try {
                        Object[] args = {(int) encoded};
                        // Each reflected method is looked up once per fixed cache id and reused
                        // from ReflectionDispatcher.cache on later calls. Its class and name are
                        // themselves built at run time through ReflectionDispatcher.loadClass and
                        // unpackString.
                        Object method = ReflectionDispatcher.cache.get(1642956616);
                        if (method == null) {
                            Class type = (Class) ReflectionDispatcher.loadClass(439 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    12 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    (char) View.getDefaultSize(0, 0));
                            byte nameLength = (byte) 0;
                            byte nameBase = (byte) (nameLength + 1);
                            Object[] name = new Object[1];
                            unpackString(nameLength, nameBase, (byte) -nameBase, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionDispatcher.cache.put(1642956616, method);
                        }
                        charValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // InvocationTargetException wraps whatever the invoked method threw, so
                        // its cause is rethrown to give callers the original exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long position = counter.index;
                    long keyValue = sessionKey;
                    long decodedValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = position;
                        args[0] = charValue;
                        Object method = ReflectionDispatcher.cache.get(-742196087);
                        if (method == null) {
                            Class type = (Class) ReflectionDispatcher.loadClass(TextUtils.indexOf("", "", 0) + 520,
                                    KeyEvent.keyCodeFromString("") + 12, (char) (android.os.Process.myTid() >> 22));
                            byte nameLength = (byte) 0;
                            byte nameBase = (byte) nameLength;
                            Object[] name = new Object[1];
                            unpackString(nameLength, nameBase, (byte) (nameBase - 1), name);
                            method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                            ReflectionDispatcher.cache.put(-742196087, method);
                        }
                        decodedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    values[index] = decodedValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = counter;
                        args[0] = counter;
                        Object method = ReflectionDispatcher.cache.get(-561576784);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionDispatcher.loadClass(554
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10,
                                    (char) TextUtils.indexOf("", "", 0))).getMethod("", Object.class, Object.class);
                            ReflectionDispatcher.cache.put(-561576784, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                int index = counter.index;
                // Character i of the result comes from charTable[offset + i], so offset + length
                // must stay within the 1961-char table.
                char encoded = charTable[offset + counter.index];
                long charValue;
                try {
                    Object[] args = {(int) encoded};
                    Object method = ReflectionDispatcher.cache.get(1642956616);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class type = (Class) ReflectionDispatcher.loadClass(440
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                12 - KeyEvent.getDeadChar(0, 0), (char) (-1 - TextUtils.lastIndexOf("", '0', 0)));
                        byte nameLength = (byte) 0;
                        byte nameBase = (byte) (nameLength + 1);
                        Object[] name = new Object[1];
                        unpackString(nameLength, nameBase, (byte) -nameBase, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionDispatcher.cache.put(1642956616, method);
                    }
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = counter.index;
                long keyValue = sessionKey;
                long decodedValue;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = position;
                    // Arguments in order: the value mapped from the table char, the character
                    // position, sessionKey and the caller's per-string key. This is how each
                    // caller's key reaches the decode.
                    args[0] = charValue;
                    Object method = ReflectionDispatcher.cache.get(-742196087);
                    if (method == null) {
                        Class type = (Class) ReflectionDispatcher.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 520,
                                12 - ExpandableListView.getPackedPositionType(0L),
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                        byte nameLength = (byte) 0;
                        byte nameBase = (byte) nameLength;
                        Object[] name = new Object[1];
                        unpackString(nameLength, nameBase, (byte) (nameBase - 1), name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionDispatcher.cache.put(-742196087, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[index] = decodedValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = ReflectionDispatcher.cache.get(-561576784);
                    if (method == null) {
                        method = ((Class) ReflectionDispatcher.loadClass((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 553,
                                11 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char) TextUtils.indexOf("", "")))
                                .getMethod("", Object.class, Object.class);
                        ReflectionDispatcher.cache.put(-561576784, method);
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
            // The second pass reuses counter and relies on the same step call to advance it.
            char[] chars = new char[length];
            counter.index = 0;
            while ((counter.index < length ? 0 : 1) != 1) {
                int step = cursorB + 85;
                cursorA = step % 128;
                if (step % 2 != 0) {
                    chars[counter.index] = (char) (int) values[counter.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = counter;
                        args[0] = counter;
                        Object method = ReflectionDispatcher.cache.get(-561576784);
                        if (method == null) {
                            method = ((Class) ReflectionDispatcher.loadClass(553 - (ViewConfiguration.getEdgeSlop() >> 16),
                                    TextUtils.getOffsetBefore("", 0) + 11, (char) View.getDefaultSize(0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionDispatcher.cache.put(-561576784, method);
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
                        ((Object) null).hashCode();
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // The cast (char) (int) keeps the low 16 bits of the decoded long.
                chars[counter.index] = (char) (int) values[counter.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = ReflectionDispatcher.cache.get(-561576784);
                    if (method == null) {
                        method = ((Class) ReflectionDispatcher.loadClass(553 - View.resolveSize(0, 0), 11 - Color.argb(0, 0, 0, 0),
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionDispatcher.cache.put(-561576784, method);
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
            // Callers read out[0] and intern it, so repeated decodes of the same string share one
            // instance.
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a string from the byte table into out[0]
    private static void unpackString(int length, short base, byte position, Object[] out) {
        // Produces length * 4 + 1 bytes. The first byte is value, and each later byte adds
        // table[pos] to the previous one, with the first read at position + 5.
        int pos = position + 4;
        int size = length * 4 + 1;
        int value = 103 - base * 6;
        byte[] table = dataBytes;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (table == null) {
            index = 0;
            // A null table shifts the start value by last. initData sets a non-null table before
            // any call can get here.
            value = last + value;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            pos++;
            if (index == last) {
                // String(byte[], int hibyte) puts each byte in the low 8 bits of a char, with
                // hibyte 0 above it.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value = table[pos] + value;
        }
    }

    static void initTables() {
        try {
            // Fills 1961 chars from the bytes, two bytes per char in ByteBuffer's default
            // big-endian order.
            char[] table = new char[1961];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1961);
            charTable = table;
            // sessionKey is passed as the third argument of each per-character decode, so it must
            // be set before the first decryptString call, which the static initializer ensures.
            sessionKey = 2344152448905072069L;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The generic cast lets a checked Throwable leave a method that does not declare it. The cast
     * is erased, so thrown is rethrown unchanged, and the return type only lets callers write
     * throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
