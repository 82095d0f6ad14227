// Written for this build (see ConfirmationPinPluxeeActivityBinding): binds the views of confirmation_pin_pluxee_activity by id and its included layouts.
package com.brisavik.pex.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.BR;
import com.brisavik.pex.payment.R;

public class ConfirmationPinPluxeeActivityBindingImpl extends ConfirmationPinPluxeeActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, new String[] {"plx_confirmation_pin_component"}, new int[] {3}, new int[] {R.layout.plx_confirmation_pin_component});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnDontUseFingerprint, 1);
    sViewsWithIds.put(R.id.btnEnrollCard, 2);
    sViewsWithIds.put(R.id.pgbLoader, 4);
    sViewsWithIds.put(R.id.pgbLoaderConfirmationPin, 5);
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.txvPinAuthTitleMsg, 7);
    sViewsWithIds.put(R.id.txvPinTitleMsg, 8);
    sViewsWithIds.put(R.id.txvSubtitle, 9);
    sViewsWithIds.put(R.id.vwBackgroundLoading, 10);
    sViewsWithIds.put(R.id.vwBackgroundLoadingConfirmationPin, 11);
    sViewsWithIds.put(R.id.vwBackgroundProgressBar, 12);
    sViewsWithIds.put(R.id.vwBackgroundProgressBarConfirmationPin, 13);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ConfirmationPinPluxeeActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ConfirmationPinPluxeeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (android.widget.Button) bindings[2]
        , (PlxConfirmationPinComponentBinding) bindings[3]
        , (android.widget.ProgressBar) bindings[4]
        , (android.widget.ProgressBar) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[13]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x3L;
    }
    iclComponent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (iclComponent.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((com.brisavik.pex.payment.pin.presentation.viewmodel.PinViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable com.brisavik.pex.payment.pin.presentation.viewmodel.PinViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    iclComponent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(iclComponent);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
