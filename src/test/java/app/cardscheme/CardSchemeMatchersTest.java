package app.cardscheme;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The card scheme a PAN's first digit picks: 4, 2 or 5, or any other. */
public class CardSchemeMatchersTest {

    private static String scheme(String pan) {
        char[] in = pan.toCharArray();
        return (new PrefixFourMatcher().matches(in, in.length) ? "4" : "")
                + (new PrefixTwoOrFiveMatcher().matches(in, in.length) ? "25" : "")
                + (new OtherSchemeMatcher().matches(in, in.length) ? "other" : "");
    }

    @Test
    public void eachPanFallsUnderExactlyOneSchemeByItsFirstDigit() {
        assertEquals("4", scheme("4111111111111111"));
        assertEquals("25", scheme("5555555555554444"));
        assertEquals("25", scheme("2221000000000009"));
        assertEquals("other", scheme("378282246310005"));
        assertEquals("other", scheme("1445"));
        assertEquals("other", scheme(""));
    }
}
