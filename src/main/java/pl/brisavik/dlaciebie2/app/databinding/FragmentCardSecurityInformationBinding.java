/*
 * Exposes eight views of the card security information layout as final fields, and creates
 * instances by inflating or binding that layout. It declares no bindable variables, so callers
 * reach the screen only through these view fields. The one-argument and three-argument inflate
 * overloads, and the one-argument bind, forward the default component to deprecated overloads that
 * hand the layout resource to ViewDataBinding.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import pl.brisavik.dlaciebie2.app.R;

public abstract class FragmentCardSecurityInformationBinding extends ViewDataBinding {

  /**
   * The root container of the layout. The concrete binding passes it in from array slot 0.
   */
  public final ConstraintLayout content;

  public final CircularProgressIndicator progressIndicator;

  public final TextView sdkRedirectDescription;

  public final TextView sdkRedirectHeader;

  public final TextView sdkRedirectInfo;

  public final AppCompatImageView securityArrowRightImage;

  public final AppCompatImageView securityImage;

  public final AppCompatImageView xMarkImage;

  /**
   * Receives views already resolved from the layout and only stores them. The local field count
   * tells the superclass how many observed variables to expect.
   */
  protected FragmentCardSecurityInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout content, CircularProgressIndicator progressIndicator,
      TextView sdkRedirectDescription, TextView sdkRedirectHeader, TextView sdkRedirectInfo,
      AppCompatImageView securityArrowRightImage, AppCompatImageView securityImage,
      AppCompatImageView xMarkImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.progressIndicator = progressIndicator;
    this.sdkRedirectDescription = sdkRedirectDescription;
    this.sdkRedirectHeader = sdkRedirectHeader;
    this.sdkRedirectInfo = sdkRedirectInfo;
    this.securityArrowRightImage = securityArrowRightImage;
    this.securityImage = securityImage;
    this.xMarkImage = xMarkImage;
  }

  @NonNull
  public static FragmentCardSecurityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardSecurityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and the attach flag straight through, so the parent supplies layout params
    // and may also receive the root.
    return ViewDataBinding.<FragmentCardSecurityInformationBinding>inflateInternal(inflater, R.layout.fragment_card_security_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardSecurityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardSecurityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no container layout params and is returned unattached.
    return ViewDataBinding.<FragmentCardSecurityInformationBinding>inflateInternal(inflater, R.layout.fragment_card_security_information, null, false, component);
  }

  public static FragmentCardSecurityInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardSecurityInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves an existing view against this layout's resource id and casts the result.
    return (FragmentCardSecurityInformationBinding)bind(component, view, R.layout.fragment_card_security_information);
  }
}
