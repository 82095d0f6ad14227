/*
 * Declares the content a subclass must supply: several text values, two labels, a rule matcher for
 * the displayed value and a named option. The constructor only forwards the message to the
 * ApplicationActivation base.
 */
package app.activation;

import app.wallet5.RuleMatcher;
import app.wallet5.LabelValue;
import app.wallet5.NamedFlag;
import app.wallet5.TextValue;

public abstract class PasscodeViewBase extends ApplicationActivation {

    public PasscodeViewBase(final String message) {

        super(message);
    }

    public abstract TextValue getTitleText();
    public abstract RuleMatcher getDisplayValue();
    public abstract TextValue getSubtitleText();
    public abstract TextValue getMessageText();
    public abstract TextValue getHintText();

    public abstract LabelValue getPrimaryLabel();

    public abstract LabelValue getSecondaryLabel();
    public abstract TextValue getStatusText();

    public abstract TextValue getFooterText();

    public abstract NamedFlag getOption();
    public abstract TextValue getErrorText();
    public abstract TextValue getDescriptionText();
}
