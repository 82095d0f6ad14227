// Stand-in for Google Pay's issuer PushTokenizeRequest (play-services-tapandpay is not served): the
// card an issuer asks Google Pay to tokenize, made with its Builder.
package com.google.android.gms.tapandpay.issuer;

public class PushTokenizeRequest {
    private final byte[] opaquePaymentCard;
    private final int network;
    private final int tokenServiceProvider;
    private final String displayName;
    private final String lastDigits;
    private final boolean isTransit;
    private final UserAddress userAddress;

    private PushTokenizeRequest(Builder b) {
        opaquePaymentCard = b.opaquePaymentCard;
        network = b.network;
        tokenServiceProvider = b.tokenServiceProvider;
        displayName = b.displayName;
        lastDigits = b.lastDigits;
        isTransit = b.isTransit;
        userAddress = b.userAddress;
    }

    public byte[] getOpaquePaymentCard() { return opaquePaymentCard; }
    public int getNetwork() { return network; }
    public int getTokenServiceProvider() { return tokenServiceProvider; }
    public String getDisplayName() { return displayName; }
    public String getLastDigits() { return lastDigits; }
    public boolean isTransit() { return isTransit; }
    public UserAddress getUserAddress() { return userAddress; }

    public static class Builder {
        private byte[] opaquePaymentCard;
        private int network;
        private int tokenServiceProvider;
        private String displayName;
        private String lastDigits;
        private boolean isTransit;
        private UserAddress userAddress;

        public Builder setOpaquePaymentCard(byte[] value) { opaquePaymentCard = value; return this; }
        public Builder setNetwork(int value) { network = value; return this; }
        public Builder setTokenServiceProvider(int value) { tokenServiceProvider = value; return this; }
        public Builder setDisplayName(String value) { displayName = value; return this; }
        public Builder setLastDigits(String value) { lastDigits = value; return this; }
        public Builder setIsTransit(boolean value) { isTransit = value; return this; }
        public Builder setUserAddress(UserAddress value) { userAddress = value; return this; }

        public PushTokenizeRequest build() {
            if (opaquePaymentCard == null) throw new IllegalStateException("opaquePaymentCard is required");
            return new PushTokenizeRequest(this);
        }
    }
}
