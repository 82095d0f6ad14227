package app.prefs2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * The wallet's card preferences (default card, temporary card for the next payment), loaded from
 * and saved to the SDK's private preferences; changes mark it dirty until saved.
 */
public class EncryptedPrefs {
    static final String PREFS = "welvivik_cards";
    static final String KEY_DEFAULT = "default_card";
    static final String KEY_TEMPORARY = "temporary_card";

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
    private boolean dirty;

    private static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public final CardPreferences getCardPreferences() {
        return cardPreferences;
    }

    public final boolean isDirty() {
        return dirty;
    }

    public final void load(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        cardPreferences.defaultCardId = prefs.getString(KEY_DEFAULT, null);
        cardPreferences.temporaryCardId = prefs.getString(KEY_TEMPORARY, null);
        dirty = false;
    }

    public final void save(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_DEFAULT, cardPreferences.defaultCardId)
                .putString(KEY_TEMPORARY, cardPreferences.temporaryCardId)
                .apply();
        dirty = false;
    }

    public final void clear() {
        cardPreferences.defaultCardId = null;
        cardPreferences.temporaryCardId = null;
        dirty = true;
    }
}
