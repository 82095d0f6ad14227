package app.crypto;

import app.codec10.DataException;
import app.codec10.DataObject;

/**
 * The transport of the issuer push provisioning request (IssuerPushProvisioner, through ApiRequestTask): the request
 * carries only the card id that ApiRequestTask puts in it, and the server's answer holds the opaque data the token
 * scheme needs to create the card (MDES: funding account info and TAV; VTS: the encrypted payment instrument).
 * The answer's keys are hidden strings, which this source tree does not hold, so reading it reports them absent.
 */
public final class ProvisioningRequest implements Transport<DataObject, ProvisioningRequest.Result> {
    /** The token scheme the issuer's answer is for. */
    public enum Scheme {
        MDES,
        VTS
    }

    /** The request's settings (none beyond the card id ApiRequestTask puts in the request). */
    public static final class Config {
        public Config() { }
    }

    /** The issuer's answer: the scheme and its opaque provisioning data. */
    public static final class Result {
        private final Scheme scheme;
        private final byte[] fundingAccountInfo;
        private final byte[] tav;
        private final byte[] encPaymentInstrument;

        public Result(Scheme scheme, byte[] fundingAccountInfo, byte[] tav, byte[] encPaymentInstrument) {
            this.scheme = scheme;
            this.fundingAccountInfo = fundingAccountInfo;
            this.tav = tav;
            this.encPaymentInstrument = encPaymentInstrument;
        }

        public Scheme getScheme() {
            return scheme;
        }

        public byte[] getFundingAccountInfo() {
            return fundingAccountInfo;
        }

        public byte[] getTav() {
            return tav;
        }

        public byte[] getEncPaymentInstrument() {
            return encPaymentInstrument;
        }
    }

    private final Config config;

    public ProvisioningRequest(Config config) {
        this.config = config;
    }

    /** Adds nothing: the issuer push request names only the card, which ApiRequestTask has put. */
    @Override
    public void send(DataObject request) {
    }

    /** Reads the scheme and its data from the answer, under hidden keys. */
    @Override
    public Result receive(DataObject response) throws DataException {
        throw new IllegalStateException("hidden issuer provisioning answer keys absent");
    }
}
