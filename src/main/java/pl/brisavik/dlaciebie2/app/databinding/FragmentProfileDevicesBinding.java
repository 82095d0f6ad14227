/*
 * Declares the typed binding for the profile devices layout. It holds final references to the
 * layout's description text, toolbar, app bar, device list and swipe-refresh container, plus one
 * bindable DevicesViewModel whose setter is left abstract for a subclass. Instances come from the
 * static inflate overloads, which inflate R.layout.fragment_profile_devices, or from bind on a
 * view already inflated from that layout. The overloads that take no component supply
 * DataBindingUtil's default one.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.profile.devices.DevicesViewModel;

public abstract class FragmentProfileDevicesBinding extends ViewDataBinding {
  @NonNull
  public final TextView devicesDescription;

  @NonNull
  public final MaterialToolbar fragmentToolbar;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final RecyclerView recyclerDevices;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Holds the current view model; getViewModel reads it and the subclass's setViewModel assigns
   * it.
   */
  @Bindable
  protected DevicesViewModel mViewModel;

  /**
   * Stores views that the caller has already located in the inflated layout. _localFieldCount sets
   * how many observation slots the base class reserves for the subclass.
   */
  protected FragmentProfileDevicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView devicesDescription, MaterialToolbar fragmentToolbar,
      AppBarLayout layoutAppBar, RecyclerView recyclerDevices, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.devicesDescription = devicesDescription;
    this.fragmentToolbar = fragmentToolbar;
    this.layoutAppBar = layoutAppBar;
    this.recyclerDevices = recyclerDevices;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable DevicesViewModel viewModel);

  @Nullable
  public DevicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the devices layout under root, attaching it only when attachToRoot is true, and
    // returns the binding created for the new view tree.
    return ViewDataBinding.<FragmentProfileDevicesBinding>inflateInternal(inflater, R.layout.fragment_profile_devices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root view is detached, and the caller must place
    // it in a hierarchy.
    return ViewDataBinding.<FragmentProfileDevicesBinding>inflateInternal(inflater, R.layout.fragment_profile_devices, null, false, component);
  }

  public static FragmentProfileDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id on view, so the cast holds only when view
    // is the root of a fragment_profile_devices layout.
    return (FragmentProfileDevicesBinding)bind(component, view, R.layout.fragment_profile_devices);
  }
}
