package pl.brisavik.dlaciebie2.app.utils

/**
 * A dotted version number such as "4.1.9". Parts are compared numerically from the left; a missing
 * part counts as 0 and a part that is not a number stops the parse at that point.
 */
class Version private constructor(private val parts: List<Int>) : Comparable<Version> {

    override fun compareTo(other: Version): Int {
        for (i in 0 until maxOf(parts.size, other.parts.size)) {
            val diff = parts.getOrElse(i) { 0 }.compareTo(other.parts.getOrElse(i) { 0 })
            if (diff != 0) return diff
        }
        return 0
    }

    fun isLessThan(other: Version) = this < other

    override fun equals(other: Any?) = other is Version && compareTo(other) == 0

    override fun hashCode() = parts.dropLastWhile { it == 0 }.hashCode()

    override fun toString() = parts.joinToString(".")

    companion object {
        fun parse(version: String): Version =
            Version(version.trim().split('.').map { it.trim().toIntOrNull() }.takeWhile { it != null }.map { it!! })
    }
}
