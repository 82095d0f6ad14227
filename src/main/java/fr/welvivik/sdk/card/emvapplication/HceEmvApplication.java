package fr.welvivik.sdk.card.emvapplication;

import app.emv.HceEmvApplicationWrapper;

// fr-written from app.emv.HceEmvApplicationWrapper and the payment SDK (PayingGlobalActivity,
// PayingCodenameActivity, ProvisioningViewModel): an EMV application the phone emulates for
// contactless payments (HCE), with the digits of its payment token.
public final class HceEmvApplication extends EmvApplication {

    private final HceEmvApplicationWrapper hce;

    public HceEmvApplication(HceEmvApplicationWrapper inner) {
        super(inner);
        this.hce = inner;
    }

    @Override
    public final EmvApplicationType getType() {
        return hce.getApplicationType();
    }

    // The last four digits of the token the terminal sees (the display name holds the masked token).
    public final String getTokenLastDigits() {
        String name = hce.getDisplayName();
        if (name == null) {
            return null;
        }
        StringBuilder digits = new StringBuilder();
        for (int i = name.length() - 1; i >= 0 && digits.length() < 4; i--) {
            if (Character.isDigit(name.charAt(i))) {
                digits.insert(0, name.charAt(i));
            }
        }
        return digits.length() == 4 ? digits.toString() : null;
    }
}
