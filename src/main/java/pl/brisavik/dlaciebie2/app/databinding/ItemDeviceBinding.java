/*
 * Holds the views of the item_device layout, two bindable inputs (a Device and a
 * DeviceClickedCallback), and the static ways to inflate or bind that layout. The subclass
 * implements setDevice and setCallback and uses the two inputs together. The callback's
 * isActualDevice answer, given the device id, decides which views show. A delete click passes the
 * device id back through onRemoveClicked. Creation overloads without a component forward to those
 * using DataBindingUtil's default component, and every path uses the item_device layout id.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.data.device.dto.Device;
import pl.brisavik.dlaciebie2.app.ui.profile.devices.adapter.DeviceClickedCallback;

public abstract class ItemDeviceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton deleteDeviceButton;

  @NonNull
  public final TextView deviceActualInfo;

  @NonNull
  public final TextView deviceAdditionTime;

  @NonNull
  public final TextView deviceAdditionTimeLabel;

  @NonNull
  public final AppCompatImageView deviceIcon;

  @NonNull
  public final TextView deviceModel;

  /**
   * Together with deviceStatusLabel and deviceStatusLayout, this view has no binding expression.
   * It is exposed for direct access and receives a fixed mapping slot in the subclass.
   */
  @NonNull
  public final LinearLayout deviceModelLayout;

  @NonNull
  public final TextView deviceStatus;

  @NonNull
  public final AppCompatImageView deviceStatusIcon;

  @NonNull
  public final TextView deviceStatusLabel;

  @NonNull
  public final LinearLayout deviceStatusLayout;

  @Bindable
  protected Device mDevice;

  @Bindable
  protected DeviceClickedCallback mCallback;

  protected ItemDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton deleteDeviceButton, TextView deviceActualInfo, TextView deviceAdditionTime,
      TextView deviceAdditionTimeLabel, AppCompatImageView deviceIcon, TextView deviceModel,
      LinearLayout deviceModelLayout, TextView deviceStatus, AppCompatImageView deviceStatusIcon,
      TextView deviceStatusLabel, LinearLayout deviceStatusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteDeviceButton = deleteDeviceButton;
    this.deviceActualInfo = deviceActualInfo;
    this.deviceAdditionTime = deviceAdditionTime;
    this.deviceAdditionTimeLabel = deviceAdditionTimeLabel;
    this.deviceIcon = deviceIcon;
    this.deviceModel = deviceModel;
    this.deviceModelLayout = deviceModelLayout;
    this.deviceStatus = deviceStatus;
    this.deviceStatusIcon = deviceStatusIcon;
    this.deviceStatusLabel = deviceStatusLabel;
    this.deviceStatusLayout = deviceStatusLayout;
  }

  /**
   * Setting a new device re-reads its origin, 3DS flag, timestamp and id on the next pass.
   */
  public abstract void setDevice(@Nullable Device device);

  @Nullable
  public Device getDevice() {
    return mDevice;
  }

  public abstract void setCallback(@Nullable DeviceClickedCallback callback);

  @Nullable
  public DeviceClickedCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceBinding>inflateInternal(inflater, R.layout.item_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the row is returned detached and parent layout params
    // are not applied.
    return ViewDataBinding.<ItemDeviceBinding>inflateInternal(inflater, R.layout.item_device, null, false, component);
  }

  public static ItemDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_device rather than inflating a new one.
    return (ItemDeviceBinding)bind(component, view, R.layout.item_device);
  }
}
