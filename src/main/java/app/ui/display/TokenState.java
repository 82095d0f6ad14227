package app.ui.display;

public enum TokenState {
    UNTOKENIZED,
    TOKENIZED,
    NEEDS_VERIFICATION
}
