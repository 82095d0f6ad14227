package app.uri;

public class InfoProvider {
}
