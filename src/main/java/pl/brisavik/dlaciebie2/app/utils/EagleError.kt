package pl.brisavik.dlaciebie2.app.utils

/**
 * Error kinds; EAGLE_NA is the only value.
 */
enum class EagleError {
    EAGLE_NA
}
