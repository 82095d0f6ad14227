package app.ui;

import android.app.Activity;

import androidx.lifecycle.LiveData;

import app.batch.SdkErrorDetails;
import app.card.launch.CardDisplaySession;
import app.emv2.EntityBase;
import app.log.CardResult;

/**
 * What the card form prompt reports to and asks of the flow that started it: whether it can be
 * shown, its theme and HCE service, the submission of the entered card and the display outcomes.
 */
public abstract class PromptCallback extends CardDisplaySession {

    /** The reason the prompt cannot be shown, or null when it can. */
    public abstract SdkErrorDetails getDisplayError();

    public abstract int getThemeResId();

    /** The class name of the app's HCE payment service (kept from being the default while the prompt reads a card), or null. */
    public abstract String getHceServiceClassName();

    /**
     * Submits the entered card; the states follow: EntityBase.Empty while waiting,
     * EntityBase.NamedPair (title, message) on failure, EntityBase.Blank on success.
     */
    public abstract LiveData<EntityBase> submit(Activity activity, CardResult result);
}
