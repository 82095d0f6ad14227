package com.brisavik.pex.payment.auth3ds.confirmtransaction.presentation.view

import android.content.Intent
import android.os.Bundle
import com.brisavik.pex.payment.auth3ds.confirmtransaction.model.Auth3dsConfirmTransactionDataModel
import com.brisavik.pex.payment.auth3ds.confirmtransaction.model.Auth3dsIssuerDataDecoded
import com.brisavik.pex.payment.auth3ds.confirmtransaction.model.toAuth3dsConfirmTransactionDataModel
import com.brisavik.pex.payment.auth3ds.error.Auth3dsErrorActivity
import com.brisavik.pex.payment.auth3ds.inappauthentication.WalletCustomKeyboard
import com.brisavik.pex.payment.callback.CountDownCallback
import com.brisavik.pex.payment.core.SDXAppPayment
import com.brisavik.pex.payment.core.common.AndroidUtils
import com.brisavik.pex.payment.core.common.utils.CountDownManager
import com.brisavik.pex.payment.core.presentation.BaseAct
import com.brisavik.pex.payment.databinding.Plx3dsConfirmTransactionActivityBinding
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import java.text.DateFormat
import java.util.Date

/**
 * Shows a 3-D Secure request (amount, merchant, date from its issuer data) and lets the user confirm
 * it with the wallet code (WalletCustomKeyboard) or reject it. The time left to answer counts down
 * from the request's expiry; when it runs out, or on reject, the request is cancelled and the error
 * screen says why. Without extras (SDXPayMethods.inAppAuthenticationTest) the stored request is used.
 */
class Auth3dsConfirmTransactionActivity : BaseAct() {
    private val binding by lazy { Plx3dsConfirmTransactionActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        val model = intent.extras?.takeIf { it.containsKey(Auth3dsConfirmTransactionDataModel.ISSUER_DATA) }?.toAuth3dsConfirmTransactionDataModel()
        val issuerData = model?.issuerData ?: SDXAppPayment.pushAuthenticationRequest.issuerData
        show(jacksonObjectMapper().readValue(issuerData))
        binding.btnConfirm.setOnClickListener {
            // The keyboard screen runs the rest of the countdown itself.
            CountDownManager.cancelCountDown()
            startActivity(Intent(this, WalletCustomKeyboard::class.java))
            finish()
        }
        binding.btnReject.setOnClickListener { fail(WalletCustomKeyboard.AUTH_REJECT) }
        binding.toolbar.setNavigationOnClickListener { fail(WalletCustomKeyboard.AUTH_REJECT) }
        CountDownManager.startCountDown(model?.expiryTime ?: Auth3dsConfirmTransactionDataModel.EXPIRY_TIME_DEFAULT, INTERVAL, object : CountDownCallback {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() = fail(WalletCustomKeyboard.TIMER_EXPIRED)
        })
    }

    private fun show(data: Auth3dsIssuerDataDecoded) {
        binding.txvAmount.text = AndroidUtils.formatAmount(data.amount, data.currency)
        binding.txvMerchant.text = data.merchantName
        data.actionTimeStamp.toLongOrNull()?.let {
            binding.txvDate.text = DateFormat.getDateTimeInstance().format(Date(it))
        }
    }

    private fun fail(reason: Int) {
        CountDownManager.cancelCountDown()
        SDXAppPayment.pushAuthenticationRequest.cancel(this)
        startActivity(Intent(this, Auth3dsErrorActivity::class.java).putExtra(WalletCustomKeyboard.RESULT, reason))
        finish()
    }

    private companion object {
        const val INTERVAL = 1000L
    }
}
