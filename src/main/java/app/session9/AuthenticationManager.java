/*
 * Keeps one authentication session per AuthMethodType in a single process-wide registry, and
 * stores their combined state as one JSON object in SharedPreferences, encrypted with ScmCipher
 * and cached in memory. Callers install or merge sessions with replaceMethods, read them through
 * several filtered views, and drive them through processAuth, authorize, persistState and
 * applyAuth. Those methods give each session its wallet MethodSettings entry and its slice of the
 * stored JSON. loadJson and saveJson share cachedJson, so a read after a non-empty save skips
 * decryption. The preference file name and keys are rebuilt at run time by decodeString from
 * static tables that the static initializer fills before any method runs.
 */
package app.session9;

import android.content.Context;
import android.content.SharedPreferences;

import app.cipher.AuthResult;
import app.codec10.DataException;
import app.codec10.JsonArray;
import app.codec10.JSONObject;
import app.codec11.AmountValue;
import app.codec2.CountBox;
import app.codec6.HexCodec;
import app.crypto3.ScmCipher;
import app.db.ConfigLoader;
import app.emv.format.DecodeException;
import app.emv.format.WalletManager2;
import app.events.StateNotifier;
import app.log.Logger2;
import app.reflect.PayloadLoader;
import app.settings.MethodSettings;
import app.storage2.EventType;
import app.storage2.Response2;

import fr.welvivik.sdk.authentication.CustomerAuthenticationMethod;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Singleton: the constructor is private, so every caller shares the one map and JSON cache through
 * getInstance.
 */
public final class AuthenticationManager {

    /**
     * Byte table that unpackString steps through when it rebuilds a method name; initKey assigns
     * it during class initialization.
     */
    public static byte[] decodeKey;

    public static int decodeMask;

    /**
     * Created lazily by getInstance, under the class lock.
     */
    private static AuthenticationManager instance;

    /**
     * Holds at most one session per type. getMethods hands out this same map, so changes made by
     * callers act on the registry itself.
     */
    private final HashMap<AuthMethodType, AuthenticationSession> methods = new HashMap<>();

    /**
     * Set by loadJson after a successful parse and by saveJson for a non-empty object. Only
     * clearStored resets it to null.
     */
    private JSONObject cachedJson;

    /**
     * Passed with every character to the second helper in decodeString; initChars assigns it.
     */
    private static long seed;

    /**
     * Character table that decodeString reads in slices, starting at the stringId offset.
     */
    private static char[] keyChars;

    static {
        // Both tables are filled once, when the class loads, so every later decodeString or
        // unpackString call finds them set.
        initKey();
        initChars();
    }

    private AuthenticationManager() {
    }

    /**
     * The method is synchronized, so two threads making the first call at once still create only
     * one instance.
     */
    public static synchronized AuthenticationManager getInstance() {
        if (instance == null) {
            instance = new AuthenticationManager();
        }
        return instance;
    }

    /**
     * Runs three passes. It drops types that are absent from newMethods, merges sessions whose
     * type matches, and inserts the rest. Example: with {A, B} registered and {B, C} given, A is
     * removed, B is updated in place through copyFrom, and C is added.
     */
    public void replaceMethods(Context context, HashMap<AuthMethodType, AuthenticationSession> newMethods) {
        Logger2.getInstance();
        // Sessions to drop are gathered first, because removing entries while iterating keySet
        // would throw ConcurrentModificationException.
        List<AuthenticationSession> toRemove = new ArrayList<AuthenticationSession>();

        for (AuthMethodType type : methods.keySet()) {
            if (!newMethods.containsKey(type)) {
                Logger2.getInstance();
                toRemove.add(methods.get(type));
            }
        }

        for (AuthenticationSession session : toRemove) {
            // Each entry is removed by the session's own methodType(), so this step assumes every
            // session is stored under its own type.
            AuthMethodType type = session.methodType();
            methods.remove(type);
        }

        for (Map.Entry<AuthMethodType, AuthenticationSession> entry : newMethods.entrySet()) {
            AuthenticationSession existing = methods.get(entry.getKey());
            // The registered object is kept and given the new state, so references to it held
            // elsewhere stay valid. A session whose type differs replaces the entry.
            if (existing != null && existing.methodType() == entry.getValue().methodType()) {
                Logger2.getInstance();
                existing.copyFrom(context, entry.getValue());
            } else {
                Logger2.getInstance();
                methods.put(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * ConfigLoader turns the array into a per-type short limit. Each registered PinAuthenticator
     * gets its limit through updateLastValue. Types with no session, and sessions of other kinds,
     * are skipped. A DecodeException from parsing propagates.
     */
    public boolean applyPolicy(JsonArray values) throws DecodeException {
        Logger2.getInstance();
        new ConfigLoader();
        Map<AuthMethodType, Short> config = ConfigLoader.parseLimits(values);
        boolean approved = false;

        for (Map.Entry<AuthMethodType, Short> entry : config.entrySet()) {
            Logger2.getInstance();
            AuthenticationSession session = getMethod(entry.getKey());
            if (session == null) {
                Logger2.getInstance();
                continue;
            }
            Logger2.getInstance();
            if (session instanceof PinAuthenticator) {
                PinAuthenticator pin = (PinAuthenticator) session;
                // This works as an OR: once any updateLastValue call returns true, the result
                // stays true. Example: false and then true yields true.
                if (!pin.updateLastValue(entry.getValue()) && !approved) {
                    approved = false;
                } else {
                    approved = true;
                }
            }
        }
        Logger2.getInstance();
        return approved;
    }

    /**
     * Deletes the key of every CredentialStore session. A WrappedException from one session is
     * logged, and the loop goes on to the rest. Sessions stay registered.
     */
    public void releaseAll() {
        Logger2.getInstance();
        for (AuthenticationSession session : methods.values()) {
            try {
                if (session instanceof CredentialStore) {
                    ((CredentialStore) session).deleteKey();
                }
            } catch (WrappedException e) {
                Logger2.getInstance();
            }
        }
    }

    /**
     * Returns null when no session is registered for the type.
     */
    public AuthenticationSession getMethod(AuthMethodType type) {
        return methods.get(type);
    }

    public HashMap<AuthMethodType, AuthenticationSession> getMethods() {
        return methods;
    }

    /**
     * Calls onDigitPressed() on every session on each call, and keeps those that return ACTIVATED,
     * in HashMap iteration order.
     */
    public List<AuthenticationSession> getAvailableMethods() {
        List<AuthenticationSession> available = new ArrayList<AuthenticationSession>();
        for (Map.Entry<AuthMethodType, AuthenticationSession> entry : methods.entrySet()) {
            if (entry.getValue().onDigitPressed() == ActionType.ACTIVATED) {
                available.add(entry.getValue());
            }
        }
        return available;
    }

    /**
     * Wraps each session in the SDK's CustomerAuthenticationMethod, keyed by its SDK type. If two
     * sessions map to the same SDK type, the one iterated later overwrites the other.
     */
    public Map<CustomerAuthenticationMethodType, CustomerAuthenticationMethod> getAuthMethods() {
        Map<CustomerAuthenticationMethodType, CustomerAuthenticationMethod> reply = new HashMap<CustomerAuthenticationMethodType, CustomerAuthenticationMethod>();
        for (AuthenticationSession source : getMethods().values()) {
            CustomerAuthenticationMethodType type = source.methodType().toSdkType();
            reply.put(type, new CustomerAuthenticationMethod(source));
        }
        return reply;
    }

    /**
     * Returns a new list of the sessions whose hasProvider(mode) is true, in unspecified HashMap
     * order.
     */
    public List<AuthenticationSession> getMethodList(CheckMode mode) {
        List<AuthenticationSession> values = new ArrayList<AuthenticationSession>();
        for (AuthenticationSession k : methods.values()) {
            if (k.hasProvider(mode)) {
                values.add(k);
            }
        }
        return values;
    }

    /**
     * Sorting a fresh list leaves the registry untouched. Only SELECTION sessions take part.
     */
    public List<AuthenticationSession> getSortedMethods() {
        List<AuthenticationSession> values = getMethodList(CheckMode.SELECTION);
        Collections.sort(values, new PromptResultComparator());
        return values;
    }

    /**
     * Runs a linear scan that returns the first session whose type equals the result's, or null
     * when none matches.
     */
    public AuthenticationSession findMethod(AuthResult result) {
        for (AuthenticationSession value : methods.values()) {
            if (value.methodType().equals(result.getMethodType())) {
                return value;
            }
        }
        return null;
    }

    /**
     * Builds one record per session through toRecord, in map iteration order. A DataException from
     * any session propagates.
     */
    private JsonArray buildSummary() throws DataException {
        JsonArray array = new JsonArray();
        for (AuthenticationSession session : methods.values()) {
            array.add(session.toRecord());
        }
        return array;
    }

    /**
     * Gives every session its own entry from the wallet's MethodSettings; nothing is saved here.
     */
    public void updateWallet(Context context, WalletManager2 walletManager) {
        Logger2.getInstance();
        MethodSettings values = walletManager.getPreferences().getMethodSettings();
        for (AuthenticationSession session : methods.values()) {
            session.notifyState(context, values.forType(session.methodType()));
        }
    }

    /**
     * LINKED_FIRST and LINKED_SECOND are always closed together. Each one pulls in the other, and
     * then every registered type in the list receives notifyClosed. Example: [LINKED_FIRST]
     * becomes [LINKED_FIRST, LINKED_SECOND]. The caller's list is changed in place, so it must be
     * modifiable.
     */
    public void prepareMethods(Context context, List<AuthMethodType> methods) {
        Logger2.getInstance();
        if (methods.contains(AuthMethodType.LINKED_FIRST) && !methods.contains(AuthMethodType.LINKED_SECOND)) {
            methods.add(AuthMethodType.LINKED_SECOND);
        }

        if (methods.contains(AuthMethodType.LINKED_SECOND) && !methods.contains(AuthMethodType.LINKED_FIRST)) {
            methods.add(AuthMethodType.LINKED_FIRST);
        }

        for (AuthMethodType type : methods) {
            AuthenticationSession session = this.methods.get(type);
            if (session == null) {
                continue;
            }
            session.notifyClosed(context);
        }
    }

    /**
     * Does nothing when the method has no session or its resetPasscode() is null. Otherwise it
     * records either process() or finishSession() in the stored JSON, depending on attempt, saves,
     * and then closes the method and its linked partner.
     */
    public void processAuth(Context context, AuthMethodType method, boolean attempt, BigDecimal amount, AmountValue scaleMode, AmountValue flag) {
        AuthenticationSession session = this.methods.get(method);
        if (session == null || session.resetPasscode() == null) {
            Logger2.getInstance();
            return;
        }
        // loadJson may return the cached object itself, so these puts change the cache even before
        // saveJson runs.
        JSONObject json = loadJson(context);
        try {
            if (!attempt) {
                Logger2.getInstance();
                json.put(session.methodType().getKey(), session.process(amount, scaleMode, flag));
                if (session.methodType() != AuthMethodType.DEFAULT) {
                    // Methods ranked below the used one get their state entry stored as well.
                    for (AuthenticationSession other : getMethodList(CheckMode.SELECTION)) {
                        // The comparison is strict, so the used session is never refreshed here.
                        // Example: if the used code is 3, sessions with codes 1 and 2 store
                        // refreshBudget(), while those with 3 or 5 do not.
                        if (other.resetPasscode() != null && other.resetPasscode().getTypeCode() < session.resetPasscode().getTypeCode()) {
                            json.put(other.methodType().getKey(),
                                    other.refreshBudget());
                        }
                    }
                }
            } else {
                Logger2.getInstance();
                json.put(session.methodType().getKey(), session.finishSession());
            }
        } catch (DataException e) {
            Logger2.getInstance();
            // Any write failure discards all stored state, because saveJson stores an empty string
            // for an empty object.
            json = new JSONObject();
        }
        saveJson(context, json);
        List<AuthMethodType> others = new ArrayList<AuthMethodType>();
        others.add(method);
        prepareMethods(context, others);
    }

    /**
     * An EventType.NONE response returns false without touching state. Otherwise the method
     * returns true if any session approved, and it saves and then notifies listeners.
     */
    public boolean authorize(Context target, WalletManager2 walletManager, Response2 results) {
        if (results.getEventType() == EventType.NONE) {
            return false;
        }
        Logger2.getInstance();
        JSONObject json = loadJson(target);
        boolean approved = false;
        MethodSettings walletValues = walletManager.getPreferences().getMethodSettings();
        try {
            for (AuthenticationSession session : methods.values()) {
                // The non-short-circuit |= makes every session apply the response even after one
                // has approved.
                approved |= session.applyResponse(target, walletValues.forType(session.methodType()), results);
                json.put(session.methodType().getKey(), session.buildResult());
            }
        } catch (DataException e) {
            Logger2.getInstance();
            // If an error occurs, the state saved is empty, but the approval gathered from
            // sessions processed so far is still returned.
            json = new JSONObject();
        }
        saveJson(target, json);
        new StateNotifier();
        StateNotifier.getInstance().notifyChanged();
        return approved;
    }

    /**
     * Each session gets its stored slice. optJSONObject yields null when the key is missing or is
     * not an object. No state is written back here.
     */
    public void persistState(Context context, WalletManager2 walletManager) {
        JSONObject json = loadJson(context);
        MethodSettings values = walletManager.getPreferences().getMethodSettings();
        for (AuthenticationSession session : methods.values()) {
            session.applyResult(context, values.forType(session.methodType()), json.optJSONObject(session.methodType().getKey()));
        }
        new StateNotifier();
        StateNotifier.getInstance().notifyChanged();
    }

    /**
     * The cache and every session are dropped. An empty string is then stored under the same file
     * and key that loadJson reads, which loadJson treats as no state.
     */
    public void clearStored(Context context) {
        cachedJson = null;
        methods.clear();
        Object[] name = new Object[1];
        // These are the same arguments used in saveJson and loadJson, so all three reach the same
        // preference file.
        decodeString(1026, (char) 18100, 47, name);
        SharedPreferences.Editor editor = context.getSharedPreferences(
                ((String) name[0]).intern(), Context.MODE_PRIVATE).edit();
        Object[] key = new Object[1];
        decodeString(1073, (char) 60872, 14, key);
        editor.putString(
                ((String) key[0]).intern(),
                "").commit();
    }

    /**
     * A non-empty object is cached and stored encrypted. An empty one is stored as "", which
     * loadJson maps back to an empty object. commit() writes synchronously on the calling thread.
     */
    final void saveJson(Context context, JSONObject object) {
        Object[] name = new Object[1];
        decodeString(1026, (char) 18100, 47, name);
        SharedPreferences preferences = context.getSharedPreferences(
                ((String) name[0]).intern(), Context.MODE_PRIVATE);
        Logger2.getInstance();
        // In the empty case cachedJson is left as it was.
        if (object.length() != 0) {
            cachedJson = object;
            ScmCipher cipher = new ScmCipher(context);
            String value = cipher.encrypt(object.toString());
            Logger2.getInstance();
            Object[] key = new Object[1];
            decodeString(1073, (char) 60872, 14, key);
            preferences.edit().putString(((String) key[0]).intern(), value).commit();
        } else {
            Logger2.getInstance();
            Object[] key = new Object[1];
            decodeString(1073, (char) 60872, 14, key);
            preferences.edit().putString(((String) key[0]).intern(), "").commit();
        }
    }

    /**
     * Tries the cache first. On a miss, an empty stored value, a null or empty decryption, or a
     * parse failure each yield a new uncached empty object. Only a successful parse is cached.
     */
    final JSONObject loadJson(Context context) {
        JSONObject cached = cachedJson;
        if (cached != null) {
            return cached;
        }
        Object[] name = new Object[1];
        decodeString(1026, (char) 18100, 47, name);
        SharedPreferences preferences = context.getSharedPreferences(
                ((String) name[0]).intern(), Context.MODE_PRIVATE);
        Object[] key = new Object[1];
        decodeString(1073, (char) 60872, 14, key);
        String json = preferences.getString(((String) key[0]).intern(), "");
        if (json.isEmpty()) {
            Logger2.getInstance();
            return new JSONObject();
        }
        Logger2.getInstance();
        ScmCipher cipher = new ScmCipher(context);
        String plain = cipher.decrypt(json);
        Logger2.getInstance();
        if (plain == null || plain.isEmpty()) {
            Logger2.getInstance();
            return new JSONObject();
        }
        JSONObject result;
        try {
            cachedJson = result = new JSONObject(plain);
        } catch (DataException e) {
            Logger2.getInstance();
            return new JSONObject();
        }
        return result;
    }

    /** applyAuth after the server's answer: a payload in it means the server took the settings, which then override. */
    public static void applyAuth(WalletManager2 walletManager, boolean onboarding, Collection<AuthenticationSession> sessions, Object payload) {
        // Any non-null payload selects the override branch, whatever its contents.
        applyAuth(walletManager, onboarding, sessions, payload != null);
    }

    /**
     * Starts from one record per registered session. For each given session whose record is found,
     * it sets the onboarding flag and, when onboarding, adds the session's key as hex. The whole
     * array is returned, including records for sessions not in the collection.
     */
    public JsonArray authenticate(Context context, boolean onboarding, Collection<AuthenticationSession> sessions) throws DataException {
        Logger2.getInstance();
        JsonArray values = buildSummary();

        for (AuthenticationSession session : sessions) {
            Logger2.getInstance();
            JSONObject target = null;
            for (int wndCount = 0; wndCount < values.size(); wndCount++) {
                JSONObject candidate = values.getJsonObject(wndCount);
                Object[] idKey = new Object[1];
                // This is the record field compared with methodTypeName(); it is rebuilt for every
                // record checked.
                decodeString(1538, (char) 0, 4, idKey);
                if (candidate.optString(((String) idKey[0]).intern()).equals(session.methodTypeName())) {
                    target = values.getJsonObject(wndCount);
                    break;
                }
            }
            if (target == null) {
                // A session that is not registered here has no record and is skipped.
                continue;
            }
            Object[] flagKey = new Object[1];
            decodeString(1542, (char) 63683, 9, flagKey);
            target.put(((String) flagKey[0]).intern(), onboarding);
            if (onboarding) {
                try {
                    if (session instanceof CredentialStore) {
                        byte[] data = ((CredentialStore) session).loadKey(context);
                        Object[] dataKey = new Object[1];
                        decodeString(1551, (char) 47192, 17, dataKey);
                        target.put(((String) dataKey[0]).intern(), HexCodec.toHex(data));
                    }
                } catch (WrappedException e) {
                    // When loading fails, the record keeps its flag but gets no key data.
                    Logger2.getInstance();
                }
            }
        }
        return values;
    }

    /**
     * Outcomes by (assetOverrides, onboarding): with (true, true), the setting is updated and the
     * entry set to PENDING; with (true, false), the setting is updated, the entry set to ACTIVATED
     * and the key deleted; with (false, true), only the key is deleted; with (false, false),
     * nothing happens.
     */
    public static void applyAuth(WalletManager2 walletManager, boolean onboarding, Collection<AuthenticationSession> sessions, boolean assetOverrides) {
        Logger2.getInstance();
        MethodSettings values = walletManager.getPreferences().getMethodSettings();
        for (AuthenticationSession session : sessions) {
            Logger2.getInstance();
            if (assetOverrides) {
                values.update(session.methodType(), onboarding);
                if (onboarding) {
                    session.setEntry(ActionType.PENDING);
                } else {
                    session.setEntry(ActionType.ACTIVATED);
                    try {
                        if (session instanceof CredentialStore) {
                            ((CredentialStore) session).deleteKey();
                        }
                    } catch (WrappedException e) {
                        Logger2.getInstance();
                    }
                }
            } else {
                try {
                    if (onboarding && session instanceof CredentialStore) {
                        ((CredentialStore) session).deleteKey();
                    }
                } catch (WrappedException e) {
                    Logger2.getInstance();
                }
            }
        }
    }

    /**
     * Returns DEFAULT whenever PREFERRED is not registered, whether or not DEFAULT is.
     */
    public AuthMethodType getPreferredType() {
        if (methods.keySet().contains(AuthMethodType.PREFERRED)) {
            return AuthMethodType.PREFERRED;
        }
        if (methods.keySet().contains(AuthMethodType.DEFAULT)) {
            return AuthMethodType.DEFAULT;
        }
        return AuthMethodType.DEFAULT;
    }

    /**
     * Returns true at the first PinAuthenticator with a VALIDATION provider whose flag is unset.
     */
    public boolean hasPendingWork() {
        for (AuthenticationSession method : this.methods.values()) {
            if (method.hasProvider(CheckMode.VALIDATION) && method instanceof PinAuthenticator) {
                if (!((PinAuthenticator) method).isFlagSet()) {
                    Logger2.getInstance();
                    return true;
                }
            }
        }
        return false;
    }

    // Rebuilds length characters starting at stringId in keyChars; each step runs through
    // helper methods that are looked up by reflection and cached in PayloadLoader.
    private static void decodeString(int stringId, char xorKey, int length, Object[] result) {
        // Each position makes three reflective calls: one maps the table character to a long, one
        // combines it with the position, seed and xorKey, and one advances state.index. The Method
        // objects are cached under fixed keys in PayloadLoader.methodCache, so each lookup happens
        // once per process.
        try {
            CountBox state = new CountBox();
            long[] encoded = new long[length];
            state.index = 0;
            // Nothing in this loop increments the index directly; the third helper call must
            // advance state.index or the loop never ends.
            while (state.index < length) {
                int position = state.index;
                char keyChar = keyChars[stringId + state.index];
                long charValue;
                try {
                    Object[] args = {(int) keyChar};
                    Object method = PayloadLoader.methodCache.get(1642956616);
                    if (method == null) {
                        Class<?> type = (Class<?>) PayloadLoader.loadClass(439, 12, (char) 0);
                        Object[] methodName = new Object[1];
                        unpackString((short) 0, 1, 0, methodName);
                        method = type.getMethod((String) methodName[0], int.class);
                        PayloadLoader.methodCache.put(1642956616, method);
                    }
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the InvocationTargetException, so the helper's own exception is what
                    // reaches the outer handler.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = state.index;
                long currentSeed = seed;
                long decoded;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) xorKey;
                    args[2] = currentSeed;
                    args[1] = index;
                    args[0] = charValue;
                    Object method = PayloadLoader.methodCache.get(-742196087);
                    if (method == null) {
                        Class<?> type = (Class<?>) PayloadLoader.loadClass(520, 12, (char) 0);
                        Object[] methodName = new Object[1];
                        unpackString((short) 0, 0, 0, methodName);
                        method = type.getMethod((String) methodName[0], long.class, long.class, long.class, int.class);
                        PayloadLoader.methodCache.put(-742196087, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                encoded[position] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = PayloadLoader.methodCache.get(-561576784);
                    if (method == null) {
                        method = ((Class<?>) PayloadLoader.loadClass(553, 11, (char) 0))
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
            }

            // The second pass narrows each long to a char, again advancing through the helper.
            char[] out = new char[length];
            state.index = 0;
            while (state.index < length) {
                out[state.index] = (char) (int) encoded[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = PayloadLoader.methodCache.get(-561576784);
                    if (method == null) {
                        method = ((Class<?>) PayloadLoader.loadClass(553, 11, (char) 0))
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
            }
            result[0] = new String(out);
        } catch (Throwable e) {
            // Any failure leaves result unset and surfaces as an unchecked throw.
            throw rethrow(e);
        }
    }

    /**
     * ByteBuffer reads big-endian by default, so each char comes from two consecutive bytes, and
     * 2019 chars need 4038 bytes. ISO-8859-1 maps each literal char to one byte. A failure here
     * aborts class initialization.
     */
    private static void initChars() {
        try {
            char[] chars = new char[2019];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 2019);
            keyChars = chars;
            seed = -8331650194976605236L;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Sets the table and mask before initChars runs in the same static block.
     */
    private static void initKey() {
        decodeKey = new byte[]{};
        decodeMask = 127;
    }

    /**
     * Produces a string of stringId*4+1 bytes. The first byte comes from key1, and each later one
     * adds the next decodeKey entry, starting at key2*3+4. Example: stringId 0 gives length 1, so
     * the loop returns after the first byte without reading decodeKey.
     */
    private static void unpackString(short stringId, int key1, int key2, Object[] out) {
        int position = key2 * 3 + 4;
        int length = stringId * 4 + 1;
        byte[] key = decodeKey;
        int state = 103 - key1 * 6;
        byte[] cache = new byte[length];
        int index = 0;
        // With no table, the starting value is taken from position+length instead of key1.
        if (key == null) {
            state = position + length;
            position++;
        }
        while (true) {
            int next = index + 1;
            cache[index] = (byte) state;
            if (next == length) {
                // The hibyte form of the String constructor sets the high byte to 0, so each byte
                // becomes one char in the range 0–255.
                out[0] = new String(cache, 0);
                return;
            }
            state += key[position];
            index = next;
            position++;
        }
    }

    // Lets a checked exception pass through methods that do not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the compiler allows a checked throwable here. The
        // RuntimeException return type lets callers write throw rethrow(e), so their code paths
        // end.
        throw (T) thrown;
    }
}
