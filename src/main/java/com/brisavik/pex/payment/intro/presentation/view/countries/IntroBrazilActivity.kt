/*
 * Brazil-themed introduction screen. It inflates its own binding and hands it the inherited view
 * model so the layout's data binding can reach it. It then applies Brazil fonts to the title and
 * buttons, and closes when the toolbar's navigation is tapped.
 */
package com.brisavik.pex.payment.intro.presentation.view.countries

import android.os.Bundle

import com.brisavik.pex.payment.core.common.brazilFont
import com.brisavik.pex.payment.core.common.brazilFontSemiBold
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.databinding.IntroductionBrazilActivityBinding
import com.brisavik.pex.payment.intro.presentation.view.IntroductionActivity

class IntroBrazilActivity : IntroductionActivity() {

	private val binding by lazy { IntroductionBrazilActivityBinding.inflate(layoutInflater) }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Without a lifecycle owner, LiveData used in the layout's bindings would not update the
		// views.
		binding.lifecycleOwner = this
		binding.viewModel = viewModel
		setContentView(binding.root)
		font()
		listeners()
	}

	private fun font() {
		binding.txvActiveCard.brazilFontSemiBold()
		binding.btnMaybeLater.brazilFont()
		binding.btnPinCheckPositiveButton.brazilFontSemiBold()
	}

	private fun listeners() {
		binding.toolbar.setNavigationOnClickListener { close(this) }
	}
}
