/*
 * Holds one terms agreement with its id, label, optionality and acceptance.
 */
package pl.brisavik.dlaciebie2.app.domain.profile.model

import pl.brisavik.dlaciebie2.app.data.profile.dto.AvailableTerms
import pl.brisavik.dlaciebie2.app.data.profile.dto.UserTerms

data class Agreement(
    val id: Long?,
    val label: String?,
    val accepted: Boolean,
    val optional: Boolean?
) {

    /**
     * Accepted is true exactly when userTerms is non-null; a null availableTerms leaves id, label
     * and optional null.
     */
    constructor(
        availableTerms: AvailableTerms?,
        userTerms: UserTerms?
    ) : this(
        availableTerms?.id,
        availableTerms?.title,
        userTerms != null,
        availableTerms?.optional
    )
}
