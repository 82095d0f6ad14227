/*
 * Receives the results of the controller's validation, selection-check and apply flows, plus
 * selected-state changes.
 */
package app.wallet.flow;

import app.storage2.Response2;

public interface SelectionView {
    void onDisplay(Response2 resp);
    void onDismiss();
    void onSelect(Response2 resp);
    void onRefresh();
    void onUpdate(Response2 resp);
    void setSelected();
    void setNotSelected();
}
