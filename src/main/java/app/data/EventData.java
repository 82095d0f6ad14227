package app.data;

import java.util.Collections;
import java.util.Map;

/**
 * One wallet data event handed by a wallet request ({@code wallet.auth.WalletRequest}) to its
 * {@link DataLoader}: a kind code, the subject it refers to (may be null) and its named values.
 */
public final class EventData {

    private final int kind;
    private final Object subject;
    private final Map<String, ?> values;

    public EventData(int kind, Object subject, Map<String, ?> values) {
        this.kind = kind;
        this.subject = subject;
        this.values = values != null ? values : Collections.<String, Object>emptyMap();
    }

    public final int getKind() {
        return kind;
    }

    public final Object getSubject() {
        return subject;
    }

    public final Map<String, ?> getValues() {
        return values;
    }
}
