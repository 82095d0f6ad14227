package app.sync;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.codec9.TransactionRecord;

/**
 * A view of the wallet to publish after a synchronisation: which parts changed, the date of the
 * data and the transaction records it holds. Sync states and event dispatchers are folded in.
 */
public final class ViewState {
    /** The parts of the wallet marked changed. */
    public static final class Changes {
        private boolean pendingGetLast;
        private boolean pendingReceive;
        private boolean pendingPeek;

        public boolean isPendingGetLast() {
            return pendingGetLast;
        }

        public boolean isPendingReceive() {
            return pendingReceive;
        }

        public boolean isPendingPeek() {
            return pendingPeek;
        }
    }

    private final Changes changes = new Changes();
    private final List<TransactionRecord> records = new ArrayList<>();
    private final List<EventDispatcher> dispatchers = new ArrayList<>();
    private boolean pendingClone;
    private Date date;

    public Changes getChanges() {
        return changes;
    }

    /** Applications, events and settings changed by a sync mark the matching parts changed. */
    public void add(SyncState state) {
        changes.pendingGetLast |= state.isAppsChanged();
        changes.pendingReceive |= state.isEventsChanged();
        changes.pendingPeek |= state.isSettingsChanged();
        pendingClone |= state.hasChanges();
    }

    public void add(EventDispatcher dispatcher) {
        if (dispatcher != null) {
            dispatchers.add(dispatcher);
        }
    }

    public List<EventDispatcher> getDispatchers() {
        return dispatchers;
    }

    public boolean isPendingClone() {
        return pendingClone;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public List<TransactionRecord> getRecords() {
        return records;
    }
}
