package app.wallet4;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.codec10.DataException;
import app.codec10.JsonData;
import app.codec10.JSONObject;
import app.wallet6.AuthSession;

/**
 * The wallet's cached lists per owner: each owner has one {@link Bundle2} with its transactions,
 * authentication sessions, cards and history records, saved and restored as one JSON object.
 */
public final class ServiceRegistry {
    private static final String TRANSACTIONS = "transactions";
    private static final String AUTH_SESSIONS = "authSessions";
    private static final String CARDS = "cards";
    private static final String RECORDS = "records";
    private static final String PUSHES = "pushes";

    private final Map<String, Bundle2> bundles = new LinkedHashMap<>();

    /**
     * @return the owner's bundle, created empty when the owner has none yet
     */
    public synchronized Bundle2 getBundle(String owner) {
        Bundle2 bundle = bundles.get(owner);
        if (bundle == null) {
            bundle = new Bundle2();
            bundles.put(owner, bundle);
        }
        return bundle;
    }

    /**
     * @return the owner's bundle, or null when the owner has none
     */
    public synchronized Bundle2 findBundle(String owner) {
        return bundles.get(owner);
    }

    /** Drops every owner's bundle. */
    public synchronized void clear() {
        bundles.clear();
    }

    /** Replaces the bundles with the ones stored in json, one object per owner. */
    public synchronized void load(JsonData json) throws DataException {
        bundles.clear();
        List<String> owners = new ArrayList<>();
        for (Iterator<String> it = json.keys(); it.hasNext(); ) {
            owners.add(it.next());
        }
        for (String owner : owners) {
            JsonData stored = json.getObject(owner);
            Bundle2 bundle = new Bundle2();
            read(bundle.transactions, stored, TRANSACTIONS);
            read(bundle.authSessions, stored, AUTH_SESSIONS);
            read(bundle.cards, stored, CARDS);
            read(bundle.records, stored, RECORDS);
            if (stored.has(PUSHES)) {
                JsonData pushes = stored.getObject(PUSHES);
                for (Iterator<String> it = pushes.keys(); it.hasNext(); ) {
                    String walletCardId = it.next();
                    bundle.pushes.put(walletCardId, AuthSession.CardRecordSource.valueOf(pushes.getString(walletCardId)));
                }
            }
            bundles.put(owner, bundle);
        }
    }

    /** The bundles as one JSON object, keyed by owner. */
    public synchronized JsonData toJson() throws DataException {
        JsonData json = new JsonData();
        for (Map.Entry<String, Bundle2> entry : bundles.entrySet()) {
            Bundle2 bundle = entry.getValue();
            JsonData stored = new JsonData();
            stored.put(TRANSACTIONS, new JsonData(bundle.transactions.toJson().toString()));
            stored.put(AUTH_SESSIONS, new JsonData(bundle.authSessions.toJson().toString()));
            stored.put(CARDS, new JsonData(bundle.cards.toJson().toString()));
            stored.put(RECORDS, new JsonData(bundle.records.toJson().toString()));
            JsonData pushes = new JsonData();
            synchronized (bundle) {
                for (Map.Entry<String, AuthSession.CardRecordSource> push : bundle.pushes.entrySet()) {
                    pushes.put(push.getKey(), push.getValue().name());
                }
            }
            stored.put(PUSHES, pushes);
            json.put(entry.getKey(), stored);
        }
        return json;
    }

    private static void read(BundleListMapper<?> list, JsonData stored, String name) throws DataException {
        if (stored.has(name)) {
            list.writeTo(new JSONObject(stored.getObject(name).toString()));
        }
    }

    /** The lists one owner keeps. */
    public static final class Bundle2 {
        private final TransactionHistoryLoader transactions = new TransactionHistoryLoader();
        private final WalletConverter authSessions = new WalletConverter();
        private final WalletRepository cards = new WalletRepository();
        private final WalletSettings2 records = new WalletSettings2();
        private final Map<String, AuthSession.CardRecordSource> pushes = new LinkedHashMap<>();

        public TransactionHistoryLoader transactions() {
            return transactions;
        }

        public WalletConverter authSessions() {
            return authSessions;
        }

        public WalletRepository cards() {
            return cards;
        }

        public WalletSettings2 records() {
            return records;
        }

        /** Records that the owner's card was pushed to a wallet app (source), where it has the id walletCardId. */
        public synchronized void recordPush(String walletCardId, AuthSession.CardRecordSource source) {
            pushes.put(walletCardId, source);
        }
    }
}
