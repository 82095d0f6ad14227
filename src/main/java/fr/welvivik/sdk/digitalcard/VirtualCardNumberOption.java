/*
 * Holds the name, validity-duration text and maximum payment count for a virtual card number. The
 * nested Builder starts every value as null, and build() copies whatever was set into an immutable
 * option without checking it. validate() is a separate call that applies the length and count
 * limits. It lets each null field through unchecked, so an option built from an empty Builder
 * passes.
 */
package fr.welvivik.sdk.digitalcard;

import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

import app.log.AppUtils;

/**
 * Customize the virtual card number
 */
public final class VirtualCardNumberOption {
    private final String name;
    private final String validityDurationFormat;
    private final Integer maxPaymentNumber;

    /**
     * @param name                   Vcn name (64 char max).
     * @param validityDurationFormat Validity duration: a number followed by
     *                               "h" for hour, "d" for day or "y" for year (10 char max).
     *                               <br/>Example "10d" = "10 days"
     * @param maxPaymentNumber       defines how many captures are allowed (10000 max)
     */
    private VirtualCardNumberOption(String name, String validityDurationFormat, Integer maxPaymentNumber) {
        this.name = name;
        this.validityDurationFormat = validityDurationFormat;
        this.maxPaymentNumber = maxPaymentNumber;
    }

    public String getName() {
        return name;
    }

    public String getValidityDurationFormat() {
        return validityDurationFormat;
    }

    public Integer getMaxPaymentNumber() {
        return maxPaymentNumber;
    }

    /**
     * Check if all params are in required format
     */
    public void validate() throws WalletValidationException {
        final String className = "VirtualCardNumberOption";
        // Null skips the check entirely; a non-null name is passed to lengthInRange with the
        // bounds 0 and 64, and a false result aborts with InvalidFormat.
        if (this.name != null && !AppUtils.ExpiryChecker.lengthInRange(this.name, 0, 64)) {
            throw new WalletValidationException(WalletValidationErrorCode.InvalidFormat, className, "`name` must contain between 0 and 64 char");
        }
        // Same rule as the name, with an upper bound of 10, which covers strings such as "10d"
        // produced by the Builder.
        if (this.validityDurationFormat != null && !AppUtils.ExpiryChecker.lengthInRange(this.validityDurationFormat, 0, 10)) {
            throw new WalletValidationException(WalletValidationErrorCode.InvalidFormat, className, "`validityDurationFormat` must contain between 0 and 10 char");
        }
        // The null test must come first because the comparison unboxes the Integer. Only an upper
        // limit is enforced, so 10000 passes and 10001 throws.
        if (this.maxPaymentNumber != null && this.maxPaymentNumber > 10000) {
            throw new WalletValidationException(WalletValidationErrorCode.InvalidFormat, className, "`maxPaymentNumber` must be equals or below 10000");
        }
    }

    @Override
    public String toString() {
        // String concatenation prints unset fields as the text null.
        return "VirtualCardNumberOption{" +
                "name='" + name + '\'' +
                ", validityDurationFormat='" + validityDurationFormat + '\'' +
                ", maxPaymentNumber=" + maxPaymentNumber +
                '}';
    }

    /**
     * Build a {@link VirtualCardNumberOption}
     */
    public final static class Builder {
        private String name;
        private String validityDurationFormat;
        private Integer maxPaymentNumber;

        /**
         * Set VCN name
         */
        public Builder setName(final String name) {
            this.name = name;
            return this;
        }

        /**
         * Set VCN validity duration
         */
        public Builder setValidityDuration(final ValidityUnit validityUnit, int validityDuration) {
            // The int is concatenated before the unit letter, so Day with 10 gives "10d" and Hour
            // with -5 gives "-5h". The number itself is not range-checked here, only the resulting
            // length later in validate().
            this.validityDurationFormat = validityDuration + validityUnit.format;
            return this;
        }

        /**
         * Set VCN max payment number
         */
        public Builder setMaxPaymentNumber(final Integer maxPaymentNumber) {
            this.maxPaymentNumber = maxPaymentNumber;
            return this;
        }

        /**
         * Build the VirtualCardNumberOption
         */
        public VirtualCardNumberOption build() {
            return new VirtualCardNumberOption(this.name, this.validityDurationFormat, this.maxPaymentNumber);
        }

        /**
         * Each constant carries the one-letter suffix that setValidityDuration appends after the
         * number.
         */
        public enum ValidityUnit {
        Hour("h"), Day("d"), Year("y");

            private final String format;

            ValidityUnit(String format) {
                this.format = format;
            }
        }
    }
}
