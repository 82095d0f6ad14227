/*
 * Subclass of PasscodeHandler that adds nothing, passing all three constructor arguments straight
 * to its parent.
 */
package app.config3;

import app.emv.entry.Mode;
import app.emv.entry.PasscodeHandler;

public final class ExtendedOption extends PasscodeHandler {
    public ExtendedOption(boolean enabled, Mode mode, short preset) {
        super(enabled, mode, preset);
    }
}
