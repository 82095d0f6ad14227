/*
 * Shows the general card-enrollment intro screen, reusing the toolbar and enroll-button actions of
 * EnrollIntroActivity and overriding its font and view hooks. onCreate sets the content view,
 * wires clicks, shows the full-screen loader, then subscribes to the inherited card streams. Each
 * card stream first fills the included card view through loadCard and only then hides the loader.
 * The class is open and its binding is public, so subclasses can reach the same views.
 */
package com.brisavik.pex.payment.payinstructions.countries

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.font
import com.brisavik.pex.payment.core.domain.Schema
import com.brisavik.pex.payment.databinding.EnrollIntroActivityBinding
import com.brisavik.pex.payment.payinstructions.EnrollIntroActivity

open class EnrollIntroGlobalActivity : EnrollIntroActivity() {
    /**
     * Inflated on first access, because layoutInflater needs the activity's context, which is
     * attached only after the constructor has run.
     */
    val binding: EnrollIntroActivityBinding by lazy {
        EnrollIntroActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets data-binding expressions in the layout observe LiveData while this activity is
        // alive.
        binding.lifecycleOwner = this
        setContentView(binding.root)
        listeners()
        // The loader stays visible until cardDetails or noCurrencyJustSchemaId emits; lastDigits
        // does not hide it.
        handleLoading(true)
        observers()

    }

    private fun listeners() {
        binding.toolbar.setNavigationOnClickListener {
            // Both clicks go to base-class handlers, so behaviour is shared with
            // EnrollIntroBrazilActivity.
            super.toolbarListener()
        }
        binding.enrollIntroButton.setOnClickListener {
            super.enrollBtnListener()
        }
    }

    override fun injectFontFace() {
        binding.enrollIntroTitle.font()
        binding.enrollIntroSubtitle.font()
        binding.enrollIntroMsg.font()
        binding.enrollIntroButton.font()
        // The balance text is inside the included card layout, so it is found by id rather than
        // through a binding field.
        binding.include3.findViewById<TextView>(R.id.cardBalance).font()
    }

    override fun injectViews(){
        // Sets the intro picture as the view's background rather than as image content.
        binding.enrollIntroImage.setBackgroundResource(R.drawable.enroll_intro_image)
    }

    private fun loadCard(schema: Int, balance : String= "", currency: String=""){

        // Text changes only when both parts are present, for example "120.50" and "EUR" give
        // "120.50 EUR"; otherwise the previous text stays.
        if(balance.isNotEmpty() && currency.isNotEmpty()) {
            binding.include3.findViewById<TextView>(R.id.cardBalance)
                .text = "$balance $currency"
        }

        // All four matched branches use the same top logo and differ only in the bottom one; any
        // other schema id leaves both images unchanged.
        if (schema == Schema.mastercard.card) {
            binding.include3.findViewById<ImageView>(R.id.rightTop).setImageResource(R.drawable.ic_brisavik_card)
            binding.include3.findViewById<ImageView>(R.id.rightBottom).setImageResource(R.drawable.ic_mastercard)
            binding.include3.findViewById<ImageView>(R.id.rightBottom).visibility = View.VISIBLE
        } else if (schema == Schema.visa.card) {
            binding.include3.findViewById<ImageView>(R.id.rightTop).setImageResource(R.drawable.ic_brisavik_card)
            binding.include3.findViewById<ImageView>(R.id.rightBottom).setImageResource(R.drawable.logo_issuer)
            binding.include3.findViewById<ImageView>(R.id.rightBottom).visibility = View.VISIBLE
        } else if (schema == Schema.brisavik.card) {
            binding.include3.findViewById<ImageView>(R.id.rightTop).setImageResource(R.drawable.ic_brisavik_card)
            // INVISIBLE keeps the logo slot's space, so the card layout does not shift.
            binding.include3.findViewById<ImageView>(R.id.rightBottom).visibility = View.INVISIBLE
        }else if(schema == Schema.none.card) {
            // display card with no schema
            binding.include3.findViewById<ImageView>(R.id.rightTop).setImageResource(R.drawable.ic_brisavik_card)
            binding.include3.findViewById<ImageView>(R.id.rightBottom).visibility = View.INVISIBLE
        }
    }

    private fun observers(){
        // Bound to this lifecycle, so updates arrive only while the activity is started.
        lastDigits.observe(this) { lastDigit ->
            binding.include3.findViewById<TextView>(R.id.txvLastInto).text = lastDigit
        }

        cardDetails.observe(this) { card ->
            loadCard(card.schemaId, card.balance, card.currency)
            // Runs after loadCard, so the loader covers the card until its logos and balance are
            // set, whichever schema arrives.
            handleLoading(false)
        }

        noCurrencyJustSchemaId.observe(this) { card ->
            loadCard(card)
            handleLoading(false)
        }
    }

    /**
     * Toggles the spinner and both background layers together; GONE removes them from layout, not
     * just from view.
     */
    private fun handleLoading(showLoading: Boolean){
        val icdLoaderLayout: View = binding.icdLoaderLayout
        if (showLoading) {
            icdLoaderLayout.findViewById<ProgressBar>(R.id.loader).visibility = View.VISIBLE
            icdLoaderLayout.findViewById<View>(R.id.backgroundLoader).visibility = View.VISIBLE
            icdLoaderLayout.findViewById<View>(R.id.screenBackground).visibility = View.VISIBLE
        } else {
            icdLoaderLayout.findViewById<ProgressBar>(R.id.loader).visibility = View.GONE
            icdLoaderLayout.findViewById<View>(R.id.backgroundLoader).visibility = View.GONE
            icdLoaderLayout.findViewById<View>(R.id.screenBackground).visibility = View.GONE
        }

    }
}
