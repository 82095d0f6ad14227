package app.device.codec;

/** Sends a response APDU to the contactless reader (the HCE service). */
public interface FrameSender {
    void send(byte[] message);
}
