package app.crypto;

// sdkapi-written from fr.welvivik.sdk.digitalcard.CardPushUrl and app.wallet7.WalletAuthenticator:
// the token requestor's answer to a card push, the address to open in the requestor's app and the one
// to open in a browser.
public final class StringDecoder {

    private StringDecoder() {
    }

    public static final class StringPair {

        private final String inAppUrl;
        private final String webUrl;

        public StringPair(String inAppUrl, String webUrl) {
            this.inAppUrl = inAppUrl;
            this.webUrl = webUrl;
        }

        // The address in the token requestor's app.
        public final String valueOf() {
            return inAppUrl;
        }

        // The address on the token requestor's web site.
        public final String peekService() {
            return webUrl;
        }
    }
}
