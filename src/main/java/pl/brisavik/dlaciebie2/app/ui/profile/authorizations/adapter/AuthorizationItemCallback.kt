package pl.brisavik.dlaciebie2.app.ui.profile.authorizations.adapter

import androidx.recyclerview.widget.DiffUtil
import pl.brisavik.dlaciebie2.app.data.card.dto.CardAuthorization

/**
 * Diffs mobile authorization rows by id; a row with the same id is rebound when any of its values changed.
 */
object AuthorizationItemCallback : DiffUtil.ItemCallback<CardAuthorization>() {

    override fun areItemsTheSame(oldItem: CardAuthorization, newItem: CardAuthorization): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: CardAuthorization, newItem: CardAuthorization): Boolean = oldItem == newItem
}
