package app.records;

import java.util.Date;

/** A named, counted entry valid from a start date until an expiry date. */
public class ScheduleEntry {
    private final String name;
    private final int count;
    private final Date startDate;
    private final Date expiryDate;

    public ScheduleEntry(String name, int count, Date startDate, Date expiryDate) {
        this.name = name;
        this.count = count;
        this.startDate = startDate;
        this.expiryDate = expiryDate;
    }

    public final String getName() {
        return name;
    }

    public final int getCount() {
        return count;
    }

    public final Date getStartDate() {
        return startDate;
    }

    public final Date getExpiryDate() {
        return expiryDate;
    }

    public final boolean isValidAt(Date date) {
        return (startDate == null || !date.before(startDate)) && (expiryDate == null || date.before(expiryDate));
    }
}
