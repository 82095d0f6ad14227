package com.brisavik.pex.payment.auth3ds.confirmtransaction.presentation.view

import android.content.Intent
import android.os.Bundle
import com.brisavik.pex.payment.auth3ds.confirmtransaction.model.Auth3dsConfirmTransactionDataModel
import com.brisavik.pex.payment.auth3ds.confirmtransaction.model.toBundle
import com.brisavik.pex.payment.core.SDXAppPayment
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.presentation.BaseAct
import com.brisavik.pex.payment.databinding.PlxPushNotificationIntroActivityBinding

/**
 * Opened by PushAuthenticatorService (directly and from its notification) when a 3-D Secure request
 * arrives: it tells the user a payment waits for confirmation and, on Continue, opens the
 * confirmation screen with the stored request (its id, expiry and issuer data).
 */
class PushNotificationIntroActivity : BaseAct() {
    private val binding by lazy { PlxPushNotificationIntroActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { close(this) }
        binding.btnContinue.setOnClickListener {
            val request = SDXAppPayment.pushAuthenticationRequest
            val model = Auth3dsConfirmTransactionDataModel(
                id = request.id,
                expiryTime = request.creationTime + Auth3dsConfirmTransactionDataModel.EXPIRY_TIME_DEFAULT - System.currentTimeMillis(),
                issuerData = request.issuerData
            )
            startActivity(Intent(this, Auth3dsConfirmTransactionActivity::class.java).putExtras(model.toBundle()))
            finish()
        }
    }
}
