package app.config2;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.codec9.TransactionRecord;

/** The process-wide cache of HCE transaction records, each kept under its serial with the fetch mode it was saved with. */
public final class CacheDatabase {
    private static final Map<String, Entry> ENTRIES = new LinkedHashMap<>();

    /** The records are process-wide, so the context only names where the cache belongs. */
    public CacheDatabase(Context context) {
    }

    /** Saves the record under its serial with the given mode, replacing a record of the same serial. */
    public final void save(Context context, TransactionRecord record, FetchMode mode) {
        synchronized (ENTRIES) {
            ENTRIES.remove(record.serial());
            ENTRIES.put(record.serial(), new Entry(record, mode));
        }
    }

    /** The record saved under the key, or null. */
    public final TransactionRecord find(Context context, String key) {
        synchronized (ENTRIES) {
            Entry entry = ENTRIES.get(key);
            return entry == null ? null : entry.record;
        }
    }

    /** Replaces the saved record of the same serial, keeping its mode; an unknown record is not added. */
    public final void update(Context context, TransactionRecord record) {
        synchronized (ENTRIES) {
            Entry entry = ENTRIES.get(record.serial());
            if (entry != null) {
                entry.record = record;
            }
        }
    }

    public final void remove(String key) {
        synchronized (ENTRIES) {
            ENTRIES.remove(key);
        }
    }

    /** Gives the record saved under the key a new mode. */
    public final void mark(String key, FetchMode mode) {
        synchronized (ENTRIES) {
            Entry entry = ENTRIES.get(key);
            if (entry != null) {
                entry.mode = mode;
            }
        }
    }

    /**
     * The records saved with one of the modes, newest first, skipping offset records and giving at
     * most limit of them (all when limit is 0).
     */
    public final RecordCursor query(Context context, FetchMode[] modes, int offset, int limit) {
        List<FetchMode> wanted = Arrays.asList(modes);
        List<TransactionRecord> found = new ArrayList<>();
        synchronized (ENTRIES) {
            for (Entry entry : ENTRIES.values()) {
                if (wanted.contains(entry.mode)) {
                    found.add(0, entry.record);
                }
            }
        }
        int from = Math.min(offset, found.size());
        int to = limit == 0 ? found.size() : Math.min(found.size(), from + limit);
        return new RecordCursor(new ArrayList<>(found.subList(from, to)));
    }

    private static final class Entry {
        private TransactionRecord record;
        private FetchMode mode;

        Entry(TransactionRecord record, FetchMode mode) {
            this.record = record;
            this.mode = mode;
        }
    }

    /** Walks the records a query found; closing it drops them. */
    public static final class RecordCursor implements AutoCloseable {
        private List<TransactionRecord> records;
        private Iterator<TransactionRecord> iterator;

        RecordCursor(List<TransactionRecord> records) {
            this.records = records;
            this.iterator = records.iterator();
        }

        public final boolean hasNext() {
            return iterator.hasNext();
        }

        public final TransactionRecord nextRecord() {
            return iterator.next();
        }

        @Override
        public final void close() {
            records = new ArrayList<>();
            iterator = records.iterator();
        }
    }
}
