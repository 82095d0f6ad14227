package o.session;

import android.content.Context;

/** The session provider of the fallback platform services package; works through SecurityInstaller. */
final class FallbackSessionProvider implements SessionProvider {
    private final SecurityInstaller installer = new SecurityInstaller();

    @Override
    public ProviderStatus checkStatus(Context context) {
        switch (installer.checkStatus(context)) {
            case AVAILABLE:
                return ProviderStatus.READY;
            case UPDATE_REQUIRED:
                return ProviderStatus.EXPIRED;
            case DISABLED:
                return ProviderStatus.BLOCKED;
            case INVALID:
                return ProviderStatus.INVALID;
            case UNSUPPORTED:
                return ProviderStatus.UNSUPPORTED;
            default:
                return ProviderStatus.UNAVAILABLE;
        }
    }

    @Override
    public String getId() {
        return installer.getLabel();
    }

    @Override
    public void activate(Context context) {
        installer.install(context);
    }

    @Override
    public InstallChecker getChecker() {
        return installer;
    }
}
