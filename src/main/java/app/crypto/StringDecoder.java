package app.crypto;

import app.codec10.DataException;
import app.codec10.DataObject;

// sdkapi-written from fr.welvivik.sdk.digitalcard.CardPushUrl and app.wallet7.WalletAuthenticator:
// the transport of a card push to a token requestor (WalletAuthenticator, through ApiRequestTask): the
// request names the requestor and the value the caller gave, and the answer holds the address to open
// in the requestor's app and the one to open in a browser. The request's and answer's keys are hidden
// strings, which this source tree does not hold, so filling or reading them reports them absent.
public final class StringDecoder implements Transport<DataObject, StringDecoder.StringPair> {

    // What the push request names: the token requestor and the caller's value (at most 128 characters).
    public static final class Parameters {

        private final String title;
        private final String value;

        public Parameters(String title, String value) {
            this.title = title;
            this.value = value;
        }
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

    private final Parameters parameters;

    public StringDecoder(Parameters parameters) {
        this.parameters = parameters;
    }

    // Puts the requestor and the value in the request, under hidden keys.
    @Override
    public void send(DataObject request) {
        throw new IllegalStateException("hidden token requestor push keys absent for " + parameters.title);
    }

    // Reads the two addresses from the answer, under hidden keys.
    @Override
    public StringPair receive(DataObject response) throws DataException {
        throw new IllegalStateException("hidden token requestor answer keys absent");
    }
}
