package app.wallet5;

import java.util.List;

import app.action.ActionType;

// wa-written from app.wallet5.CardData, EmvSession, TransactionControlSession and app.wallet7.WalletOperation:
// a card's transaction control rules, a flag value like the other FlagBase values of a card application,
// holding the action types whose control the card has enabled.
public final class RuleMatcher extends FlagBase {

    private final String label;
    private final List<ActionType> enabledTypes;

    public RuleMatcher(boolean flag, String label, List<ActionType> enabledTypes) {
        super(flag);
        this.label = label;
        this.enabledTypes = enabledTypes;
    }

    /** The rules' label: the authentication pattern name a control update runs under (TransactionControlSession.getFlagValue). */
    public final String getValue() {
        return label;
    }

    public final boolean isControlEnabled(ActionType type) {
        return type != null && enabledTypes != null && enabledTypes.contains(type);
    }
}
