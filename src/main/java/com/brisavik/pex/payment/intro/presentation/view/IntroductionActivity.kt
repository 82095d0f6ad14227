/*
 * Base screen for the introduction flow: it gets its view model lazily through the injector's
 * factory and reacts to the view model's state. A GoToCreatePIN state opens the PIN introduction
 * and finishes this screen. Every other state closes it, and so does the back button. The
 * companion's launch picks which themed subclass to start, and each subclass adds its own layout
 * on top of this shared observer.
 */
package com.brisavik.pex.payment.intro.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.common.startAct
import com.brisavik.pex.payment.core.presentation.BaseAct
import com.brisavik.pex.payment.intro.di.IntroductionInjector
import com.brisavik.pex.payment.intro.presentation.view.countries.IntroBrazilActivity
import com.brisavik.pex.payment.intro.presentation.view.countries.IntroGlobalActivity
import com.brisavik.pex.payment.intro.presentation.view.countries.IntroPluxeeActivity
import com.brisavik.pex.payment.intro.presentation.viewmodel.IntroductionViewModel
import com.brisavik.pex.payment.pin.presentation.view.introductionpin.IntroductionPinActivity
import com.brisavik.pex.payment.presentation.view.theme.Theme
import com.brisavik.pex.payment.presentation.view.theme.ThemeChooser

open class IntroductionActivity : BaseAct() {

	/**
	 * Lazy, so the factory is built on first access, once the Activity has its application;
	 * observers() in onCreate makes that first access, and subclasses then bind the same instance
	 * to their layouts.
	 */
	val viewModel by lazy {
		val factory = IntroductionInjector(application).providesViewModelFactory()
		ViewModelProvider(this, factory).get(IntroductionViewModel::class.java)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		observers()
	}

	private fun observers() {
		viewModel.state.observe(this) { state ->
			if (state == IntroductionViewModel.State.GoToCreatePIN)
				// Finishing after the launch removes this screen from the back stack, so leaving
				// PIN setup does not return here.
				IntroductionPinActivity.launch(this).also { finish() }
			else if (state == IntroductionViewModel.State.Close) close(this)
			else close(this)
		}
	}

	override fun onBackPressed() { close(this) }


	companion object {
		/**
		 * Starts the subclass that matches the current theme instead of this class.
		 */
		fun launch(activity: Activity) {
			when(ThemeChooser.getCurrentTheme()) {
				Theme.BR -> startAct(activity, Intent(activity, IntroBrazilActivity::class.java))
				Theme.GLOBAL -> startAct(activity, Intent(activity, IntroGlobalActivity::class.java))
				// Pluxee Introduction
				Theme.CODENAME -> startAct(activity, Intent(activity, IntroPluxeeActivity::class.java))
			}
		}
	}
}
