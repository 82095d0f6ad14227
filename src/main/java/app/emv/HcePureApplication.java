/*
 * Defines an HCE card application that passes its four constructor values to EmvApplication3,
 * selects ApplicationProvider.peekService as its provider, and reports a fixed EmvApplicationType.
 */
package app.emv;

import app.hce.transaction.ApplicationProvider;
import fr.welvivik.sdk.card.emvapplication.EmvApplicationType;

/**
 * HcePureApplication - A card application for HCE card
 * =====================================================================================================================
 */
public final class HcePureApplication extends EmvApplication3 {
	
    /**
     * constructor
     */
    public HcePureApplication(String emvCardType, String code, int value, String labelApp) {
		super(emvCardType, code,value,labelApp);
		setProvider(ApplicationProvider.peekService);
    }

	@Override
	public final EmvApplicationType getApplicationType() {
		// counter starts at 1, so the first call gets a = 122, even, and returns the type after
		// moving counter on; an odd sum raises NullPointerException. Both counters belong to this
		// class alone.
		int a = counter + 121;
		stateValue = a % 128;
		if(a % 2 == 0) {
			EmvApplicationType type = EmvApplicationType.HceIdemiaPure;
			int b = stateValue + 111;
			counter = b % 128;
			int parity = b % 2;
			return type;
		}
		EmvApplicationType type = EmvApplicationType.HceIdemiaPure;
		throw null;
	}
	
	/**
	 * Attributes
	 */
	private static int stateValue, counter = 1;
}
