/*
 * Stores authentication tokens as encrypted JSON strings in one SharedPreferences file keyed by
 * token id, and keeps a JSON list of ids in a second preferences file. Writes go through
 * saveToken, which encrypts the output of toJson with ScmCipher and, once the commit succeeds,
 * fills an in-memory cache. Reads go through loadCached or loadAllFrom, which check that cache
 * before decrypting and parsing with fromJson. Each entry point holds the shared LOCK, so the
 * cache, the cached id list and both files change together. File names and JSON field names come
 * at runtime from decodeString, so the static initializer must run first.
 */
package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.codec10.DataException;
import app.codec10.JsonList;
import app.codec10.JsonRecord;
import app.codec2.CountBox;
import app.crypto3.ScmCipher;
import app.log.AppUtils;
import app.log.Logger2;
import app.reflect.PayloadLoader;

public final class EventStore {
    /**
     * Byte source that decodeMethodName reads when it builds a name longer than one character;
     * initData assigns it.
     */
    public static byte[] methodNameBytes = null;
    public static int methodNameSeed = 0;
    /**
     * In-memory copy of the id list. It is null until ids() takes its failure path or saveIds
     * assigns it. reset empties it in place, and later ids() calls then return that empty list
     * without reading preferences.
     */
    private static List<Long> cachedIds;
    /**
     * Characters that decodeString slices by offset and length; initChars fills it with 1281
     * entries.
     */
    private static char[] charTable;
    /**
     * Seed passed with every character to the per-character transform in decodeString.
     */
    private static long seedLong;
    /**
     * These four counters are advanced by a constant modulo 128 across the class, so they stay
     * within 0..127. Their parity picks which branch many methods take.
     */
    private static int decodeGuardState;
    private static int decodeGuardCounter;
    private static int guardState;
    private static int guardCounter;
    /**
     * Single monitor for every entry point. It guards authCache, cachedIds and both preference
     * files, because HashMap and ArrayList are not thread-safe.
     */
    private static final Object LOCK = new Object();
    /**
     * Keyed by String.valueOf(token id), which is the same key used in the token preferences.
     * Entries are added after a successful commit or decode and are removed by writeSet and
     * clearPrefs.
     */
    private static final Map<String, AuthToken> authCache = new HashMap<>();

    static {
        // initData and initChars must both run before the first decodeString call, because that
        // call reads the character table and the method-name bytes.
        initData();
        int i = 0;
        // The counters start at 0 and 1. All later parity checks derive from these starting
        // values.
        decodeGuardState = 0;
        decodeGuardCounter = 1;
        guardState = 0;
        guardCounter = 1;
        initChars();
        Color.argb(0, 0, 0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        AndroidCharacter.getMirror('0');
        android.os.Process.getThreadPriority(0);
        ViewConfiguration.getScrollDefaultDelay();
        View.resolveSize(0, 0);
        KeyEvent.getMaxKeyCode();
        TextUtils.lastIndexOf("", '0', 0, 0);
        ViewConfiguration.getTapTimeout();
        TextUtils.getCapsMode("", 0, 0);
        ViewConfiguration.getKeyRepeatTimeout();
        SystemClock.currentThreadTimeMillis();
        // With guardCounter at 1, the sum is 46 and guardState becomes 46. Since 46 is even the
        // ternary yields 1, so the throwing branch is skipped.
        int i1 = guardCounter + 45;
        guardState = i1 % 128;
        if ((i1 % 2 == 0 ? 1 : i) == 0) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Opens the file that holds the encrypted tokens; its name comes from decodeString. The parity
     * of guardState + 79 picks the branch. With the 46 left by the static initializer the sum is
     * 125, which is odd, so the first branch opens the file in mode 0 (private).
     */
    private static SharedPreferences tokenPrefs(Context context) {
        int i = guardState + 79;
        guardCounter = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        SharedPreferences sharedPreferences;
        if ((i1 == 0 ? 0 : 1) != 0) {
            int i3 = ViewConfiguration.getFadingEdgeLength() >> 16;
            char c = (char) ExpandableListView.getPackedPositionGroup(0L);
            int i4 = Color.alpha(0) + 70;
            Object[] out = new Object[1];
            decodeString(i3, c, i4, out);
            sharedPreferences = context.getSharedPreferences(((String) out[0]).intern(), 0);
        } else {
            int i3 = ViewConfiguration.getFadingEdgeLength() >> 121;
            char c = (char) ExpandableListView.getPackedPositionGroup(1L);
            int i4 = 113 >>> Color.alpha(0);
            Object[] out = new Object[1];
            decodeString(i3, c, i4, out);
            sharedPreferences = context.getSharedPreferences(((String) out[0]).intern(), 1);
        }
        // The method returns only when this sum is odd. With guardState at 46 it is 161, so the
        // file is returned.
        int i3 = guardState + 115;
        guardCounter = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : i2) == 1) {
            return sharedPreferences;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Opens the second preferences file, which holds the serialized id list used by ids() and
     * saveIds. The file is always opened in mode 0. Only the decodeString arguments depend on the
     * branch.
     */
    private static SharedPreferences cardPrefs(Context context) {
        int i = guardState + 117;
        guardCounter = i % 128;
        Object name;
        if ((i % 2 == 0 ? 60 : 21) != 60) {
            int i1 = View.combineMeasuredStates(0, 0) + 70;
            char c = (char) (android.os.Process.myTid() >> 22);
            int i2 = 71 - TextUtils.getOffsetAfter("", 0);
            Object[] out = new Object[1];
            decodeString(i1, c, i2, out);
            name = out[0];
        } else {
            int i1 = 72 >>> View.combineMeasuredStates(0, 0);
            char c = (char) (android.os.Process.myTid() - 87);
            int i2 = TextUtils.getOffsetAfter("", 0) + 75;
            Object[] out = new Object[1];
            decodeString(i1, c, i2, out);
            name = out[0];
        }
        return context.getSharedPreferences(((String) name).intern(), 0);
    }

    /**
     * Encrypts the token's JSON and writes it under its id, then caches it only when commit()
     * reports success, so the cache never holds a token that failed to reach disk. This method
     * does not touch the id list; that is done separately through addId.
     */
    static boolean saveToken(Context context, AuthToken authToken) {
        synchronized (LOCK) {
            Logger2.trace();
            ScmCipher scmCipher = new ScmCipher(context);
            try {
                // toJson can throw DataException, which is caught below and turned into a false
                // result; nothing is written in that case.
                String encrypted = scmCipher.encrypt(toJson(authToken).toString());
                // commit() is synchronous and returns whether the write reached storage, which is
                // what the caller receives.
                boolean commit = tokenPrefs(context).edit()
                        .putString(String.valueOf(authToken.getId()), encrypted).commit();
                if (commit) {
                    authCache.put(String.valueOf(authToken.getId()), authToken);
                }
                return commit;
            } catch (DataException e) {
                Logger2.trace();
                return false;
            }
        }
    }

    /**
     * Read-modify-write of the id list under the lock. Adding an id that is already present stores
     * it twice, because the list does not check for duplicates.
     */
    static void addId(Context context, Long l) {
        synchronized (LOCK) {
            List<Long> ids = ids(context);
            ids.add(l);
            saveIds(context, ids);
        }
    }

    public static void removeId(Context context, Long id) {
        synchronized (LOCK) {
            List<Long> ids = ids(context);
            // Because id is a Long, this calls List.remove(Object) and drops the first equal
            // element. It does not remove by index. If the id is absent the list is unchanged but
            // is still rewritten.
            ids.remove(id);
            saveIds(context, ids);
        }
    }

    /**
     * Walks the id list rather than the preference keys, so tokens stored without a matching id
     * are not returned. Ids whose token is missing, cannot be parsed or is expired are skipped by
     * loadValid returning null.
     */
    static Set<AuthToken> loadAll(Context context) {
        Set<AuthToken> tokens;
        synchronized (LOCK) {
            tokens = new HashSet<>();
            List<Long> ids = ids(context);
            if (ids.isEmpty()) {
                Logger2.trace();
            } else {
                Logger2.trace();
                for (Long id : ids) {
                    // A new ScmCipher and a fresh preferences lookup are made for each id; the
                    // token comes from the cache when present.
                    AuthToken authToken = loadValid(new ScmCipher(context),
                            tokenPrefs(context), String.valueOf(id));
                    if (authToken != null) {
                        tokens.add(authToken);
                    }
                }
            }
        }
        return tokens;
    }

    /**
     * Checks only whether a preference entry exists under the id. Expiry, the cache and the id
     * list are ignored, so an expired or undecodable entry still counts.
     */
    static boolean contains(Context context, AuthToken authToken) {
        boolean contains;
        synchronized (LOCK) {
            contains = tokenPrefs(context).contains(String.valueOf(authToken.getId()));
        }
        return contains;
    }

    /**
     * Finds the expired tokens of every kind and deletes them. Passing true to writeSet removes
     * them even when their id is in the id list, and it also drops those ids from the list.
     */
    public static void refresh(Context context) {
        synchronized (LOCK) {
            Logger2.trace();
            ScmCipher scmCipher = new ScmCipher(context);
            SharedPreferences prefs = tokenPrefs(context);
            Set<AuthToken> expired = filterSet(scmCipher, prefs, Kind.values());
            Logger2.trace();
            writeSet(context, prefs, expired, true);
        }
    }

    // Collects the stored tokens of the given kinds that are expired.
    private static Set<AuthToken> filterSet(ScmCipher scmCipher, SharedPreferences sharedPreferences, Kind... kinds) {
        Logger2.trace();
        Set<AuthToken> all = loadAllFrom(scmCipher, sharedPreferences);
        Set<AuthToken> result = new HashSet<>(all.size());
        Iterator<AuthToken> iterator = all.iterator();
        // The loop continues while the ternary yields 49, that is, while the iterator has another
        // entry.
        while ((iterator.hasNext() ? 49 : 39) == 49) {
            AuthToken authToken = iterator.next();
            int i;
            // A token is kept only when its kind is among the requested kinds and it is expired.
            // For example, an unexpired token of a listed kind leaves i at 0 and is not added.
            if (AppUtils.ExpiryChecker.containsItem(authToken.getKind(), kinds)) {
                int i1 = guardState + 33;
                guardCounter = i1 % 128;
                int i2 = i1 % 2;
                if (authToken.isExpired()) {
                    int i3 = guardCounter + 17;
                    guardState = i3 % 128;
                    int i4 = i3 % 2;
                    i = 1;
                } else {
                    i = 0;
                }
            } else {
                i = 0;
            }
            if ((i != 0 ? 38 : 6) == 38) {
                result.add(authToken);
            }
            Logger2.trace();
        }
        return result;
    }

    /**
     * Returns the unexpired stored tokens whose kind is among kinds. The set is rebuilt on each
     * call from the cache and the decoded preference entries.
     */
    public static Set<AuthToken> query(Context context, Kind... kinds) {
        Set<AuthToken> result;
        synchronized (LOCK) {
            result = filterAll(new ScmCipher(context), tokenPrefs(context), kinds);
        }
        return result;
    }

    // Collects the unexpired tokens; an empty kind list matches every kind.
    private static Set<AuthToken> filterAll(ScmCipher scmCipher, SharedPreferences sharedPreferences, Kind... kinds) {
        Set<AuthToken> all = loadAllFrom(scmCipher, sharedPreferences);
        Set<AuthToken> result = new HashSet<>(all.size());
        Iterator<AuthToken> iterator = all.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            int i = 0;
            if ((hasNext ? 1 : 0) != 1) {
                return result;
            }
            AuthToken authToken = iterator.next();
            check: {
                int i1;
                // When no kinds are given the kind test is skipped entirely, so only expiry
                // decides.
                if (kinds.length != 0) {
                    int i2 = guardCounter + 71;
                    guardState = i2 % 128;
                    if (i2 % 2 != 0) {
                        AppUtils.ExpiryChecker.containsItem(authToken.getKind(), kinds);
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    // A token whose kind is not requested leaves the labeled block with i still 0,
                    // so it is not added.
                    if (!AppUtils.ExpiryChecker.containsItem(authToken.getKind(), kinds)) {
                        i1 = guardCounter + 121;
                        guardState = i1 % 128;
                        int i3 = i1 % 2;
                        break check;
                    }
                }
                // i becomes 1 only for a token that is not expired; only then is it added below.
                if ((!authToken.isExpired() ? 0 : 1) != 1) {
                    i = 1;
                } else {
                    i1 = guardCounter + 121;
                    guardState = i1 % 128;
                    int i2 = i1 % 2;
                }
            }
            // The value 26 corresponds to i being non-zero, so this branch adds the token.
            if ((i != 0 ? 26 : 51) != 51) {
                int i1 = guardCounter + 83;
                guardState = i1 % 128;
                int i2 = i1 % 2;
                result.add(authToken);
                int i3 = guardCounter + 31;
                guardState = i3 % 128;
                int i4 = i3 % 2;
            }
            Logger2.trace();
        }
    }

    /**
     * Wraps loadCached and returns the token only when it exists and is not expired; otherwise it
     * returns null. loadAll relies on that null to skip entries.
     */
    private static AuthToken loadValid(ScmCipher scmCipher, SharedPreferences sharedPreferences, String key) {
        int i = guardCounter + 79;
        guardState = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        AuthToken authToken;
        if (i1 != 0) {
            authToken = loadCached(scmCipher, sharedPreferences, key);
            try {
                int i3 = 72 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (authToken == null) {
                return null;
            }
        } else {
            // On this branch a missing or undecodable entry gives null straight away, before
            // expiry is checked.
            authToken = loadCached(scmCipher, sharedPreferences, key);
            if ((authToken == null ? 1 : i2) == 1) {
                return null;
            }
        }
        int i3 = guardCounter + 35;
        guardState = i3 % 128;
        if (i3 % 2 != 0) {
            authToken.isExpired();
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // The value 14 corresponds to an unexpired token, which continues toward the return; an
        // expired token falls through and returns null.
        if ((authToken.isExpired() ? 5 : 14) != 5) {
            int i4 = guardCounter + 23;
            guardState = i4 % 128;
            if (i4 % 2 == 0) {
                return authToken;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    /**
     * Returns the cached token for key if one exists. Otherwise it decrypts and parses the stored
     * string and caches the result. Missing keys, non-string values and JSON that fails to parse
     * all return null and leave the cache unchanged.
     */
    private static AuthToken loadCached(ScmCipher scmCipher, SharedPreferences sharedPreferences, String key) {
        int i = guardCounter + 49;
        guardState = i % 128;
        int i1 = i % 2;
        SystemClock.elapsedRealtime();
        ViewConfiguration.getKeyRepeatTimeout();
        KeyEvent.getMaxKeyCode();
        Logger2.trace();
        Map<String, AuthToken> cache = authCache;
        AuthToken cached = cache.get(key);
        // The value 30 corresponds to a cache miss, which reads from preferences; a hit skips to
        // the return of the cached token.
        if ((cached != null ? 77 : 30) != 77) {
            // The value is read through getAll() instead of getString, so a non-string value under
            // the key yields null below rather than a ClassCastException.
            Object stored = sharedPreferences.getAll().get(key);
            if (stored == null) {
                Logger2.trace();
                return null;
            }
            if (stored instanceof String) {
                // decrypt runs outside the try, so only failures while parsing or mapping JSON are
                // turned into null here.
                String json = scmCipher.decrypt((String) stored);
                try {
                    Logger2.trace();
                    AuthToken authToken = fromJson(new JsonRecord(json));
                    // Caching only after fromJson succeeds means an entry that fails to parse is
                    // decrypted again on the next read.
                    cache.put(key, authToken);
                    return authToken;
                } catch (DataException e) {
                    Logger2.trace();
                    return null;
                }
            }
            Logger2.trace();
            return null;
        }
        int i2 = guardCounter + 33;
        guardState = i2 % 128;
        if ((i2 % 2 != 0 ? 17 : 75) == 75) {
            Logger2.trace();
            return cached;
        }
        Logger2.trace();
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Decodes every entry in the token preferences, whether or not its id is in the id list.
     * Cached tokens are reused, and newly parsed ones are added to the cache. Entries whose value
     * is not a string or whose JSON fails to parse are skipped without being removed.
     */
    private static Set<AuthToken> loadAllFrom(ScmCipher scmCipher, SharedPreferences sharedPreferences) {
        AudioTrack.getMaxVolume();
        ViewConfiguration.getPressedStateDuration();
        ViewConfiguration.getGlobalActionKeyTimeout();
        Logger2.trace();
        Map<String, ?> all = sharedPreferences.getAll();
        Set<AuthToken> set = new HashSet<>(all.size());
        Iterator iterator = all.entrySet().iterator();
        while ((iterator.hasNext() ? 78 : 16) == 78) {
            int i = guardState + 113;
            guardCounter = i % 128;
            int i1 = i % 2;
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            Map<String, AuthToken> cache = authCache;
            AuthToken cached = cache.get(key);
            // The value 38 corresponds to a cache hit, which adds the cached token and moves to
            // the next entry without decrypting.
            if ((cached != null ? 38 : 1) != 1) {
                int i2 = guardCounter + 9;
                guardState = i2 % 128;
                int i3 = i2 % 2;
                Logger2.trace();
                set.add(cached);
                continue;
            }
            Object value = entry.getValue();
            if (value instanceof String) {
                String json = scmCipher.decrypt((String) value);
                try {
                    Logger2.trace();
                    AuthToken authToken = fromJson(new JsonRecord(json));
                    // The token is added to the result and the cache together, so later reads of
                    // the same key skip decryption.
                    set.add(authToken);
                    cache.put(key, authToken);
                } catch (DataException e) {
                    Logger2.trace();
                    continue;
                }
                int i2 = guardCounter + 115;
                guardState = i2 % 128;
                int i3 = i2 % 2;
                continue;
            }
            Logger2.trace();
        }
        return set;
    }

    /**
     * Passes false to writeSet, so a token in the set is deleted only when its id is absent from
     * the id list; tokens with a listed id are kept.
     */
    public static void store(Context context, Set<AuthToken> set) {
        Logger2.trace();
        synchronized (LOCK) {
            writeSet(context, tokenPrefs(context), set, false);
        }
    }

    // Removes the given tokens; unless z is set, tokens whose id is in the id list are kept.
    private static void writeSet(Context context, SharedPreferences sharedPreferences, Set<AuthToken> set, boolean z) {
        // All removals share one editor, which is committed once after the id list is saved.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        List<Long> ids = ids(context);
        for (AuthToken authToken : set) {
            String key = String.valueOf(authToken.getId());
            int i = 0;
            // When z is false, each token is checked against the id list, and tokens with a listed
            // id are skipped.
            if ((!z ? 0 : 1) == 0) {
                int i1 = guardCounter + 31;
                guardState = i1 % 128;
                if ((i1 % 2 != 0 ? 1 : 0) != 0) {
                    boolean contains = ids.contains(authToken.getId());
                    try {
                        int i2 = 62 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (contains) {
                        continue;
                    }
                } else {
                    // i becomes 1 only when the id is not in the list, which lets the token fall
                    // through to removal.
                    if (!ids.contains(authToken.getId())) {
                        i = 1;
                    }
                    if (i != 1) {
                        continue;
                    }
                }
            }
            // The preference entry, the cache entry and the id are removed together so the three
            // stay consistent for this token.
            editor.remove(key);
            authCache.remove(key);
            // Long.valueOf forces the remove(Object) overload; a primitive long would not match
            // remove(int) and so would not compile as an index removal, but boxing makes the
            // intent explicit.
            ids.remove(Long.valueOf(authToken.getId()));
            int i1 = guardCounter + 29;
            guardState = i1 % 128;
            int i2 = i1 % 2;
        }
        // The id list is written back even when nothing was removed, and cachedIds then points at
        // this same list.
        saveIds(context, ids);
        editor.commit();
    }

    /**
     * Empties the token file and the cache. The id list and cachedIds are left as they are, so
     * loadAll then finds ids with no stored token and returns an empty set.
     */
    public static void clear(Context context) {
        synchronized (LOCK) {
            Logger2.trace();
            clearPrefs(tokenPrefs(context));
        }
    }

    private static void clearPrefs(SharedPreferences sharedPreferences) {
        int i = guardCounter + 115;
        guardState = i % 128;
        int i1 = i % 2;
        // clear().commit() deletes every key in the file synchronously before the cache is
        // emptied, so no cached token outlives its stored entry.
        sharedPreferences.edit().clear().commit();
        authCache.clear();
        int i2 = guardState + 115;
        guardCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 0) {
            try {
                int i3 = 26 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Empties the in-memory id list in place and removes the id-list key from the second file.
     * Tokens themselves are left in the token file.
     */
    static void reset(Context context) {
        synchronized (LOCK) {
            Logger2.trace();
            List<Long> list = cachedIds;
            // The list is cleared rather than set to null, so cachedIds stays non-null and ids()
            // keeps returning this empty list until saveIds replaces it.
            if (list != null) {
                list.clear();
            }
            SharedPreferences.Editor editor = cardPrefs(context).edit();
            int i = 1243 - Color.alpha(0);
            char c = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
            int i1 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3;
            Object[] out = new Object[1];
            decodeString(i, c, i1, out);
            editor.remove(((String) out[0]).intern()).commit();
        }
    }

    /**
     * Returns the id list, loading it from the second file when cachedIds is null. The stored
     * value is a JSON array of longs.
     */
    private static List<Long> ids(Context context) {
        List<Long> list;
        synchronized (LOCK) {
            if (cachedIds == null) {
                List<Long> arrayList = new ArrayList<>();
                try {
                    SharedPreferences preferences = cardPrefs(context);
                    int i = (android.os.Process.myPid() >> 22) + 1243;
                    char c = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    int i1 = View.MeasureSpec.makeMeasureSpec(0, 0) + 3;
                    Object[] out = new Object[1];
                    decodeString(i, c, i1, out);
                    String key = ((String) out[0]).intern();
                    int i2 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1246;
                    char c1 = (char) Color.argb(0, 0, 0, 0);
                    int i3 = (byte) KeyEvent.getModifierMetaStateMask() + 3;
                    Object[] out1 = new Object[1];
                    decodeString(i2, c1, i3, out1);
                    // When the key is absent, getString returns a default that comes from
                    // decodeString.
                    String string = preferences.getString(key, ((String) out1[0]).intern());
                    // Parsing is attempted only on a non-empty string, so an empty value gives an
                    // empty list.
                    if (!string.isEmpty()) {
                        JsonList jsonList = new JsonList(string);
                        for (int i4 = 0; i4 < jsonList.length(); i4++) {
                            arrayList.add(jsonList.getLong(i4));
                        }
                    }
                    // A successfully parsed list is returned without being stored in cachedIds.
                    // Until saveIds or the failure path sets cachedIds, each call reads the file
                    // again and hands out a new list.
                    return arrayList;
                } catch (DataException e) {
                    SharedPreferences.Editor editor = cardPrefs(context).edit();
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int i = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1242;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    char c = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int i1 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 2;
                    Object[] out = new Object[1];
                    decodeString(i, c, i1, out);
                    editor.remove(((String) out[0]).intern()).commit();
                    arrayList.clear();
                    cachedIds = arrayList;
                }
            }
            list = cachedIds;
        }
        return list;
    }

    /**
     * Makes the given list the cached id list and persists it as JSON. Callers pass the same list
     * they got from ids() and changed, so the cache and the file then agree.
     */
    private static void saveIds(Context context, List<Long> list) {
        int i = guardCounter + 55;
        guardState = i % 128;
        int i1 = i % 2;
        cachedIds = list;
        JsonList jsonList = AppUtils.listToJsonArray(list);
        SharedPreferences.Editor editor = cardPrefs(context).edit();
        long uptimeMillis = SystemClock.uptimeMillis();
        int i2 = 1244 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        char c = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
        float maxVolume = AudioTrack.getMaxVolume();
        int i3 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2;
        Object[] out = new Object[1];
        decodeString(i2, c, i3, out);
        // commit() writes synchronously; its result is not checked, so a failed write still leaves
        // cachedIds updated.
        editor.putString(((String) out[0]).intern(), jsonList.toString()).commit();
        int i4 = guardCounter + 13;
        guardState = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Serializes a token into five fields: id, kind ordinal, creation time in milliseconds, expiry
     * time in milliseconds, and the flagged boolean. Each field name comes from decodeString.
     */
    private static JsonRecord toJson(AuthToken authToken) throws DataException {
        JsonRecord record = new JsonRecord();
        int i = 1248 - Color.blue(0);
        char c = (char) Color.argb(0, 0, 0, 0);
        int i1 = 1 - TextUtils.lastIndexOf("", '0', 0);
        Object[] out = new Object[1];
        decodeString(i, c, i1, out);
        record.put(((String) out[0]).intern(), authToken.getId());
        int i2 = View.MeasureSpec.getSize(0) + 1250;
        char c1 = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        float minVolume = AudioTrack.getMinVolume();
        int i3 = 6 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] out1 = new Object[1];
        decodeString(i2, c1, i3, out1);
        // The kind is stored as its ordinal, so reordering or inserting Kind constants changes
        // which kind fromJson reads back for tokens already stored.
        record.put(((String) out1[0]).intern(), authToken.getKind().ordinal());
        int i4 = 1256 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        char c2 = (char) (View.combineMeasuredStates(0, 0) + 51809);
        int i5 = TextUtils.indexOf("", '0', 0, 0) + 13;
        Object[] out2 = new Object[1];
        decodeString(i4, c2, i5, out2);
        record.put(((String) out2[0]).intern(), authToken.getCreatedAt().getTime());
        int i6 = (ViewConfiguration.getLongPressTimeout() >> 16) + 1268;
        char c3 = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
        int i7 = TextUtils.indexOf("", '0') + 7;
        Object[] out3 = new Object[1];
        decodeString(i6, c3, i7, out3);
        String key = ((String) out3[0]).intern();
        long time;
        // The value 77 corresponds to a token that has an expiry date, whose time in milliseconds
        // is stored.
        if ((authToken.getExpiresAt() != null ? 77 : 52) != 52) {
            int i8 = guardCounter + 75;
            guardState = i8 % 128;
            int i9 = i8 % 2;
            time = authToken.getExpiresAt().getTime();
        } else {
            int i8 = guardState + 125;
            guardCounter = i8 % 128;
            int i9 = i8 % 2;
            // A token with no expiry date is stored with -1 in place of a timestamp.
            time = -1L;
        }
        record.put(key, time);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int i8 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1273;
        char c4 = (char) Color.green(0);
        float maxVolume = AudioTrack.getMaxVolume();
        int i9 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 6;
        Object[] out4 = new Object[1];
        decodeString(i8, c4, i9, out4);
        record.put(((String) out4[0]).intern(), authToken.isFlagged());
        return record;
    }

    /**
     * Rebuilds a token from a stored record. It reads the id, the kind ordinal, the creation time,
     * the expiry time and a nested record under a fifth key, all named by decodeString. Any
     * missing field surfaces as the DataException that callers catch.
     */
    private static AuthToken fromJson(JsonRecord record) throws DataException {
        int i = 1248 - View.resolveSizeAndState(0, 0, 0);
        char c = (char) (android.os.Process.myPid() >> 22);
        int i1 = (KeyEvent.getMaxKeyCode() >> 16) + 2;
        Object[] out = new Object[1];
        decodeString(i, c, i1, out);
        long id = record.getLong(((String) out[0]).intern()).longValue();
        Kind[] kinds = Kind.values();
        int i2 = TextUtils.lastIndexOf("", '0', 0) + 1251;
        char c1 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        int i3 = TextUtils.lastIndexOf("", '0', 0) + 7;
        Object[] out1 = new Object[1];
        decodeString(i2, c1, i3, out1);
        // The stored ordinal indexes Kind.values() directly, so an ordinal past the end throws
        // ArrayIndexOutOfBoundsException rather than DataException.
        Kind kind = kinds[record.getInt(((String) out1[0]).intern()).intValue()];
        int i4 = 1256 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        char c2 = (char) (51809 - View.MeasureSpec.getSize(0));
        float length = PointF.length(0.0F, 0.0F);
        int i5 = 12 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        Object[] out2 = new Object[1];
        decodeString(i4, c2, i5, out2);
        // If toDate returns null for the creation time, requireNonNull throws
        // NullPointerException; the expiry date below is not checked and may be null.
        Date createdAt = Objects.requireNonNull(AppUtils.toDate(record.getLong(((String) out2[0]).intern()).longValue()));
        int i6 = TextUtils.lastIndexOf("", '0') + 1269;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        char c3 = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
        int i7 = 6 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] out3 = new Object[1];
        decodeString(i6, c3, i7, out3);
        Date expiresAt = AppUtils.toDate(record.getLong(((String) out3[0]).intern()).longValue());
        int i8 = android.os.Process.getGidForName("") + 1275;
        char c4 = (char) (-1 - TextUtils.lastIndexOf("", '0'));
        int i9 = View.resolveSizeAndState(0, 0, 0) + 7;
        Object[] out4 = new Object[1];
        decodeString(i8, c4, i9, out4);
        JsonRecord extra = record.getRecord(((String) out4[0]).intern());
        AuthToken authToken = new AuthToken(id, kind, createdAt, expiresAt, extra);
        int i10 = guardState + 113;
        guardCounter = i10 % 128;
        int i11 = i10 % 2;
        return authToken;
    }

    // Decodes length characters of the character table, starting at offset, into out[0].
    private static void decodeString(int offset, char key, int length, Object[] out) {
        try {
            CountBox box = new CountBox();
            long[] ls = new long[length];
            box.index = 0;
            // The first pass fills ls with one transformed long per character. box.index is
            // changed only by the reflected call at the end of each iteration, so progress through
            // the loop depends on that call.
            while ((box.index < length ? 1 : 0) != 0) {
                int i2 = decodeGuardState + 67;
                decodeGuardCounter = i2 % 128;
                if ((i2 % 2 == 0 ? 84 : 12) != 84) {
                    int index = box.index;
                    // Reads the table character at offset plus the current index; offset + length
                    // must stay within the table's 1281 entries.
                    char c1 = charTable[offset + box.index];
                    long longValue;
                    try {
                        Object[] args = {(int) c1};
                        // Each reflected Method is looked up once and then kept in
                        // PayloadLoader.methodCache under a fixed int key, so later calls skip
                        // loadClass and getMethod.
                        Object method = PayloadLoader.methodCache.get(1642956616);
                        if (method == null) {
                            int i3 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 439;
                            int i4 = 11 - TextUtils.indexOf("", '0', 0, 0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class clazz = (Class) PayloadLoader.loadClass(i3, i4,
                                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1));
                            byte b = (byte) -1;
                            byte b1 = (byte) (b + 1);
                            Object[] name = new Object[1];
                            decodeMethodName(b, b1, (byte) b1, name);
                            method = clazz.getMethod((String) name[0], int.class);
                            PayloadLoader.methodCache.put(1642956616, method);
                        }
                        // The first transform maps the table character to a long.
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so its cause is rethrown to surface the
                        // original exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long l = box.index;
                    long seed = seedLong;
                    long longValue1;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = l;
                        // The second transform combines the first result with the index, seedLong
                        // and the key character, and its result is kept for that position.
                        args[0] = longValue;
                        Object method = PayloadLoader.methodCache.get(-742196087);
                        if (method == null) {
                            Class clazz = (Class) PayloadLoader.loadClass(519 - TextUtils.indexOf("", '0'), 12 - Color.green(0),
                                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            byte b = (byte) -1;
                            byte b1 = (byte) (b + 1);
                            Object[] name = new Object[1];
                            decodeMethodName(b, b1, (byte) (b1 + 1), name);
                            method = clazz.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                            PayloadLoader.methodCache.put(-742196087, method);
                        }
                        longValue1 = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ls[index] = longValue1;
                    try {
                        Object[] args = new Object[2];
                        // The same CountBox is passed as both arguments to the call that advances
                        // box.index.
                        args[1] = box;
                        args[0] = box;
                        Object method = PayloadLoader.methodCache.get(-561576784);
                        if (method == null) {
                            int i3 = TextUtils.lastIndexOf("", '0', 0, 0) + 554;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) PayloadLoader.loadClass(i3,
                                    (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                    + 11,
                                    (char) (convertQuartSecToDecDegrees1 > 0.0 ? 1
                                    : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1)))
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
                } else {
                    int index = box.index;
                    char c1 = charTable[offset >> box.index];
                    long longValue;
                    try {
                        Object[] args = {(int) c1};
                        Object method = PayloadLoader.methodCache.get(1642956616);
                        if (method == null) {
                            int i3 = ExpandableListView.getPackedPositionChild(0L) + 440;
                            float length1 = PointF.length(0.0F, 0.0F);
                            Class clazz = (Class) PayloadLoader.loadClass(i3, 12 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1),
                                    (char) View.MeasureSpec.getMode(0));
                            byte b = (byte) -1;
                            byte b1 = (byte) (b + 1);
                            Object[] name = new Object[1];
                            decodeMethodName(b, b1, (byte) b1, name);
                            method = clazz.getMethod((String) name[0], int.class);
                            PayloadLoader.methodCache.put(1642956616, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long l = box.index;
                    long seed = seedLong;
                    long longValue1;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = l;
                        args[0] = longValue;
                        Object method = PayloadLoader.methodCache.get(-742196087);
                        if (method == null) {
                            Class clazz = (Class) PayloadLoader.loadClass(520 - Gravity.getAbsoluteGravity(0, 0),
                                    TextUtils.getOffsetBefore("", 0) + 12, (char) KeyEvent.getDeadChar(0, 0));
                            byte b = (byte) -1;
                            byte b1 = (byte) (b + 1);
                            Object[] name = new Object[1];
                            decodeMethodName(b, b1, (byte) (b1 + 1), name);
                            method = clazz.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                            PayloadLoader.methodCache.put(-742196087, method);
                        }
                        longValue1 = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ls[index] = longValue1;
                    try {
                        Object[] args = new Object[2];
                        args[1] = box;
                        args[0] = box;
                        Object method = PayloadLoader.methodCache.get(-561576784);
                        if (method == null) {
                            method = ((Class) PayloadLoader.loadClass(553 - View.MeasureSpec.getMode(0),
                                    11 - ExpandableListView.getPackedPositionType(0L),
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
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
                int i3 = decodeGuardCounter + 53;
                decodeGuardState = i3 % 128;
                int i4 = i3 % 2;
            }
            // The second pass narrows each long to a char and builds the string once box.index
            // reaches length.
            char[] cs = new char[length];
            box.index = 0;
            while (true) {
                if ((box.index < length ? 1 : 0) != 1) {
                    out[0] = new String(cs);
                    return;
                }
                cs[box.index] = (char) (int) ls[box.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = box;
                    args[0] = box;
                    Object method = PayloadLoader.methodCache.get(-561576784);
                    if (method == null) {
                        int i2 = 552 - (byte) KeyEvent.getModifierMetaStateMask();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) PayloadLoader.loadClass(i2,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 10,
                                (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                - 1))).getMethod("", Object.class, Object.class);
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
        } catch (Throwable undeclared$) {
            // rethrowException lets checked throwables leave this method, which declares none,
            // without being wrapped.
            throw rethrowException(undeclared$);
        }
    }

    // Builds a method name from methodNameBytes into out[0].
    private static void decodeMethodName(short start, int count, short base, Object[] out) {
        byte[] bs = methodNameBytes;
        int i1 = start + 4;
        int i2 = base * 6 + 97;
        int i3 = count * 4 + 1;
        byte[] bs1 = new byte[i3];
        int i4 = i3 - 1;
        int i5;
        if (bs == null) {
            i5 = 0;
            i2 = i1 + i2;
        } else {
            i5 = 0;
        }
        while (true) {
            // The cast to byte keeps only the low 8 bits of the running total.
            bs1[i5] = (byte) i2;
            i1++;
            int i6 = i5 + 1;
            if (i5 == i4) {
                // The String(byte[], int) constructor uses the second argument as the high byte of
                // every char; with 0, each byte becomes one char from 0 to 255.
                out[0] = new String(bs1, 0);
                return;
            }
            byte b = bs[i1];
            i5 = i6;
            i2 = b + i2;
        }
    }

    /**
     * Called from the static initializer before initChars.
     */
    static void initData() {
        methodNameBytes = new byte[]{};
        methodNameSeed = 28;
    }

    /**
     * Wraps the ISO-8859-1 bytes in a ByteBuffer, views them as a big-endian char buffer and
     * copies 1281 chars. Each pair of bytes forms one 16-bit char. ISO-8859-1 maps every char from
     * 0 to 255 to one byte, so the 16-bit values come through unchanged.
     */
    static void initChars() {
        try {
            char[] cs = new char[1281];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1281);
            charTable = cs;
            seedLong = -5744167197653119417L;
        } catch (Throwable undeclared$) {
            throw rethrowException(undeclared$);
        }
    }

    /**
     * The unchecked cast to T is erased, so the original throwable is thrown unchanged. The
     * RuntimeException return type only lets callers write throw rethrowException(e) so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrowException(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
