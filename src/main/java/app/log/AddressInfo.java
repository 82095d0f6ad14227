package app.log;

import fr.welvivik.sdk.util.Address;

/** The customer's address as the wallet push services take it, read from the SDK's public Address. */
public final class AddressInfo {
    private final Address address;

    public AddressInfo(Address address) { this.address = address; }

    public String getAddress1() { return address.getLine1(); }

    public String getAddress2() { return address.getLine2(); }

    public String getLocality() { return address.getLocality(); }

    public String getAdministrativeArea() { return address.getAdministrativeArea(); }

    public String getCountryCode() { return address.getCountryCode(); }

    public String getPostalCode() { return address.getPostalCode(); }

    /** The street line (the first address line). */
    public String getStreet() { return address.getLine1(); }

    /** The second address line, which holds the house number. */
    public String getHouseNumber() { return address.getLine2(); }

    public String getCity() { return address.getLocality(); }

    public String getRegion() { return address.getAdministrativeArea(); }
}
