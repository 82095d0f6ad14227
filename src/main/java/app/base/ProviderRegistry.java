/*
 * Holds the newest successful authentication result for each method type, along with a free-form
 * label. Results are added only through the package-private register, which ActionResolver calls.
 * Registering a second result for the same type replaces the first.
 */
package app.base;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import app.cipher.AuthResult;
import app.log.Logger2;
import app.session9.AuthMethodType;

public final class ProviderRegistry {
    private final Map<AuthMethodType, AuthResult> resultsByType = new HashMap<>();
    private String label;

    public ProviderRegistry() {
        this.label = null;
    }

    final synchronized void register(final AuthResult result) {
        Logger2.log();

        this.resultsByType.put(result.getMethodType(), result);
    }

    /**
     * Returns the HashMap's values view rather than a copy, so later register or clearResults
     * calls show through it.
     */
    public final synchronized Collection<AuthResult> getResults() {
        return this.resultsByType.values();
    }

    public final synchronized void clearResults() {
        Logger2.log();

        resultsByType.clear();
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setLabel(final String label) {
        this.label = label;
    }
}
