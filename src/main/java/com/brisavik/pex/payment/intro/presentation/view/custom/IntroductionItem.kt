/*
 * Holds one slide's image, title and message as Android resource ids.
 */
package com.brisavik.pex.payment.intro.presentation.view.custom

data class IntroductionItem(
    var image: Int,
    var title: Int,
    var msg: Int,
)
