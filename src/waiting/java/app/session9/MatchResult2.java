package app.session9;

/** How an authentication method fits a transaction, as PromptDecisionBase.decide rates it. */
public enum MatchResult2 {
    /** The method does not apply (disabled, not in its default state, or no rule fits). */
    NO_MATCH,
    /** The subclass's first check already accepts the method. */
    FIRST_CHECK_MATCH,
    /** The method's budget listener and the second check both accept it. */
    MATCH
}
