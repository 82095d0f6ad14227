package app.action;

/**
 * The kind of a card's transaction control, written from app.wallet5.TransactionControlSession, which
 * sorts a card's controls by kind into fr.welvivik.sdk's TransactionControls: the global controls, the
 * two of each transaction type (ATM, recurring, brick-and-mortar, cross-border, e-commerce,
 * contactless), the geolocation, merchant type and velocity controls, in the order of their categories.
 */
public enum TransactionControlType {
    GLOBAL_FIRST,
    GLOBAL_SECOND,
    GLOBAL_THIRD,
    GLOBAL_FOURTH,
    ATM_FIRST,
    ATM_SECOND,
    RECURRING_FIRST,
    RECURRING_SECOND,
    BRICK_AND_MORTAR_FIRST,
    BRICK_AND_MORTAR_SECOND,
    CROSS_BORDER_FIRST,
    CROSS_BORDER_SECOND,
    ECOMMERCE_FIRST,
    ECOMMERCE_SECOND,
    CONTACTLESS_FIRST,
    CONTACTLESS_SECOND,
    GEOLOCATION_FIRST,
    GEOLOCATION_SECOND,
    GEOLOCATION_THIRD,
    GEOLOCATION_FOURTH,
    MERCHANT_TYPE_FIRST,
    MERCHANT_TYPE_SECOND,
    MERCHANT_TYPE_THIRD,
    VELOCITY_FIRST,
    VELOCITY_SECOND,
    VELOCITY_THIRD,
    VELOCITY_FOURTH;

    /**
     * The kind a control record's attribute stands for: the kind of the same name, or null when no
     * kind has that name. The attributes' names in app.action.ActionType are obfuscated and nothing in
     * the sources links them to these kinds, so a record named so is of no known kind.
     */
    public static TransactionControlType of(ActionType action) {
        if (action == null) {
            return null;
        }
        for (TransactionControlType type : values()) {
            if (type.name().equals(action.name())) {
                return type;
            }
        }
        return null;
    }
}
