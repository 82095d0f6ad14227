package pl.brisavik.dlaciebie2.app.ui.profile.devices.adapter

import androidx.recyclerview.widget.DiffUtil
import pl.brisavik.dlaciebie2.app.data.device.dto.Device

/**
 * Diffs device rows by id; a row with the same id is rebound when any of its values changed.
 */
object DeviceItemCallback : DiffUtil.ItemCallback<Device>() {

    override fun areItemsTheSame(oldItem: Device, newItem: Device): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Device, newItem: Device): Boolean = oldItem == newItem
}
