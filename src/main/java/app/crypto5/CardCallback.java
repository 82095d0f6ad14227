package app.crypto5;

import app.emv.format.SettingsException;

/**
 * Base class of a wallet setting that may hold no value.
 *
 * @param <T> the concrete setting type
 */
abstract class CardCallback<T> {

    // Counters used only by the control-flow checks
    private static int stateA = 0;
    private static int stateB = 1;

    private final boolean enabled;

    CardCallback(final boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * @return True when the setting holds a value
     */
    final boolean isEnabled() {
        final int state = stateA;
        stateB = (state + 59) % 128;
        final boolean result = enabled;
        stateB = (state + 39) % 128;
        return result;
    }

    /**
     * Throws when the setting holds no value.
     *
     * @param message The exception message
     */
    final void requireEnabled(final String message) throws SettingsException {
        final int i = stateA + 59;
        stateB = i % 128;
        if (i % 2 == 0) {
            isEnabled();
            int now = 79 / 0;
        }
        if (!isEnabled()) {
            throw new SettingsException(message);
        }
        stateB = (stateA + 97) % 128;
    }

    /**
     * @param other The setting to compare with
     * @return True when the other setting holds the same value
     */
    boolean sameAs(final T other) {
        return equals(other);
    }
}
