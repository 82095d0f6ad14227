/*
 * Shows a review prompt with two stages in one layout. The first stage offers positive and
 * negative feedback, and the second, shown after a negative choice, offers a continue button. Each
 * button runs the matching caller action. Positive and continue then dismiss, while negative only
 * swaps stages, and the exit icon dismisses without any action.
 */
package pl.brisavik.dlaciebie2.app.utils.alert.dialogs

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import pl.brisavik.dlaciebie2.app.databinding.LayoutAppReviewAlertDialogBinding

internal class AppReviewAlertDialog(
        context: Context,
        val positiveFeedbackButtonAction: () -> Unit,
        val negativeFeedbackButtonAction: () -> Unit,
        val negativeFeedbackContinueButtonAction: () -> Unit
): AlertDialog(context) {

    /**
     * Assigned in onCreate, so it is unavailable before create() or show().
     */
    private lateinit var binding: LayoutAppReviewAlertDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutAppReviewAlertDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.apply {
            contentLayout.apply {
                positiveFeedbackButton.setOnClickListener {
                    positiveFeedbackButtonAction()
                    dismiss()
                }

                // Swap to the negative feedback view and scroll back to the top.
                negativeFeedbackButton.setOnClickListener {
                    negativeFeedbackButtonAction()
                    // INVISIBLE rather than GONE keeps the first stage's space in the layout.
                    binding.contentLayout.root.visibility = View.INVISIBLE
                    binding.negativeFeedbackLayout.root.visibility = View.VISIBLE
                    binding.scrollView.scrollTo(DEFAULT_SCROLL_POSITION, DEFAULT_SCROLL_POSITION)
                }
            }
            negativeFeedbackLayout.negativeFeedbackContinueButton.setOnClickListener {
                negativeFeedbackContinueButtonAction()
                dismiss()
            }
            // Closing here runs no caller action.
            exitIcon.setOnClickListener{
                dismiss()
            }
        }
    }

    companion object {
        private const val DEFAULT_SCROLL_POSITION: Int = 0
    }
}
