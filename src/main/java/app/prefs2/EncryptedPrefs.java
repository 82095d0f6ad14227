package app.prefs2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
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

    /**
     * The chosen next-transaction and default group of each card, and the next and default EMV application of each
     * of a card's groups; kept with the card preferences under keys built from the ids.
     */
    public final class Selections {
        private final Map<String, String> values = new HashMap<>();

        private String get(String key) {
            return values.get(key);
        }

        private void set(String key, String value) {
            String old = value == null ? values.remove(key) : values.put(key, value);
            if (!equal(old, value)) {
                dirty = true;
            }
        }

        public String getNext(String cardId) {
            return get(KEY_SELECTION + "next|" + cardId);
        }

        public void setNext(String cardId, String groupId) {
            set(KEY_SELECTION + "next|" + cardId, groupId);
        }

        public void clearNext(String cardId) {
            setNext(cardId, null);
        }

        public String getDefault(String cardId) {
            return get(KEY_SELECTION + "default|" + cardId);
        }

        public void setDefault(String cardId, String groupId) {
            set(KEY_SELECTION + "default|" + cardId, groupId);
        }

        public String getNext(String cardId, String groupId) {
            return get(KEY_SELECTION + "next|" + cardId + "|" + groupId);
        }

        public void setNext(String cardId, String groupId, String applicationId) {
            set(KEY_SELECTION + "next|" + cardId + "|" + groupId, applicationId);
        }

        public void clearNext(String cardId, String groupId) {
            setNext(cardId, groupId, null);
        }

        public String getDefault(String cardId, String groupId) {
            return get(KEY_SELECTION + "default|" + cardId + "|" + groupId);
        }

        public void setDefault(String cardId, String groupId, String applicationId) {
            set(KEY_SELECTION + "default|" + cardId + "|" + groupId, applicationId);
        }

        public void clearDefault(String cardId, String groupId) {
            setDefault(cardId, groupId, null);
        }
    }

    static final String KEY_SELECTION = "selection|";

    private final CardPreferences cardPreferences = new CardPreferences();
    private final Selections selections = new Selections();
    private boolean dirty;

    private static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public final CardPreferences getCardPreferences() {
        return cardPreferences;
    }

    public final Selections getSelections() {
        return selections;
    }

    public final boolean isDirty() {
        return dirty;
    }

    public final void load(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        cardPreferences.defaultCardId = prefs.getString(KEY_DEFAULT, null);
        cardPreferences.temporaryCardId = prefs.getString(KEY_TEMPORARY, null);
        selections.values.clear();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (entry.getKey().startsWith(KEY_SELECTION) && entry.getValue() instanceof String) {
                selections.values.put(entry.getKey(), (String) entry.getValue());
            }
        }
        dirty = false;
    }

    public final void save(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit()
                .putString(KEY_DEFAULT, cardPreferences.defaultCardId)
                .putString(KEY_TEMPORARY, cardPreferences.temporaryCardId);
        for (String key : prefs.getAll().keySet()) {
            if (key.startsWith(KEY_SELECTION) && !selections.values.containsKey(key)) {
                editor.remove(key);
            }
        }
        for (Map.Entry<String, String> entry : selections.values.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
        dirty = false;
    }

    public final void clear() {
        cardPreferences.defaultCardId = null;
        cardPreferences.temporaryCardId = null;
        selections.values.clear();
        dirty = true;
    }
}
