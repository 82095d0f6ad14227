/*
 * Acts as the single shared entry point to a payment wallet. It holds four stores, the session
 * manager, the credential store, the encrypted preferences and the wallet store, loads them in
 * initialize and writes them back through save. Sync, product update, delete and refresh all
 * change the credential store first, then bring the card preferences in line with its products,
 * then persist. Choosing a default or temporary card is checked against the activation flag, the
 * product lock, the product type, the enabled flag and the ACTIVE status, in that order. The
 * activation flag is read under a static one-permit semaphore, which the disconnect listener can
 * also release. Validation messages come from the private static decoders, which read key fields
 * the static initializer sets.
 */
package app.emv.format;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fr.welvivik.sdk.WelvivikCallback;
import fr.welvivik.sdk.Product;
import fr.welvivik.sdk.card.Card;
import fr.welvivik.sdk.card.CreateCardRequestBuilder;
import fr.welvivik.sdk.card.emvapplication.EmvApplication;
import fr.welvivik.sdk.digitalcard.DigitalCard;
import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;
import fr.welvivik.sdk.settings.WalletSettings;
import fr.welvivik.sdk.util.OperationCallback;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Semaphore;

import app.card.CardSession;
import app.card.DigitalCardRequest;
import app.cleanup.DataWiper;
import app.codec2.BitPermuter;
import app.codec2.CharState;
import app.batch.SdkErrorDetails;
import app.credentials.CredentialStore;
import app.crypto5.SessionManager;
import app.digest.Digester;
import app.dispatch.JobDispatcher;
import app.activation.ApplicationActivation;
import app.storage2.Response2;
import app.listener.ResultListener;
import app.listener.WalletRequestHandler;
import app.lock.SecureKeyStore;
import app.lock.SecureKeyStoreException;
import app.log.AppUtils;
import app.log.Bootstrap;
import app.log.DeviceInfo2;
import app.log.Logger2;
import app.notify.NotificationCleaner;
import app.prefs2.EncryptedPrefs;
import app.reflect.PayloadLoader;
import app.report.SyncDetails;
import app.reset.CacheReset;
import app.reset.FileReset;
import app.codec10.DataObject;
import app.codec10.JsonData;
import app.sync.ViewState;
import app.services.ServiceToggle;
import app.status.ActivationStatus;
import app.sync.CardEventPayload;
import app.sync.CardType2;
import app.sync.EventDispatcher;
import app.sync.ProductUpdate;
import app.sync.SyncState;
import app.sync.SyncEvent;
import app.sync.SyncEventType;
import app.sync.SyncResult;
import app.tasks.DisconnectTask;
import app.wallet6.CardApplication;
import app.wallet6.ProductStatus;
import app.wallet6.WalletProduct;

public final class WalletManager2 {
    /**
     * Byte table that decodeName adds to its running value, one entry per output byte after the
     * first; it is set by initNameTable.
     */
    public static byte[] nameTable = null;
    public static int nameSeed = 0;
    /**
     * Byte table that decodeText reads when the computed length asks for the table path; when it
     * is null, decodeText falls back to keyShorts.
     */
    private static byte[] keyBytes;
    /**
     * Long key that decodeString mixes into the permutation and passes to its per-character
     * method; it is set by initKeys.
     */
    private static long charKey;
    private static int textSeed;
    /**
     * Key that decodeText passes with its length seed to work out how many characters to produce.
     */
    private static int lengthKey;
    /**
     * Key that decodeText combines with its offset argument to find its first read position in
     * keyBytes or keyShorts.
     */
    private static int offsetKey;
    /**
     * Short table that decodeText reads instead of keyBytes when keyBytes is null.
     */
    private static short[] keyShorts;
    private static int counterA;
    private static int counterB;
    private static int stateA;
    private static int stateB;
    /**
     * One-permit semaphore shared by every caller in the process: acquireLock takes the permit,
     * releaseLock returns it, isActivated holds it just around its read, and the disconnect
     * listener releases it when the error code asks for that.
     */
    private static final Semaphore lock;
    /**
     * Created eagerly in the static initializer, after the semaphore, so getInstance has an object
     * to return from the first call on.
     */
    private static final WalletManager2 instance;
    /**
     * Store whose session is loaded in initialize and written by save and wipe; getWalletStore
     * returns it.
     */
    private app.wallet4.WalletManager2 walletStore;
    /**
     * Holds the card preferences, that is the default and temporary card ids, and a dirty flag
     * that save checks before writing.
     */
    private EncryptedPrefs prefs;
    /**
     * Set true at the end of initialize, whether the stores were loaded or rebuilt, and returned
     * by isInitialized.
     */
    private boolean userPresent;
    /**
     * Built at the start of initialize; createCard and requestDigitalCard hand their validated
     * requests to it.
     */
    private WalletRequestHandler requestHandler;
    /**
     * Activation flag that gates card selection; setActivated writes it and isActivated reads it
     * under the semaphore.
     */
    private boolean activated;
    private SessionManager sessionManager;
    /**
     * Application context, never an activity context; getDeviceFingerprint and getInstallationId
     * use it to reach the device id and the key store.
     */
    private Context applicationContext;
    private CredentialStore credentialStore;
    /**
     * Created together with the instance and never replaced, so peekService always returns the
     * same object.
     */
    private final CardProfileStore cardProfiles = new CardProfileStore();
    /**
     * Created together with the instance and never replaced, so getProfile always returns the same
     * object.
     */
    private final WalletProfile profile = new WalletProfile();

    static {
        // The name table and keys are set before anything else here, because later code in this
        // class may call the decoders.
        initNameTable();
        int zero = 0;
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        initKeys();
        ViewConfiguration.getMaximumFlingVelocity();
        ViewConfiguration.getEdgeSlop();
        ViewConfiguration.getKeyRepeatTimeout();
        ExpandableListView.getPackedPositionForGroup(0);
        View.MeasureSpec.getMode(0);
        TextUtils.getTrimmedLength("");
        // The semaphore is created before the instance so that any code the constructor reaches
        // already finds a lock.
        lock = new Semaphore(1);
        instance = new WalletManager2();
        int step = stateB + 89;
        stateA = step % 128;
        if ((step % 2 != 0 ? 1 : zero) == 1) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns the one instance built in the static initializer; this never builds a second one.
     */
    public static WalletManager2 getInstance() {
        int step = stateB + 65;
        int current = stateA = step % 128;
        int parity = step % 2;
        WalletManager2 instance = WalletManager2.instance;
        int next = current + 91;
        stateB = next % 128;
        if ((next % 2 == 0 ? 1 : 0) == 0) {
            return instance;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Private so that the static field holds the only instance.
     */
    private WalletManager2() {
    }

    /**
     * Synchronized, so two threads cannot load or rebuild the stores at the same time. It must run
     * before any method that reads the stores, because the store fields are null until it does.
     */
    public final synchronized void initialize(Context context) {
        Logger2.trace();
        // The request handler is built before the stores are loaded, so a failed load still leaves
        // card requests with a handler.
        requestHandler = new WalletRequestHandler(this);
        loadStores: {
            try {
                // Loads the stores in a fixed order, session, credentials, preferences, wallet
                // store. If any of them throws WalletStorageException, all four are replaced, so a
                // half-loaded set of stores is never kept.
                applicationContext = context.getApplicationContext();
                (this.sessionManager = new SessionManager()).restore(context);
                (credentialStore = new CredentialStore()).load(context);
                (prefs = new EncryptedPrefs()).load(context);
                (walletStore = new app.wallet4.WalletManager2()).loadSession(context);
            } catch (WalletStorageException storageError) {
                // Stored state could not be read: start over with empty stores and persist them
                Logger2.trace();
                // The log calls record the failure; the fresh stores below replace any store that
                // had already been loaded in the try block.
                Logger2.trace();
                this.sessionManager = new SessionManager();
                credentialStore = new CredentialStore();
                prefs = new EncryptedPrefs();
                walletStore = new app.wallet4.WalletManager2();
                // Saving the empty stores right away means the next start reads a valid empty
                // state instead of failing again on the same stored data.
                this.sessionManager.save(context);
                credentialStore.save(context);
                prefs.save(context);
                walletStore.saveSession(context);
                // Leaves the labelled block so that loading and rebuilding both reach the
                // userPresent line.
                break loadStores;
            }
            int step = stateA + 13;
            stateB = step % 128;
            int parity = step % 2;
        }
        // Reached only on the load path and the rebuild path; any exception other than
        // WalletStorageException leaves userPresent false and isInitialized reports false.
        userPresent = true;
        int step = stateB + 33;
        stateA = step % 128;
        int parity = step % 2;
    }

    /**
     * Synchronized with initialize, so a sync never runs against half-built stores. It applies a
     * server payload in steps: session validation, product update, product removal, card
     * preference refresh, product summary, then save. The result reports success only when every
     * step, the final save included, went through.
     */
    public final synchronized SyncResult synchronize(Context context, DataObject payload) {
        Logger2.trace();
        SyncResult result = new SyncResult();
        failed: {
            WalletStorageException error;
            productsChecked: {
                try {
                    // Validates the session against the payload first; the false flag is the same
                    // one createViewState passes.
                    SyncState sessionUpdate = this.sessionManager.validateSession(context, payload, false);
                    // Products are updated before removals are worked out, and both read the same
                    // payload.
                    ProductUpdate productUpdate = credentialStore.updateProducts(context, payload);
                    List<String> removedIds = credentialStore.removeProducts(context, payload);
                    // The wallet state is read after validateSession, so it reflects the payload
                    // just applied.
                    result.setWalletState(this.sessionManager.getConfiguration().getState());
                    result.setSessionUpdate(sessionUpdate);
                    result.setProductUpdate(productUpdate);
                    // Adds one REMOVED event per removed id, each tagged with this wallet's
                    // application id; for example, two removed ids give two events.
                    for (String id : removedIds) {
                        result.getEvents().add(new SyncEvent(id, getApplicationId(), SyncEventType.REMOVED));
                    }
                    // True exactly when at least one product was removed, since the 21 branch is
                    // taken only for a non-empty list.
                    result.setProductsRemoved((!removedIds.isEmpty() ? 21 : 87) == 21);
                    new SyncDetails();
                    // The details are collected from the payload and this manager after the
                    // product changes, so they see the updated products.
                    result.setDetails(SyncDetails.collect(context, this, payload));
                    // With no product changes the card preference refresh is skipped and the flow
                    // goes on to the summary step.
                    if (!productUpdate.hasChanges()) {
                        break productsChecked;
                    }
                } catch (WalletStorageException caught) {
                    error = caught;
                    break failed;
                }
                int step = stateA + 91;
                stateB = step % 128;
                int parity = step % 2;
                try {
                    if (false) {
                        throw (WalletStorageException) null;
                    }
                    // Brings the default and temporary card choices in line with the current
                    // product map, so that they do not point at products that just changed.
                    prefs.getCardPreferences().update(credentialStore.getProducts());
                } catch (WalletStorageException caught) {
                    error = caught;
                    break failed;
                }
                int next = stateB + 81;
                stateA = next % 128;
                int nextParity = next % 2;
            }
            productsListed: {
                try {
                    if (false) {
                        throw (WalletStorageException) null;
                    }
                    // With an empty product map no summary is set and the flow goes straight to
                    // the save.
                    if (credentialStore.getProducts().isEmpty()) {
                        break productsListed;
                    }
                } catch (WalletStorageException caught) {
                    error = caught;
                    break failed;
                }
                int step = stateA + 71;
                stateB = step % 128;
                int parity = step % 2;
                try {
                    if (false) {
                        throw (WalletStorageException) null;
                    }
                    if ((parity == 0 ? 75 : 19) != 75) {
                        // The summary is set from the credential store after all product changes
                        // of this sync.
                        result.setProductSummary(credentialStore.getProductSummary());
                        break productsListed;
                    }
                    result.setProductSummary(credentialStore.getProductSummary());
                } catch (WalletStorageException caught) {
                    error = caught;
                    break failed;
                }
                try {
                    try {
                        if (false) {
                            throw (WalletStorageException) null;
                        }
                        throw null;
                    } catch (WalletStorageException caught) {
                        error = caught;
                        break failed;
                    }
                } catch (Throwable unexpected) {
                    throw unexpected;
                }
            }
            try {
                if (false) {
                    throw (WalletStorageException) null;
                }
                // Persists all stores; the result is marked successful only after the save
                // returns.
                save(context);
                Logger2.trace();
                result.setSuccess(true);
                return result;
            } catch (WalletStorageException caught) {
                error = caught;
            }
        }
        // Reached from any WalletStorageException above. The result then keeps whatever fields
        // were already set, for example the session update, while success is false; stores changed
        // before the failure are not rolled back.
        Logger2.trace();
        result.setSuccess(false);
        return result;
    }

    /** Validates the session's wallet data as a sync does and gives the view of the parts it changed (none if it cannot be read). */
    public final ViewState createViewState(Context context, JsonData data) {
        ViewState viewState = new ViewState();
        try {
            // The payload is rebuilt from the JSON held in data. A DecodeException leaves the view
            // empty instead of reaching the caller.
            viewState.add(sessionManager.validateSession(context, new DataObject(data.json()), false));
        } catch (DecodeException e) {
            Logger2.trace();
        }
        return viewState;
    }

    /**
     * Reports whether initialize has finished, read under the instance lock that initialize also
     * holds.
     */
    public final synchronized boolean isInitialized() {
        int step = stateA + 43;
        stateB = step % 128;
        if ((step % 2 == 0 ? 89 : 43) != 89) {
            return userPresent;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /** The wallet's configuration, read from the statuses its session manager received. */
    public final app.settings.WalletConfiguration getConfiguration() {
        return new app.settings.WalletConfiguration(getSessionManager().getReceiverManager());
    }

    /**
     * Returns the session manager built in initialize; before initialize it is null.
     */
    public final SessionManager getSessionManager() {
        int current = WalletManager2.stateA;
        int step = current + 95;
        stateB = step % 128;
        int parity = step % 2;
        SessionManager sessionManager = this.sessionManager;
        int next = current + 119;
        stateB = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 99 / 0;
                return sessionManager;
            } catch (Throwable e) {
                throw e;
            }
        }
        return sessionManager;
    }

    /** The card profiles of the wallet's payment applications. */
    public final CardProfileStore peekService() {
        return cardProfiles;
    }

    /** The wallet's usage profile (its payment counters). */
    public final WalletProfile getProfile() {
        return profile;
    }

    /**
     * Returns the credential store built in initialize; before initialize it is null.
     */
    public final CredentialStore getCredentialStore() {
        int current = stateB;
        int step = current + 11;
        stateA = step % 128;
        if ((step % 2 != 0 ? 1 : 16) != 1) {
            CredentialStore credentialStore = this.credentialStore;
            int next = current + 71;
            stateA = next % 128;
            if ((next % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int trap = 71 / 0;
                    return credentialStore;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return credentialStore;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /** The maker of the card event dispatchers for the callers' batches. */
    public final app.sync.EventFactory getEventFactory() {
        return new app.sync.EventFactory();
    }

    /**
     * Returns the encrypted preferences built in initialize; before initialize they are null.
     */
    public final EncryptedPrefs getPreferences() {
        int step = stateA + 93;
        stateB = step % 128;
        EncryptedPrefs prefs;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            prefs = this.prefs;
            try {
                int trap = 81 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            prefs = this.prefs;
        }
        return prefs;
    }

    /**
     * Returns the wallet4 store built in initialize; before initialize it is null.
     */
    public final app.wallet4.WalletManager2 getWalletStore() {
        int current = stateB;
        int step = current + 35;
        stateA = step % 128;
        int parity = step % 2;
        app.wallet4.WalletManager2 walletStore = this.walletStore;
        int next = current + 81;
        stateA = next % 128;
        if ((next % 2 != 0 ? 65 : 71) != 71) {
            try {
                int trap = 90 / 0;
                return walletStore;
            } catch (Throwable e) {
                throw e;
            }
        }
        return walletStore;
    }

    /**
     * Makes cardId the default card once it passes every check, in this order. A null id gives
     * Mandatory. A wallet that is not activated gives WrongState. A locked product gives
     * WrongState. An unknown id gives Unknown. A product that is not a CARD gives Unexpected. A
     * disabled product gives WrongState. A status other than ACTIVE gives WrongState. Each failure
     * throws WalletValidationException and nothing is stored.
     */
    public final void setDefaultCard(String cardId) throws WalletValidationException {
        int step = stateA + 111;
        stateB = step % 128;
        int parity = step % 2;
        int one = 1;
        String message;
        validated: {
            if ((parity == 0 ? 1 : 0) != 1) {
                int key = ViewConfiguration.getWindowTouchSlop() >> 8;
                Object[] out = new Object[1];
                decodeString("", key, out);
                // The message is resolved before cardId is checked, so every failure below, null
                // included, carries it.
                message = ((String) out[0]).intern();
                Logger2.trace();
                if (cardId == null) {
                    break validated;
                }
            } else {
                int key = ViewConfiguration.getWindowTouchSlop() << 65;
                Object[] out = new Object[1];
                decodeString("", key, out);
                message = ((String) out[0]).intern();
                Logger2.trace();
                if (cardId == null) {
                    break validated;
                }
            }
            // Activation is checked before the lock and the product lookup, so a wallet that is
            // not activated reports WrongState even for an unknown id.
            if (isActivated()) {
                // A locked product is refused before its type or status is looked at.
                if (!credentialStore.getLockedProducts().isLocked(cardId)) {
                    // Looked up in the credential store's plain product map; whether that map
                    // holds every product is decided inside the store.
                    WalletProduct product = (WalletProduct) credentialStore.getProducts().get(cardId);
                    if (product == null) {
                        WalletValidationErrorCode code = WalletValidationErrorCode.Unknown;
                        throw new WalletValidationException(code, message);
                    }
                    if (product.getType() != ProductType.CARD) {
                        WalletValidationErrorCode code = WalletValidationErrorCode.Unexpected;
                        throw new WalletValidationException(code, message);
                    }
                    if (!product.isEnabled()) {
                        WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
                        throw new WalletValidationException(code, message);
                    }
                    // Only an ACTIVE card is stored as the default; other statuses fall through to
                    // the WrongState throw below, which carries an extra detail text.
                    if (product.getStatus() == ProductStatus.ACTIVE) {
                        // Writes through the card preferences; this marks nothing dirty here, so
                        // persisting depends on the next save.
                        prefs.getCardPreferences().setDefaultCardId(cardId);
                        int nextStep = stateB + 23;
                        stateA = nextStep % 128;
                        if ((nextStep % 2 != 0 ? 0 : one) != 0) {
                            return;
                        }
                        try {
                            int trap = 76 / 0;
                            return;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
                    int mode = View.MeasureSpec.getMode(0);
                    Object[] out = new Object[1];
                    decodeString("",
                            mode, out);
                    String detail = ((String) out[0]).intern();
                    throw new WalletValidationException(code, message, detail);
                }
                // Reached when the product is locked; the detail text is built by decodeText from
                // values produced at run time.
                WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
                int detailSeed = View.MeasureSpec.getMode(0) - 596824356;
                int detailOffset = 1813453518 - (byte) KeyEvent.getModifierMetaStateMask();
                short detailShift = (short) (26 - TextUtils.indexOf("", ""));
                int detailLength = -45 - View.combineMeasuredStates(0, 0);
                byte detailMask = (byte) (ViewConfiguration.getJumpTapTimeout() >> 16);
                Object[] detailOut;
                Object[] detailOutRef = detailOut = new Object[1];
                decodeText(detailSeed, detailOffset, detailShift, detailLength, detailMask, detailOut);
                String detail = ((String) detailOutRef[0]).intern();
                throw new WalletValidationException(code, message, detail);
            }
            // Reached when the wallet is not activated; both the message and the detail are built
            // by decodeText.
            WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int messageSeed = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 596824354;
            int messageOffset = 1813453473 - View.getDefaultSize(0, 0);
            short messageShift = (short) (KeyEvent.getDeadChar(0, 0) + 124);
            float minVolume = AudioTrack.getMinVolume();
            int messageLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 72;
            byte messageMask = (byte) View.MeasureSpec.getSize(0);
            Object[] messageOut;
            Object[] messageOutRef = messageOut = new Object[1];
            decodeText(messageSeed, messageOffset, messageShift, messageLength, messageMask, messageOut);
            String wrongStateMessage = ((String) messageOutRef[0]).intern();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int detailSeed = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 596824354;
            int detailOffset = Color.alpha(0) + 1813453478;
            short detailShift = (short) (7 - TextUtils.lastIndexOf("", '0', 0));
            int detailLength = -36 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            byte detailMask = (byte) (-1 - TextUtils.indexOf("", '0'));
            Object[] detailOut;
            Object[] detailOutRef = detailOut = new Object[1];
            decodeText(detailSeed, detailOffset, detailShift, detailLength, detailMask, detailOut);
            String detail = ((String) detailOutRef[0]).intern();
            throw new WalletValidationException(code, wrongStateMessage, detail);
        }
        // Reached only for a null cardId.
        WalletValidationErrorCode code = WalletValidationErrorCode.Mandatory;
        throw new WalletValidationException(code, message);
    }

    /**
     * Returns the stored default id only while the credential store still has a product under it.
     * A stale id gives null here but stays in the preferences; this method does not clear it.
     */
    public final String getDefaultCardId() {
        String cardId = prefs.getCardPreferences().getDefaultCardId();
        AbstractMap products = credentialStore.getProducts();
        if (cardId != null) {
            int step = stateA + 9;
            stateB = step % 128;
            if (step % 2 == 0) {
                products.containsKey(cardId);
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // Branch 73 means the id is still present, so it is returned; a missing id falls
            // through to null.
            if ((!products.containsKey(cardId) ? 57 : 73) == 73) {
                int next = stateB + 99;
                stateA = next % 128;
                if ((next % 2 != 0 ? 91 : 14) == 14) {
                    return cardId;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        int step = stateB + 47;
        stateA = step % 128;
        int parity = step % 2;
        return null;
    }

    /**
     * Same checks and error codes as setDefaultCard, in the same order, but a card that passes is
     * stored as the temporary card, which getCurrentCardId prefers over the default.
     */
    public final void setTemporaryCard(String cardId) throws WalletValidationException {
        int step = stateB + 103;
        stateA = step % 128;
        int parity = step % 2;
        int zero = 0;
        String message;
        validated: {
            if ((parity != 0 ? 0 : 1) != 0) {
                int key = ExpandableListView.getPackedPositionChild(0L) + 1;
                Object[] out = new Object[1];
                decodeString("", key, out);
                message = ((String) out[0]).intern();
                Logger2.trace();
                if (cardId == null) {
                    break validated;
                }
            } else {
                int key = 1 % ExpandableListView.getPackedPositionChild(1L);
                Object[] out = new Object[1];
                decodeString("", key, out);
                message = ((String) out[0]).intern();
                Logger2.trace();
                if (cardId == null) {
                    break validated;
                }
            }
            // Activation is checked before the lock and the lookup, as in setDefaultCard.
            if (isActivated()) {
                if (!credentialStore.getLockedProducts().isLocked(cardId)) {
                    WalletProduct product = (WalletProduct) credentialStore.getProducts().get(cardId);
                    if (product == null) {
                        WalletValidationErrorCode code = WalletValidationErrorCode.Unknown;
                        throw new WalletValidationException(code, message);
                    }
                    if (product.getType() != ProductType.CARD) {
                        WalletValidationErrorCode code = WalletValidationErrorCode.Unexpected;
                        throw new WalletValidationException(code, message);
                    }
                    if (!product.isEnabled()) {
                        WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
                        throw new WalletValidationException(code, message);
                    }
                    if (product.getStatus() == ProductStatus.ACTIVE) {
                        // Only the temporary id is written; the default id stays as it was.
                        prefs.getCardPreferences().setTemporaryCardId(cardId);
                        int nextStep = stateA + 9;
                        stateB = nextStep % 128;
                        if ((nextStep % 2 != 0 ? 1 : zero) == 1) {
                            return;
                        }
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    // An existing, enabled card whose status is not ACTIVE is refused with a
                    // detail text.
                    WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
                    int key = ViewConfiguration.getScrollDefaultDelay() >> 16;
                    Object[] out = new Object[1];
                    decodeString("",
                            key, out);
                    String detail = ((String) out[0]).intern();
                    throw new WalletValidationException(code, message, detail);
                }
                // Reached when the product is locked.
                WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int detailSeed = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 596824357;
                int detailOffset = (ViewConfiguration.getTouchSlop() >> 8) + 1813453519;
                short detailShift = (short) (TextUtils.lastIndexOf("", '0', 0, 0) + 27);
                int detailLength = -45 - Gravity.getAbsoluteGravity(0, 0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                byte detailMask = (byte) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                Object[] detailOut;
                Object[] detailOutRef = detailOut = new Object[1];
                decodeText(detailSeed, detailOffset, detailShift, detailLength, detailMask, detailOut);
                String detail = ((String) detailOutRef[0]).intern();
                throw new WalletValidationException(code, message, detail);
            }
            // Reached when the wallet is not activated.
            WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
            int messageSeed = View.combineMeasuredStates(0, 0) - 596824353;
            int messageOffset = 1813453472 - ExpandableListView.getPackedPositionChild(0L);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            short messageShift = (short) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 125);
            int messageLength = KeyEvent.getDeadChar(0, 0) - 72;
            byte messageMask = (byte) TextUtils.indexOf("", "", 0);
            Object[] messageOut;
            Object[] messageOutRef = messageOut = new Object[1];
            decodeText(messageSeed, messageOffset, messageShift, messageLength, messageMask, messageOut);
            String wrongStateMessage = ((String) messageOutRef[0]).intern();
            int detailSeed = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 596824353;
            int detailOffset = Gravity.getAbsoluteGravity(0, 0) + 1813453478;
            short detailShift = (short) (-16777208 - Color.rgb(0, 0, 0));
            int detailLength = -36 - (ViewConfiguration.getEdgeSlop() >> 16);
            byte detailMask = (byte) View.MeasureSpec.getSize(0);
            Object[] detailOut;
            Object[] detailOutRef = detailOut = new Object[1];
            decodeText(detailSeed, detailOffset, detailShift, detailLength, detailMask, detailOut);
            String detail = ((String) detailOutRef[0]).intern();
            throw new WalletValidationException(code, wrongStateMessage, detail);
        }
        // Reached only for a null cardId.
        WalletValidationErrorCode code = WalletValidationErrorCode.Mandatory;
        throw new WalletValidationException(code, message);
    }

    /**
     * Picks the card to pay with. A temporary id that still names a product wins. A temporary id
     * that no longer names one is cleared and the default is used. With no temporary id the
     * default is used. For example, temporary "B" with "B" deleted and default "A" present: "B" is
     * cleared and "A" is returned.
     */
    public final String getCurrentCardId() {
        int step = stateB + 75;
        stateA = step % 128;
        if ((step % 2 != 0 ? 32 : 28) == 28) {
            String temporaryId = prefs.getCardPreferences().getTemporaryCardId();
            // With no temporary card the answer is whatever getDefaultCardId returns, which may be
            // null.
            if (temporaryId == null) {
                String defaultId = getDefaultCardId();
                int next = stateB + 83;
                stateA = next % 128;
                if ((next % 2 != 0 ? 1 : 0) != 1) {
                    return defaultId;
                }
                try {
                    int trap = 22 / 0;
                    return defaultId;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // Branch 3 means the temporary id is still a key of the product map, so it is returned
            // unchanged.
            if ((!credentialStore.getProducts().keySet().contains(temporaryId) ? 50 : 3) != 50) {
                return temporaryId;
            }
            int next = stateA + 117;
            stateB = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                prefs.getCardPreferences().setTemporaryCardId(null);
                String defaultId = getDefaultCardId();
                try {
                    int trap = 78 / 0;
                    return defaultId;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // Clearing the stale temporary id means later calls do not check it again.
            prefs.getCardPreferences().setTemporaryCardId(null);
            return getDefaultCardId();
        }
        prefs.getCardPreferences().getTemporaryCardId();
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Drops the temporary card so that getCurrentCardId falls back to the default. It needs an
     * activated wallet; otherwise it throws WrongState with a message and a detail built by
     * decodeText.
     */
    public final void clearTemporaryCard() throws WalletValidationException {
        int step = stateB + 15;
        stateA = step % 128;
        int parity = step % 2;
        int zero = 0;
        if ((parity != 0 ? 0 : 1) == 1) {
            if (isActivated()) {
                // Only the temporary id is cleared; the default id is kept.
                prefs.getCardPreferences().clearTemporaryCardId();
                int next = stateB + 77;
                stateA = next % 128;
                if ((next % 2 == 0 ? 1 : zero) == 1) {
                    return;
                }
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // Reached when the wallet is not activated; the preferences are left untouched.
            WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
            int messageSeed = -596824353 - (android.os.Process.myTid() >> 22);
            int messageOffset = 1813453473 + (ViewConfiguration.getKeyRepeatDelay() >> 16);
            short messageShift = (short) (124 - (android.os.Process.myPid() >> 22));
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int messageLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 71;
            byte messageMask = (byte) (TextUtils.lastIndexOf("", '0', 0) + 1);
            Object[] messageOut;
            Object[] messageOutRef = messageOut = new Object[1];
            decodeText(messageSeed, messageOffset, messageShift, messageLength, messageMask, messageOut);
            String message = ((String) messageOutRef[0]).intern();
            int detailSeed = (android.os.Process.myTid() >> 22) - 596824353;
            int detailOffset = Color.alpha(0) + 1813453478;
            long packedPositionForChildAgain = ExpandableListView.getPackedPositionForChild(0, 0);
            short detailShift = (short) ((packedPositionForChildAgain < 0L ? -1 : packedPositionForChildAgain == 0L ? 0 : 1) + 9);
            int detailLength = View.resolveSize(0, 0) - 36;
            byte detailMask = (byte) (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] detailOut = new Object[1];
            decodeText(detailSeed, detailOffset, detailShift, detailLength, detailMask, detailOut);
            String detail = ((String) detailOut[0]).intern();
            throw new WalletValidationException(code, message, detail);
        }
        isActivated();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Builds a new map from product id to Card, holding only the products of type CARD, so changes
     * to the returned map do not reach the store. includeAll is passed to the credential store's
     * product lookup as given.
     */
    public final Map<String, Card> getCards(boolean includeAll) {
        Map<String, Card> cards = new HashMap<>();
        Iterator<Map.Entry<String, WalletProduct>> iterator = credentialStore.getProducts(includeAll).entrySet().iterator();
        int step = stateA + 49;
        stateB = step % 128;
        int parity = step % 2;
        while (true) {
            boolean hasNext = iterator.hasNext();
            int odd = 0;
            if ((hasNext ? 0 : 1) != 0) {
                return cards;
            }
            int next = stateB + 67;
            stateA = next % 128;
            if (next % 2 != 0) {
                odd = 1;
            }
            if (odd == 0) {
                Map.Entry<String, WalletProduct> entry = iterator.next();
                // Products of other types, digital cards for example, are skipped; each kept card
                // wraps its product's application.
                if (entry.getValue().getType() == ProductType.CARD) {
                    cards.put(entry.getKey(), new Card(entry.getValue().getApplication()));
                }
                continue;
            }
            iterator.next().getValue().getType();
            ProductType cardType = ProductType.CARD;
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Like getCards(boolean), but keeps only products of type DIGITAL_CARD and wraps each
     * application in a DigitalCard.
     */
    public final Map<String, DigitalCard> getDigitalCards(boolean includeAll) {
        Map<String, DigitalCard> digitalCards = new HashMap<>();
        for (Map.Entry<String, WalletProduct> entry : credentialStore.getProducts(includeAll).entrySet()) {
            if (entry.getValue().getType() == ProductType.DIGITAL_CARD) {
                digitalCards.put(entry.getKey(), new DigitalCard(entry.getValue().getApplication()));
                int step = stateB + 109;
                stateA = step % 128;
                int parity = step % 2;
            }
            int step = stateB + 15;
            stateA = step % 128;
            int parity = step % 2;
        }
        return digitalCards;
    }

    /**
     * Same as getCards(false).
     */
    public final Map<String, Card> getCards() {
        int step = stateA + 79;
        stateB = step % 128;
        int parity = step % 2;
        Map<String, Card> cards = getCards(false);
        int next = stateA + 75;
        stateB = next % 128;
        if ((next % 2 != 0 ? 1 : 0) == 1) {
            return cards;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /** The card application of each product by its id (the credential store's cards). */
    public final Map<String, CardApplication> getCardMap() {
        return getCredentialStore().getCards();
    }

    /** The check of whether a card store may answer the terminal's PPSE select. */
    public final WalletSecurity getSecurity() {
        return new WalletSecurity();
    }

    /**
     * Copies the credential store's product map into a new HashMap. The map is new, but the
     * WalletProduct values are the same objects the store holds.
     */
    public final Map<String, WalletProduct> getProducts() {
        Map<String, WalletProduct> products = new HashMap<>();
        Iterator<Map.Entry<String, WalletProduct>> iterator = credentialStore.getProducts().entrySet().iterator();
        while ((iterator.hasNext() ? 53 : 22) != 22) {
            int step = stateA + 41;
            stateB = step % 128;
            if ((step % 2 == 0 ? 90 : 58) != 90) {
                Map.Entry<String, WalletProduct> entry = iterator.next();
                products.put(entry.getKey(), entry.getValue());
                continue;
            }
            Map.Entry<String, WalletProduct> entry = iterator.next();
            products.put(entry.getKey(), entry.getValue());
            try {
                int trap = 16 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return products;
    }

    /**
     * Builds a new settings object on each call from the session manager's limits, wallet and
     * string vault, and currency, so it shows the session as it is at the time of the call.
     */
    public final WalletSettings getSettings() {
        WalletSettings settings = new WalletSettings(new WalletSettings.Limits(getSessionManager()
                .getSettings()),
                new WalletSettings.Security(getSessionManager().getWallet(),
                getSessionManager().getStringVault()),
                new WalletSettings.Locale(getSessionManager().getCurrency()));
        int step = stateA + 29;
        stateB = step % 128;
        int parity = step % 2;
        return settings;
    }

    /**
     * Returns a Card for a product id. A null id throws Mandatory with a decoded message; an
     * unknown id or a product that is not a CARD gives null.
     */
    public final Card getCard(String cardId) throws WalletValidationException {
        int one = 1;
        if (cardId != null) {
            WalletProduct product = (WalletProduct) credentialStore.getProducts().get(cardId);
            if (product != null) {
                int step = stateB + 23;
                stateA = step % 128;
                if (step % 2 != 0) {
                    product.getType();
                    ProductType cardType = ProductType.CARD;
                    try {
                        ((Object) null).hashCode();
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // Branch 44 means the product is a CARD, so its application is wrapped.
                if ((product.getType() != ProductType.CARD ? 69 : 44) != 69) {
                    Card card = new Card(product.getApplication());
                    int next = stateA + 51;
                    stateB = next % 128;
                    if ((next % 2 != 0 ? 0 : one) != 0) {
                        try {
                            int trap = 48 / 0;
                            return card;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return card;
                }
            }
            // Reached for an unknown id or a product that is not a card.
            int step = stateA + 3;
            stateB = step % 128;
            if ((step % 2 == 0 ? 0 : one) != 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Reached only for a null cardId.
        WalletValidationErrorCode code = WalletValidationErrorCode.Mandatory;
        int blue = Color.blue(0);
        Object[] out = new Object[1];
        decodeString("", blue, out);
        String message = ((String) out[0]).intern();
        throw new WalletValidationException(code, message);
    }

    /**
     * Returns a DigitalCard for a product id. A null id throws Mandatory; an unknown id or a
     * product that is not a DIGITAL_CARD gives null.
     */
    public final DigitalCard getDigitalCard(String cardId) throws WalletValidationException {
        int step = stateB + 81;
        stateA = step % 128;
        lookup: {
            if (step % 2 != 0) {
                try {
                    int trap = 53 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (cardId == null) {
                    break lookup;
                }
            } else if (cardId == null) {
                break lookup;
            }
            WalletProduct product = (WalletProduct) credentialStore.getProducts().get(cardId);
            // Branch 15 means there is no product, and the short-circuit keeps getType from being
            // called on null.
            if ((product != null ? 29 : 15) != 15 && product.getType() == ProductType.DIGITAL_CARD) {
                DigitalCard card = new DigitalCard(product.getApplication());
                int next = stateB + 71;
                stateA = next % 128;
                if ((next % 2 != 0 ? 1 : 0) != 1) {
                    return card;
                }
                try {
                    int trap = 65 / 0;
                    return card;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // Unknown id or a product of another type.
            return null;
        }
        WalletValidationErrorCode code = WalletValidationErrorCode.Mandatory;
        int capsMode = TextUtils.getCapsMode("", 0, 0);
        Object[] out = new Object[1];
        decodeString("", capsMode, out);
        String message = ((String) out[0]).intern();
        throw new WalletValidationException(code, message);
    }

    /**
     * Looks up the EMV application data in the credential store. A null id throws Mandatory; no
     * data for the id gives null.
     */
    public final EmvApplication getEmvApplication(String applicationId) throws WalletValidationException {
        int zero = 0;
        if (applicationId != null) {
            ApplicationActivation data = credentialStore.getEmvApplicationData(applicationId);
            // A non-null entry is turned into the SDK's EmvApplication through toValue.
            if ((data == null ? 0 : 1) != 0) {
                return data.toValue();
            }
            int step = stateA + 33;
            int current = step % 128;
            stateB = current;
            if ((step % 2 != 0 ? 1 : zero) == 1) {
                current += 41;
                stateA = current % 128;
                int parity = current % 2;
                return null;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        WalletValidationErrorCode code = WalletValidationErrorCode.Mandatory;
        int key = ViewConfiguration.getEdgeSlop() >> 16;
        Object[] out = new Object[1];
        decodeString("",
                key, out);
        String message = ((String) out[0]).intern();
        throw new WalletValidationException(code, message);
    }

    /**
     * The wallet id is the session manager's digest value; getId returns the same.
     */
    public final String getWalletId() {
        int step = stateA + 79;
        stateB = step % 128;
        if ((step % 2 == 0 ? 92 : 47) != 92) {
            String walletId = sessionManager.getDigest();
            int next = stateA + 69;
            stateB = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                return walletId;
            }
            try {
                int trap = 70 / 0;
                return walletId;
            } catch (Throwable e) {
                throw e;
            }
        }
        sessionManager.getDigest();
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The issuer id is the session manager's alias value.
     */
    public final String getIssuerId() {
        int step = stateB + 73;
        stateA = step % 128;
        String issuerId;
        if ((step % 2 != 0 ? 11 : 64) != 11) {
            issuerId = sessionManager.getAlias();
        } else {
            issuerId = sessionManager.getAlias();
            try {
                int trap = 71 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = stateB + 55;
        stateA = next % 128;
        if ((next % 2 != 0 ? 49 : 81) == 81) {
            return issuerId;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The client id is the session manager's nickname value.
     */
    public final String getClientId() {
        int step = stateB + 31;
        stateA = step % 128;
        int parity = step % 2;
        String clientId = sessionManager.getNickname();
        int next = stateA + 105;
        stateB = next % 128;
        int nextParity = next % 2;
        return clientId;
    }

    /**
     * The application id is the session manager's label value; synchronize also stamps it on each
     * REMOVED event.
     */
    public final String getApplicationId() {
        int step = stateB + 31;
        stateA = step % 128;
        int parity = step % 2;
        String applicationId = sessionManager.getLabel();
        int next = stateB + 81;
        stateA = next % 128;
        if ((next % 2 != 0 ? 93 : 57) != 93) {
            return applicationId;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Drops every product. Caches are cleared, queued jobs are cancelled so none writes products
     * back, and the credential store and its cache are emptied. Only the credential store is
     * saved. The session and the preferences are kept, so a stored default or temporary id may
     * name a gone product; getDefaultCardId and getCurrentCardId filter such ids.
     */
    public final void clearProductData(Context context) {
        Logger2.trace();
        CacheReset.clear(context);
        new JobDispatcher();
        // Jobs are cancelled before the store is cleared, so a running job cannot add products
        // after the clear.
        JobDispatcher.getInstance().cancelAll();
        credentialStore.clear();
        credentialStore.getCache().clear();
        // Only the credential store is written here; save(context) is not called.
        credentialStore.save(context);
        int step = stateA + 121;
        stateB = step % 128;
        int parity = step % 2;
    }

    /**
     * Runs the same steps as clearProductData: caches, jobs, credential store and its cache, then
     * saving the credential store alone.
     */
    public final void discardProductData(Context context) {
        Logger2.trace();
        CacheReset.clear(context);
        new JobDispatcher();
        JobDispatcher.getInstance().cancelAll();
        credentialStore.clear();
        credentialStore.getCache().clear();
        credentialStore.save(context);
        int step = stateA + 57;
        stateB = step % 128;
        if ((step % 2 == 0 ? 43 : 75) != 43) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Resets the whole wallet: caches and files, queued jobs, the session, stored files and
     * preferences, notifications, every in-memory store, then the saved copies, and last the
     * secure key store. Each store is null-checked, so a wipe also runs before initialize.
     */
    public final void wipe(Context context) {
        Logger2.trace();
        CacheReset.clear(context);
        FileReset.clear(context);
        new JobDispatcher();
        JobDispatcher.getInstance().cancelAll();
        SessionManager sessions = this.sessionManager;
        // Guards the call when initialize never ran.
        if (sessions != null) {
            sessions.clear(context);
        }
        DataWiper wiper = new DataWiper();
        // A failed file or preference wipe is only logged, so the in-memory stores and the key
        // store are still cleared.
        try {
            wiper.wipeFiles(context);
            wiper.wipePreferences(context);
        } catch (DataWiper.WipeException wipeError) {
            Logger2.trace();
        }
        new NotificationCleaner(context);
        NotificationCleaner.clear(context);
        CredentialStore credentials = this.credentialStore;
        int zero = 0;
        if ((credentials != null ? 0 : 1) != 1) {
            int step = stateB + 29;
            stateA = step % 128;
            if ((step % 2 != 0 ? 64 : 57) != 57) {
                // The credential store is emptied in memory, with its cache reset and its pending
                // and history entries cleared, before it is saved below.
                credentials.clear();
                this.credentialStore.getCache().reset();
                this.credentialStore.clearPending();
                this.credentialStore.clearHistory();
                try {
                    int trap = 95 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                credentials.clear();
                this.credentialStore.getCache().reset();
                this.credentialStore.clearPending();
                this.credentialStore.clearHistory();
            }
        }
        EncryptedPrefs preferences = this.prefs;
        if ((preferences != null ? 1 : 0) == 1) {
            preferences.clear();
        }
        app.wallet4.WalletManager2 store = this.walletStore;
        if ((store == null ? 1 : zero) != 1) {
            store.reset();
        }
        // The saves come after every clear, so each store is written back in its emptied state and
        // a restart does not bring old data back.
        SessionManager currentSessions = this.sessionManager;
        if (currentSessions != null) {
            currentSessions.save(context);
            int step = stateB + 109;
            stateA = step % 128;
            int parity = step % 2;
        }
        CredentialStore currentCredentials = this.credentialStore;
        if ((currentCredentials != null ? 56 : 98) == 56) {
            currentCredentials.save(context);
        }
        EncryptedPrefs currentPrefs = this.prefs;
        if ((currentPrefs != null ? 46 : 47) != 47) {
            int step = stateA + 81;
            stateB = step % 128;
            if (step % 2 == 0) {
                currentPrefs.save(context);
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            currentPrefs.save(context);
        }
        app.wallet4.WalletManager2 currentStore = this.walletStore;
        if (currentStore != null) {
            int step = stateA + 105;
            stateB = step % 128;
            int parity = step % 2;
            currentStore.saveSession(context);
        }
        // The key store is cleared last, after everything that might still read from it;
        // getInstallationId reads its key id.
        SecureKeyStore.getInstance(context).clear(context);
    }

    /**
     * Deletes a product. When the store reports changes, the card preferences are refreshed from
     * the remaining products; all stores are then saved, whether or not anything changed.
     */
    public final void deleteProduct(Context context, String productId) {
        int step = stateA + 21;
        stateB = step % 128;
        if (step % 2 != 0) {
            Logger2.trace();
            // Refreshing the preferences only on a change avoids touching them when the id was
            // unknown.
            if (credentialStore.deleteProduct(context, productId).hasChanges()) {
                int next = stateA + 61;
                stateB = next % 128;
                if ((next % 2 == 0 ? 97 : 47) != 47) {
                    prefs.getCardPreferences().update(credentialStore.getProducts());
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                prefs.getCardPreferences().update(credentialStore.getProducts());
            }
            save(context);
            return;
        }
        Logger2.trace();
        credentialStore.deleteProduct(context, productId).hasChanges();
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Writes a product into the credential store, refreshes the card preferences when that changed
     * anything, saves all stores and returns the store's update so the caller can see what
     * changed.
     */
    public final ProductUpdate updateProduct(Context context, WalletProduct product) {
        Logger2.trace();
        ProductUpdate update = credentialStore.updateProduct(context, product);
        if ((update.hasChanges() ? 1 : 0) == 1) {
            int step = stateA + 3;
            stateB = step % 128;
            if ((step % 2 == 0 ? 58 : 67) != 67) {
                prefs.getCardPreferences().update(credentialStore.getProducts());
                try {
                    int trap = 51 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                prefs.getCardPreferences().update(credentialStore.getProducts());
            }
            int next = stateB + 93;
            stateA = next % 128;
            int parity = next % 2;
        }
        save(context);
        return update;
    }

    /** Puts the settled card application back in its product; the update event goes to the caller's batch. */
    public final EventDispatcher updateCard(Context context, CardApplication card) {
        // Starts empty; with an unknown id or an update that changes nothing, the dispatcher goes
        // back with no payload.
        EventDispatcher dispatcher = new EventDispatcher(null, null, null);
        String id = card.valueOf();
        // Looked up with includeAll true, so the card is found as long as the store holds it at
        // all.
        WalletProduct product = credentialStore.getProducts(true).get(id);
        // The rebuilt product keeps the old type, status and enabled flag and takes only the new
        // card application; updateProduct also saves the stores.
        if (product != null && updateProduct(context, new WalletProduct(product.getType(), product.getStatus(), product.isEnabled(), card)).hasChanges()) {
            // The event names the same id twice, once in each id slot.
            dispatcher.addPayload(new CardEventPayload(CardType2.UPDATED, id, id));
        }
        return dispatcher;
    }

    /**
     * Asks the credential store to refresh one product, refreshes the card preferences if that
     * changed anything, then saves all stores.
     */
    public final void refreshProduct(Context context, String productId) {
        Logger2.trace();
        if ((credentialStore.refreshProduct(context, productId).hasChanges() ? 0 : 1) != 1) {
            int step = stateA + 9;
            stateB = step % 128;
            int parity = step % 2;
            prefs.getCardPreferences().update(credentialStore.getProducts());
        }
        save(context);
        int step = stateA + 59;
        stateB = step % 128;
        int parity = step % 2;
    }

    /**
     * Writes the session and the credential store on every call, the preferences only when they
     * are dirty, and the wallet store session last. Every store must have been built by
     * initialize, or the first write fails.
     */
    public final void save(Context context) {
        Logger2.trace();
        this.sessionManager.save(context);
        credentialStore.save(context);
        // Branch 11 means the preferences are dirty; clean preferences are not written again.
        if ((prefs.isDirty() ? 11 : 16) != 16) {
            int step = stateB + 89;
            stateA = step % 128;
            int parity = step % 2;
            prefs.save(context);
        }
        walletStore.saveSession(context);
        int step = stateB + 55;
        stateA = step % 128;
        if ((step % 2 != 0 ? 44 : 37) != 37) {
            try {
                int trap = 57 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /** Takes the given context's application context as the one the wallet works in. */
    public final void setContext(Context context) {
        applicationContext = context.getApplicationContext();
    }

    /**
     * Returns the application context set by initialize or setContext; it is null before either
     * runs.
     */
    public final Context getContext() {
        int step = stateA + 59;
        int current = step % 128;
        stateB = current;
        Context appContext;
        if ((step % 2 == 0 ? 10 : 93) != 10) {
            appContext = this.applicationContext;
        } else {
            appContext = this.applicationContext;
            try {
                int trap = 37 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        current += 61;
        stateA = current % 128;
        int parity = current % 2;
        return appContext;
    }

    /**
     * Lists the product types the configuration offers, dropping CARD on a device that has no NFC
     * adapter or has NFC switched off. For example, with CARD and DIGITAL_CARD configured and NFC
     * off, the list holds only DIGITAL_CARD.
     */
    public final List<Product> getAvailableProducts() {
        int step = stateB + 1;
        stateA = step % 128;
        int parity = step % 2;
        Set productTypes = sessionManager.getConfiguration().getProductTypes();
        // Only CARD depends on NFC; other types pass through unchanged.
        if (productTypes.contains(ProductType.CARD)) {
            Bootstrap.getInstance();
            if (DeviceInfo2.hasNfcAdapter(getContext())) {
                int next = stateA + 125;
                stateB = next % 128;
                if ((next % 2 == 0 ? 1 : 0) == 1) {
                    Bootstrap.getInstance();
                    DeviceInfo2.isNfcEnabled(getContext());
                    try {
                        ((Object) null).hashCode();
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                Bootstrap.getInstance();
                // Branch 67 means the adapter is there but NFC is off, so CARD is removed.
                if ((!DeviceInfo2.isNfcEnabled(getContext()) ? 67 : 14) != 14) {
                    productTypes.remove(ProductType.CARD);
                }
            } else {
                // No NFC adapter at all, so CARD is removed.
                productTypes.remove(ProductType.CARD);
            }
        }
        return AppUtils.toList(productTypes);
    }

    /**
     * Reads the activation flag while holding the shared semaphore, so the read waits until any
     * holder, for example a disconnect in progress, gives the permit back.
     */
    public final boolean isActivated() {
        int step = stateB + 61;
        stateA = step % 128;
        int parity = step % 2;
        boolean result = false;
        try {
            // An interrupted wait leaves the permit untaken, so the catch skips the release, logs,
            // and false is returned.
            acquireLock();
            result = activated;
            releaseLock();
        } catch (InterruptedException e) {
            Logger2.trace();
        }
        int next = stateB + 89;
        stateA = next % 128;
        if ((next % 2 != 0 ? 11 : 27) != 27) {
            try {
                int trap = 12 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Blocks until the single permit is free and takes it. The semaphore is static, so the wait
     * covers every instance and every thread in the process.
     */
    public static void acquireLock() throws InterruptedException {
        int step = stateA + 73;
        stateB = step % 128;
        if ((step % 2 == 0 ? 1 : 0) == 0) {
            Logger2.trace();
            lock.acquire();
            Logger2.trace();
            return;
        }
        Logger2.trace();
        lock.acquire();
        Logger2.trace();
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Gives one permit back. Semaphore does not check who took it, so each call should match one
     * acquireLock; an extra release would let two holders in at once.
     */
    public static void releaseLock() {
        int step = stateB + 95;
        stateA = step % 128;
        if ((step % 2 != 0 ? 19 : 20) != 19) {
            Logger2.trace();
            lock.release();
        } else {
            Logger2.trace();
            lock.release();
            try {
                int trap = 57 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Stores the flag here and in ActivationStatus, so both report the same value.
     */
    public final void setActivated(boolean activated) {
        int step = stateB + 81;
        stateA = step % 128;
        int parity = step % 2;
        this.activated = activated;
        ActivationStatus.setActivated(activated);
        int next = stateA + 117;
        stateB = next % 128;
        if ((next % 2 == 0 ? 92 : 0) == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Turns the wallet services on or off through the handle ServiceToggle returns for this
     * context.
     */
    public static void setServicesEnabled(Context context, boolean enabled) {
        new ServiceToggle();
        ServiceToggle.Handle handle = ServiceToggle.get(context);
        int zero = 0;
        if ((enabled ? 1 : 0) != 0) {
            int step = stateB + 105;
            stateA = step % 128;
            int odd = step % 2 != 0 ? 1 : zero;
            handle.enable();
            if (odd != 1) {
                return;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        handle.disable();
    }

    /**
     * Builds a card request and checks it before anything is sent. A null builder throws Mandatory
     * with a decoded message; the request's own validate call runs before the request handler sees
     * it. The outcome reaches the caller through the callback, not through this method.
     */
    public final void createCard(Context context, CreateCardRequestBuilder builder, WelvivikCallback callback)
            throws WalletValidationException {
        int step = stateA + 69;
        stateB = step % 128;
        if ((step % 2 == 0 ? 0 : 1) == 1) {
            if (builder != null) {
                CardSession request = builder.build();
                // A request that fails its own checks stops here, and the handler never sees it.
                request.validate();
                WalletManager2 outer = this;
                // The listener passes success, or the converted error, on to the callback; a null
                // callback is allowed and simply gets nothing.
                requestHandler.validate(context, request, new ResultListener() {
                    private static int countA;
                    private static int countB = 1;

                    @Override
                    public final void onResult() {
                        int start = countA + 14;
                        int one = 1;
                        int next = start - 1;
                        countB = next % 128;
                        if ((next % 2 == 0 ? 1 : 0) == 0) {
                            WelvivikCallback target = callback;
                            if ((target != null ? 1 : 0) != 0) {
                                target.onSuccess();
                            }
                            int current = countB;
                            int mixed = ((current | 0x37) << 1) - (current ^ 0x37);
                            countA = mixed % 128;
                            if ((mixed % 2 == 0 ? 0 : one) == 0) {
                                return;
                            }
                            try {
                                ((Object) null).hashCode();
                                throw null;
                            } catch (Throwable e1) {
                                throw e1;
                            }
                        }
                        try {
                            throw null;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }

                    @Override
                    public final void onResult(Response2 error) {
                        int start = countA + 123;
                        countB = start % 128;
                        if ((start % 2 == 0 ? 1 : 0) == 0) {
                            WelvivikCallback target = callback;
                            if ((target != null ? 75 : 53) == 75) {
                                // The raw response is turned into SDK error details, then into the
                                // error type the callback expects.
                                target.onError(SdkErrorDetails.fromResponse(error).toWelvivikError());
                                int current = countB;
                                int mixed = (current ^ 0x55) + ((current & 0x55) << 1);
                                countA = mixed % 128;
                                int parity = mixed % 2;
                            }
                            int current = countB;
                            int mixed = (current ^ 0x41) + ((current & 0x41) << 1);
                            countA = mixed % 128;
                            int parity = mixed % 2;
                            return;
                        }
                        try {
                            ((Object) null).hashCode();
                            throw null;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                }, ProductType.CARD);
                int next = stateB + 3;
                stateA = next % 128;
                if ((next % 2 != 0 ? 52 : 3) != 3) {
                    try {
                        int trap = 81 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return;
            }
            // Reached only when builder is null.
            WalletValidationErrorCode code = WalletValidationErrorCode.Mandatory;
            int key = ViewConfiguration.getScrollDefaultDelay() >> 16;
            Object[] out = new Object[1];
            decodeString("",
                    key, out);
            String message = ((String) out[0]).intern();
            throw new WalletValidationException(code, message);
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Asks for a digital card tied to an existing card id. A null id throws Mandatory; the request
     * is validated locally and then handed to the request handler tagged as DIGITAL_CARD.
     */
    public final void requestDigitalCard(Context context, String cardId, WelvivikCallback callback)
            throws WalletValidationException {
        int step = stateA + 97;
        stateB = step % 128;
        if ((step % 2 == 0 ? 99 : 19) != 99) {
            if (cardId != null) {
                DigitalCardRequest request = new DigitalCardRequest(cardId);
                // Local validation runs before the handler sees the request.
                request.validate();
                WalletManager2 outer = this;
                requestHandler.validate(context, request, new ResultListener() {
                    private static int countA = 1;
                    private static int countB;

                    @Override
                    public final void onResult() {
                        int current = countB;
                        int start = current + 53;
                        countA = start % 128;
                        int parity = start % 2;
                        int zero = 0;
                        notifyCallback: {
                            if ((parity == 0 ? 1 : 0) != 1) {
                                // A null callback means nobody is told of success; the listener
                                // then returns quietly.
                                if ((callback != null ? 1 : 0) == 0) {
                                    break notifyCallback;
                                }
                            } else {
                                WelvivikCallback target = callback;
                                int marker;
                                try {
                                    int trap = 40 / 0;
                                    marker = target != null ? 2 : 59;
                                } catch (Throwable e1) {
                                    throw e1;
                                }
                                if (marker == 59) {
                                    break notifyCallback;
                                }
                            }
                            int next = (current ^ 0x57) + ((current & 0x57) << 1);
                            countA = next % 128;
                            if ((next % 2 == 0 ? 0 : 1) == 0) {
                                callback.onSuccess();
                                try {
                                    ((Object) null).hashCode();
                                    throw null;
                                } catch (Throwable e1) {
                                    throw e1;
                                }
                            }
                            callback.onSuccess();
                        }
                        int latest = countB;
                        int next = (latest ^ 5) + ((latest & 5) << 1);
                        countA = next % 128;
                        if ((next % 2 != 0 ? 1 : zero) != 0) {
                            return;
                        }
                        try {
                            ((Object) null).hashCode();
                            throw null;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }

                    @Override
                    public final void onResult(Response2 error) {
                        int current = countA;
                        int start = (current ^ 0x5f) + ((current & 0x5f) << 1);
                        int next = start % 128;
                        countB = next;
                        int parity = start % 2;
                        int zero = 0;
                        if ((parity != 0 ? 1 : 0) != 1) {
                            WelvivikCallback target = callback;
                            if ((target != null ? 1 : zero) == 1) {
                                int mixed = ((next | 0x5b) << 1) - (next ^ 0x5b);
                                countA = mixed % 128;
                                if ((mixed % 2 == 0 ? 57 : 27) != 27) {
                                    // The error is converted in the same way as in createCard
                                    // before it reaches the callback.
                                    target.onError(SdkErrorDetails.fromResponse(error).toWelvivikError());
                                    try {
                                        ((Object) null).hashCode();
                                        throw null;
                                    } catch (Throwable e1) {
                                        throw e1;
                                    }
                                }
                                target.onError(SdkErrorDetails.fromResponse(error).toWelvivikError());
                            }
                            int last = countB + 103;
                            countA = last % 128;
                            int lastParity = last % 2;
                            return;
                        }
                        try {
                            throw null;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                }, ProductType.DIGITAL_CARD);
                int next = stateB + 93;
                stateA = next % 128;
                int parity = next % 2;
                return;
            }
            // Reached only when cardId is null; the message is built by decodeText.
            WalletValidationErrorCode code = WalletValidationErrorCode.Mandatory;
            int messageSeed = -596824372 - TextUtils.getCapsMode("", 0, 0);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int messageOffset = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 1813453772;
            short messageShift = (short) (-63 - KeyEvent.getDeadChar(0, 0));
            int messageLength = ImageFormat.getBitsPerPixel(0) - 52;
            byte messageMask = (byte) (ViewConfiguration.getScrollBarSize() >> 8);
            Object[] messageOut;
            Object[] messageOutRef = messageOut = new Object[1];
            decodeText(messageSeed, messageOffset, messageShift, messageLength, messageMask, messageOut);
            String message = ((String) messageOutRef[0]).intern();
            throw new WalletValidationException(code, message);
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the same value as getWalletId, the session manager's digest.
     */
    public final String getId() {
        int step = stateB + 79;
        stateA = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 0) {
            return getWalletId();
        }
        getWalletId();
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Derives a short device fingerprint. The device id is encoded as UTF-8, digested,
     * Base64-encoded with URL_SAFE and NO_WRAP (flags 8 + 2 = 10) and cut to its first 24
     * characters. substring throws if the encoding is shorter than the cut.
     */
    public final String getDeviceFingerprint() {
        int step = stateB + 125;
        stateA = step % 128;
        String encoded;
        int length;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            Bootstrap.getInstance();
            encoded = Base64.encodeToString(Digester.digest(DeviceInfo2.getDeviceId(applicationContext)
                    .getBytes(StandardCharsets.UTF_8)), 70);
            length = 118;
        } else {
            Bootstrap.getInstance();
            encoded = Base64.encodeToString(Digester.digest(DeviceInfo2.getDeviceId(applicationContext)
                    .getBytes(StandardCharsets.UTF_8)), 10);
            length = 24;
        }
        // The same device id always gives the same fingerprint, as long as Digester gives the same
        // digest for the same input.
        return encoded.substring(0, length);
    }

    /**
     * Derives an installation id from the device fingerprint joined with the secure key store's
     * key id. The joined text is digested, encoded and cut in the same way as the fingerprint. A
     * key-store failure is logged and gives an empty string instead of an exception.
     */
    public final String getInstallationId() {
        String installationId;
        try {
            installationId = Base64.encodeToString(Digester.digest(new StringBuilder().append(getDeviceFingerprint())
                    .append(SecureKeyStore.getInstance(applicationContext).getKeyId()).toString().getBytes(StandardCharsets.UTF_8)),
                    10).substring(0, 24);
        } catch (SecureKeyStoreException keyError) {
            Logger2.trace();
            // Callers get an empty string, not null, when there is no key id.
            return "";
        }
        int step = stateA + 77;
        stateB = step % 128;
        int parity = step % 2;
        return installationId;
    }

    /**
     * The server certificate is read from the session manager on each call.
     */
    public final X509Certificate getServerCertificate() {
        int step = stateB + 19;
        stateA = step % 128;
        X509Certificate certificate;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            certificate = getSessionManager().getCertificate();
            try {
                int trap = 21 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            certificate = getSessionManager().getCertificate();
        }
        int next = stateB + 47;
        stateA = next % 128;
        int parity = next % 2;
        return certificate;
    }

    /**
     * The signing certificate is the session manager's active certificate, read on each call.
     */
    public final X509Certificate getSigningCertificate() {
        int step = stateA + 97;
        stateB = step % 128;
        int parity = step % 2;
        X509Certificate certificate = getSessionManager().getActiveCertificate();
        int next = stateA + 57;
        stateB = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return certificate;
        }
        try {
            int trap = 18 / 0;
            return certificate;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Starts a disconnect task and returns at once. The listener reports the outcome to the
     * callback, and before doing so releases the shared semaphore when the error code says the
     * lock must be freed. Both paths call error.getCode(), so the task must always pass an error
     * details object, even on success.
     */
    public final void disconnect(Context context, OperationCallback<Void> callback) {
        WalletManager2 outer = this;
        new DisconnectTask(context, new DisconnectTask.Listener() {
            private static int countA;
            private static int countB = 1;

            @Override
            public final void onCompleted(SdkErrorDetails error) {
                int current = countA;
                int start = (current & 0x43) + (current | 0x43);
                countB = start % 128;
                int parity = start % 2;
                // Releasing before the callback means code that runs in the callback and calls
                // isActivated does not block on a permit the disconnect held.
                if ((error.getCode().isLockReleaseRequired() ? 57 : 4) == 57) {
                    int latest = countA;
                    int next = (latest & 0x57) + (latest | 0x57);
                    countB = next % 128;
                    int nextParity = next % 2;
                    WalletManager2.getInstance();
                    WalletManager2.releaseLock();
                    int other = countB;
                    int mixed = ((other | 0x11) << 1) - (other ^ 0x11);
                    countA = mixed % 128;
                    int mixedParity = mixed % 2;
                }
                // The callback takes Void, so success always carries null.
                callback.onSuccess(null);
                int last = countA + 14 - 1;
                countB = last % 128;
                int lastParity = last % 2;
            }

            @Override
            public final void onFailed(SdkErrorDetails error) {
                int start = countB + 60 - 1;
                countA = start % 128;
                int parity = start % 2;
                int zero = 0;
                if ((parity != 0 ? 0 : 1) == 1) {
                    if ((error.getCode().isLockReleaseRequired() ? 1 : zero) != 0) {
                        int current = countA;
                        int next = (current & 0xf) + (current | 0xf);
                        countB = next % 128;
                        int nextParity = next % 2;
                        WalletManager2.getInstance();
                        WalletManager2.releaseLock();
                        int after = countA + 7;
                        countB = after % 128;
                        int afterParity = after % 2;
                    }
                    // The failure reaches the caller as the SDK error type, after any lock
                    // release.
                    callback.onError(error.toWelvivikError());
                    int current = countA;
                    int mixed = ((current | 0x6f) << 1) - (current ^ 0x6f);
                    countB = mixed % 128;
                    int mixedParity = mixed % 2;
                    return;
                }
                error.getCode().isLockReleaseRequired();
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }, this).execute();
        int step = stateA + 53;
        stateB = step % 128;
        int parity = step % 2;
    }

    /**
     * Turns a char sequence into text. The chars are permuted with a key made from charKey, then
     * each char from index 4 onward is replaced by the result of a method looked up by reflection,
     * and a second looked-up method steps the permuter between chars. The first four chars are
     * only used as mixing input and are dropped from the result. Failures are rethrown unchecked
     * through rethrow.
     */
    private static void decodeString(String encoded, int key, Object[] out) {
        try {
            Object source = encoded;
            int step = counterB + 99;
            counterA = step % 128;
            int parity = step % 2;
            if (encoded != null) {
                // A null input stays null and fails at the cast to char[] below; that failure is
                // then rethrown through rethrow.
                source = encoded.toCharArray();
                int nextStep = counterA + 93;
                counterB = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            char[] chars = (char[]) source;
            BitPermuter permuter = new BitPermuter();
            char[] decoded = BitPermuter.permute(WalletManager2.charKey ^ 0xa1aefd821f6b49e3L, chars, key);
            permuter.position = 4;
            // Starts at position 4, so inputs of four chars or fewer skip the loop and give an
            // empty result.
            while ((permuter.position < decoded.length ? 42 : 75) != 75) {
                permuter.offset = permuter.position - 4;
                int index = permuter.position;
                // Each char is mixed with one of the four leading chars, picked by position modulo
                // 4; for example, position 6 uses index 2.
                long mixed = decoded[permuter.position] ^ decoded[permuter.position % 4];
                long offset = permuter.offset;
                long charKey = WalletManager2.charKey;
                char decodedChar;
                try {
                    Object[] args = new Object[3];
                    args[2] = charKey;
                    args[1] = offset;
                    args[0] = mixed;
                    // Reflective methods are cached in PayloadLoader.methodCache under a fixed
                    // integer key, so each is looked up only once per process.
                    Object method = PayloadLoader.methodCache.get(-2076653421);
                    if (method == null) {
                        method = ((Class) PayloadLoader.loadClass(TextUtils.indexOf("", "", 0) + 8,
                                11 - View.combineMeasuredStates(0, 0), (char) TextUtils.getOffsetBefore("", 0)))
                                .getMethod("", long.class, long.class, long.class);
                        PayloadLoader.methodCache.put(-2076653421, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps a thrown exception in an invocation exception; passing on
                    // the cause lets callers see the real failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[index] = decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = permuter;
                    args[0] = permuter;
                    Object method = PayloadLoader.methodCache.get(536655305);
                    if (method == null) {
                        Class cls = (Class) PayloadLoader.loadClass(100 - AndroidCharacter.getMirror('0'),
                                TextUtils.lastIndexOf("", '0', 0) + 12, (char) KeyEvent.normalizeMetaState(0));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeName(zero, zeroCopy, (byte) (zeroCopy | 0x2f), nameOut);
                        method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                        PayloadLoader.methodCache.put(536655305, method);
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
            // Skips the four leading chars and keeps the rest as the result.
            String result = new String(decoded, 4, decoded.length - 4);
            int finalStep = counterB + 19;
            counterA = finalStep % 128;
            if ((finalStep % 2 != 0 ? 41 : 79) != 79) {
                try {
                    int trap = 52 / 0;
                    out[0] = result;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            out[0] = result;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Produces text from run-time arguments and the static key fields. A reflective call on
     * lengthSeed and lengthKey first gives the character count; a result of -1 means the count is
     * taken from keyBytes or keyShorts instead. A count of zero or less gives an empty string.
     * Otherwise a second reflective call produces the first char, and each later char is the
     * previous char plus a table entry adjusted by shift and mask.
     */
    private static void decodeText(int seed, int offset, short shift, int lengthSeed, byte mask, Object[] out) {
        try {
            CharState state = new CharState();
            StringBuilder builder = new StringBuilder();
            int lengthKeyValue = WalletManager2.lengthKey;
            int count;
            int marker;
            try {
                Object[] args = new Object[2];
                args[1] = lengthKeyValue;
                args[0] = lengthSeed;
                Object method = PayloadLoader.methodCache.get(-279486775);
                if (method == null) {
                    Class cls = (Class) PayloadLoader.loadClass(KeyEvent.getDeadChar(0, 0) + 451,
                            10 - TextUtils.lastIndexOf("", '0', 0),
                            (char) (33976 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)));
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] nameOut = new Object[1];
                    decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), nameOut);
                    method = cls.getMethod((String) nameOut[0], int.class, int.class);
                    PayloadLoader.methodCache.put(-279486775, method);
                }
                count = (Integer) ((Method) method).invoke(null, args);
                // A count of -1 sends the flow to the table path below; any other value is used as
                // the count directly.
                marker = count == -1 ? 45 : 58;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int useTable;
            if (marker != 58) {
                useTable = 1;
            } else {
                useTable = 0;
            }
            if (useTable != 0) {
                int step = counterA + 29;
                counterB = step % 128;
                if (step % 2 == 0) {
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // keyBytes is passed through a reflective method byte by byte, giving a new array;
                // the static table itself is not changed.
                byte[] table = WalletManager2.keyBytes;
                if (table != null) {
                    int length = table.length;
                    byte[] decodedBytes = new byte[length];
                    int index = 0;
                    while (true) {
                        if ((index < length ? 79 : 94) != 79) {
                            table = decodedBytes;
                            break;
                        }
                        byte value = table[index];
                        byte decodedByte;
                        try {
                            Object[] args = {(int) value};
                            Object method = PayloadLoader.methodCache.get(-557063686);
                            if (method == null) {
                                int classId = 280 - View.MeasureSpec.getMode(0);
                                int nameLength = 59 - AndroidCharacter.getMirror('0');
                                float minVolume = AudioTrack.getMinVolume();
                                Class cls = (Class) PayloadLoader.loadClass(classId, nameLength,
                                        (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 33453));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameOut = new Object[1];
                                decodeName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                                method = cls.getMethod((String) nameOut[0], int.class);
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
                        decodedBytes[index] = decodedByte;
                        index++;
                    }
                }
                // With a byte table, the count is read at a position a reflective call works out
                // from offset and offsetKey; without one, keyShorts is read at offset plus the key
                // value.
                if (table != null) {
                    byte[] tableBytes = WalletManager2.keyBytes;
                    int offsetKeyValue = WalletManager2.offsetKey;
                    int position;
                    try {
                        Object[] args = new Object[2];
                        args[1] = offsetKeyValue;
                        args[0] = offset;
                        Object method = PayloadLoader.methodCache.get(-279486775);
                        if (method == null) {
                            Class cls = (Class) PayloadLoader.loadClass((ViewConfiguration.getJumpTapTimeout() >> 16) + 451,
                                    ExpandableListView.getPackedPositionGroup(0L) + 11,
                                    (char) (33976 - TextUtils.indexOf("", "", 0, 0)));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), nameOut);
                            method = cls.getMethod((String) nameOut[0], int.class, int.class);
                            PayloadLoader.methodCache.put(-279486775, method);
                        }
                        position = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    count = (byte) ((byte) (int) (tableBytes[position] ^ 0xa2424b30f89e83f5L)
                            + (int) (WalletManager2.lengthKey ^ 0xa2424b30f89e83f5L));
                } else {
                    count = (short) ((short) (int) (keyShorts[offset + (int) (WalletManager2.offsetKey ^ 0xa2424b30f89e83f5L)]
                            ^ 0xa2424b30f89e83f5L) + (int) (WalletManager2.lengthKey ^ 0xa2424b30f89e83f5L));
                }
            }
            // Zero or a negative count writes no chars, and the empty builder is returned as an
            // empty string.
            if (count > 0) {
                int step = counterA + 125;
                counterB = step % 128;
                int start;
                int extra;
                if (step % 2 == 0) {
                    start = offset * count % 3 - (int) (WalletManager2.offsetKey & 0xa2424b30f89e83f5L);
                    if ((useTable != 0 ? 56 : 92) == 92) {
                        extra = 0;
                    } else {
                        extra = 1;
                    }
                } else {
                    start = offset + count - 2 + (int) (WalletManager2.offsetKey ^ 0xa2424b30f89e83f5L);
                    if (useTable == 0) {
                        extra = 0;
                    } else {
                        extra = 1;
                    }
                }
                // state.index is the read position for every later char; the table path adds one
                // to it.
                state.index = start + extra;
                int seedValue = WalletManager2.textSeed;
                Object result;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = seedValue;
                    args[1] = seed;
                    args[0] = state;
                    Object method = PayloadLoader.methodCache.get(-385017202);
                    if (method == null) {
                        method = ((Class) PayloadLoader.loadClass(View.resolveSize(0, 0) + 542,
                                10 - TextUtils.lastIndexOf("", '0'),
                                (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 34934)))
                                .getMethod("", Object.class, int.class, int.class, Object.class);
                        PayloadLoader.methodCache.put(-385017202, method);
                    }
                    // The first char is set into state.current by the reflective call, then
                    // appended to the builder the call returns.
                    result = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) result).append(state.current);
                state.previous = state.current;
                byte[] table = WalletManager2.keyBytes;
                if ((table != null ? 41 : 70) == 41) {
                    int length = table.length;
                    byte[] decodedBytes = new byte[length];
                    for (int k = 0; (k < length ? 20 : 72) == 20; k++) {
                        decodedBytes[k] = (byte) (int) (table[k] ^ 0xa2424b30f89e83f5L);
                    }
                    table = decodedBytes;
                }
                int hasTable = (table != null ? 16 : 48) != 16 ? 0 : 1;
                state.counter = 1;
                // Each pass adds one char, built from the previous char and one table entry, so
                // the loop stops when count chars have been produced.
                while (state.counter < count) {
                    int base = counterA;
                    int next = base + 115;
                    counterB = next % 128;
                    int parity = next % 2;
                    if (hasTable != 0) {
                        base += 47;
                        counterB = base % 128;
                        char previous;
                        int delta;
                        if (base % 2 == 0) {
                            byte[] tableBytes = WalletManager2.keyBytes;
                            int position = state.index;
                            state.index = position * 1;
                            byte raw = (byte) (int) (tableBytes[position] - -6754753817400671243L);
                            previous = state.previous;
                            delta = (byte) (raw - shift) | mask;
                        } else {
                            // The read position steps down after each entry, so the table is read
                            // from state.index backwards.
                            byte raw = (byte) (int) (WalletManager2.keyBytes[state.index--] ^ 0xa2424b30f89e83f5L);
                            previous = state.previous;
                            delta = (byte) (raw + shift) ^ mask;
                        }
                        state.current = (char) (previous + delta);
                    } else {
                        short entry = (short) (int) (keyShorts[state.index--] ^ 0xa2424b30f89e83f5L);
                        state.current = (char) (state.previous + ((short) (entry + shift) ^ mask));
                    }
                    // The new char becomes the base for the next one, so one wrong entry shifts
                    // every char after it.
                    builder.append(state.current);
                    state.previous = state.current;
                    state.counter++;
                }
            }
            out[0] = builder.toString();
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Builds a byte string of count * 3 + 1 bytes. The first byte is base + 65, and each later
     * byte adds the next nameTable entry, starting at 4 - offset * 2, to the running value. Every
     * call here passes a count of 0, so the loop stops after the first byte and the table is never
     * read.
     */
    private static void decodeName(byte count, int offset, short base, Object[] out) {
        int value = base + 65;
        byte[] table = nameTable;
        int length = count * 3 + 1;
        int index = 4 - offset * 2;
        byte[] result = new byte[length];
        int position = -1;
        int last = length - 1;
        if (table == null) {
            value = index + last;
            position = -1;
            index++;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            if (position == last) {
                // This String constructor puts 0 as the high byte of each char, so each byte
                // becomes the char with the same value from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            value += table[index];
            index++;
        }
    }

    /**
     * Sets the table and seed decodeName reads; the static initializer runs this before the
     * instance is created.
     */
    static void initNameTable() {
        nameTable = new byte[]{};
        nameSeed = 117;
    }

    /**
     * Sets the keys and tables decodeString and decodeText read; the static initializer runs this
     * before anything can decode.
     */
    static void initKeys() {
        charKey = -682044947570759353L;
        lengthKey = -123829317;
        offsetKey = 1802921629;
        keyBytes = new byte[]{};
        textSeed = -619949427;
    }

    /**
     * Throws any Throwable without declaring it: the cast to T is unchecked, so checked exceptions
     * pass out unchanged. The RuntimeException return type lets callers write throw rethrow(e), so
     * the compiler sees the catch block end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
