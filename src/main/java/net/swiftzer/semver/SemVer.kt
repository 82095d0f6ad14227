/*
 * Holds a semantic version: major, minor and patch numbers plus optional dot-separated pre-release
 * and build metadata, all checked when the object is built. parse turns a string into an instance
 * and fills missing numbers with 0, while toString writes it back as major.minor.patch with
 * optional -pre-release and +build parts. compareTo orders versions by their numbers and then by
 * their pre-release identifiers, and it ignores build metadata. Two versions that differ only in
 * metadata therefore compare as 0, while data-class equals still tells them apart.
 */
package net.swiftzer.semver

import kotlin.math.min

data class SemVer(
    val major: Int = 0,
    val minor: Int = 0,
    val patch: Int = 0,
    val preRelease: String? = null,
    val buildMetadata: String? = null
) : Comparable<SemVer> {
    init {
        require(major >= 0) {
            "Major version must be a positive number"
        }
        require(minor >= 0) {
            "Minor version must be a positive number"
        }
        require(patch >= 0) {
            "Patch version must be a positive number"
        }
        // Each identifier must be non-empty and identifiers are joined by single dots, so values
        // such as a..b or a trailing dot fail the check.
        preRelease?.let { preRelease ->
            require(preRelease.matches("[\\dA-z\\-]+(?:\\.[\\dA-z\\-]+)*".toRegex())) {
                "Pre-release version is not valid"
            }
        }
        buildMetadata?.let { buildMetadata ->
            require(buildMetadata.matches("[\\dA-z\\-]+(?:\\.[\\dA-z\\-]+)*".toRegex())) {
                "Build metadata is not valid"
            }
        }
    }

    override fun toString() =
        buildString {
            append("$major.$minor.$patch")
            preRelease?.let {
                append('-')
                append(preRelease)
            }
            buildMetadata?.let {
                append('+')
                append(buildMetadata)
            }
        }

    fun isInitialDevelopmentPhase() = major == 0

    override fun compareTo(other: SemVer): Int {
        if (major > other.major) return 1
        if (major < other.major) return -1
        if (minor > other.minor) return 1
        if (minor < other.minor) return -1
        if (patch > other.patch) return 1
        if (patch < other.patch) return -1
        // When the numbers are equal, a version without a pre-release ranks above one that has
        // one, so 1.0.0-alpha is less than 1.0.0.
        if (preRelease == null && other.preRelease == null) return 0
        if (preRelease != null && other.preRelease == null) return -1
        if (preRelease == null && other.preRelease != null) return 1

        // Both pre-release strings are non-null here, because every case with a null one has
        // already returned above.
        val parts1 = preRelease!!.split(".")
        val parts2 = other.preRelease!!.split(".")

        for (i in 0..(min(parts1.size, parts2.size) - 1)) {
            val part1 = parts1[i]
            val part2 = parts2[i]
            if (part1 == part2) {
                continue
            }
            val part1Number = part1.isNumeric()
            val part2Number = part2.isNumeric()
            // A numeric identifier ranks below a non-numeric one, so alpha.1 is less than
            // alpha.beta.
            if (part1Number && !part2Number) {
                return -1
            }
            if (!part1Number && part2Number) {
                return 1
            }
            if (!part1Number && !part2Number) {
                // Non-numeric identifiers compare as plain strings by character code, so uppercase
                // sorts before lowercase and Beta is less than alpha.
                if (part1 > part2) {
                    return 1
                }
                if (part1 < part2) {
                    return -1
                }
            } else {
                // Numbers compare by value rather than as text, so beta.2 is less than beta.11.
                val number1 = part1.toInt()
                val number2 = part2.toInt()
                if (number1 > number2) {
                    return 1
                }
                if (number1 < number2) {
                    return -1
                }
            }
        }
        // all shared parts are equal, so the version with more parts is the greater one
        if (parts1.size > parts2.size) {
            return 1
        } else if (parts1.size < parts2.size) {
            return -1
        }
        return 0
    }

    private fun String.isNumeric() = matches("\\d+".toRegex())

    companion object {
        @JvmStatic
        fun parse(version: String): SemVer {
            // Every component is optional, so 1.2 yields 1.2.0 and 1.2-rc.1 yields 1.2.0-rc.1;
            // matchEntire rejects any input that the whole pattern cannot cover.
            val regex =
                "(0|[1-9]\\d*)?(?:\\.)?(0|[1-9]\\d*)?(?:\\.)?(0|[1-9]\\d*)?(?:-([\\dA-z\\-]+(?:\\.[\\dA-z\\-]+)*))?(?:\\+([\\dA-z\\-]+(?:\\.[\\dA-z\\-]+)*))?".toRegex()
            val m = regex.matchEntire(version)
                ?: throw IllegalArgumentException("Invalid version string [$version]")
            return SemVer(
                major = if (m.groupValues[1].isEmpty()) 0 else m.groupValues[1].toInt(),
                minor = if (m.groupValues[2].isEmpty()) 0 else m.groupValues[2].toInt(),
                patch = if (m.groupValues[3].isEmpty()) 0 else m.groupValues[3].toInt(),
                preRelease = if (m.groupValues[4].isEmpty()) null else m.groupValues[4],
                buildMetadata = if (m.groupValues[5].isEmpty()) null else m.groupValues[5]
            )
        }
    }
}
