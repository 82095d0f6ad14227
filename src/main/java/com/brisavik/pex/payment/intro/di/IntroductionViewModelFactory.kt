package com.brisavik.pex.payment.intro.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.intro.presentation.viewmodel.IntroductionViewModel

/** Makes the IntroductionViewModel of its screen, built from the sharedPref it is given. */
class IntroductionViewModelFactory(private val sharedPref: SharedPreferencesHelper) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(IntroductionViewModel::class.java)) { "Unknown view model: ${modelClass.name}" }
        return IntroductionViewModel(sharedPref) as T
    }
}
