package app.services;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

/** Enables or disables the SDK's contactless payment service component. */
public final class ServiceToggle {
    static final String SERVICE_CLASS = "app.hce.HceService";

    /** The service component of one application. */
    public static final class Handle {
        private final Context context;
        private final ComponentName component;

        Handle(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.component = new ComponentName(this.context, SERVICE_CLASS);
        }

        public void enable() {
            set(PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
        }

        public void disable() {
            set(PackageManager.COMPONENT_ENABLED_STATE_DISABLED);
        }

        public boolean isEnabled() {
            return context.getPackageManager().getComponentEnabledSetting(component) != PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        }

        private void set(int state) {
            context.getPackageManager().setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
        }
    }

    public static Handle get(Context context) {
        return new Handle(context);
    }
}
