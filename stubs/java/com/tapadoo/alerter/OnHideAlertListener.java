// Stands in for com.tapadoo:alerter (not served): the listener called when an alert hides.
package com.tapadoo.alerter;

public interface OnHideAlertListener {
    void onHide();
}
