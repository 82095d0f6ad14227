package app.codec11;

import java.util.Currency;
import java.util.concurrent.ConcurrentHashMap;

/** The currency of a transaction amount or limit, by its ISO 4217 numeric and alphabetic codes. */
public final class AmountValue {
    private final int numericCode;
    private final String currencyCode;
    private final int fractionDigits;

    private AmountValue(int numericCode, String currencyCode, int fractionDigits) {
        this.numericCode = numericCode;
        this.currencyCode = currencyCode;
        this.fractionDigits = fractionDigits;
    }

    /** One instance per currency: callers (Amount.matches) compare currencies by identity. */
    private static final ConcurrentHashMap<String, AmountValue> INSTANCES = new ConcurrentHashMap<>();

    private static AmountValue of(Currency c) {
        return INSTANCES.computeIfAbsent(c.getCurrencyCode(), k -> new AmountValue(c.getNumericCode(), k, c.getDefaultFractionDigits()));
    }

    /** The currency with this ISO 4217 numeric code (as the EMV tag 5F2A carries it). */
    public static AmountValue fromCode(int code) {
        for (Currency c : Currency.getAvailableCurrencies()) {
            if (c.getNumericCode() == code) return of(c);
        }
        throw new IllegalArgumentException("unknown currency code " + code);
    }

    /** The currency with this alphabetic code (EUR, PLN, ...). */
    public static AmountValue forCurrencyCode(String currencyCode) { return of(Currency.getInstance(currencyCode)); }

    /** The currency written as its alphabetic or its numeric code. */
    public static AmountValue peekService(String code) {
        if (code != null && !code.isEmpty() && Character.isDigit(code.charAt(0))) return fromCode(Integer.parseInt(code));
        return forCurrencyCode(code);
    }

    public int getNumericCode() { return numericCode; }

    public String getCurrencyCode() { return currencyCode; }

    public String currencyCode() { return currencyCode; }

    /** The digits after the decimal point, -1 when the currency has none defined. */
    public int getFractionDigits() { return fractionDigits; }

    @Override
    public boolean equals(Object o) { return o instanceof AmountValue && ((AmountValue) o).numericCode == numericCode; }

    @Override
    public int hashCode() { return numericCode; }

    @Override
    public String toString() { return currencyCode; }
}
