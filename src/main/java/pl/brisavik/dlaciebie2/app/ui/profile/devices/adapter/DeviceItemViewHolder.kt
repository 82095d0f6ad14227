package pl.brisavik.dlaciebie2.app.ui.profile.devices.adapter

import androidx.recyclerview.widget.RecyclerView
import pl.brisavik.dlaciebie2.app.databinding.ItemDeviceBinding

/**
 * Row of the devices list; the adapter sets the binding's variables in onBindViewHolder.
 */
class DeviceItemViewHolder(val binding: ItemDeviceBinding) : RecyclerView.ViewHolder(binding.root)
