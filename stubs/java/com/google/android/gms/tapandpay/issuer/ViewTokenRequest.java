// Stand-in for Google Pay's issuer ViewTokenRequest (play-services-tapandpay is not served): the token
// an issuer asks Google Pay to show, made with its Builder.
package com.google.android.gms.tapandpay.issuer;

public class ViewTokenRequest {
    private final String issuerTokenId;
    private final int tokenServiceProvider;

    private ViewTokenRequest(Builder b) {
        issuerTokenId = b.issuerTokenId;
        tokenServiceProvider = b.tokenServiceProvider;
    }

    public String getIssuerTokenId() { return issuerTokenId; }
    public int getTokenServiceProvider() { return tokenServiceProvider; }

    public static class Builder {
        private String issuerTokenId;
        private int tokenServiceProvider;

        public Builder setIssuerTokenId(String value) { issuerTokenId = value; return this; }
        public Builder setTokenServiceProvider(int value) { tokenServiceProvider = value; return this; }
        public ViewTokenRequest build() { return new ViewTokenRequest(this); }
    }
}
