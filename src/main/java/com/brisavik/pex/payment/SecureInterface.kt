package com.brisavik.pex.payment

import android.content.Context

import com.brisavik.pex.payment.core.domain.DiscoveryItem
import com.brisavik.pex.payment.core.models.SDXPayCardInfo

data class SecureInterface(
    internal val context: Context,
    internal val cardInfo: SDXPayCardInfo,
    internal val discoveryItems: List<DiscoveryItem> = arrayListOf(DiscoveryItem.BrisavikPay)
) {

    private constructor(builder: Builder) : this(builder.context, builder.cardInfo, builder.discoveryItems)

    companion object {
        // Every Builder property, discoveryItems included, must be set in block, or build throws;
        // the BrisavikPay default does not apply here.
        fun secureInterfaceBuilder(block: Builder.() -> Unit): SecureInterface =
            Builder().apply(block).build()
    }

    class Builder {
        lateinit var context: Context
        lateinit var cardInfo: SDXPayCardInfo
        lateinit var discoveryItems: List<DiscoveryItem>

        fun build() = SecureInterface(this)
    }
}
