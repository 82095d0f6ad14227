package fr.welvivik.sdk.digitalcard;

/**
 * The card and PIN display services here only ever report Active or Disabled.
 */
public enum DigitalCardServiceStatus {

    Active, // Service is available on the device
    NotConfiguredByUser, // Service is supported but not configured by the user
    Disabled, // Service has been disabled
    NotSupportedByDevice // Device does not support the service

}
