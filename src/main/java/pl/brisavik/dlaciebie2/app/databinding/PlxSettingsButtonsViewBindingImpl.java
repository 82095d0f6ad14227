/*
 * Implements the settings buttons binding, which here only wires three clickable
 * ConstraintLayouts. On a full rebind each layout gets an OnClickListener carrying a source id,
 * and every tap comes back to _internalCallbackOnClick with that id. Source 1 navigates to mobile
 * authorizations, 2 calls onSecurityCodeChangeClicked on the ProfileViewModel, and 3 navigates to
 * user devices; each acts only when the variable it needs is non-null. Setting a variable marks a
 * dirty bit and requests a rebind, but executeBindings touches views only for the full-rebind bit,
 * because the handlers read mNav and mProfileViewModel at click time.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener;
import pl.brisavik.dlaciebie2.app.ui.profile.ProfileViewModel;
import pl.brisavik.dlaciebie2.app.ui.profile.authorizations.MobileAuthorizationsFragment;
import pl.brisavik.dlaciebie2.app.ui.profile.devices.DevicesFragment;
import pl.brisavik.dlaciebie2.app.ui.vm.Navigator;

public class PlxSettingsButtonsViewBindingImpl extends PlxSettingsButtonsViewBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots 4 to 15 of the bindings array; slots 0 to 3 hold the root and the
    // three clickable layouts, which have no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView25, 4);
    sViewsWithIds.put(R.id.textView23, 5);
    sViewsWithIds.put(R.id.device_3ds_status, 6);
    sViewsWithIds.put(R.id.imageView16, 7);
    sViewsWithIds.put(R.id.imageView10, 8);
    sViewsWithIds.put(R.id.textView11, 9);
    sViewsWithIds.put(R.id.imageView12, 10);
    sViewsWithIds.put(R.id.imageView20, 11);
    sViewsWithIds.put(R.id.textView21, 12);
    sViewsWithIds.put(R.id.imageView22, 13);
    sViewsWithIds.put(R.id.language_label, 14);
    sViewsWithIds.put(R.id.language_spinner, 15);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
  @Nullable
  private final android.view.View.OnClickListener mCallback23;
  @Nullable
  private final android.view.View.OnClickListener mCallback24;
  @Nullable
  private final android.view.View.OnClickListener mCallback22;

  public PlxSettingsButtonsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the array size: the twelve id-mapped views plus the root and the three clickable
    // layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private PlxSettingsButtonsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, used for the ProfileViewModel; the Navigator is stored without being
    // observed.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[14]
        , (android.widget.Spinner) bindings[15]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // The listeners are created once and reused on every rebind; the second argument is the source
    // id later passed to _internalCallbackOnClick.
    mCallback23 = new OnClickListener(this, 2);
    mCallback24 = new OnClickListener(this, 3);
    mCallback22 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns only the full-rebind bit, which is the one bit executeBindings checks.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 71 and 84 route to setNav and setProfileViewModel; any other id returns false.
    if (71 == variableId) {
      setNav((Navigator) variable);
    }
    else if (84 == variableId) {
      setProfileViewModel((ProfileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setNav(@Nullable Navigator Nav) {
    this.mNav = Nav;
    synchronized(this) {
      // 0x2 matches no mask in executeBindings, so a new Navigator changes no view; the next click
      // picks it up.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }
  public void setProfileViewModel(@Nullable ProfileViewModel ProfileViewModel) {
      // Moves the slot 0 observer to the new view model, so its change callbacks reach
      // onChangeProfileViewModel.
      updateRegistration(0, ProfileViewModel);
    this.mProfileViewModel = ProfileViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(84);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeProfileViewModel((ProfileViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProfileViewModel(ProfileViewModel ProfileViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Marks the view model dirty and returns true so that a rebind is scheduled; that pass
        // updates nothing unless 0x4 is also set.
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    pl.brisavik.dlaciebie2.app.ui.vm.Navigator nav = mNav;
    pl.brisavik.dlaciebie2.app.ui.profile.ProfileViewModel profileViewModel = mProfileViewModel;

    // Example: after setNav alone the flags are 0x2, 0x2 & 0x4 is 0, and the pass ends without
    // touching the listeners.
    if ((dirtyFlags & 0x4L) != 0) {

      this.mboundView1.setOnClickListener(mCallback22);
      this.mboundView2.setOnClickListener(mCallback23);
      this.mboundView3.setOnClickListener(mCallback24);
    }
  }
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Each case copies the field into a local first, so the null check and the call see the same
    // object even if the field is reassigned in between.
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        pl.brisavik.dlaciebie2.app.ui.profile.ProfileViewModel profileViewModel = mProfileViewModel;
        boolean profileViewModelJavaLangObjectNull = false;



        profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
        // When no ProfileViewModel is bound, the tap is ignored.
        if (profileViewModelJavaLangObjectNull) {

          profileViewModel.onSecurityCodeChangeClicked();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        boolean navJavaLangObjectNull = false;
        pl.brisavik.dlaciebie2.app.ui.vm.Navigator nav = mNav;


        navJavaLangObjectNull = (nav) != (null);
        if (navJavaLangObjectNull) {



          // Uses the value from DevicesFragment.getUSER_DEVICES() as the destination; nothing
          // happens when no Navigator is set.
          nav.navigateTo(DevicesFragment.getUSER_DEVICES());
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        pl.brisavik.dlaciebie2.app.ui.vm.Navigator nav = mNav;
        boolean navJavaLangObjectNull = false;



        navJavaLangObjectNull = (nav) != (null);
        if (navJavaLangObjectNull) {


          // Follows the same pattern as source 3, with
          // MobileAuthorizationsFragment.getMOBILE_AUTHORIZATIONS() as the destination.
          nav.navigateTo(MobileAuthorizationsFragment.getMOBILE_AUTHORIZATIONS());
        }
        break;
      }
    }
  }
  // dirty bits: 0x1 profileViewModel, 0x2 nav, 0x4 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
