package com.brisavik.pex.payment

/** The result of an SDXPay call that starts the wallet or one of its screens. */
interface IListener {
    fun success()
    fun error(message: String)
}
