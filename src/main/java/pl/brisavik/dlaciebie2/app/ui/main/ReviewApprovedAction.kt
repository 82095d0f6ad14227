/*
 * Asks the activity's rating manager for a review when one exists, then saves the review rating as
 * true either way.
 */
package pl.brisavik.dlaciebie2.app.ui.main

class ReviewApprovedAction(private val activity: MainScreenActivity) : () -> Unit {
    override fun invoke() {
        activity.ratingManager?.askForReview()
        activity.profileViewModel.saveAppReviewRating(true)
    }
}
