/*
 * Builds a session state of type T from a provider registry.
 */
package app.callbacks;

import app.base.ProviderRegistry;
import app.collect.SessionState;

public interface CardCallback<T extends SessionState> {
    T onReceive(ProviderRegistry registry);
}
