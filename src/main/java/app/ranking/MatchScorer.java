/*
 * Picks, from a list of pending transaction records, the one that best matches a given record,
 * using a pairwise score from 0 to 100. A pair scores zero unless both AIDs are present and equal.
 * Equal merchants or equal nonzero counters then score 100. Otherwise the amounts must agree, and
 * the score falls with the time gap between the two dates.
 */
package app.ranking;

import java.util.Iterator;
import java.util.List;

import app.codec9.TransactionRecord;
import app.log.Logger2;

final class MatchScorer {

    /**
     * Returns null when the list is empty or no candidate scores above zero; the list itself is
     * never modified.
     */
    static TransactionRecord bestMatch(TransactionRecord record, List<TransactionRecord> pendingTransactions) {
        TransactionRecord match = null;
        int best = 0;

        Iterator<TransactionRecord> iterator = pendingTransactions.iterator();
        while (iterator.hasNext()) {
            TransactionRecord candidate = iterator.next();
            int score = MatchScorer.scorePair(record, candidate);

            boolean breakCondition = score == 100;
            if (breakCondition) {
                // A perfect score ends the search right away
                match = candidate;
                break;
            }
            if (score != 0) {
                // The strict comparison means that on a tie the earlier candidate in list order is
                // kept.
                boolean isBetterScore = score > best;
                if (isBetterScore) {
                    match = candidate;
                    best = score;
                }
            }
        }

        boolean found = match != null;
        if (found) {
            Logger2.log();
        } else {
            Logger2.log();
        }

        return match;
    }

    /**
     * Every early return of 0 means "no match"; 100 is only reached by a merchant match, a counter
     * match, or an identical timestamp in the time-based score.
     */
    private static int scorePair(TransactionRecord existing, TransactionRecord incoming) {
        boolean missingAid = existing.getAid() == null;
        if (missingAid) {
            return 0;
        }

        boolean missingIncomingAid = incoming.getAid() == null;
        if (missingIncomingAid) {
            return 0;
        }

        boolean sameAid = existing.getAid().equals(incoming.getAid());
        if (!sameAid) {
            return 0;
        }

        String incomingMerchant = incoming.getMerchant();
        String existingMerchant = existing.getMerchant();
        if (incomingMerchant != null) {
            if (existingMerchant != null && incoming.getMerchant().equals(existing.getMerchant())) {
                return 100;
            }
        }

        int incomingStatus = incoming.counter();
        int existingStatus = existing.counter();

        // A counter of zero counts as absent, so two zero counters never produce a perfect score.
        if (incomingStatus != 0) {
            if (existingStatus != 0 && incoming.counter() == existing.counter()) {
                return 100;
            }
        }

        boolean cannotCompareAmount = (existing.getAmount() == null) || (existing.amountValue() == null);
        if (cannotCompareAmount) {
            return 0;
        }

        boolean missingIncomingData = (incoming.getAmount() == null) || (incoming.amountValue() == null);
        if (missingIncomingData) {
            return 0;
        }

        // Amounts are compared with compareTo, so values that are equal by ordering count as the
        // same even if equals would differ.
        boolean differentAmount = existing.getAmount().compareTo(incoming.getAmount()) != 0;
        if (differentAmount) {
            return 0;
        }

        boolean differentCategory = existing.amountValue() != incoming.amountValue();
        if (differentCategory) {
            return 0;
        }

        // Score falls linearly from 100 to 0 over a two-day window, measured in whole seconds
        long diffSeconds = Math.abs((existing.getDate().getTime() - incoming.getDate().getTime()) / 1000L);
        long windowSeconds = 172800L;
        // A gap of exactly 172800 seconds passes this check but still scores 0, which bestMatch
        // treats as no match.
        if (diffSeconds > windowSeconds) {
            return 0;
        }

        // Example: a 12-hour gap is 43200 s, so ratio = 129600/172800 = 0.75 and the score is 75;
        // a 1-second gap gives 0.99999, which the int cast truncates to 99.
        double ratio = (windowSeconds - diffSeconds) / (double) windowSeconds;
        return (int) (ratio * 100.0);
    }
}
