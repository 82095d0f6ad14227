package app.source;

public class DecodeSource {
}
