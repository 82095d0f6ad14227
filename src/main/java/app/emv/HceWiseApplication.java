/*
 * Defines an HCE card application that passes ApplicationProvider.equals to the EmvApplication6
 * constructor together with the AID, container AID, priority and label. copy makes a fresh
 * instance from new values. getApplicationType reports a fixed EmvApplicationType while advancing
 * this class's own eventCounter and eventState, kept in 0..127.
 */
package app.emv;

import app.hce.transaction.ApplicationProvider;
import fr.welvivik.sdk.card.emvapplication.EmvApplicationType;

/**
 * HceWiseApplication - A card application for HCE card
 * =====================================================================================================================
 */
public final class HceWiseApplication extends EmvApplication6 {
	/**
	 * HceWiseApplication - Constructor
	 * -----------------------------------------------------------------------------------------------------------------
	 */
	public HceWiseApplication(String aid, String containerAid, int containerPriority, String labelApp) {
		super(aid, ApplicationProvider.equals, containerAid, containerPriority, labelApp);
	}
	
	/**
	 * peekService - Create a new application of this kind with the given values
	 * -----------------------------------------------------------------------------------------------------------------
	 * @return new application
	 * -----------------------------------------------------------------------------------------------------------------
	 */
	@Override
	protected final HceEmvApplicationWrapper copy(String aid, String containerAid, int containerPriority, String labelApp) {
		// The copy is built through the constructor, so it gets the same provider; the counter
		// update after it never throws.
		HceWiseApplication o = new HceWiseApplication(aid, containerAid, containerPriority, labelApp);
		int b = eventCounter + 107;
		eventState = b % 128;
		int parity = b % 2;
		return o;
	}

	/**
	 * get - Get card application type
	 * -----------------------------------------------------------------------------------------------------------------
	 * @return application type
	 * -----------------------------------------------------------------------------------------------------------------
	 */
	@Override
	public final EmvApplicationType getApplicationType() {
		// From eventCounter 1, a is 44, even, so the first check passes; d is then 44 + 71 = 115,
		// odd, so the type is returned. An odd a or an even d ends in ArithmeticException from a
		// division by zero.
		int a = eventCounter + 43;
		eventState = a % 128;
		boolean b = ((a % 2) != 0);
		EmvApplicationType res = EmvApplicationType.HceIdemiaWise;
		if (b) {
			int c = 45 / 0;
			res = EmvApplicationType.HceIdemiaWise;
		}
		int d = eventState + 71;
		eventCounter = d % 128;
		if (d % 2 == 0) {
			int e = 22 / 0;
			res = EmvApplicationType.HceIdemiaWise;
		}
		return res;
		
	}

	/**
	 * These counters are separate from the same-named fields in HceMchipApplication, since each
	 * pair is private static to its own class.
	 */
	private static int eventCounter = 1;
	private static int eventState;
	
	
}
