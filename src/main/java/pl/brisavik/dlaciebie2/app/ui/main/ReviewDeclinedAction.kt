/*
 * Records a declined review by saving false as the app review rating.
 */
package pl.brisavik.dlaciebie2.app.ui.main

class ReviewDeclinedAction(private val activity: MainScreenActivity) : () -> Unit {
    override fun invoke() {
        activity.profileViewModel.saveAppReviewRating(false)
    }
}
