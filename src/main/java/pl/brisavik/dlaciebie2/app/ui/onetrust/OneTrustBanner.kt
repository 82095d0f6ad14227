/*
 * Starts the OneTrust headless SDK, reads two purpose consents and switches Firebase Analytics
 * collection on or off to match them. init hands the SDK a callback; on success it passes the
 * local consent for purposes "2" and "4" through handleConsent, which stores one flag per purpose
 * and re-evaluates analytics after each. It then publishes whether the banner should show. showUI
 * separately opens the SDK UI for an activity.
 */
package pl.brisavik.dlaciebie2.app.ui.onetrust

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableBoolean

import com.google.firebase.analytics.FirebaseAnalytics
import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.Public.Response.OTResponse

import java.util.Locale

import timber.log.Timber

class OneTrustBanner(private val context: Context) {

    var isPerformanceSDKEnabled = false
    var isTargetingSDKEnabled = false
    /**
     * Observable so bound views react; it is set only after a successful SDK start.
     */
    var isOneTrustBannerShouldShown = ObservableBoolean(false)

    val bannerOneTrust: OTPublishersHeadlessSDK = OTPublishersHeadlessSDK(context)

    fun init(): OTCallback {
        val sdkParams = OTSdkParams.SdkParamsBuilder.newInstance()
            .build()

        val myConsentSDKCallBack = object : OTCallback {
            override fun onSuccess(otSuccessResponse: OTResponse) {
                Timber.d("One Trust Banner  " + otSuccessResponse.responseData)

                // Order matters for the interim state: with both consents at 1, the first call
                // briefly disables analytics because the targeting flag is still false, and the
                // second call enables it.
                handleConsent("2", bannerOneTrust.getPurposeConsentLocal("2"))
                handleConsent("4", bannerOneTrust.getPurposeConsentLocal("4"))

                isOneTrustBannerShouldShown.set(bannerOneTrust.shouldShowBanner())
            }

            override fun onFailure(otErrorResponse: OTResponse) {
                Timber.d("One Trust Banner  " + otErrorResponse)
            }
        }
        val language = Locale.getDefault().language
        // The callback runs later, so the flags keep their previous values until onSuccess fires.
        bannerOneTrust.startSDK("cdn.cookielaw.org", "YOUR_ONETRUST_APP_ID", language, sdkParams, myConsentSDKCallBack)

        return myConsentSDKCallBack
    }

    fun showUI(activity: AppCompatActivity) {
        bannerOneTrust.setupUI(activity, 0)
    }

    private fun handleConsent(purposeId: String, consentStatus: Int) {
        if (purposeId == "2") {
            // Only a status of exactly 1 counts as consent; any other value clears the flag.
            isPerformanceSDKEnabled = consentStatus == 1
        } else if (purposeId == "4") {
            isTargetingSDKEnabled = consentStatus == 1
        }

        handleAnalytics()
    }

    // Analytics collection runs only when both performance and targeting consents are given
    private fun handleAnalytics() {
        if (isPerformanceSDKEnabled && isTargetingSDKEnabled) {
            FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(true)
        } else {
            FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(false)
        }
    }
}
