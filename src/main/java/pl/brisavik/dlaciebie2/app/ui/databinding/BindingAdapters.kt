/*
 * Turns model values (dates, money amounts, card and 3-D Secure states, image URLs, currency
 * rates) into text, colors, icons, images and visibility on Android views, through data binding
 * adapters selected by layout attribute names. Each public adapter is stateless and writes
 * straight into the view it receives, so the last bound value decides what is shown. Several
 * adapters funnel into shared private helpers: the 3-D Secure indicator routes by card provider
 * into one of three status painters, which tint a start-side dot drawable and the view's
 * GradientDrawable background. Money text is normalised to grosze and divided by 100 before
 * formatting. Remote images are loaded with Picasso, with placeholders for blank URLs.
 */
package pl.brisavik.dlaciebie2.app.ui.databinding

import android.content.res.ColorStateList
import pl.brisavik.dlaciebie2.app.utils.toDecimalNotationString
import pl.brisavik.dlaciebie2.app.utils.getUtcOffset
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.squareup.picasso.Picasso
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.card.dto.CardAuthorization
import pl.brisavik.dlaciebie2.app.data.card.dto.CardAuthorizationStatus
import pl.brisavik.dlaciebie2.app.data.card.dto.CardDto
import pl.brisavik.dlaciebie2.app.data.card.dto.CardProvider
import pl.brisavik.dlaciebie2.app.data.card.dto.CurrencyRateDto
import pl.brisavik.dlaciebie2.app.data.profile.dto.TermType
import pl.brisavik.dlaciebie2.app.data.registration.dto.RegistrationTerm
import pl.brisavik.dlaciebie2.app.domain.card.model.CardStatus
import pl.brisavik.dlaciebie2.app.module.buildSharedPreferences
import pl.brisavik.dlaciebie2.app.ui.common.SpannableStringFactory
import pl.brisavik.dlaciebie2.app.ui.profile.devices.model.Status3ds
import pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.Fee
import pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.FeeLabel
import pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.model.CardOperation
import pl.brisavik.dlaciebie2.app.ui.wallet.model.CardOperationDetails

@Suppress("unused")
object BindingAdapters {

    /**
     * Target size in pixels for Picasso's resize in bindShopPartnerImage, whatever size the server
     * image has.
     */
    private const val SHOP_PARTNER_IMAGE_WIDTH = 256
    private const val SHOP_PARTNER_IMAGE_HEIGHT = 150

    /**
     * Splits a textual amount such as "12.5" into whole and fractional parts in the
     * CardAuthorization overload of setMoneyText.
     */
    private const val DOT_SEPARATOR = "."


    /**
     * Replaces the platform Boolean handling of android:visibility: false gives GONE, so the view
     * also frees its layout space.
     */
    @BindingAdapter("android:visibility")
    @JvmStatic
    fun setVisibility(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Unlike setVisibility, a hidden view keeps its space, so neighbours do not shift when it
     * toggles.
     */
    @BindingAdapter("invisibility")
    @JvmStatic
    fun setInvisibility(view: View, invisible: Boolean) {
        view.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
    }

    @BindingAdapter("android:src")
    @JvmStatic
    fun setImageResource(imageView: ImageView, @DrawableRes resource: Int) {
        imageView.setImageResource(resource)
    }

    /**
     * true uses the normal text color, false the invalid-text color, so a field can be flagged
     * without changing its content.
     */
    @BindingAdapter("textColor")
    @JvmStatic
    fun setTextColor(view: TextView, normal: Boolean) {
        if (normal) {
            view.setTextColor(ContextCompat.getColor(view.context, R.color.textColor))
        } else {
            view.setTextColor(ContextCompat.getColor(view.context, R.color.colorInvalidText))
        }
    }

    @BindingAdapter("dateMontyYearText")
    @JvmStatic
    fun setDateMontyYearText(view: TextView, date: Date?) {
        // Two-digit month and year, for example a card expiring in March of a year ending in 27
        // shows "03/27"; a null date leaves the view empty.
        val formatedDate = date?.let { SimpleDateFormat("MM/yy", Locale.getDefault()).format(it) }
        val text = formatedDate
        view.text = text
    }

    @BindingAdapter("dateDayMontyYearText")
    @JvmStatic
    fun setDateDayMontyYearText(view: TextView, date: Date?) {
        val text = date?.let { SimpleDateFormat("d.MM.yyyy", Locale.getDefault()).format(it) }
        // The formatted day.month.year string is put into the card_promotion_date_until resource
        // through its format placeholder.
        view.text = String.format(view.context.getString(R.string.card_promotion_date_until), text)
    }

    @BindingAdapter("updateDateText")
    @JvmStatic
    fun setUpdateDateText(view: TextView, date: Date?) {
        // Zero-padded day and month with a 24-hour clock and seconds; null shows an empty string.
        view.text = date?.let { SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).format(it) } ?: ""
    }

    /**
     * Both attributes are required by default; when both dates are set, dateWithTime wins and the
     * time part is shown, otherwise the date alone, otherwise the text is cleared.
     */
    @BindingAdapter(value = ["dateWithTime", "dateWithoutTime"])
    @JvmStatic
    fun setDateTextSlashes(view: TextView, dateWithTime: Date?, dateWithoutTime: Date?) {
        view.text = when {
            dateWithTime != null -> SimpleDateFormat("d/MM/yyyy HH:mm", Locale.getDefault()).format(dateWithTime)
            dateWithoutTime != null -> SimpleDateFormat("d/MM/yyyy", Locale.getDefault()).format(dateWithoutTime)
            else -> ""
        }
    }

    /**
     * Input is a UTC timestamp text in "yyyy-MM-dd HH:mm:ss"; null or blank shows a hyphen instead
     * of leaving the view empty.
     */
    @BindingAdapter("localDateTime")
    @JvmStatic
    fun setLocalDateTime(textView: TextView, date: String?) {
        if (date.isNullOrBlank()) {
            textView.text = "-"
        } else {
            setLocalDateTime(textView, date, newDateFormat = "yyyy-MM-dd HH:mm:ss")
        }
    }

    /**
     * Same conversion as localDateTime, but the date and time sit on separate lines without
     * seconds, and a blank input clears the view.
     */
    @BindingAdapter("localDateTimeMultiline")
    @JvmStatic
    fun setLocalDateTimeMultiline(textView: TextView, date: String?) {
        if (date.isNullOrBlank()) {
            textView.text = ""
        } else {
            setLocalDateTime(textView, date, newDateFormat = "yyyy-MM-dd\nHH:mm")
        }
    }

    /**
     * Parses the text as UTC and re-formats it in the device's default time zone, so 22:30:00 UTC
     * shows as 00:30 of the next day on a device at UTC+2.
     */
    private fun setLocalDateTime(textView: TextView, date: String, newDateFormat: String) {
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // Without this the parser would read the text in the device zone and the conversion below
        // would shift nothing.
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        try {
            // DateFormat.parse reports failure by throwing, so the current-time fallback only
            // covers a null result.
            val value = dateFormat.parse(date) ?: Calendar.getInstance().time
            val localFormat: DateFormat = SimpleDateFormat(newDateFormat, Locale.getDefault())
            localFormat.timeZone = TimeZone.getDefault()
            textView.text = localFormat.format(value)
        } catch (e: ParseException) {
            // Unparseable input is shown as it arrived rather than dropped.
            textView.text = date
        }
    }

    /**
     * Null or any status not listed leaves text, icon and tint from the previous binding in place.
     */
    @BindingAdapter("device3dsStatus")
    @JvmStatic
    fun device3dsStatus(view: TextView, status3ds: Status3ds?) {
        when (status3ds) {
            Status3ds.ACTIVE -> {
                view.text = view.context.getString(R.string.wallet_card_status_active)
                // Each status pairs one color for the dot icon and for the background tint, so
                // both always match.
                colorDotIcon(view, R.drawable.plx_cards_indicator, R.color.cardItemStatusGreen)
                colorBGStroke(view, R.color.cardItemStatusGreen)
            }
            Status3ds.INACTIVE -> {
                view.text = view.context.getString(R.string.wallet_card_status_not_active)
                colorDotIcon(view, R.drawable.plx_cards_indicator, R.color.grey)
                colorBGStroke(view, R.color.grey)
            }
            Status3ds.OTHER_DEVICE -> {
                view.text = view.context.getString(R.string.wallet_card_status_other_device)
                colorDotIcon(view, R.drawable.plx_cards_indicator, R.color.cardAuthorizationPending)
                colorBGStroke(view, R.color.cardAuthorizationPending)
            }
            else -> {
            }
        }
    }

    /**
     * Text and color come from the CardStatus value itself; a null status only clears the text and
     * keeps any icon or tint from before.
     */
    @BindingAdapter("cardStatusText")
    @JvmStatic
    fun setCardStatusText(view: TextView, cardStatus: CardStatus?) {
        if (cardStatus != null) {
            view.setText(cardStatus.textId)
            colorDotIcon(view, R.drawable.plx_cards_indicator, cardStatus.textColorId)
            colorBGStroke(view, cardStatus.textColorId)
        } else {
            view.text = ""
        }
    }

    /**
     * Checked in order: blocking available gives the plain lock, otherwise unblock or activation
     * gives the red lock, and nothing available gives the grey lock.
     */
    @BindingAdapter("lockCardIconStatus")
    @JvmStatic
    fun setCardLockIconStatus(view: ImageView, cardOperationDetails: CardOperationDetails) {
        if (cardOperationDetails.block.viewEnabled) {
            view.setImageResource(R.drawable.plx_ic_lock_mid)
        } else if (cardOperationDetails.unblock.viewEnabled || cardOperationDetails.activation.viewEnabled) {
            view.setImageResource(R.drawable.plx_ic_lock_mid_red)
        } else {
            view.setImageResource(R.drawable.plx_ic_lock_mid_grey)
        }
    }

    /**
     * Tints the icon with the secondary action color when transaction history can be opened, grey
     * otherwise.
     */
    @BindingAdapter("transactionHistoryIconStatus")
    @JvmStatic
    fun setTransactionHistoryIconStatus(view: ImageView, cardOperationDetails: CardOperationDetails) {
        if (cardOperationDetails.transactionHistory.viewEnabled) {
            view.setColorFilter(ContextCompat.getColor(view.context, R.color.cta_colorSecondary))
        } else {
            view.setColorFilter(ContextCompat.getColor(view.context, R.color.disabled_foreground_gray))
        }
    }

    /**
     * Only the locked, bank-locked and restricted states show a label; any other status, null
     * included, empties and hides it.
     */
    @BindingAdapter("setCardOpacityStatus")
    @JvmStatic
    fun setCardOpacityStatus(view: TextView, cardStatus: CardStatus?) {
        when(cardStatus) {
            CardStatus.LOCKED -> {
                view.text = view.context.getText(R.string.app_lock_card_status)
                view.visibility = View.VISIBLE
            }
            CardStatus.LOCKED_BY_BANK -> {
                view.text = view.context.getText(R.string.app_lock_by_bank_card_status)
                view.visibility = View.VISIBLE
            }
            CardStatus.RESTRICTED -> {
                view.text = view.context.getText(R.string.app_restcicted_card_status)
                view.visibility = View.VISIBLE
            }
            else -> {
                view.text = view.context.getText(R.string.common_empty_text)
                view.visibility = View.GONE
            }
        }
    }

    /**
     * The same three states get the rounded overlay drawable; every other value resets the
     * background to transparent, so rebinding a card clears an earlier overlay.
     */
    @BindingAdapter("setCardOpacity")
    @JvmStatic
    fun setCardOpacity(view: View, cardStatus: CardStatus?) {
        when(cardStatus) {
            CardStatus.LOCKED, CardStatus.LOCKED_BY_BANK, CardStatus.RESTRICTED -> view.setBackground(AppCompatResources.getDrawable(view.context, R.drawable.rounded_overlay))
            else -> view.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * Mirrors setCardLockIconStatus's priority: block, then unblock, then activation; with none
     * available the block label stays but turns grey.
     */
    @BindingAdapter("lockCardTextStatus")
    @JvmStatic
    fun setCardLockTextStatus(view: TextView, cardOperationDetails: CardOperationDetails) {
        if (cardOperationDetails.block.viewEnabled) {
            view.setTextColor(view.context.getColor(R.color.colorPrimary))
            view.text = view.context.getText(R.string.block_btn)
        } else if (cardOperationDetails.unblock.viewEnabled) {
            view.setTextColor(view.context.getColor(R.color.colorPrimary))
            view.text = view.context.getText(R.string.app_unlock_card)
        } else if (cardOperationDetails.activation.viewEnabled) {
            view.setTextColor(view.context.getColor(R.color.colorPrimary))
            view.text = view.context.getText(R.string.app_activation)
        } else {
            view.setTextColor(view.context.getColor(R.color.grey))
            view.text = view.context.getText(R.string.block_btn)
        }
    }

    @BindingAdapter("transactionHistoryTextStatus")
    @JvmStatic
    fun setTransactionHistoryTextStatus(view: TextView, cardOperationDetails: CardOperationDetails) {
        if (cardOperationDetails.transactionHistory.viewEnabled) {
            view.setTextColor(view.context.getColor(R.color.colorPrimary))
        } else {
            view.setTextColor(view.context.getColor(R.color.grey))
        }
    }

    /**
     * Tints the drawable with the resolved color and sets it as the start compound drawable,
     * clearing the top, end and bottom ones; a missing drawable changes nothing.
     */
    private fun colorDotIcon(view: TextView, dotIcon: Int, color: Int) {
        val drawable = AppCompatResources.getDrawable(view.context, dotIcon)
        drawable?.let {
            DrawableCompat.setTint(it, ContextCompat.getColor(view.context, color))
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(it, null, null, null)
        }
    }

    /**
     * Acts only when the background is a GradientDrawable; any other background is left untouched.
     */
    fun colorBGStroke(view: TextView, color: Int) {
        val drawable = view.background as? GradientDrawable
        if (drawable != null) {
            // mutate gives this view's drawable its own state, so the tint does not spread to
            // other views that loaded the same background resource.
            drawable.mutate()
            DrawableCompat.setTint(drawable, ContextCompat.getColor(view.context, color))
        }
    }

    @BindingAdapter("cardOperationText")
    @JvmStatic
    fun setCardOperationText(view: TextView, cardOperation: CardOperation) {
        // The string resource comes from CardOperation.getText().
        view.setText(cardOperation.getText())
    }

    /**
     * fit waits until the ImageView has been measured and scales the image to its bounds, which
     * centerCrop then fills by cropping; a null URL does nothing.
     */
    @BindingAdapter("imageUrl")
    @JvmStatic
    fun bindImage(imageView: ImageView, url: String?) {
        url?.let {
            Picasso.get()
                    .load(it)
                    .fit()
                    .centerCrop()
                    .into(imageView)
        }
    }

    /**
     * Loads at the image's natural size with no placeholder; a null URL leaves the view unchanged.
     */
    @BindingAdapter("logoUrl")
    @JvmStatic
    fun bindLogoImage(imageView: ImageView, url: String?) {
        url?.let {
            Picasso.get()
                .load(it)
                .into(imageView)
        }
    }

    /**
     * The placeholder shows while the category image loads.
     */
    @BindingAdapter("categoryImage")
    @JvmStatic
    fun bindMerchantCategoryImage(imageView: ImageView, url: String?) {
        url?.let {
            Picasso.get()
                    .load(it)
                    .placeholder(R.drawable.plx_ic_ilus_point_type)
                    .into(imageView)
        }
    }

    /**
     * A blank URL shows the card placeholder at once without a request; the same placeholder
     * replaces a failed load.
     */
    @BindingAdapter("cardImageUrl")
    @JvmStatic
    fun bindCardImage(imageView: ImageView, url: String?) {
        if (url.isNullOrBlank()) {
            imageView.setImageResource(R.drawable.plx_card_placeholder)
        } else {
            Picasso.get()
                    .load(url)
                    .error(R.drawable.plx_card_placeholder)
                    .into(imageView)
        }
    }

    /**
     * Same pattern as bindCardImage with the map list placeholder.
     */
    @BindingAdapter("merchantImageUrl")
    @JvmStatic
    fun bindMerchantImage(imageView: ImageView, url: String?) {
        if (url.isNullOrBlank()) {
            imageView.setImageResource(R.drawable.plx_placeholder_map_list)
        } else {
            Picasso.get()
                    .load(url)
                    .error(R.drawable.plx_placeholder_map_list)
                    .into(imageView)
        }
    }

    /**
     * Unlike the other image adapters, the URL goes to Picasso without a null check.
     */
    @BindingAdapter("shopPartnerImageUrl")
    @JvmStatic
    fun bindShopPartnerImage(imageView: ImageView, url: String?) {
        Picasso.get()
                .load(url)
                .resize(SHOP_PARTNER_IMAGE_WIDTH, SHOP_PARTNER_IMAGE_HEIGHT)
                .into(imageView)
    }


    /**
     * The Float height is truncated to whole pixels, e.g. 120.7 becomes 120; the view must already
     * have layout parameters.
     */
    @BindingAdapter("android:layout_height")
    @JvmStatic
    fun setLayoutHeight(view: View, height: Float) {
        val layoutParams = view.layoutParams
        layoutParams.height = height.toInt()
        // Assigning the params back makes the view request a new layout; changing the field alone
        // would not.
        view.layoutParams = layoutParams
    }

    @BindingAdapter("atm")
    @JvmStatic
    fun setAtm(textView: TextView, atm: Boolean?) {
        // null is treated like false and shows "no".
        textView.setText(when (atm) {
            true -> R.string.common_yes
            else -> R.string.common_no
        })
    }

    @BindingAdapter("moneyText")
    @JvmStatic
    fun setMoneyText(textView: TextView, number: Double?) {
        // Grouping and two fixed decimals using the default locale's symbols: 1234.5 becomes
        // "1,234.50" in an English locale; null shows 0.00.
        textView.text = DecimalFormat("#,##0.00").format(number ?: 0)
    }

    /**
     * Takes grosze: 1250 becomes 12.50.
     */
    private fun setMoneyText(textView: TextView, number: Long?) {
        textView.text = DecimalFormat("#,##0.00").format((number
                ?: 0) / 100.0)
    }

    /**
     * A Long is read as grosze and divided by 100, a Double is taken as złoty, and any other
     * Number type or null shows "-"; e.g. 1999L gives 19.99 in common_pln_format_round.
     */
    @BindingAdapter("plnRound")
    @JvmStatic
    fun plnRound(view: TextView, number: Number?) {
        val value = when (number) {
            is Long -> number.toDouble() / 100
            is Double -> number
            else -> null
        }
        view.text = if (value != null) {
            view.resources.getString(R.string.common_pln_format_round, value)
        } else {
            "-"
        }
    }

    /**
     * Explicit fee text wins; otherwise valueAsGrosze passes value unchanged, so only a Long is
     * divided by 100, while the other branch converts to Double so it is read as złoty.
     */
    @BindingAdapter("plnRound")
    @JvmStatic
    fun plnRound(view: TextView, fee: Fee) {
        val text = fee.text
        if (text != null) {
            view.text = text
        } else {
            if (fee.valueAsGrosze) {
                plnRound(view, fee.value)
            } else {
                plnRound(view, fee.value?.toDouble())
            }
        }
    }

    @BindingAdapter("numberOrHyphen")
    @JvmStatic
    fun setNumberOrHyphen(textView: TextView, number: Number?) {
        // Uses the number's own toString, so 5 and 5.0 show differently; null shows "-".
        textView.text = number?.toString() ?: "-"
    }

    /**
     * The amount is a dot-separated string; it is turned into grosze and formatted through the
     * Long overload, and shapes it cannot read are shown raw.
     */
    @BindingAdapter("moneyText")
    @JvmStatic
    fun setMoneyText(textView: TextView, cardAuthorization: CardAuthorization?) {
        val value = cardAuthorization?.amount
        when{
            // A null or blank amount throws, with the stored user id (0 if none) and the
            // authorization's information in the message.
            value.isNullOrBlank() -> throw Exception("Invalid transaction without amount (userId=${buildSharedPreferences(textView.context).getInt("pl.brisavik.dlaciebie2.user_id", 0)}): ${cardAuthorization?.getInformation()}")
            else -> {
                try {
                    val amountParts = value.split(DOT_SEPARATOR)
                    // Only exactly one dot is converted; "12" or "1.2.3" are shown unchanged.
                    if (amountParts.size == 2) {
                        val wholeValue = amountParts.first().toLong().times(100)
                        val decimalValue = amountParts.last()
                        // One fractional digit means tenths: "12.5" gives 1200 + 50 = 1250 grosze,
                        // shown 12.50; two digits are added as they are, "12.05" gives 1205; three
                        // or more show the raw text.
                        when (decimalValue.length){
                            1 -> setMoneyText(textView, wholeValue + (decimalValue.toLong().times(10)))
                            2 -> setMoneyText(textView, wholeValue + decimalValue.toLong())
                            else -> textView.text = value
                        }
                    } else {
                        textView.text = value
                    }
                } catch (e: NumberFormatException) {
                    textView.text = value
                }
            }
        }
    }




    @BindingAdapter("labelText")
    @JvmStatic
    fun setLabelText(textView: TextView, feeLabel: FeeLabel?) {
        // A resource id takes priority over free text; with neither, the view is cleared.
        val resourceId = feeLabel?.resourceId
        if (resourceId != null) {
            textView.setText(resourceId)
        } else {
            textView.text = feeLabel?.text ?: ""
        }
    }



    /**
     * The sign picks format and color: zero or null uses the plain format with the neutral color,
     * positive uses the positive-number format, negative the plain format with the red color; NaN
     * matches no branch and leaves the view as it was.
     */
    @BindingAdapter("plnTransactionText")
    @JvmStatic
    fun setPlnTransactionText(textView: TextView, pln: Double?) {
        when {
            pln == null || pln == 0.0 -> {
                setPlnText(textView, pln)
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.nikOptionDescriptionColor))
            }
            pln > 0.0 -> {
                textView.text = String.format(textView.resources.getString(R.string.common_pln_positive_number_format), pln)
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.cardAuthorizationConfirmed))
            }
            pln < 0.0 -> {
                setPlnText(textView, pln)
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.cardItemStatusRed))
            }
        }
    }

    @BindingAdapter("plnText")
    @JvmStatic
    fun setPlnText(textView: TextView, pln: Double?) {
        textView.text = if (pln != null) {
            // Fills the common_pln_format placeholder with the default locale; null clears the
            // text.
            java.lang.String.format(textView.resources.getString(R.string.common_pln_format), pln)
        } else {
            ""
        }
    }

    @BindingAdapter("htmlText")
    @JvmStatic
    fun setHtmlText(view: TextView, html: String?) {
        if (html != null) {
            // Legacy mode splits block elements with double line breaks; null leaves the text as
            // it was.
            view.text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        }
    }

    @BindingAdapter("authorizationStatus")
    @JvmStatic
    fun setCardAuthorizationStatusText(view: TextView, cardAuthorizationStatus: CardAuthorizationStatus?) {
        // Text and color come from the status; null changes nothing.
        if (cardAuthorizationStatus != null) {
            view.setText(cardAuthorizationStatus.text)
            view.setTextColor(ContextCompat.getColor(view.context, cardAuthorizationStatus.textColor))
        }
    }

    @BindingAdapter("authDevice3dsStatus")
    @JvmStatic
    fun setAuthDevice3dsStatus(view: TextView, active: Boolean) {
        view.setText(if (active) R.string.profile_devices_status_active else R.string.profile_devices_status_not_active)
    }


    /**
     * All three attributes must be in the layout; a null showIndicator counts as false, and a
     * missing card or unknown provider is shown as not applicable.
     */
    @BindingAdapter("cardDto", "entrustWalletReady", "showIndicator")
    @JvmStatic
    fun card3dsIndicator(view: TextView, cardDto: CardDto?, entrustWalletReady: Boolean, showIndicator: Boolean ?) {
        when (cardDto?.cardProvider) {
            CardProvider.IMAGOR -> setImagorIndicator(view, cardDto?.card3dsEnabled ?: false, entrustWalletReady, showIndicator ?: false)
            CardProvider.ALIOR -> setAliorIndicator(view, cardDto, showIndicator ?: false)
            else -> setTextForStatus3dsNotApplicable(view, showIndicator)
        }
    }

    /**
     * IMAGOR: 3-D Secure on and the wallet ready on this device shows "this device" as activated;
     * 3-D Secure on without the wallet shows "other device" as not activated; 3-D Secure off is
     * not applicable.
     */
    private fun setImagorIndicator(view: TextView, card3dsEnabled: Boolean, entrustWalletReady: Boolean, showIndicator: Boolean) =
            when {
                entrustWalletReady && card3dsEnabled -> setTextForStatus3dsActivated(view, R.string.wallet_card_status_this_device, showIndicator)
                card3dsEnabled -> setTextForStatus3dsNotActivated(view, R.string.wallet_card_status_other_device, showIndicator)
                else -> setTextForStatus3dsNotApplicable(view, showIndicator)
            }

    /**
     * ALIOR: online payments off wins and gives not applicable; otherwise card and device 3-D
     * Secure must both be on for active, and either one off gives not active.
     */
    private fun setAliorIndicator(view: TextView, cardDto: CardDto?, showIndicator: Boolean) {
        val onlinePaymentEnabled = cardDto?.cardDetails?.onlinePayment ?: false
        val card3dsEnabled = cardDto?.card3dsEnabled ?: false
        val device3dsEnabled = cardDto?.device3dsEnabled ?: false

        when {
            onlinePaymentEnabled.not() -> setTextForStatus3dsNotApplicable(view, showIndicator)
            card3dsEnabled && device3dsEnabled -> setTextForStatus3dsActivated(view, R.string.wallet_card_status_active, showIndicator)
            else -> setTextForStatus3dsNotActivated(view, R.string.wallet_card_status_not_active, showIndicator)
        }
    }

    /**
     * Each of the three painters sets the text, the text color, the background tint and, only with
     * showIndicator, a tinted dot; without it no dot is set here.
     */
    private fun setTextForStatus3dsNotApplicable(view: TextView, showIndicator: Boolean?) {
        view.setText(R.string.profile_devices_status_not_applicable)
        view.setTextColor(ContextCompat.getColor(view.context, get3dsStatusTextColor(showIndicator, R.color.grey)))
        colorBGStroke(view, R.color.cardItemStatusGrey)

        if (showIndicator == true) {
            colorDotIcon(view, R.drawable.plx_cards_mobile_auth_indicator, R.color.cardItemStatusGrey)
        }
    }

    /**
     * Red background tint with light red text, or primary text when the dot is shown.
     */
    private fun setTextForStatus3dsNotActivated(view: TextView, @StringRes textResourceId: Int, showIndicator: Boolean?) {
        view.setText(textResourceId)
        view.setTextColor(ContextCompat.getColor(view.context, get3dsStatusTextColor(showIndicator, R.color.cardItemStatusLightRed)))
        colorBGStroke(view, R.color.cardItemStatusRed)

        if (showIndicator == true) {
            colorDotIcon(view, R.drawable.plx_cards_mobile_auth_indicator, R.color.cardItemStatusRed)
        }
    }

    /**
     * Green background and dot with dark green text, unless the dot is shown.
     */
    private fun setTextForStatus3dsActivated(view: TextView, @StringRes textResourceId: Int, showIndicator: Boolean?) {
        view.setText(textResourceId)
        view.setTextColor(ContextCompat.getColor(view.context, get3dsStatusTextColor(showIndicator, R.color.cardItemStatusDarkGreen)))
        colorBGStroke(view, R.color.cardItemStatusGreen)

        if (showIndicator == true) {
            colorDotIcon(view, R.drawable.plx_cards_mobile_auth_indicator, R.color.cardItemStatusGreen)
        }
    }

    /**
     * With the dot visible the text uses the primary color and the status color is carried by the
     * dot and background alone.
     */
    private fun get3dsStatusTextColor(showIndicator: Boolean?, @ColorRes textColor: Int) =
            if (showIndicator == true) R.color.colorPrimary else textColor

    @BindingAdapter("authorizationImage")
    @JvmStatic
    fun setAuthorizationImage(view: ImageView, transactionStatus: CardAuthorizationStatus) {
        // Made visible first because UNKNOWN hides the view, and a reused view would otherwise
        // stay hidden for later statuses.
        view.visibility = View.VISIBLE
        when (transactionStatus) {
        CardAuthorizationStatus.CONFIRMED -> view.setImageResource(R.drawable.plx_ic_split_payment_active_large)
        CardAuthorizationStatus.PENDING -> view.setImageResource(R.drawable.plx_ic_split_payment_large)
        // All failure-like statuses share the delete icon.
        CardAuthorizationStatus.DECLINED,CardAuthorizationStatus.TIMED_OUT,  CardAuthorizationStatus.ERROR, CardAuthorizationStatus.UNAUTHORIZED -> view.setImageResource(R.drawable.plx_ic_split_payment_delete_large)
        CardAuthorizationStatus.UNKNOWN -> view.setVisibility(View.INVISIBLE)
        }
    }

    @BindingAdapter("settled", "amount")
    @JvmStatic
    fun setTransactionStatusIcon(imageView: ImageView, settled: Boolean, amount: Double) {
        // A positive amount shows the "new" icon whatever settled says; otherwise settled selects
        // ready or pending.
        if (amount > 0) setImageResource(imageView, R.drawable.plx_ic_transaction_status_new)
        else if (settled) setImageResource(imageView, R.drawable.plx_ic_transaction_status_ready)
        else setImageResource(imageView, R.drawable.plx_ic_transaction_status_pending)
    }


    @BindingAdapter("buttonEnabled")
    @JvmStatic
    fun setButtonEnabled(button: Button, enabled: Boolean) {
        // The background carries the enabled look while the text stays white in both states;
        // isEnabled is set too so clicks follow the look.
        button.setBackgroundResource(if (enabled) R.drawable.btn_round else R.drawable.btn_round_disabled)
        button.setTextColor(Color.WHITE)
        button.isEnabled = enabled
    }

    @BindingAdapter("listSize")
    @JvmStatic
    fun setListSizeText(view: TextView, size: Int) {
        // The plural form is picked from size and the same size then fills the chosen string's
        // placeholder.
        view.text = String.format(view.context.resources.getQuantityString(R.plurals.acceptance_points_list_size, size), size)
    }

    @BindingAdapter("gdprText")
    @JvmStatic
    fun setGdprText(view: TextView, expanded: Boolean) {
        // The expanded flag swaps between the full and the short GDPR text.
        view.setText(if (expanded) R.string.registration_gdpr_text else R.string.registration_short_gdpr_text)
    }

    @BindingAdapter("gdprButtonText")
    @JvmStatic
    fun setGdprButtonImage(view: TextView, expanded: Boolean) {
        // Label pairs with the arrow icon below: "hide" with up when expanded, "show" with down
        // when collapsed.
        view.setText(if (expanded) R.string.registration_hide_gdpr_button else R.string.registration_show_gdpr_button)
    }

    @BindingAdapter("gdprButtonImage")
    @JvmStatic
    fun setGdprButtonImage(view: ImageView, expanded: Boolean) {
        view.setImageResource(if (expanded) R.drawable.arrow_up else R.drawable.arrow_down)
    }

    @BindingAdapter("pinPreviewImage")
    @JvmStatic
    fun setPinPreviewImage(view: ImageView, isPreviewActive: Boolean) {
        // While the preview is active the closed eye is shown, the action that hides the PIN
        // again.
        view.setImageResource(if (isPreviewActive) R.drawable.plx_ic_closed_eye else R.drawable.plx_ic_open_eye)
    }

    @BindingAdapter("registrationTerm")
    @JvmStatic
    fun setRegistrationTerm(view: TextView, term: RegistrationTerm) {
        // Only TERMS entries get the mandatory marker appended in a colored font tag; the title
        // goes into the HTML too, so markup inside it is rendered.
        if (term.type == TermType.TERMS) {
            view.text = Html.fromHtml(term.title + " <font color=\"#B30000\">"
                    + view.context.getString(R.string.common_textfield_mandatory_title)
                    + "</font>", Html.FROM_HTML_MODE_LEGACY)
        } else {
            view.text = term.title
        }
    }

    @BindingAdapter("imageHint")
    @JvmStatic
    fun setImageHint(textInputEditText: TextInputEditText, drawable: Drawable) {
        // A drawable's bounds start empty, so it is sized to its intrinsic width and height before
        // it goes into the hint span.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        textInputEditText.hint = SpannableStringFactory.image(drawable)
    }

    @BindingAdapter("errorBoxBackgroundColor")
    @JvmStatic
    fun setErrorBoxBackgroundColor(textInputLayout: TextInputLayout, error: String?) {
        // Null or empty error text keeps the box white; any message switches to the alert
        // background.
        textInputLayout.setBoxBackgroundColor(textInputLayout.context.getColor(
                if (error.isNullOrEmpty()) R.color.white else R.color.alert_view_background))
    }

    /**
     * Shows the transaction amount in decimal notation followed by its currency code, or hides the
     * view when there is no rate data.
     */
    @BindingAdapter("currencyConverterTransactionAmount")
    @JvmStatic
    fun setCurrencyConverterTransactionAmount(textView: TextView, currencyRateDto: CurrencyRateDto?) {
        when {
            currencyRateDto == null -> {
                textView.text = ""
                textView.visibility = View.GONE
            }
            else -> {
                val normalizedTransactionAmount: String =
                        currencyRateDto.transactionAmount.toDecimalNotationString()

                textView.text = "%s %s"
                        .format(
                                normalizedTransactionAmount,
                                currencyRateDto.transactionCurrency
                        )

                textView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Same layout as the transaction amount, using the card billing amount and card currency.
     */
    @BindingAdapter("currencyConverterCardBillingAmount")
    @JvmStatic
    fun setCurrencyConverterCardBillingAmount(textView: TextView, currencyRateDto: CurrencyRateDto?) {
        when {
            currencyRateDto == null -> {
                textView.text = ""
                textView.visibility = View.GONE
            }
            else -> {
                val normalizedCardBillingAmount: String =
                        currencyRateDto.cardBillingAmount.toDecimalNotationString()

                textView.text = "%s %s"
                        .format(
                                normalizedCardBillingAmount,
                                currencyRateDto.cardCurrency
                        )

                textView.visibility = View.VISIBLE
            }
        }
    }

    @BindingAdapter("currencyConverterRequestDate")
    @JvmStatic
    fun setCurrencyConverterRequestDate(textView: TextView, currencyRateDto: CurrencyRateDto?) {
        // Blank, null, unparseable or null-parsed dates all clear and hide the view.
        val requestDate: String? = currencyRateDto?.requestDate

        when {
            requestDate.isNullOrBlank() -> {
                textView.text = ""
                textView.visibility = View.GONE
            }
            else -> {
                try {
                    // Parser and formatter both use the default zone, so the wall-clock time in
                    // the text is kept; parse reads the pattern from the start and ignores
                    // trailing text such as an offset.
                    val rawRequestDate: Date? = SimpleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ss",
                            Locale.getDefault()
                    )
                            .parse(requestDate)

                    if (rawRequestDate == null) {
                        textView.text = ""
                        textView.visibility = View.GONE
                    } else {
                        val parsedRequestDate: String = SimpleDateFormat(
                                "dd.MM.yyyy HH:mm",
                                Locale.getDefault()
                        )
                                .format(rawRequestDate)

                        // The offset text comes from the raw string and is appended after the
                        // date, empty when getUtcOffset gives null.
                        val requestUtcOffset: String = requestDate.getUtcOffset() ?: ""

                        textView.text = "%s %s"
                                .format(
                                        parsedRequestDate,
                                        requestUtcOffset
                                )

                        textView.visibility = View.VISIBLE
                    }
                } catch (ex: ParseException) {
                    textView.text = ""
                    textView.visibility = View.GONE
                }
            }
        }
    }

    @BindingAdapter("currencyConverterBankMargin")
    @JvmStatic
    fun setCurrencyConverterBankMargin(textView: TextView, currencyRateDto: CurrencyRateDto?) {
        when {
            // The null check lets bankMargin be used directly below; a missing margin hides the
            // view even when the rest of the rate is present.
            currencyRateDto?.bankMargin == null -> {
                textView.text = ""
                textView.visibility = View.GONE
            }
            else -> {
                textView.text = "%s = %s"
                        .format(
                                textView.context.getString(R.string.calculator_hint_text_margin),
                                (currencyRateDto.bankMargin.toDouble()).toDecimalNotationString()
                        )

                textView.visibility = View.VISIBLE
            }
        }
    }

    @BindingAdapter("currencyConverterAmountPer1Pln")
    @JvmStatic
    fun setCurrencyConverterAmountPer1Pln(textView: TextView, currencyRateDto: CurrencyRateDto?) {
        when {
            currencyRateDto == null -> {
                textView.text = ""
                textView.visibility = View.GONE
            }
            else -> {
                // Reads as "1 <card currency> = <amount> <transaction currency>".
                textView.text = "1 %s = %s %s"
                        .format(
                                currencyRateDto.cardCurrency,
                                currencyRateDto.amountPer1Pln.toDecimalNotationString(),
                                currencyRateDto.transactionCurrency
                        )

                textView.visibility = View.VISIBLE
            }
        }
    }

    @BindingAdapter("underline")
    @JvmStatic
    fun setUnderline(textView: TextView, text: String) {
        // Replaces the text with an underlined span from SpannableStringFactory.
        textView.text = SpannableStringFactory.underline(text)
    }

    @BindingAdapter("setTextOrHide")
    @JvmStatic
    fun setTextOrHide(textView: TextView, text: String?) {
        // A blank value only hides the view; its earlier text stays set but unseen.
        if (text.isNullOrBlank()) {
            textView.visibility = View.GONE
        } else {
            textView.text = text
            textView.visibility = View.VISIBLE
        }
    }

    @BindingAdapter("hiddenIfEmpty")
    @JvmStatic
    fun setHiddenIfEmpty(view: View, text: String?) {
        // The text only decides visibility and is never written to the view.
        view.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    @BindingAdapter("visibleIfImagor", "condition")
    @JvmStatic
    fun setVisibleIfImagor(view: View, cardProvider: CardProvider?, condition: Boolean) {
        // Both attributes are required; the view shows only when the condition holds and the
        // provider is IMAGOR, so a null provider hides it.
        view.visibility = if (condition && cardProvider == CardProvider.IMAGOR) View.VISIBLE else View.GONE
    }

    @BindingAdapter("invisibleIfAlior")
    @JvmStatic
    fun setInvisibleIfAlior(view: View, cardProvider: CardProvider?) {
        // Only ALIOR hides the view, keeping its space; null or any other provider shows it.
        view.visibility = if (cardProvider == CardProvider.ALIOR) View.INVISIBLE else View.VISIBLE
    }

    @BindingAdapter("greenMaterialButtonStyle")
    @JvmStatic
    fun setGreenMaterialButtonStyle(view: MaterialButton, enabled: Boolean) {
        // Styles the button only and does not change isEnabled; enabled uses white text and icon
        // while pressed or focused and the primary color otherwise.
        if (enabled) {
            view.background = AppCompatResources.getDrawable(view.context, R.drawable.plx_btn_green)
            val colorStateList = getColorStateList(ContextCompat.getColor(view.context, R.color.white), ContextCompat.getColor(view.context, R.color.colorPrimary))
            view.setTextColor(colorStateList)
            view.iconTint = colorStateList
        } else {
            view.background = AppCompatResources.getDrawable(view.context, R.drawable.plx_btn_green_disabled)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.disabled_foreground_gray))
            view.iconTint = AppCompatResources.getColorStateList(view.context, R.color.disabled_foreground_gray)
        }
    }

    private fun getColorStateList(@ColorInt pressedColor: Int, @ColorInt normalColor: Int): ColorStateList {
        // ColorStateList takes the first matching state set, so the empty set, which matches any
        // state, must stay last or it would hide the pressed and focused entries.
        val states = arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf(android.R.attr.state_focused), intArrayOf())
        val colors = intArrayOf(pressedColor, pressedColor, normalColor)
        return ColorStateList(states, colors)
    }

    /**
     * requireAll = false lets a layout set either attribute alone; the one left out arrives as
     * null.
     */
    @BindingAdapter(value = ["contentDescriptionValue", "contentDescriptionText"], requireAll = false)
    @JvmStatic
    fun setContentDescription(view: View, contentDescriptionValue: Long?, contentDescriptionText: String?) {
        // Intentionally does nothing; the content description is left unchanged.
    }

}
