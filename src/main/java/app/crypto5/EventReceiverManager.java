package app.crypto5;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.EnumSet;
import java.util.Set;

import app.codec10.DataObject;
import app.emv.format.ApplicationStatus;
import app.emv.format.ReceiverEvent;

/** The statuses the wallet server reported, and the switch of the service components behind them. */
public final class EventReceiverManager {
    private final Set<ApplicationStatus> statuses = EnumSet.noneOf(ApplicationStatus.class);

    /** Takes the statuses flagged true in the server's status object; true when they changed. */
    public final synchronized boolean processStatus(Context context, DataObject status) {
        Set<ApplicationStatus> next = EnumSet.noneOf(ApplicationStatus.class);
        for (ApplicationStatus s : ApplicationStatus.values()) {
            if (status.getBoolean(s.name(), Boolean.FALSE)) next.add(s);
        }
        return replace(next);
    }

    /** Takes the statuses the events report; true when they changed. */
    public final synchronized boolean processEvents(Context context, ReceiverEvent[] events) {
        Set<ApplicationStatus> next = EnumSet.noneOf(ApplicationStatus.class);
        if (events != null) {
            for (ReceiverEvent e : events) {
                if (e != null && e.getStatus() != null) next.add(e.getStatus());
            }
        }
        return replace(next);
    }

    private boolean replace(Set<ApplicationStatus> next) {
        if (statuses.equals(next)) return false;
        statuses.clear();
        statuses.addAll(next);
        return true;
    }

    public final synchronized boolean hasStatus(ApplicationStatus status) { return statuses.contains(status); }

    public final boolean onReceive(ApplicationStatus status) { return hasStatus(status); }

    public static void enableService(Context context, ApplicationStatus service) { setEnabled(context, service, true); }

    public static void disableService(Context context, ApplicationStatus service) { setEnabled(context, service, false); }

    private static void setEnabled(Context context, ApplicationStatus service, boolean enabled) {
        Class<?> target = service.getServiceClass();
        if (target == null) return;
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, target),
                enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }
}
