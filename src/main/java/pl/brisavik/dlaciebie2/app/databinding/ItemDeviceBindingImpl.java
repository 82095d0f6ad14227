/*
 * Implements the device row binding. It locates twelve view slots, derives text, icons and
 * visibility from the current Device and DeviceClickedCallback, and routes delete-button clicks
 * back to the callback. Setters record bits in mDirtyFlags (0x1 device, 0x2 callback, 0x4 full
 * invalidate) and request a rebind. executeBindings takes and clears those bits, recomputes only
 * the groups whose inputs changed, and writes them to the views. Device-derived values are gated
 * by mask 0x5, while the current-device check runs under 0x7 because it needs both inputs. One
 * click listener is attached on the first pass and reads both fields at click time.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.data.login.dto.DeviceOrigin;

public class ItemDeviceBindingImpl extends ItemDeviceBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // views without binding expressions, mapped to their binding index
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no expressions get fixed slots 9 to 11, so the super constructor
        // can receive them.
        sViewsWithIds.put(R.id.device_model_layout, 9);
        sViewsWithIds.put(R.id.device_status_label, 10);
        sViewsWithIds.put(R.id.device_status_layout, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is the root, 1 to 8 are the bound views, and 9 to 11 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.deleteDeviceButton.setTag(null);
        this.deviceActualInfo.setTag(null);
        this.deviceAdditionTime.setTag(null);
        this.deviceAdditionTimeLabel.setTag(null);
        this.deviceIcon.setTag(null);
        this.deviceModel.setTag(null);
        this.deviceStatus.setTag(null);
        this.deviceStatusIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Built with this binding as the listener and source id 1. It is assigned before
        // invalidateAll, so any binding pass finds it set.
        mCallback1 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x4 alone. That bit lies inside both
                // the 0x5 and 0x7 masks, and it is the only bit that attaches the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 41 and 14 match the ids these setters pass to notifyPropertyChanged. Any other id
        // returns false.
        if (41 == variableId) {
            setDevice((pl.brisavik.dlaciebie2.app.data.device.dto.Device) variable);
        }
        else if (14 == variableId) {
            setCallback((pl.brisavik.dlaciebie2.app.ui.profile.devices.adapter.DeviceClickedCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDevice(@Nullable pl.brisavik.dlaciebie2.app.data.device.dto.Device Device) {
        this.mDevice = Device;
        synchronized(this) {
            // The device bit 0x1 triggers both the device-derived group (mask 0x5) and the
            // current-device check (mask 0x7).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setCallback(@Nullable pl.brisavik.dlaciebie2.app.ui.profile.devices.adapter.DeviceClickedCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // The callback bit 0x2 falls only under mask 0x7. A callback change therefore
            // recomputes the two visibilities but not the text or icons.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock. Bits set by a setter during the pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.brisavik.dlaciebie2.app.data.device.dto.Device device = mDevice;
        pl.brisavik.dlaciebie2.app.ui.profile.devices.adapter.DeviceClickedCallback callback = mCallback;
        boolean deviceAuthDevice3ds = false;
        android.graphics.drawable.Drawable deviceStatusIconDrawable = null;
        pl.brisavik.dlaciebie2.app.data.login.dto.DeviceOrigin deviceOrigin = null;
        boolean callbackIsActualDevice = false;
        java.lang.String creationTimestamp = null;
        java.lang.String deviceDeviceId = null;
        boolean deviceOriginWEB = false;
        int deviceActualInfoVisibility = 0;
        java.lang.String deviceAdditionTimeLabelText = null;
        android.graphics.drawable.Drawable deviceIconDrawable = null;
        int deleteDeviceButtonVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x5L) != 0) {
                    // A null device leaves the 3DS flag false and origin and timestamp null. The
                    // row then gets the non-3DS status icon, the addition-time label and the
                    // mobile icon.
                    if (device != null) {
                        // read device.authDevice3ds
                        deviceAuthDevice3ds = device.getAuthDevice3ds();
                        // read device.deviceOrigin
                        deviceOrigin = device.getDeviceOrigin();
                        // read device.creationTimestamp
                        creationTimestamp = device.getCreationTimestamp();
                    }
                    if(deviceAuthDevice3ds) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }

                    deviceStatusIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.deviceStatusIcon.getContext(), deviceAuthDevice3ds ? R.drawable.plx_ic_check_circle_medium : R.drawable.plx_ic_delete_circle_filled_large);

                    // Compares the enum constant by reference, so a null origin counts as not WEB.
                    deviceOriginWEB = (deviceOrigin) == (DeviceOrigin.WEB);
                    // Records the branch taken in the local flags. The non-web bit 0x20 later
                    // gates reading manufacturer and model.
                    if(deviceOriginWEB) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }

                    // Web devices get the login-time label and the tablet icon; all others get the
                    // addition-time label and the mobile icon.
                    deviceAdditionTimeLabelText = (deviceOriginWEB) ? this.deviceAdditionTimeLabel.getResources().getString(R.string.profile_devices_login_time) : this.deviceAdditionTimeLabel.getResources().getString(R.string.profile_devices_addition_time);
                    deviceIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.deviceIcon.getContext(), deviceOriginWEB ? R.drawable.plx_ic_tablet_medium : R.drawable.plx_ic_mobile_medium);
                }

                // The id is read outside the 0x5 block because the current-device check below also
                // runs when only the callback changed.
                if (device != null) {
                    // read device.deviceId
                    deviceDeviceId = device.getDeviceId();
                }
                // With a null callback no row counts as current, so the info label is hidden and
                // the delete button is shown.
                if (callback != null) {
                    // read callback.isActualDevice(device.deviceId)
                    callbackIsActualDevice = callback.isActualDevice(deviceDeviceId);
                }
                if(callbackIsActualDevice) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }

                // The two visibilities are complementary. For example, isActualDevice true gives
                // the info label VISIBLE and the delete button GONE, so the current device's row
                // has no delete button.
                deviceActualInfoVisibility = callbackIsActualDevice ? View.VISIBLE : View.GONE;
                deleteDeviceButtonVisibility = callbackIsActualDevice ? View.GONE : View.VISIBLE;
        }
        java.lang.String deviceModelText = null;
        // manufacturer and model are only needed for devices not logged in through the web
        if ((dirtyFlags & 0x20L) != 0) {
                java.lang.String devicePhoneModel = null;
                java.lang.String deviceManufacturer = null;
                if (device != null) {
                    // read device.model
                    devicePhoneModel = device.getModel();
                    // read device.manufacturer
                    deviceManufacturer = device.getManufacturer();
                }

                // String concatenation turns a missing part into the text "null". For example, a
                // null manufacturer with a model set gives "null" followed by the model.
                deviceModelText = deviceManufacturer + " " + devicePhoneModel;
        }
        // When device bits are set, web devices replace the text with the web-session string, and
        // other devices keep the manufacturer and model string.
        if ((dirtyFlags & 0x5L) != 0) {
                if (deviceOriginWEB) {
                    deviceModelText = this.deviceModel.getResources().getString(R.string.user_session_web);
                }
        }
        else {
                // When only the callback changed, the model text is neither recomputed nor
                // written, because its setText call below sits under the same 0x5 mask.
                deviceModelText = null;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.deleteDeviceButton.setVisibility(deleteDeviceButtonVisibility);
            this.deviceActualInfo.setVisibility(deviceActualInfoVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceAdditionTime, creationTimestamp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceAdditionTimeLabel, deviceAdditionTimeLabelText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.deviceIcon, deviceIconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceModel, deviceModelText);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setAuthDevice3dsStatus(this.deviceStatus, deviceAuthDevice3ds);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.deviceStatusIcon, deviceStatusIconDrawable);
        }
        // Only the invalidate bit attaches the listener. It is set once and not replaced when the
        // device or callback changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.deleteDeviceButton.setOnClickListener(mCallback1);
        }
    }
    /**
     * Reads mDevice and mCallback at click time, so the latest setter values apply. It calls
     * onRemoveClicked only when both are non-null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // device
        pl.brisavik.dlaciebie2.app.data.device.dto.Device device = mDevice;
        // device != null
        boolean deviceJavaLangObjectNull = false;
        // callback
        pl.brisavik.dlaciebie2.app.ui.profile.devices.adapter.DeviceClickedCallback callback = mCallback;



        callbackJavaLangObjectNull = (callback) != (null);
        deviceJavaLangObjectNull = (device) != (null);
        if (callbackJavaLangObjectNull && deviceJavaLangObjectNull) {



            callback.onRemoveClicked(device.getDeviceId());
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
