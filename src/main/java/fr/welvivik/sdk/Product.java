package fr.welvivik.sdk;

// wsdk-written: a product the device is eligible for (WalletProvisioningCallback.onDeviceEligible);
// WalletManager2.getAvailableProducts builds the list from the internal product types CARD and DIGITAL_CARD.
public enum Product {
    Card,
    DigitalCard
}
