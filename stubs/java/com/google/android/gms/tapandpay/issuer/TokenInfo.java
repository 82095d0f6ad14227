// Stand-in for Google Pay's issuer TokenInfo (play-services-tapandpay is not served): a token of the
// device wallet with the last four digits of its device and funding card numbers, and its state.
package com.google.android.gms.tapandpay.issuer;

public class TokenInfo {
    private final String issuerTokenId;
    private final String dpanLastFour;
    private final String fpanLastFour;
    private final int network;
    private final int tokenServiceProvider;
    private final String displayName;
    private final int tokenState;

    public TokenInfo(String issuerTokenId, String dpanLastFour, String fpanLastFour, int network,
            int tokenServiceProvider, String displayName, int tokenState) {
        this.issuerTokenId = issuerTokenId;
        this.dpanLastFour = dpanLastFour;
        this.fpanLastFour = fpanLastFour;
        this.network = network;
        this.tokenServiceProvider = tokenServiceProvider;
        this.displayName = displayName;
        this.tokenState = tokenState;
    }

    public String getIssuerTokenId() { return issuerTokenId; }
    public String getDpanLastFour() { return dpanLastFour; }
    public String getFpanLastFour() { return fpanLastFour; }
    public int getNetwork() { return network; }
    public int getTokenServiceProvider() { return tokenServiceProvider; }
    public String getDisplayName() { return displayName; }
    public int getTokenState() { return tokenState; }
}
