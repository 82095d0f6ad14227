/*
 * Shows the enrollment error screen for the global layout, with a card preview filled from values
 * saved through SharedPreferencesHelper. onCreate binds the layout to the inherited viewModel and
 * then runs getPrefs. getPrefs reads the schema, balance, currency, image URL and last digits, and
 * feeds them to loadCard and loadImage, which write into the included card views. The positive
 * button and close3 both call close(), and font applies the global typefaces.
 */
package com.brisavik.pex.payment.payinstructions.enroll

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.common.font
import com.brisavik.pex.payment.core.common.fontBold
import com.brisavik.pex.payment.core.domain.Schema
import com.brisavik.pex.payment.core.extensions.getLogoProductResourceOrNull
import com.brisavik.pex.payment.databinding.EnrollCardErrorBinding
import com.brisavik.pex.payment.payinstructions.EnrollCardErrorActivity
import com.squareup.picasso.Picasso

class EnrollCardErrorGlobalActivity: EnrollCardErrorActivity() {

    private val binding: EnrollCardErrorBinding by lazy {
        EnrollCardErrorBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the layout's bindings follow LiveData in viewModel while this activity is alive.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setContentView(binding.root)
        getPrefs()
        listeners()
        font()
    }

    private fun getPrefs()
    {
        val schema = SharedPreferencesHelper(this).getInt("schema")
        val currency = SharedPreferencesHelper(this).getString("currency")
        // Balance is only looked up when a currency exists, so a balance saved alone is ignored.
        val balance = if(currency != null) SharedPreferencesHelper(this).getString("balance") else null

        // With both values, for example "25.00" and "EUR", the card reads "25.00 EUR". Otherwise
        // the defaults are empty and the balance text is left untouched.
        if(currency != null && balance != null) loadCard(schema, balance, currency ) else loadCard(schema)

        val urlImage = SharedPreferencesHelper(this).getString("URL_IMAGE")
        // A stored URL takes precedence: Picasso loads it asynchronously, resized to 100 by 45
        // pixels. Only without a URL does loadImage fall back to a local resource.
        if(urlImage != null) Picasso.get().load(urlImage).resize(100, 45)
                .into(binding.include.findViewById<View>(R.id.include).findViewById<ImageView>(R.id.imvCardLogo))
        else loadImage()

        val lastDigits = SharedPreferencesHelper(this).getString("lastDigits")
        // Missing digits leave the layout's default text.
        if(lastDigits != null) binding.include.findViewById<View>(R.id.include)
                .findViewById<TextView>(R.id.txvLastInto).text = lastDigits

    }

    private fun loadCard(schema: Int, balance: String = "", currency: String = "") {

        // The empty defaults skip this, so an empty stored value acts like a missing one.
        if(balance.isNotEmpty() && currency.isNotEmpty())
            binding.include.findViewById<TextView>(R.id.cardBalance).text = "$balance $currency"

        // Only mastercard, visa and brisavik are handled. Any other schema value leaves both badges
        // as inflated.
        when(schema)
        {
            Schema.mastercard.card ->
            {
                binding.include.findViewById<ImageView>(R.id.rightTop).setImageResource(R.drawable.ic_brisavik_card)
                binding.include.findViewById<ImageView>(R.id.rightBottom).setImageResource(R.drawable.ic_mastercard)
                // Only mastercard and visa make the bottom badge VISIBLE. Brisavik sets it
                // INVISIBLE, which keeps its space in the layout.
                binding.include.findViewById<ImageView>(R.id.rightBottom).visibility = View.VISIBLE
            }
            Schema.visa.card -> {
                binding.include.findViewById<ImageView>(R.id.rightTop).setImageResource(R.drawable.ic_brisavik_card)
                binding.include.findViewById<ImageView>(R.id.rightBottom).setImageResource(R.drawable.logo_issuer)
                binding.include.findViewById<ImageView>(R.id.rightBottom).visibility = View.VISIBLE
            }
            Schema.brisavik.card -> {
                binding.include.findViewById<ImageView>(R.id.rightTop).setImageResource(R.drawable.ic_brisavik_card)
                binding.include.findViewById<ImageView>(R.id.rightBottom).visibility = View.INVISIBLE
            }
        }
    }

    private fun loadImage() {
        this.getLogoProductResourceOrNull().let {
            // A null resource keeps the inflated logo.
            if(it == null) return
            else binding.include.findViewById<View>(R.id.include).findViewById<ImageView>(R.id.imvCardLogo).setImageResource(it)
        }
    }

    private fun listeners() {
        binding.positiveButton.setOnClickListener { close() }
        // close3 and the positive button end the screen identically.
        binding.close3.setOnClickListener { close() }
    }

    private fun font(){
        binding.txvPinTitleMsg.font()
        // Only the subtitle and the button get the bold face.
        binding.txvPinSubTitleMsg.fontBold()
        binding.txvMsg.font()
        binding.positiveButton.fontBold()

    }

}
