/*
 * Shows the card-enrollment intro screen with Brazil-specific fonts and layout, reusing the
 * toolbar and enroll-button actions of EnrollIntroActivity. onCreate sets the content view, wires
 * clicks, shows the full-screen loader, then subscribes to the inherited lastDigits, cardDetails
 * and noCurrencyJustSchemaId streams. Either card stream ends in loadCard, which hides the loader
 * first and then fills the balance text and schema logos on the included card view.
 */
package com.brisavik.pex.payment.payinstructions.countries

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.brazilFont
import com.brisavik.pex.payment.core.common.brazilFontBold
import com.brisavik.pex.payment.core.common.brazilFontSemiBold
import com.brisavik.pex.payment.core.domain.Schema
import com.brisavik.pex.payment.databinding.EnrollIntroBrazilActivityBinding
import com.brisavik.pex.payment.payinstructions.EnrollIntroActivity

class EnrollIntroBrazilActivity : EnrollIntroActivity(){
    /**
     * Inflated on first access rather than at construction, because layoutInflater needs the
     * activity's context, which is attached only after the constructor has run.
     */
    private val binding: EnrollIntroBrazilActivityBinding by lazy {
        EnrollIntroBrazilActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets data-binding expressions in the layout observe LiveData while this activity is
        // alive.
        binding.lifecycleOwner = this
        setContentView(binding.root)
        listeners()
        // The loader stays up until one of the two card streams emits; a lastDigits update alone
        // does not hide it.
        handleLoading(true)
        observers()

    }

    private fun listeners() {
        // Both clicks go to base-class handlers, so navigation and enrollment behave the same as
        // in EnrollIntroGlobalActivity.
        binding.toolbar4.setNavigationOnClickListener {
            super.toolbarListener()
        }
        binding.btnEnrollCard.setOnClickListener {
            super.enrollBtnListener()
        }
    }

    override fun injectFontFace() {
        binding.txvEnrollIntroTitle.brazilFontBold()
        binding.txvEnrollIntroMsg.brazilFont()
        binding.btnEnrollCard.brazilFontSemiBold()
        // The balance text sits inside the included card layout, so it is looked up by id rather
        // than through a generated binding field.
        binding.include3.findViewById<TextView>(R.id.cardBalance).brazilFont()
    }

    private fun loadCard(schema: Int, balance : String= "", currency: String=""){
        // Runs before any schema check, so even a schema id that matches no branch still clears
        // the loader.
        handleLoading(false)

        // Both parts are needed: balance "120.50" and currency "BRL" give "120.50 BRL", while an
        // empty balance or currency leaves the previous text in place.
        if(balance.isNotEmpty() && currency.isNotEmpty()) {
            binding.include3.findViewById<TextView>(R.id.cardBalance)
                .text = "$balance $currency"
        }

        // Each matched branch sets the same top logo and differs only in the bottom one; a schema
        // matching none of the four leaves both images as they were.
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
            // INVISIBLE rather than GONE keeps the logo's space, so the card layout does not
            // shift.
            binding.include3.findViewById<ImageView>(R.id.rightBottom).visibility = View.INVISIBLE
        }else if(schema == Schema.none.card) {
            // display card with no schema
            binding.include3.findViewById<ImageView>(R.id.rightTop).setImageResource(R.drawable.ic_brisavik_card)
            binding.include3.findViewById<ImageView>(R.id.rightBottom).visibility = View.INVISIBLE
        }
    }

    private fun observers(){
        // Observers bound to this lifecycle receive values only while it is started and are
        // removed on destroy.
        lastDigits.observe(this) { lastDigit ->
            binding.include3.findViewById<TextView>(R.id.txvLastInto).text = lastDigit
        }

        cardDetails.observe(this) { card ->
            loadCard(card.schemaId, card.balance, card.currency)
        }

        // Only a schema id arrives here, so loadCard runs with its empty defaults and the balance
        // text is not touched.
        noCurrencyJustSchemaId.observe(this) { card ->
            loadCard(card)
        }
    }

    /**
     * Shows or hides the spinner and both background layers together. GONE takes them out of
     * layout entirely instead of just hiding them.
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
