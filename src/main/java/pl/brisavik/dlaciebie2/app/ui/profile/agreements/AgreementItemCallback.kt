package pl.brisavik.dlaciebie2.app.ui.profile.agreements

import androidx.recyclerview.widget.DiffUtil
import pl.brisavik.dlaciebie2.app.data.profile.dto.Term

/**
 * Diffs agreement (term) rows by id; a row with the same id is rebound when any of its values changed.
 */
object AgreementItemCallback : DiffUtil.ItemCallback<Term>() {

    override fun areItemsTheSame(oldItem: Term, newItem: Term): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Term, newItem: Term): Boolean = oldItem == newItem
}
