package app.server;

public class ServerPayload {
}
