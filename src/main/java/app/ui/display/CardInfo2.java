/*
 * Holds display data for one card entry: name, timestamp, title, count, token state and an enabled
 * flag. Both constructors store their arguments directly, and the five-argument form starts the
 * entry disabled.
 */
package app.ui.display;

public final class CardInfo2 {

    final private String name;
    final private Long timestamp;
    final private String title;
    private Integer count;

    final private TokenState state;
    private Boolean enabled;

    public CardInfo2(
            final String name,
            final Long timestamp,
            final String title,
            final Integer count,
            final TokenState state) {

        this.name = name;
        this.timestamp = timestamp;
        this.title = title;
        this.count = count;
        this.state = state;
        // Without an explicit value the entry is disabled, so isEnabled never returns null after
        // this constructor.
        this.enabled = false;
    }

    public CardInfo2(
            final String name,
            final Long timestamp,
            final String title,
            final Integer count,
            final TokenState state,
            final Boolean enabled) {

        this.name = name;
        this.timestamp = timestamp;
        this.title = title;
        this.count = count;
        this.state = state;
        // Unlike the other constructor, a null here is kept, and isEnabled then returns null.
        this.enabled = enabled;
    }

    public final String getName() { return this.name; }
    public final Long getTimestamp() { return this.timestamp; }

    public final String getTitle() { return this.title; }
    public final Integer getCount() { return this.count; }

    public final TokenState getState() { return this.state; }
    public final Boolean isEnabled() { return this.enabled; }
}
