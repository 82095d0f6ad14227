package fr.welvivik.sdk.card;

import app.card.CardSession;
import app.input.mask.InputFieldBase;

// wsdk-written: what the application knows of a card to add to the wallet (Wallet.createCard).
// Setters chain; build() hands the values to the internal request (CardSession), whose validate()
// checks them before WalletManager2 submits it.
public final class CreateCardRequestBuilder {
    private String bin;
    private int binLength;
    private String lastDigits;
    private String pan;
    private InputFieldBase securePan;
    private CreateCardRequestPanSource panSource;
    private String expiryDate;
    private String cvx2;
    private InputFieldBase secureCvx2;
    private String issuerCardId;
    private String issuerData;
    private String cardholderName;
    private byte[] vtsEncPaymentInstrument;
    private byte[] mdesTav;
    private byte[] mdesFundingAccountInfo;
    private String mdesPushAccountReceipt;
    private byte[] idemiaCipheredCardInformation;
    private String idemiaAuthCode;
    private boolean requiresTermsAndConditionsApproval;
    private String financialAccountNumber;
    private String financialAccountLabel;

    public CreateCardRequestBuilder() {
    }

    public String getBin() {
        return bin;
    }

    public CreateCardRequestBuilder setBin(String bin) {
        this.bin = bin;
        return this;
    }

    public int getBinLength() {
        return binLength;
    }

    public CreateCardRequestBuilder setBinLength(int binLength) {
        this.binLength = binLength;
        return this;
    }

    public String getLastDigits() {
        return lastDigits;
    }

    public CreateCardRequestBuilder setLastDigits(String lastDigits) {
        this.lastDigits = lastDigits;
        return this;
    }

    public String getPan() {
        return pan;
    }

    public CreateCardRequestBuilder setPan(String pan) {
        this.pan = pan;
        return this;
    }

    public InputFieldBase getSecurePan() {
        return securePan;
    }

    public CreateCardRequestBuilder setSecurePan(InputFieldBase securePan) {
        this.securePan = securePan;
        return this;
    }

    public CreateCardRequestPanSource getPanSource() {
        return panSource;
    }

    public CreateCardRequestBuilder setPanSource(CreateCardRequestPanSource panSource) {
        this.panSource = panSource;
        return this;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public CreateCardRequestBuilder setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
        return this;
    }

    public String getCvx2() {
        return cvx2;
    }

    public CreateCardRequestBuilder setCvx2(String cvx2) {
        this.cvx2 = cvx2;
        return this;
    }

    public InputFieldBase getSecureCvx2() {
        return secureCvx2;
    }

    public CreateCardRequestBuilder setSecureCvx2(InputFieldBase secureCvx2) {
        this.secureCvx2 = secureCvx2;
        return this;
    }

    public String getIssuerCardId() {
        return issuerCardId;
    }

    public CreateCardRequestBuilder setIssuerCardId(String issuerCardId) {
        this.issuerCardId = issuerCardId;
        return this;
    }

    public String getIssuerData() {
        return issuerData;
    }

    public CreateCardRequestBuilder setIssuerData(String issuerData) {
        this.issuerData = issuerData;
        return this;
    }

    public String getCardholderName() {
        return cardholderName;
    }

    public CreateCardRequestBuilder setCardholderName(String cardholderName) {
        this.cardholderName = cardholderName;
        return this;
    }

    public byte[] getVtsEncPaymentInstrument() {
        return vtsEncPaymentInstrument;
    }

    public CreateCardRequestBuilder setVtsEncPaymentInstrument(byte[] vtsEncPaymentInstrument) {
        this.vtsEncPaymentInstrument = vtsEncPaymentInstrument;
        return this;
    }

    public byte[] getMdesTav() {
        return mdesTav;
    }

    public CreateCardRequestBuilder setMdesTav(byte[] mdesTav) {
        this.mdesTav = mdesTav;
        return this;
    }

    public byte[] getMdesFundingAccountInfo() {
        return mdesFundingAccountInfo;
    }

    public CreateCardRequestBuilder setMdesFundingAccountInfo(byte[] mdesFundingAccountInfo) {
        this.mdesFundingAccountInfo = mdesFundingAccountInfo;
        return this;
    }

    public String getMdesPushAccountReceipt() {
        return mdesPushAccountReceipt;
    }

    public CreateCardRequestBuilder setMdesPushAccountReceipt(String mdesPushAccountReceipt) {
        this.mdesPushAccountReceipt = mdesPushAccountReceipt;
        return this;
    }

    public byte[] getIdemiaCipheredCardInformation() {
        return idemiaCipheredCardInformation;
    }

    public CreateCardRequestBuilder setIdemiaCipheredCardInformation(byte[] idemiaCipheredCardInformation) {
        this.idemiaCipheredCardInformation = idemiaCipheredCardInformation;
        return this;
    }

    public String getIdemiaAuthCode() {
        return idemiaAuthCode;
    }

    public CreateCardRequestBuilder setIdemiaAuthCode(String idemiaAuthCode) {
        this.idemiaAuthCode = idemiaAuthCode;
        return this;
    }

    public boolean requiresTermsAndConditionsApproval() {
        return requiresTermsAndConditionsApproval;
    }

    public CreateCardRequestBuilder setRequiresTermsAndConditionsApproval(boolean requiresTermsAndConditionsApproval) {
        this.requiresTermsAndConditionsApproval = requiresTermsAndConditionsApproval;
        return this;
    }

    public String getFinancialAccountNumber() {
        return financialAccountNumber;
    }

    public CreateCardRequestBuilder setFinancialAccountNumber(String financialAccountNumber) {
        this.financialAccountNumber = financialAccountNumber;
        return this;
    }

    public String getFinancialAccountLabel() {
        return financialAccountLabel;
    }

    public CreateCardRequestBuilder setFinancialAccountLabel(String financialAccountLabel) {
        this.financialAccountLabel = financialAccountLabel;
        return this;
    }

    /** The name the payment SDK uses for the IDEMIA authentication code. */
    public String getIdemiaAuthenticationCode() {
        return idemiaAuthCode;
    }

    public CreateCardRequestBuilder setIdemiaAuthenticationCode(String idemiaAuthenticationCode) {
        this.idemiaAuthCode = idemiaAuthenticationCode;
        return this;
    }

    public CardSession build() {
        return new CardSession(this);
    }
}
