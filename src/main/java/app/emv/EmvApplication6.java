/*
 * Holds one card-emulation payment application's data: ten byte arrays set and read through
 * accessor pairs, plus bit tests on the first bytes of the flags and bufferF arrays. Every method
 * but the constructor also advances two static counters that all instances share, each kept in
 * 0..127 by modulo 128. The counters' parity picks the branch a call takes, so a call's outcome
 * depends on the calls made before it on any instance. Item groups come from a new RecordStore
 * keyed by the application id.
 */
package app.emv;

import app.core.ItemGroup;
import app.hce.transaction.ApplicationProvider;
import app.protocol2.RecordStore;
import fr.welvivik.sdk.card.emvapplication.EmvApplicationType;

public abstract class EmvApplication6 extends HceEmvApplicationWrapper{
	/**
	 * Each buffer holds whatever array its setter received, and its getter hands back that same
	 * reference; nothing is allocated here, so a getter returns null until its setter has run.
	 */
	private byte[] bufferA;
	private byte[] bufferB;
	private byte[] bufferC;
	private byte[] bufferD;
	private byte[] bufferE;
	private byte[] bufferF;
	private byte[] flags;
	private byte[] bufferG;
	private byte[] bufferH;
	private byte[] bufferI;
	
	// Counters advanced on every call; some parities take a failing path
	private static int stateA = 0;

	/**
	 * Starts at 1, so the first getApplicationType call sees stateB+19=20 and stateB+9=10, both
	 * even, and returns its type.
	 */
	private static int stateB = 1;
	
	public EmvApplication6(final String applicationName, final ApplicationProvider applicationProvider, final String aid,
			final int operatorId, final String networkId) {
		super(applicationName, applicationProvider, aid, operatorId, networkId);
	}

	@Override
	final public ItemGroup<?> getItemGroup(final String globalUID) {
		// A fresh store is built on every call from this application's id and the caller's
		// globalUID, with false as the third argument; it is not cached.
		final RecordStore recordStore = new RecordStore(this.getApplicationId(), globalUID, false);
		stateA = (stateB + 0x47) % 128;
		return recordStore;
	}

	@Override
	public EmvApplicationType getApplicationType() {
		// Only an odd stateB makes both stateB+19 and stateB+9 even, the one path that returns a
		// type.
		int next = stateB + 19;
		stateA = next % 128;
		if (next % 2 == 0) {
			int after = stateB + 9;
			stateA = after % 128;
			if (after % 2 == 0) {
				return EmvApplicationType.HceIdemiaWise;
			}
			throw null;
		}
		throw null;
	}

	@Override
	final public byte[] getData(){
		int next = stateB + 123;
		int low = next % 128;
		stateA = low;
		// A new zero-length array is returned on each call; with stateB=1, stateA becomes 124 and
		// stateB becomes (124+99)%128=95.
		byte[] empty = new byte[0];
		stateB = (low + 0x63) % 128;
		return empty;
	}

	public final void setFlags(byte[] flags) {
		int next = stateA + 0x53;
		int low = next % 128;
		stateB = low;
		boolean odd = next % 2 != 0;
		// The caller's array itself is stored, not a copy; the check methods index flags[0]
		// (checkFlag5 may index flags[1]), so set a non-empty array before calling them.
		this.flags = flags;
		if (!odd) {
			int crash = 90 / 0;
		}
		stateA = (low + 103) % 128;
	}
	
	public final byte[] getBufferI(){
		int next = stateA + 0x5d;
		stateB = next % 128;
		byte[] result = bufferI;
		if (next % 2 == 0) {
			int crash = 55 / 0;
		}
		return result;
	}
	
	public final void setBufferI(byte[] bufferI){
		int next = stateB + 95;
		int low = next % 128;
		stateA = low;
		this.bufferI = bufferI;
		stateB = (low + 0x61) % 128;
	}
	
	public final byte[] getBufferH(){
		// Both writes go to stateB, so stateA is left as it was and stateB ends at stateA+55 mod
		// 128.
		int pressed = stateA;
		stateB = (pressed + 85) % 128;
		byte[] result = bufferH;
		stateB = (pressed + 55) % 128;
		return result;
	}
	
	public final void setBufferH(byte[] bufferH){
		int pressed = stateA;
		int next = pressed + 0x45;
		stateB = next % 128;
		boolean odd = next % 2 != 0;
		this.bufferH = bufferH;
		if (odd) {
			stateB = (pressed + 31) % 128;
			return;
		}
		((Object) null).hashCode();
		throw null;
	}
	
	public final byte[] getBufferD(){
		int next = stateB + 0x61;
		int low = next % 128;
		stateA = low;
		byte[] result = bufferD;
		if (next % 2 != 0) {
			int crash = 85 / 0;
		}
		stateB = (low + 0x4f) % 128;
		return result;
	}
	
	public final void setBufferD(byte[] bufferD){
		int next = stateB + 0x77;
		int low = next % 128;
		stateA = low;
		boolean odd = next % 2 != 0;
		this.bufferD = bufferD;
		if (odd) {
			int crash = 21 / 0;
		}
		stateB = (low + 9) % 128;
	}
	
	public final byte[] getBufferA(){
		int next = stateB + 0x37;
		int low = next % 128;
		stateA = low;
		if (next % 2 == 0) {
			byte[] result = bufferA;
			stateB = (low + 0x5d) % 128;
			return result;
		}
		((Object) null).hashCode();
		throw null;
	}
	
	public final void setBufferA(byte[] bufferA){
		// Only stateB is written, ending at stateA+101 mod 128; stateA is unchanged.
		int pressed = stateA;
		stateB = (pressed + 111) % 128;
		this.bufferA = bufferA;
		stateB = (pressed + 0x65) % 128;
	}
	
	public final byte[] getBufferE(){
		int pressed = stateA;
		stateB = (pressed + 0x23) % 128;
		byte[] result = bufferE;
		int next = pressed + 65;
		stateB = next % 128;
		if (next % 2 == 0) {
			int crash = 80 / 0;
		}
		return result;
	}
	
	public final void setBufferE(byte[] bufferE){
		int removed = stateB;
		stateA = (removed + 27) % 128;
		this.bufferE = bufferE;
		int next = removed + 93;
		stateA = next % 128;
		if (next % 2 == 0) {
			return;
		}
		((Object) null).hashCode();
		throw null;
	}
	
	public final byte[] getBufferG(){
		int removed = stateB;
		stateA = (removed + 0x5b) % 128;
		byte[] result = bufferG;
		int next = removed + 0x7d;
		stateA = next % 128;
		if (next % 2 == 0) {
			return result;
		}
		((Object) null).hashCode();
		throw null;
	}
	
	public final void setBufferG(byte[] bufferG){
		int pressed = stateA;
		stateB = (pressed + 0x79) % 128;
		this.bufferG = bufferG;
		int next = pressed + 0x7d;
		stateB = next % 128;
		if (next % 2 != 0) {
			return;
		}
		((Object) null).hashCode();
		throw null;
	}
	
	public final byte[] getBufferB(){
		int next = stateA + 97;
		int low = next % 128;
		stateB = low;
		byte[] result = bufferB;
		stateA = (low + 115) % 128;
		return result;
	}
	
	public final void setBufferB(byte[] bufferB){
		int removed = stateB;
		stateA = (removed + 39) % 128;
		this.bufferB = bufferB;
		stateA = (removed + 0x61) % 128;
	}
	
	public final byte[] getBufferC(){
		int next = stateA + 69;
		int low = next % 128;
		stateB = low;
		byte[] result = bufferC;
		int after = low + 65;
		stateA = after % 128;
		if (after % 2 == 0) {
			return result;
		}
		throw null;
	}
	
	public final void setBufferC(byte[] bufferC){
		int pressed = stateA;
		stateB = (pressed + 0x49) % 128;
		this.bufferC = bufferC;
		int next = pressed + 109;
		stateB = next % 128;
		if (next % 2 != 0) {
			return;
		}
		int crash = 44 / 0;
	}
	
	public final void setBufferF(byte[] bufferF){
		int next = stateB + 79;
		stateA = next % 128;
		boolean odd = next % 2 != 0;
		this.bufferF = bufferF;
		if (odd) {
			int crash = 39 / 0;
		}
	}
	
	public final boolean checkFlag0(){
		int next = stateA + 0x71;
		int low = next % 128;
		stateB = low;
		boolean set;
		if (next % 2 != 0) {
			// With stateA=0, next=113 is odd, so bit 0x80 of flags[0] is tested; flags[0]=0x80
			// returns true and sets stateA to (113+115)%128=100.
			set = (flags[0] & 0x80) == 128;
		} else {
			set = (flags[0] & 0x15cb) == 24385;
		}
		if (!set) {
			return false;
		}
		stateA = (low + 0x73) % 128;
		return true;
	}
	
	public final boolean checkFlag1(){
		int pressed = stateA;
		int next = pressed + 91;
		int low = next % 128;
		stateB = low;
		boolean set;
		if (next % 2 != 0) {
			// With stateA=0, next=91 is odd and bit 0x40 of flags[0] is tested.
			set = (flags[0] & 0x40) == 64;
		} else {
			set = (flags[0] ^ 0x17) == 103;
		}
		if (set) {
			stateA = (low + 0x1b) % 128;
			int after = low + 53;
			stateA = after % 128;
			if (after % 2 == 0) {
				return true;
			}
			throw null;
		}
		int after = pressed + 0x5b;
		stateB = after % 128;
		if (after % 2 == 0) {
			int crash = 49 / 0;
		}
		return false;
	}
	
	public final boolean checkFlag2(){
		int removed = stateB;
		int next = removed + 99;
		int low = next % 128;
		stateA = low;
		// Tests the lowest bit of flags[0]; when clear, stateA becomes stateB+61 mod 128 and false
		// is returned.
		if(((flags[0] & 1) == 1)){
			int step = low + 0x2f;
			int mid = step % 128;
			stateB = mid;
			int after = mid + 0x4f;
			stateA = after % 128;
			if (after % 2 != 0) {
				int crash = 80 / 0;
			}
			return true;
		}
		stateA = (removed + 0x3d) % 128;
		return false;
	}
	
	public final boolean checkFlag3() {
		int removed = stateB;
		stateA = (removed + 0x19) % 128;
		boolean result = false;
		// The same lowest bit as checkFlag2; when it is clear, false is returned without touching
		// stateB.
		if ((flags[0] & 1) != 1) {
			return false;
		}
		removed += 64;
		int next = removed - 1;
		int low = next % 128;
		stateA = low;
		// removed+63 is even only for an odd stateB: with stateB=1, next=64 gives true, then
		// after=93 is odd and true is returned with stateB=93.
		if (next % 2 == 0) {
			result = true;
		}
		int after = low + 0x1d;
		stateB = after % 128;
		if (after % 2 != 0) {
			return result;
		}
		((Object) null).hashCode();
		throw null;
	}
	
	public final boolean checkFlag4(){
		int removed = stateB;
		int next = removed + 89;
		int low = next % 128;
		stateA = low;
		// Tests bit 0x02 of flags[0]; when set, stateB moves to stateA+25 mod 128 and true is
		// returned.
		if ((flags[0] & 2) != 2) {
			int after = removed + 0x53;
			stateA = after % 128;
			if (after % 2 != 0) {
				int crash = 15 / 0;
			}
			return false;
		}
		stateB = (low + 25) % 128;
		return true;
	}
	
	public final boolean checkFlag5(){
		int removed = stateB;
		int next = removed + 0x77;
		stateA = next % 128;
		boolean set;
		if (next % 2 == 0) {
			// An even stateB+119, meaning an odd stateB, tests bit 0x10 of flags[0]; otherwise
			// flags[1] is read, so flags then needs at least two bytes.
			set = (flags[0] & 0x10) == 16;
		} else {
			set = (flags[1] & 0x18) == 62;
		}
		if (set) {
			stateA = (removed + 0x45) % 128;
			return true;
		}
		return false;
	}
	
	public final boolean checkBufferF(){
		int removed = stateB;
		int next = removed + 0x3f;
		stateA = next % 128;
		// Tests bit 0x20 of bufferF[0], so bufferF must be set and non-empty first; when the bit
		// is clear, stateA becomes stateB+51 mod 128.
		if ((bufferF[0] & 0x20) != 32) {
			removed += 51;
			stateA = removed % 128;
			return false;
		}
		int after = removed + 0x39;
		stateA = after % 128;
		// With the bit set, the result is the parity of stateB+57: stateB=1 gives 58, even, so
		// true; stateB=2 gives 59, so false.
		return after % 2 == 0;
	}
}
