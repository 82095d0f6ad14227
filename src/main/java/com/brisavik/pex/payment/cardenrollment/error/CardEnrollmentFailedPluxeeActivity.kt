package com.brisavik.pex.payment.cardenrollment.error

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.domain.Schema
import com.brisavik.pex.payment.core.extensions.getLogoProductResourceOrNull
import com.brisavik.pex.payment.core.extensions.getLogoProductUrlOrNull
import com.brisavik.pex.payment.databinding.CardEnrollmentFailedPluxeeActivityBinding
import com.brisavik.pex.payment.payinstructions.EnrollCardErrorActivity
import com.squareup.picasso.Picasso

/**
 * Activity shown when the card enrollment failed.
 * The activity contains information related to balance and schema, the digits and image
 *
 * <p>
 * - binding the view
 * - check if there is stored card data to show in the UI
 * - set listener
 * </p>
 */
class CardEnrollmentFailedPluxeeActivity : EnrollCardErrorActivity() {
    private val binding: CardEnrollmentFailedPluxeeActivityBinding by lazy {
        CardEnrollmentFailedPluxeeActivityBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Lifecycle Android OnCreate
     * The function contains:
     * - set binding view
     * - read the stored card data
     * - set listeners
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        getPrefs()
        listeners()
    }

    /**
     * Reads the stored card data from the preferences and shows it in the UI
     */
    private fun getPrefs() {

        val schema = SharedPreferencesHelper(this).getInt("schema")

        // Balance and currency are shown only when both are stored. If either is missing, the
        // outer let yields null and the elvis loads the card with the schema alone, so loadCard
        // runs exactly once.
        SharedPreferencesHelper(this).getString("currency")?.let {
            SharedPreferencesHelper(this).getString("balance")?.let { amount ->
                loadCard(
                    schema = schema,
                    currency = it,
                    balance = amount
                )
            }
        } ?: loadCard(schema = schema)

        // Without stored lastDigits, the label keeps its layout text.
        SharedPreferencesHelper(this).getString("lastDigits")?.let {
            binding.iclComponent.findViewById<TextView>(R.id.txvLastInto).text =
                "****  ****  **** $it"
        }
    }

    /**
     * Load the card cover with data such as
     * balance, currency, type of card and image to show in the UI
     */
    private fun loadCard(
        schema: Int,
        balance: String = "",
        currency: String = ""
    ) {
        // Both values default to empty strings, so the labels change only when both are non-empty.
        if (balance.isNotEmpty() && currency.isNotEmpty()) {
            binding.iclComponent.findViewById<TextView>(R.id.balance).text = balance
            binding.iclComponent.findViewById<TextView>(R.id.currency).text = currency
        }

        // A logo URL takes precedence, with the bundled resource as the fallback. If neither
        // exists, the logo view is left untouched.
        this.getLogoProductUrlOrNull()
            ?.let {
                Picasso.get()
                    .load(it)
                    .resize(100, 45)
                    .into(binding.iclComponent.findViewById<ImageView>(R.id.imvCardLogoEnrollment))
            }
            ?: run {
                loadImage()
            }

        // A schema value that matches no branch leaves the bottom-right logo exactly as the layout
        // had it.
        when (schema) {
            Schema.mastercard.card -> {
                binding.iclComponent.findViewById<ImageView>(R.id.rightBottom)
                    .setImageResource(R.drawable.plx_ic_master_card)
                binding.iclComponent.findViewById<ImageView>(R.id.rightBottom).visibility =
                    View.VISIBLE
            }

            Schema.visa.card -> {
                binding.iclComponent.findViewById<ImageView>(R.id.rightBottom)
                    .setImageResource(R.drawable.plx_ic_visa)
                binding.iclComponent.findViewById<ImageView>(R.id.rightBottom).visibility =
                    View.VISIBLE
            }

            // INVISIBLE rather than GONE keeps the space, so the card layout does not shift when
            // no brand mark is shown.
            Schema.brisavik.card -> {
                binding.iclComponent.findViewById<ImageView>(R.id.rightBottom).visibility =
                    View.INVISIBLE
            }

            Schema.none.card -> {
                binding.iclComponent.findViewById<ImageView>(R.id.rightBottom).visibility =
                    View.INVISIBLE
            }
        }
    }

    private fun loadImage() {
        this.getLogoProductResourceOrNull()?.let {
            binding.iclComponent.findViewById<ImageView>(R.id.imvCardLogoEnrollment)
                .setImageResource(it)
        }
    }

    /**
     * Set listeners: both action buttons close the screen, the toolbar quits
     */
    private fun listeners() {
        binding.btnAction.setOnClickListener {
            close(activity = this)
        }

        binding.btnSecondAction.setOnClickListener {
            close(activity = this)
        }

        binding.toolbar.setOnClickListener {
            quit()
        }
    }

}
