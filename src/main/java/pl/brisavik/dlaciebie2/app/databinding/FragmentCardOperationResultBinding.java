/*
 * Holds the views for the fragment_card_operation_result layout and the single
 * CardOperationViewModel variable its expressions read. Instances come from inflate, which
 * inflates the layout resource, or from bind, which wraps a view already inflated from it. Both go
 * through ViewDataBinding, so the object returned is a concrete subclass. The setter is abstract,
 * so that subclass decides how setting the view model marks the binding dirty and triggers a
 * rebind.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.CardOperationViewModel;

/**
 * Abstract base whose only variable setter is implemented by a subclass; the getter just returns
 * the protected field.
 */
public abstract class FragmentCardOperationResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Button continueButton;

  /**
   * Typed as a Guideline, so the view positions other views at a fixed offset rather than wrapping
   * them.
   */
  @NonNull
  public final Guideline imageBottomBarrier;

  @NonNull
  public final Guideline imageTopBarrier;

  @NonNull
  public final TextView resultDescription;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final TextView resultLabel;

  /**
   * Read through getCardOperationViewModel; writes go only through the abstract setter.
   */
  @Bindable
  protected CardOperationViewModel mCardOperationViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the views are stored
   * exactly as passed in.
   */
  protected FragmentCardOperationResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout content, Button continueButton,
      Guideline imageBottomBarrier, Guideline imageTopBarrier, TextView resultDescription,
      ImageView resultImage, TextView resultLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.continueButton = continueButton;
    this.imageBottomBarrier = imageBottomBarrier;
    this.imageTopBarrier = imageTopBarrier;
    this.resultDescription = resultDescription;
    this.resultImage = resultImage;
    this.resultLabel = resultLabel;
  }

  public abstract void setCardOperationViewModel(
      @Nullable CardOperationViewModel cardOperationViewModel);

  @Nullable
  public CardOperationViewModel getCardOperationViewModel() {
    return mCardOperationViewModel;
  }

  @NonNull
  public static FragmentCardOperationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit binding component. When attachToRoot is false, root only
   * supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentCardOperationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardOperationResultBinding>inflateInternal(inflater, R.layout.fragment_card_operation_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardOperationResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardOperationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardOperationResultBinding>inflateInternal(inflater, R.layout.fragment_card_operation_result, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_card_operation_result, or the cast in the
   * overload below fails.
   */
  public static FragmentCardOperationResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardOperationResultBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the existing or new binding for this layout id, which is then
    // cast to this type.
    return (FragmentCardOperationResultBinding)bind(component, view, R.layout.fragment_card_operation_result);
  }
}
