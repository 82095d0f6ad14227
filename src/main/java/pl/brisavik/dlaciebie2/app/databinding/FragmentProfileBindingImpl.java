package pl.brisavik.dlaciebie2.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pl.brisavik.dlaciebie2.app.R;

/**
 * Binds the profile tab: the view model's full name, e-mail and refreshing flag, the settings
 * buttons include, which gets the same view model and navigator, the rows that call the view
 * model's account manager, agreements and log out, and the customer service line (its call), and
 * the row that opens the profile's deletion through the navigator, and the phone number row (the view
 * model's phone number change request, which the fragment checks against the notification
 * permission).
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding
    implements pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root; the swipe refresh layout (slot 1) holds the settings buttons include in
    // slot 2. Slots 3 and 4 are the bound name and e-mail, 5 to 8 the other views with ids, 9 to
    // 11 the account manager, agreements and log out rows, 12 the delete row, 13 the phone number
    // row, matching the 14 passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(1,
        new String[] {"plx_settings_buttons_view"},
        new int[] {2},
        new int[] {R.layout.plx_settings_buttons_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_title, 5);
    sViewsWithIds.put(R.id.support_call, 6);
    sViewsWithIds.put(R.id.application_version, 7);
    sViewsWithIds.put(R.id.sdx_version, 8);
  }

  private final android.widget.LinearLayout mboundView0;
  private final android.view.View mboundView9;
  private final android.view.View mboundView10;
  private final android.view.View mboundView11;
  private final android.view.View mboundView12;
  private final android.view.View mboundView13;
  private final android.view.View.OnClickListener mCallbackAccountManager;
  private final android.view.View.OnClickListener mCallbackAgreements;
  private final android.view.View.OnClickListener mCallbackLogout;
  private final android.view.View.OnClickListener mCallbackSupportCall;
  private final android.view.View.OnClickListener mCallbackDelete;
  private final android.view.View.OnClickListener mCallbackPhone;

  private long mDirtyFlags = -1L;

  public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local fields: 0 profileViewModel, 1 plxSettingsButtonsView.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[7]
        , (pl.brisavik.dlaciebie2.app.databinding.PlxSettingsButtonsViewBinding) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView9 = (android.view.View) bindings[9];
    this.mboundView9.setTag(null);
    this.mboundView10 = (android.view.View) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.view.View) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.view.View) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (android.view.View) bindings[13];
    this.mboundView13.setTag(null);
    mCallbackAccountManager = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 1);
    mCallbackAgreements = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 2);
    mCallbackLogout = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 3);
    mCallbackSupportCall = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 4);
    mCallbackDelete = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 5);
    mCallbackPhone = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 6);
    this.profileEmail.setTag(null);
    this.profileName.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    setContainedBinding(this.plxSettingsButtonsView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x80L;
    }
    plxSettingsButtonsView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return plxSettingsButtonsView.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 84 is the id of profileViewModel, 71 of nav
    if (84 == variableId) {
      setProfileViewModel((pl.brisavik.dlaciebie2.app.ui.profile.ProfileViewModel) variable);
    } else if (71 == variableId) {
      setNav((pl.brisavik.dlaciebie2.app.ui.vm.Navigator) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProfileViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.profile.ProfileViewModel ProfileViewModel) {
    updateRegistration(0, ProfileViewModel);
    this.mProfileViewModel = ProfileViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(84);
    super.requestRebind();
  }

  @Override
  public void setNav(@Nullable pl.brisavik.dlaciebie2.app.ui.vm.Navigator Nav) {
    this.mNav = Nav;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    plxSettingsButtonsView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeProfileViewModel(fieldId);
      case 1:
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  private boolean onChangeProfileViewModel(int fieldId) {
    // 0 is the whole object, 57 fullName, 44 email, 88 refreshing.
    long flag;
    if (fieldId == 0) {
      flag = 0x1L;
    } else if (fieldId == 57) {
      flag = 0x8L;
    } else if (fieldId == 44) {
      flag = 0x10L;
    } else if (fieldId == 88) {
      flag = 0x20L;
    } else {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= flag;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    pl.brisavik.dlaciebie2.app.ui.profile.ProfileViewModel profileViewModel = mProfileViewModel;
    pl.brisavik.dlaciebie2.app.ui.vm.Navigator nav = mNav;
    String fullName = null;
    String email = null;
    boolean refreshing = false;

    if ((dirtyFlags & 0x89L) != 0 && profileViewModel != null) {
      // read profileViewModel.fullName
      fullName = profileViewModel.getFullName();
    }
    if ((dirtyFlags & 0x91L) != 0 && profileViewModel != null) {
      // read profileViewModel.email
      email = profileViewModel.getEmail();
    }
    if ((dirtyFlags & 0xa1L) != 0 && profileViewModel != null) {
      // read profileViewModel.refreshing
      refreshing = profileViewModel.getRefreshing();
    }
    if ((dirtyFlags & 0x89L) != 0) {
      TextViewBindingAdapter.setText(this.profileName, fullName);
    }
    if ((dirtyFlags & 0x91L) != 0) {
      TextViewBindingAdapter.setText(this.profileEmail, email);
    }
    if ((dirtyFlags & 0xa1L) != 0) {
      this.swipeRefreshLayout.setRefreshing(refreshing);
    }
    if ((dirtyFlags & 0x80L) != 0) {
      this.mboundView9.setOnClickListener(mCallbackAccountManager);
      this.mboundView10.setOnClickListener(mCallbackAgreements);
      this.mboundView11.setOnClickListener(mCallbackLogout);
      this.supportCall.setOnClickListener(mCallbackSupportCall);
      this.mboundView12.setOnClickListener(mCallbackDelete);
      this.mboundView13.setOnClickListener(mCallbackPhone);
    }
    if ((dirtyFlags & 0x81L) != 0) {
      this.plxSettingsButtonsView.setProfileViewModel(profileViewModel);
    }
    if ((dirtyFlags & 0x84L) != 0) {
      this.plxSettingsButtonsView.setNav(nav);
    }
    executeBindingsOn(plxSettingsButtonsView);
  }

  /** The rows' taps; a tap while the view model (or, for 5, the navigator) is not set does nothing. */
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    pl.brisavik.dlaciebie2.app.ui.vm.Navigator nav = mNav;
    if (sourceId == 5) {
      if (nav != null) {
        nav.navigateTo(pl.brisavik.dlaciebie2.app.ui.profile.delete.DeleteProfileFragment.getDELETE_PROFILE());
      }
      return;
    }
    pl.brisavik.dlaciebie2.app.ui.profile.ProfileViewModel profileViewModel = mProfileViewModel;
    if (profileViewModel == null) {
      return;
    }
    switch (sourceId) {
      case 1:
        profileViewModel.accountManager();
        break;
      case 2:
        profileViewModel.openTerms();
        break;
      case 3:
        profileViewModel.logoutConfirmation();
        break;
      case 4:
        profileViewModel.phoneButtonClicked();
        break;
      case 6:
        profileViewModel.notifyPhoneNumberChange();
        break;
    }
  }
  /* flag mapping
      flag 0 (0x1L): profileViewModel
      flag 1 (0x2L): plxSettingsButtonsView
      flag 2 (0x4L): nav
      flag 3 (0x8L): profileViewModel.fullName
      flag 4 (0x10L): profileViewModel.email
      flag 5 (0x20L): profileViewModel.refreshing
      flag 7 (0x80L): null
    flag mapping end*/
}
