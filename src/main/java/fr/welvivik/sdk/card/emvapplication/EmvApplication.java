package fr.welvivik.sdk.card.emvapplication;

import java.util.List;

import fr.welvivik.sdk.card.EmvApplicationActivationMethod;

import app.activation.ApplicationActivation;
import app.emv.HceEmvApplicationWrapper;

// fr-written from its callers (app.activation.ApplicationActivation, app.wallet6.ApplicationStore,
// app.emv.format.WalletManager2 and the payment SDK's paying screens): one EMV application of a
// card, as the internal ApplicationActivation holds it. HceEmvApplication is its contactless kind.
public abstract class EmvApplication {

    protected final ApplicationActivation inner;
    private String cardId;
    private String emvApplicationGroupId;

    protected EmvApplication(ApplicationActivation inner) {
        this.inner = inner;
    }

    // The name of the index-th application configured under a terminal RID (app.decode.AbstractDecoder
    // names the second and later ones so), as the HCE applications name their sets.
    public static String valueOf(String rid, int index) {
        return HceEmvApplicationWrapper.appendSuffix(rid, index);
    }

    public final String getId() {
        return inner.getApplicationId();
    }

    public final EmvApplicationStatus getStatus() {
        return inner.currentStatus();
    }

    public abstract EmvApplicationType getType();

    // The card and group the application was read from (EmvApplicationGroup sets them).
    public final String getCardId() {
        return cardId;
    }

    public final String getEmvApplicationGroupId() {
        return emvApplicationGroupId;
    }

    final EmvApplication placedIn(String cardId, String emvApplicationGroupId) {
        this.cardId = cardId;
        this.emvApplicationGroupId = emvApplicationGroupId;
        return this;
    }

    // The ways offered to activate the application while its status asks for it.
    public final List<EmvApplicationActivationMethod> getActivationMethods() {
        return inner.getActivationMethods();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + getId() + ", " + getType() + ", " + getStatus() + "}";
    }
}
