package app.passcode11;

public class PacketHeader {
}
