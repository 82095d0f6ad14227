package app.wallet6;

/** A party named on a card (its brand or its issuer): name, code and description. */
public final class CardParty {
    private final String name;
    private final String description;

    public CardParty(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    /** The party's code: the card record holds it by this one value, its name. */
    public String getCode() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
