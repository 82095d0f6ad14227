/*
 * Lets a use case be called like a function, delegating to execute.
 */
package com.brisavik.pex.payment.walletmanager.domain

abstract class SimpleUseCase<out R : Any> {
    operator fun invoke(): R {
        return execute()
    }
    protected abstract fun execute(): R
}
