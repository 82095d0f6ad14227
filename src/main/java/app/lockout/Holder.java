/*
 * Pairs an ActionSet with an ActionType and returns them through getters that first derive values
 * from a static counter and return the field only when those values are even. Because sequence is
 * never reassigned here, it stays 1, so both getters pass their checks on every call.
 */
package app.lockout;

import ui.passcode.ActionSet;

public final class Holder {

    // Access counters mixed on every call; their parity selects the throwing paths.
    private static int sequence = 1;
    private static int lastSequence;
    private ActionSet actionSet;
    private ActionType actionType;

    public Holder(ActionSet set, ActionType type) {
        actionSet = set;
        this.actionType = type;
    }

    /**
     * @return the actionSet
     */
    public final ActionSet getActionSet() {
        int seq = sequence;
        int mixed = seq + 66 - 1;
        lastSequence = mixed % 128;
        // With sequence 1, mixed is 1 + 65 = 66 and next is 1 + 68 - 1 = 68, both even, so the
        // field is returned.
        if (mixed % 2 == 0) {
            ActionSet output = this.actionSet;
            seq += 68;
            int next = seq - 1;
            lastSequence = next % 128;
            if (next % 2 == 0) {
                return output;
            }
            throw null;
        }
        throw null;
    }

    /**
     * @return the actionType
     */
    public final ActionType getActionType() {
        int seq = sequence;
        // (seq & 0x7d) + (seq | 0x7d) equals seq + 125, giving 126; the expression for next
        // likewise equals seq + 55, giving 56, which is even.
        int mixed = (seq & 0x7d) + (seq | 0x7d);
        lastSequence = mixed % 128;
        ActionType type = this.actionType;
        int next = ((seq | 0x37) << 1) - (seq ^ 0x37);
        lastSequence = next % 128;
        if (next % 2 == 0) {
            return type;
        }
        throw null;
    }
}
