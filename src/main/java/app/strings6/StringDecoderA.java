package app.strings6;

public class StringDecoderA {
}
