package com.brisavik.pex.payment.core.common

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import com.google.android.material.textfield.TextInputLayout
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.presentation.view.components.MorphView

/**
 * @file BindingAdapters
 *
 * Binding adapters are used to facilitate data transfer to and from the layout.
 */
@Suppress("TooManyFunctions", "LargeClass")
class BindingAdapters {
    companion object {
        /**
         * Binding to change the image of View
         * @param imageView: View image
         * @param resource: ID of resource
         */
        @BindingAdapter("android:src")
        @JvmStatic
        fun setSrc(imageView: ImageView, resource: Int) {
            // This adapter does not check the ID, so 0 or an unknown ID makes getDrawable throw.
            imageView.setImageDrawable(ContextCompat.getDrawable(imageView.context, resource))
        }

        /**
         * Binding to change the drawable of an ImageView
         * @param imageView: Imageview
         * @param resource: Resouce ID
         */
        @BindingAdapter("app:drawableRes")
        @JvmStatic
        fun setDrawableResource(imageView: ImageView, resource: Int) {
            // Zero or negative IDs leave the current image unchanged, so an unset resource binding
            // does nothing.
            if (resource > 0) {
                imageView.setImageDrawable(ContextCompat.getDrawable(imageView.context, resource))
            }
        }

        /**
         * Binding to change if the view is clickable
         * @param view: Target view
         * @param clickable: Active or inactive
         */
        @BindingAdapter("app:clickable")
        @JvmStatic
        fun bindIsClickable(view: View, clickable: Boolean) {
            view.isClickable = clickable
        }

        /**
         * Binding to show the view or hide it with GONE.
         */
        @BindingAdapter("app:show")
        @JvmStatic
        fun bindShowVisibility(
            view: View,
            show: Boolean
        ) {
            // GONE also removes the view from layout, so surrounding views move into its space.
            view.visibility = if (show) View.VISIBLE else View.GONE
        }

        /**
         * INVISIBLE hides the view but keeps its layout space, unlike app:show.
         */
        @BindingAdapter("app:visible")
        @JvmStatic
        fun bindVisible(view: View, show: Boolean) {
            view.visibility = if (show) View.VISIBLE else View.INVISIBLE
        }

        /**
         * A null drawable clears the image.
         */
        @BindingAdapter("app:srcCompat")
        @JvmStatic
        fun bindSrcCompat(imageView: ImageView, drawable: Drawable?) {
            imageView.setImageDrawable(drawable)
        }

        /**
         * The ID goes straight to the view with no range check, unlike app:drawableRes.
         */
        @BindingAdapter("app:srcResource")
        fun setImageViewResource(imageView: ImageView, resource: Int) {
            imageView.setImageResource(resource)
        }

        /**
         * Binding to listen editor action on keyboard
         * @param text: target view
         * @param listener: action on keyboard
         */
        @BindingAdapter("app:onEditorAction")
        @JvmStatic
        fun onFocusChange(text: EditText, listener: TextView.OnEditorActionListener?) {
            text.setOnEditorActionListener(listener)
        }

        /**
         * Binding to set error into TextInputLayout
         * @param showError: with error or not
         */
        @BindingAdapter("app:showCodeError")
        @JvmStatic
        fun TextInputLayout.showCodeError(showError: Boolean) {
            if (showError) {
                error = context.getString(R.string.sdx_payment_insert_password_code)
                isErrorEnabled = true
            } else {
                // Clearing the message and disabling the error also removes the space reserved for
                // it.
                error = ""
                isErrorEnabled = false
            }
        }

        /**
         * Binding to show error into TextInputLayout
         * @param textInputLayout: target TextInputLayout
         * @param textError: target show error
         */
        @BindingAdapter("app:checkError")
        @JvmStatic
        fun onCheckError(textInputLayout: TextInputLayout, textError: ObservableField<String>) {
            // Only toggles the error state from whether the text is null or empty; the message
            // itself is not set here.
            textInputLayout.isErrorEnabled = !TextUtils.isEmpty(textError.get())
        }

        /**
         * Binding to change text in morph view
         * @param view: target morph view
         * @param text: updated text
         */
        @BindingAdapter("app:morph_text")
        @JvmStatic
        fun bindText(view: MorphView, text: String?) {
            view.setText(text)
        }

        /**
         * Binding to scroll to view
         * @param scrollView: NestedScrollView
         * @param viewId: target view
         */
        @BindingAdapter("app:scrollTo")
        @JvmStatic
        fun scrollTo(scrollView: NestedScrollView, viewId: Int) {
            val view = scrollView.findViewById<View>(viewId)
            AndroidUtils.moveScroll(scrollView, view)
        }

        /**
         * Binding to request focus on parent view.
         * @param view: parent view
         * @param viewId: target view
         */
        @BindingAdapter("app:focus")
        @JvmStatic
        fun bindFocus(view: View, viewId: Int) {
            // The ID must match this view or one of its descendants.
            view.findViewById<View>(viewId).requestFocus()
        }

        /**
         * Binding to run a background animation
         * @param drawable: target background
         */
        @BindingAdapter("app:backgroundAnim")
        @JvmStatic
        fun View.bindBackgroundAnim(drawable: Drawable) {
            // Before the first layout, the drawable is set directly with no fade.
            if (isNotRendered()) {
                background = drawable
            } else {
                val drawables = arrayOf(background, drawable)
                val transition = TransitionDrawable(drawables)
                background = transition
                // Cross-fades from the old to the new background over 500 ms; the
                // TransitionDrawable stays as the background.
                transition.startTransition(500)
            }
        }

        /**
         * Binding to scroll
         * @param scrollView
         * @param viewId: target view
         */
        @BindingAdapter("app:scrollTo")
        @JvmStatic
        fun nestedScrollTo(scrollView: ScrollView, viewId: Int) {
            // This shares the attribute name with the NestedScrollView adapter; data binding
            // chooses between them by the view's type.
            val view = scrollView.findViewById<View>(viewId)
            AndroidUtils.moveScroll(scrollView, view)
        }

        /**
         * Binding to set enabled state
         * @param view: target View
         * @param enabled: active or inactive
         */
        @BindingAdapter("app:enabled")
        @JvmStatic
        fun bindEnabled(view: View, enabled: Boolean) {
            view.isEnabled = enabled
        }

        /**
         * Binding to set text and run animation with alpha
         * @param view: TextView
         * @param text: text to set
         */
        @BindingAdapter("app:textWithAlphaAnim")
        @JvmStatic
        fun bindTextWithAlphaAnimation(view: TextView, text: String?) {
            // Null or empty text keeps the old text. Otherwise it fades out over 150 ms, swaps the
            // text, then fades in over 150 ms, 300 ms in total.
            if (!TextUtils.isEmpty(text)) {
                view.animate()
                    .alpha(0f)
                    .setDuration(150L)
                    .withEndAction {
                        view.text = text
                        view.animate()
                            .alpha(1f)
                            .setDuration(150L)
                    }
            }
        }

        /**
         * Binding to set Html text
         * @param textView: target textView
         * @param text: target text
         */
        @BindingAdapter("app:textHtml")
        @JvmStatic
        fun bindTextHtml(textView: TextView, text: String?) {
            // Null or empty input leaves the current text in place.
            if (text.isNullOrEmpty()) return
            textView.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        }

        /**
         * Binding to change loading animation
         * @param view: MorphView
         * @param isLoading: loading or not
         */
        @BindingAdapter("app:morph_loader")
        @JvmStatic
        fun bindMorphLoader(view: MorphView, isLoading: Boolean) {
            // Skips the change until the view has been laid out, while both dimensions are still
            // zero.
            if (view.width == 0 && view.height == 0) {
                return
            }
            if (isLoading) {
                view.changeWidth(view.getInitialWidth(), view.getInitialHeight())
            } else if (!isLoading) {
                view.changeWidth(view.width, view.getInitialWidth())
            }
        }

        /**
         * Binding to change the alpha of a MorphView
         * @param view: Target view
         * @param isAlpha: with alpha or not
         */
        @BindingAdapter("app:morph_alpha")
        @JvmStatic
        fun bindMorphAlpha(view: MorphView, isAlpha: Boolean) {
            if (isAlpha) {
                view.changeAlpha(view.getInitialAlpha(), 0f)
            } else if (!isAlpha) {
                view.changeAlpha(view.getAlpha(), view.getInitialAlpha())
            }
        }

        @BindingAdapter("app:morph_collapse_height")
        @JvmStatic
        fun bindMorphCollapseHeight(view: MorphView, isHide: Boolean) {
            // Same layout guard as app:morph_loader, so no height change happens before the first
            // layout.
            if (view.width == 0 && view.height == 0) {
                return
            }
            if (isHide) {
                view.changeHeight(view.getInitialHeight(), 0)
            } else if (!isHide) {
                view.changeHeight(view.height, view.getInitialHeight())
            }
        }

        @BindingAdapter("app:indeterminateTint")
        @JvmStatic
        fun bindIndeterminateTint(view: ProgressBar, color: Int) {
            // SRC_IN keeps the drawable's shape and alpha and replaces its colour with color.
            view.indeterminateDrawable.setColorFilter(
                color,
                PorterDuff.Mode.SRC_IN
            )
        }

        /**
         * Both dimensions are zero before the first layout pass.
         */
        fun View.isNotRendered() = width == 0 && height == 0

        @BindingAdapter(value = ["app:singleOnClick"])
        @JvmStatic
        fun bindSingleOnClick(view: View, onClickListener: View.OnClickListener?) {
            // The wrapper is installed even for a null listener, which makes the view clickable
            // while its clicks are dropped.
            view.setOnClickListener {
                if (null == onClickListener) return@setOnClickListener
                val currentTimeMillis = System.currentTimeMillis()
                // The view's tag holds the time of the last accepted click
                val lastClickTime = view.tag as Long? ?: 0L
                // Clicks within 1000 ms of the last accepted one are dropped. For example, a click
                // accepted at 5000 means one at 5800 is ignored and one at 6001 is accepted. The
                // view's tag must hold only this Long, or the cast throws.
                if (currentTimeMillis - lastClickTime > 1000L) {
                    onClickListener.onClick(it)
                    view.tag = currentTimeMillis
                }
            }
        }
    }
}
