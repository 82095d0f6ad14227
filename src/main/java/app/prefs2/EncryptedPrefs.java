package app.prefs2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

import app.session9.AuthMethodType;
import app.settings.MethodSettings;

/**
 * The wallet's card preferences (default card, temporary card for the next payment), loaded from
 * and saved to the SDK's private preferences; changes mark it dirty until saved.
 */
public class EncryptedPrefs {
    static final String PREFS = "welvivik_cards";
    static final String KEY_DEFAULT = "default_card";
    static final String KEY_TEMPORARY = "temporary_card";
    static final String KEY_METHOD = "method_";

    /** The card choices. */
    public final class CardPreferences {
        private String defaultCardId;
        private String temporaryCardId;

        public String getDefaultCardId() {
            return defaultCardId;
        }

        public void setDefaultCardId(String cardId) {
            if (!equal(defaultCardId, cardId)) {
                defaultCardId = cardId;
                dirty = true;
            }
        }

        public String getTemporaryCardId() {
            return temporaryCardId;
        }

        public void setTemporaryCardId(String cardId) {
            if (!equal(temporaryCardId, cardId)) {
                temporaryCardId = cardId;
                dirty = true;
            }
        }

        public void clearTemporaryCardId() {
            setTemporaryCardId(null);
        }

        /** Forgets the chosen cards that are no longer among the wallet's products. */
        public void update(Map<String, ?> products) {
            if (defaultCardId != null && !products.containsKey(defaultCardId)) {
                setDefaultCardId(null);
            }
            if (temporaryCardId != null && !products.containsKey(temporaryCardId)) {
                setTemporaryCardId(null);
            }
        }
    }

    private final CardPreferences cardPreferences = new CardPreferences();
    private final MethodSettings methodSettings = new MethodSettings();
    private boolean dirty;

    private static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public final CardPreferences getCardPreferences() {
        return cardPreferences;
    }

    /** The per-method authentication switches, loaded and saved with the card choices. */
    public final MethodSettings getMethodSettings() {
        return methodSettings;
    }

    public final boolean isDirty() {
        return dirty;
    }

    public final void load(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        cardPreferences.defaultCardId = prefs.getString(KEY_DEFAULT, null);
        cardPreferences.temporaryCardId = prefs.getString(KEY_TEMPORARY, null);
        methodSettings.clear();
        for (AuthMethodType type : AuthMethodType.values()) {
            methodSettings.update(type, prefs.getBoolean(KEY_METHOD + type.name(), false));
        }
        dirty = false;
    }

    public final void save(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_DEFAULT, cardPreferences.defaultCardId)
                .putString(KEY_TEMPORARY, cardPreferences.temporaryCardId);
        for (AuthMethodType type : AuthMethodType.values()) {
            editor.putBoolean(KEY_METHOD + type.name(), methodSettings.forType(type));
        }
        editor.apply();
        dirty = false;
    }

    public final void clear() {
        cardPreferences.defaultCardId = null;
        cardPreferences.temporaryCardId = null;
        methodSettings.clear();
        dirty = true;
    }
}
