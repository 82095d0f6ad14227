/*
 * Open Global-themed variant of the PIN introduction screen: after the base onCreate, it binds its
 * layout to the shared viewModel. Once the content view is set, it loads the intro image, applies
 * fonts and routes toolbar navigation to quit.
 */
package com.brisavik.pex.payment.pin.presentation.view.introductionpin.countries

import android.os.Bundle
import com.brisavik.pex.payment.IThemeView
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.font
import com.brisavik.pex.payment.databinding.PinIntroGlobalActivityBinding
import com.brisavik.pex.payment.pin.presentation.view.introductionpin.IntroductionPinActivity

open class IntroductionPinGlobalActivity : IntroductionPinActivity(), IThemeView {

  val binding by lazy { PinIntroGlobalActivityBinding.inflate(layoutInflater) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding.apply {
      lifecycleOwner = this@IntroductionPinGlobalActivity
      viewModel = this@IntroductionPinGlobalActivity.viewModel
    }
    setContentView(binding.root)
    injectViews()
    font()
    listeners()
  }

  private fun font() {
    binding.txvMsg.font()
    binding.btnContinue.font()
    binding.txvPinSubTitleMsg.font()
    binding.txvPinTitleMsg.font()
  }

  private fun listeners() {
    binding.toolbar.setNavigationOnClickListener {
      quit()
    }
  }

  /**
   * Implements IThemeView by setting the intro drawable as the image view's background. It relies
   * on binding being inflated, which onCreate does before calling it.
   */
  override fun injectViews() {
    binding.apply {
      with(imvBrisavikPin) {
        setBackgroundResource(R.drawable.pin_intro_image)
      }
    }
  }
}
