package app.emv.format;

import java.util.HashMap;
import java.util.Map;

import app.emv.HceEmvApplicationWrapper;
import app.emv.entry.PasscodeHandler;

/** The wallet's card profiles: per payment application, the profile (passcode handler) it pays with. */
public final class CardProfileStore {
    private final Profiles profiles = new Profiles();

    /** The profiles of the wallet's applications. */
    public final Profiles onDigitRemoved() {
        return profiles;
    }

    /** The card profiles kept in memory, keyed by their application's id. */
    public static final class Profiles {
        private final Map<String, PasscodeHandler> byApplication = new HashMap<>();

        /** The profile the application pays with, or null when it has none. */
        public final synchronized PasscodeHandler values(HceEmvApplicationWrapper application) {
            return byApplication.get(application.getApplicationId());
        }

        /** The transaction count of the application's profile (0 when it has none). */
        public final synchronized short getLastUserPresentEvent(HceEmvApplicationWrapper application) {
            PasscodeHandler handler = values(application);
            return handler == null ? 0 : handler.getCount();
        }

        /** Sets the profile the application pays with; null removes it. */
        public final synchronized void put(HceEmvApplicationWrapper application, PasscodeHandler handler) {
            if (handler == null) {
                byApplication.remove(application.getApplicationId());
            } else {
                byApplication.put(application.getApplicationId(), handler);
            }
        }

        /** Forgets every profile. */
        public final synchronized void clear() {
            byApplication.clear();
        }
    }
}
