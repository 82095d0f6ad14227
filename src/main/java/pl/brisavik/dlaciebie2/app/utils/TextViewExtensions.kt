/*
 * Measures text width in pixels with the view's own paint. The text fits only when it is strictly
 * narrower than the current width.
 */
@file:JvmName("Extensions")
@file:JvmMultifileClass

package pl.brisavik.dlaciebie2.app.utils

import android.widget.TextView

fun TextView.measureTextInPx(text: String): Int = paint.measureText(text).toInt()

fun TextView.measureTextInPx() = measureTextInPx(text.toString())

fun TextView.isTextWidthCorrect() = measureTextInPx() < width
