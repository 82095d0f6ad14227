/*
 * Requests Play in-app review info as soon as it is constructed and stores it once that request
 * succeeds. askForReview then launches the review flow over the given activity.
 */
package pl.brisavik.dlaciebie2.app.ui.rating

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

class RatingManager(private val activity: Activity) {

    private var reviewInfo: ReviewInfo? = null
    private val reviewManager: ReviewManager =
        ReviewManagerFactory.create(activity.applicationContext)

    init {
        reviewManager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                reviewInfo = request.result
            }
        }
    }

    fun askForReview() {
        // Does nothing while the request is still pending or after it failed.
        reviewInfo?.let {
            reviewManager.launchReviewFlow(activity, it)
        }
    }
}
