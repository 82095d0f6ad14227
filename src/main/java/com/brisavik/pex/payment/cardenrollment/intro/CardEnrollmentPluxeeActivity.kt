/*
 * Shows the card being enrolled so the user can check its details, building on the screens and
 * data supplied by EnrollIntroActivity. onCreate inflates the layout, connects the toolbar and
 * action button to the parent's handlers, and subscribes to the parent's LiveData before setting
 * the logo. lastDigits fills in the masked card number, while cardDetails and
 * noCurrencyJustSchemaId both pass through loadCard, which sets the amount text and the scheme
 * badge. The logo comes from a saved URL through Picasso, or otherwise from a local resource.
 */
package com.brisavik.pex.payment.cardenrollment.intro

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.domain.Schema
import com.brisavik.pex.payment.core.extensions.getLogoProductResourceOrNull
import com.brisavik.pex.payment.databinding.CardEnrollmentPluxeeActivityBinding
import com.brisavik.pex.payment.payinstructions.EnrollIntroActivity
import com.squareup.picasso.Picasso

/**
 *
 * Activity that shows the card to enroll so the user can verify the card details
 */
class CardEnrollmentPluxeeActivity : EnrollIntroActivity() {

    /**
     * Inflated on first access, which happens in onCreate, so views must not be read before
     * onCreate runs.
     */
    val binding by lazy { CardEnrollmentPluxeeActivityBinding.inflate(layoutInflater) }

    /**
     * <p> onCreate <p>
     *
     * @param savedInstanceState saved state of the activity
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes this activity the binding's lifecycle owner, so layout expressions that read
        // LiveData can refresh.
        binding.lifecycleOwner = this
        setContentView(binding.root)
        listeners()
        observers()
        // load the logo from the url saved in prefs, otherwise from the local resources
        val urlData = SharedPreferencesHelper(this)
        // A null URL_IMAGE value routes to loadImage, while any stored string, even a blank one,
        // is handed to Picasso.
        val urlImage = urlData.getString("URL_IMAGE")
        if (urlImage != null)
            Picasso.get().load(urlImage).into(binding.iclComponent.findViewById<ImageView>(R.id.imvCardLogoEnrollment))
        else
            loadImage()
    }


    /**
     * <p> listeners <p>
     *
     * Listeners of the button and toolbar back button
     */
    private fun listeners() {
        binding.toolbar.setNavigationOnClickListener { super.toolbarListener() }
        binding.btnAction.setOnClickListener { super.enrollBtnListener() }
    }

    /**
     * Balance and currency are written only when both are non-empty, so the schema-only call keeps
     * any amount already shown; for example, balance "10.00" with currency "" writes neither.
     */
    private fun loadCard(schema: Int, balance: String = "", currency: String = "") {
        if (balance.isNotEmpty()) {
            if (currency.isNotEmpty()) {
                binding.iclComponent.findViewById<TextView>(R.id.balance).text = balance
                binding.iclComponent.findViewById<TextView>(R.id.currency).text = currency
            }
        }

        // A schema value that matches no branch leaves the badge exactly as it was.
        when (schema) {
            Schema.mastercard.card -> {
                binding.iclComponent.findViewById<ImageView>(R.id.rightBottom).setImageResource(R.drawable.plx_ic_master_card)
                binding.iclComponent.findViewById<ImageView>(R.id.rightBottom).visibility = View.VISIBLE
            }
            Schema.visa.card -> {
                binding.iclComponent.findViewById<ImageView>(R.id.rightBottom).setImageResource(R.drawable.plx_ic_visa)
                binding.iclComponent.findViewById<ImageView>(R.id.rightBottom).visibility = View.VISIBLE
            }
            Schema.brisavik.card -> {
                // INVISIBLE rather than GONE hides the badge but keeps its space, so the card
                // layout does not shift.
                binding.iclComponent.findViewById<ImageView>(R.id.rightBottom).visibility = View.INVISIBLE
            }
            Schema.none.card -> {
                binding.iclComponent.findViewById<ImageView>(R.id.rightBottom).visibility = View.INVISIBLE
            }
        }

    }

    /**
     * <p> observers <p>
     *
     * Observers of the view model
     */
    private fun observers() {
        super.lastDigits.observe(
            this
        ) {
            // Each update replaces the whole text, appending the observed digits to a fixed masked
            // prefix.
            binding.iclComponent.findViewById<TextView>(R.id.txvLastInto).text = "****  ****  **** $it"
        }
        super.cardDetails.observe(this) { cardDetails ->
            loadCard(cardDetails.schemaId, cardDetails.balance, cardDetails.currency)
        }
        super.noCurrencyJustSchemaId.observe(this) { schemaId ->
            loadCard(schemaId)
        }

    }

    override fun injectViews() {

    }

    override fun injectFontFace(){
    }

    /**
     * <p> load image <p/>
     *
     * Method that loads the product logo from the resources.
     *
     */
    private fun loadImage() {
        // When no resource is found, the ImageView keeps whatever image the layout set.
        this.getLogoProductResourceOrNull()?.let {
            binding.iclComponent.findViewById<ImageView>(R.id.imvCardLogoEnrollment).setImageResource(it)
        }
    }
}
