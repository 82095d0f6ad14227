package fr.welvivik.sdk.settings;

/**
 * A wallet settings value with associated rights for modification.
 *
 * @param <T> the type of the value.
 */
public final class WalletSettingsValue<T> {

    /**
     * Both fields are final, but getValue hands out the same reference, so a mutable value such as
     * a Map can still change.
     */
    private final T value;
    private final WalletSettingsRights rights;

    /**
     * A wallet settings value with associated rights for modification.
     *
     * @param value  the value.
     * @param rights the rights for modification.
     */
    public WalletSettingsValue(T value, WalletSettingsRights rights) {
        this.value = value;
        this.rights = rights;
    }

    /**
     * @return The value.
     */
    public final T getValue() {
        return value;
    }

    /**
     * @return The rights for modification.
     */
    public final WalletSettingsRights getRights() {
        return rights;
    }

    @Override
    public final String toString() {
        // String concatenation prints a null value or null rights as "null" instead of throwing.
        return "WalletSettingsValue{" +
                "value=" + value +
                ", rights=" + rights +
                '}';
    }
}
