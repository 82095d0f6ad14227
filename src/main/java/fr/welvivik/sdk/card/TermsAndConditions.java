package fr.welvivik.sdk.card;

import android.content.Context;

import fr.welvivik.sdk.WelvivikCallback;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.net.URI;
import java.util.Locale;

import app.wallet6.CardApplication;

// fr-written from Card.getTermsAndConditions: the issuer's terms and conditions of a card (the
// document to show), which the customer approves or refuses while the card's status is
// TermsAndConditionsValidationRequired.
public final class TermsAndConditions {

    private final String id;
    private final URI uri;
    private final FileType fileType;
    private final CardApplication card;

    public TermsAndConditions(String id, URI uri, FileType fileType, CardApplication card) {
        this.id = id;
        this.uri = uri;
        this.fileType = fileType;
        this.card = card;
    }

    public final String getId() {
        return id;
    }

    public final URI getUri() {
        return uri;
    }

    public final FileType getFileType() {
        return fileType;
    }

    // Sends the customer's answer to the issuer; the card's status follows it.
    public final void approve(Context context, WelvivikCallback callback) throws WalletValidationException {
        card.getLastUserPresentEvent(context, true, callback);
    }

    public final void decline(Context context, WelvivikCallback callback) throws WalletValidationException {
        card.getLastUserPresentEvent(context, false, callback);
    }

    public enum FileType {
        Pdf,
        Html,
        Text,
        Unknown;

        // The type of the document from its file name or extension ("cgu.pdf", "html", ...).
        public static FileType extractFromExtensionFile(String file) {
            if (file == null) {
                return Unknown;
            }
            String name = file.toLowerCase(Locale.ROOT);
            String extension = name.substring(name.lastIndexOf('.') + 1);
            switch (extension) {
                case "pdf":
                    return Pdf;
                case "html":
                case "htm":
                    return Html;
                case "txt":
                    return Text;
                default:
                    return Unknown;
            }
        }
    }
}
