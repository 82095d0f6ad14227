/*
 * Declares one feature-status query, answered asynchronously through an RxJava Single.
 */
package pl.brisavik.dlaciebie2.app.domain.feature

import io.reactivex.Single

import pl.brisavik.dlaciebie2.app.data.feature.dto.FeatureStatusResponse

interface FeatureRepository {
    fun appReviewActive(): Single<FeatureStatusResponse>
}
