package pl.brisavik.dlaciebie2.app.utils

/**
 * Analytics event kinds, each mapped by text to its event name. Names don't always follow the
 * constant, for example PARTNER_BANNER_CLOSE gives "Promotion_banner_close".
 */
enum class DlaCiebieAnalyticsEvent {
    PARTNER_BANNER_CLICK,
    PARTNER_BANNER_CLOSE,
    PARTNER_TERMS_CLICK,
    PARTNER_LP_CLICK,
    SHOP_PARTNERS_CLICK;

    val text: String
        get() = when (this) {
            PARTNER_LP_CLICK -> "Partner_LP_click"
            PARTNER_BANNER_CLICK -> "Partner_banner_click"
            SHOP_PARTNERS_CLICK -> "Partner_logo_click"
            PARTNER_TERMS_CLICK -> "Partner_terms_click"
            PARTNER_BANNER_CLOSE -> "Promotion_banner_close"
        }
}
