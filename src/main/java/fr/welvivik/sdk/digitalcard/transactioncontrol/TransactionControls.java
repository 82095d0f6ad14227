/*
 * Holds a read-only snapshot of a card's transaction controls: an identifier, a creation date, a
 * collector for building update registers, and nested groups of TransactionControl values for
 * global limits, transaction types, geolocation, merchant types and an optional velocity group.
 * Every constructor in this file only assigns its arguments to final fields, and every getter
 * except getTransactionControlUpdateRegister returns the stored reference unchanged; nothing
 * validates, copies or combines values. Callers build the leaf groups first, then
 * TransactionTypeControls from its six sub-groups, then the outer object, and read them back
 * top-down through the getters.
 */
package fr.welvivik.sdk.digitalcard.transactioncontrol;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.welvivik.sdk.TimePeriod;

import app.action.TransactionControlCollector;

import java.math.BigDecimal;
import java.util.Date;
import java.util.TimeZone;

/**
 * Final and without an equals or hashCode override, so equality is identity: two snapshots built
 * from equal values are not equal under equals and hash differently.
 */
public final class TransactionControls {

    /**
     * Returned as-is by getId; nothing here checks it for emptiness or format.
     */
    @NonNull
    private final String id;

    /**
     * Kept as the caller's own Date instance, and getCreationDate hands back that same object, so
     * a caller calling setTime on it changes the date every later reader sees.
     */
    @NonNull
    private final Date creationDate;

    /**
     * Never exposed directly; it only reaches callers wrapped by
     * getTransactionControlUpdateRegister, and every register created that way wraps this one
     * shared collector.
     */
    @NonNull
    private final TransactionControlCollector innerTransactionControlUpdateRegister;

    @NonNull
    private final GlobalControls globalControls;

    @NonNull
    private final TransactionTypeControls transactionTypeControls;

    @NonNull
    private final TransactionGeolocationControls transactionGeolocationControls;

    @NonNull
    private final MerchantTypeControls merchantTypeControls;

    /**
     * The only member allowed to be null: a snapshot without velocity settings stores null here
     * and getVelocityControls returns that null, so readers must check before calling its getters.
     */
    @Nullable
    private final VelocityControls velocityControls;

    /**
     * Constructor of {@link TransactionControls}.
     */
    public TransactionControls(@NonNull String id,
                               @NonNull Date creationDate,
                               @NonNull TransactionControlCollector transactionControlUpdateRegister,
                               @NonNull GlobalControls globalControls,
                               @NonNull TransactionTypeControls transactionTypeControls,
                               @NonNull TransactionGeolocationControls transactionGeolocationControls,
                               @NonNull MerchantTypeControls merchantTypeControls,
                               @Nullable VelocityControls velocityControls) {
        // Plain assignments with no null checks: the NonNull annotations are lint hints, not
        // runtime checks, so a null passed here is stored and only fails later as a
        // NullPointerException in whoever uses the getter's result.
        this.id = id;
        this.creationDate = creationDate;
        this.innerTransactionControlUpdateRegister = transactionControlUpdateRegister;
        this.globalControls = globalControls;
        this.transactionTypeControls = transactionTypeControls;
        this.transactionGeolocationControls = transactionGeolocationControls;
        this.merchantTypeControls = merchantTypeControls;
        this.velocityControls = velocityControls;
    }

    /**
     * Identifier of transaction controls.
     *
     * @return the identifier of transaction controls
     */
    @NonNull
    public final String getId() {
        return id;
    }

    /**
     * Transaction control creation date.
     *
     * @return the transaction control creation date
     */
    @NonNull
    public final Date getCreationDate() {
        return creationDate;
    }

    /**
     * Get a new transaction control update register for these controls.
     *
     * @return a new update register
     */
    @NonNull
    public final TransactionControlUpdateRegister getTransactionControlUpdateRegister() {
        // Builds a new wrapper on every call around the same collector, so two calls give two
        // distinct register objects, r1 != r2, that both feed the one collector held by this
        // snapshot.
        return new TransactionControlUpdateRegister(innerTransactionControlUpdateRegister);
    }

    /**
     * Global transaction controls category representation.
     *
     * @return global transaction controls
     */
    @NonNull
    public final GlobalControls getGlobalControls() {
        return globalControls;
    }

    /**
     * Transaction type category representation.
     *
     * @return transaction type controls
     */
    @NonNull
    public final TransactionTypeControls getTransactionTypeControls() {
        return transactionTypeControls;
    }

    /**
     * Transaction geolocation controls category representation.
     *
     * @return transaction geolocation controls
     */
    @NonNull
    public final TransactionGeolocationControls getTransactionGeolocationControls() {
        return transactionGeolocationControls;
    }

    @NonNull
    public final MerchantTypeControls getMerchantTypeControls() {
        return merchantTypeControls;
    }

    /**
     * Callers must null-check the result before calling getPeriod or either threshold getter on
     * it.
     */
    @Nullable
    public final VelocityControls getVelocityControls() {
        return velocityControls;
    }

    /**
     * Groups four controls, a TimePeriod, two BigDecimal amounts and a TimeZone; it only stores
     * them and neither relates the period to the time zone nor compares the two thresholds.
     */
    public static final class VelocityControls {

        @NonNull
        private final TransactionControl<TimePeriod> period;

        @NonNull
        private final TransactionControl<BigDecimal> blockThreshold;

        @NonNull
        private final TransactionControl<BigDecimal> alertThreshold;

        @NonNull
        private final TransactionControl<TimeZone> timeZone;

        /**
         * blockThreshold and alertThreshold share one type, so passing them in swapped order
         * compiles and is stored silently; the order is period, block, alert, time zone.
         */
        public VelocityControls(@NonNull TransactionControl<TimePeriod> period,
                                @NonNull TransactionControl<BigDecimal> blockThreshold,
                                @NonNull TransactionControl<BigDecimal> alertThreshold,
                                @NonNull TransactionControl<TimeZone> timeZone) {
            // Stored exactly as received; an alert amount above the block amount is kept as given,
            // since nothing here compares them.
            this.period = period;
            this.blockThreshold = blockThreshold;
            this.alertThreshold = alertThreshold;
            this.timeZone = timeZone;
        }

        @NonNull
        public final TransactionControl<TimePeriod> getPeriod() {
            return period;
        }

        @NonNull
        public final TransactionControl<BigDecimal> getBlockThreshold() {
            return blockThreshold;
        }

        @NonNull
        public final TransactionControl<BigDecimal> getAlertThreshold() {
            return alertThreshold;
        }

        @NonNull
        public final TransactionControl<TimeZone> getTimeZone() {
            return timeZone;
        }

    }

    /**
     * Holds two boolean switches and a control over an array of merchant type strings; the array
     * control is read through getBlacklistedMerchantTypes, not a getter named after the field.
     */
    public static final class MerchantTypeControls {

        @NonNull
        private final TransactionControl<Boolean> blockAll;

        @NonNull
        private final TransactionControl<Boolean> alertAll;

        @NonNull
        private final TransactionControl<String[]> types;

        /**
         * blockAll and alertAll are both TransactionControl<Boolean>, so the compiler cannot catch
         * them in swapped order; the first argument becomes the block switch, the second the alert
         * switch.
         */
        public MerchantTypeControls(@NonNull TransactionControl<Boolean> blockAll,
                                    @NonNull TransactionControl<Boolean> alertAll,
                                    @NonNull TransactionControl<String[]> types) {
            this.blockAll = blockAll;
            this.alertAll = alertAll;
            this.types = types;
        }

        @NonNull
        public final TransactionControl<Boolean> getBlockAllTransactionsControl() {
            return blockAll;
        }

        @NonNull
        public final TransactionControl<Boolean> getAlertAllTransactionsControl() {
            return alertAll;
        }

        @NonNull
        public final TransactionControl<String[]> getBlacklistedMerchantTypes() {
            return types;
        }

    }

    /**
     * Holds block and alert switches plus two list controls, countries as Integer values and
     * states as String values; nothing here reads the lists or checks that a state belongs to a
     * listed country.
     */
    public static final class TransactionGeolocationControls {

        @NonNull
        private final TransactionControl<Boolean> blockAll;

        @NonNull
        private final TransactionControl<Boolean> alertAll;

        /**
         * Integer[] rather than int[], so individual entries may be null; this class never looks
         * at the entries.
         */
        @NonNull
        private final TransactionControl<Integer[]> countriesWhitelist;

        @NonNull
        private final TransactionControl<String[]> statesWhitelist;

        /**
         * Constructor of {@link TransactionGeolocationControls}.
         */
        public TransactionGeolocationControls(@NonNull TransactionControl<Boolean> blockAllTransactionsControl,
                                              @NonNull TransactionControl<Boolean> alertAllTransactionsControl,
                                              @NonNull TransactionControl<Integer[]> whitelistedCountriesControl,
                                              @NonNull TransactionControl<String[]> whitelistedStatesControl) {
            // Parameter names differ from field names, e.g. whitelistedCountriesControl is stored
            // in countriesWhitelist, so the getter names are the ones to search for when tracing a
            // value.
            this.blockAll = blockAllTransactionsControl;
            this.alertAll = alertAllTransactionsControl;
            this.countriesWhitelist = whitelistedCountriesControl;
            this.statesWhitelist = whitelistedStatesControl;
        }

        /**
         * Block all transactions Control Getter.
         *
         * @return {@link TransactionControl} related to {@link Boolean} value, which defines whether or not all transactions should be blocked
         */
        @NonNull
        public final TransactionControl<Boolean> getBlockAllTransactionsControl() {
            return blockAll;
        }

        /**
         * Alert all transactions Control Getter.
         *
         * @return {@link TransactionControl} related to {@link Boolean} value, which defines whether or not all transactions should alert
         */
        @NonNull
        public final TransactionControl<Boolean> getAlertAllTransactionsControl() {
            return alertAll;
        }

        /**
         * Whitelisted countries Control Getter.
         *
         * @return {@link TransactionControl} related to {@link Integer} array, which represents an array containing the whitelisted countries
         */
        @NonNull
        public final TransactionControl<Integer[]> getWhitelistedCountriesControl() {
            return countriesWhitelist;
        }

        /**
         * Whitelisted states Control Getter.
         *
         * @return {@link TransactionControl} related to {@link String} array, which represents an array containing the whitelisted states
         */
        @NonNull
        public final TransactionControl<String[]> getWhitelistedStatesControl() {
            return statesWhitelist;
        }
    }

    /**
     * Aggregates six sub-groups, one per kind of transaction, each with the same block/alert
     * shape; they share no state and are reached only through this holder's getters.
     */
    public static final class TransactionTypeControls {

        @NonNull
        private final AtmTransactionControls atmTransactionControls;

        @NonNull
        private final RecurringTransactionControls recurringTransactionControls;

        @NonNull
        private final BrickAndMortarTransactionControls brickAndMortarTransactionControls;

        @NonNull
        private final CrossBorderTransactionControls crossBorderTransactionControls;

        @NonNull
        private final EcommerceTransactionControls ecommerceTransactionControls;

        @NonNull
        private final ContactlessTransactionControls contactlessTransactionControls;

        /**
         * Constructor of {@link TransactionTypeControls}
         */
        public TransactionTypeControls(@NonNull AtmTransactionControls atmTransactionControls,
                                       @NonNull RecurringTransactionControls recurringTransactionControls,
                                       @NonNull BrickAndMortarTransactionControls brickAndMortarTransactionControls,
                                       @NonNull CrossBorderTransactionControls crossBorderTransactionControls,
                                       @NonNull EcommerceTransactionControls ecommerceTransactionControls,
                                       @NonNull ContactlessTransactionControls contactlessTransactionControls) {
            // The six parameters all have distinct types, so unlike the two-switch classes a
            // mix-up in argument order here is a compile error rather than a silent swap.
            this.atmTransactionControls = atmTransactionControls;
            this.recurringTransactionControls = recurringTransactionControls;
            this.brickAndMortarTransactionControls = brickAndMortarTransactionControls;
            this.crossBorderTransactionControls = crossBorderTransactionControls;
            this.ecommerceTransactionControls = ecommerceTransactionControls;
            this.contactlessTransactionControls = contactlessTransactionControls;
        }

        @NonNull
        public final AtmTransactionControls getAtmTransactionControls() {
            return atmTransactionControls;
        }

        @NonNull
        public final RecurringTransactionControls getRecurringTransactionControls() {
            return recurringTransactionControls;
        }

        @NonNull
        public final BrickAndMortarTransactionControls getBrickAndMortarTransactionControls() {
            return brickAndMortarTransactionControls;
        }

        @NonNull
        public final CrossBorderTransactionControls getCrossBorderTransactionControls() {
            return crossBorderTransactionControls;
        }

        @NonNull
        public final EcommerceTransactionControls getEcommerceTransactionControls() {
            return ecommerceTransactionControls;
        }

        @NonNull
        public final ContactlessTransactionControls getContactlessTransactionControls() {
            return contactlessTransactionControls;
        }

        /**
         * Same block/alert pair as its five siblings, but a separate type with no common base, so
         * a contactless pair cannot be passed where another sub-group is expected.
         */
        public static final class ContactlessTransactionControls {

            @NonNull
            private final TransactionControl<Boolean> blockAll;

            @NonNull
            private final TransactionControl<Boolean> alertAll;

            public ContactlessTransactionControls(@NonNull TransactionControl<Boolean> blockAll,
                                                  @NonNull TransactionControl<Boolean> alertAll) {
                this.blockAll = blockAll;
                this.alertAll = alertAll;
            }

            @NonNull
            public final TransactionControl<Boolean> getBlockAllTransactionsControl() {
                return blockAll;
            }

            @NonNull
            public final TransactionControl<Boolean> getAlertAllTransactionsControl() {
                return alertAll;
            }

        }

        /**
         * Mirrors ContactlessTransactionControls; because the six sibling classes share no base
         * type, a field added to one pair has to be added to each of the others by hand.
         */
        public static final class EcommerceTransactionControls {

            @NonNull
            private final TransactionControl<Boolean> blockAll;

            @NonNull
            private final TransactionControl<Boolean> alertAll;

            public EcommerceTransactionControls(@NonNull TransactionControl<Boolean> blockAll,
                                                @NonNull TransactionControl<Boolean> alertAll) {
                this.blockAll = blockAll;
                this.alertAll = alertAll;
            }

            @NonNull
            public final TransactionControl<Boolean> getBlockAllTransactionsControl() {
                return blockAll;
            }

            @NonNull
            public final TransactionControl<Boolean> getAlertAllTransactionsControl() {
                return alertAll;
            }

        }

        /**
         * Constructed and read exactly like the other sub-groups: block control first, alert
         * control second.
         */
        public static final class CrossBorderTransactionControls {

            @NonNull
            private final TransactionControl<Boolean> blockAll;

            @NonNull
            private final TransactionControl<Boolean> alertAll;

            public CrossBorderTransactionControls(@NonNull TransactionControl<Boolean> blockAll,
                                                  @NonNull TransactionControl<Boolean> alertAll) {
                this.blockAll = blockAll;
                this.alertAll = alertAll;
            }

            @NonNull
            public final TransactionControl<Boolean> getBlockAllTransactionsControl() {
                return blockAll;
            }

            @NonNull
            public final TransactionControl<Boolean> getAlertAllTransactionsControl() {
                return alertAll;
            }

        }

        /**
         * Both constructor arguments are Boolean controls, so argument order alone decides which
         * becomes the block switch and which the alert switch.
         */
        public static final class BrickAndMortarTransactionControls {

            @NonNull
            private final TransactionControl<Boolean> blockAll;

            @NonNull
            private final TransactionControl<Boolean> alertAll;

            public BrickAndMortarTransactionControls(@NonNull TransactionControl<Boolean> blockAll,
                                                     @NonNull TransactionControl<Boolean> alertAll) {
                this.blockAll = blockAll;
                this.alertAll = alertAll;
            }

            @NonNull
            public final TransactionControl<Boolean> getBlockAllTransactionsControl() {
                return blockAll;
            }

            @NonNull
            public final TransactionControl<Boolean> getAlertAllTransactionsControl() {
                return alertAll;
            }

        }

        /**
         * Same two-field shape as its siblings; it holds no reference back to the enclosing
         * TransactionTypeControls.
         */
        public static final class RecurringTransactionControls {

            @NonNull
            private final TransactionControl<Boolean> blockAll;

            @NonNull
            private final TransactionControl<Boolean> alertAll;

            public RecurringTransactionControls(@NonNull TransactionControl<Boolean> blockAll,
                                                @NonNull TransactionControl<Boolean> alertAll) {
                this.blockAll = blockAll;
                this.alertAll = alertAll;
            }

            @NonNull
            public final TransactionControl<Boolean> getBlockAllTransactionsControl() {
                return blockAll;
            }

            @NonNull
            public final TransactionControl<Boolean> getAlertAllTransactionsControl() {
                return alertAll;
            }

        }

        /**
         * Its constructor parameters carry the longer names used by the outer classes, but the
         * mapping is unchanged: the first goes to blockAll, the second to alertAll.
         */
        public static final class AtmTransactionControls {

            @NonNull
            private final TransactionControl<Boolean> blockAll;

            @NonNull
            private final TransactionControl<Boolean> alertAll;

            public AtmTransactionControls(@NonNull TransactionControl<Boolean> blockAllTransactionsControl,
                                          @NonNull TransactionControl<Boolean> alertAllTransactionsControl) {
                this.blockAll = blockAllTransactionsControl;
                this.alertAll = alertAllTransactionsControl;
            }

            /**
             * Block all ATM transactions Control Getter.
             *
             * @return {@link TransactionControl} related to {@link Boolean} value, which defines whether or not all ATM transactions should be blocked
             */
            @NonNull
            public final TransactionControl<Boolean> getBlockAllTransactionsControl() {
                return blockAll;
            }

            /**
             * Alert all ATM transactions Control Getter.
             *
             * @return {@link TransactionControl} related to {@link Boolean} value, which defines whether or not all ATM transactions should alert
             */
            @NonNull
            public final TransactionControl<Boolean> getAlertAllTransactionsControl() {
                return alertAll;
            }

        }

    }

    /**
     * Stores a block switch, decline and alert amounts as BigDecimal, and a tokenized-only switch;
     * nothing here compares the two amounts or checks them for sign.
     */
    public static final class GlobalControls {

        @NonNull
        private final TransactionControl<Boolean> blockAll;

        @NonNull
        private final TransactionControl<BigDecimal> declineThreshold;

        @NonNull
        private final TransactionControl<BigDecimal> alertThreshold;

        /**
         * Read back through getAllowOnlyTokenizedTransactionsControl, whose name differs from this
         * field's.
         */
        @NonNull
        private final TransactionControl<Boolean> tokenizedOnly;

        /**
         * Constructor of {@link GlobalControls}.
         */
        public GlobalControls(@NonNull TransactionControl<Boolean> blockAllTransactionsControl,
                              @NonNull TransactionControl<BigDecimal> transactionDeclineThresholdControl,
                              @NonNull TransactionControl<BigDecimal> transactionAlertThresholdControl,
                              @NonNull TransactionControl<Boolean> allowOnlyTokenizedTransactionsControl) {
            // Boolean and BigDecimal parameters alternate, so swapping the two switches or the two
            // amounts still compiles; the order is block, decline, alert, tokenized-only.
            this.blockAll = blockAllTransactionsControl;
            this.declineThreshold = transactionDeclineThresholdControl;
            this.alertThreshold = transactionAlertThresholdControl;
            this.tokenizedOnly = allowOnlyTokenizedTransactionsControl;
        }

        /**
         * Block all transactions Control Getter.
         *
         * @return {@link TransactionControl} related to {@link Boolean} value, which defines whether or not all transactions should be blocked
         */
        @NonNull
        public final TransactionControl<Boolean> getBlockAllTransactionsControl() {
            return blockAll;
        }

        /**
         * Transaction Decline Threshold Control Getter.
         *
         * @return {@link TransactionControl} related to {@link BigDecimal} value, which represents a decline amount threshold for transactions
         */
        @NonNull
        public final TransactionControl<BigDecimal> getTransactionDeclineThresholdControl() {
            return declineThreshold;
        }

        /**
         * Transaction Alert Threshold Control Getter.
         *
         * @return {@link TransactionControl} related to {@link BigDecimal} value, which represents an alert amount threshold for transactions
         */
        @NonNull
        public final TransactionControl<BigDecimal> getTransactionAlertThresholdControl() {
            return alertThreshold;
        }

        /**
         * Allow only tokenized transactions Control Getter.
         *
         * @return {@link TransactionControl} related to {@link Boolean} value, which defines whether or not only tokenized transactions are allowed
         */
        @NonNull
        public final TransactionControl<Boolean> getAllowOnlyTokenizedTransactionsControl() {
            return tokenizedOnly;
        }

    }

}
