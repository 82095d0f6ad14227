/*
 * Default introduction screen that shows a carousel of discovery items chosen by a stored setting.
 * onCreate binds the view model, sets the content view, then styles the text, fills the pager and
 * wires the toolbar, in that order. The open members let subclasses replace the binding, the fonts
 * or the carousel.
 */
package com.brisavik.pex.payment.intro.presentation.view.countries

import android.os.Bundle

import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.common.font
import com.brisavik.pex.payment.core.common.underline
import com.brisavik.pex.payment.core.domain.DiscoveryItem
import com.brisavik.pex.payment.core.domain.IntroductionItem
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import com.brisavik.pex.payment.databinding.IntroductionActivityBinding
import com.brisavik.pex.payment.intro.presentation.view.IntroductionActivity
import com.brisavik.pex.payment.intro.presentation.view.custom.IntroductionAdapter

open class IntroGlobalActivity : IntroductionActivity() {

	open val binding by lazy {
		IntroductionActivityBinding.inflate(layoutInflater)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding.lifecycleOwner = this
		binding.viewModel = viewModel
		setContentView(binding.root)
		font()
		carrousel()
		listeners()
	}

	open fun font() {
		binding.introTitle.font()
		binding.introActivate.font()
		binding.introMaybe.font().underline()
	}

	/**
	 * Reads a comma-separated id list such as "1, x, 3". Each entry is trimmed and parsed, and ids
	 * for which DiscoveryItem.from returns null are dropped. "x" throws on toInt, so it is logged
	 * and skipped. If nothing is stored, the pager gets no adapter.
	 */
	open fun carrousel() {
		sharedPref.getString("discoveryItems")?.let { dItems ->

			val idItems = dItems.split(",")
			val items = mutableListOf<IntroductionItem>()

			idItems.forEach {
				try {
					DiscoveryItem.from(it.trim().toInt())?.let {
						items.add(it.introductionItem)
					}
				} catch (e: Exception) {
					logInfoWithTag("IntroductionActivity", "Error to add item: ${e.localizedMessage}")
				}
			}

			binding.viewPager.adapter = IntroductionAdapter(items)
		}
	}

	fun listeners() {
		binding.toolbar2.setNavigationOnClickListener { close(this) }
	}

}
