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
    static final String KEY_NEXT = "next:";
    static final String KEY_DEFAULT_CHOICE = "default:";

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
     * The chosen groups of a card and the chosen EMV applications of a group: for the next
     * transaction only, and by default.
     */
    public final class Selections {
        private final Map<String, String> choices = new HashMap<>();

        private String get(String kind, String id) {
            return choices.get(kind + id);
        }

        private void set(String kind, String id, String value) {
            String old = value == null ? choices.remove(kind + id) : choices.put(kind + id, value);
            if (!equal(old, value)) {
                dirty = true;
            }
        }

        private String groupKey(String cardId, String groupId) {
            return cardId + "/" + groupId;
        }

        /** @return The card's group for the next transaction, or null */
        public String getNext(String cardId) {
            return get(KEY_NEXT, cardId);
        }

        public void setNext(String cardId, String groupId) {
            set(KEY_NEXT, cardId, groupId);
        }

        public void clearNext(String cardId) {
            set(KEY_NEXT, cardId, null);
        }

        /** @return The card's default group, or null */
        public String getDefault(String cardId) {
            return get(KEY_DEFAULT_CHOICE, cardId);
        }

        public void setDefault(String cardId, String groupId) {
            set(KEY_DEFAULT_CHOICE, cardId, groupId);
        }

        /** @return The group's EMV application for the next transaction, or null */
        public String getNext(String cardId, String groupId) {
            return get(KEY_NEXT, groupKey(cardId, groupId));
        }

        public void setNext(String cardId, String groupId, String applicationId) {
            set(KEY_NEXT, groupKey(cardId, groupId), applicationId);
        }

        public void clearNext(String cardId, String groupId) {
            set(KEY_NEXT, groupKey(cardId, groupId), null);
        }

        /** @return The group's default EMV application, or null */
        public String getDefault(String cardId, String groupId) {
            return get(KEY_DEFAULT_CHOICE, groupKey(cardId, groupId));
        }

        public void setDefault(String cardId, String groupId, String applicationId) {
            set(KEY_DEFAULT_CHOICE, groupKey(cardId, groupId), applicationId);
        }

        public void clearDefault(String cardId, String groupId) {
            set(KEY_DEFAULT_CHOICE, groupKey(cardId, groupId), null);
        }
    }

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
        selections.choices.clear();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (isSelectionKey(entry.getKey()) && entry.getValue() instanceof String) {
                selections.choices.put(entry.getKey(), (String) entry.getValue());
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
            if (isSelectionKey(key) && !selections.choices.containsKey(key)) {
                editor.remove(key);
            }
        }
        for (Map.Entry<String, String> entry : selections.choices.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
        dirty = false;
    }

    private static boolean isSelectionKey(String key) {
        return key.startsWith(KEY_NEXT) || key.startsWith(KEY_DEFAULT_CHOICE);
    }

    public final void clear() {
        cardPreferences.defaultCardId = null;
        cardPreferences.temporaryCardId = null;
        selections.choices.clear();
        dirty = true;
    }
}
