package fr.welvivik.sdk.ui.enrollcard;

import android.content.Context;

import fr.welvivik.sdk.card.emvapplication.EmvApplicationType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.emv2.EmvTerminalConfig;
import app.enrollcard.EnrollCardServiceLauncher;

/**
 * This allows to configure and launch an Activity which requests card details to user and tries to enroll them.
 */
@SuppressWarnings("unused")
public final class EnrollCardActivityLauncher {

    //<editor-fold desc="Configuration" defaultstate="collapsed">

    private int promptPanMinLength;

    /**
     * The PAN lengths and the BIN length stay 0 unless set.
     */
    private int promptPanMaxLength;

    private int binLength;

    private boolean promptExpiryDate;

    private boolean promptCvx2;

    /**
     * This list only grows: repeated calls and launches keep earlier schemes, and duplicates are
     * kept.
     */
    private final List<EmvApplicationType> cvx2PromptSchemes = new ArrayList<>();

    private boolean promptCardholderName;

    private boolean nfcScanEnabled;

    /**
     * Stored inverted, so the default false means camera scan is on while NFC scan is off.
     */
    private boolean cardIoScanDisabled;

    private boolean requireTermsAndConditionsApproval;

    /**
     * Asks for the PAN and checks its length against min and max values.
     *
     * @param min Minimum PAN length.
     * @param max Maximum PAN length.
     */
    public final EnrollCardActivityLauncher promptPan(final int min, final int max)
    {
        // No check that min is at most max.
        this.promptPanMinLength = min;
        this.promptPanMaxLength = max;
        return this;
    }

    /**
     * Sets the length of the BIN code.
     *
     * @param value the length of the BIN code
     */
    public final EnrollCardActivityLauncher setBinLength(final int value)
    {
        this.binLength = value;
        return this;
    }

    /**
     * Asks the expiry date of the card.
     */
    public final EnrollCardActivityLauncher promptExpiryDate()
    {
        this.promptExpiryDate = true;
        return this;
    }

    /**
     * Asks the security code of the card.
     */
    public final EnrollCardActivityLauncher promptCvx2()
    {
        this.promptCvx2 = true;
        return this;
    }

    /**
     * Asks the security code for the given schemes.
     *
     * @param promptForSchemes The card schemes concerned by this prompt.
     */
    public final EnrollCardActivityLauncher promptCvx2(final EmvApplicationType... promptForSchemes)
    {
        // Calling with no arguments adds nothing; a null array throws from Arrays.asList.
        this.cvx2PromptSchemes.addAll(Arrays.asList(promptForSchemes));
        return this;
    }

    /**
     * Asks the card holder name.
     */
    public final EnrollCardActivityLauncher promptCardholderName()
    {
        this.promptCardholderName = true;
        return this;
    }

    /**
     * Allows card scan by NFC.
     *
     * @param enabled Allow or not the scan of card with NFC feature from device.
     */
    public final EnrollCardActivityLauncher enableNfcScan(final boolean enabled)
    {
        this.nfcScanEnabled = enabled;
        return this;
    }

    /**
     * Allows card scan by camera.
     *
     * @param enabled Allow or not the scan of card with camera feature from device.
     */
    public final EnrollCardActivityLauncher enableCameraScan(final boolean enabled)
    {
        // Inverted on storage, so enabled true clears the disabled flag.
        this.cardIoScanDisabled = !enabled;
        return this;
    }

    /**
     * Specifies whether approval of the Terms & Conditions is required.
     *
     * @param required Whether Terms & Conditions approval is required.
     */
    public final EnrollCardActivityLauncher requireTermsAndConditionsApproval(final boolean required)
    {
        requireTermsAndConditionsApproval = required;
        return this;
    }

    //</editor-fold>

    //<editor-fold desc="Launch" defaultstate="collapsed">

    /**
     * Launches the interface according to the set up configuration.
     *
     * @param context  The context for the activity to be built.
     * @param callback The callback notified of the result.
     */
    public final void launch(final Context context, final EnrollCardActivityCallback callback)
    {
        // Max comes before min here; keep this order matched to the constructor's parameters,
        // since swapping two ints compiles without error.
        final EmvTerminalConfig config = new EmvTerminalConfig(
                this.promptPanMaxLength,
                this.promptPanMinLength,
                this.promptExpiryDate,
                this.promptCvx2,
                this.cvx2PromptSchemes,
                this.promptCardholderName,
                this.nfcScanEnabled,
                !this.cardIoScanDisabled,
                null);

        // The BIN length and Terms & Conditions requirement go to the launcher, not into the
        // terminal config.
        final EnrollCardServiceLauncher launcher = new EnrollCardServiceLauncher(config, callback, binLength, requireTermsAndConditionsApproval);
        // Each launch builds a new config from the current settings, so later setter calls affect
        // only later launches.
        launcher.peekService(context);
    }

    //</editor-fold>
}
