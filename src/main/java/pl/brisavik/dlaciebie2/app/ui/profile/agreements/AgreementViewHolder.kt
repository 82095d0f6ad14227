package pl.brisavik.dlaciebie2.app.ui.profile.agreements

import androidx.recyclerview.widget.RecyclerView
import pl.brisavik.dlaciebie2.app.databinding.ItemAgreementBinding

/**
 * Row of the agreements list; the adapter sets the binding's variables in onBindViewHolder.
 */
class AgreementViewHolder(val binding: ItemAgreementBinding) : RecyclerView.ViewHolder(binding.root)
