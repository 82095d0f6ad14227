package fr.welvivik.sdk.authentication;

/**
 * Constants use mixed case, so name() and valueOf() strings follow that spelling, for example
 * "Sca".
 */
public enum CustomerAuthenticationMethodUsage {
    Payment,
    WalletManagement,
    /**
     * SCA (Strong Customer Authentication).
     */
    Sca,
    DigitalCard
}
