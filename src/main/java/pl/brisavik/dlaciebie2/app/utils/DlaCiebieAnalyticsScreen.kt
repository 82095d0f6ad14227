package pl.brisavik.dlaciebie2.app.utils

/**
 * Analytics screen kinds mapped by text to screen names. PROMOTION_DETAILS yields a prefix ending
 * in " - ", ready for a suffix to be appended.
 */
enum class DlaCiebieAnalyticsScreen {
    WALLET,
    PROFILE,
    ACCEPTANCE_POINT,
    PROMOTIONS,
    PROMOTION_DETAILS;

    val text: String
        get() = when (this) {
            WALLET -> "Android Portfel"
            PROFILE -> "Android Profil"
            ACCEPTANCE_POINT -> "Android Gdzie Zapłacisz"
            PROMOTIONS -> "Android Promocje"
            PROMOTION_DETAILS -> "Android Promocja - "
        }
}
