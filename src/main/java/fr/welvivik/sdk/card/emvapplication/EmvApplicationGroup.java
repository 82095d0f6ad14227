package fr.welvivik.sdk.card.emvapplication;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import app.wallet6.ApplicationStore;

// fr-written from app.wallet6.CardApplication, fr.welvivik.sdk.card.Card and the payment SDK's paying
// screens: a group of a card's EMV applications (for example its debit or its credit applications),
// as the internal ApplicationStore holds it. CardApplication names that store ApplicationEntry.
public final class EmvApplicationGroup {

    private final ApplicationStore inner;

    public EmvApplicationGroup(ApplicationStore inner) {
        this.inner = inner;
    }

    public final String getId() {
        return inner.getLabel();
    }

    public final String getCardId() {
        return inner.lookupName();
    }

    // A credit group is named so by the issuer's group id; the others carry debit applications.
    public final boolean isCredit() {
        String id = inner.getLabel();
        return id != null && id.toLowerCase(Locale.ROOT).contains("credit");
    }

    public final String getLabel() {
        return inner.getLabel();
    }

    // The group's default application (the wallet's stored choice), null when none is chosen.
    public final String getDefaultEmvApplicationId() {
        return inner.resolveName();
    }

    // The application the next payment will use: the one chosen for it, else the default.
    public final String getNextTransactionEmvApplicationId() {
        return inner.resolveEffectiveName();
    }

    public final Map<String, EmvApplication> emvApplications() {
        String cardId = inner.lookupName();
        Map<String, EmvApplication> applications = new LinkedHashMap<>();
        for (Map.Entry<String, EmvApplication> entry : inner.aidMap().entrySet()) {
            applications.put(entry.getKey(), entry.getValue().placedIn(cardId, inner.getLabel()));
        }
        return applications;
    }

    @Override
    public final String toString() {
        return "EmvApplicationGroup{" + getId() + ", credit=" + isCredit() + "}";
    }
}
