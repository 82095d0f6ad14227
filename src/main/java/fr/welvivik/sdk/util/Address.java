/*
 * Holds a postal address as six strings that are fixed once constructed and exposed through
 * getters. Instances come either from the constructor or from the nested Builder, which collects
 * values one at a time and hands them to that constructor. No field is validated, so any of them
 * may be null or empty.
 */
package fr.welvivik.sdk.util;

public final class Address {

    private final String line1;
    private final String line2;
    private final String administrativeArea;
    private final String countryCode;
    private final String locality;
    private final String postalCode;

    /**
     * All six parameters are Strings, so passing two in the wrong order still compiles and
     * silently mixes up fields.
     */
    public Address(String line1,
                   String line2,
                   String administrativeArea,
                   String countryCode,
                   String locality,
                   String postalCode) {
        this.line1 = line1;
        this.line2 = line2;
        this.administrativeArea = administrativeArea;
        this.countryCode = countryCode;
        this.locality = locality;
        this.postalCode = postalCode;
    }

    public final String getLine1() {
        return line1;
    }

    public final String getLine2() {
        return line2;
    }

    public final String getAdministrativeArea() {
        return administrativeArea;
    }

    public final String getCountryCode() {
        return countryCode;
    }

    public final String getLocality() {
        return locality;
    }

    public final String getPostalCode() {
        return postalCode;
    }

    /**
     * The Builder is mutable and can be reused: every call to build makes a new Address from the
     * values set so far. Any field never set stays null.
     */
    public static class Builder {
        private String line1;
        private String line2;
        private String administrativeArea;
        private String countryCode;
        private String locality;
        private String postalCode;

        public Builder setLine1(String line1) {
            this.line1 = line1;
            return this;
        }

        public Builder setLine2(String line2) {
            this.line2 = line2;
            return this;
        }

        public Builder setAdministrativeArea(String administrativeArea) {
            this.administrativeArea = administrativeArea;
            return this;
        }

        public Builder setCountryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public Builder setLocality(String locality) {
            this.locality = locality;
            return this;
        }

        public Builder setPostalCode(String postalCode) {
            this.postalCode = postalCode;
            return this;
        }

        public Address build() {
            // The arguments follow the constructor's parameter order, which must be kept in step
            // if either one changes.
            return new Address(line1, line2, administrativeArea, countryCode, locality, postalCode);
        }
    }
}
