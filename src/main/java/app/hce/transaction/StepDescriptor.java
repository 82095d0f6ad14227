/*
 * An immutable pairing of a transaction step name with an integer index. Both getters also step
 * static counters shared by all instances and throw for some parities.
 */
package app.hce.transaction;

import fr.welvivik.sdk.transaction.hce.HceTransactionStepName;

/**
 * Processing step descriptor
 */

public final class StepDescriptor {
	private static int stateIndex = 1, stateCounter = 0;
	private final HceTransactionStepName step;

	public StepDescriptor(HceTransactionStepName stepName, int i) {
		super();
		step = stepName;
		index = i;
	}

	private final int index;

	public final HceTransactionStepName getStep() {
		stateIndex = (stateCounter + 12 - 1) % 128;
		HceTransactionStepName step = this.step;
		// Equivalent to stateIndex + 0x51. A result that is odd makes the getter throw.
		stateCounter = ((stateIndex ^ 0x51) + ((stateIndex & 0x51) << 1)) % 128;
		if (stateCounter % 2 != 0) {
			throw null;
		}
		return step;
	}

	public final int getIndex() {
		int counterValue = stateCounter;
		// Equivalent to stateCounter + 13. With stateCounter = 0, stateIndex = 13 is odd, so the
		// index is returned.
		stateIndex = (((counterValue | 0xd) << 1) - (counterValue ^ 0xd)) % 128;

		if (stateIndex % 2 != 0) {
			int index = this.index;
			stateIndex = ((counterValue ^ 0x79) + ((counterValue & 0x79) << 1)) % 128;
			return index;
		} else {
			throw null;
		}
	}


}
