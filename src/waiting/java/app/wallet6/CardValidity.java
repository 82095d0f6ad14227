package app.wallet6;

import java.util.Calendar;
import java.util.Date;

/** How long a card application is valid: the end of the expiry month its printed expiry (MM/YY) names. */
public final class CardValidity {
    private final String expiry;

    public CardValidity(String expiry) {
        this.expiry = expiry;
    }

    /** The first moment after the expiry month, or null when the expiry is not a month and year. */
    public final Date getExpiryDate() {
        String digits = expiry.replaceAll("[^0-9]", "");
        if (digits.length() != 4) {
            return null;
        }
        int month = Integer.parseInt(digits.substring(0, 2));
        int year = 2000 + Integer.parseInt(digits.substring(2));
        if (month < 1 || month > 12) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar.getTime();
    }
}
