/*
 * Keeps a row of page indicator images in step with a ViewPager2: when a page is selected, that
 * position's image gets the selected drawable and every other image the unselected one.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet

import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import pl.brisavik.dlaciebie2.app.R

class WalletFragmentIndicatorPageChangeCallback internal constructor(private val cardCount: Int, private val indicators: Array<ImageView?>, private val fragment: WalletFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Loops up to cardCount rather than indicators.size, so the array must hold at least
        // cardCount entries; null slots are skipped, and requireContext needs an attached
        // fragment. Example: cardCount 3, position 1 marks index 1 selected, 0 and 2 unselected.
        for (i in 0 until cardCount) {
            indicators[i]?.setImageDrawable(
                ContextCompat.getDrawable(
                    fragment.requireContext(), if (i == position) R.drawable.plx_cards_indicator_selected
                    else R.drawable.plx_cards_indicator_unselected
                )
            )
        }
    }
}
