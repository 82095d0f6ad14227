/*
 * Holds typed references to each view of the contact form layout, along with the profile view
 * model bound to it. The static inflate overloads create the layout and the binding together. The
 * bind overloads wrap a view hierarchy that is already inflated. Any overload without a component
 * argument passes DataBindingUtil's default component. The constructor stores every view reference
 * once, and the model is set by a subclass through setProfileViewModel and read through
 * getProfileViewModel.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.profile.ProfileViewModel;

public abstract class ActivityContactFormBinding extends ViewDataBinding {
  /**
   * Error label for the card number input; like every view field here it is final and assigned
   * only in the constructor, so the reference stays the same for the life of the binding.
   */
  @NonNull
  public final TextView cardNumberError;

  @NonNull
  public final TextInputEditText cardNumberField;

  @NonNull
  public final TextView companyError;

  @NonNull
  public final TextInputEditText companyField;

  @NonNull
  public final TextView contactFormEmailError;

  @NonNull
  public final TextView contactFormFaq;

  @NonNull
  public final Button contactFormGoBackButton;

  @NonNull
  public final TextView contactFormInformation;

  @NonNull
  public final TextView contactFormIssueError;

  @NonNull
  public final LinearLayout contactFormSendLayout;

  @NonNull
  public final TextView contactFormSendText;

  @NonNull
  public final ImageView contactFormStatusImage;

  /**
   * Typed as plain View, so callers must cast it or use only View methods on it.
   */
  @NonNull
  public final View contactFormToolbar;

  @NonNull
  public final TextInputEditText emailField;

  @NonNull
  public final TextInputEditText issueContent;

  @NonNull
  public final TextView issueLengthInfo;

  @NonNull
  public final TextInputLayout layoutContactFormCardNumber;

  @NonNull
  public final TextInputLayout layoutContactFormCompany;

  @NonNull
  public final TextInputLayout layoutContactFormEmail;

  @NonNull
  public final TextInputLayout layoutContactFormIssue;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Button sendFormButton;

  @NonNull
  public final Spinner spinnerSubjectList;

  @NonNull
  public final TextView textOpeningTime;

  @Bindable
  protected ProfileViewModel mProfileViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; each view argument is expected to come from
   * the activity_contact_form hierarchy rooted at _root.
   */
  protected ActivityContactFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardNumberError, TextInputEditText cardNumberField, TextView companyError,
      TextInputEditText companyField, TextView contactFormEmailError, TextView contactFormFaq,
      Button contactFormGoBackButton, TextView contactFormInformation, TextView contactFormIssueError,
      LinearLayout contactFormSendLayout, TextView contactFormSendText, ImageView contactFormStatusImage,
      View contactFormToolbar, TextInputEditText emailField, TextInputEditText issueContent,
      TextView issueLengthInfo, TextInputLayout layoutContactFormCardNumber,
      TextInputLayout layoutContactFormCompany, TextInputLayout layoutContactFormEmail,
      TextInputLayout layoutContactFormIssue, NestedScrollView nestedScrollView, Button sendFormButton,
      Spinner spinnerSubjectList, TextView textOpeningTime) {
    // Java requires the super call first, so the view fields are filled only after ViewDataBinding
    // has stored the root and component.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNumberError = cardNumberError;
    this.cardNumberField = cardNumberField;
    this.companyError = companyError;
    this.companyField = companyField;
    this.contactFormEmailError = contactFormEmailError;
    this.contactFormFaq = contactFormFaq;
    this.contactFormGoBackButton = contactFormGoBackButton;
    this.contactFormInformation = contactFormInformation;
    this.contactFormIssueError = contactFormIssueError;
    this.contactFormSendLayout = contactFormSendLayout;
    this.contactFormSendText = contactFormSendText;
    this.contactFormStatusImage = contactFormStatusImage;
    this.contactFormToolbar = contactFormToolbar;
    this.emailField = emailField;
    this.issueContent = issueContent;
    this.issueLengthInfo = issueLengthInfo;
    this.layoutContactFormCardNumber = layoutContactFormCardNumber;
    this.layoutContactFormCompany = layoutContactFormCompany;
    this.layoutContactFormEmail = layoutContactFormEmail;
    this.layoutContactFormIssue = layoutContactFormIssue;
    this.nestedScrollView = nestedScrollView;
    this.sendFormButton = sendFormButton;
    this.spinnerSubjectList = spinnerSubjectList;
    this.textOpeningTime = textOpeningTime;
  }

  /**
   * Abstract here, so the concrete subclass decides how the model is stored and when the layout
   * expressions are bound again.
   */
  public abstract void setProfileViewModel(@Nullable ProfileViewModel profileViewModel);

  @Nullable
  public ProfileViewModel getProfileViewModel() {
    // Returns the model last set, or null if none has been set yet.
    return mProfileViewModel;
  }

  @NonNull
  public static ActivityContactFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_contact_form; with attachToRoot false the view gets root's layout params
    // but is not added to root, and with a null root it gets neither.
    return ViewDataBinding.<ActivityContactFormBinding>inflateInternal(inflater, R.layout.activity_contact_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and then the parentless path below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the returned root view, for
    // example with setContentView.
    return ViewDataBinding.<ActivityContactFormBinding>inflateInternal(inflater, R.layout.activity_contact_form, null, false, component);
  }

  public static ActivityContactFormBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactFormBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the framework picks the binding type for activity_contact_form; the
    // cast is needed because the base bind returns ViewDataBinding.
    return (ActivityContactFormBinding)bind(component, view, R.layout.activity_contact_form);
  }
}
