package app.passcode11;

import app.codec11.Tlv;
import app.codec6.HexCodec;

/** The record an EMV application answers once the customer is authenticated: two encoded data objects in a record template. */
public final class CardData {
    private String primaryData;
    private String secondaryData;

    /** The first data object, as the hex of its TLV encoding. */
    public void setPrimaryData(String primaryData) {
        this.primaryData = primaryData;
    }

    /** The second data object, as the hex of its TLV encoding. */
    public void setSecondaryData(String secondaryData) {
        this.secondaryData = secondaryData;
    }

    /** The record template (tag 70) holding the data objects set so far, in order. */
    public byte[] buildResponse() {
        return Tlv.build("70",
                primaryData == null ? null : HexCodec.hexToBytes(primaryData),
                secondaryData == null ? null : HexCodec.hexToBytes(secondaryData));
    }
}
