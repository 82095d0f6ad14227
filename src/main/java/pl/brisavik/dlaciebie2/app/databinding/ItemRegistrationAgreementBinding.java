/*
 * Holds typed references to the five views of the item_registration_agreement layout: an outer
 * block, an inner layout, a switch, a title and a text view. It also declares two bindable values,
 * a registration term and a term callback. The static inflate and bind methods get an instance for
 * that layout from the data binding library, which supplies the concrete subclass. The abstract
 * setters leave it to that subclass to decide how changes are bound, and the getters return the
 * last value stored, or null before any set.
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
import pl.brisavik.dlaciebie2.app.data.registration.dto.RegistrationTerm;
import pl.brisavik.dlaciebie2.app.ui.registration.adapter.RegistrationTermCallback;

public abstract class ItemRegistrationAgreementBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout agreementBlock;

  @NonNull
  public final ConstraintLayout agreementLayout;

  @NonNull
  public final SwitchCompat agreementSwitch;

  @NonNull
  public final TextView agreementTitle;

  @NonNull
  public final TextView showAgreementButton;

  /**
   * Both bindable fields are protected so the subclass setters can write them. Outside code reads
   * them only through the getters.
   */
  @Bindable
  protected RegistrationTermCallback mCallback;

  @Bindable
  protected RegistrationTerm mTerm;

  /**
   * Passes the component, the root and the number of observed local fields to ViewDataBinding,
   * then stores each view the subclass found in the inflated layout.
   */
  protected ItemRegistrationAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout agreementBlock, ConstraintLayout agreementLayout,
      SwitchCompat agreementSwitch, TextView agreementTitle, TextView showAgreementButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementBlock = agreementBlock;
    this.agreementLayout = agreementLayout;
    this.agreementSwitch = agreementSwitch;
    this.agreementTitle = agreementTitle;
    this.showAgreementButton = showAgreementButton;
  }

  public abstract void setCallback(@Nullable RegistrationTermCallback callback);

  @Nullable
  public RegistrationTermCallback getCallback() {
    return mCallback;
  }

  public abstract void setTerm(@Nullable RegistrationTerm term);

  @Nullable
  public RegistrationTerm getTerm() {
    return mTerm;
  }

  @NonNull
  public static ItemRegistrationAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegistrationAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_registration_agreement into root, attaching only when attachToRoot is true,
    // and returns the binding for it.
    return ViewDataBinding.<ItemRegistrationAgreementBinding>inflateInternal(inflater, R.layout.item_registration_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRegistrationAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegistrationAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemRegistrationAgreementBinding>inflateInternal(inflater, R.layout.item_registration_agreement, null, false, component);
  }

  public static ItemRegistrationAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRegistrationAgreementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds or finds the binding for a view already inflated from this layout and casts it to
    // this type.
    return (ItemRegistrationAgreementBinding)bind(component, view, R.layout.item_registration_agreement);
  }
}
