/*
 * Binds the settings screen to SettingPayViewModel. The model's two observable string fields drive
 * the button text and an HTML-formatted message, and a title-frame click is forwarded to the
 * model's onClickClose. Changes set bits in mDirtyFlags: the model itself is 0x4, buttonText 0x1,
 * textViewTitle 0x2, and 0x8 is the one-time setup bit. executeBindings snapshots and clears those
 * bits, then refreshes only the views whose masks match. Every flag access synchronizes on this
 * instance.
 */
package com.brisavik.pex.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.BR;
import com.brisavik.pex.payment.R;
import com.brisavik.pex.payment.presentation.viewmodel.SettingPayViewModel;

/**
 * Implements the callback listener interface so the click wrapper can route events to
 * _internalCallbackOnClick.
 */
public class SettingPayActivityBindingImpl extends SettingPayActivityBinding implements com.brisavik.pex.payment.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only views without expressions get ids here; the frame, button and message views (slots 1 to
    // 3) are found by their binding tags instead.
    sViewsWithIds.put(R.id.imvClose, 4);
    sViewsWithIds.put(R.id.imvOne, 5);
    sViewsWithIds.put(R.id.imvSetting, 6);
    sViewsWithIds.put(R.id.imvTwo, 7);
    sViewsWithIds.put(R.id.imvOneTap, 8);
    sViewsWithIds.put(R.id.txvOne, 9);
    sViewsWithIds.put(R.id.txvTwo, 10);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback21;

  public SettingPayActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: the root at 0, three expression views at 1 to 3, and seven id views at 4 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private SettingPayActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2 covers registration slots 0 (buttonText) and 1 (textViewTitle), used by
    // updateRegistration and onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (com.brisavik.pex.payment.presentation.view.components.MorphView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[10]
        );
    // Tags on the views that carry expressions are cleared once they are mapped, leaving them free
    // for normal use.
    this.frameTitle.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.morphViewContinue.setTag(null);
    this.txvPinMsg.setTag(null);
    setRootTag(root);
    // listeners
    mCallback21 = new com.brisavik.pex.payment.generated.callback.OnClickListener(this, 1);
    // Overwrites the initial all-ones value with 0x8. That bit is in every mask used in
    // executeBindings, so the first pass sets the click listener and both texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the setup bit is set; the 0xd and 0xe masks both include 0x8, so this alone
        // refreshes every view.
        mDirtyFlags = 0x8L;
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
    // Any id other than viewModel returns false, meaning the variable was not handled.
    if (BR.viewModel == variableId) {
      setViewModel((com.brisavik.pex.payment.presentation.viewmodel.SettingPayViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable SettingPayViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 is in both 0xd and 0xe, so a new model refreshes the button text and the message.
      mDirtyFlags |= 0x4L;
    }
    // Notifies observers of this binding that its viewModel property changed, separately from the
    // view refresh.
    notifyPropertyChanged(BR.viewModel);
    // Schedules executeBindings instead of running it now, so several changes made together are
    // applied in one pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the registration slot passed to updateRegistration; an unknown slot returns
    // false and triggers no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelTextViewTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonText, int fieldId) {
    // ObservableField.set reports its change with BR._all, so only that id marks the button text
    // dirty.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTextViewTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTextViewTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying then clearing under the lock means a change arriving mid-pass sets fresh bits
        // and gets its own later pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewModelButtonTextGet = null;
    com.brisavik.pex.payment.presentation.viewmodel.SettingPayViewModel viewModel = mViewModel;
    android.text.Spanned viewModelTextViewTitleJavaLangObjectNull = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelButtonText = null;
    java.lang.String viewModelTextViewTitleGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTextViewTitle = null;

    // 0xf is the union of all four bits; with none set, no value is read.
    if ((dirtyFlags & 0xfL) != 0) {



        // 0xd is 0x8, 0x4 and 0x1, so the button text is reread on setup, on a new model, or when
        // buttonText changes, but not for a title change.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.buttonText
                    viewModelButtonText = viewModel.getButtonText();
                }
                // Re-registers slot 0 on the current field, or on null when there is no model, so
                // a replaced model's old field stops triggering rebinds.
                updateRegistration(0, viewModelButtonText);


                if (viewModelButtonText != null) {
                    // read ViewModel.buttonText.get()
                    viewModelButtonTextGet = viewModelButtonText.get();
                }
        }
        // 0xe is 0x8, 0x4 and 0x2: setup, a new model, or a textViewTitle change.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.textViewTitle
                    viewModelTextViewTitle = viewModel.getTextViewTitle();
                }
                updateRegistration(1, viewModelTextViewTitle);


                if (viewModelTextViewTitle != null) {
                    // read ViewModel.textViewTitle.get()
                    viewModelTextViewTitleGet = viewModelTextViewTitle.get();
                }
            // The title string is parsed as HTML, so its markup shows as styled spans in the
            // message view.
            viewModelTextViewTitleJavaLangObjectNull = android.text.Html.fromHtml(viewModelTextViewTitleGet);
        }
    }
    // The listener is attached only on the setup pass because it never depends on the model.
    if ((dirtyFlags & 0x8L) != 0) {

        this.frameTitle.setOnClickListener(mCallback21);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // A null model or field leaves viewModelButtonTextGet null, and that null is passed to the
        // view.
        this.morphViewContinue.setText(viewModelButtonTextGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // The binding adapter is used because the value is a Spanned rather than a plain String.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvPinMsg, viewModelTextViewTitleJavaLangObjectNull);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.brisavik.pex.payment.presentation.viewmodel.SettingPayViewModel viewModel = mViewModel;



    // The model is read at click time, so a click after it is set to null does nothing. sourceId
    // is not checked; the only callback created here uses id 1.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



        viewModel.onClickClose();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.buttonText
      flag 1 (0x2L): viewModel.textViewTitle
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
