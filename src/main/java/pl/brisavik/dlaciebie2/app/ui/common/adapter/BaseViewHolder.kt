package pl.brisavik.dlaciebie2.app.ui.common.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** The row of a BaseListAdapter: the binding of its item layout, whose root is the row view. */
class BaseViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
