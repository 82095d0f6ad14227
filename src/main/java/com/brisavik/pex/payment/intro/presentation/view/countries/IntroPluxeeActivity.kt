/*
 * Pluxee-themed introduction screen with two pagers built from one stored list of discovery ids.
 * One pager uses IntroductionAdapterPluxee and the other uses IntroductionImageAdapterPluxee. Both
 * get the same item list, so their positions line up. Page-change callbacks on each pager then
 * keep the two on the same page.
 */
package com.brisavik.pex.payment.intro.presentation.view.countries

import android.os.Bundle

import com.github.islamkhsh.viewpager2.ViewPager2
import com.brisavik.pex.payment.core.domain.IntroductionItem
import com.brisavik.pex.payment.core.domain.PLXDiscoveryItem
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import com.brisavik.pex.payment.databinding.IntroductionPluxeeActivityBinding
import com.brisavik.pex.payment.intro.presentation.view.IntroductionActivity
import com.brisavik.pex.payment.intro.presentation.view.custom.IntroductionAdapterPluxee
import com.brisavik.pex.payment.intro.presentation.view.custom.IntroductionImageAdapterPluxee

class IntroPluxeeActivity : IntroductionActivity() {
	
	val bindingIntroPluxee by lazy {
		IntroductionPluxeeActivityBinding.inflate(layoutInflater)
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		
		bindingIntroPluxee.lifecycleOwner = this
		bindingIntroPluxee.viewModelPluxee = viewModel
		
		setContentView(bindingIntroPluxee.root)
		carrousel()
	}
	
	/**
	 * Parses the ids the same way as the global screen but maps them through PLXDiscoveryItem.
	 * Entries that fail toInt are logged and skipped, and ids that return null are dropped. When
	 * the preference is missing, neither pager gets an adapter or a callback.
	 */
	fun carrousel() {
		sharedPref.getString("discoveryItems")?.let { dItems ->
			
			val idItems = dItems.split(",")
			val items = mutableListOf<IntroductionItem>()
			
			idItems.forEach {
				try {
					PLXDiscoveryItem.from(it.trim().toInt())?.let {
						items.add(it.introductionItem)
					}
				} catch (e: Exception) {
					logInfoWithTag("IntroductionPluxeeActivity", "Error to add item: ${e.localizedMessage}")
				}
			}
			
			bindingIntroPluxee.viewPager.adapter = IntroductionAdapterPluxee(items)
			bindingIntroPluxee.viewPager2.adapter = IntroductionImageAdapterPluxee(items)
			
			// Keep both pagers on the same page
			bindingIntroPluxee.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
				override fun onPageSelected(position: Int) {
					super.onPageSelected(position)
					// Each callback mirrors the selection into the other pager. The echo that
					// comes back asks for the position this pager already shows.
					bindingIntroPluxee.viewPager.setCurrentItem(position, true)
				}
			})
			bindingIntroPluxee.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
				override fun onPageSelected(position: Int) {
					super.onPageSelected(position)
					bindingIntroPluxee.viewPager2.setCurrentItem(position, true)
				}
			})
		}
	}
	
}
