/*
 * Shows a list of card authorizations in a RecyclerView. ListAdapter diffs each submitted list
 * with AuthorizationItemCallback. onCreateViewHolder inflates the item_authorization data-binding
 * layout and wraps it in AuthorizationItemViewHolder. onBindViewHolder then hands that row's item
 * and the one shared click callback to the binding.
 */
package pl.brisavik.dlaciebie2.app.ui.profile.authorizations.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.card.dto.CardAuthorization
import pl.brisavik.dlaciebie2.app.databinding.ItemAuthorizationBinding

class AuthorizationAdapter(private val callback: AuthorizationClickedCallback) :
    ListAdapter<CardAuthorization, RecyclerView.ViewHolder>(AuthorizationItemCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemAuthorizationBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_authorization,
            parent,
            false
        )
        return AuthorizationItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AuthorizationItemViewHolder -> {
                holder.binding.cardAuthorization = getItem(position)
                holder.binding.callback = callback
                // Applies the new values now rather than on the next frame, so a recycled row
                // never briefly shows its previous item.
                holder.binding.executePendingBindings()
            }
        }
    }

}
