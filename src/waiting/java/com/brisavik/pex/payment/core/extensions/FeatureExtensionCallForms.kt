package com.brisavik.pex.payment.core.extensions

import android.app.Activity
import fr.welvivik.sdk.digitalcard.DigitalCard

/** The call form updatePin(activity, card) used next to the Activity.updatePin extension. */
fun updatePin(activity: Activity, card: DigitalCard) = activity.updatePin(card)
