/*
 * Brazil-themed variant of the PIN introduction screen: after the base onCreate registers the
 * state observer, it binds its layout to the shared viewModel, sets fonts and routes the toolbar
 * back arrow to quit.
 */
package com.brisavik.pex.payment.pin.presentation.view.introductionpin.countries

import android.os.Bundle
import com.brisavik.pex.payment.core.common.brazilFont
import com.brisavik.pex.payment.core.common.brazilFontSemiBold
import com.brisavik.pex.payment.databinding.PinIntroBrazilActivityBinding
import com.brisavik.pex.payment.pin.presentation.view.introductionpin.IntroductionPinActivity

class IntroductionPinBrazilActivity : IntroductionPinActivity() {

  private val binding by lazy { PinIntroBrazilActivityBinding.inflate(layoutInflater) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding.apply {
      // The lifecycle owner lets LiveData bound in the layout update while the activity is active.
      lifecycleOwner = this@IntroductionPinBrazilActivity
      viewModel = this@IntroductionPinBrazilActivity.viewModel
    }
    setContentView(binding.root)
    font()
    listeners()
  }

  private fun font() {
    binding.txvMsg.brazilFont()
    binding.btnContinue.brazilFontSemiBold()
    binding.txvPinSubTitleMsg.brazilFontSemiBold()
  }

  private fun listeners() {
    binding.toolbar.setNavigationOnClickListener {
      quit()
    }
  }
}
