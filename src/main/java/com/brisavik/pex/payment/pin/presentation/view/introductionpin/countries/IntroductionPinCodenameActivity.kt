/*
 * Codename-themed variant of the PIN introduction screen: after the base onCreate, it binds its
 * layout to the shared viewModel and sends toolbar navigation clicks to quit, with no font or
 * image setup.
 */
package com.brisavik.pex.payment.pin.presentation.view.introductionpin.countries

import android.os.Bundle
import com.brisavik.pex.payment.databinding.PinIntroPluxeeActivityBinding
import com.brisavik.pex.payment.pin.presentation.view.introductionpin.IntroductionPinActivity

class IntroductionPinCodenameActivity : IntroductionPinActivity() {

  val binding by lazy { PinIntroPluxeeActivityBinding.inflate(layoutInflater) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding.apply {
      lifecycleOwner = this@IntroductionPinCodenameActivity
      viewModel = this@IntroductionPinCodenameActivity.viewModel
    }
    setContentView(binding.root)
    listeners()
  }

  private fun listeners() {
    binding.toolbar.setNavigationOnClickListener {
      quit()
    }
  }
}
