package app.card.launch;

import app.batch.SdkErrorDetails;

// wa-written from its subclass AbstractDisplayLauncher and the display activities that report to it:
// the outcomes of one secure display (shown, impossible, cancelled by the user).
public abstract class CardDisplaySession {

    public abstract void onDisplayImpossible(SdkErrorDetails details);

    public abstract void onDisplaySuccess();

    public abstract void onDisplayCancelled();
}
