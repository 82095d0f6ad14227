package app.selmemex;

public class PinInputSession {
}
