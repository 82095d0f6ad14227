// Written for this build (see IntroductionPluxeeActivityBinding): binds the views of introduction_pluxee_activity by id;
// its two buttons call the view model as IntroductionActivityBindingImpl's do (maybe later, continue).
package com.brisavik.pex.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.BR;
import com.brisavik.pex.payment.R;

public class IntroductionPluxeeActivityBindingImpl extends IntroductionPluxeeActivityBinding
    implements com.brisavik.pex.payment.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewPager, 1);
    sViewsWithIds.put(R.id.viewPager2, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.view.View.OnClickListener mCallbackMaybe;
  @NonNull
  private final android.view.View.OnClickListener mCallbackContinue;

  public IntroductionPluxeeActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private IntroductionPluxeeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[3]
        , (com.github.islamkhsh.CardSliderViewPager) bindings[1]
        , (com.github.islamkhsh.CardSliderViewPager) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.introActivate.setTag(null);
    this.introMaybe.setTag(null);
    setRootTag(root);
    mCallbackMaybe = new com.brisavik.pex.payment.generated.callback.OnClickListener(this, 1);
    mCallbackContinue = new com.brisavik.pex.payment.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x3L;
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
    if (BR.viewModelPluxee == variableId) {
      setViewModelPluxee((com.brisavik.pex.payment.intro.presentation.viewmodel.IntroductionViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModelPluxee(@Nullable com.brisavik.pex.payment.intro.presentation.viewmodel.IntroductionViewModel viewModelPluxee) {
    this.mViewModelPluxee = viewModelPluxee;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModelPluxee);
    super.requestRebind();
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
    if ((dirtyFlags & 0x2L) != 0) {
      this.introMaybe.setOnClickListener(mCallbackMaybe);
      this.introActivate.setOnClickListener(mCallbackContinue);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    com.brisavik.pex.payment.intro.presentation.viewmodel.IntroductionViewModel viewModel = mViewModelPluxee;
    if (viewModel == null) {
      return;
    }
    if (sourceId == 1) {
      viewModel.onClickMaybeMoreLater();
    } else {
      viewModel.onClickContinue();
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
