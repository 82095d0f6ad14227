/*
 * Holds typed references to the add-card result screen: a result image, a label, two descriptions,
 * a close button, two guidelines around the image, and the nested addToGooglePayLayout binding.
 * Three variables are bindable: an AddCardViewModel, an AddCardResultViewModel and a no-argument
 * Kotlin callback, each with an abstract setter and a plain getter. The static factories inflate
 * or bind fragment_add_card_result through ViewDataBinding and return the binding the library
 * builds.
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

import kotlin.jvm.functions.Function0;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardResultViewModel;
import pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardViewModel;

public abstract class FragmentAddCardResultBinding extends ViewDataBinding {
  /**
   * A nested binding object rather than a view; its inner views are reached through it.
   */
  @NonNull
  public final LayoutAddToGooglePayBinding addToGooglePayLayout;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Typed as a ConstraintLayout Guideline, an invisible reference line that draws nothing itself.
   */
  @NonNull
  public final Guideline imageBottomBarrier;

  @NonNull
  public final Guideline imageTopBarrier;

  @NonNull
  public final TextView resultAdditionalDescription;

  @NonNull
  public final TextView resultDescription;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final TextView resultLabel;

  /**
   * Null until setAddToGooglePayCallback is called; the getter returns whatever was last stored.
   */
  @Bindable
  protected Function0 mAddToGooglePayCallback;

  /**
   * Two view models are bindable side by side, each with its own abstract setter and getter.
   */
  @Bindable
  protected AddCardViewModel mAddCardViewModel;

  @Bindable
  protected AddCardResultViewModel mAddCardResultViewModel;

  protected FragmentAddCardResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutAddToGooglePayBinding addToGooglePayLayout, Button closeButton,
      ConstraintLayout content, Guideline imageBottomBarrier, Guideline imageTopBarrier,
      TextView resultAdditionalDescription, TextView resultDescription, ImageView resultImage,
      TextView resultLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToGooglePayLayout = addToGooglePayLayout;
    this.closeButton = closeButton;
    this.content = content;
    this.imageBottomBarrier = imageBottomBarrier;
    this.imageTopBarrier = imageTopBarrier;
    this.resultAdditionalDescription = resultAdditionalDescription;
    this.resultDescription = resultDescription;
    this.resultImage = resultImage;
    this.resultLabel = resultLabel;
  }

  public abstract void setAddToGooglePayCallback(@Nullable Function0 addToGooglePayCallback);

  @Nullable
  public Function0 getAddToGooglePayCallback() {
    return mAddToGooglePayCallback;
  }

  public abstract void setAddCardViewModel(@Nullable AddCardViewModel addCardViewModel);

  @Nullable
  public AddCardViewModel getAddCardViewModel() {
    return mAddCardViewModel;
  }

  public abstract void setAddCardResultViewModel(
      @Nullable AddCardResultViewModel addCardResultViewModel);

  @Nullable
  public AddCardResultViewModel getAddCardResultViewModel() {
    return mAddCardResultViewModel;
  }

  @NonNull
  public static FragmentAddCardResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddCardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in this method or the next; attachToRoot decides whether the
    // inflated view is added to root.
    return ViewDataBinding.<FragmentAddCardResultBinding>inflateInternal(inflater, R.layout.fragment_add_card_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddCardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddCardResultBinding>inflateInternal(inflater, R.layout.fragment_add_card_result, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_add_card_result instead of inflating a new one,
   * using the default component.
   */
  public static FragmentAddCardResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddCardResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (FragmentAddCardResultBinding)bind(component, view, R.layout.fragment_add_card_result);
  }
}
