/*
 * Declares the enrollment screen's hooks: fonts, button and toolbar handlers, preference loading
 * and callback-based Picasso loading.
 */
package com.brisavik.pex.payment.cardenrollment.intro

import android.widget.ImageView

interface ICardEnrollment {
    fun injectFontFace()
    fun enrollBtnListener()
    fun toolbarListener()
    fun picassoHandler(urlImage: String, imageView: ImageView, success: (()->Unit),fail: (() -> Unit) ?= null)
    fun loadPrefs()
}
