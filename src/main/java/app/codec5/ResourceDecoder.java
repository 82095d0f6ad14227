package app.codec5;

import app.emv.HceEmvApplicationWrapper;

/**
 * Builds the EMV application of one kind from the four values its constructor takes (its AID, the
 * prefix of its set, the index in the set and its suffix), as RecordFactory does for EmvApplication5.
 */
public abstract class ResourceDecoder<T extends HceEmvApplicationWrapper> {
    public abstract T valueOf(String aid, String prefix, int index, String suffix);
}
