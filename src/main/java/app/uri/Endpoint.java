package app.uri;

public class Endpoint {
}
