/*
 * Exposes the views of the transaction result layout: a close button, a content LinearLayout, a
 * result image, label and description texts, and the enclosing ScrollView. It also holds four
 * nullable binding variables: a background color, a label, an icon and a description. Getters
 * return the stored fields directly, while the setters are abstract so a concrete subclass can
 * record each change and refresh the matching view. Static inflate and bind overloads build the
 * binding from layout_transaction_result or from an existing view, and the shortcut forms pass the
 * default DataBindingUtil component.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;

public abstract class LayoutTransactionResultBinding extends ViewDataBinding {
  @NonNull
  public final Button closeButton;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView resultDescription;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final TextView resultLabel;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Kept boxed as Integer so it can stay null until a color is supplied.
   */
  @Bindable
  protected Integer mBackgroundColor;

  @Bindable
  protected String mLabel;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mDescription;

  /**
   * Each view arrives already resolved from the layout; the ScrollView is the view whose
   * background the concrete binding sets from the background color.
   */
  protected LayoutTransactionResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button closeButton, LinearLayout content, TextView resultDescription,
      ImageView resultImage, TextView resultLabel, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.content = content;
    this.resultDescription = resultDescription;
    this.resultImage = resultImage;
    this.resultLabel = resultLabel;
    this.scrollView = scrollView;
  }

  @Nullable
  public Integer getBackgroundColor() {
    return mBackgroundColor;
  }

  /**
   * Abstract, like the other three setters, so each variable's change can be tracked separately by
   * the subclass.
   */
  public abstract void setBackgroundColor(@Nullable Integer backgroundColor);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setDescription(@Nullable String description);

  @NonNull
  public static LayoutTransactionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * androidx.databinding.DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutTransactionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_transaction_result and passes the component to the binding that
    // inflateInternal creates.
    return ViewDataBinding.<LayoutTransactionResultBinding>inflateInternal(inflater, R.layout.layout_transaction_result, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTransactionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * androidx.databinding.DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutTransactionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the view detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<LayoutTransactionResultBinding>inflateInternal(inflater, R.layout.layout_transaction_result, null, false, component);
  }

  @NonNull
  public static LayoutTransactionResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * androidx.databinding.DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutTransactionResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from layout_transaction_result.
    return (LayoutTransactionResultBinding)bind(component, view, R.layout.layout_transaction_result);
  }
}
