/*
 * Merges accepted terms, marked checked, with available terms whose id is not yet accepted, and
 * returns them sorted by title.
 */
package pl.brisavik.dlaciebie2.app.ui.profile.agreements

import pl.brisavik.dlaciebie2.app.data.profile.dto.AvailableTerms
import pl.brisavik.dlaciebie2.app.data.profile.dto.Term
import pl.brisavik.dlaciebie2.app.data.profile.dto.UserTerms
import pl.brisavik.dlaciebie2.app.domain.profile.model.Profile

object AgreementFilter {

    fun from(profile: Profile): List<Term> {
        val terms = mutableListOf<Term>()

        profile.userTerms.map {
            // apply sets checked on the accepted Term itself, changing the profile's data too.
            it.terms.apply {
                checked = true
            }
        }
            .forEach {
                terms.add(it)
            }


        // Terms available but not yet accepted by the user
        profile.availableTerms
            .filter {
                // The accepted-id list is rebuilt for each available term; e.g. accepted id 1 and
                // available ids 1, 2 add only a new Term for 2.
                profile.userTerms.map { userTerms -> userTerms.terms.id }
                    .contains(it.id)
                    .not()
            }
            .forEach {
                terms.add(
                    Term(
                        id = it.id,
                        title = it.title,
                        type = it.type,
                        action = it.action,
                        optional = it.optional,
                        editable = it.editable,
                    )
                )
            }

        return terms.sortedBy { it.title }
    }
}
