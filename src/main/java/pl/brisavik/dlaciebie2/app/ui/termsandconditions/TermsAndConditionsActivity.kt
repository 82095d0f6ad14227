/*
 * Shows a terms and conditions page in a web view and returns to the caller whether the terms were
 * accepted. The launch extras, a parcelled terms object and a security lock flag, come from either
 * startIntent or the Navigate intentional. The terms are read lazily and passed into the view
 * model, which data binding exposes to the layout. onCreate binds the layout first, then loads the
 * page URL, and the view model's loading flag stays on until the page finishes. On up or back
 * navigation, the view model's accepted value is sent back as a RESULT_OK result.
 */
package pl.brisavik.dlaciebie2.app.ui.termsandconditions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.auth.Lock
import pl.brisavik.dlaciebie2.app.databinding.ActivityTermsAndConditionsBinding
import pl.brisavik.dlaciebie2.app.ui.auth.SecuredBaseActivity
import pl.brisavik.dlaciebie2.app.ui.termsandconditions.model.DUMMY_TERMS
import pl.brisavik.dlaciebie2.app.ui.termsandconditions.model.TermsAndConditions
import pl.brisavik.dlaciebie2.app.ui.vm.Intentional
import pl.brisavik.dlaciebie2.app.ui.vm.NavValue
import pl.brisavik.dlaciebie2.app.utils.DeviceInfo

class TermsAndConditionsActivity: SecuredBaseActivity() {
    private lateinit var binding: ActivityTermsAndConditionsBinding
    /**
     * Null when the intent has no terms extra, as when startIntent is called without terms.
     */
    private val termsAndConditions by lazy {
        intent.getParcelableExtra<TermsAndConditions>(EXTRA_TERMS_AND_CONDITIONS)
    }
    /**
     * The view model is built from the terms in the extras, so its accepted value starts from the
     * terms' own.
     */
    private val termsAndConditionsViewModel by viewModel<TermsAndConditionsViewModel> {
        parametersOf(termsAndConditions as TermsAndConditions)
    }
    private val lockDelegate: Lock by inject()
    private val useSecurityLock by lazy {
        intent.getBooleanExtra(EXTRA_USE_SECURITY_LOCK, false)
    }

    companion object {
        private const val EXTRA_TERMS_AND_CONDITIONS = "EXTRA_TERMS_AND_CONDITIONS"
        private const val EXTRA_USE_SECURITY_LOCK = "EXTRA_USE_SECURITY_LOCK"
        const val EXTRA_TERMS_AND_CONDITIONS_ACCEPTED = "EXTRA_TERMS_AND_CONDITIONS_ACCEPTED"
        val THIS_KEY = Navigate(DUMMY_TERMS, false)

        fun startIntent(context: Context, useSecurityLock: Boolean, terms: TermsAndConditions? = null): Intent =
                Intent(context, TermsAndConditionsActivity::class.java).apply {
                    terms?.let { putExtra(EXTRA_TERMS_AND_CONDITIONS, it) }
                    putExtra(EXTRA_USE_SECURITY_LOCK, useSecurityLock)
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must come first because loadTerms reaches both the view model and the web view
        // through the lateinit binding.
        bindViewModel()
        loadTerms()
    }

    override fun onPause() {
        super.onPause()
        // Without the security lock option the lock is stopped when leaving this screen
        if (!useSecurityLock) {
            lockDelegate.stopLock()
        }
    }

    private fun bindViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms_and_conditions)
        binding.vm = termsAndConditionsViewModel
    }

    private fun loadTerms() {
        // Set before loading starts and cleared in onPageFinished. If there are no terms, nothing
        // is loaded and the flag stays true.
        termsAndConditionsViewModel.loading = true
        binding.webViewTermsAndConditionsHtmlContent.webViewClient = object: WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                termsAndConditionsViewModel.loading = false
            }
        }
        val extraHeaders = mapOf("Accept-Language" to DeviceInfo.getLocale())
        termsAndConditions?.let { binding.webViewTermsAndConditionsHtmlContent.loadUrl(it.url, extraHeaders) }
    }

    override fun onSupportNavigateUp(): Boolean {
        setResult()
        finish()
        return true
    }

    override fun onBackPressed() {
        // The result is set before super finishes the activity, so the caller receives it.
        setResult()
        super.onBackPressed()
    }

    /**
     * Always reports RESULT_OK together with the view model's current accepted value, which the
     * screen may have changed, under EXTRA_TERMS_AND_CONDITIONS_ACCEPTED.
     */
    private fun setResult() {
        val intent = Intent()
        intent.putExtra(EXTRA_TERMS_AND_CONDITIONS_ACCEPTED, termsAndConditionsViewModel.accepted)
        setResult(RESULT_OK, intent)
    }

    /**
     * Navigation value under the key activity.show.terms. Its intentional fills the same extras
     * that startIntent does, but it always includes the terms.
     */
    class Navigate(terms: TermsAndConditions, useSecurityLock: Boolean): NavValue<Navigate.TermsAndConditionsIntentional>("activity.show.terms", TermsAndConditionsIntentional(terms, useSecurityLock)){

        data class TermsAndConditionsIntentional(
                val terms: TermsAndConditions,
                val useSecurityLock: Boolean
        ) : Intentional {
            override fun addExtras(intent: Intent): Intent {
                return intent.apply{
                    putExtra(EXTRA_TERMS_AND_CONDITIONS, terms)
                    putExtra(EXTRA_USE_SECURITY_LOCK, useSecurityLock)
                }
            }
        }
    }
}
