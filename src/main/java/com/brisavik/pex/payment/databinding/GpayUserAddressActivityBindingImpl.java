// Written for this build (see GpayUserAddressActivityBinding): binds the views of gpay_user_address_activity by id.
package com.brisavik.pex.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.BR;
import com.brisavik.pex.payment.R;

public class GpayUserAddressActivityBindingImpl extends GpayUserAddressActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tilName, 2);
    sViewsWithIds.put(R.id.edtName, 3);
    sViewsWithIds.put(R.id.txvNameError, 4);
    sViewsWithIds.put(R.id.tilStreetAddress, 5);
    sViewsWithIds.put(R.id.edtStreetAddress, 6);
    sViewsWithIds.put(R.id.txvStreetError, 7);
    sViewsWithIds.put(R.id.tilPostalCode, 8);
    sViewsWithIds.put(R.id.edtPostalCode, 9);
    sViewsWithIds.put(R.id.txvPostalCodeError, 10);
    sViewsWithIds.put(R.id.tilCity, 11);
    sViewsWithIds.put(R.id.edtCity, 12);
    sViewsWithIds.put(R.id.txvCityError, 13);
    sViewsWithIds.put(R.id.spnCountry, 14);
    sViewsWithIds.put(R.id.tilPhoneNumber, 15);
    sViewsWithIds.put(R.id.edtPhoneNumber, 16);
    sViewsWithIds.put(R.id.txvPhoneError, 17);
    sViewsWithIds.put(R.id.btnContinue, 18);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public GpayUserAddressActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private GpayUserAddressActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[18]
        , (com.google.android.material.textfield.TextInputEditText) bindings[12]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[16]
        , (com.google.android.material.textfield.TextInputEditText) bindings[9]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (android.widget.Spinner) bindings[14]
        , (com.google.android.material.textfield.TextInputLayout) bindings[11]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[15]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    return false;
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
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
