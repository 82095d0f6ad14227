/*
 * Reconciles transaction records decoded from a response payload with a local cache database.
 * Incoming records whose key is already cached update that cached entry. Records with no cached
 * entry become pending. Each cached record (ALL and REMOTE modes) that has a wallet activation is
 * then paired with its best pending match through MatchScorer. Pending records still unmatched get
 * card details from the wallet store and are saved as new entries. Cache removals, re-saves and
 * remote marks are collected during the scan and applied only after the cursor is closed.
 */
package app.ranking;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.activation.ApplicationActivation;
import app.codec10.ResponsePayload;
import app.codec9.TransactionRecord;
import app.config2.CacheDatabase;
import app.config2.FetchMode;
import app.emv.DecodedResult;
import app.emv.EmvApplication4;
import app.emv.format.DecodeException;
import app.emv.format.WalletManager2;
import app.log.Logger2;
import app.strings2.StringDecoder;
import app.wallet6.AppEntry;
import app.wallet6.CardApplication;

public final class Ranker {

    public static List<TransactionRecord> rank(Context context, WalletManager2 walletManager, ResponsePayload data) throws DecodeException {
        List<TransactionRecord> transactions = new ArrayList<TransactionRecord>();
        List<TransactionRecord> notifyTransactions = new ArrayList<TransactionRecord>();
        List<String> toRemove = new ArrayList<String>();
        List<String> remoteFallback = new ArrayList<String>();
        List<TransactionRecord> pendingTransactions = new ArrayList<TransactionRecord>();

        new StringDecoder();
        Map<String, List<TransactionRecord>> provider = StringDecoder.groupByName(data);
        if (provider.isEmpty()) {
            Logger2.log();
            return transactions;
        }

        new CardData();
        CacheDatabase cacheDatabase = new CacheDatabase(context);

        for (Map.Entry<String, List<TransactionRecord>> entry : provider.entrySet()) {
            for (TransactionRecord incoming : entry.getValue()) {
                // The cached entry is updated even when it belongs to a different card; only the
                // result list depends on isSameCard.
                TransactionRecord cached = cacheDatabase.find(context, incoming.getKey());
                if (cached != null) {
                    boolean sameCard = CardData.isSameCard(cached, incoming);
                    Logger2.log();
                    cacheDatabase.update(context, cached);
                    if (sameCard) {
                        transactions.add(cached);
                    }
                } else {
                    pendingTransactions.add(incoming);
                }
            }
        }

        // With nothing pending, the cache query and all later writes are skipped.
        boolean hasPending = !pendingTransactions.isEmpty();
        if (!hasPending) {
            return transactions;
        }

        new MatchScorer();

        boolean isEmv = false;
        boolean isDecoded = false;

        // try-with-resources closes the cursor before any of the collected writes run.
        try (CacheDatabase.RecordCursor records = cacheDatabase.query(context, new FetchMode[]{FetchMode.ALL, FetchMode.REMOTE}, 0, 0)) {
            while (records.hasNext()) {
                TransactionRecord record = records.nextRecord();

                boolean recordExists = record != null;
                if (!recordExists) {
                    continue;
                }

                // Records without an activation are neither matched nor marked for remote
                // fallback.
                ApplicationActivation activation = walletManager.getStore().findActivation(record.getAid());

                boolean hasActivation = activation != null;
                if (!hasActivation) {
                    continue;
                }

                TransactionRecord bestMatch = MatchScorer.bestMatch(record, pendingTransactions);

                if (bestMatch != null) {
                    Logger2.log();
                    // Removing the match keeps each pending record paired with at most one cached
                    // record.
                    pendingTransactions.remove(bestMatch);
                    toRemove.add(record.getKey());

                    record.markProcessed();
                    // A matched record is always scheduled for removal and re-saving, but it is
                    // only returned when it belongs to the same card as its match.
                    if (CardData.isSameCard(record, bestMatch) ? true : false) {
                        transactions.add(record);
                    }

                    notifyTransactions.add(record);

                    // The isEmv and isDecoded flags record which activation kinds have produced a
                    // match so far. They affect only records that come later in the cursor, so an
                    // unmatched record that appears before the first match of its kind is not
                    // marked.
                    if (!(activation instanceof EmvApplication4)) {
                        if (activation instanceof DecodedResult) {
                            if (!isDecoded) {
                                isDecoded = true;
                            }
                        }
                    } else {
                        isEmv = true;
                    }

                    // Stop scanning once every pending record has found its match
                    if (pendingTransactions.isEmpty()) {
                        break;
                    }
                } else {
                    // Records that the cursor's peekMode reports as REMOTE are never added to the
                    // fallback list.
                    if (records.peekMode() != FetchMode.REMOTE) {
                        // Unmatched local record of a kind that already matched: fall back to remote
                        if ((activation instanceof EmvApplication4 && isEmv)
                                || (activation instanceof DecodedResult && isDecoded)) {
                            remoteFallback.add(record.getKey());
                        }
                    }
                }
            }
        }

        if (!pendingTransactions.isEmpty()) {
            Logger2.log();
        }

        // Each leftover pending record is saved and returned. Card fields are copied only when
        // both the card application and its entry for the AID are found.
        for (TransactionRecord pending : pendingTransactions) {
            ApplicationActivation activation = walletManager.getStore().findActivation(pending.getAid());
            CardApplication cardApp = null;
            AppEntry entry = null;
            if (activation != null && activation.getAid() != null) {
                // The card map is looked up by the activation's card key, and the result is cast
                // to CardApplication.
                cardApp = (CardApplication) walletManager.getStore().getCards().get(activation.getCardKey());
                if (cardApp != null) {
                    entry = cardApp.findRecord(activation.getAid());
                }
            }

            boolean missingCardData = (cardApp == null || entry == null);
            if (!missingCardData) {
                pending.setIssuer(cardApp.getIssuer());

                // Details and layout are checked separately, so a card with details but no layout
                // gets a title and subtitle but no label.
                if (cardApp.getDetails() != null) {
                    pending.setTitle(cardApp.getDetails().getTitle());
                    pending.setSubtitle(cardApp.getDetails().getSubtitle());
                    if (cardApp.getDetails().getLayout() != null) {
                        pending.setLayoutDescription(cardApp.getDetails().getLayout().getLayoutDescription());
                        pending.setLabel(cardApp.getDetails().getLayout().getLabel());
                    }
                }

                if (cardApp.getOwner() != null) {
                    pending.setOwnerName(cardApp.getOwner().getName());
                    pending.setOwnerId(cardApp.getOwner().getId());
                    pending.setOwnerPhone(cardApp.getOwner().getPhone());
                }

                pending.setColor(entry.getColor());
                pending.setIcon(entry.getIcon());
            }

            cacheDatabase.save(context, pending, FetchMode.DEFAULT);
            transactions.add(pending);
        }

        // Matched keys are deleted first, and the matched records, already flagged by
        // markProcessed, are saved again with DEFAULT mode in the next loop.
        for (String key : toRemove) {
            cacheDatabase.remove(key);
        }

        Iterator<TransactionRecord> notifyIterator = notifyTransactions.iterator();
        while (notifyIterator.hasNext()) {
            cacheDatabase.save(context, notifyIterator.next(), FetchMode.DEFAULT);
        }

        Iterator<String> markIterator = remoteFallback.iterator();
        while (markIterator.hasNext()) {
            String key = (String) markIterator.next();
            cacheDatabase.mark(key, FetchMode.REMOTE);
        }

        // The result holds, in order: cached same-card records, matched same-card records in
        // cursor order, then the new pending records.
        return transactions;
    }
}
