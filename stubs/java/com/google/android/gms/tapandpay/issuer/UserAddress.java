// Stand-in for Google Pay's issuer UserAddress (play-services-tapandpay is not served): the card
// holder's address that an issuer hands to Google Pay, made with newBuilder().
package com.google.android.gms.tapandpay.issuer;

public class UserAddress {
    private final String name, address1, address2, locality, administrativeArea, countryCode, postalCode, phoneNumber;

    private UserAddress(Builder b) {
        name = b.name; address1 = b.address1; address2 = b.address2; locality = b.locality;
        administrativeArea = b.administrativeArea; countryCode = b.countryCode;
        postalCode = b.postalCode; phoneNumber = b.phoneNumber;
    }

    public static Builder newBuilder() { return new Builder(); }

    public String getName() { return name; }
    public String getAddress1() { return address1; }
    public String getAddress2() { return address2; }
    public String getLocality() { return locality; }
    public String getAdministrativeArea() { return administrativeArea; }
    public String getCountryCode() { return countryCode; }
    public String getPostalCode() { return postalCode; }
    public String getPhoneNumber() { return phoneNumber; }

    public static class Builder {
        private String name, address1, address2, locality, administrativeArea, countryCode, postalCode, phoneNumber;

        public Builder setName(String value) { name = value; return this; }
        public Builder setAddress1(String value) { address1 = value; return this; }
        public Builder setAddress2(String value) { address2 = value; return this; }
        public Builder setLocality(String value) { locality = value; return this; }
        public Builder setAdministrativeArea(String value) { administrativeArea = value; return this; }
        public Builder setCountryCode(String value) { countryCode = value; return this; }
        public Builder setPostalCode(String value) { postalCode = value; return this; }
        public Builder setPhoneNumber(String value) { phoneNumber = value; return this; }
        public UserAddress build() { return new UserAddress(this); }
    }
}
