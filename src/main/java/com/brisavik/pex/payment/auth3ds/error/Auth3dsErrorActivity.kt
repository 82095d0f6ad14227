package com.brisavik.pex.payment.auth3ds.error

import android.os.Bundle
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.auth3ds.inappauthentication.WalletCustomKeyboard
import com.brisavik.pex.payment.core.presentation.BaseAct
import com.brisavik.pex.payment.databinding.Plx3dsAuthErrorActivityBinding

/**
 * Tells why a 3-D Secure confirmation failed, from the RESULT extra WalletCustomKeyboard sets:
 * rejected by the user, too many wrong codes, or the confirmation time ran out. The action closes it.
 */
class Auth3dsErrorActivity : BaseAct() {
    private val binding by lazy { Plx3dsAuthErrorActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val (title, message) = when (intent.getIntExtra(WalletCustomKeyboard.RESULT, WalletCustomKeyboard.AUTH_REJECT)) {
            WalletCustomKeyboard.AUTH_MANY_TRIES -> R.string.pay_3ds_many_tries_title to R.string.pay_3ds_many_tries_msg
            WalletCustomKeyboard.TIMER_EXPIRED -> R.string.pay_3ds_timer_expired_title to R.string.pay_3ds_timer_expired_msg
            else -> R.string.pay_3ds_rejected_title to R.string.pay_3ds_rejected_msg
        }
        binding.txvAuthErrorTitle.setText(title)
        binding.txvAuthErrorMsg.setText(message)
        binding.btnAction.setOnClickListener { finish() }
    }
}
