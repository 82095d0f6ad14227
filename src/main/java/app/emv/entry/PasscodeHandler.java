package app.emv.entry;

/** The passcode entry of a card profile (its options extend it unchanged). */
public class PasscodeHandler extends BasePasscodeHandler {
    public PasscodeHandler(boolean counted, Mode mode, short count) {
        super(counted, mode, count);
    }
}
