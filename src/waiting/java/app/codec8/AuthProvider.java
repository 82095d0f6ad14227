package app.codec8;

import java.util.Date;

import app.base.ProviderRegistry;
import app.codec11.AmountValue;
import app.codec9.TransactionRecord;
import app.session9.PromptDecisionBase;

/**
 * Picks the customer authentication a payment goes on with: runs {@link HandlerSelector} over the
 * SDK's methods with the payment's decision rules and hands back a {@link BinaryReport} dated now.
 */
public final class AuthProvider {
    private final HandlerSelector selector;

    public AuthProvider(AmountValue amount, PromptDecisionBase decision, TransactionRecord record) {
        this.selector = new HandlerSelector(amount, decision, record);
    }

    /** Selects among the methods, with the authentication results the registry holds. */
    public final BinaryReport select(ProviderRegistry registry) {
        Date date = new Date();
        RequestState state = selector.select(registry);
        return new BinaryReport(state.isEnabled(), state.getSessions(), state.getSession(), date, state.getResult());
    }
}
