package com.brisavik.pex.payment

/** A themed screen: injectViews puts the theme's images and colours on its views after setContentView. */
interface IThemeView {
    fun injectViews()
}
