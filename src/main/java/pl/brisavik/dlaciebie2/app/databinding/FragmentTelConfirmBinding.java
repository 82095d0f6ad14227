/*
 * Declares the typed view holder for the fragment_tel_confirm layout: seven public view
 * references, the bindable UpdateTelViewModel, and static factories that inflate the layout or
 * wrap an already inflated view. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_tel_confirm. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Storing the model and updating views is left to a
 * subclass such as FragmentTelConfirmBindingImpl through the abstract setViewModel.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.phone.UpdateTelViewModel;

public abstract class FragmentTelConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonChangePhoneNumber;

  @NonNull
  public final Button buttonConfirmPhoneNr;

  @NonNull
  public final Button buttonSendAgain;

  @NonNull
  public final TextInputEditText editTextSmsConfirmation;

  @NonNull
  public final TextInputLayout layoutSmsConfirmation;

  @NonNull
  public final TextView phoneNumberCodeNotSent;

  @NonNull
  public final TextView textConfirmPhoneNrInfo;

  /**
   * Holds the last model given to the subclass's setViewModel. It is null until one is set.
   */
  @Bindable
  protected UpdateTelViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. The views
   * arrive already located and cast by that subclass, and being final they stay fixed for this
   * binding's life.
   */
  protected FragmentTelConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonChangePhoneNumber, Button buttonConfirmPhoneNr, Button buttonSendAgain,
      TextInputEditText editTextSmsConfirmation, TextInputLayout layoutSmsConfirmation,
      TextView phoneNumberCodeNotSent, TextView textConfirmPhoneNrInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonChangePhoneNumber = buttonChangePhoneNumber;
    this.buttonConfirmPhoneNr = buttonConfirmPhoneNr;
    this.buttonSendAgain = buttonSendAgain;
    this.editTextSmsConfirmation = editTextSmsConfirmation;
    this.layoutSmsConfirmation = layoutSmsConfirmation;
    this.phoneNumberCodeNotSent = phoneNumberCodeNotSent;
    this.textConfirmPhoneNrInfo = textConfirmPhoneNrInfo;
  }

  public abstract void setViewModel(@Nullable UpdateTelViewModel viewModel);

  @Nullable
  public UpdateTelViewModel getViewModel() {
    // Returns the stored reference as it is, so the result is null before setViewModel is called
    // or after null is passed.
    return mViewModel;
  }

  @NonNull
  public static FragmentTelConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies layout params and, when attachToRoot is true, also
    // becomes the parent of the inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTelConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTelConfirmBinding>inflateInternal(inflater, R.layout.fragment_tel_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTelConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTelConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached and gets no
    // layout params from a parent, so the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentTelConfirmBinding>inflateInternal(inflater, R.layout.fragment_tel_confirm, null, false, component);
  }

  public static FragmentTelConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTelConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_tel_confirm; the layout id tells the
    // library which binding to build.
    return (FragmentTelConfirmBinding)bind(component, view, R.layout.fragment_tel_confirm);
  }
}
