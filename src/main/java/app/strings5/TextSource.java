package app.strings5;

public class TextSource {
}
