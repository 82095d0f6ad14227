/*
 * Shows a list of Device items in a RecyclerView and diffs list updates with DeviceItemCallback.
 * Each row is inflated from the item_device data-binding layout. On bind, the row receives its
 * Device and the shared DeviceClickedCallback, which the layout can use for removal and
 * current-device checks.
 */
package pl.brisavik.dlaciebie2.app.ui.profile.devices.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.device.dto.Device
import pl.brisavik.dlaciebie2.app.databinding.ItemDeviceBinding

class DevicesAdapter(
    private val callback: DeviceClickedCallback
) : ListAdapter<Device, RecyclerView.ViewHolder>(DeviceItemCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemDeviceBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_device,
            parent,
            false
        )

        return DeviceItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only DeviceItemViewHolder rows are bound, and onCreateViewHolder creates no other kind.
        if (holder is DeviceItemViewHolder) {
            holder.binding.device = getItem(position)
            holder.binding.callback = callback
            // Applies the new values at once, so a recycled row never briefly shows the previous
            // device.
            holder.binding.executePendingBindings()
        }
    }
}
