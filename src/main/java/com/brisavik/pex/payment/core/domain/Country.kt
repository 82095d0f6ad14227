/*
 * Lists six country codes, each with a matching _EXT variant.
 */
package com.brisavik.pex.payment.core.domain

enum class Country {
    BRA,
    DEU,
    LUX,
    ROU,
    POL,
    BGR,
    BRA_EXT,
    DEU_EXT,
    LUX_EXT,
    ROU_EXT,
    POL_EXT,
    BGR_EXT
}
