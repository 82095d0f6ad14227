/*
 * Renders a Term as an agreement row and turns the user's taps back into AgreementSwitchedCallback
 * calls. setTerm and setCallback store their value, OR in a dirty bit and request a rebind.
 * executeBindings copies and clears the bits under the lock. It attaches the listeners only on a
 * full invalidation, and writes the term's title, checked state, enabled state and visibility when
 * the term changed or on that full pass. The two listener objects call back into
 * _internalCallbackOnClick and _internalCallbackOnCheckedChanged with source ids 1 and 2, and both
 * read mCallback and mTerm at the moment the event fires.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.data.profile.dto.Term;
import pl.brisavik.dlaciebie2.app.data.profile.dto.TermType;
import pl.brisavik.dlaciebie2.app.generated.callback.OnCheckedChangeListener;
import pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener;
import pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters;
import pl.brisavik.dlaciebie2.app.ui.profile.agreements.AgreementSwitchedCallback;

public class ItemAgreementBindingImpl extends ItemAgreementBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // agreement_block is found by id at slot 3. The root, title and switch are slots 0, 1 and 2,
    // matching the casts below.
    sViewsWithIds.put(R.id.agreement_block, 3);
  }
  @NonNull
  private final android.view.View.OnClickListener mboundView1;
  @NonNull
  private final android.widget.CompoundButton.OnCheckedChangeListener mboundView2AndroidCheckedAttrChanged;

  public ItemAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemAgreementBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.SwitchCompat) bindings[2]
        );
    this.agreementTitle.setTag(null);
    this.agreementsLayout.setTag(null);
    this.switchCompat.setTag(null);
    setRootTag(root);
    // listeners
    mboundView1 = new OnClickListener(this, 1);
    mboundView2AndroidCheckedAttrChanged = new OnCheckedChangeListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x4 is set. It passes both the 0x4 mask that attaches the listeners and the 0x6
        // mask that binds the term, so the constructor's call wires everything in the first pass.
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
    // Id 14 routes to setCallback and id 96 to setTerm; any other id returns false and changes
    // nothing.
    if (14 == variableId) {
      setCallback((AgreementSwitchedCallback) variable);
    }
    else if (96 == variableId) {
      setTerm((Term) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCallback(@Nullable AgreementSwitchedCallback Callback) {
    this.mCallback = Callback;
    synchronized(this) {
      // Bit 0x1 falls outside both masks in executeBindings (0x1 & 0x6 = 0, 0x1 & 0x4 = 0), so a
      // callback change alone rebinds no view. The listeners simply pick up the new mCallback on
      // their next event.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  public void setTerm(@Nullable Term Term) {
    this.mTerm = Term;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(96);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    pl.brisavik.dlaciebie2.app.ui.profile.agreements.AgreementSwitchedCallback callback = mCallback;
    pl.brisavik.dlaciebie2.app.data.profile.dto.Term term = mTerm;
    java.lang.String termTitle = null;
    boolean termChecked = false;
    java.lang.Boolean termOptional = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxTermOptional = false;
    pl.brisavik.dlaciebie2.app.data.profile.dto.TermType termType = null;
    boolean termTypeAGREEMENTTermTypeTERMS = false;

    // Term values are read only on a term change or a full pass; with a null term the locals keep
    // their defaults of null and false.
    if ((dirtyFlags & 0x6L) != 0) {



        if (term != null) {
          // read term.title
          termTitle = term.getTitle();
          // read term.checked
          termChecked = term.getChecked();
          // read term.optional
          termOptional = term.getOptional();
          // read term.type
          termType = term.getType();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(term.optional)
        androidxDatabindingViewDataBindingSafeUnboxTermOptional = androidx.databinding.ViewDataBinding.safeUnbox(termOptional);
        // read term.type == TermType.AGREEMENT
        termTypeAGREEMENTTermTypeTERMS = (termType) == (TermType.AGREEMENT);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      this.agreementTitle.setOnClickListener(mboundView1);
      // The inverse listener is null, so the user's toggles never write back into the term; they
      // reach only the callback.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchCompat, mboundView2AndroidCheckedAttrChanged, (androidx.databinding.InverseBindingListener)null);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agreementTitle, termTitle);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchCompat, termChecked);
      this.switchCompat.setEnabled(androidxDatabindingViewDataBindingSafeUnboxTermOptional);
      // Passes whether the term's type is AGREEMENT; a TERMS row gets false here.
      BindingAdapters.setVisibility(this.switchCompat, termTypeAGREEMENTTermTypeTERMS);
    }
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // callback
    pl.brisavik.dlaciebie2.app.ui.profile.agreements.AgreementSwitchedCallback callback = mCallback;
    // term != null
    boolean termJavaLangObjectNull = false;
    // term.getType()
    pl.brisavik.dlaciebie2.app.data.profile.dto.TermType termType = null;
    // term.getType() == TermType.TERMS
    boolean termTypeTERMSTermTypeTERMS = false;
    // term
    pl.brisavik.dlaciebie2.app.data.profile.dto.Term term = mTerm;
    // callback != null
    boolean callbackJavaLangObjectNull = false;

    termJavaLangObjectNull = (term) != (null);
    if (termJavaLangObjectNull) {


      termType = term.getType();

      termTypeTERMSTermTypeTERMS = (termType) == (TermType.TERMS);
    }
    callbackJavaLangObjectNull = (callback) != (null);
    // A title tap is forwarded only when the term is non-null, its type is TERMS and a callback is
    // set; any other tap is dropped.
    if ((termJavaLangObjectNull) && (termTypeTERMSTermTypeTERMS)) {
      if (callbackJavaLangObjectNull) {

        callback.onTermsClicked();
      }
    }
  }
  /**
   * Reports a switch toggle to the callback together with the term's id and the new checked value.
   */
  public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
    // localize variables for thread safety
    // callbackArg_0.isPressed()
    boolean switchCompatIsPressed = false;
    // term != null
    boolean termJavaLangObjectNull = false;
    // callback != null
    boolean callbackJavaLangObjectNull = false;
    // callback
    pl.brisavik.dlaciebie2.app.ui.profile.agreements.AgreementSwitchedCallback callback = mCallback;
    // term
    pl.brisavik.dlaciebie2.app.data.profile.dto.Term term = mTerm;


    if (callbackArg_0 != null) {

      callbackArg_0.isPressed();

      switchCompatIsPressed = callbackArg_0.isPressed();
    }
    // Only changes made while the switch is pressed reach the callback, which filters out the
    // setChecked call that executeBindings makes.
    if (switchCompatIsPressed) {


      callbackJavaLangObjectNull = (callback) != (null);
      termJavaLangObjectNull = (term) != (null);
      // Both the callback and the term must be present, because the term supplies the id that is
      // sent with the new state.
      if ((callbackJavaLangObjectNull) && (termJavaLangObjectNull)) {
        // callback.onAgreementSwitched(term.getId(), isChecked)
        callback.onAgreementSwitched(term.getId(), callbackArg_1);
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): callback
      flag 1 (0x2L): term
    flag mapping end*/
}
