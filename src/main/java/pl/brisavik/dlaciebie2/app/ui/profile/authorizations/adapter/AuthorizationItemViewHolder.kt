package pl.brisavik.dlaciebie2.app.ui.profile.authorizations.adapter

import androidx.recyclerview.widget.RecyclerView
import pl.brisavik.dlaciebie2.app.databinding.ItemAuthorizationBinding

/**
 * Row of the mobile authorizations list; the adapter sets the binding's variables in onBindViewHolder.
 */
class AuthorizationItemViewHolder(val binding: ItemAuthorizationBinding) : RecyclerView.ViewHolder(binding.root)
