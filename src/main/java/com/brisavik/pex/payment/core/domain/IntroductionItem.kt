package com.brisavik.pex.payment.core.domain

/** The intro screens' item, under the name core.domain callers import. */
typealias IntroductionItem = com.brisavik.pex.payment.intro.presentation.view.custom.IntroductionItem
