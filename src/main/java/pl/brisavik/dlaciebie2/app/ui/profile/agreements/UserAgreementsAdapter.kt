/*
 * Shows a list of Term items, each row inflated from item_agreement and filled through data
 * binding, with the same AgreementSwitchedCallback handed to every row. AgreementItemCallback lets
 * ListAdapter diff submitted lists.
 */
package pl.brisavik.dlaciebie2.app.ui.profile.agreements

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.profile.dto.Term
import pl.brisavik.dlaciebie2.app.databinding.ItemAgreementBinding

class UserAgreementsAdapter(
    private val callback: AgreementSwitchedCallback
) : ListAdapter<Term, RecyclerView.ViewHolder>(AgreementItemCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Passing false leaves attaching to RecyclerView, which adds the row view itself.
        val binding = DataBindingUtil.inflate<ItemAgreementBinding>(inflater, R.layout.item_agreement, parent, false)
        return AgreementViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only AgreementViewHolder rows are bound, and any other holder is left unchanged.
        if (holder is AgreementViewHolder) {
            with(holder) {
                binding.term = getItem(position)
                binding.callback = callback
                // Applies the new term at once rather than on the next frame, so a recycled row
                // does not briefly show the term it held before.
                binding.executePendingBindings()
            }
        }
    }
}
