/*
 * Runs an on-screen card provisioning flow: it plays a chain of Lottie animations while the view
 * model's wallet manager connects, then opens a success or error screen. onCreate picks the
 * card-network logo from the saved "schema" value, optionally fetches a remote product logo, and
 * only then starts the first animation. The end of that animation loads a looping second one and
 * starts provisioning. The view model's state and apiError streams swap in a fourth or third
 * animation, and the flags shared between these observers and the animation listener decide when
 * the success screen opens.
 */
package com.brisavik.pex.payment.payinstructions

import android.animation.Animator
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieImageAsset
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.cardenrollment.provisioning.CardProvisioningPluxeeActivity
import com.brisavik.pex.payment.core.common.FontHelper
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.Toaster
import com.brisavik.pex.payment.core.common.resizeBitmap
import com.brisavik.pex.payment.core.common.startAct
import com.brisavik.pex.payment.core.domain.Schema
import com.brisavik.pex.payment.core.extensions.getLogoProductOrEmpty
import com.brisavik.pex.payment.core.extensions.getLogoProductUrlOrNull
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import com.brisavik.pex.payment.core.presentation.BaseAct
import com.brisavik.pex.payment.databinding.AddingCardActivityBinding
import com.brisavik.pex.payment.payinstructions.successprovisioning.SuccessProvisioningActivity
import com.brisavik.pex.payment.presentation.view.theme.Theme
import com.brisavik.pex.payment.presentation.view.theme.ThemeChooser

import com.squareup.picasso.Picasso

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ProvisioningActivity : BaseAct() {

    private lateinit var binding: AddingCardActivityBinding
    /**
     * Set once the intro animation has ended, so that the intro's own end never counts as the
     * success ending.
     */
    var firstAnimationEnded = false
    var secondAnimationEnded = false
    /**
     * Set by the GoToAdded state; the animation listener reads it to launch the success screen.
     */
    var isSuccess = false
    var isMaster = false
    /**
     * logo fills the Lottie asset "image_0" and logoCard fills "image_1"; both are swapped in
     * through setLogoImage.
     */
    lateinit var logo: Bitmap
    lateinit var logoCard: Bitmap

    private val viewModel: ProvisioningViewModel by lazy {
        ViewModelProvider(
            this,
            ProvisioningInjector(application).providesViewModelFactory()
        )[ProvisioningViewModel::class.java]
    }

    /**
     * Forwards only broadcasts whose "updated" extra is true; a null intent or a missing extra is
     * ignored.
     */
    val broadcast: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null) {
                if (intent.getBooleanExtra("updated", false)) {
                    viewModel.cardUpdated()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lifecycle owner lets the layout's data bindings follow LiveData changes from the
        // view model.
        binding = AddingCardActivityBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@ProvisioningActivity
            viewModel = this@ProvisioningActivity.viewModel
        }
        setContentView(binding.root)
        font()
        listeners()
        logo = getLogoProductOrEmpty()
        // Gives logoCard a value right away so the animation has a bitmap even when no schema
        // matches or the resize below has not finished.
        logoCard = BitmapFactory.decodeResource(resources, R.drawable.plx_ic_visa)

        when (SharedPreferencesHelper(this).getInt("schema")) {
            Schema.mastercard.card -> {
                isMaster = true
                // Decoding and resizing to 53x27 run off the main thread, so logoCard may change
                // after an animation has started; setLogoImage runs again on every animation
                // event, so a later event picks up the new bitmap.
                GlobalScope.launch {
                    val bitmap =
                        BitmapFactory.decodeResource(
                            resources,
                            R.drawable.plx_ic_master_card
                        )
                    bitmap.resizeBitmap(53,27)?.let { logoCard = it }
                }
            }
            Schema.visa.card -> {
                isMaster = false
                GlobalScope.launch {
                    val bitmap =
                        BitmapFactory.decodeResource(
                            resources,
                            R.drawable.plx_ic_visa
                        )
                    bitmap.resizeBitmap(53,27)?.let { logoCard = it }
                }
            }
            else -> {
                isMaster = false
            }
        }

        // Stays true while this screen exists and is reset to false in onDestroy.
        sharedPref.save("isProvisioning", true)
        observers()

        // Load the remote product logo first when one is configured; the animation starts afterwards
        val job = getLogoProductUrlOrNull()?.let {
            // Picasso's get() blocks, so it runs in a coroutine at 100x45. On any exception the
            // local logo is used, and the finally block starts the animation on the UI thread
            // whether or not the load succeeded.
            GlobalScope.launch {
                try {
                    Picasso.get().load(it).resize(100, 45).get()?.let { bitmap: Bitmap ->
                        logo = bitmap
                    }
                } catch (e: Exception) {
                    logo = getLogoProductOrEmpty()
                } finally {
                    runOnUiThread { lottie() }
                }
            }
        }

        // When no URL exists, no job is created and the animation starts at once, so lottie() runs
        // exactly once on either path.
        if (job == null) lottie()

        // The receiver is removed again when the success screen opens and in onDestroy.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(broadcast, IntentFilter("sdxpay.cardupdated"))


    }

    companion object {
        /**
         * The BR and GLOBAL themes open this activity, CODENAME opens the other provisioning
         * activity, and any other theme opens nothing.
         */
        fun launch(activity: Activity) {
            when (ThemeChooser.getCurrentTheme()) {
                Theme.BR -> {
                    startAct(activity, Intent(activity, ProvisioningActivity::class.java))
                }
                Theme.GLOBAL -> {
                    startAct(activity, Intent(activity, ProvisioningActivity::class.java))
                }
                Theme.CODENAME -> {
                    startAct(
                        activity,
                        Intent(activity, CardProvisioningPluxeeActivity::class.java)
                    )
                }
                else -> {
                }
            }
        }
    }

     /**
      * One listener stays attached while later compositions replace the first one, so
      * onAnimationEnd also fires for them. For example, the first end sets firstAnimationEnded and
      * loads the looping second animation. The GoToAdded state then swaps in the non-looping
      * fourth one, and when it ends with isSuccess true, the success screen opens.
      */
     fun lottie() {
        binding.lottie.setAnimation(R.raw.enroll_intro_first)
        binding.lottie.playAnimation()
        binding.lottie.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                setLogoImage()
            }

            override fun onAnimationEnd(animation: Animator) {

                setLogoImage()

                // Needs the intro finished and success reported; the looping second animation has
                // no normal end, so this fires for the fourth animation.
                if (firstAnimationEnded && !secondAnimationEnded && isSuccess) {
                    LocalBroadcastManager.getInstance(this@ProvisioningActivity)
                        .unregisterReceiver(broadcast)
                    SuccessProvisioningActivity.launch(this@ProvisioningActivity)
                }

                // Runs only for the first end. Provisioning starts only after the second
                // composition has loaded.
                if (!firstAnimationEnded) {
                    firstAnimationEnded = true
                    LottieCompositionFactory.fromRawRes(
                        this@ProvisioningActivity,
                        R.raw.enroll_intro_second
                    ).addListener { composition ->
                        composition?.let {
                            binding.lottie.setComposition(it)
                            binding.lottie.loop(true)
                            binding.lottie.playAnimation()
                            startProvisioning()
                        }
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                setLogoImage()
            }

            override fun onAnimationRepeat(animation: Animator) {
                setLogoImage()
            }
        })
    }




    /**
     * Try again restarts the wallet connection and hides its own button; the toolbar leaves the
     * screen.
     */
    private fun listeners() {
        binding.tryAgain.setOnClickListener {
            startProvisioning()
            findViewById<Button>(R.id.tryAgain).visibility = View.GONE
        }
        binding.toolbar.setOnClickListener {
            quit()
        }
    }

    private fun observers() {
        // The wallet manager is set up here, before any animation can call startProvisioning.
        viewModel.initWalletManager(this)

        // GoToAdded plays the fourth animation once and marks success. Both Finish and Error go
        // straight to the error screen.
        viewModel.state.observe(this) {
            if (it == ProvisioningViewModel.State.GoToAdded) {
                isSuccess = true
                LottieCompositionFactory.fromRawRes(
                    this,
                    R.raw.enroll_intro_fourth
                ).addListener { composition: LottieComposition? ->
                    composition?.let {
                        binding.lottie.setComposition(it)
                        binding.lottie.loop(false)
                        binding.lottie.playAnimation()
                        startProvisioning()
                    }
                }
            }else if(it == ProvisioningViewModel.State.Finish){
                EnrollCardErrorActivity.launch(this)
            }else if(it == ProvisioningViewModel.State.Error){
                EnrollCardErrorActivity.launch(this)
            }
        }

        viewModel.apiError.observe(this) {
            // Shows a toast for any code other than 0, including null, which appears as the text
            // "null".
            if (it == null || it != 0)
                Toaster.show(this, it.toString())
            // Whatever the code is, the third animation plays and the error screen opens as soon
            // as that composition has loaded.
            LottieCompositionFactory.fromRawRes(
                this,
                R.raw.enroll_intro_third
            ).addListener { composition: LottieComposition? ->
                composition?.let {
                    binding.lottie.setComposition(it)
                    binding.lottie.loop(false)
                    binding.lottie.playAnimation()
                    EnrollCardErrorActivity.launch(this)
                }
            }
        }
    }


    /**
     * Disconnecting before connecting restarts the wallet session from scratch. A failure is only
     * logged, and only when it carries a message.
     */
    private fun startProvisioning() {
        try {
            viewModel.walletManager.disconnect()
            viewModel.walletManager.connect()
        } catch (e: Exception) {
            e.message?.let { logInfoWithTag("PROVISIONING", it) }
        }
    }

    private fun setLogoImage(){
        binding.lottie.updateBitmap("image_1", logoCard)
        binding.lottie.updateBitmap("image_0", logo)
        // The delegate serves the same two bitmaps for any asset Lottie requests by id later, so
        // both logos also show after a composition change.
        binding.lottie.setImageAssetDelegate { asset: LottieImageAsset? ->
            if (asset?.id == "image_1") logoCard else logo
        }
    }

    private fun font() {
        FontHelper.apply(this, binding.txvPinTitleMsg, getString(R.string.sdx_payment_sdxpayfont))
        FontHelper.apply(this, binding.txvMsg, getString(R.string.sdx_payment_sdxpayfont))
    }

    /**
     * Removing the receiver here covers exits that never reach the success branch, such as leaving
     * through the toolbar or an error.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcast)
        sharedPref.save("isProvisioning", false)
        super.onDestroy()
    }
}
