package app.data;

import java.util.Map;

/**
 * One wallet data event handed by a wallet request ({@code wallet.auth.WalletRequest}) to its
 * {@link DataLoader}: a kind code, the subject it refers to (null in
 * WalletRequest2) and its named values, which the loader sends under hidden keys.
 */
public final class EventData {

    private final int kind;
    private final Object subject;
    private final Map<String, ?> values;

    public EventData(int kind, Object subject, Map<String, ?> values) {
        this.kind = kind;
        this.subject = subject;
        this.values = values;
    }

    public final int getKind() {
        return kind;
    }
}
