package net.swiftzer.semver

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The version ordering the wallet SDK's version checks rest on. */
class SemVerTest {

    private fun v(text: String) = SemVer.parse(text)

    @Test
    fun ordersCoreNumbersNumericallyAndPreReleasesBelowTheirRelease() {
        assertTrue(v("1.10.0") > v("1.9.3"))
        assertTrue(v("1.0.0-alpha") < v("1.0.0"))
        assertTrue(v("1.0.0-alpha.10") > v("1.0.0-alpha.9"))
        assertTrue(v("1.0.0-1") < v("1.0.0-alpha"))
        assertTrue(v("1.0.0-alpha") < v("1.0.0-alpha.1"))
        assertEquals(0, v("1.0.0+a").compareTo(v("1.0.0+b")))
        assertEquals(v("1.2.0"), v("1.2"))
    }
}
