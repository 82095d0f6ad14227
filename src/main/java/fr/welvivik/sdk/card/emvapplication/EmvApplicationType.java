package fr.welvivik.sdk.card.emvapplication;

// wsdk-written: constants named by the SDK internals and the payment SDK.
public enum EmvApplicationType {
    HceIdemiaMchip,
    HceIdemiaPure,
    HceIdemiaWise,
    HceIssuerMastercard,
    HceIssuerPure,
    HceJcb,
    HceMdes,
    HceVts
}
