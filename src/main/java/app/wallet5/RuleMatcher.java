package app.wallet5;

public class RuleMatcher {
}
