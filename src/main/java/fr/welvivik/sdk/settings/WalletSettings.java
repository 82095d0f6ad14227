/*
 * Groups a user's settings into three views (limits, security and locale), each a nested class
 * that wraps one or two inner settings objects and forwards its getters to them. Six getters
 * return the WalletSettingsValue the inner object produces, which pairs a value with its
 * modification rights. The patterns getter builds its own value, marked ReadOnly, and the
 * default-limit getter returns an AmountValue. No values are kept in the wrappers, so each call
 * asks the inner object again.
 */
package fr.welvivik.sdk.settings;

import fr.welvivik.sdk.authentication.CustomerAuthenticationMethod;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodUsage;
import fr.welvivik.sdk.authentication.CustomerAuthenticationPattern;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Map;

import app.log.AppUtils;
import app.crypto5.SettingsAmount;
import app.crypto5.CurrencySetting;
import app.crypto5.StringVault;
import app.crypto5.MethodType;

/**
 * User-related settings.
 */
public final class WalletSettings {

    /**
     * Set only by the constructor, with no null check, so a null argument comes back as null from
     * the matching accessor.
     */
    private final Limits limits;
    private final Security security;
    private final Locale locale;

    public WalletSettings(Limits limits, Security security, Locale locale) {
        this.limits = limits;
        this.security = security;
        this.locale = locale;
    }

    /**
     * @return The user-related limits
     */
    public final Limits limits() {
        return limits;
    }

    /**
     * @return The user-related security settings
     */
    public final Security security() {
        return security;
    }

    /**
     * @return The user-related locale settings
     */
    public final Locale locale() {
        return locale;
    }

    /**
     * Limits-related user-specific settings
     */
    public static final class Limits {

        /**
         * Source for both limit getters: the amount with its rights, and the raw limit code.
         */
        private final SettingsAmount innerLimits;

        public Limits(SettingsAmount innerLimits) {
            this.innerLimits = innerLimits;
        }

        /**
         * Both the amount and its modification rights come from the inner settings unchanged.
         */
        public final WalletSettingsValue<BigDecimal> getMaxPaymentAmount() {
            return innerLimits.getAmount();
        }

        /** The currency of the default limit, by the numeric code the inner settings hold. */
        public final app.codec11.AmountValue getDefaultLimit() throws app.emv.format.SettingsException {
            // Reads the raw code from the inner settings and converts it with fromCode; a
            // SettingsException is not caught here and reaches the caller.
            return app.codec11.AmountValue.fromCode(innerLimits.readLimit());
        }
    }

    /**
     * Security-related user-specific settings
     */
    public static final class Security {

        /**
         * innerSecurity answers the geolocation, method and start-condition getters, and
         * authenticationPatterns feeds only the patterns getter.
         */
        private final MethodType innerSecurity;
        private final StringVault authenticationPatterns;

        public Security(MethodType innerSecurity, StringVault authenticationPatterns) {
            this.innerSecurity = innerSecurity;
            this.authenticationPatterns = authenticationPatterns;
        }

        public final WalletSettingsValue<Boolean> arePaymentsGeolocated() {
            return innerSecurity.enabled();
        }

        public final WalletSettingsValue<Map<CustomerAuthenticationMethodType, CustomerAuthenticationMethod>> getCustomerAuthenticationMethods() {
            return innerSecurity.allMethods();
        }

        /**
         * The varargs array is forwarded as given, so a call with no usages passes an empty array,
         * and innerSecurity decides what that selects.
         */
        public final WalletSettingsValue<Map<CustomerAuthenticationMethodType, CustomerAuthenticationMethod>> getCustomerAuthenticationMethods(CustomerAuthenticationMethodUsage... customerAuthenticationMethodUsages) {
            return innerSecurity.methods(customerAuthenticationMethodUsages);
        }

        public final WalletSettingsValue<TransactionStartCondition> getTransactionStartCondition() {
            return innerSecurity.startCondition();
        }

        /**
         * @return The customer authentication patterns, always read-only
         */
        public final WalletSettingsValue<Map<String, CustomerAuthenticationPattern>> getCustomerAuthenticationPatterns() {
            // onReceive() supplies the raw patterns and AppUtils.mapValues yields the String-keyed
            // map, while the rights are fixed to ReadOnly whatever the source holds.
            return new WalletSettingsValue<>(AppUtils.mapValues(authenticationPatterns.onReceive()),
                    WalletSettingsRights.ReadOnly);
        }
    }

    /**
     * Locale-related user-specific settings
     */
    public static final class Locale {

        private final CurrencySetting innerLocale;

        public Locale(CurrencySetting innerLocale) {
            this.innerLocale = innerLocale;
        }

        /**
         * @return The currency setting of the user.
         */
        public final WalletSettingsValue<Currency> getCurrency() {
            // The currency and its rights are both those the inner locale setting reports.
            return innerLocale.getSetting();
        }
    }
}
