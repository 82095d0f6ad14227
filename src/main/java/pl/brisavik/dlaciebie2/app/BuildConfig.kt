package pl.brisavik.dlaciebie2.app

/** Build facts that an Android build would generate; the database file name carries BUILD_TYPE. */
object BuildConfig {
    const val BUILD_TYPE = "release"
}
