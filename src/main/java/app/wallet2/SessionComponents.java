package app.wallet2;

import android.content.Context;
import android.os.Handler;

import app.base.ProviderRegistry;
import app.receiver.ServiceProxy;
import app.lock.SessionHandler;

/**
 * Holds the components used by a session.
 */
final class SessionComponents {

    /**
     * Context of the application.
     */
    private final Context context;

    /**
     * Listener for session state changes.
     */
    private final SessionListener listener;

    /**
     * Component settings.
     */
    private final SessionHandler.ComponentSettings settings;

    /**
     * Provider registry.
     */
    private final ProviderRegistry providers;

    /**
     * Service proxy.
     */
    private final ServiceProxy service;

    /**
     * Handler passed in by the creator.
     */
    private final Handler handler;

    /**
     * Factory of session components.
     */
    private final SessionFactory factory;

    /**
     * Creates a set of the components used by a session.
     * @param context Context of the application.
     * @param listener Listener for session state changes.
     * @param settings Component settings.
     * @param factory A factory of session components.
     * @param providers Provider registry.
     * @param service Service proxy.
     * @param handler Handler passed in by the creator.
     */
    SessionComponents(final Context context, final SessionListener listener, final SessionHandler.ComponentSettings settings,
            final SessionFactory factory, final ProviderRegistry providers, final ServiceProxy service,
            final Handler handler) {

        // No argument is checked, so any field may hold null and the getters return it as given.
        // The fields are final and set only here, so the references never change after
        // construction, though the objects they point to may.
        this.context = context;
        this.listener = listener;
        this.settings = settings;
        this.factory = factory;
        this.providers = providers;
        this.service = service;
        this.handler = handler;
    }

    /**
     * Checks whether neither the providers nor the service are set.
     * @return True if both the providers and the service are null.
     */
    final boolean isUnset() {
        // True only when both are null. Having just one of them set counts as set: for example,
        // null providers with a non-null service gives false.
        return providers == null && service == null;
    }

    /**
     * Gets the context of the application.
     * @return Context of the application.
     */
    final Context getContext() {
        return context;
    }

    /**
     * Gets the factory of session components.
     * @return Factory of session components.
     */
    final SessionFactory getFactory() {
        return factory;
    }

    /**
     * Gets the provider registry.
     * @return Provider registry.
     */
    final ProviderRegistry getProviders() {
        return providers;
    }

    /**
     * Gets the service proxy.
     * @return Service proxy.
     */
    final ServiceProxy getService() {
        return service;
    }

    /**
     * Gets the component settings.
     * @return Component settings.
     */
    final SessionHandler.ComponentSettings getSettings() {
        return settings;
    }

    /**
     * Gets the listener for session state changes.
     * @return Listener for session state changes.
     */
    public final SessionListener getListener() {
        return listener;
    }

    /**
     * Gets the handler.
     * @return Handler passed in by the creator.
     */
    public final Handler getHandler() {
        // The handler is only stored and handed back; nothing in this class posts to it.
        return handler;
    }
}
