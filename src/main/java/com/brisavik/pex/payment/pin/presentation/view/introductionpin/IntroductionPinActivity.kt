/*
 * Base screen that introduces PIN creation: it picks a theme-specific subclass to start, watches
 * the shared PinViewModel state and handles leaving. Subclasses run this onCreate first, which
 * registers the state observer, and then bind their own layouts to the same viewModel. Back
 * presses go through quit.
 */
package com.brisavik.pex.payment.pin.presentation.view.introductionpin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.brisavik.pex.payment.core.common.QuitAlert
import com.brisavik.pex.payment.core.common.Toaster
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.common.startAct
import com.brisavik.pex.payment.pin.di.PinInjector
import com.brisavik.pex.payment.pin.presentation.view.PinActivity
import com.brisavik.pex.payment.pin.presentation.view.introductionpin.countries.IntroductionPinBrazilActivity
import com.brisavik.pex.payment.pin.presentation.view.introductionpin.countries.IntroductionPinCodenameActivity
import com.brisavik.pex.payment.pin.presentation.view.introductionpin.countries.IntroductionPinGlobalActivity
import com.brisavik.pex.payment.pin.presentation.viewmodel.PinViewModel
import com.brisavik.pex.payment.presentation.view.theme.Theme
import com.brisavik.pex.payment.presentation.view.theme.ThemeChooser

open class IntroductionPinActivity : AppCompatActivity() {

  /**
   * Created on first access, which is the observers call in onCreate. ViewModelProvider uses the
   * PinInjector factory and keeps one instance per activity.
   */
  val viewModel: PinViewModel by lazy {
    ViewModelProvider(this, PinInjector(application).providesViewModelFactory()).get(PinViewModel::class.java)
  }

  companion object {

    const val RESULT_CODE_FOR_FINISH = 100

    /**
     * Theme values other than BR, GLOBAL and CODENAME start no activity.
     */
    fun launch(activity: Activity) {
      when (ThemeChooser.getCurrentTheme()) {
        Theme.BR -> startAct(activity, Intent(activity, IntroductionPinBrazilActivity::class.java))
        Theme.GLOBAL -> startAct(activity, Intent(activity, IntroductionPinGlobalActivity::class.java))
        Theme.CODENAME -> startAct(activity, Intent(activity, IntroductionPinCodenameActivity::class.java))
        else -> {}
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    observers()
  }

  /**
   * Closes only when the observed alert result is true. If that path throws, any message is
   * toasted and the screen closes anyway. Each call registers another observer.
   */
  fun quit() = QuitAlert.isQuit(this).observe(this) { res ->
    try {
      if (res) {
        close(this)
      }
    } catch (e: Exception) {
      e.message?.let { message -> Toaster.show(this, message) }
      close(this)
    }
  }

  private fun observers() {
    viewModel.state.observe(this) {
      // GoToCreatePin launches PinActivity; any other state closes this screen.
      when (it) {
        PinViewModel.State.GoToCreatePin -> PinActivity.launch(this)
        else -> close(this)
      }
    }
  }


  override fun onBackPressed() {
    quit()
  }

  // Passes the finish request on to the caller once the launched flow reports it
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Canceled results are ignored, so only a non-canceled result for request code 100 finishes
    // this screen with result 100.
    if (resultCode != Activity.RESULT_CANCELED) {
      if (requestCode == RESULT_CODE_FOR_FINISH) {
        setResult(RESULT_CODE_FOR_FINISH)
        finish()
      }
    }
  }
}
