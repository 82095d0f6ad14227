/*
 * Models one wallet card: its constructor data, an insertion-ordered map of application entries
 * keyed by string, and a separately set card record and composite key. Copy methods build new
 * instances that share the map, card data and key, except onReceive(ActivationState), which
 * rebuilds the map with each entry copied for a given state. The selection methods check the key,
 * the map, the flag gate in onLowMemory, the entry and its active state, then store or clear a
 * "next" or "default" choice for this aid in the WalletManager2 preferences. onStopped and
 * onStartCommand read those choices back with fallbacks. Failures raise WalletValidationException,
 * with message text produced by the private decode routine.
 */
package app.wallet6;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fr.welvivik.sdk.WelvivikCallback;
import fr.welvivik.sdk.card.CardStatus;
import fr.welvivik.sdk.card.emvapplication.EmvApplicationGroup;
import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.log.Logger2;
import app.reflect.PayloadLoader;
import app.storage2.Response2;
import app.batch.SdkErrorDetails;
import app.codec2.MixedPair;
import app.listener.ResultListener;
import app.listener.WalletRequestHandler;
import app.strings5.StringDecoder;
import app.strings5.TextSource;
import app.emv.format.ApplicationStatus;
import app.emv.format.WalletManager2;
import app.codec11.ShortParser;
import app.wallet5.CompositeKey;
import app.emv.HceEmvApplicationWrapper;
import app.activation.ActivationState;
import app.activation.ApplicationActivation;

public final class CardApplication {
    /**
     * Byte source that buildString walks when it builds a method name; initBytes fills it from the
     * static initializer before any decode call can read it.
     */
    public static byte[] encodedBytes = null;
    public static int encodeBase = 0;
    /**
     * keyChar, keyLong and keyInt are set once by initKeys and are only read in decode, where each
     * is XORed with the same 64-bit constant before it is mixed into every output char.
     */
    private static char keyChar;
    private static long keyLong;
    private static int keyInt;
    /**
     * Counters used only by decode and the static initializer, kept apart from stepA/stepB; each
     * update stores a sum reduced with % 128.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Shared static counters advanced by the instance methods; each update stores a sum % 128, and
     * the parity of the sum picks which branch runs.
     */
    private static int stepA;
    private static int stepB;

    /**
     * Built per instance from the WalletManager2 singleton; only the two network-backed methods
     * use it, checkKey for the key check and process for the request that sends this card.
     */
    private final WalletRequestHandler requestHandler;
    private final String aid;
    /**
     * The only constructor field that is not final; peekService(ApplicationStatus) replaces it in
     * place, and every copy method passes the current value on to the new instance.
     */
    private ApplicationStatus status;
    private final String displayName;
    private final String label;
    private final String cardName;
    private final String pan;
    private final String holder;
    private final String expiry;
    private final boolean enabled;
    private final byte[] iconBytes;
    private final String iconKey;
    private final StringDecoder iconDecoder;
    private final TextSource textSource;
    /**
     * Not final: setter getLastUserPresentEvent(CardField) replaces it. The request method refuses
     * to run while it equals CardField.DEFAULT, and onStart reports terms-and-conditions
     * validation when it is CardField.SYNC.
     */
    private CardField customerAuth;
    /**
     * May be null, and most readers treat null as having no entries. Because it is a
     * LinkedHashMap, iteration follows insertion order, so "first entry" in onStartCommand and
     * onRebind means the first key put.
     */
    private LinkedHashMap<String, ApplicationStore> applicationEntries;
    /**
     * Neither this nor compositeKey is a constructor argument; both are set through
     * valueOf(CardData) and onReceive(CompositeKey) and handed to copies by reference.
     */
    private CardData cardData;
    private CompositeKey compositeKey;
    /**
     * Read by onTaskRemoved; onLowMemory raises WrongState whenever it is false, which blocks
     * every selection method and both request methods for this instance.
     */
    private final boolean flag;

    static {
        // initBytes must run before any buildString call and initKeys before any decode call,
        // because both routines read the static values these set.
        initBytes();
        stateA = 0;
        stateB = 1;
        stepA = 0;
        stepB = 1;
        initKeys();
        Color.red(0);
        SystemClock.currentThreadTimeMillis();
        TextUtils.lastIndexOf("", '0', 0, 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        int i = stepB + 33;
        stepA = i % 128;
        int i1 = i % 2;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        int i = stepA + 63;
        stepB = i % 128;
        int i1 = i % 2;
        CardApplication copy = getLastUserPresentEvent();
        int i2 = stepB + 29;
        stepA = i2 % 128;
        if (i2 % 2 == 0) {
            return copy;
        }
        int i3 = 62 / 0;
        return copy;
    }

    /**
     * The map, cardData and compositeKey start as null; callers set them afterwards through their
     * setters or through the copy methods.
     */
    public CardApplication(String aid, ApplicationStatus status, String displayName, String label, String cardName, String pan, String holder, String expiry, Boolean enabled, byte[] iconBytes, String iconKey, StringDecoder iconDecoder, TextSource textSource, CardField customerAuth, boolean flag) {
        // Each instance gets its own handler, so copies made through the constructor never share
        // one.
        this.requestHandler = new WalletRequestHandler(WalletManager2.getInstance());
        this.aid = aid;
        this.status = status;
        this.displayName = displayName;
        this.label = label;
        this.cardName = cardName;
        this.pan = pan;
        this.holder = holder;
        this.expiry = expiry;
        // The Boolean parameter is unboxed into the primitive field, so passing null throws
        // NullPointerException here.
        this.enabled = enabled;
        this.iconBytes = iconBytes;
        this.iconKey = iconKey;
        this.iconDecoder = iconDecoder;
        this.textSource = textSource;
        this.customerAuth = customerAuth;
        this.flag = flag;
    }

    /**
     * Copy whose entries are each rebuilt with copyFor(ActivationState.getLastUserPresentEvent);
     * see the private onReceive(ActivationState).
     */
    public final CardApplication peekService() {
        int i = stepA + 55;
        stepB = i % 128;
        int i1 = i % 2;
        CardApplication copy = onReceive(ActivationState.getLastUserPresentEvent);
        int i2 = stepB + 85;
        stepA = i2 % 128;
        if (i2 % 2 == 0) {
            return copy;
        }
        throw null;
    }

    /**
     * Same as peekService() but copies each entry for ActivationState.valueOf instead.
     */
    public final CardApplication onReceive() {
        int i = stepA + 23;
        stepB = i % 128;
        int i1 = i % 2;
        CardApplication copy = onReceive(ActivationState.valueOf);
        int i2 = stepB + 29;
        stepA = i2 % 128;
        int i3 = i2 % 2;
        return copy;
    }

    /**
     * Shallow copy: the new instance gets the same map object, so adding or removing entries
     * through one copy shows in the other.
     */
    public final CardApplication getLastUserPresentEvent() {
        CardApplication cardApplication = new CardApplication(this.aid, this.status, this.displayName, this.label, this.cardName, this.pan, this.holder, this.expiry, this.enabled, this.iconBytes, this.iconKey, this.iconDecoder, this.textSource, this.customerAuth, this.flag);
        // Assigned after construction because the constructor has no parameters for these three
        // fields.
        cardApplication.applicationEntries = this.applicationEntries;
        cardApplication.cardData = this.cardData;
        cardApplication.compositeKey = this.compositeKey;
        int i = stepB + 105;
        stepA = i % 128;
        int i1 = i % 2;
        return cardApplication;
    }

    /**
     * Boxes the primitive enabled field; never returns null.
     */
    public final Boolean values() {
        int i = stepA + 13;
        stepB = i % 128;
        int i1 = i % 2;
        Boolean bool = this.enabled;
        int i2 = stepB + 67;
        stepA = i2 % 128;
        int i3 = i2 % 2;
        return bool;
    }

    /**
     * Unlike the shallow copies, this gives the new instance its own map and a per-entry copy made
     * by copyFor, while cardData and compositeKey are still shared.
     */
    private CardApplication onReceive(ActivationState activationState) {
        CardApplication cardApplication = new CardApplication(this.aid, this.status, this.displayName, this.label, this.cardName, this.pan, this.holder, this.expiry, this.enabled, this.iconBytes, this.iconKey, this.iconDecoder, this.textSource, this.customerAuth, this.flag);
        if (this.applicationEntries != null) {
            // A fresh LinkedHashMap filled in iteration order keeps the key order of the source,
            // so "first entry" logic gives the same result on the copy.
            LinkedHashMap<String, ApplicationStore> entries = new LinkedHashMap<>();
            Iterator<Map.Entry<String, ApplicationStore>> it = this.applicationEntries.entrySet().iterator();
            while (it.hasNext()) {
                int i = stepB + 15;
                stepA = i % 128;
                int i1 = i % 2;
                Map.Entry<String, ApplicationStore> entry = it.next();
                // Keys are reused as they stand; only the values are replaced by their
                // state-specific copies.
                entries.put(entry.getKey(), entry.getValue().copyFor(activationState));
            }
            cardApplication.applicationEntries = entries;
            int i = stepA + 125;
            stepB = i % 128;
            int i1 = i % 2;
        }
        // When the source map is null the copy's map also stays null, and these two references are
        // set either way.
        cardApplication.cardData = this.cardData;
        cardApplication.compositeKey = this.compositeKey;
        return cardApplication;
    }

    /**
     * Factory for a minimal card: only aid, status and expiry are kept, enabled and flag are
     * false, and every other field is null. Because flag is false, onLowMemory makes every guarded
     * call on it raise WrongState.
     */
    public static CardApplication onReceive(String aid, ApplicationStatus status, String expiry) {
        CardApplication cardApplication = new CardApplication(aid, status, null, null, null, null, null, expiry, Boolean.FALSE, null, null, null, null, null, false);
        // An empty map rather than null, so getEntryCount returns 0 and onStart folds no states
        // and returns null.
        cardApplication.getLastUserPresentEvent(new LinkedHashMap<String, ApplicationStore>());
        // A card record holding only the expiry; the brand and issuer in it are null, so getBrand
        // and getIssuer return null for this card.
        cardApplication.cardData = new CardData(null, null, null, null, expiry);
        int i = stepB + 61;
        stepA = i % 128;
        if (i % 2 == 0) {
            return cardApplication;
        }
        throw null;
    }

    public final String valueOf() {
        int i = stepB;
        int i1 = i + 55;
        stepA = i1 % 128;
        int i2 = i1 % 2;
        String str = this.aid;
        int i3 = i + 89;
        stepA = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    /**
     * Takes no argument and has nothing to do with Object.equals; it returns the current status
     * field.
     */
    public final ApplicationStatus equals() {
        int i = stepA + 57;
        int i1 = i % 128;
        stepB = i1;
        if (i % 2 != 0) {
            ApplicationStatus applicationStatus = this.status;
            i1 += 83;
            stepA = i1 % 128;
            if (i1 % 2 != 0) {
                int i2 = 12 / 0;
            }
            return applicationStatus;
        }
        throw null;
    }

    /**
     * Replaces the status in place; copies made earlier keep the old status.
     */
    public final void peekService(ApplicationStatus applicationStatus) {
        int i = stepB;
        int i1 = i + 51;
        stepA = i1 % 128;
        int i2 = i1 % 2 != 0 ? 0 : 1;
        this.status = applicationStatus;
        if (i2 != 0) {
            i += 89;
            stepA = i % 128;
            if (i % 2 != 0) {
                int i3 = 22 / 0;
            }
            return;
        }
        throw null;
    }

    public final String customizeView() {
        int i = stepA + 59;
        int i1 = i % 128;
        stepB = i1;
        if (i % 2 != 0) {
            String str = this.displayName;
            i1 += 71;
            stepA = i1 % 128;
            int i2 = i1 % 2;
            return str;
        }
        throw null;
    }

    public final String initializeView() {
        int i = stepA + 81;
        stepB = i % 128;
        String str;
        if (i % 2 != 0) {
            str = this.label;
        } else {
            str = this.label;
            int i1 = 85 / 0;
        }
        return str;
    }

    public final String onDigitPressed() {
        int i = stepB;
        int i1 = i + 123;
        stepA = i1 % 128;
        int i2 = i1 % 2;
        String str = this.cardName;
        int i3 = i + 63;
        stepA = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    public final String resetPasscode() {
        int i = stepB;
        int i1 = i + 123;
        stepA = i1 % 128;
        int i2 = i1 % 2;
        String str = this.pan;
        int i3 = i + 51;
        stepA = i3 % 128;
        if (i3 % 2 == 0) {
            return str;
        }
        throw null;
    }

    public final String onDigitRemoved() {
        int i = stepB + 7;
        int i1 = i % 128;
        stepA = i1;
        String str;
        if (i % 2 != 0) {
            str = this.holder;
            int i2 = 71 / 0;
        } else {
            str = this.holder;
        }
        i1 += 113;
        stepB = i1 % 128;
        int i2 = i1 % 2;
        return str;
    }

    public final String getExpiry() {
        int i = stepB + 41;
        stepA = i % 128;
        if (i % 2 == 0) {
            return this.expiry;
        }
        throw null;
    }

    /**
     * Returns null when the card has no icon bytes; otherwise ShortParser turns the byte array
     * into a Short.
     */
    public final Short getIconCode() {
        int step = stepA;
        int i = step + 9;
        stepB = i % 128;
        int i1 = i % 2;
        byte[] bytes = this.iconBytes;
        if (bytes == null) {
            step += 77;
            stepB = step % 128;
            if (step % 2 != 0) {
                return null;
            }
            throw null;
        }
        // The array is passed as it stands, so the parser sees the same bytes that
        // peekService(CardApplication) compares with Arrays.equals.
        return ShortParser.getLastUserPresentEvent(bytes);
    }

    /**
     * Asks the icon decoder for a Drawable for the given context, or returns null when the card
     * has no decoder.
     */
    public final Drawable valueOf(Context context) {
        int i = stepB + 61;
        int i1 = i % 128;
        stepA = i1;
        int i2 = i % 2;
        StringDecoder stringDecoder = this.iconDecoder;
        if (stringDecoder != null) {
            i1 += 61;
            stepB = i1 % 128;
            int i3 = i1 % 2 == 0 ? 0 : 1;
            // The fetch result is cast to Drawable, so a decoder that yields any other type causes
            // ClassCastException here.
            Drawable drawable = (Drawable) stringDecoder.fetch(context);
            if (i3 != 0) {
                return drawable;
            }
            int i4 = 30 / 0;
            return drawable;
        }
        i1 += 43;
        stepB = i1 % 128;
        if (i1 % 2 != 0) {
            return null;
        }
        throw null;
    }

    public final StringDecoder getIconDecoder() {
        int step = stepA;
        int i = step + 67;
        stepB = i % 128;
        int i1 = i % 2;
        StringDecoder stringDecoder = this.iconDecoder;
        int i2 = step + 111;
        stepB = i2 % 128;
        if (i2 % 2 != 0) {
            return stringDecoder;
        }
        throw null;
    }

    public final TextSource setSelected() {
        int i = stepA + 83;
        int i1 = stepB = i % 128;
        int i2 = i % 2;
        TextSource textSource = this.textSource;
        int i3 = i1 + 115;
        stepA = i3 % 128;
        int i4 = i3 % 2;
        return textSource;
    }

    public final CardField setNotSelected() {
        int i = stepA + 107;
        stepB = i % 128;
        CardField customerAuthCallback;
        if (i % 2 == 0) {
            customerAuthCallback = this.customerAuth;
            int i1 = 32 / 0;
        } else {
            customerAuthCallback = this.customerAuth;
        }
        return customerAuthCallback;
    }

    /**
     * Setter for customerAuth; the new value controls the request gate in the
     * Context/boolean/callback overload and the SYNC check in onStart.
     */
    public final void getLastUserPresentEvent(CardField customerAuthCallback) {
        int i = stepA + 79;
        int i1 = stepB = i % 128;
        int i2 = i % 2;
        this.customerAuth = customerAuthCallback;
        int i3 = i1 + 59;
        stepA = i3 % 128;
        int i4 = i3 % 2;
    }

    public final CardData getCardData() {
        int i = stepB + 35;
        stepA = i % 128;
        if (i % 2 == 0) {
            return this.cardData;
        }
        throw null;
    }

    public final CompositeKey doWork() {
        int step = stepA;
        int i = step + 105;
        stepB = i % 128;
        int i1 = i % 2;
        CompositeKey compositeKey = this.compositeKey;
        int i2 = step + 79;
        stepB = i2 % 128;
        if (i2 % 2 != 0) {
            return compositeKey;
        }
        throw null;
    }

    /**
     * Returns 0 both when the map is null and when it is empty.
     */
    public final int getEntryCount() {
        int i = stepA + 99;
        stepB = i % 128;
        if (i % 2 != 0) {
            LinkedHashMap<String, ApplicationStore> entries = this.applicationEntries;
            if (entries == null) {
                return 0;
            }
            int size = entries.size();
            int i1 = stepA + 1;
            stepB = i1 % 128;
            int i2 = i1 % 2;
            return size;
        }
        throw null;
    }

    /**
     * Returns null both when there is no map and when the key is absent; a key mapped to a null
     * value also gives null.
     */
    public final ApplicationStore getLastUserPresentEvent(String key) {
        LinkedHashMap<String, ApplicationStore> entries = this.applicationEntries;
        if (entries == null) {
            int i = stepB + 19;
            stepA = i % 128;
            if (i % 2 == 0) {
                return null;
            }
            int i1 = 99 / 0;
            return null;
        }
        ApplicationStore entry = entries.get(key);
        int i = stepB + 25;
        stepA = i % 128;
        int i1 = i % 2;
        return entry;
    }

    /**
     * Resolves the "next" selection: returns the stored key only while it is still a key of this
     * card's map, otherwise it falls back to onStartCommand. Returns null at once when the manager
     * is not initialized. Example: stored "K2" with map keys {K1, K2} returns "K2"; stored "K9"
     * goes to the fallback.
     */
    public final String onStopped() {
        WalletManager2 manager = WalletManager2.getInstance();
        if (!manager.isInitialized()) {
            return null;
        }
        // Looked up by this card's aid, so each card keeps its own "next" choice.
        String values = manager.getPreferences().getSelections().getNext(this.aid);
        if (values != null) {
            int i = stepB + 31;
            stepA = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            LinkedHashMap<String, ApplicationStore> entries = this.applicationEntries;
            // A stored key that no longer matches an entry is ignored here, not cleared.
            if (entries != null && entries.containsKey(values)) {
                int i2 = stepA + 81;
                stepB = i2 % 128;
                if (i2 % 2 != 0) {
                    return values;
                }
                throw null;
            }
        }
        // Reached when nothing is stored or the stored key is stale; the default-selection logic
        // then decides.
        return onStartCommand();
    }

    /**
     * Stores key as the "next" selection for this aid. The checks run in a fixed order, each
     * throwing WalletValidationException: null key is Mandatory, null map is Unknown, the flag
     * gate gives WrongState, a missing entry is Unknown, an inactive entry is WrongState, and an
     * uninitialized manager is WrongState with a detail string.
     */
    public final void values(String key) throws WalletValidationException {
        int i = stepB + 85;
        stepA = i % 128;
        // Called first, before any of the input checks.
        Logger2.peekService();
        if (i % 2 != 0) {
            int i1 = 0 / 0;
        }
        // Checked before the map so that a null key always reports Mandatory, even on a card with
        // no entries.
        if (key == null) {
            WalletValidationErrorCode code = WalletValidationErrorCode.Mandatory;
            float maxVolume = AudioTrack.getMaxVolume();
            char mask = (char) (30119 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            int shift = (KeyEvent.getMaxKeyCode() >> 16) - 818623684;
            Object[] out = new Object[1];
            // The message is built by decode; the mask and shift come from arithmetic on platform
            // calls, and the result is interned before it is thrown.
            decode(mask, "", "", "\0\0\0\0", shift, out);
            String message = ((String) out[0]).intern();
            throw new WalletValidationException(code, message);
        }
        // Null map is checked before the flag gate, so a card with no map reports Unknown even
        // when its flag is false.
        if (this.applicationEntries == null) {
            WalletValidationErrorCode code = WalletValidationErrorCode.Unknown;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char mask = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 30117);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int shift = -818623683 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            Object[] out = new Object[1];
            decode(mask, "", "", "\0\0\0\0", shift, out);
            String message = ((String) out[0]).intern();
            throw new WalletValidationException(code, message);
        }
        // Runs the flag gate only after the key and map checks, so those two errors take
        // precedence over WrongState.
        onLowMemory();
        ApplicationStore entry = this.applicationEntries.get(key);
        if (entry == null) {
            WalletValidationErrorCode code = WalletValidationErrorCode.Unknown;
            char mask = (char) (MotionEvent.axisFromString("") + 30119);
            int shift = -818623684 - TextUtils.getCapsMode("", 0, 0);
            Object[] out = new Object[1];
            decode(mask, "", "", "\0\0\0\0", shift, out);
            String message = ((String) out[0]).intern();
            throw new WalletValidationException(code, message);
        }
        // Only entries whose isActive() is true can be selected; the stored preference is never
        // written for an inactive one.
        if (!entry.isActive()) {
            WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
            char mask = (char) (TextUtils.lastIndexOf("", '0') + 30119);
            int shift = -818623684 - (ViewConfiguration.getScrollBarSize() >> 8);
            Object[] out = new Object[1];
            decode(mask, "", "", "\0\0\0\0", shift, out);
            String message = ((String) out[0]).intern();
            throw new WalletValidationException(code, message);
        }
        WalletManager2 manager = WalletManager2.getInstance();
        if (manager.isInitialized()) {
            // Writes the aid to key pair only after every check has passed, so a failed call
            // leaves the earlier preference in place.
            manager.getPreferences().getSelections().setNext(this.aid, key);
            int i1 = stepB + 55;
            stepA = i1 % 128;
            if (i1 % 2 == 0) {
                return;
            }
            throw null;
        }
        WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
        char mask = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 22645);
        int shift = ViewConfiguration.getWindowTouchSlop() >> 8;
        Object[] out = new Object[1];
        decode(mask, "", "", "\0\0\0\0", shift, out);
        String message = ((String) out[0]).intern();
        char mask2 = (char) (ExpandableListView.getPackedPositionType(0L) + 60589);
        int shift2 = View.MeasureSpec.getMode(0);
        Object[] out2 = new Object[1];
        decode(mask2, "", "", "\0\0\0\0", shift2, out2);
        String detail = ((String) out2[0]).intern();
        // Unlike the earlier throws, this one also carries a second decoded detail string.
        throw new WalletValidationException(code, message, detail);
    }

    /**
     * Clears the stored "next" selection for this aid after the flag gate; throws WrongState with
     * a detail string when the manager is not initialized. No entry or key checks apply.
     */
    public final void validateState() throws WalletValidationException {
        int i = stepB + 3;
        stepA = i % 128;
        int i1 = i % 2;
        Logger2.peekService();
        onLowMemory();
        WalletManager2 manager = WalletManager2.getInstance();
        if (manager.isInitialized()) {
            // After this, onStopped finds nothing stored and defers to onStartCommand.
            manager.getPreferences().getSelections().clearNext(this.aid);
            int i3 = stepA + 59;
            stepB = i3 % 128;
            if (i3 % 2 != 0) {
                return;
            }
            throw null;
        }
        WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
        char mask = (char) (AndroidCharacter.getMirror('0') + 22597);
        int shift = ViewConfiguration.getTouchSlop() >> 8;
        Object[] out = new Object[1];
        decode(mask, "", "", "\0\0\0\0", shift, out);
        String message = ((String) out[0]).intern();
        char mask2 = (char) (60589 - TextUtils.indexOf("", "", 0));
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int shift2 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1;
        Object[] out2 = new Object[1];
        decode(mask2, "", "", "\0\0\0\0", shift2, out2);
        String detail = ((String) out2[0]).intern();
        throw new WalletValidationException(code, message, detail);
    }

    /**
     * Stores key as the default selection for this aid, with the same ordered checks as
     * values(String): Mandatory for a null key, Unknown for a null map, the flag gate, Unknown for
     * a missing entry, WrongState for an inactive one, then WrongState with detail when the
     * manager is not initialized.
     */
    public final void valueOf(String key) throws WalletValidationException {
        int i = stepA + 9;
        stepB = i % 128;
        if (i % 2 == 0) {
            Logger2.peekService();
            throw null;
        }
        Logger2.peekService();
        if (key == null) {
            WalletValidationErrorCode code = WalletValidationErrorCode.Mandatory;
            char mask = (char) (TextUtils.getCapsMode("", 0, 0) + 30118);
            int shift = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 818623684;
            Object[] out = new Object[1];
            decode(mask, "", "", "\0\0\0\0", shift, out);
            String message = ((String) out[0]).intern();
            throw new WalletValidationException(code, message);
        }
        if (this.applicationEntries == null) {
            WalletValidationErrorCode code = WalletValidationErrorCode.Unknown;
            char mask = (char) (Color.green(0) + 30118);
            int shift = -818623685 - android.os.Process.getGidForName("");
            Object[] out = new Object[1];
            decode(mask, "", "", "\0\0\0\0", shift, out);
            String message = ((String) out[0]).intern();
            throw new WalletValidationException(code, message);
        }
        onLowMemory();
        ApplicationStore entry = this.applicationEntries.get(key);
        if (entry == null) {
            WalletValidationErrorCode code = WalletValidationErrorCode.Unknown;
            char mask = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 30118);
            int shift = KeyEvent.keyCodeFromString("") - 818623684;
            Object[] out = new Object[1];
            decode(mask, "", "", "\0\0\0\0", shift, out);
            String message = ((String) out[0]).intern();
            throw new WalletValidationException(code, message);
        }
        if (!entry.isActive()) {
            WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
            char mask = (char) (30118 - (ViewConfiguration.getJumpTapTimeout() >> 16));
            int shift = -818623684 - Color.red(0);
            Object[] out = new Object[1];
            decode(mask, "", "", "\0\0\0\0", shift, out);
            String message = ((String) out[0]).intern();
            throw new WalletValidationException(code, message);
        }
        WalletManager2 manager = WalletManager2.getInstance();
        if (manager.isInitialized()) {
            // The default is kept apart from the "next" value, so setting one never clears the
            // other.
            manager.getPreferences().getSelections().setDefault(this.aid, key);
            int i1 = stepA + 115;
            stepB = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
        char mask = (char) (TextUtils.indexOf("", "", 0, 0) + 22645);
        int shift = Gravity.getAbsoluteGravity(0, 0);
        Object[] out = new Object[1];
        decode(mask, "", "", "\0\0\0\0", shift, out);
        String message = ((String) out[0]).intern();
        char mask2 = (char) (Color.green(0) + 60589);
        int shift2 = View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] out2 = new Object[1];
        decode(mask2, "", "", "\0\0\0\0", shift2, out2);
        String detail = ((String) out2[0]).intern();
        throw new WalletValidationException(code, message, detail);
    }

    /**
     * Resolves the default selection: a stored default that is still a key of the map; otherwise
     * the label of the first active entry; otherwise the first entry's label; otherwise null.
     * Example: no stored default and map {A inactive, B active} returns B's label.
     */
    public final String onStartCommand() {
        int i = stepA + 37;
        stepB = i % 128;
        int i1 = i % 2;
        WalletManager2 manager = WalletManager2.getInstance();
        if (!manager.isInitialized()) {
            return null;
        }
        // Returns null straight away when the manager is not initialized, before the map is looked
        // at.
        String valueOf2 = manager.getPreferences().getSelections().getDefault(this.aid);
        if (valueOf2 != null) {
            int i3 = stepA + 83;
            stepB = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            LinkedHashMap<String, ApplicationStore> entries = this.applicationEntries;
            // A stale stored default is skipped and the scan below decides instead.
            if (entries != null && entries.containsKey(valueOf2)) {
                return valueOf2;
            }
        }
        LinkedHashMap<String, ApplicationStore> entries = this.applicationEntries;
        if (entries != null) {
            // Falls back to the first entry when none is marked.
            ApplicationStore first = null;
            for (ApplicationStore entry : entries.values()) {
                if (first == null) {
                    int i3 = stepA + 107;
                    stepB = i3 % 128;
                    int i4 = i3 % 2;
                    first = entry;
                }
                // The scan stops at the first active entry, so later active entries are never
                // reached.
                if (entry.isActive()) {
                    int i3 = stepA + 5;
                    stepB = i3 % 128;
                    int i4 = i3 % 2;
                    return entry.getLabel();
                }
            }
            if (first != null) {
                int i3 = stepA + 9;
                stepB = i3 % 128;
                int i4 = i3 % 2;
                return first.getLabel();
            }
        }
        return null;
    }

    /**
     * Iterates the live values view of the map in insertion order; an empty iterator stands in for
     * a null map.
     */
    public final Iterator<ApplicationStore> onJobEnd() {
        int i = stepA + 81;
        int i1 = i % 128;
        stepB = i1;
        int i2 = i % 2;
        LinkedHashMap<String, ApplicationStore> entries = this.applicationEntries;
        if (entries != null) {
            // Not a snapshot: changing the map while iterating follows LinkedHashMap's usual
            // fail-fast rules.
            Iterator<ApplicationStore> it = entries.values().iterator();
            int i4 = stepB + 47;
            stepA = i4 % 128;
            if (i4 % 2 == 0) {
                return it;
            }
            throw null;
        }
        i1 += 63;
        stepA = i1 % 128;
        if (i1 % 2 == 0) {
            return Collections.emptyIterator();
        }
        Collections.emptyIterator();
        throw null;
    }

    /**
     * True when any entry reports hasPrimary(); false for a null or empty map.
     */
    public final boolean onBind() {
        int i = stepA + 7;
        stepB = i % 128;
        if (i % 2 != 0) {
            LinkedHashMap<String, ApplicationStore> entries = this.applicationEntries;
            if (entries == null) {
                return false;
            }
            Iterator<ApplicationStore> it = entries.values().iterator();
            int i1 = stepA + 21;
            stepB = i1 % 128;
            int i2 = i1 % 2;
            while (it.hasNext()) {
                if (!it.next().hasPrimary()) {
                    continue;
                }
                int step = stepA;
                int i3 = step + 121;
                stepB = i3 % 128;
                int i4 = i3 % 2;
                int i5 = step + 63;
                stepB = i5 % 128;
                int i6 = i5 % 2;
                return true;
            }
            return false;
        }
        throw null;
    }

    /**
     * Wraps every entry in an EmvApplicationGroup under its own key. A null map gives the shared
     * immutable empty map; otherwise the result is a new mutable HashMap.
     */
    public final Map<String, EmvApplicationGroup> onCreate() {
        int i = stepB + 69;
        stepA = i % 128;
        int i1 = i % 2;
        if (this.applicationEntries == null) {
            Map<String, EmvApplicationGroup> empty = Collections.emptyMap();
            int i2 = stepA + 125;
            stepB = i2 % 128;
            int i3 = i2 % 2;
            return empty;
        }
        // HashMap does not keep the insertion order of the source LinkedHashMap.
        Map<String, EmvApplicationGroup> hashMap = new HashMap<>();
        Iterator<String> it = this.applicationEntries.keySet().iterator();
        int i2 = stepA + 13;
        while (true) {
            stepB = i2 % 128;
            int i3 = i2 % 2;
            if (!it.hasNext()) {
                return hashMap;
            }
            String str = it.next();
            hashMap.put(str, new EmvApplicationGroup(this.applicationEntries.get(str)));
            i2 = stepA + 31;
        }
    }

    /**
     * Returns a group for the first entry, in insertion order, whose label equals str, or null
     * when none matches or there is no map.
     */
    public final EmvApplicationGroup onReceive(String str) {
        int i = stepB + 101;
        stepA = i % 128;
        if (i % 2 == 0) {
            LinkedHashMap<String, ApplicationStore> entries = this.applicationEntries;
            if (entries == null) {
                return null;
            }
            Iterator<ApplicationStore> it = entries.values().iterator();
            while (it.hasNext()) {
                int i1 = stepA + 85;
                stepB = i1 % 128;
                int i2 = i1 % 2;
                ApplicationStore applicationEntry = it.next();
                // The call is made on the entry's label, so each entry's label must be non-null;
                // str itself may be null and simply matches nothing.
                if (applicationEntry.getLabel().equals(str)) {
                    return new EmvApplicationGroup(applicationEntry);
                }
            }
            return null;
        }
        throw null;
    }

    /**
     * Runs the flag gate, then asks the handler to check the key for this aid and reports the
     * outcome through the callback. The call returns after handing over the listener; the callback
     * may be null, in which case results are dropped.
     */
    public final void onReceive(Context context, final WelvivikCallback welvivikCallback) throws WalletValidationException {
        onLowMemory();
        this.requestHandler.checkKey(context, this.aid, new ResultListener() {
            // The anonymous listener keeps its own static counter pair, separate from the outer
            // class's counters.
            private static int innerStepA;
            private static int innerStepB = 1;

            @Override
            public final void onResult() {
                int step = innerStepA;
                // ((a | b) << 1) - (a ^ b) equals a + b, so this is step + 0x6f: for step 0 it
                // gives 111.
                int i2 = ((step | 0x6f) << 1) - (step ^ 0x6f);
                int i3 = i2 % 128;
                innerStepB = i3;
                if (i2 % 2 != 0) {
                    if (welvivikCallback != null) {
                        i3 += 16;
                        int i6 = i3 - 1;
                        innerStepA = i6 % 128;
                        if (i6 % 2 != 0) {
                            welvivikCallback.onSuccess();
                            throw null;
                        }
                        welvivikCallback.onSuccess();
                    }
                    int i6 = innerStepA + 109;
                    innerStepB = i6 % 128;
                    int i7 = i6 % 2;
                    return;
                }
                throw null;
            }

            @Override
            public final void onResult(Response2 response2) {
                int step = innerStepB;
                int i2 = ((step | 0x59) << 1) - (step ^ 0x59);
                int i3 = i2 % 128;
                innerStepA = i3;
                int i4 = i2 % 2;
                if (welvivikCallback != null) {
                    // (a ^ b) + ((a & b) << 1) is also a + b, here i3 + 0x7d: for i3 0 it gives
                    // 125.
                    int i5 = (i3 ^ 0x7d) + ((i3 & 0x7d) << 1);
                    innerStepB = i5 % 128;
                    int i6 = i5 % 2;
                    // Converts the failure Response2 into the SDK error type before handing it to
                    // the callback.
                    welvivikCallback.onError(SdkErrorDetails.fromResponse(response2).getWelvivikError());
                    int i7 = innerStepB + 87;
                    innerStepA = i7 % 128;
                    int i8 = i7 % 2;
                }
                int i5 = innerStepA + 3;
                innerStepB = i5 % 128;
                if (i5 % 2 != 0) {
                    return;
                }
                throw null;
            }
        });
        int i = stepA + 9;
        stepB = i % 128;
        int i1 = i % 2;
    }

    /**
     * True when any entry's containsName accepts str; false for a null or empty map.
     */
    public final boolean peekService(String str) {
        int i = stepA + 39;
        int i1 = i % 128;
        stepB = i1;
        int i2 = i % 2;
        LinkedHashMap<String, ApplicationStore> entries = this.applicationEntries;
        if (entries != null) {
            for (ApplicationStore entry : entries.values()) {
                if (entry.containsName(str)) {
                    int i3 = stepA + 107;
                    stepB = i3 % 128;
                    int i4 = i3 % 2;
                    return true;
                }
                int i3 = stepB + 79;
                stepA = i3 % 128;
                int i4 = i3 % 2;
            }
            return false;
        }
        i1 += 47;
        stepA = i1 % 128;
        int i3 = i1 % 2;
        return false;
    }

    /**
     * True when any entry's label equals str, using the same label comparison as onReceive(String)
     * but returning only a yes or no.
     */
    public final boolean equals(String str) {
        int i = stepB + 101;
        stepA = i % 128;
        if (i % 2 != 0) {
            LinkedHashMap<String, ApplicationStore> entries = this.applicationEntries;
            int i2 = 7 / 0;
            if (entries == null) {
                return false;
            }
        } else if (this.applicationEntries == null) {
            return false;
        }
        for (ApplicationStore applicationEntry : this.applicationEntries.values()) {
            if (applicationEntry.getLabel().equals(str)) {
                int i1 = stepB + 9;
                stepA = i1 % 128;
                int i2 = i1 % 2;
                return true;
            }
        }
        return false;
    }

    /**
     * The gate in front of the selection and request methods: returns when onTaskRemoved() reports
     * the flag as true, otherwise throws WrongState with a decoded message.
     */
    private void onLowMemory() throws WalletValidationException {
        int i = stepA + 19;
        stepB = i % 128;
        int i1 = i % 2;
        if (onTaskRemoved()) {
            int i2 = stepA + 73;
            stepB = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
        // Mask and shift come from platform calls on an empty string, feeding decode as in the
        // other throw sites.
        char mask = (char) (5660 - TextUtils.getTrimmedLength(""));
        int shift = TextUtils.getOffsetBefore("", 0);
        Object[] out = new Object[1];
        decode(mask, "", "", "\0\0\0\0", shift, out);
        String message = ((String) out[0]).intern();
        throw new WalletValidationException(code, message);
    }

    /**
     * Runs the flag gate, then sends this card through the handler's process call with option and
     * a listener that reports to the callback. Refuses with WrongState while customerAuth equals
     * CardField.DEFAULT.
     */
    public final void getLastUserPresentEvent(Context context, boolean option, final WelvivikCallback welvivikCallback)
            throws WalletValidationException {
        int i = stepB + 115;
        stepA = i % 128;
        if (i % 2 == 0) {
            onLowMemory();
            // Objects.equals lets a null customerAuth through, since null never equals
            // CardField.DEFAULT.
            if (!Objects.equals(this.customerAuth, CardField.DEFAULT)) {
                // The whole instance is passed, so the handler sees the current entries, card data
                // and key, not a copy.
                this.requestHandler.process(context, this, option, new ResultListener() {
                    private static int innerStepA = 1;
                    private static int innerStepB;

                    @Override
                    public final void onResult() {
                        int step = innerStepB;
                        int i3 = ((step | 0x23) << 1) - (step ^ 0x23);
                        innerStepA = i3 % 128;
                        if (i3 % 2 != 0) {
                            if (welvivikCallback != null) {
                                int i5 = ((step | 0x49) << 1) - (step ^ 0x49);
                                innerStepA = i5 % 128;
                                if (i5 % 2 == 0) {
                                    welvivikCallback.onSuccess();
                                    throw null;
                                }
                                welvivikCallback.onSuccess();
                            }
                            // Written as + 126 - 1, this is innerStepB + 125.
                            int i5 = innerStepB + 126 - 1;
                            innerStepA = i5 % 128;
                            if (i5 % 2 != 0) {
                                return;
                            }
                            throw null;
                        }
                        throw null;
                    }

                    @Override
                    public final void onResult(Response2 response2) {
                        int i3 = innerStepB + 89;
                        int i4 = i3 % 128;
                        innerStepA = i4;
                        if (i3 % 2 != 0) {
                            if (welvivikCallback != null) {
                                i4 += 19;
                                innerStepB = i4 % 128;
                                if (i4 % 2 != 0) {
                                    welvivikCallback.onError(SdkErrorDetails.fromResponse(response2).getWelvivikError());
                                    throw null;
                                }
                                welvivikCallback.onError(SdkErrorDetails.fromResponse(response2).getWelvivikError());
                                int i7 = innerStepA + 101;
                                innerStepB = i7 % 128;
                                int i8 = i7 % 2;
                            }
                            int i7 = innerStepA + 84 - 1;
                            innerStepB = i7 % 128;
                            int i8 = i7 % 2;
                            return;
                        }
                        throw null;
                    }
                });
                int i1 = stepB + 37;
                stepA = i1 % 128;
                int i2 = i1 % 2;
                return;
            }
            WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
            char mask = (char) (5660 - KeyEvent.keyCodeFromString(""));
            int shift = Color.alpha(0);
            Object[] out = new Object[1];
            decode(mask, "", "", "\0\0\0\0", shift, out);
            String message = ((String) out[0]).intern();
            throw new WalletValidationException(code, message);
        }
        onLowMemory();
        Objects.equals(this.customerAuth, CardField.DEFAULT);
        throw null;
    }

    /**
     * Returns the map itself, not a copy, so callers that change it change this card and every
     * shallow copy sharing it.
     */
    public final LinkedHashMap<String, ApplicationStore> onDestroy() {
        int step = stepA;
        int i = step + 99;
        stepB = i % 128;
        if (i % 2 != 0) {
            LinkedHashMap<String, ApplicationStore> entries = this.applicationEntries;
            step += 19;
            stepB = step % 128;
            if (step % 2 != 0) {
                return entries;
            }
            throw null;
        }
        throw null;
    }

    /**
     * Replaces the map reference; shallow copies made earlier keep pointing at the old map.
     */
    public final void getLastUserPresentEvent(LinkedHashMap<String, ApplicationStore> linkedHashMap) {
        int i = stepA + 55;
        stepB = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        this.applicationEntries = linkedHashMap;
        if (i1 == 1) {
            int i2 = 68 / 0;
        }
    }

    public final void valueOf(CardData cardData) {
        int i = stepB + 45;
        int i1 = stepA = i % 128;
        int i2 = i % 2;
        this.cardData = cardData;
        int i3 = i1 + 117;
        stepB = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        throw null;
    }

    public final void onReceive(CompositeKey compositeKey) {
        int i = stepA + 119;
        stepB = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        this.compositeKey = compositeKey;
        if (i1 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Returns the flag field that onLowMemory uses as its gate.
     */
    public final boolean onTaskRemoved() {
        int i = stepB;
        int i1 = i + 45;
        stepA = i1 % 128;
        if (i1 % 2 == 0) {
            boolean z = this.flag;
            i += 9;
            stepA = i % 128;
            int i2 = i % 2;
            return z;
        }
        throw null;
    }

    /**
     * Sums up the card: null with no map; TermsAndConditionsValidationRequired when customerAuth
     * is SYNC; otherwise each entry's computeState() is folded with ActivationState.peekService,
     * starting from null, and the result is mapped to a CardStatus. An empty map leaves the state
     * null and returns null.
     */
    public final CardStatus onStart() {
        if (this.applicationEntries == null) {
            return null;
        }
        CardField auth = this.customerAuth;
        if (auth != null) {
            int i1 = stepB + 113;
            stepA = i1 % 128;
            int i2 = i1 % 2;
            // Compared by identity, which is exact for enum constants; this check runs before any
            // entry is looked at.
            if (auth == CardField.SYNC) {
                return CardStatus.TermsAndConditionsValidationRequired;
            }
        }
        Iterator<ApplicationStore> it = this.applicationEntries.values().iterator();
        ActivationState state = null;
        while (it.hasNext()) {
            int i1 = stepA + 67;
            stepB = i1 % 128;
            if (i1 % 2 != 0) {
                // The running result is the first argument and the entry's state the second, so
                // the order of the map can matter if the combine step is not symmetric.
                state = ActivationState.peekService(state, it.next().computeState());
                continue;
            }
            ActivationState.peekService(state, it.next().computeState());
            throw null;
        }
        if (state == null) {
            int i1 = stepB + 1;
            stepA = i1 % 128;
            if (i1 % 2 == 0) {
                return null;
            }
            throw null;
        }
        // Each state maps to one CardStatus as written; any state not listed gives null.
        switch (state) {
            case ACTIVE:
                return CardStatus.Active;
            case ACTIVATION_REQUIRED:
                return CardStatus.ActivationRequired;
            case valueOf:
                return CardStatus.Activating;
            case ACTIVATED:
                return CardStatus.ActivationRefused;
            case getLastUserPresentEvent:
                return CardStatus.Locked;
            default: {
                int i1 = stepA + 85;
                stepB = i1 % 128;
                int i2 = i1 % 2;
                return null;
            }
        }
    }

    /**
     * Returns the smallest maxPriority() among the entries, clamped at zero. Example: priorities
     * 3, 1, 5 give 1. A null or empty map gives 0.
     */
    public final int onUnbind() {
        LinkedHashMap<String, ApplicationStore> entries = this.applicationEntries;
        if (entries == null) {
            int i = stepB + 47;
            stepA = i % 128;
            int i1 = i % 2;
            return 0;
        }
        Iterator<ApplicationStore> it = entries.values().iterator();
        int i = stepB + 95;
        stepA = i % 128;
        int i1 = i % 2;
        // Smallest value over all entries, never below zero.
        int i3 = -1;
        while (it.hasNext()) {
            // -1 serves as the "nothing seen yet" marker, so the first entry always sets the
            // starting value.
            int onDigitPressed = it.next().maxPriority();
            if (i3 == -1 || onDigitPressed < i3) {
                i3 = onDigitPressed;
            }
        }
        return Math.max(0, i3);
    }

    /**
     * Returns the first non-null extra found on any EMV application, searching entries in
     * insertion order and each entry's applications in order, decoded as UTF-8; null when none has
     * one.
     */
    public final String onConfigurationChanged() {
        LinkedHashMap<String, ApplicationStore> entries = this.applicationEntries;
        if (entries != null) {
            Iterator<ApplicationStore> it = entries.values().iterator();
            while (it.hasNext()) {
                int i = stepA + 17;
                stepB = i % 128;
                int i1 = i % 2;
                Iterator<HceEmvApplicationWrapper> it2 = it.next().emvApplications().iterator();
                int i2 = stepB + 55;
                stepA = i2 % 128;
                int i3 = i2 % 2;
                while (it2.hasNext()) {
                    HceEmvApplicationWrapper hceEmvApplicationWrapper = it2.next();
                    if (hceEmvApplicationWrapper.getExtra() != null) {
                        // getExtra() is called again for the conversion, so the bytes decoded are
                        // whatever that second call returns.
                        return new String(hceEmvApplicationWrapper.getExtra(), StandardCharsets.UTF_8);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the first activation of the first entry, cast to ApplicationActivation, and throws
     * Mandatory with a decoded message when there are no entries.
     */
    public final ApplicationActivation onRebind() throws WalletValidationException {
        int i = stepB + 21;
        stepA = i % 128;
        if (i % 2 == 0) {
            if (onJobEnd().hasNext()) {
                int i1 = stepB + 105;
                stepA = i1 % 128;
                if (i1 % 2 == 0) {
                    // Each call to onJobEnd() makes a fresh iterator, so this also reads the first
                    // entry. An entry with no activations makes the inner next() throw
                    // NoSuchElementException.
                    return (ApplicationActivation) onJobEnd().next().iterator().next();
                }
                onJobEnd().next().iterator().next();
                throw null;
            }
            WalletValidationErrorCode code = WalletValidationErrorCode.Mandatory;
            char mask = (char) (30118 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
            int shift = -818623684 - Color.argb(0, 0, 0, 0);
            Object[] out = new Object[1];
            decode(mask, "", "", "\0\0\0\0", shift, out);
            String message = ((String) out[0]).intern();
            throw new WalletValidationException(code, message);
        }
        onJobEnd().hasNext();
        throw null;
    }

    /**
     * Searches every entry's activations in order and returns the first one that is an instance of
     * cls, cast to it; null when none matches or the map is null.
     */
    public final <T extends ApplicationActivation> T values(Class<T> cls) {
        Iterator<ApplicationStore> it = onJobEnd();
        while (it.hasNext()) {
            int i = stepA + 101;
            stepB = i % 128;
            int i1 = i % 2;
            Iterator<ApplicationActivation> it2 = it.next().iterator();
            while (it2.hasNext()) {
                int i2 = stepA + 85;
                stepB = i2 % 128;
                if (i2 % 2 != 0) {
                    ApplicationActivation applicationActivation = it2.next();
                    // isInstance accepts subclasses too, so asking for a base type returns the
                    // first activation of any subtype.
                    if (cls.isInstance(applicationActivation)) {
                        return cls.cast(applicationActivation);
                    }
                    continue;
                }
                cls.isInstance(it2.next());
                throw null;
            }
        }
        return null;
    }

    /**
     * Field-by-field equality. It compares flag, aid, card data, key, display name, label, icon
     * decoder, pan, holder, expiry, enabled, icon bytes by content, icon key, customerAuth and
     * text source. Status, card name, the entry map and the handler are not compared. The argument
     * must be non-null unless it is this very instance.
     */
    public final boolean peekService(CardApplication cardApplication) {
        if (this == cardApplication) {
            return true;
        }
        // The primitive flag is compared first, so instances that differ there return false
        // without any object comparison.
        if (this.flag == cardApplication.flag) {
            int i = stepB + 35;
            stepA = i % 128;
            if (i % 2 != 0) {
                Objects.equals(this.aid, cardApplication.aid);
                throw null;
            }
            if (Objects.equals(this.aid, cardApplication.aid)
                    && Objects.equals(this.cardData, cardApplication.cardData)
                    && Objects.equals(this.compositeKey, cardApplication.compositeKey)
                    && Objects.equals(this.displayName, cardApplication.displayName)
                    && Objects.equals(this.label, cardApplication.label)
                    && Objects.equals(this.iconDecoder, cardApplication.iconDecoder)) {
                int i1 = stepB + 83;
                stepA = i1 % 128;
                if (i1 % 2 != 0) {
                    Objects.equals(this.pan, cardApplication.pan);
                    throw null;
                }
                if (Objects.equals(this.pan, cardApplication.pan)
                        && Objects.equals(this.holder, cardApplication.holder)
                        && Objects.equals(this.expiry, cardApplication.expiry)
                        && Objects.equals(this.enabled, cardApplication.enabled)) {
                    int i2 = stepA + 87;
                    stepB = i2 % 128;
                    int i3 = i2 % 2;
                    // Arrays.equals compares icon bytes by content, and two null arrays count as
                    // equal.
                    if (Arrays.equals(this.iconBytes, cardApplication.iconBytes)
                            && Objects.equals(this.iconKey, cardApplication.iconKey)) {
                        int i4 = stepA + 71;
                        stepB = i4 % 128;
                        int i5 = i4 % 2;
                        if (Objects.equals(this.customerAuth, cardApplication.customerAuth)
                                && Objects.equals(this.textSource, cardApplication.textSource)) {
                            int i6 = stepA + 97;
                            stepB = i6 % 128;
                            int i7 = i6 % 2;
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Shallow copy like getLastUserPresentEvent() but with enabled forced to false; map, card data
     * and key are shared.
     */
    public final CardApplication dump() {
        CardApplication cardApplication = new CardApplication(this.aid, this.status, this.displayName, this.label, this.cardName, this.pan, this.holder, this.expiry, Boolean.FALSE, this.iconBytes, this.iconKey, this.iconDecoder, this.textSource, this.customerAuth, this.flag);
        cardApplication.applicationEntries = this.applicationEntries;
        cardApplication.cardData = this.cardData;
        cardApplication.compositeKey = this.compositeKey;
        int i = stepA + 53;
        stepB = i % 128;
        if (i % 2 != 0) {
            return cardApplication;
        }
        throw null;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decode(char mask, String seed, String data, String table, int shift, Object[] out) {
        // Copies the seed and table chars, XORs the mask into the first seed char and adds shift
        // to table char 2. It then produces one output char per data char, using reflectively
        // loaded helpers that work on a MixedPair index state. The result string goes in out[0].
        try {
            char[] tableChars = null;
            // A null table leaves tableChars null, and the copy step below then fails; the same
            // holds for seed and data.
            if (table != null) {
                int i1 = stateA + 113;
                stateB = i1 % 128;
                tableChars = table.toCharArray();
                if (i1 % 2 == 0) {
                    int i2 = 32 / 0;
                }
            }
            char[] dataChars = data != null ? data.toCharArray() : null;
            char[] seedChars = null;
            if (seed != null) {
                int i1 = stateB + 35;
                stateA = i1 % 128;
                if (i1 % 2 != 0) {
                    seed.toCharArray();
                    throw null;
                }
                seedChars = seed.toCharArray();
            }
            // Holds the loop index in its getLastUserPresentEvent field and a char in its values
            // field, which the reflective helpers use and which later becomes the new seed char.
            MixedPair mixedPair = new MixedPair();
            int length = seedChars.length;
            char[] seedCopy = new char[length];
            int length1 = tableChars.length;
            char[] tableCopy = new char[length1];
            System.arraycopy(seedChars, 0, seedCopy, 0, length);
            System.arraycopy(tableChars, 0, tableCopy, 0, length1);
            // Only the first seed char and the third table char are changed, so the mask and shift
            // alter the whole output through those two positions.
            seedCopy[0] ^= mask;
            tableCopy[2] += (char) shift;
            int length2 = dataChars.length;
            char[] result = new char[length2];
            mixedPair.getLastUserPresentEvent = 0;
            // One pass per data char; the index lives in the MixedPair, not in a local, so the
            // helpers see it.
            while (mixedPair.getLastUserPresentEvent < length2) {
                int i1 = stateA + 93;
                stateB = i1 % 128;
                int i2 = i1 % 2;
                int indexA;
                try {
                    Object[] args = {mixedPair};
                    // Each helper Method is looked up once under a fixed int key in
                    // PayloadLoader.methodCache and then reused. The class comes from
                    // PayloadLoader.peekService and the name from buildString.
                    Object method = PayloadLoader.methodCache.get(-1197088433);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class<?> type = (Class<?>) PayloadLoader.peekService((currentThreadTimeMillis < -1L ? -1
                                : currentThreadTimeMillis == -1L ? 0 : 1) + 496,
                                11 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)));
                        byte b = (byte) -1;
                        byte b1 = (byte) (b + 1);
                        Object[] name = new Object[1];
                        buildString(b, b1, (byte) (b1 | 6), name);
                        // A public static method taking one Object parameter, invoked with the
                        // MixedPair as its only argument.
                        method = type.getMethod((String) name[0], Object.class);
                        PayloadLoader.methodCache.put(-1197088433, method);
                    }
                    // The helper's Integer result is unboxed and used as an index into tableCopy.
                    indexA = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the cause so that an exception thrown inside the invoked helper, not
                    // the reflection wrapper, reaches the outer catch.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int indexB;
                try {
                    Object[] args = {mixedPair};
                    Object method = PayloadLoader.methodCache.get(-351684781);
                    if (method == null) {
                        Class<?> type = (Class<?>) PayloadLoader.peekService((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 497,
                                11 - KeyEvent.getDeadChar(0, 0), (char) (ImageFormat.getBitsPerPixel(0) + 1));
                        byte b = (byte) -1;
                        byte b1 = (byte) (b + 1);
                        Object[] name = new Object[1];
                        buildString(b, b1, (byte) (b1 + 2), name);
                        method = type.getMethod((String) name[0], Object.class);
                        PayloadLoader.methodCache.put(-351684781, method);
                    }
                    indexB = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The seed char at position index % 4 is multiplied by 32718; with a four-char
                // seed, index 5 uses seed char 1.
                int mixA = seedCopy[mixedPair.getLastUserPresentEvent % 4] * 32718;
                char tableChar = tableCopy[indexA];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = mixA;
                    args[0] = mixedPair;
                    Object method = PayloadLoader.methodCache.get(1690835780);
                    if (method == null) {
                        Class<?> type = (Class<?>) PayloadLoader.peekService((android.os.Process.getThreadPriority(0) + 20 >> 6) + 508,
                                12 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char) Color.red(0));
                        byte b = (byte) -1;
                        byte b1 = (byte) (b + 1);
                        Object[] name = new Object[1];
                        buildString(b, b1, (byte) (b1 + 3), name);
                        // This helper takes the pair and two ints, the scaled seed value and the
                        // table char, and returns nothing.
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class);
                        PayloadLoader.methodCache.put(1690835780, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The second index picks both the seed char that is scaled and the positions in
                // tableCopy and seedCopy that are replaced below.
                int mixB = seedCopy[indexB] * 32718;
                char tableChar2 = tableCopy[indexA];
                char nextChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) tableChar2;
                    args[0] = mixB;
                    Object method = PayloadLoader.methodCache.get(-1714017058);
                    if (method == null) {
                        int first = View.MeasureSpec.makeMeasureSpec(0, 0) + 280;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class<?> type = (Class<?>) PayloadLoader.peekService(first,
                                11 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                + 33452));
                        byte b = (byte) -1;
                        byte b1 = (byte) (b + 1);
                        Object[] name = new Object[1];
                        buildString(b, b1, (byte) b1, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        PayloadLoader.methodCache.put(-1714017058, method);
                    }
                    nextChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The table and seed change during the loop, so each output char depends on every
                // char before it.
                tableCopy[indexB] = nextChar;
                seedCopy[indexB] = mixedPair.values;
                int index = mixedPair.getLastUserPresentEvent;
                char dataChar = dataChars[mixedPair.getLastUserPresentEvent];
                // The output char XORs the updated seed char, the data char and the three static
                // keys, each key first XORed with the same constant, then truncated to 16 bits.
                long mixed = seedCopy[indexB] ^ dataChar ^ (keyLong ^ 0xe114719856f16aeeL);
                result[index] = (char) (int) ((int) (keyInt ^ 0xe114719856f16aeeL) ^ mixed
                        ^ (char) (int) (keyChar ^ 0xe114719856f16aeeL));
                mixedPair.getLastUserPresentEvent++;
            }
            // A new String built from all result chars; callers intern it.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // rethrow passes on the original Throwable unchanged, checked types included, without
            // decode having to declare them.
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the three static keys read only by decode; the static initializer calls it.
     */
    static void initKeys() {
        keyChar = '\u494f';
        keyLong = -2228031016533923090L;
        keyInt = 1458662126;
    }

    /**
     * Builds a string of paramCount * 3 + 1 bytes: the first byte is 116 - skipChar, and each
     * later one adds the next byte of encodedBytes, read from index start + 5 onward. The result
     * goes in s1[0].
     */
    private static void buildString(int _start_, int _paramCount, int skipChar, Object[] s1) {
        int key = 116 - skipChar;
        // Callers pass paramCount 0, so the output is one byte, the loop returns after its first
        // write, and encodedBytes is never read.
        int paramCount_ = _paramCount * 3 + 1;
        byte[] _input = encodedBytes;
        int offset = _start_ + 4;
        byte[] output = new byte[paramCount_];
        int last = paramCount_ - 1;
        int count = 0;
        if (_input == null) {
            // Only when the byte source is null is the starting value raised by the last index.
            key = last + key;
        }
        while (true) {
            offset++;
            output[count] = (byte) key;
            if (count == last) {
                // The String(byte[], int) constructor takes each byte as the low 8 bits of a char
                // with high byte 0, so no charset is used.
                s1[0] = new String(output, 0);
                return;
            }
            key += _input[offset];
            count++;
        }
    }

    /**
     * Called first in the static initializer so buildString always finds a non-null array.
     */
    static void initBytes() {
        encodedBytes = new byte[]{};
        encodeBase = 102;
    }

    // The card's digital entry, set once the card data is read.
    private CardEntry entry;

    /**
     * Plain setter; nothing else in the class reads or copies this field, so copies start with it
     * null.
     */
    public final void setEntry(CardEntry entry) {
        this.entry = entry;
    }

    /**
     * Returns whatever setEntry stored last, or null if it was never called.
     */
    public final CardEntry currentEntry() {
        return entry;
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown from a method that
     * declares no checked exception. The RuntimeException return type lets callers write "throw
     * rethrow(e)" so the compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The card's label. */
    public final String getCardLabel() { return label; }

    /** The card's type: the card product name it was created with. */
    public final String getCardType() { return cardName; }

    /** The card's brand from its card record, or null when it has none. */
    public final CardParty getBrand() {
        // Returns null when there is no card record or it has no brand; otherwise a new CardParty
        // wrapping the brand, with null as its second argument, on every call.
        return cardData == null || cardData.getBrand() == null ? null : new CardParty(cardData.getBrand(), null);
    }

    /** The card's issuer from its card record, or null when it has none. */
    public final CardParty getIssuer() {
        // Same pattern as getBrand but for the issuer: null unless the card record has an issuer,
        // and a new CardParty on each call.
        return cardData == null || cardData.getIssuer() == null ? null : new CardParty(cardData.getIssuer(), null);
    }
}
