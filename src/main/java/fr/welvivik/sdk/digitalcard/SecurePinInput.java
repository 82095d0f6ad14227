package fr.welvivik.sdk.digitalcard;

// fr-written from its callers (app.wallet7.PinEntryController, app.wallet7.PinFlow, the payment SDK's
// FeatureExtension): the texts of the SDK's own PIN entry screens for a card PIN update.
public final class SecurePinInput {

    private final CurrentPinInputProperties currentPinInputProperties;
    private final NewPinInputProperties newPinInputProperties;

    // The current PIN screen is skipped when its properties are null.
    public SecurePinInput(CurrentPinInputProperties currentPinInputProperties, NewPinInputProperties newPinInputProperties) {
        this.currentPinInputProperties = currentPinInputProperties;
        this.newPinInputProperties = newPinInputProperties;
    }

    public SecurePinInput(NewPinInputProperties newPinInputProperties) {
        this(null, newPinInputProperties);
    }

    public final CurrentPinInputProperties getCurrentPinInputProperties() {
        return currentPinInputProperties;
    }

    public final NewPinInputProperties getNewPinInputProperties() {
        return newPinInputProperties;
    }

    public static final class CurrentPinInputProperties {
        private final String title;
        private final String subtitle;

        public CurrentPinInputProperties(String title, String subtitle) {
            this.title = title;
            this.subtitle = subtitle;
        }

        public final String getTitle() {
            return title;
        }

        public final String getSubtitle() {
            return subtitle;
        }
    }

    public static final class NewPinInputProperties {
        private final String title;
        private final String subtitle;
        private final String confirmationTitle;
        private final String confirmationSubtitle;

        public NewPinInputProperties(String title, String subtitle, String confirmationTitle, String confirmationSubtitle) {
            this.title = title;
            this.subtitle = subtitle;
            this.confirmationTitle = confirmationTitle;
            this.confirmationSubtitle = confirmationSubtitle;
        }

        public final String getTitle() {
            return title;
        }

        public final String getSubtitle() {
            return subtitle;
        }

        public final String getConfirmationTitle() {
            return confirmationTitle;
        }

        public final String getConfirmationSubtitle() {
            return confirmationSubtitle;
        }
    }
}
