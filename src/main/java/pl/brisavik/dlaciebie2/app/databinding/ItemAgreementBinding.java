/*
 * Holds typed references to the views of the agreement row layout and two bindable variables: the
 * Term shown and the AgreementSwitchedCallback that receives the user's actions. Their setters are
 * left to a subclass. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind for item_agreement, filling in DataBindingUtil.getDefaultComponent() when
 * no component is given. Callers create the binding, then set the term and callback; the subclass
 * writes the views on the next rebind and reads the callback only when the user acts.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.data.profile.dto.Term;
import pl.brisavik.dlaciebie2.app.ui.profile.agreements.AgreementSwitchedCallback;

public abstract class ItemAgreementBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout agreementBlock;

  @NonNull
  public final TextView agreementTitle;

  @NonNull
  public final ConstraintLayout agreementsLayout;

  @NonNull
  public final SwitchCompat switchCompat;

  /**
   * Read by the row's listeners when they fire rather than during binding, so it can be set before
   * or after the term.
   */
  @Bindable
  protected AgreementSwitchedCallback mCallback;

  /**
   * Supplies the title, checked state, enabled state and switch visibility. A null term leaves an
   * empty title and an unchecked, disabled switch.
   */
  @Bindable
  protected Term mTerm;

  protected ItemAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout agreementBlock, TextView agreementTitle, ConstraintLayout agreementsLayout,
      SwitchCompat switchCompat) {
    // The subclass passes zero as the local field count because neither variable is observed for
    // field changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementBlock = agreementBlock;
    this.agreementTitle = agreementTitle;
    this.agreementsLayout = agreementsLayout;
    this.switchCompat = switchCompat;
  }

  public abstract void setCallback(@Nullable AgreementSwitchedCallback callback);

  @Nullable
  public AgreementSwitchedCallback getCallback() {
    return mCallback;
  }

  public abstract void setTerm(@Nullable Term term);

  @Nullable
  public Term getTerm() {
    return mTerm;
  }

  @NonNull
  public static ItemAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<ItemAgreementBinding>inflateInternal(inflater, R.layout.item_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching: the row gets no parent layout parameters.
    return ViewDataBinding.<ItemAgreementBinding>inflateInternal(inflater, R.layout.item_agreement, null, false, component);
  }

  public static ItemAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_agreement, creating it on first
    // use.
    return (ItemAgreementBinding)bind(component, view, R.layout.item_agreement);
  }
}
